/*
 * Shows and edits the user's profile. On view creation it binds the views, sets up the birthday
 * formatter and asks the presenter to load data. The presenter answers through the view callbacks
 * setUserInformation, showToast and the progress methods. Saving turns the form into strings and
 * hands them to presenter.saveUserData. Views must be bound before initUI runs, and the presenter
 * is destroyed only when the destroy is not part of a configuration change.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class EditProfileInformationFragment extends MvpAppCompatFragment implements EditProfileInformationView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.firstNameEditText) EditText firstNameEditText;
    @BindView(R.id.lastnameEditText) EditText lastnameEditText;
    @BindView(R.id.genderContainer) RadioGroup genderContainer;
    @BindView(R.id.birthdayEditText) EditText birthdayEditText;
    @BindView(R.id.marriageSpinner) AppCompatSpinner marriageSpinner;
    @BindView(R.id.childCountEditText) EditText childCountEditText;
    @BindView(R.id.professionEditText) EditText professionEditText;
    @BindView(R.id.hobbyEditText) EditText hobbyEditText;
    @BindView(R.id.topWearSize) EditText topWearSizeEditText;
    @BindView(R.id.topWearStyle) EditText topWearStyleEditText;
    @BindView(R.id.data) LinearLayout data;
    @BindView(R.id.saveButton) Button saveButton;
    @BindView(R.id.srl) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.menu) ImageView menu;
    @BindView(R.id.toolbar) RelativeLayout toolbar;
    @BindView(R.id.settingCity) TextView settingCityTextView;
    @BindView(R.id.settingPhone) TextView settingPhoneTextView;
    @BindView(R.id.settingPassword) TextView settingPassword;
    @BindView(R.id.settingHeader) LinearLayout settingHeader;
    @BindView(R.id.manRadioButton) RadioButton manRadioButton;
    @BindView(R.id.unknownRadioButton) RadioButton unknownRadioButton;
    @BindView(R.id.womanRadioButton) RadioButton womanRadioButton;

    /**
     * Set in onCreateView and released in onDestroyView; its unbind nulls every bound view field,
     * so views must not be touched after onDestroyView.
     */
    private Unbinder unbinder;

    @InjectPresenter
    EditProfileInformationPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile_information, container, false);
        // Binding comes before initUI because initUI uses birthdayEditText and swipeRefreshLayout;
        // calling it earlier would hit null fields.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        // Formats the birthday input as DD-MM-YYYY while typing
        birthdayEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing 1, 2, 3 gives "123"; position 2 holds '3', so "-" goes in there,
                // giving "12-3". Editable.insert notifies this watcher again, so the method
                // re-enters with the new text and finds the hyphen in place. A hyphen deleted from
                // inside a longer date is put back the same way.
                String str = editable.toString();
                if (str.length() > 2) {
                    if (str.charAt(2) != '-') {
                        str = editable.insert(2, "-").toString();
                    }
                }
                if (str.length() > 5) {
                    if (str.charAt(5) != '-') {
                        str = editable.insert(5, "-").toString();
                    }
                }
                // Anything past ten characters, such as "12-03-19845", is cut back to
                // "12-03-1984"; clear and append both re-trigger the watcher, which then sees an
                // empty string and then a valid ten-character date.
                if(str.length() > 10) {
                    editable.clear();
                    str = str.substring(0, 10);
                    editable.append(str);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
        // Loads the profile on every view creation; later reloads come from the swipe gesture.
        onRefresh();
    }

    @OnClick(R.id.saveButton)
    public void onSaveButtonClicked() {
        // Spinner position 1 is sent as "yes" and any other position as "no". This matches
        // setUserInformation, which selects position 1 for any family value other than null or
        // "no". An empty child count is sent as "0".
        presenter.saveUserData(
                firstNameEditText.getText().toString(),
                lastnameEditText.getText().toString(),
                birthdayEditText.getText().toString(),
                marriageSpinner.getSelectedItemPosition() == 1 ? "yes" : "no",
                hobbyEditText.getText().toString(),
                !childCountEditText.getText().toString().isEmpty() ? childCountEditText.getText().toString() : "0",
                professionEditText.getText().toString(),
                getGender(),
                topWearSizeEditText.getText().toString(),
                topWearStyleEditText.getText().toString()
        );
    }

    /**
     * With nothing checked, getCheckedRadioButtonId returns -1, so that case and the unknown
     * button both give "unknown".
     */
    private String getGender() {
        switch (genderContainer.getCheckedRadioButtonId()) {
            case R.id.manRadioButton : return "man";
            case R.id.womanRadioButton : return "woman";
            default: return "unknown";
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressBar() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgressBar() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setUserInformation(UserInformationResponse userInformation) {
        if (userInformation.getCity() != null) {
            settingCityTextView.setText(userInformation.getCity().getName());
        } else {
            settingCityTextView.setText("Город не указан");
        }

        settingPhoneTextView.setText(userInformation.getPhone());

        // A non-empty first name, last name or birthday from the server locks its field by turning
        // off focus and clicks, so those three values can be entered here only while they are
        // still blank.
        if (userInformation.getFirstName() != null && !userInformation.getFirstName().isEmpty()) {
            firstNameEditText.setFocusable(false);
            firstNameEditText.setClickable(false);
            firstNameEditText.setText(userInformation.getFirstName());
        }

        if (userInformation.getLastName() != null && !userInformation.getLastName().isEmpty()) {
            lastnameEditText.setFocusable(false);
            lastnameEditText.setClickable(false);
            lastnameEditText.setText(userInformation.getLastName());
        }

        if (userInformation.getBirthday() != null && !userInformation.getBirthday().isEmpty()) {
            birthdayEditText.setFocusable(false);
            birthdayEditText.setClickable(false);
            birthdayEditText.setText(userInformation.getBirthday());
        }

        if (userInformation.getFamily() != null && !userInformation.getFamily().equals("no")) {
            marriageSpinner.setSelection(1);
        } else {
            marriageSpinner.setSelection(0);
        }

        hobbyEditText.setText(userInformation.getHobby());
        childCountEditText.setText(userInformation.getKids());

        professionEditText.setText(userInformation.getProfession());

        // Null, or any sex value other than "man" or "woman", checks the unknown button.
        if (userInformation.getSex() != null) {
            switch (userInformation.getSex()) {
                case "man" : manRadioButton.setChecked(true); break;
                case "woman" : womanRadioButton.setChecked(true); break;
                default: unknownRadioButton.setChecked(true);
            }
        } else {
            unknownRadioButton.setChecked(true);
        }

        topWearSizeEditText.setText(userInformation.getSize());

        topWearStyleEditText.setText(userInformation.getStyle());
    }

    @Override
    public void onRefresh() {
        presenter.getDetailUserData();
    }

    @OnClick(R.id.menu)
    @Override
    public void onBackButtonClicked() {
        // Called by the toolbar menu icon and by the presenter after a successful save, closing
        // the screen through the activity's back handling.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.settingPassword)
    public void onSettingPasswordClicked() {
        PasswordEditor passwordEditor = new PasswordEditor();
        // The editor's toString serves as its fragment tag.
        passwordEditor.show(getChildFragmentManager(), passwordEditor.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // During rotation Moxy keeps the presenter, so its subscriptions and DI component must
        // survive; they are released only on a real destroy.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
