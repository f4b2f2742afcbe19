/*
 * Connects the fragment's fields and click handlers to views in the inflated layout, and undoes
 * that in unbind. The constructor looks up each id in source and stops at the first one missing.
 * It then wires the send-code text and the next button to their fragment methods. unbind clears
 * those fields and listeners and may run only once.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class RegistrationPhoneNumberSetFragment_ViewBinding implements Unbinder {
  private RegistrationPhoneNumberSetFragment target;

  private View sendCodeTextViewView;

  private View nextButtonView;

  public RegistrationPhoneNumberSetFragment_ViewBinding(final RegistrationPhoneNumberSetFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the layout
    // lacks this id, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.sendCodeTextView, "field 'sendCodeTextView' and method 'onSendCodeTextViewClicked'");
    target.sendCodeTextView = Utils.castView(view, R.id.sendCodeTextView, "field 'sendCodeTextView'", TextView.class);
    sendCodeTextViewView = view;
    // Debouncing ignores clicks that arrive before the main thread has run the re-enable step
    // posted after the first click, so a quick double tap triggers one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeTextViewClicked();
      }
    });
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notificationTextView, "field 'notificationTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButtonClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    // The view is kept so that unbind can remove its click listener.
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationPhoneNumberSetFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendCodeTextView = null;
    target.phoneEditText = null;
    target.codeEditText = null;
    target.notificationTextView = null;
    target.nextButton = null;

    sendCodeTextViewView.setOnClickListener(null);
    sendCodeTextViewView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
