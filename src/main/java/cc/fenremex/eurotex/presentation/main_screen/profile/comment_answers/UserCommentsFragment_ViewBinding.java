/*
 * Connects the fragment's recycler and swipe layout fields to views in its layout and sends clicks
 * on the view with id menu to onViewClicked. That clicked view is kept in view7f090161 so unbind
 * can remove its listener. unbind clears the fields and the listener and throws if called twice.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class UserCommentsFragment_ViewBinding implements Unbinder {
  private UserCommentsFragment target;

  private View view7f090161;

  /**
   * Constructor
   *
   * @param target the UserCommentsFragment object
   * @param source the source View
   */
  public UserCommentsFragment_ViewBinding(final UserCommentsFragment target, View source) {
    this.target = target;

    target.commentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentsRecyclerView, "field 'commentsRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.menu, "method 'onViewClicked'");
    view7f090161 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // quick repeated taps don't call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsRecyclerView = null;
    target.swipeRefreshLayout = null;

    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
