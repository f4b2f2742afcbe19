/*
 * Drives the login and password-recovery screens end to end against the test server that
 * AppTestBase provides, using its inherited helpers to launch, type, click, settle and await. Most
 * tests create an account on the server's backend, type into the login activity and then check the
 * activity that gets started, the stored token or the latest toast. Recovery runs through the two
 * child pages of MainRecoveryFragment in order: page 0 confirms the phone by SMS code, and page 1
 * sets the new password. Setting server.offline or server.delayMillis between steps makes chosen
 * requests fail or answer late.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cc.fenremex.eurotex.presentation.login_screen.password_recovery.MainRecoveryFragment;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginScreensTest extends AppTestBase {

    /** The digits of a phone without the country code, as the user types them. */
    private static String digits(String phone) {
        // Removes every non-digit and then drops the first remaining digit, so "+1 555 0100"
        // becomes "15550100" and then "5550100"; a string with no digits makes substring(1) throw.
        return phone.replaceAll("\\D", "").substring(1);
    }

    /** Types the phone and the password on the login screen. */
    private void typeLogin(Activity login, String phone, String password) {
        type(login.getWindow().getDecorView(), R.id.phoneEditText, digits(phone));
        type(login.getWindow().getDecorView(), R.id.passwordEditText, password);
        // One settle after both fields lets the screen react to both values before the caller
        // clicks.
        settle();
    }

    @Test
    public void logInOpensTheMainScreenWithTheButtonOffWhileAFieldIsEmpty() {
        String phone = createAccount("secret1");
        Activity login = launch();
        View button = login.findViewById(R.id.login);

        type(login.getWindow().getDecorView(), R.id.phoneEditText, digits(phone));
        settle();
        // With only the phone filled in, the login button stays disabled; it turns on once the
        // password is typed as well.
        assertFalse(button.isEnabled());
        type(login.getWindow().getDecorView(), R.id.passwordEditText, "secret1");
        settle();
        assertTrue(button.isEnabled());

        click(button);
        // followStarted returns the activity that the login click started.
        Activity main = followStarted(login);

        assertTrue(main instanceof MainActivity);
        // A non-empty token shows the session from this login was stored.
        assertFalse(token().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        String phone = createAccount("secret1");
        Activity login = launch();
        typeLogin(login, phone, "wrong-password");

        click(login.findViewById(R.id.login));
        // The server answers asynchronously, so the test polls until any toast has appeared.
        await("a message", () -> ShadowToast.getTextOfLatestToast() != null);

        // The toast carries the server's error text unchanged, and no token is stored after the
        // failed login.
        assertEquals("Неверный телефон или пароль", ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
    }

    @Test
    public void aLoginAnsweredAfterTheScreenTurnsStillOpensTheMainScreen() {
        String phone = createAccount("secret1");
        Activity login = launch();
        typeLogin(login, phone, "secret1");
        // The delay keeps the login answer pending while the screen rotates, so the answer reaches
        // the recreated activity.
        server.delayMillis = 700;

        click(login.findViewById(R.id.login));
        // turn returns the activity that is recreated after the rotation.
        FragmentActivity turned = (FragmentActivity) turn(login);

        // Exactly one back-stack entry after the turn shows the recreated activity did not add its
        // screen a second time.
        assertEquals(1, turned.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(followStarted(turned) instanceof MainActivity);
    }

    private View recoveryPage(FragmentActivity activity, int page) {
        // The recovery flow sits in R.id.container, and its pages are child fragments addressed by
        // position.
        Fragment recovery = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(recovery instanceof MainRecoveryFragment);
        return recovery.getChildFragmentManager().getFragments().get(page).getView();
    }

    @Test
    public void recoverThePasswordBySmsCodeAndLogIn() {
        String phone = createAccount("forgotten");
        FragmentActivity login = (FragmentActivity) launch();
        click(login.findViewById(R.id.recovery));
        settle();

        View check = recoveryPage(login, 0);
        type(check, R.id.phoneEditText, digits(phone));
        click(check.findViewById(R.id.sendCodeTextView));
        // The code field is enabled only after the code request succeeds, so the test waits for
        // that before typing.
        await("the code field", () -> check.findViewById(R.id.codeEditText).isEnabled());
        // The code comes from the backend's record of the SMS it sent to this phone.
        type(check, R.id.codeEditText, server.backend.lastSmsCode(phone));
        click(check.findViewById(R.id.continueButton));
        settle();

        View newPassword = recoveryPage(login, 1);
        type(newPassword, R.id.passwordEditText, "renewed1");
        click(newPassword.findViewById(R.id.continueButton));

        assertTrue(followStarted(login) instanceof MainActivity);
        assertFalse(token().isEmpty());
        // The backend now accepts the new password, which shows recovery changed it on the server.
        assertFalse(server.backend.login(phone, "renewed1").isEmpty());
    }

    @Test
    public void withoutANetworkLoginAndEachRecoveryStepSayWhy() {
        String phone = createAccount("forgotten");
        FragmentActivity login = (FragmentActivity) launch();
        typeLogin(login, phone, "forgotten");
        // Going offline only after typing makes just the login click fail.
        server.offline = true;
        clickForToast("the login failure", login.findViewById(R.id.login));

        click(login.findViewById(R.id.recovery));
        settle();
        View check = recoveryPage(login, 0);
        type(check, R.id.phoneEditText, digits(phone));
        clickForToast("the code request failure", check.findViewById(R.id.sendCodeTextView));
        // Each recovery step is first made to fail offline and then repeated online so the flow
        // can advance; offline is switched on again just before the next checked failure.
        server.offline = false;
        click(check.findViewById(R.id.sendCodeTextView));
        await("the code field", () -> check.findViewById(R.id.codeEditText).isEnabled());
        type(check, R.id.codeEditText, server.backend.lastSmsCode(phone));
        server.offline = true;
        clickForToast("the code check failure", check.findViewById(R.id.continueButton));
        server.offline = false;
        click(check.findViewById(R.id.continueButton));
        settle();

        View newPassword = recoveryPage(login, 1);
        type(newPassword, R.id.passwordEditText, "renewed1");
        server.offline = true;
        clickForToast("the new password failure", newPassword.findViewById(R.id.continueButton));
        // The old password still works, so the failed last step left the account unchanged.
        assertFalse(server.backend.login(phone, "forgotten").isEmpty());
    }

    @Test
    public void theRecoveryCodeIsCheckedBeforeItIsSent() {
        FragmentActivity login = (FragmentActivity) launch();
        click(login.findViewById(R.id.recovery));
        settle();
        View check = recoveryPage(login, 0);
        View button = check.findViewById(R.id.continueButton);
        // The button is enabled by hand so the click reaches code validation without any phone
        // check first.
        button.setEnabled(true);

        // Each pair is an invalid code and its expected toast: a blank, an 11-digit code and one
        // with letters.
        String[][] cases = {{" ", "Код не введен"}, {"12345678901", "Код введен неверно"}, {"12ab", "Проверьте введенный код"}};
        for (String[] codeAndMessage : cases) {
            type(check, R.id.codeEditText, codeAndMessage[0]);
            click(button);
            // The toast is read right after the click without awaiting, so this validation runs
            // before any request is made.
            assertEquals(codeAndMessage[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
