/*
 * Does the ButterKnife binding for AboutFragment: the constructor looks up the three TextViews and
 * the menu view in the inflated layout, stores them in the fragment's fields and routes menu
 * clicks to onViewClicked. unbind clears those fields and the click listener, so the fragment
 * holds no views after onDestroyView.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  private View view7f090161;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.linkTextView = Utils.findRequiredViewAsType(source, R.id.link, "field 'linkTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu, "method 'onViewClicked'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // unbind may run only once per binding, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.linkTextView = null;
    target.descriptionTextView = null;

    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
