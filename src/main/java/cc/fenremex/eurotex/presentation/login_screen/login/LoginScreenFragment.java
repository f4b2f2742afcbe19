/*
 * The login form. It binds the layout's views with ButterKnife, formats the phone number as it is
 * typed, and hands both fields' text streams to the presenter that Moxy supplies; the presenter
 * then controls whether the login button is enabled. A tap on enroll or recovery pushes a
 * registration or recovery fragment through the host LoginActivity. As a LoginScreenView, the
 * fragment receives the presenter's results through showMessage, showMainActivity and
 * setEnableSendButton, and a successful login opens the main screen.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.BuildConfig;
import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.presentation.login_screen.LoginActivity;
import cc.fenremex.eurotex.presentation.login_screen.password_recovery.MainRecoveryFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment;

import com.jakewharton.rxbinding3.widget.RxTextView;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class LoginScreenFragment extends MvpAppCompatFragment implements LoginScreenView {

    @BindView(R.id.phoneEditText)
    public EditText phoneEditText;
    @BindView(R.id.passwordEditText)
    public EditText passwordEditText;
    @BindView(R.id.login)
    public Button loginButton;
    @BindView(R.id.recovery)
    public TextView recovery;
    @BindView(R.id.versionTextView)
    public TextView versionTextView;

    @InjectPresenter
    LoginPresenter presenter;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, v);

        SpannableString recoveryByPhone = new SpannableString("Забыли пароль? Восстановить");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Index 15 is just past the question and its trailing space, so only the last word is
        // underlined.
        recoveryByPhone.setSpan(underlineSpan, 15, recoveryByPhone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        recovery.setText(recoveryByPhone);
        versionTextView.setText("Версия: " + BuildConfig.VERSION_NAME);

        // Formats the phone as (XXX)XXX-XX-XX while typing; deletions are left untouched
        phoneEditText.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A shorter text than the last one means a deletion. The mask is not reapplied
                // then, so the user can erase the bracket and dash characters.
                boolean deleting = previousText.length() > s.length();
                previousText = s.toString();
                if (deleting)
                    return;

                // Each check inserts a mask character only if it is missing at its position. For
                // example, typing 9161234567 ends as "(916)123-45-67", with "(" at 0, ")" at 4 and
                // "-" at 8 and 11.
                if (previousText.length() > 0 && previousText.charAt(0) != '(') {
                    // previousText is refreshed after each insert so the later position checks see
                    // the shifted text.
                    previousText = s.insert(0, "(").toString();
                }
                if (previousText.length() >= 5 && previousText.charAt(4) != ')') {
                    previousText = s.insert(4, ")").toString();
                }
                if (previousText.length() >= 9 && previousText.charAt(8) != '-') {
                    previousText = s.insert(8, "-").toString();
                }
                if (previousText.length() >= 12 && previousText.charAt(11) != '-') {
                    previousText = s.insert(11, "-").toString();
                }
            }
        });

        // This runs once per created view. The presenter disposes the previous view's subscription
        // before it subscribes to these streams.
        presenter.listenFields(RxTextView.textChangeEvents(phoneEditText),
                RxTextView.textChangeEvents(passwordEditText));

        return v;
    }

    @OnClick(R.id.enroll)
    public void onEnrollClicked() {
        show(new MainRegistrationFragment());
    }

    @OnClick(R.id.recovery)
    public void onRecoveryClicked() {
        show(new MainRecoveryFragment());
    }

    private void show(Fragment fragment) {
        ((LoginActivity) getActivity()).showFragment(fragment);
    }

    @OnClick(R.id.login)
    public void onViewClicked() {
        // The field text is sent as typed, mask included, after "+7". For example,
        // "(916)123-45-67" becomes "+7(916)123-45-67".
        presenter.login("+7" + phoneEditText.getText().toString(), passwordEditText.getText().toString());
    }

    @Override
    public void showMessage(String message) {
        // getContext() is used as the toast's context, so a message arrives only while the
        // fragment is attached.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMainActivity() {
        ((LoginActivity) getActivity()).showMainScreen();
    }

    @Override
    public void setEnableSendButton(Boolean enable) {
        loginButton.setEnabled(enable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the click listeners, so nothing keeps the old
        // view after it is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter's subscriptions and the login component before the fragment goes.
        // A screen turn keeps them: Moxy hands the same presenter to the new fragment.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
