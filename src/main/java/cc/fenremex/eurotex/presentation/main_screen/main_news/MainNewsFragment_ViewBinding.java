/*
 * Binds MainNewsFragment's RecyclerView and ProgressBar fields from its layout and routes taps on
 * the menu view to onMenuClicked. unbind clears both fields and the click listener once; calling
 * it again throws IllegalStateException.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class MainNewsFragment_ViewBinding implements Unbinder {
  private MainNewsFragment target;

  private View view;

  public MainNewsFragment_ViewBinding(final MainNewsFragment target, View source) {
    this.target = target;

    View view;
    target.mainNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainNewsRecyclerView, "field 'mainNewsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The menu view is kept in a field so that unbind can remove its listener. That listener holds
    // the fragment, so leaving it attached would keep the fragment reachable from the view.
    view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuClicked'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainNewsRecyclerView = null;
    target.progressBar = null;

    view.setOnClickListener(null);
    this.view = null;
  }
}
