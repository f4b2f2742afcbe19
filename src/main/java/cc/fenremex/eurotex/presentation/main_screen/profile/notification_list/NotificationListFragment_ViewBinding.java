/*
 * Binds the notification list fragment's recycler and refresh layout, wires its menu and read-all
 * buttons, and reverses all of this on unbind. Both clicks go through debouncing listeners to
 * onViewClicked and onReadAllTextViewClicked. The clicked views are kept in fields only so unbind
 * can remove their listeners, and a second unbind throws.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class NotificationListFragment_ViewBinding implements Unbinder {
    private NotificationListFragment target;

    private View view7f090161;
    private View view7f0901cb;

    public NotificationListFragment_ViewBinding(final NotificationListFragment target, View source) {
        this.target = target;

        View view;
        target.notificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.notificationsRecyclerView, "field 'notificationsRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.menu, "method 'onViewClicked'");
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.readAllTextView, "method 'onReadAllTextViewClicked'");
        view7f0901cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReadAllTextViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notificationsRecyclerView = null;
        target.swipeRefreshLayout = null;

        // Removing the listeners drops the views' hold on the fragment, which the anonymous
        // listener classes keep through target.
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f0901cb.setOnClickListener(null);
        view7f0901cb = null;
    }
}
