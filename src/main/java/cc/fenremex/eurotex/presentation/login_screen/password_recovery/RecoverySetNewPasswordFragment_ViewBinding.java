/*
 * Connects the fragment's fields and click handler to views in the inflated layout, and undoes all
 * of it on unbind.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class RecoverySetNewPasswordFragment_ViewBinding implements Unbinder {
  private RecoverySetNewPasswordFragment target;

  private View continueButtonView;

  public RecoverySetNewPasswordFragment_ViewBinding(final RecoverySetNewPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the quoted description, if the id is missing or the view
    // has the wrong type.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onViewClicked'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecoverySetNewPasswordFragment target = this.target;
    // A second unbind fails here; target is cleared first, which marks the binding as spent before
    // the view references are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.continueButton = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
