/*
 * Connects the fragment to its layout. The constructor looks up each view by id and stores it in
 * the matching fragment field. It also wires click listeners on the save button, the menu icon and
 * the password setting to the fragment's handler methods. unbind reverses this by nulling every
 * field and detaching the three listeners, and it may run only once per binding.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class EditProfileInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks the binding as
   * released.
   */
  private EditProfileInformationFragment target;

  /**
   * view2131296728, view2131296609 and view2131296759 keep the save button, the menu icon and the
   * password view, so that unbind can remove their click listeners.
   */
  private View view2131296728;

  private View view2131296609;

  private View view2131296759;

  public EditProfileInformationFragment_ViewBinding(final EditProfileInformationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, and the message names the quoted field. A layout mismatch therefore surfaces at bind
    // time rather than as a null later.
    target.settingCityTextView = Utils.findRequiredViewAsType(source, R.id.settingCity, "field 'settingCityTextView'", TextView.class);
    target.settingPhoneTextView = Utils.findRequiredViewAsType(source, R.id.settingPhone, "field 'settingPhoneTextView'", TextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", EditText.class);
    target.lastnameEditText = Utils.findRequiredViewAsType(source, R.id.lastnameEditText, "field 'lastnameEditText'", EditText.class);
    target.genderContainer = Utils.findRequiredViewAsType(source, R.id.genderContainer, "field 'genderContainer'", RadioGroup.class);
    target.birthdayEditText = Utils.findRequiredViewAsType(source, R.id.birthdayEditText, "field 'birthdayEditText'", EditText.class);
    target.marriageSpinner = Utils.findRequiredViewAsType(source, R.id.marriageSpinner, "field 'marriageSpinner'", AppCompatSpinner.class);
    target.childCountEditText = Utils.findRequiredViewAsType(source, R.id.childCountEditText, "field 'childCountEditText'", EditText.class);
    target.professionEditText = Utils.findRequiredViewAsType(source, R.id.professionEditText, "field 'professionEditText'", EditText.class);
    target.hobbyEditText = Utils.findRequiredViewAsType(source, R.id.hobbyEditText, "field 'hobbyEditText'", EditText.class);
    target.topWearSizeEditText = Utils.findRequiredViewAsType(source, R.id.topWearSize, "field 'topWearSizeEditText'", EditText.class);
    target.topWearStyleEditText = Utils.findRequiredViewAsType(source, R.id.topWearStyle, "field 'topWearStyleEditText'", EditText.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", LinearLayout.class);
    // Views with click handlers are first found untyped, so the same View can serve as field,
    // listener host and stored reference; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", Button.class);
    view2131296728 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, damping double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onBackButtonClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.settingPassword, "field 'settingPassword' and method 'onSettingPasswordClicked'");
    target.settingPassword = Utils.castView(view, R.id.settingPassword, "field 'settingPassword'", TextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingPasswordClicked();
      }
    });
    target.settingHeader = Utils.findRequiredViewAsType(source, R.id.settingHeader, "field 'settingHeader'", LinearLayout.class);
    target.manRadioButton = Utils.findRequiredViewAsType(source, R.id.manRadioButton, "field 'manRadioButton'", RadioButton.class);
    target.unknownRadioButton = Utils.findRequiredViewAsType(source, R.id.unknownRadioButton, "field 'unknownRadioButton'", RadioButton.class);
    target.womanRadioButton = Utils.findRequiredViewAsType(source, R.id.womanRadioButton, "field 'womanRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    EditProfileInformationFragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding counts as released from this
    // point on.
    this.target = null;

    target.settingCityTextView = null;
    target.settingPhoneTextView = null;
    target.firstNameEditText = null;
    target.lastnameEditText = null;
    target.genderContainer = null;
    target.birthdayEditText = null;
    target.marriageSpinner = null;
    target.childCountEditText = null;
    target.professionEditText = null;
    target.hobbyEditText = null;
    target.topWearSizeEditText = null;
    target.topWearStyleEditText = null;
    target.data = null;
    target.saveButton = null;
    target.swipeRefreshLayout = null;
    target.menu = null;
    target.toolbar = null;
    target.settingPassword = null;
    target.settingHeader = null;
    target.manRadioButton = null;
    target.unknownRadioButton = null;
    target.womanRadioButton = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer reference it.
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
