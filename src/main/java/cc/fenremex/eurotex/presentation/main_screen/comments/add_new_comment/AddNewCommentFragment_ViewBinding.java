/*
 * Connects AddNewCommentFragment to its layout: the constructor fills five view fields by id and
 * routes clicks on toolbarSign and add to onToolbarSignClicked and onAddClicked; unbind clears the
 * fields and both listeners.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class AddNewCommentFragment_ViewBinding implements Unbinder {
  private AddNewCommentFragment target;

  private View toolbarSignView;

  private View addView;

  public AddNewCommentFragment_ViewBinding(final AddNewCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // hold all five views and both buttons.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityView'", AutoCompleteTextView.class);
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shopView'", AutoCompleteTextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbarSign, "method 'onToolbarSignClicked'");
    toolbarSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarSignClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onAddClicked'");
    addView = view;
    // Debouncing drops a too-quick second tap on Add, so one burst of taps opens the rating dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewCommentFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.cityView = null;
    target.shopView = null;
    target.text = null;
    target.progressBar = null;

    // Removing the listeners stops the views from calling into the fragment after its view is
    // gone.
    toolbarSignView.setOnClickListener(null);
    toolbarSignView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
