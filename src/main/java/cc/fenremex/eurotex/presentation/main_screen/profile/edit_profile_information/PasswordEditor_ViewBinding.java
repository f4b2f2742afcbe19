/*
 * Wires the password sheet's two fields and its login click to the inflated layout and undoes this
 * on unbind. The constructor looks up both EditTexts and the login view, failing if one is missing
 * or of the wrong type, and routes taps through a debouncing listener to onViewClicked. unbind
 * clears the fields and the listener and may run only once.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class PasswordEditor_ViewBinding implements Unbinder {
    private PasswordEditor target;

    private View view7f090142;

    public PasswordEditor_ViewBinding(final PasswordEditor target, View source) {
        this.target = target;

        View view;
        target.oldPassword = Utils.findRequiredViewAsType(source, R.id.oldPassword, "field 'oldPassword'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
        view7f090142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordEditor target = this.target;
        // A second unbind throws, because target is set to null just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPassword = null;
        target.newPassword = null;

        view7f090142.setOnClickListener(null);
        view7f090142 = null;
    }
}
