/*
 * Shows three switches, for push notifications, SMS and location, and keeps each in line with the
 * real state. On every onStart the push switch is read from the system notification operation and
 * the location switch from the two location permissions. The SMS state is fetched through the
 * presenter, which answers through setSMSPermission. Before these updates set a switch in code,
 * its listener is detached and then reattached, so the updates do not trigger a dialog, a
 * permission request or a server call. Turning location on requests the permissions, and the
 * result handler sets the switch again. Changing push, or turning location off, shows a dialog
 * that points to the system settings.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class PermissionsFragment extends MvpAppCompatFragment implements PermissionsView, CompoundButton.OnCheckedChangeListener {
    /**
     * Request code that ties the location permission request to the branch in
     * onRequestPermissionsResult. A result with any other code is ignored there.
     */
    private static final int SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST = 2;
    /**
     * Name of the static field that is read by reflection to get the notification operation code.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    /**
     * Name of the AppOpsManager method that is looked up by reflection, with parameters (int, int,
     * String).
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * Set in onCreateView and released in onDestroyView, where it clears the bound view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.pushSwitchCompat)
    SwitchCompat pushSwitchCompat;
    @BindView(R.id.smsSwitchCompat)
    SwitchCompat smsSwitchCompat;
    @BindView(R.id.geolocationSwitchCompat)
    SwitchCompat geolocationSwitchCompat;
    @InjectPresenter
    PermissionsPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permissions,
                container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only the SMS switch uses the fragment itself as its listener. The other two switches get
        // lambdas on each onStart.
        smsSwitchCompat.setOnCheckedChangeListener(this);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the system settings shows the current state.
        setPushSwitch();
        setLocationSwitch();
        // The result comes back later, asynchronously, through setSMSPermission(boolean).
        presenter.getSMSPermission();
    }

    private void setPushSwitch() {
        // The listener of an earlier onStart is detached, so showing the current state does not
        // open the alert.
        pushSwitchCompat.setOnCheckedChangeListener(null);
        pushSwitchCompat.setChecked(isNotificationEnabled());
        // Any user toggle, on or off, opens the alert. The switch stays in its new position until
        // the alert's button is pressed.
        pushSwitchCompat.setOnCheckedChangeListener((compoundButton, isChecked) -> showPushAlert());

    }

    /**
     * The positive button undoes the user's toggle, because the actual setting is changed only in
     * the system settings.
     */
    private void showPushAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle("Получение уведомлений")
                .setMessage("Настройки получения уведомлений осуществляется в настройках системы")
                .setPositiveButton("Ок", (dialogInterface, i) -> {
                    // The listener is detached before the revert. Otherwise setChecked would open
                    // this alert again on every OK.
                    pushSwitchCompat.setOnCheckedChangeListener(null);
                    pushSwitchCompat.setChecked(!pushSwitchCompat.isChecked());
                    pushSwitchCompat.setOnCheckedChangeListener((compoundButton, isChecked) -> showPushAlert());
                })
                .create()
                .show();
    }

    // Notification state is read through the hidden AppOpsManager API via reflection
    private boolean isNotificationEnabled() {
        // Every read uses getContext(), so this must run while the fragment is attached, as it is
        // during onStart.
        AppOpsManager mAppOps = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = getContext().getApplicationInfo();
        String pkg = getContext().getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;

        try {
            // Class.forName on AppOpsManager's own name returns that class. Any failed lookup in
            // this block lands in the catch below.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored. The returned value is
            // unboxed to the operation code.
            int value = (int) opPostNotificationValue.get(Integer.class);

            // Only MODE_ALLOWED counts as enabled. Any other mode, such as MODE_IGNORED or
            // MODE_ERRORED, gives false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                | InvocationTargetException | IllegalAccessException e) {
            // Any reflection failure reports notifications as off, so the push switch shows
            // unchecked.
            return false;
        }
    }

    private void setLocationSwitch() {

        // The switch is on when either fine or coarse location is granted. The listener of an
        // earlier onStart is detached first, so this neither opens the dialog nor requests.
        geolocationSwitchCompat.setOnCheckedChangeListener(null);
        geolocationSwitchCompat.setChecked(ContextCompat
                .checkSelfPermission(
                        this.getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat
                        .checkSelfPermission(
                                this.getActivity(),
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED);

        // Fires after a user toggle. If the switch is now off, a dialog explains that location is
        // turned off in the system settings. If it is on, both location permissions are requested
        // and the answer arrives in onRequestPermissionsResult.
        geolocationSwitchCompat.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!geolocationSwitchCompat.isChecked()) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Настройки геолокации")
                        .setMessage("Отключение использования геолокации осуществляется в настройках системы")
                        .setPositiveButton("Да", (dialogInterface, i) -> {
                            // The listener is still attached here, so flipping the switch back on
                            // runs the listener again with the switch on, which sends the
                            // permission request again.
                            geolocationSwitchCompat.setChecked(!geolocationSwitchCompat.isChecked());
                        })
                        .create()
                        .show();
            } else {
                // Whichever of the two is granted, the result handler sets the switch on.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST);
            }
        });

    }


    @Override
    public void showToast(String s) {
        // Called with the server or error messages that the presenter sends through its view
        // state.
        Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setSMSPermission(boolean checked) {
        // The listener is detached so that showing the server's value does not send subscribe or
        // unsubscribe back to the server.
        smsSwitchCompat.setOnCheckedChangeListener(null);
        smsSwitchCompat.setChecked(checked);
        smsSwitchCompat.setOnCheckedChangeListener(this);
    }

    @Override
    public void setSMSPermission() {
        smsSwitchCompat.setOnCheckedChangeListener(null);
        // Undoes the user's toggle after a failed request, without going through onCheckedChanged.
        smsSwitchCompat.setChecked(!smsSwitchCompat.isChecked());
        smsSwitchCompat.setOnCheckedChangeListener(this);
    }

    @Override
    public void setPushPermission(boolean checked) {
        pushSwitchCompat.setChecked(checked);
    }

    @OnClick(R.id.menu)
    public void onBackButtonClicked() {
        // The menu view works as a back button and hands off to the activity's back handling.
        getActivity().onBackPressed();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only the location request code is handled. Results for any other code change nothing.
        switch (requestCode) {

            case SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST: {
                // The listener is detached so that setting the result here does not run it and
                // start another request.
                geolocationSwitchCompat.setOnCheckedChangeListener(null);
                // Either fine or coarse counts, as in setLocationSwitch. An empty grantResults
                // (cancelled request) leaves the switch off.
                geolocationSwitchCompat.setChecked(
                        grantResults.length > 0
                                && (ContextCompat
                                .checkSelfPermission(
                                        getActivity(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                                ||
                                ContextCompat
                                        .checkSelfPermission(
                                                getActivity(),
                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED)
                );
                // Attaches the same listener as setLocationSwitch, because the one set there was
                // removed above.
                geolocationSwitchCompat.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (!geolocationSwitchCompat.isChecked()) {
                        new AlertDialog.Builder(getContext())
                                .setTitle("Настройки геолокации")
                                .setMessage("Отключение использования геолокации осуществляется в настройках системы")
                                .setPositiveButton("Да", (dialogInterface, i) -> {
                                    geolocationSwitchCompat.setChecked(!geolocationSwitchCompat.isChecked());
                                })
                                .create()
                                .show();
                    } else {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, SUBSCRIBING_FOR_LOCATION_UPDATE_REQUEST);
                    }
                });
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reached only from user toggles, since every code path that sets this switch detaches the
        // listener first. Each call starts one server request through the presenter.
        if (!isChecked)
            presenter.subscribe();
        else
            presenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references taken in onCreateView, so the switches must not be used
        // after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // During a configuration change the library keeps the presenter for the recreated
        // fragment. Its requests and component are cleared only when the fragment is finally
        // destroyed.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
