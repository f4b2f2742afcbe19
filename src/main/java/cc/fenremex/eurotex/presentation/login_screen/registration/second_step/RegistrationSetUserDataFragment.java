/*
 * Second registration step screen: it collects a first name, last name, birthday and password,
 * checks them when the next button is pressed, and hands them to the parent
 * MainRegistrationFragment. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView, while Moxy injects the presenter. The presenter's destroy runs only on a final
 * onDestroy. A text watcher inserts dashes into the birthday as it is typed, and the presenter can
 * toggle the next button and show toasts through the view interface.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.RegistrationItem;

import moxy.presenter.InjectPresenter;

public class RegistrationSetUserDataFragment extends RegistrationItem implements RegistrationSetUserDataView {

    @InjectPresenter
    RegistrationSetUserDataPresenter presenter;

    @BindView(R.id.firstNameEditText)
    EditText firstNameEditText;

    @BindView(R.id.lastNameEditText)
    EditText lastNameEditText;

    @BindView(R.id.birthdayEditText)
    EditText birthdayEditText;

    @BindView(R.id.passwordEditText)
    EditText passwordEditText;

    @BindView(R.id.nextButton)
    Button nextButton;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_set_user_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Inserts a dash after the second and fifth characters while the text grows. For example,
        // typing 1 then 2 gives "12", which has length 2 with '2' at index 1, so "-" is appended
        // to make "12-". Typing 0 and 5 then gives "12-05" and then "12-05-". Deleting shortens
        // the text, so no dash is added and backspace can remove one.
        birthdayEditText.addTextChangedListener(new TextWatcher() {
            // Text seen on the previous call, and only its length is used, to tell growth apart
            // from deletion.
            private String oldString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newString = s.toString();
                int oldLength = oldString.length();
                // Set before appending because s.append re-enters afterTextChanged. The nested
                // call sees "12-" against an old length of 2, matches neither length 2 nor 5, and
                // does nothing.
                oldString = newString;
                if (oldLength < newString.length()) {
                    if (newString.length() == 2) {
                        // A dash the user typed at this spot is kept, and no second one is added.
                        if (newString.charAt(1) != '-')
                            oldString = s.append("-").toString();
                    }
                    if (newString.length() == 5) {
                        if (newString.charAt(4) != '-')
                            oldString = s.append("-").toString();
                    }
                }
            }
        });
        return view;
    }

    /**
     * Runs the checks in field order and stops at the first failure, focusing that field and
     * showing a toast. When all checks pass, it prepends "+7" to phone and sends that with the
     * password, names and birthday exactly as typed, untrimmed, through the parent fragment. This
     * fragment must therefore be a child of MainRegistrationFragment.
     */
    @OnClick(R.id.nextButton)
    public void onNextButtonClicked() {
        // Начинаем проверку данных
        if (firstNameEditText.getText().toString().trim().isEmpty()) {
            firstNameEditText.requestFocus();
            showToast("Имя не может быть пустым");
            return;
        }
        if (lastNameEditText.getText().toString().trim().isEmpty()) {
            lastNameEditText.requestFocus();
            showToast("Фамилия не может быть пустой");
            return;
        }
        if (birthdayEditText.getText().toString().trim().isEmpty()) {
            birthdayEditText.requestFocus();
            showToast("Укажите дату рождения");
            return;
        }
        // Password length counts every character, spaces included, with no trim, and exactly 6
        // passes.
        if (passwordEditText.getText().toString().length() < 6) {
            passwordEditText.requestFocus();
            showToast("Пароль не может быть короче 6 символов");
            return;
        }
        // Заканчиваем проверку данных

        ((MainRegistrationFragment) getParentFragment()).sendUserData("+7".concat(phone), passwordEditText.getText().toString(), firstNameEditText.getText().toString(), lastNameEditText.getText().toString(), birthdayEditText.getText().toString());
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setEnableContinueButton(Boolean value) {
        // The Boolean is unboxed here, so a null value throws.
        nextButton.setEnabled(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and clears the button listener, and the view fields stay null
        // until the next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Clears the presenter's subscriptions and releases its DI component when this fragment goes
     * for good. A screen turn keeps them, since Moxy hands the same presenter to the new fragment.
     */
    @Override
    public void onDestroy() {
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
