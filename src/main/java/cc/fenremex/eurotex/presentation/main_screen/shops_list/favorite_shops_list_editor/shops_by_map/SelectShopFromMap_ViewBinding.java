package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

import com.google.android.gms.maps.MapView;

public class SelectShopFromMap_ViewBinding implements Unbinder {
  private SelectShopFromMap target;

  private View viewBottomAction;

  public SelectShopFromMap_ViewBinding(final SelectShopFromMap target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.bottomInfoView = Utils.findRequiredViewAsType(source, R.id.bottomInfoView, "field 'bottomInfoView'", RelativeLayout.class);
    target.shopDifferencePriceView = Utils.findRequiredViewAsType(source, R.id.shopDifferencePrice, "field 'shopDifferencePriceView'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shopPrice, "field 'shopPrice'", TextView.class);
    target.shopShift = Utils.findRequiredViewAsType(source, R.id.shopShift, "field 'shopShift'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.shopDistance = Utils.findRequiredViewAsType(source, R.id.shopDistance, "field 'shopDistance'", TextView.class);
    target.citySuggestView = Utils.findRequiredViewAsType(source, R.id.citySuggest, "field 'citySuggestView'", LinearLayout.class);
    target.shopSuggestView = Utils.findRequiredViewAsType(source, R.id.shopSuggest, "field 'shopSuggestView'", LinearLayout.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityView'", EditText.class);
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shopView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bottomAction, "field 'bottomAction' and method 'onBottomActionClicked'");
    target.bottomAction = Utils.castView(view, R.id.bottomAction, "field 'bottomAction'", Button.class);
    viewBottomAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomActionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectShopFromMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.bottomInfoView = null;
    target.shopDifferencePriceView = null;
    target.shopPrice = null;
    target.shopShift = null;
    target.shopAddress = null;
    target.shopDistance = null;
    target.citySuggestView = null;
    target.shopSuggestView = null;
    target.cityView = null;
    target.shopView = null;
    target.bottomAction = null;

    viewBottomAction.setOnClickListener(null);
    viewBottomAction = null;
  }
}
