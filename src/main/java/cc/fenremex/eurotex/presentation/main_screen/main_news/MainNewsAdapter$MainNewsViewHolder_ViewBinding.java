/*
 * Fills the eight view fields of a MainNewsViewHolder from its item layout and clears them again
 * on unbind. Each lookup finds the view by id and checks its class, so a missing id or a view of
 * another type fails when the holder is built rather than at first use. unbind may run once; a
 * second call throws IllegalStateException because target has already been cleared.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

import me.relex.circleindicator.CircleIndicator;

public class MainNewsAdapter$MainNewsViewHolder_ViewBinding implements Unbinder {
  private MainNewsAdapter.MainNewsViewHolder target;

  public MainNewsAdapter$MainNewsViewHolder_ViewBinding(MainNewsAdapter.MainNewsViewHolder target,
      View source) {
    this.target = target;

    // The id, field description and expected class must agree with the layout; the description is
    // used only in the error message when a lookup fails.
    target.createdTime = Utils.findRequiredViewAsType(source, R.id.createdTime, "field 'createdTime'", TextView.class);
    target.shopImageView = Utils.findRequiredViewAsType(source, R.id.shopImageView, "field 'shopImageView'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.resCounter = Utils.findRequiredViewAsType(source, R.id.resCounter, "field 'resCounter'", CircleIndicator.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.timeWork = Utils.findRequiredViewAsType(source, R.id.timeWork, "field 'timeWork'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceInfo = Utils.findRequiredViewAsType(source, R.id.priceInfo, "field 'priceInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MainNewsAdapter.MainNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views.
    target.createdTime = null;
    target.shopImageView = null;
    target.viewPager = null;
    target.resCounter = null;
    target.address = null;
    target.timeWork = null;
    target.price = null;
    target.priceInfo = null;
  }
}
