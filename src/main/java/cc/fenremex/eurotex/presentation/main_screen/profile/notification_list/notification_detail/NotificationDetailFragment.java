/*
 * Full-screen detail of one notification, showing its text and a reformatted timestamp passed in
 * through fragment arguments, with a close button that acts as a back press. Arguments are read in
 * onCreate, bound into ButterKnife views in onCreateView, and the binding is released in
 * onDestroyView.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.notification_detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NotificationDetailFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.datetime)
    TextView dateTimeTextView;

    String title;
    String dateTime;

    private static final String TEXT = "text";
    private static final String TIME = "time";

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated; note that the
     * parameter order is time first, then text.
     */
    public static NotificationDetailFragment getInstance(String time, String text) {
        NotificationDetailFragment pageFragment = new NotificationDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TIME, time);
        Log.d("NotificationDetailFragm", "getInstance: "+time);
        arguments.putString(TEXT, text);
        Log.d("NotificationDetailFragm", "getInstance: "+text);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The TEXT argument feeds the title view; both fields stay null when no arguments were
            // set.
            title = getArguments().getString(TEXT);
            Log.d("NotificationDetailFragm", "onCreate: "+title);
            dateTime = getArguments().getString(TIME);
            Log.d("NotificationDetailFragm", "onCreate: "+dateTime);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleTextView.setText(title);
        // Input expects date, time with milliseconds and a zone offset; output is
        // day.month.two-digit year and hours:minutes, in the default time zone because
        // parseDateTime converts to it.
        DateTimeFormatter inputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("dd.MM.yy HH:mm");
        // An empty time leaves the datetime view as the layout defines it.
        if (!dateTime.isEmpty()) {
            DateTime dt = inputFormatter.parseDateTime(dateTime);
            String dateString = outputFormatter.print(dt);
            dateTimeTextView.setText(dateString);
        }
        return view;
    }

    @OnClick(R.id.closeFragmentImageView)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views because the fragment can outlive its view hierarchy.
        unbinder.unbind();
    }
}
