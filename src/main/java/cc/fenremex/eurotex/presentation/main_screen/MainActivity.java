/*
 * Hosts the main screen. The bottom navigation bar swaps top-level fragments into the container,
 * and the side drawer pushes informational fragments onto the back stack. A bottom sheet shows the
 * loyalty card's barcode, the user's name and a live clock. onCreate binds views, initializes
 * Fresco, sends the Firebase instance token to the LoyaltyCardPresenter, wires listeners and asks
 * the presenter to check barcode and user data. The presenter answers through the LoyaltyCardView
 * methods, which show toasts, progress, the barcode, the name and the account-tab badge.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.fenremex.eurotex.R;
import cc.fenremex.eurotex.presentation.login_screen.LoginActivity;
import cc.fenremex.eurotex.presentation.main_screen.comments.CommentsFragment;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.about.AboutFragment;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListFragment;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.faq.FAQFragment;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.private_policy.PrivatePolicyFragment;
import cc.fenremex.eurotex.presentation.main_screen.main_news.MainNewsFragment;
import cc.fenremex.eurotex.presentation.main_screen.profile.ProfileBaseInformationFragment;
import cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers.UserCommentsFragment;
import cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationFragment;
import cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.NotificationListFragment;
import cc.fenremex.eurotex.presentation.main_screen.profile.permissions.PermissionsFragment;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.FavoriteShopsListFragment;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

public class MainActivity extends MvpAppCompatActivity implements LoyaltyCardView {

    /**
     * Set only in initUI, yet onBackPressed, the click handlers and dismissDialogFragment all read
     * it, so they rely on initUI having run.
     */
    private BottomSheetBehavior<CardView> bottomSheetBehavior;

    /**
     * Moxy fills this field during super.onCreate through MainActivity$$PresentersBinder, so it is
     * ready before checkData and every listener below use it.
     */
    @InjectPresenter
    LoyaltyCardPresenter presenter;
    @BindView(R.id.userName)
    TextView userNameTextView;
    @BindView(R.id.bottomSheetCardView)
    CardView bottomSheetCardView;
    @BindView(R.id.cardHolder)
    ImageView cardHolder;
    @BindView(R.id.bnvNavigation)
    BottomNavigationView bnvNavigation;
    @BindView(R.id.navigationView)
    NavigationView navigationView;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.datetime)
    TextView datetime;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.progressBar2)
    ProgressBar progress;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    /**
     * One Timer for the activity's lifetime, cancelled in onDestroy. Every card button press
     * schedules another clock task on it.
     */
    private final Timer timer = new Timer();
    /**
     * The account tab's badge, created in initUI; the null checks in showBadgeCount and hideBadge
     * cover presenter callbacks that arrive before it exists.
     */
    private BadgeDrawable badgeDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to come before initUI, which reads every @BindView field.
        ButterKnife.bind(this);

        // Fresco is initialized before initUI commits the first fragment.
        initFresco();
        initFirebaseToken();
        initUI();
        checkData();
    }

    private void checkData() {
        presenter.checkBarcode();
        presenter.checkUser();
    }

    private void initFresco() {
        Fresco.initialize(this);
    }

    private void initUI() {
        ButterKnife.bind(this);

        // The badge is attached hidden and with no number, so nothing shows until the presenter
        // reports a count.
        badgeDrawable = bnvNavigation.getOrCreateBadge(R.id.accountItem);
        badgeDrawable.setVisible(false);
        badgeDrawable.clearNumber();

        // ViewCompat.setElevation takes pixels, so 14 is not scaled for screen density.
        ViewCompat.setElevation(floatingActionButton, 14);
        bnvNavigation.setOnNavigationItemSelectedListener(item -> {
            // Every tab change asks for a fresh badge count, including the first, programmatic
            // selection.
            updateBadge();
            switch (item.getItemId()) {

                case R.id.accountItem:
                    // The profile fragment gets the "id" and "text" extras only when both are
                    // present; for example, extras with "id" but no "text" fall through to a plain
                    // ProfileBaseInformationFragment.
                    if (getIntent().getExtras() == null || getIntent().getExtras().getString("id") == null) {
                        showBottomNavigationMenuFragment(new ProfileBaseInformationFragment());
                    } else {
                        if (getIntent().getExtras().getString("id") != null && getIntent().getExtras().getString("text") != null) {
                            showBottomNavigationMenuFragment(ProfileBaseInformationFragment.getInstance(getIntent().getExtras().getString("id"), getIntent().getExtras().getString("text")));
                        } else {
                            showBottomNavigationMenuFragment(new ProfileBaseInformationFragment());
                        }
                    }
                    // Returning true tells BottomNavigationView to show the tapped item as
                    // selected; false at the end leaves the selection unchanged for any other id.
                    return true;
                case R.id.shopsItem:
                    showBottomNavigationMenuFragment(new FavoriteShopsListFragment());
                    return true;
                case R.id.newsItem:
                    showBottomNavigationMenuFragment(new MainNewsFragment());
                    return true;
                case R.id.commentsItem:
                    showBottomNavigationMenuFragment(new CommentsFragment());
                    return true;
            }
            return false;
        });

        // Any extras at all open the account tab, even without "id". This call fires the listener
        // above, so it must stay after setOnNavigationItemSelectedListener or no first fragment is
        // committed. A recreated activity has its screens and selected tab back already.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            if (getIntent().getExtras() != null) {
                bnvNavigation.setSelectedItemId(R.id.accountItem);
            } else {
                bnvNavigation.setSelectedItemId(R.id.newsItem);
            }
        }
        updateBadge();

        // Drawer screens go through showFragment, so they land on the back stack and Back returns
        // to the tab's fragment; the drawer is closed after each choice.
        navigationView.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {

                case R.id.about:
                    showFragment(new AboutFragment());
                    drawer.closeDrawers();
                    return true;
                case R.id.faq:
                    showFragment(new FAQFragment());
                    drawer.closeDrawers();
                    return true;
                case R.id.brand:
                    showFragment(new BrandsListFragment());
                    drawer.closeDrawers();
                    return true;
                case R.id.private_policy:
                    showFragment(new PrivatePolicyFragment());
                    drawer.closeDrawers();
                    return true;
            }
            return false;
        });

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetCardView);
        // The sheet starts hidden. Its callback keeps the fragment container visible only while
        // the sheet is fully hidden and makes it invisible in every other state, including while
        // dragging.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    container.setVisibility(View.VISIBLE);
                    // purge only drops tasks that were already cancelled from the timer's queue;
                    // the clock tasks from setTimer are not cancelled here and keep running.
                    timer.purge();
                } else {
                    container.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Nothing is returned here; after initUI, the badge changes only in showBadgeCount and
     * hideBadge.
     */
    public void updateBadge() {
        presenter.getBadgeCount();
    }

    /**
     * Switches tabs without adding to the back stack. If drawer screens are stacked, only the top
     * entry is popped. For example, with About alone on the stack, tapping Shops pops it and Back
     * then leaves the activity; with two entries stacked, one remains.
     */
    private void showBottomNavigationMenuFragment(Fragment fragment) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();

        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    /**
     * Pushes a screen on top of the current one, named "old" on the back stack and tagged "new" in
     * the container, so Back restores the previous fragment.
     */
    public void showFragment(Fragment fragment) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack("old");

        ft.replace(R.id.container, fragment, "new");
        ft.commit();
    }

    public void showLoginScreen() {
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
        // finish removes this activity, so Back from the login screen does not return here.
        finish();
    }

    public void showEditProfileFragment() {
        showFragment(new EditProfileInformationFragment());
    }

    public void showCommentAnswersFragment() {
        showFragment(new UserCommentsFragment());
    }

    public void showNotificationListFragment() {
        showFragment(new NotificationListFragment());
    }

    /**
     * Passes the caller's bundle through to NotificationListFragment.getInstance.
     */
    public void showNotificationListFragment(Bundle bundle) {
        showFragment(NotificationListFragment.getInstance(bundle));
    }

    public void showPermissionsFragment() {
        showFragment(new PermissionsFragment());
    }

    public void showMenu() {
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Data for the card is requested, the clock started and the sheet expanded in one tap; the
     * presenter fills the barcode and name later through showBarcode and showUserInfo.
     */
    @OnClick(R.id.floatingActionButton)
    public void onFloatingActionButtonClicked() {
        presenter.getBarcode();
        presenter.getUser();

        setTimer();

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void setTimer() {
        // A delay of 0 and a period of 1000 ms give a first tick at once and then one per second.
        // The task runs on the Timer's background thread, so the text is set through
        // runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(runnable);
            }

            // Each task owns one formatter, reused on every tick and touched only on the UI
            // thread. It prints day-month-year, a clock emoji and 24-hour time with seconds.
            private final Runnable runnable = new Runnable() {
                private final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy 🕒 HH:mm:ss",
                        Locale.getDefault());

                @Override
                public void run() {
                    Calendar calendar = Calendar.getInstance();

                    datetime.setText(sdf.format(calendar.getTime()));
                }
            };
        }, 0, 1000);
    }

    @Override
    public void showToast(String error) {
        Toast.makeText(MainActivity.this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressBar() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showBarcode(Bitmap barcode) {
        // Glide loads the presenter's bitmap into the card holder image.
        Glide.with(this).load(barcode).into(cardHolder);
    }

    @Override
    public void showUserInfo(String name) {
        userNameTextView.setText(name);
    }

    @Override
    public void dismissDialogFragment() {
        // Expands the card sheet, the same state the floating button sets.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void showBadgeCount(Integer count) {
        if (badgeDrawable != null) {
            badgeDrawable.setVisible(true);
            // A null count would throw here when unboxed for setNumber.
            badgeDrawable.setNumber(count);
        }
    }

    @Override
    public void hideBadge() {
        if (badgeDrawable != null) {
            badgeDrawable.setVisible(false);
            badgeDrawable.clearNumber();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first. Only a fully expanded sheet is hidden instead of
        // navigating; any other state falls through to the default, which pops the back stack or
        // finishes the activity.
        hideKeyboard(this);

        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        else super.onBackPressed();
    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flag value of 0 asks for the keyboard to be hidden with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    // A failed lookup or a null result is dropped without a retry, so no token
                    // reaches the presenter on that run.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    if (task.getResult() != null) {
                        String token = task.getResult().getToken();
                        presenter.sendToken(token);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the activity's own teardown, unless the screen only
        // turns and Moxy keeps it. The clock belongs to this activity and stops with it.
        if (!isChangingConfigurations()) presenter.destroy();
        timer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.logoImageView)
    public void onViewClicked() {
        // Hiding the sheet makes the container visible again through the sheet callback.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
