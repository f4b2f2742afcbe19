/*
 * Connects FavoriteShopsListEditorFragment to its inflated layout. The constructor looks up the
 * toolbar label and the back arrow, stores the label in the fragment's field, and attaches click
 * listeners that call the fragment's handlers. unbind reverses all of this and may run only once
 * per binding.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class FavoriteShopsListEditorFragment_ViewBinding implements Unbinder {
  private FavoriteShopsListEditorFragment target;

  private View view7f090263;

  private View view7f090262;

  public FavoriteShopsListEditorFragment_ViewBinding(final FavoriteShopsListEditorFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, and castView checks
    // that the view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.toolbarPresenter, "field 'toolbarPresenter' and method 'onToolbarPresenterClicked'");
    target.toolbarPresenter = Utils.castView(view, R.id.toolbarPresenter, "field 'toolbarPresenter'", TextView.class);
    view7f090263 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession before
    // calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarPresenterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarArrow, "method 'onToolbarArrowClicked'");
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarArrowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteShopsListEditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of touching cleared views.
    this.target = null;

    target.toolbarPresenter = null;

    // Removing the listeners drops their captured references to the fragment.
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
  }
}
