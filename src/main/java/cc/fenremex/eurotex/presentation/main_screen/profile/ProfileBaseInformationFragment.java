/*
 * Shows the signed-in user's name, phone, city, bonus card, available bonus and the unread counts
 * for notifications and comment replies, all filled in by the presenter through the view
 * callbacks. onCreateView binds the views before asking the presenter for user data and unread
 * counts, because those callbacks write straight into the bound TextViews. Taps on menu, edit
 * profile, notifications, replies and permissions go to the hosting MainActivity, while logout
 * goes to the presenter. The presenter is destroyed only when the activity is not being recreated
 * for a configuration change.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

/**
 * The account tab. Opened from a push, it gets the push's "id" and "text" and hands them on to
 * the notification list.
 */
public class ProfileBaseInformationFragment extends MvpAppCompatFragment implements ProfileBaseInformationView {

    @InjectPresenter
    ProfileBaseInformationPresenter presenter;

    /**
     * These fields are non-private because the generated view binding writes them directly; they
     * are null outside the span from onCreateView to onDestroyView.
     */
    @BindView(R.id.userName)
    TextView userNameTextView;
    @BindView(R.id.phone)
    TextView phoneTextView;
    @BindView(R.id.city)
    TextView cityTextView;
    @BindView(R.id.bonusCardName)
    TextView bonusCardNameTextView;
    @BindView(R.id.bonusAvailable)
    TextView bonusAvailableTextView;
    @BindView(R.id.notificationsCount)
    TextView notificationsCountTextView;
    @BindView(R.id.commentAnswersCount)
    TextView commentAnswersCountTextView;

    private Unbinder unbinder;

    /**
     * Stores the push's id and text as arguments; a fragment created with the plain constructor
     * has no arguments, so onCreate then opens nothing.
     */
    public static ProfileBaseInformationFragment getInstance(String id, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("text", text);
        ProfileBaseInformationFragment fragment = new ProfileBaseInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity() is cast to MainActivity here and in the click handlers, so this fragment
        // must be hosted by that activity or a ClassCastException follows.
        super.onCreate(savedInstanceState);
        // A recreated fragment (savedInstanceState set) has opened the list already.
        if (savedInstanceState == null && getArguments() != null) {
            ((MainActivity) getActivity()).showNotificationListFragment(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_base_information, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both requests start only after ButterKnife has bound the views, since their results are
        // written into these TextViews.
        presenter.getUserInformation();
        presenter.getUnreadCounts();

        return view;
    }

    @Override
    public void showUserName(String name) {
        userNameTextView.setText(name);
    }

    @Override
    public void showUserInformation(UserInformationResponse information) {
        phoneTextView.setText(information.getPhone());
        // A missing city shows an empty string instead of throwing on getName().
        cityTextView.setText(information.getCity() == null ? "" : information.getCity().getName());
        bonusCardNameTextView.setText(information.getBonus_card_name());
        bonusAvailableTextView.setText(information.getBonus_available());
    }

    @Override
    public void showUnreadNotificationsCount(Integer count) {
        // String.valueOf turns a null count into the text "null" rather than throwing.
        notificationsCountTextView.setText(String.valueOf(count));
    }

    @Override
    public void showUnreadCommentAnswersCount(Integer count) {
        commentAnswersCountTextView.setText(String.valueOf(count));
    }

    /**
     * Hands navigation to the login screen over to the hosting MainActivity.
     */
    @Override
    public void showLoginScreen() {
        ((MainActivity) getActivity()).showLoginScreen();
    }

    @Override
    public void showToast(String message) {
        // Shows the message for the long duration, using the fragment's current context.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.menu)
    public void onMenuClicked() {
        ((MainActivity) getActivity()).showMenu();
    }

    @OnClick(R.id.editProfile)
    public void onEditProfileClicked() {
        ((MainActivity) getActivity()).showEditProfileFragment();
    }

    /**
     * Opens the list with no arguments, unlike onCreate, which passes along the push's id and
     * text.
     */
    @OnClick(R.id.notifications)
    public void onNotificationsClicked() {
        ((MainActivity) getActivity()).showNotificationListFragment();
    }

    @OnClick(R.id.commentAnswers)
    public void onCommentAnswersClicked() {
        ((MainActivity) getActivity()).showCommentAnswersFragment();
    }

    @OnClick(R.id.permissions)
    public void onPermissionsClicked() {
        ((MainActivity) getActivity()).showPermissionsFragment();
    }

    @OnClick(R.id.logout)
    public void onLogoutClicked() {
        // Logout goes through the presenter rather than straight to MainActivity, unlike the other
        // buttons.
        presenter.logout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners so no later callback touches views that no
        // longer exist.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Skipping destroy during a configuration change keeps the presenter alive for the
        // recreated fragment, while a real exit releases it.
        if (!getActivity().isChangingConfigurations()) presenter.destroy();
        super.onDestroy();
    }
}
