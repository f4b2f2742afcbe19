/*
 * Finds the fragment's recycler view and search view in the inflated layout and assigns them to
 * its fields. It fails if either id is missing or names a view of the wrong type. unbind nulls
 * both fields and the target, and a second unbind throws.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class SelectShopFromList_ViewBinding implements Unbinder {
  private SelectShopFromList target;

  public SelectShopFromList_ViewBinding(SelectShopFromList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shopListRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    SelectShopFromList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
  }
}
