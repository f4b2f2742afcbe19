/*
 * Connects a RegistrationThirdStep screen to its layout. The constructor looks up each widget by
 * id, stores it in the target's fields, and routes clicks on the finish button to onViewClicked.
 * unbind reverses this by nulling those fields and removing the click listener. It may run only
 * once, and a second call throws. After unbind the screen's view fields are null, so screen code
 * must not use them from then on.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

import com.google.android.gms.maps.MapView;

public class RegistrationThirdStep_ViewBinding implements Unbinder {
  private RegistrationThirdStep target;

  private View view7f0900f5;

  public RegistrationThirdStep_ViewBinding(RegistrationThirdStep target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view has another type, so layout ids and field types must stay in step.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityView'", EditText.class);
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shopView'", EditText.class);
    target.citySuggestView = Utils.findRequiredViewAsType(source, R.id.citySuggest, "field 'citySuggestView'", LinearLayout.class);
    target.shopSuggestView = Utils.findRequiredViewAsType(source, R.id.shopSuggest, "field 'shopSuggestView'", LinearLayout.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field 'shopAddress'", TextView.class);
    target.shopShift = Utils.findRequiredViewAsType(source, R.id.shopShift, "field 'shopShift'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shopPrice, "field 'shopPrice'", TextView.class);
    target.shopDifferencePriceView = Utils.findRequiredViewAsType(source, R.id.shopDifferencePrice, "field 'shopDifferencePriceView'", TextView.class);
    target.shopDistance = Utils.findRequiredViewAsType(source, R.id.shopDistance, "field 'shopDistance'", TextView.class);
    target.bottomInfoView = Utils.findRequiredViewAsType(source, R.id.bottomInfoView, "field 'bottomInfoView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finishEnroll, "method 'onViewClicked'");
    // The button is kept in a field so unbind can remove its listener.
    view7f0900f5 = view;
    // The debouncing listener drops clicks that arrive before the main thread has processed the
    // previous one, so rapid repeated taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationThirdStep target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.cityView = null;
    target.shopView = null;
    target.citySuggestView = null;
    target.shopSuggestView = null;
    target.shopAddress = null;
    target.shopShift = null;
    target.shopPrice = null;
    target.shopDifferencePriceView = null;
    target.shopDistance = null;
    target.bottomInfoView = null;

    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
