/*
 * Drives the three-step registration flow through its real screens. openRegistration launches the
 * app, taps enroll and returns the registration fragment; child and page then find that fragment's
 * pager pages by class. One test walks the phone and SMS code step, the user data step and the
 * city and shop step through the consent dialog to the main screen. A second sets server.offline
 * around each request and expects a toast each time. A third blanks each user-data field in turn
 * and reads the refusal toast. Every test calls openRegistration first, because it is what sets
 * activity.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.first_step.RegistrationPhoneNumberSetFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataFragment;
import cc.fenremex.eurotex.presentation.login_screen.registration.third_step.RegistrationThirdStep;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.ShadowMapView;

public class RegistrationTest extends AppTestBase {

    /**
     * Set by openRegistration; later steps use it for resources, followStarted and turn.
     */
    private FragmentActivity activity;

    /**
     * Launches the app, taps enroll and settles, then takes whatever fragment sits in
     * R.id.container, cast to the registration fragment.
     */
    private MainRegistrationFragment openRegistration() {
        activity = (FragmentActivity) launch();
        click(activity.findViewById(R.id.enroll));
        settle();
        return (MainRegistrationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Returns the first child fragment of parent that is an instance of type. If there is none it
     * throws an AssertionError naming the class, so a missing page fails the test with a readable
     * message.
     */
    private static Fragment child(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static View page(Fragment parent, Class<? extends Fragment> type) {
        return child(parent, type).getView();
    }

    /**
     * Fills valid first name, last name and birthday plus the given password. The field-check test
     * uses it as a valid baseline before spoiling one field.
     */
    private void fillUserData(View userData, String password) {
        type(userData, R.id.firstNameEditText, "Анна");
        type(userData, R.id.lastNameEditText, "Иванова");
        type(userData, R.id.birthdayEditText, "01.02.1990");
        type(userData, R.id.passwordEditText, password);
    }

    @Test
    public void registerInThreeStepsAndLandOnTheMainScreen() {
        MainRegistrationFragment registration = openRegistration();

        View phoneStep = page(registration, RegistrationPhoneNumberSetFragment.class);
        // The code is later read for +7(911)000-00-01, the number these ten typed digits make with
        // the +7 prefix.
        type(phoneStep, R.id.phoneEditText, "9110000001");
        click(phoneStep.findViewById(R.id.sendCodeTextView));
        // The code field becomes usable only once the code request has gone through, so the test
        // waits for it before typing.
        await("the code field", () -> phoneStep.findViewById(R.id.codeEditText).isEnabled());
        type(phoneStep, R.id.codeEditText, server.backend.lastSmsCode("+7(911)000-00-01"));
        click(phoneStep.findViewById(R.id.nextButton));
        // Pager index 1 is the user-data step; index 2 is the shop step.
        await("step 2", () -> registration.viewPager.getCurrentItem() == 1);

        fillUserData(page(registration, RegistrationSetUserDataFragment.class), "secret1");
        // The page view is looked up again rather than kept from the line above.
        click(page(registration, RegistrationSetUserDataFragment.class).findViewById(R.id.nextButton));
        settle();
        assertEquals(2, registration.viewPager.getCurrentItem());

        View shopStep = page(registration, RegistrationThirdStep.class);
        // Waits until shop markers reach the map before typing a city.
        await("the shops on the map", () -> !ShadowMapView.lastMap.markers.isEmpty());
        ViewGroup cities = shopStep.findViewById(R.id.citySuggest);
        type(shopStep, R.id.city, "Моск");
        // The prefix "Моск" must yield exactly one city suggestion before it can be picked.
        await("the cities", () -> cities.getChildCount() == 1);
        pick(cities, "Москва");
        // Picking a shop fills the address and opening-hours fields checked just below.
        pick(shopStep.findViewById(R.id.shopSuggest), "пр. Мира, 20");
        assertEquals("пр. Мира, 20", text(shopStep, R.id.shopAddress));
        assertEquals("10:00 - 22:00", text(shopStep, R.id.shopShift));

        click(shopStep.findViewById(R.id.finishEnroll));
        settle();
        // The consent dialog is the DialogFragment tagged "checkDialog" in the third step's child
        // fragment manager.
        Dialog dialog = ((DialogFragment) child(registration, RegistrationThirdStep.class)
                .getChildFragmentManager().findFragmentByTag("checkDialog")).getDialog();
        View button = dialog.findViewById(R.id.button);
        ((CheckBox) dialog.findViewById(R.id.send_info_checkbox)).setChecked(true);
        // The SMS-info box alone leaves the button disabled; only the rules box enables it.
        assertFalse("the SMS box alone", button.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.accept_rules_checkbox)).setChecked(true);
        assertTrue("with the policy box", button.isEnabled());
        button.performClick();

        // Finishing must start MainActivity, and logging in with the same number and "secret1"
        // must return a token, which shows the account was stored with that password.
        assertTrue(followStarted(activity) instanceof MainActivity);
        String token = server.backend.login("+7(911)000-00-01", "secret1");
        assertFalse(token.isEmpty());
    }

    @Test
    public void eachRegistrationStepSaysWhyWhenTheNetworkIsDown() {
        MainRegistrationFragment registration = openRegistration();
        View phoneStep = page(registration, RegistrationPhoneNumberSetFragment.class);
        type(phoneStep, R.id.phoneEditText, "9110000002");
        // server.offline is set only around the request under test; clickForToast expects a toast,
        // and its label names the failure.
        server.offline = true;
        clickForToast("the code request failure", phoneStep.findViewById(R.id.sendCodeTextView));
        server.offline = false;
        click(phoneStep.findViewById(R.id.sendCodeTextView));
        await("the code field", () -> phoneStep.findViewById(R.id.codeEditText).isEnabled());
        type(phoneStep, R.id.codeEditText, server.backend.lastSmsCode("+7(911)000-00-02"));
        server.offline = true;
        clickForToast("the code check failure", phoneStep.findViewById(R.id.nextButton));
        // A failed code check must leave the pager on the first step.
        assertEquals(0, registration.viewPager.getCurrentItem());
        server.offline = false;
        click(phoneStep.findViewById(R.id.nextButton));
        await("step 2", () -> registration.viewPager.getCurrentItem() == 1);
        fillUserData(page(registration, RegistrationSetUserDataFragment.class), "secret1");
        click(page(registration, RegistrationSetUserDataFragment.class).findViewById(R.id.nextButton));
        settle();
        View shopStep = page(registration, RegistrationThirdStep.class);
        type(shopStep, R.id.city, "Моск");
        await("the cities", () -> ((ViewGroup) shopStep.findViewById(R.id.citySuggest)).getChildCount() == 1);
        pick(shopStep.findViewById(R.id.citySuggest), "Москва");
        pick(shopStep.findViewById(R.id.shopSuggest), "пр. Мира, 20");

        server.offline = true;
        click(shopStep.findViewById(R.id.finishEnroll));
        settle();
        Dialog dialog = ((DialogFragment) child(registration, RegistrationThirdStep.class)
                .getChildFragmentManager().findFragmentByTag("checkDialog")).getDialog();
        ((CheckBox) dialog.findViewById(R.id.accept_rules_checkbox)).setChecked(true);
        clickForToast("the registration failure", dialog.findViewById(R.id.button));

        // The server is still offline here. The toast count taken before turn lets the wait notice
        // a new toast from the cities request that the shop step makes again after turn.
        int shown = ShadowToast.shownToastCount();
        turn(activity);
        await("the cities failure", () -> ShadowToast.shownToastCount() > shown);
    }

    @Test
    public void theUserDataStepChecksEachField() {
        MainRegistrationFragment registration = openRegistration();
        View userData = page(registration, RegistrationSetUserDataFragment.class);
        View next = userData.findViewById(R.id.nextButton);

        String[][] cases = {
                {"firstNameEditText", "Имя не может быть пустым"},
                {"lastNameEditText", "Фамилия не может быть пустой"},
                {"birthdayEditText", "Укажите дату рождения"},
        };
        for (String[] fieldAndMessage : cases) {
            fillUserData(userData, "secret1");
            // getIdentifier turns the id name from the table into its resource id. A single space
            // must be refused like an empty field.
            type(userData, activity.getResources().getIdentifier(fieldAndMessage[0], "id", activity.getPackageName()), " ");
            click(next);
            assertEquals(fieldAndMessage[1], ShadowToast.getTextOfLatestToast());
        }
        // "12345" has five characters, one short of the six-character minimum in the expected
        // message.
        fillUserData(userData, "12345");
        click(next);
        assertEquals("Пароль не может быть короче 6 символов", ShadowToast.getTextOfLatestToast());
        // 1 - 1 is 0: no refused attempt may move the pager off its first page.
        assertEquals(1 - 1, registration.viewPager.getCurrentItem());
    }
}
