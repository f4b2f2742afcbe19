/*
 * Drives the first registration step: the user types a phone number, taps the send-code text to
 * ask for an SMS, then enters the code and taps next. Both clicks pass the masked number to the
 * presenter with "+7" in front. The presenter answers through the view methods, which reveal the
 * code field, show messages or hand control to the parent MainRegistrationFragment. ButterKnife
 * fills the view fields in onCreateView and clears them in onDestroyView, so they can be used only
 * between those two calls.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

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
import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.RegistrationItem;

import moxy.presenter.InjectPresenter;

public class RegistrationPhoneNumberSetFragment extends RegistrationItem implements RegistrationPhoneNumberSetView{

    @InjectPresenter
    RegistrationPhoneNumberSetPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.sendCodeTextView)
    TextView sendCodeTextView;

    @BindView(R.id.phoneEditText)
    EditText phoneEditText;

    @BindView(R.id.codeEditText)
    EditText codeEditText;

    @BindView(R.id.notificationTextView)
    TextView notificationTextView;

    @BindView(R.id.nextButton)
    Button nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_first_step, container, false);

        // Binding has to come before the listeners below, since they use phoneEditText,
        // codeEditText and nextButton.
        unbinder = ButterKnife.bind(this, view);

        //---PHONE NUMBER MASK---
        phoneEditText.addTextChangedListener(new TextWatcher() {
            // Holds the last contents seen, so the new text can be compared with it to tell typing
            // from deleting.
            private String text = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Skip formatting when characters were removed
                if (text.length() > (text = s.toString()).length())
                    return;
                // When digits are typed one at a time, this builds the form (XXX)XXX-XX-XX, so
                // typing 9123456789 gives (912)345-67-89. Each insert calls this watcher again.
                // The character checks make that nested call add nothing, and text ends up holding
                // the formatted string.
                if (text.length() > 0){
                    if (text.charAt(0) != '(')
                        text = s.insert(0, "(").toString();
                }
                if (text.length() >= 5){
                    if (text.charAt(4) != ')')
                        text = s.insert(4, ")").toString();
                }
                if (text.length() >= 9){
                    if (text.charAt(8) != '-')
                        text = s.insert(8, "-").toString();
                }
                if (text.length() >= 12){
                    if (text.charAt(11) != '-')
                        text = s.insert(11, "-").toString();
                }
            }
        });

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the code field disables next again, and a later setEnableContinueButton
                // call overrides this.
                nextButton.setEnabled(!s.toString().isEmpty());
            }
        });

        return view;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void prepareToSetCode() {
        // Runs once the SMS request returns 200. It unlocks the code field and swaps the send link
        // for the notification text.
        codeEditText.setEnabled(true);
        sendCodeTextView.setVisibility(View.GONE);
        codeEditText.requestFocus();
        notificationTextView.setVisibility(View.VISIBLE);
    }

    /**
     * This fragment must be a child of MainRegistrationFragment, because any other parent makes
     * the cast throw ClassCastException.
     */
    @Override
    public void registrationContinue() {
        ((MainRegistrationFragment)getParentFragment()).registrationContinue();
    }

    @Override
    public void setEnableContinueButton(Boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @OnClick(R.id.sendCodeTextView)
    public void onSendCodeTextViewClicked() {
        // The mask leaves the number as (XXX)XXX-XX-XX, so the request gets a number such as
        // +7(912)345-67-89.
        presenter.getSms("+7" + phoneEditText.getText().toString());
        // Stores the masked number, without the +7, in the inherited phone field.
        phone = phoneEditText.getText().toString();
    }

    @OnClick(R.id.nextButton)
    public void onNextButtonClicked() {
        // The phone field is read again here, so any edit made after requesting the SMS goes into
        // this confirmation.
        presenter.confirmSms("+7" + phoneEditText.getText().toString(),
                codeEditText.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields ButterKnife set, and unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests and releases the injection component, except on a screen turn,
        // when Moxy hands the same presenter to the new fragment.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }

}
