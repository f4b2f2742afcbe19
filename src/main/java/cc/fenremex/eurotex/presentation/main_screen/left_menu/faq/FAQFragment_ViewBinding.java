/*
 * Connects FAQFragment's list field and menu click handler to views found in a given root. The
 * constructor fails if either view is missing and routes menu clicks to onViewClicked through a
 * debouncing listener. unbind undoes both and may run only once.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.faq;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class FAQFragment_ViewBinding implements Unbinder {
  private FAQFragment target;

  /**
   * Kept so unbind can detach the listener from the same menu view.
   */
  private View view2131296609;

  public FAQFragment_ViewBinding(final FAQFragment target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.menu, "method 'onViewClicked'");
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FAQFragment target = this.target;
    // Nulling target below makes a second unbind land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;

    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
