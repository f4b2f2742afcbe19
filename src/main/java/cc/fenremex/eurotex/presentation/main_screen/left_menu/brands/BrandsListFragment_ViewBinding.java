/*
 * Does the ButterKnife binding for BrandsListFragment: the constructor fills searchView and
 * listView from the inflated layout and sends menu clicks to onViewClicked, and unbind nulls those
 * fields and removes the click listener. unbind may run only once per binding; a second call
 * throws because target has already been cleared.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class BrandsListFragment_ViewBinding implements Unbinder {
  private BrandsListFragment target;

  private View view7f090161;

  public BrandsListFragment_ViewBinding(final BrandsListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw, naming the field in the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.menu, "method 'onViewClicked'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BrandsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.listView = null;

    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
