/*
 * Looks up the seven views of a shop row by id and stores them in the view holder's fields.
 * findRequiredViewAsType throws if an id is absent or the view is of another type, and the message
 * carries the quoted field name. unbind sets every field and the target to null.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class ShopListAdapter$ShopsViewHolder_ViewBinding implements Unbinder {
  private ShopListAdapter.ShopsViewHolder target;

  public ShopListAdapter$ShopsViewHolder_ViewBinding(ShopListAdapter.ShopsViewHolder target,
      View source) {
    this.target = target;

    target.locationCityText = Utils.findRequiredViewAsType(source, R.id.locationCityText, "field 'locationCityText'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.shiftText = Utils.findRequiredViewAsType(source, R.id.shiftText, "field 'shiftText'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shopPrice, "field 'shopPrice'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopListAdapter.ShopsViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationCityText = null;
    target.address = null;
    target.shiftText = null;
    target.shopPrice = null;
    target.distance = null;
    target.image = null;
    target.action = null;
  }
}
