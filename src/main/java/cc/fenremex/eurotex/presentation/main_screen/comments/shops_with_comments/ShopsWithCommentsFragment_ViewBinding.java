/*
 * Connects ShopsWithCommentsFragment to its layout. The constructor assigns the list, progress bar
 * and title views by id and sends debounced taps on the toolbar sign to onViewClicked; unbind
 * clears those fields and the listener. A missing id or a wrong view type throws during
 * construction, and calling unbind twice throws.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class ShopsWithCommentsFragment_ViewBinding implements Unbinder {
  private ShopsWithCommentsFragment target;

  private View view7f090264;

  @UiThread
  public ShopsWithCommentsFragment_ViewBinding(final ShopsWithCommentsFragment target, View source
  ) {
    this.target = target;

    View view;
    target.shopsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopsListRecyclerView, "field 'shopsListRecyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarSign, "method 'onViewClicked'");
    // Kept so unbind removes the listener from the same view, and the view no longer holds the
    // fragment.
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsWithCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails the check above.
    this.target = null;

    target.shopsListRecyclerView = null;
    target.progress = null;
    target.toolbarTitle = null;

    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
