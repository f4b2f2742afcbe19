/*
 * Connects a ShopViewHolder to its row views. The constructor looks up six views by id, stores
 * them in the holder's fields and sends debounced taps on the header row to the holder's expand
 * method; unbind undoes both. A missing id or a view of the wrong type makes the lookup throw
 * during construction.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ShopsWithCommentsAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private ShopsWithCommentsAdapter.ShopViewHolder target;

  private View view7f090137;

  @UiThread
  public ShopsWithCommentsAdapter$ShopViewHolder_ViewBinding(
      final ShopsWithCommentsAdapter.ShopViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class
    );
    target.starsContainer = Utils.findRequiredViewAsType(source, R.id.starsContainer, "field 'starsContainer'", LinearLayout.class);
    target.countStar = Utils.findRequiredViewAsType(source, R.id.countStar, "field 'countStar'", TextView.class
    );
    target.countTotal = Utils.findRequiredViewAsType(source, R.id.countTotal, "field 'countTotal'", TextView.class
    );
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.commentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentsRecyclerView, "field 'commentsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout, "method 'expand'");
    // Kept in view7f090137 so unbind can remove the listener from the same view.
    view7f090137 = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // so a fast double tap does not expand and then collapse the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expand();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsWithCommentsAdapter.ShopViewHolder target = this.target;
    // A second unbind call fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.starsContainer = null;
    target.countStar = null;
    target.countTotal = null;
    target.expandableLayout = null;
    target.commentsRecyclerView = null;

    view7f090137.setOnClickListener(null);
    view7f090137 = null;
  }
}
