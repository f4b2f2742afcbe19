/*
 * Connects CommentsFragment to its inflated layout: the constructor looks up three views by id
 * into the fragment's fields and routes toolbarSign clicks to onViewClicked, and unbind undoes
 * both, and may run once only.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

import com.google.android.material.tabs.TabLayout;

public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  private View toolbarSignView;

  public CommentsFragment_ViewBinding(CommentsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.addCommentButton = Utils.findRequiredViewAsType(source, R.id.addCommentImageView, "field 'addCommentButton'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbarSign, "method 'onViewClicked'");
    toolbarSignView = view;
    // The debouncing listener drops clicks that follow the first too quickly, so a fast double tap
    // opens the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.addCommentButton = null;

    toolbarSignView.setOnClickListener(null);
    toolbarSignView = null;
  }
}
