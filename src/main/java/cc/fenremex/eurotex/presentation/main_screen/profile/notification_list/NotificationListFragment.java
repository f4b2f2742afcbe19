/*
 * Shows the user's push notifications in a pull-to-refresh list and opens a detail screen for the
 * one tapped. On each refresh the presenter loads the list and passes it back through
 * setNotificationList, which fills the adapter and asks MainActivity to update its badge, while
 * hideProgressBar ends the refresh spinner. Tapping a row marks it read first when needed, and the
 * read-all action hands the adapter's current list to the presenter. When started with id and text
 * arguments, the fragment marks that notification read and goes straight to its detail.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.notification_detail.NotificationDetailFragment;

import java.util.List;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class NotificationListFragment extends MvpAppCompatFragment implements NotificationListView,
        NotificationListAdapter.OnNotificationClickListener, SwipeRefreshLayout.OnRefreshListener {

    @InjectPresenter
    NotificationListPresenter presenter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.notificationsRecyclerView)
    RecyclerView notificationsRecyclerView;

    Unbinder unbinder;
    NotificationListAdapter adapter;

    public static Fragment getInstance(Bundle bundle) {
        Fragment fragment = new NotificationListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must come first, because it injects the presenter used just below.
        super.onCreate(savedInstanceState);
        // Both keys must be present, otherwise the list opens as usual. The notification is marked
        // read first, and its detail opens with an empty creation time. A recreated fragment
        // (savedInstanceState set) has done this already.
        if (savedInstanceState == null && getArguments() != null && containsData(getArguments())) {
            presenter.setNotificationIsReaded(getArguments().getString("id"));
            Log.d("push", "onCreate: " + getArguments().getString("id"));
            ((MainActivity) getActivity()).showFragment(NotificationDetailFragment.getInstance("",
                    getArguments().getString("text")));
            Log.d("push", "onCreate: " + getArguments().getString("text"));
        }
    }

    /**
     * Only the keys are checked, so a key mapped to null still counts as present.
     */
    private boolean containsData(Bundle bundle) {
        return (bundle.containsKey("id") && bundle.containsKey("text"));
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_list, container, false);
        initUI(view);
        return view;
    }

    private void initUI(View view) {
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this);
        notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NotificationListAdapter();
        notificationsRecyclerView.setAdapter(adapter);
        // Loads the list as soon as the views exist, through the same path a pull gesture takes.
        onRefresh();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setNotificationList(List<PushDTO> pushDTOS) {
        // Passing this as the listener routes row taps to onNotificationClick.
        adapter.setNotificationList(pushDTOS, this);
        ((MainActivity) getActivity()).updateBadge();
    }

    @Override
    public void hideProgressBar() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onNotificationClick(PushDTO pushDTO) {
        // Only unread items trigger a mark-read call; the detail opens either way, with the item's
        // creation time and text.
        if (pushDTO.isReaded() != 1) {
            presenter.setNotificationIsReaded(pushDTO.getId());
        }
        ((MainActivity) getActivity()).showFragment(
                NotificationDetailFragment.getInstance(pushDTO.getCreatedAt(), pushDTO.getText()));
    }

    @OnClick(R.id.menu)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.readAllTextView)
    public void onReadAllTextViewClicked() {
        // Hands over the adapter's live list, so the presenter sees exactly the items currently
        // shown.
        presenter.setAllNotificationsRead(adapter.getNotificationsList());
    }

    @Override
    public void onRefresh() {
        presenter.getNotifications();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // On a configuration change the presenter is kept for the recreated fragment; otherwise it
        // is destroyed here, before the fragment itself.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
