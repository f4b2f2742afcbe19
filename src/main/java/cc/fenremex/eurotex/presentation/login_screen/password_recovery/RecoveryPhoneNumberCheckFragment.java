/*
 * Shows the first recovery page, where the user types a phone number, asks for an SMS, then enters
 * the code and continues. Text typed into the phone field is formatted in place, and the send tap
 * passes "+7" plus that text to the presenter. The continue tap checks the code locally, then asks
 * the presenter to confirm it and stores the phone and code in the parent. The presenter answers
 * through the view methods, which unlock code entry or move the parent pager. View fields are
 * bound in onCreateView and released in onDestroyView.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class RecoveryPhoneNumberCheckFragment extends MvpAppCompatFragment implements RecoveryPhoneNumberCheckView {

    @InjectPresenter
    RecoveryPhoneNumberCheckPresenter presenter;

    @BindView(R.id.phoneEditText)
    EditText phoneEditText;

    @BindView(R.id.codeEditText)
    EditText codeEditText;

    @BindView(R.id.sendCodeTextView)
    TextView sendCodeTextView;

    @BindView(R.id.continueButton)
    Button continueButton;

    @BindView(R.id.notificationTextView)
    TextView notificationTextView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recovery_phone_number_check, container, false);

        unbinder = ButterKnife.bind(this, view);

        phoneEditText.addTextChangedListener(new TextWatcher() {
            // Holds the text seen at the last call. The length check below reads this old value
            // before reassigning it, so the check compares the previous and current text and also
            // records the new one.
            private String text = "";

            @Override
            public void afterTextChanged(Editable editable) {
                // Skip formatting while characters are being deleted
                if (text.length() > (text = editable.toString()).length()) {
                    return;
                }

                // Worked example for the typed digits 1234567890. "1" becomes "(1", and a ")" goes
                // before the fifth character, giving "(123)4". Then "-" at positions 8 and 11
                // gives "(123)456-78-90". Each insert runs this watcher again, and that run finds
                // the text already in shape.
                if (text.length() > 0 && text.charAt(0) != '(') {
                    text = editable.insert(0, "(").toString();
                }

                if (text.length() >= 5 && text.charAt(4) != ')') {
                    text = editable.insert(4, ")").toString();
                }

                if (text.length() >= 9 && text.charAt(8) != '-') {
                    text = editable.insert(8, "-").toString();
                }

                if (text.length() >= 12 && text.charAt(11) != '-') {
                    text = editable.insert(11, "-").toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace alone counts as text here; onContinueButtonClicked then rejects it
                // after trimming.
                if (s.toString().isEmpty()) {
                    continueButton.setEnabled(false);
                } else {
                    continueButton.setEnabled(true);
                }
            }
        });

        return view;
    }

    @OnClick(R.id.sendCodeTextView)
    public void onSendCodeTextViewClicked() {
        // The phone field holds only the formatted national part, so the request gets text such as
        // "+7(123)456-78-90".
        presenter.getSms("+7" + phoneEditText.getText().toString());
    }

    @OnClick(R.id.continueButton)
    public void onContinueButtonClicked() {
        if (codeEditText.getText().toString().trim().isEmpty()) {
            showToast("Код не введен");
            return;
        }

        if (codeEditText.getText().toString().trim().length() > 10) {
            showToast("Код введен неверно");
            return;
        }

        try {
            // The parsed value is unused; the call only checks that the untrimmed text is a whole
            // int. So "1234" passes, while " 1234" or "12a4" shows a toast.
            Integer.parseInt(codeEditText.getText().toString());
        } catch (Throwable t) {
            showToast("Проверьте введенный код");
            return;
        }

        // The parent gets the phone trimmed and stores both values at once, before the
        // confirmation result arrives. The cast needs this page to sit inside
        // MainRecoveryFragment.
        presenter.confirmSms("+7" + phoneEditText.getText().toString(), codeEditText.getText().toString());
        ((MainRecoveryFragment)getParentFragment()).setPhoneAndCode("+7" + phoneEditText.getText().toString().trim(), codeEditText.getText().toString());
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void prepareToSetCode() {
        // Called after the SMS request returns status 200; it makes the code field usable and
        // shows the notice.
        codeEditText.setEnabled(true);
        codeEditText.requestFocus();
        sendCodeTextView.setEnabled(true);
        notificationTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void continueRecovery() {
        // Moves the parent's pager to the new-password page.
        ((MainRecoveryFragment) getParentFragment()).viewPager.setCurrentItem(1);
    }

    @Override
    public void setEnableContinueButton(Boolean enable) {
        continueButton.setEnabled(enable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound view fields are null until the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests and drops the injected component before the fragment goes. A
        // screen turn keeps them: Moxy hands the same presenter to the new fragment.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
