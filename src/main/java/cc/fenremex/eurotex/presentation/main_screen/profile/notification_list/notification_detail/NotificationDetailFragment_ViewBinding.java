/*
 * ButterKnife binding for NotificationDetailFragment: finds the two text views and the close
 * button by id, and routes button clicks to onViewClicked.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.notification_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class NotificationDetailFragment_ViewBinding implements Unbinder {
    private NotificationDetailFragment target;

    private View view7f09009d;

    public NotificationDetailFragment_ViewBinding(final NotificationDetailFragment target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'dateTimeTextView'", TextView.class);
        // findRequiredView throws if the id is missing from the inflated layout, and the message
        // names the target.
        view = Utils.findRequiredView(source, R.id.closeFragmentImageView, "method 'onViewClicked'");
        view7f09009d = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the first, so a double tap does not press back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationDetailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.dateTimeTextView = null;

        // Removing the listener drops the fragment reference held by the anonymous listener.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
    }
}
