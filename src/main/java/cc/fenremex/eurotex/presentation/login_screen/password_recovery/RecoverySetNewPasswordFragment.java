/*
 * Screen where the user enters a new password during recovery. Typing toggles the continue button
 * locally. A click checks the length, then passes the phone and code held statically in
 * MainRecoveryFragment, plus the password, to the presenter, which answers through showToast,
 * goToMainScreen or setEnableContinueButton. Views are bound in onCreateView and released in
 * onDestroyView. The presenter is destroyed only when the fragment goes away for good, not during
 * a configuration change.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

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
import cc.fenremex.eurotex.presentation.login_screen.LoginActivity;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class RecoverySetNewPasswordFragment extends MvpAppCompatFragment implements RecoverySetNewPasswordView {

    @InjectPresenter
    RecoverySetNewPasswordPresenter presenter;

    private Unbinder unbinder;

    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.continueButton)
    Button continueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recovery_set_new_password, container, false);
        // Must run before the listener is attached, since it fills passwordEditText and
        // continueButton; the Unbinder is kept to release them in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable textAfterChange) {
                // Any non-empty text enables the button, even under six characters; the length
                // rule is enforced only on click.
                continueButton.setEnabled(!textAfterChange.toString().isEmpty());
            }
        });

        return rootView;
    }



    @OnClick(R.id.continueButton)
    public void onViewClicked() {
        // For example, a five-character password stops here: focus returns to the field and a
        // toast explains the minimum, and no request is sent.
        if (passwordEditText.getText().toString().length()<6){
            passwordEditText.requestFocus();
            showToast("Пароль не может быть короче 6 символов");
        } else {
            presenter.setNewPassword(MainRecoveryFragment.phone, MainRecoveryFragment.code, passwordEditText.getText().toString());
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToMainScreen() {
        ((LoginActivity) getActivity()).showMainScreen();
    }

    @Override
    public void setEnableContinueButton(Boolean isEnabled) {
        continueButton.setEnabled(isEnabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // During a rotation the presenter must survive so Moxy can reattach it; otherwise its
        // subscriptions and DI component are released.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
