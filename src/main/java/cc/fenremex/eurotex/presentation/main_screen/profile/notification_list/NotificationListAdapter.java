/*
 * Feeds a RecyclerView with push notifications, each row showing its text, a reformatted creation
 * time and a marker for unread items. setNotificationList replaces the whole list and the click
 * listener together and redraws every row. Each holder reads its item from the list and the
 * listener from the adapter when bound. getNotificationsList hands out the adapter's own list,
 * which the fragment passes on to mark all items read.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder> {

    private List<PushDTO> pushDTOS = new ArrayList<>();
    private OnNotificationClickListener clickListener;

    public void setNotificationList(List<PushDTO> pushDTOS, OnNotificationClickListener clickListener) {
        // Copying into the adapter's own list means later changes to the caller's list do not
        // reach the adapter.
        this.pushDTOS.clear();
        this.pushDTOS.addAll(pushDTOS);
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    public List<PushDTO> getNotificationsList() {
        // Returns the live list rather than a copy, so whatever the caller does to it shows up in
        // the adapter.
        return pushDTOS;
    }


    @NonNull
    @Override
    public NotificationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationListViewHolder notificationListViewHolder, int position) {
        PushDTO pushDTO = pushDTOS.get(position);
        notificationListViewHolder.bind(pushDTO);
    }

    @Override
    public int getItemCount() {
        return pushDTOS.size();
    }

    public interface OnNotificationClickListener {
        void onNotificationClick(PushDTO pushDTO);
    }

    public class NotificationListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newPushImageView)
        ImageView newPushImageView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.datetime)
        TextView datetime;
        @BindView(R.id.relativeLayout)
        CardView relativeLayout;

        public NotificationListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PushDTO pushDTO) {
            title.setText(pushDTO.getText());
            // The input pattern expects date, time with milliseconds and a zone offset; the output
            // pattern prints day.month.two-digit year with hours and minutes.
            DateTimeFormatter dtfIn = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
            DateTimeFormatter dtfOut = DateTimeFormat.forPattern("dd.MM.yy HH:mm");
            datetime.setText(dtfOut.print(dtfIn.parseDateTime(pushDTO.createdAt)));
            // The lambda reads the adapter's listener field at click time, so taps go to the
            // listener from the latest setNotificationList.
            relativeLayout.setOnClickListener(v -> clickListener.onNotificationClick(pushDTO));
            // Any value other than 1 counts as unread; INVISIBLE keeps the marker's space, so the
            // row layout does not shift between read and unread items.
            if (pushDTO.isReaded() != 1) {
                newPushImageView.setVisibility(View.VISIBLE);
            } else {
                newPushImageView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
