/*
 * Finds the fragment's search field and list in the inflated layout and stores them into its
 * fields. unbind nulls them again and can run only once per binding.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class CitiesListFragment_ViewBinding implements Unbinder {
  private CitiesListFragment target;

  public CitiesListFragment_ViewBinding(CitiesListFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks this id or if the view has another type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitiesListFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
  }
}
