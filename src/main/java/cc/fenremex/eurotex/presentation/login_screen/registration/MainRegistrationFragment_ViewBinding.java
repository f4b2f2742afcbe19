/*
 * Binds the fragment's `stepList` field and the back-button click to views found in the inflated
 * layout. `unbind` undoes both and may run only once.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class MainRegistrationFragment_ViewBinding implements Unbinder {
  private MainRegistrationFragment target;

  private View toolbarSignView;

  @UiThread
  public MainRegistrationFragment_ViewBinding(final MainRegistrationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks `stepList` or it is not a `LinearLayout`, so the layout must
    // define it.
    target.stepList = Utils.findRequiredViewAsType(source, R.id.stepList, "field 'stepList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_sign, "method 'onBackButtonClicked'");
    toolbarSignView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap moves back only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainRegistrationFragment target = this.target;
    // A second call to `unbind` fails here because the first call set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepList = null;

    // Removing the listener stops clicks after unbinding from reaching a fragment whose view is
    // gone.
    toolbarSignView.setOnClickListener(null);
    toolbarSignView = null;
  }
}
