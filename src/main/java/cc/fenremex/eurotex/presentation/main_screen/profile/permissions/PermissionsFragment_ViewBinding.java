/*
 * Connects the fragment to its layout. The constructor finds the three switches and the menu view
 * by id, stores them in the fragment's fields and wires the menu click to onBackButtonClicked.
 * unbind reverses all of this by setting those fields to null and removing the click listener.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class PermissionsFragment_ViewBinding implements Unbinder {
  private PermissionsFragment target;

  private View menuView;

  public PermissionsFragment_ViewBinding(final PermissionsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the message
    // names the field.
    target.pushSwitchCompat = Utils.findRequiredViewAsType(source, R.id.pushSwitchCompat, "field 'pushSwitchCompat'", SwitchCompat.class);
    target.smsSwitchCompat = Utils.findRequiredViewAsType(source, R.id.smsSwitchCompat, "field 'smsSwitchCompat'", SwitchCompat.class);
    target.geolocationSwitchCompat = Utils.findRequiredViewAsType(source, R.id.geolocationSwitchCompat, "field 'geolocationSwitchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.menu, "method 'onBackButtonClicked'");
    menuView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs the back action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionsFragment target = this.target;
    // Because target is set to null first, a second unbind fails here instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushSwitchCompat = null;
    target.smsSwitchCompat = null;
    target.geolocationSwitchCompat = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
