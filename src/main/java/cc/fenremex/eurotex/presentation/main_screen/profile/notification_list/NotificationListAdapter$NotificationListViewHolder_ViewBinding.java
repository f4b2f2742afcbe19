/*
 * Fills the notification row holder's four view fields from its item layout and clears them again
 * on unbind. Each lookup is required and typed, so a missing id or a view of another class fails
 * when the holder is created rather than later in bind. unbind drops its holder reference first,
 * so calling it again throws.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.fenremex.eurotex.R;

public class NotificationListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
    private NotificationListAdapter.NotificationListViewHolder target;

    public NotificationListAdapter$NotificationListViewHolder_ViewBinding(NotificationListAdapter.NotificationListViewHolder target, View source) {
        this.target = target;

        target.newPushImageView = Utils.findRequiredViewAsType(source, R.id.newPushImageView, "field 'newPushImageView'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationListAdapter.NotificationListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what lets the check above catch a repeated unbind.
        this.target = null;

        target.newPushImageView = null;
        target.title = null;
        target.datetime = null;
        target.relativeLayout = null;
    }
}
