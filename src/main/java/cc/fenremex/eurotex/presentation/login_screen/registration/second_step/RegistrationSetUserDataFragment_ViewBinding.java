/*
 * Binds RegistrationSetUserDataFragment's views from an inflated layout, wires the next button to
 * onNextButtonClicked, and undoes both on unbind. The constructor looks up each view by id and
 * fails if one is absent or of the wrong type. It also keeps the button so its listener can be
 * removed later. unbind clears the fragment's view fields and can run only once.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class RegistrationSetUserDataFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which marks the bindings as cleared.
     */
    private RegistrationSetUserDataFragment target;

    /**
     * The button that carries the click listener, kept so unbind can detach it.
     */
    private View view2131296656;

    public RegistrationSetUserDataFragment_ViewBinding(final RegistrationSetUserDataFragment target, View source) {
        this.target = target;

        View view;
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", EditText.class);
        target.birthdayEditText = Utils.findRequiredViewAsType(source, R.id.birthdayEditText, "field 'birthdayEditText'", EditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButtonClicked'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        view2131296656 = view;
        // The debouncing listener lets a burst of taps within one pass of the main thread reach
        // onNextButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationSetUserDataFragment target = this.target;
        // A second unbind call throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.birthdayEditText = null;
        target.passwordEditText = null;
        target.nextButton = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
