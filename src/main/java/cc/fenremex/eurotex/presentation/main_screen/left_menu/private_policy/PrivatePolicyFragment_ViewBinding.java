/*
 * Connects the menu view in a private policy fragment's layout to its onViewClicked handler;
 * unbind later detaches that listener and drops both references. A second unbind throws
 * IllegalStateException, since target is already null by then.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.private_policy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class PrivatePolicyFragment_ViewBinding implements Unbinder {
  private PrivatePolicyFragment target;

  private View view;

  public PrivatePolicyFragment_ViewBinding(final PrivatePolicyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with R.id.menu, and the quoted text names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.menu, "method 'onViewClicked'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivatePolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view.setOnClickListener(null);
    this.view = null;
  }
}
