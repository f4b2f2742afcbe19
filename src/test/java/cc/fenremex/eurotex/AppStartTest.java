/*
 * Robolectric tests of how the app starts. The launcher lands on the login or the main screen
 * depending on a stored token, and a received push posts a notification whose tap reopens the app
 * through the splash screen with the push data. Opening the main screen sends the device's push
 * token to the backend. Each test launches through AppTestBase, which follows every activity the
 * app starts.
 */
package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cc.fenremex.eurotex.presentation.login_screen.LoginActivity;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;
import cc.fenremex.eurotex.presentation.services.FirebaseService;
import cc.fenremex.eurotex.presentation.splash_screen.SplashScreenActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    @Test
    public void aLoggedOutUserLandsOnTheLoginScreen() {
        Activity activity = launch();

        assertTrue(activity instanceof LoginActivity);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Войти"));
    }

    @Test
    public void aPushMessagePostsANotificationThatOpensTheAppOnIt() {
        RemoteMessage message = new RemoteMessage.Builder("app")
                .addData("id", "7").addData("title", "Магазин").addData("text", "Новый завоз").build();

        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(message);

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification. Its content intent must carry the push's id and
        // text extras and target the splash screen, which passes its extras on to the main screen.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("Новый завоз", shadowOf(notification).getContentText());
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("Новый завоз", intent.getStringExtra("text"));
        assertEquals(SplashScreenActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserLandsOnTheMainScreen() {
        // Storing any value under "token" in the "prefs" preferences is how this test makes the
        // app start logged in.
        app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("token", "t").commit();

        Activity activity = launch();

        assertTrue(activity instanceof MainActivity);
    }

    @Test
    public void theMainScreenRegistersThePushTokenWithTheBackend() {
        String phone = createAccount("secret1");

        openMainScreen(phone, "secret1");

        String handedOut = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // Polls until the test server holds, for this phone, the same token that the instance-ID
        // API hands out.
        await("the push token", () -> handedOut.equals(server.backend.firebaseToken(phone)));
    }
}
