/*
 * Wires the fragment's views to its fields and connects the menu and add buttons to onMenuClicked
 * and onToolbarAddClicked through debounced click listeners, which drop quick repeat clicks. Each
 * lookup is required, so a missing id or a wrong view type fails at construction. The two button
 * views are kept so unbind can detach their listeners; unbind then nulls everything and throws if
 * it is called a second time.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class FavoriteShopsListFragment_ViewBinding implements Unbinder {
  private FavoriteShopsListFragment target;

  private View menuView;

  private View toolbarAddView;

  public FavoriteShopsListFragment_ViewBinding(final FavoriteShopsListFragment target,
      View source) {
    this.target = target;

    View view;
    target.placeView = Utils.findRequiredViewAsType(source, R.id.placeView, "field 'placeView'", TextView.class);
    target.favoriteShopsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.favoriteSopsListRecyclerView, "field 'favoriteShopsListRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuClicked'");
    menuView = view;
    // The click is forwarded to the target captured at construction; unbind removes this listener
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarAdd, "method 'onToolbarAddClicked'");
    toolbarAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteShopsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeView = null;
    target.favoriteShopsListRecyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the reference to the fragment that each anonymous listener
    // holds.
    menuView.setOnClickListener(null);
    menuView = null;
    toolbarAddView.setOnClickListener(null);
    toolbarAddView = null;
  }
}
