/*
 * Looks up each view the favorite-shop row holder needs from the inflated row, stores it in the
 * holder's fields, and releases them again on unbind. Every lookup is required, so a layout
 * missing one of these ids, or holding a view of another type, fails at construction with an
 * exception naming the field. The target reference also acts as a state flag: unbind nulls it
 * first, so a second unbind call throws.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class FavoriteShopsAdapter$FavoriteShopsViewHolder_ViewBinding implements Unbinder {
  private FavoriteShopsAdapter.FavoriteShopsViewHolder target;

  public FavoriteShopsAdapter$FavoriteShopsViewHolder_ViewBinding(
      FavoriteShopsAdapter.FavoriteShopsViewHolder target, View source) {
    this.target = target;

    // Lookups run in the constructor, so the holder's fields can be used as soon as this object
    // exists; the quoted string only feeds the error message.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.locationCityText = Utils.findRequiredViewAsType(source, R.id.locationCityText, "field 'locationCityText'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.shiftText = Utils.findRequiredViewAsType(source, R.id.shiftText, "field 'shiftText'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shopPrice, "field 'shopPrice'", TextView.class);
    target.priceInfo = Utils.findRequiredViewAsType(source, R.id.priceInfo, "field 'priceInfo'", TextView.class);
    target.subscriptionSwitch = Utils.findRequiredViewAsType(source, R.id.subscriptionSwitch, "field 'subscriptionSwitch'", SwitchMaterial.class);
  }

  @Override
  public void unbind() {
    FavoriteShopsAdapter.FavoriteShopsViewHolder target = this.target;
    // Guards against a double unbind; the target is read into a local before it is cleared so the
    // view fields can still be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.image = null;
    target.distance = null;
    target.locationCityText = null;
    target.address = null;
    target.shiftText = null;
    target.shopPrice = null;
    target.priceInfo = null;
    target.subscriptionSwitch = null;
  }
}
