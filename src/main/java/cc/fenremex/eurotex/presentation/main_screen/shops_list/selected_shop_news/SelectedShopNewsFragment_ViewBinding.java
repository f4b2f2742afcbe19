package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class SelectedShopNewsFragment_ViewBinding implements Unbinder {
  private SelectedShopNewsFragment target;

  private View view;

  public SelectedShopNewsFragment_ViewBinding(final SelectedShopNewsFragment target, View source) {
    this.target = target;

    View view;
    target.selectedShopNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectedShopNewsRecyclerView, "field 'selectedShopNewsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.toolbarSign, "method 'onBackClicked'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedShopNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedShopNewsRecyclerView = null;
    target.progressBar = null;

    view.setOnClickListener(null);
    this.view = null;
  }
}
