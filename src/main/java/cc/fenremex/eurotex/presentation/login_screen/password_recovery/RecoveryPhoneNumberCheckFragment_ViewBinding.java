/*
 * Fills the fragment's five view fields from the inflated layout and wires the send and continue
 * views to their handlers through debouncing listeners; unbind undoes all of it. Each instance
 * unbinds once: a second call throws because the target is already cleared.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class RecoveryPhoneNumberCheckFragment_ViewBinding implements Unbinder {
  private RecoveryPhoneNumberCheckFragment target;

  private View sendCodeClickedView;

  private View continueClickedView;

  public RecoveryPhoneNumberCheckFragment_ViewBinding(final RecoveryPhoneNumberCheckFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted description when an id is missing from the layout
    // or has another type.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCodeTextView, "field 'sendCodeTextView' and method 'onSendCodeTextViewClicked'");
    target.sendCodeTextView = Utils.castView(view, R.id.sendCodeTextView, "field 'sendCodeTextView'", TextView.class);
    // The clicked views are kept so that unbind can remove their listeners.
    sendCodeClickedView = view;
    // The debouncing listener lets one click through at a time, so a quick double tap does not
    // send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeTextViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onContinueButtonClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
    target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notificationTextView, "field 'notificationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecoveryPhoneNumberCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditText = null;
    target.codeEditText = null;
    target.sendCodeTextView = null;
    target.continueButton = null;
    target.notificationTextView = null;

    // Removing the listeners drops the views' hold on the fragment through the anonymous classes
    // that capture target.
    sendCodeClickedView.setOnClickListener(null);
    sendCodeClickedView = null;
    continueClickedView.setOnClickListener(null);
    continueClickedView = null;
  }
}
