/*
 * Connects LoginScreenFragment to its layout. Each required view is looked up by id and cast to
 * its field's type, and the call fails with the quoted field or method name if the view is missing
 * or of the wrong type. The login, recovery and enroll views get debounced click listeners that
 * call the fragment's handlers. unbind() nulls the fragment's view fields, detaches those
 * listeners, and may run only once.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class LoginScreenFragment_ViewBinding implements Unbinder {
  private LoginScreenFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners without a second lookup.
   */
  private View loginClickView;

  private View recoveryClickView;

  private View enrollClickView;

  public LoginScreenFragment_ViewBinding(final LoginScreenFragment target, View source) {
    this.target = target;

    View view;
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    // One lookup serves both the field and the click handler, so a failure message names both.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login, "field 'loginButton'", Button.class);
    loginClickView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so one tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.recovery, "field 'recovery' and method 'onRecoveryClicked'");
    target.recovery = Utils.castView(view, R.id.recovery, "field 'recovery'", TextView.class);
    recoveryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecoveryClicked();
      }
    });
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.versionTextView, "field 'versionTextView'", TextView.class);
    // The enroll view has no field on the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.enroll, "method 'onEnrollClicked'");
    enrollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnrollClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginScreenFragment target = this.target;
    // target is nulled below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.recovery = null;
    target.versionTextView = null;

    loginClickView.setOnClickListener(null);
    loginClickView = null;
    recoveryClickView.setOnClickListener(null);
    recoveryClickView = null;
    enrollClickView.setOnClickListener(null);
    enrollClickView = null;
  }
}
