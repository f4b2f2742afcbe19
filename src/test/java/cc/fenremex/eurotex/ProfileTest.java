/*
 * Exercises the account tab and the screens reached from it: the profile, logout, profile editing,
 * the password sheet, notifications, pushes tapped from the system, permission switches and
 * answers to the user's letters. The phone field remembers the account a test created, so later
 * backend calls act on the same user. Screens are reached by tapping views, and the current one is
 * read with shown. Server state is set up or checked directly through server.backend and call with
 * the session token. Some tests end the app's session by logging in again on the backend, or
 * switch server.offline and delayMillis, to see how each screen reports a failure.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.fenremex.eurotex.presentation.login_screen.LoginActivity;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.main_screen.profile.ProfileBaseInformationFragment;
import cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationFragment;
import cc.fenremex.eurotex.presentation.main_screen.profile.notification_list.notification_detail.NotificationDetailFragment;
import cc.fenremex.eurotex.presentation.splash_screen.SplashScreenActivity;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTestBase {

    /**
     * Set by openProfile, tapPush or the test itself, and read later for backend logins and the
     * blacklist lookup.
     */
    private String phone;

    private MainActivity openProfile() {
        // Creates the account, opens the main screen for it and switches to the account tab,
        // returning the main activity.
        phone = createAccount("secret1");
        MainActivity activity = openMainScreen(phone, "secret1");
        selectTab(activity, R.id.accountItem);
        return activity;
    }

    private View screen(MainActivity activity) {
        // Gives the view of whichever fragment is shown now, so it must be called again after each
        // navigation.
        return shown(activity).getView();
    }

    private String userJson() {
        // Reads the user record as JSON text through the API with the current token; tests check
        // it by substring.
        return call("GET", "new-api/get-user", token(), null);
    }

    @Test
    public void theAccountTabShowsTheProfileAndTheUnreadCounts() {
        phone = createAccount("secret1");
        // The push is sent before the main screen opens, so the first load already counts one
        // unread notification.
        server.backend.sendPush(phone, "Скидки");
        MainActivity activity = openMainScreen(phone, "secret1");
        selectTab(activity, R.id.accountItem);
        View profile = screen(activity);

        // The profile shows the phone as digits only, and that value marks the profile as loaded.
        await("the profile", () -> text(profile, R.id.phone).equals(phone.replaceAll("\\D", "")));
        assertEquals("Анна Иванова", text(profile, R.id.userName));
        assertEquals("Базовая", text(profile, R.id.bonusCardName));
        assertEquals("1", text(profile, R.id.notificationsCount));
        // No letter has been answered yet, so the answers count is 0.
        assertEquals("0", text(profile, R.id.commentAnswersCount));
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLoginScreen() {
        MainActivity activity = openProfile();
        // Opening the card makes the app save profile.jpg, and waiting for that file lets the test
        // check that logout deletes it.
        click(activity.findViewById(R.id.floatingActionButton));
        File card = new File(activity.getDir("imageDir", Context.MODE_PRIVATE), "profile.jpg");
        await("the card", card::exists);
        String oldToken = token();

        click(screen(activity).findViewById(R.id.logout));

        // Logout starts the login activity.
        assertTrue(followStarted(activity) instanceof LoginActivity);
        // Logout leaves an empty token, removes the card image and empties the "prefs"
        // preferences.
        assertEquals("", token());
        assertFalse(card.exists());
        assertTrue(app().getSharedPreferences("prefs", Context.MODE_PRIVATE).getAll().isEmpty());
        // The server still accepts the account's password after logout, and the token held before
        // logout was non-empty.
        assertTrue(server.backend.login(phone, "secret1").length() > 0 && !oldToken.isEmpty());
    }

    private View openEditForm(MainActivity activity) {
        click(screen(activity).findViewById(R.id.editProfile));
        View edit = screen(activity);
        // The form counts as loaded once the first name field shows the account's first name.
        await("the loaded form", () -> text(edit, R.id.firstNameEditText).equals("Анна"));
        return edit;
    }

    @Test
    public void editTheProfileAndRefreshIt() {
        MainActivity activity = openProfile();
        View edit = openEditForm(activity);
        // The first name field cannot take focus, so the user cannot edit it in this form.
        assertFalse(edit.findViewById(R.id.firstNameEditText).isFocusable());
        AppCompatSpinner marriage = edit.findViewById(R.id.marriageSpinner);
        assertEquals("Не в браке", marriage.getSelectedItem().toString());

        ((EditText) edit.findViewById(R.id.birthdayEditText)).setText("01021990");
        // Eight typed digits are shown as day, month and year joined by dashes: "01021990" becomes
        // "01-02-1990".
        assertEquals("01-02-1990", text(edit, R.id.birthdayEditText));
        ((EditText) edit.findViewById(R.id.hobbyEditText)).setText("Шахматы");
        // Spinner position 1 is saved as family "yes", as the checks below show.
        marriage.setSelection(1);
        edit.findViewById(R.id.womanRadioButton).performClick();
        click(edit.findViewById(R.id.saveButton));
        // Saving is asynchronous, so the server record is polled until the hobby arrives, and the
        // other fields are checked after that.
        await("saved", () -> userJson().contains("\"hobby\":\"Шахматы\""));
        assertTrue(userJson().contains("\"birthday\":\"01-02-1990\""));
        assertTrue(userJson().contains("\"family\":\"yes\""));
        assertTrue(userJson().contains("\"sex\":\"woman\""));
        // A successful save returns to the profile screen.
        await("back on the profile", () -> shown(activity) instanceof ProfileBaseInformationFragment);

        click(screen(activity).findViewById(R.id.editProfile));
        View again = screen(activity);
        // The form's own load is answered first, so that it can't land after the refresh's.
        await("the form loaded again", () -> text(again, R.id.hobbyEditText).equals("Шахматы"));
        // The hobby is changed on the server directly, and then onRefresh is called on the shown
        // fragment as a swipe would; the form must then show the server's new value.
        call("POST", "new-api/get-user", token(), "{\"hobby\": \"Рыбалка\"}");
        ((SwipeRefreshLayout.OnRefreshListener) shown(activity)).onRefresh();
        await("refreshed", () -> text(again, R.id.hobbyEditText).equals("Рыбалка"));
    }

    @Test
    public void aSaveTheServerRefusesKeepsTheFormOpenWithTheMessage() {
        MainActivity activity = openProfile();
        View edit = openEditForm(activity);
        server.backend.login(phone, "secret1"); // a login elsewhere ends this session

        click(edit.findViewById(R.id.saveButton));

        // The server refuses the save of the ended session, and its message is shown as a toast.
        await("the message", () -> "Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // After the refusal the edit form is still the shown fragment.
        assertTrue(shown(activity) instanceof EditProfileInformationFragment);
    }

    private View passwordSheet(MainActivity activity) {
        click(screen(activity).findViewById(R.id.editProfile));
        click(screen(activity).findViewById(R.id.settingPassword));
        settle();
        // The password sheet is a DialogFragment among the shown fragment's children, and the root
        // view of its dialog is returned so every field can be reached; without it the helper
        // throws.
        for (Fragment child : shown(activity).getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment) {
                return ((DialogFragment) child).getDialog().findViewById(R.id.oldPassword).getRootView();
            }
        }
        throw new AssertionError("no password sheet");
    }

    @Test
    public void changeThePasswordAndAWrongOldOneShowsTheServersAnswer() {
        MainActivity activity = openProfile();
        View sheet = passwordSheet(activity);

        ((EditText) sheet.findViewById(R.id.oldPassword)).setText("not-my-password");
        ((EditText) sheet.findViewById(R.id.newPassword)).setText("changed1");
        click(sheet.findViewById(R.id.login));
        await("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        // A wrong old password produces a toast containing the server's answer, and the sheet
        // stays open for another try.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Старый пароль введён неверно"));

        ((EditText) sheet.findViewById(R.id.oldPassword)).setText("secret1");
        click(sheet.findViewById(R.id.login));
        // With the right old password the sheet closes, which the test detects when its view is no
        // longer attached.
        await("the sheet closed", () -> !sheet.isAttachedToWindow());
        // The backend is then asked to log in with the new password, and its result must not be
        // null.
        assertNotNull(server.backend.login(phone, "changed1"));
    }

    @Test
    public void thePasswordSheetTellsOfAFailureEvenAfterItIsClosed() {
        MainActivity activity = openProfile();
        View sheet = passwordSheet(activity);
        type(sheet, R.id.oldPassword, "secret1");
        type(sheet, R.id.newPassword, "changed1");
        server.offline = true;

        clickForToast("the failure", sheet.findViewById(R.id.login));

        // The offline failure is reported while the sheet stays open.
        assertTrue(sheet.isAttachedToWindow());
        server.offline = false;
        // The delay makes the next answer arrive after the sheet has been dismissed.
        server.delayMillis = 500;
        type(sheet, R.id.oldPassword, "not-my-password");
        // The toast count is kept so that the wait below detects exactly one new toast.
        int shown = ShadowToast.shownToastCount();
        click(sheet.findViewById(R.id.login));
        // Every child of the shown fragment is cast to DialogFragment and dismissed, so any other
        // kind of child would make the cast throw.
        for (Fragment child : shown(activity).getChildFragmentManager().getFragments()) {
            ((DialogFragment) child).dismiss();
        }
        // The wrong-password answer is still shown as a toast after the sheet has closed.
        await("the answer", () -> ShadowToast.shownToastCount() == shown + 1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Старый пароль введён неверно"));
    }

    @Test
    public void notificationsListReadAllAndOpenOne() {
        phone = createAccount("secret1");
        // Two pushes are sent before opening, so the list starts with two unread rows.
        server.backend.sendPush(phone, "Первое");
        server.backend.sendPush(phone, "Второе");
        MainActivity activity = openMainScreen(phone, "secret1");
        selectTab(activity, R.id.accountItem);
        click(screen(activity).findViewById(R.id.notifications));
        RecyclerView list = activity.findViewById(R.id.notificationsRecyclerView);
        await("the notifications", () -> list.getAdapter().getItemCount() == 2);
        // Tapping the first row opens the detail with the text of the first push sent.
        click(rows(list).get(0).findViewById(R.id.relativeLayout));
        settle();
        assertTrue(shown(activity) instanceof NotificationDetailFragment);
        assertEquals("Первое", text(screen(activity), R.id.title));
        // Opening one notification lowers the server's unread count from 2 to 1.
        await("one read", () -> call("GET", "new-api/pushes/unread/count", token(), null).equals("{\"unread\":1}"));
        activity.onBackPressed();
        // After back the list is shown again, and it is looked up anew rather than reused.
        RecyclerView reloaded = activity.findViewById(R.id.notificationsRecyclerView);
        await("the list again", () -> reloaded.getAdapter().getItemCount() == 2);

        List<View> rows = rows(reloaded);
        // The row already opened hides its new-push marker, while the other row still shows it,
        // with a time formatted as day.month.year hours:minutes.
        assertEquals(View.INVISIBLE, rows.get(0).findViewById(R.id.newPushImageView).getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.newPushImageView).getVisibility());
        assertTrue(text(rows.get(1), R.id.datetime).matches("\\d\\d\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));

        // Read all clears the server's unread count.
        click(activity.findViewById(R.id.readAllTextView));
        await("all read", () -> call("GET", "new-api/pushes/unread/count", token(), null).equals("{\"unread\":0}"));
    }

    /** A push to a new account, tapped while it is logged in. */
    private Activity tapPush(String text) {
        phone = createAccount("secret1");
        logIn(phone, "secret1");
        String id = server.backend.sendPush(phone, text);
        // The splash activity is started with the push id and text as extras, as a tapped
        // notification would start it, and the activity it goes on to open is returned.
        return followStarted(start(new Intent(app(), SplashScreenActivity.class).putExtra("id", id).putExtra("text", text)));
    }

    @Test
    public void aTappedPushOpensTheAppOnThatNotificationNowRead() {
        Activity activity = tapPush("Распродажа до пятницы");

        assertTrue(activity instanceof MainActivity);
        // The app opens straight on the notification detail, and the wait then shows that opening
        // it marked the push read.
        assertTrue(shown((MainActivity) activity) instanceof NotificationDetailFragment);
        assertEquals("Распродажа до пятницы", text(screen((MainActivity) activity), R.id.title));
        await("read", () -> call("GET", "new-api/pushes/unread/count", token(), null).equals("{\"unread\":0}"));
    }

    @Test
    public void aTurnOnANotificationOpenedByAPushOpensNothingMore() {
        MainActivity activity = (MainActivity) tapPush("Новая коллекция");
        // The back-stack size is recorded before the turn; an equal size afterwards shows the push
        // extras were not handled again.
        int screens = activity.getSupportFragmentManager().getBackStackEntryCount();

        MainActivity turned = (MainActivity) turn(activity);
        settle();

        assertEquals(screens, turned.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(shown(turned) instanceof NotificationDetailFragment);
        assertEquals("Новая коллекция", text(screen(turned), R.id.title));
    }

    private View openPermissions(MainActivity activity) {
        click(screen(activity).findViewById(R.id.permissions));
        return screen(activity);
    }

    @Test
    public void permissionsPushLocationAndTheSmsMailingSwitch() {
        MainActivity activity = openProfile();
        View permissions = openPermissions(activity);
        CompoundButton sms = permissions.findViewById(R.id.smsSwitchCompat);
        // The SMS switch is checked once its state has loaded.
        await("the SMS state", sms::isChecked);

        click(sms);
        // Turning it off puts the number on the blacklist, which is checked through the API with
        // the phone as digits only.
        await("blacklisted", () -> call("GET", "API/Smartphone/Blacklist_IsTelephone?number=" + phone.replaceAll("\\D", ""),
                token(), null).contains("\"isInBlacklist\":1"));

        click(permissions.findViewById(R.id.pushSwitchCompat));
        // The push switch does not toggle; instead it shows a dialog that points the user to the
        // system settings.
        AlertDialog pushDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Настройки получения уведомлений осуществляется в настройках системы", shadowOf(pushDialog).getMessage().toString());
        pushDialog.dismiss();

        click(permissions.findViewById(R.id.geolocationSwitchCompat));
        // The location switch requests the fine location permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void backFromTheSystemSettingsTheSwitchesShowTheNewStatesWithoutADialog() {
        MainActivity activity = openProfile();
        View permissions = openPermissions(activity);
        CompoundButton push = permissions.findViewById(R.id.pushSwitchCompat);
        CompoundButton location = permissions.findViewById(R.id.geolocationSwitchCompat);
        assertTrue(push.isChecked());
        assertFalse(location.isChecked());
        // The latest dialog and permission request are kept so the test can later prove no new
        // ones appeared.
        AlertDialog dialogBefore = ShadowAlertDialog.getLatestAlertDialog();
        Object requestBefore = shadowOf(activity).getLastRequestedPermission();

        // The user turns notifications off and allows the approximate location in the system settings.
        ((AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OP_POST_NOTIFICATION,
                app().getApplicationInfo().uid, app().getPackageName(), AppOpsManager.MODE_IGNORED);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Stopping and restarting the activity brings it back as it would return from the
        // settings, and the settle lets the switches update.
        controller(activity).pause().stop().restart().start().resume();
        settle();

        assertFalse(push.isChecked());
        assertTrue(location.isChecked());
        // The same dialog and request objects show the refresh made no new dialog or permission
        // request.
        assertSame(dialogBefore, ShadowAlertDialog.getLatestAlertDialog());
        assertSame(requestBefore, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void theSmsSwitchRevertsWhenTheServiceAnswersAnError() {
        MainActivity activity = openProfile();
        CompoundButton sms = openPermissions(activity).findViewById(R.id.smsSwitchCompat);
        await("the SMS state", sms::isChecked);
        server.backend.login(phone, "secret1"); // a login elsewhere ends this session

        click(sms);

        await("the message", () -> "Необходима авторизация".equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast the switch is back to checked.
        assertTrue(sms.isChecked());
    }

    @Test
    public void answersToMyCommentsAreShownAndMarkedRead() {
        MainActivity activity = openProfile();
        call("POST", "new-api/create/letters", token(), "{\"shop_id\": 11, \"shop_score\": 4, \"service_score\": 5, \"text\": \"Удобно\"}");
        List<Integer> letters = server.backend.letterIds();
        // The user posts a letter with shop score 4 through the API, and the backend answers the
        // newest one.
        server.backend.answerLetter(letters.get(letters.size() - 1), "Ждём снова");
        BadgeDrawable badge = ((BottomNavigationView) activity.findViewById(R.id.bnvNavigation)).getOrCreateBadge(R.id.accountItem);
        selectTab(activity, R.id.accountItem);
        // The unread answer makes the account badge visible.
        await("the badge", badge::isVisible);

        click(screen(activity).findViewById(R.id.commentAnswers));
        RecyclerView list = activity.findViewById(R.id.commentsRecyclerView);
        await("my comments", () -> list.getAdapter().getItemCount() == 1);

        View row = rows(list).get(0);
        // The row title combines the shop's city and address.
        assertEquals("Москва, ул. Ленина, 1", text(row, R.id.title));
        assertEquals("Ждём снова", text(row, R.id.answerTextView));
        LinearLayout stars = row.findViewById(R.id.stars);
        // The fourth star is filled and the fifth is empty, which matches the shop score of 4.
        Drawable full = ((ImageView) stars.getChildAt(3)).getDrawable();
        assertTrue(shadowOf(full).getCreatedFromResId() == R.drawable.star_true);
        assertEquals(R.drawable.star_false, shadowOf(((ImageView) stars.getChildAt(4)).getDrawable()).getCreatedFromResId());
        // Opening the list marks the answer read on the server, and after that the badge hides.
        await("read", () -> call("GET", "new-api/user/letters/unread/count", token(), null).equals("{\"unread\":0}"));
        await("the badge hidden", () -> !badge.isVisible());
    }
}
