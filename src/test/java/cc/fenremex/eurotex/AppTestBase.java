package cc.fenremex.eurotex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.fenremex.eurotex.data.network.NetworkService;
import cc.fenremex.eurotex.module.LocationModule;
import cc.fenremex.eurotex.presentation.main_screen.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.ShadowFusedLocationProviderClient;

/**
 * Runs the app as it starts on a device: the launcher intent, then each activity that the app
 * starts, against the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final BackendServer server = startServer();

    private static BackendServer startServer() {
        // Retrofit delivers Call callbacks on the main thread when it runs on Android's VM, which
        // it tells by this property; here the host JVM's would put them on a background thread.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            BackendServer server = BackendServer.start(0);
            System.setProperty(NetworkService.BACKEND_URL_SETTING, server.backendUrl());
            System.setProperty(NetworkService.SMS_SERVICE_URL_SETTING, server.smsServiceUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Android creates the manifest's content providers (Firebase's among them) as the app
     * starts; Robolectric only when one is first asked for, so this does it up front.
     */
    @Before
    public void createContentProviders() throws Exception {
        PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
            Robolectric.setupContentProvider(type, provider.authority);
        }
    }

    /** The device's location, which some tests set, is gone again for the next test. */
    @After
    public void forgetLocation() {
        ShadowFusedLocationProviderClient.setLastLocation(null);
        LocationModule.currentLat = 91;
        LocationModule.currentLon = 181;
        server.offline = false;
        server.delayMillis = 0;
    }

    /** The device's last known location, which the location service answers. */
    protected static void placeDeviceAt(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        ShadowFusedLocationProviderClient.setLastLocation(location);
    }

    private static int accounts;

    /** Registers a new account on the stand-in, as the registration screens do; returns its phone. */
    protected static String createAccount(String password) {
        String phone = String.format("+7(900)%03d-%02d-%02d", ++accounts / 10000, accounts / 100 % 100, accounts % 100);
        server.backend.register(phone);
        server.backend.confirmRegistration(phone, Integer.parseInt(server.backend.lastSmsCode(phone)));
        call("POST", "new-api/get-user", server.backend.setPassword(phone, password),
                "{\"firstName\": \"Анна\", \"lastName\": \"Иванова\"}");
        return phone;
    }

    /**
     * Calls the stand-in directly (path "new-api/..." for the backend, "API/Smartphone/..." for
     * the SMS service), as another device of the user's would; returns the answer's body.
     */
    protected static String call(String method, String path, String token, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.smsServiceUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Token " + token);
            if (json != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, connection.getResponseCode());
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores a session for this account, as logging in does. */
    protected void logIn(String phone, String password) {
        app().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("token", server.backend.login(phone, password)).commit();
    }

    /** The session token that the app has stored. */
    protected String token() {
        return app().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("token", "");
    }

    /** Logs this account in and starts the app, which opens the main screen. */
    protected MainActivity openMainScreen(String phone, String password) {
        logIn(phone, password);
        return (MainActivity) launch();
    }

    protected void selectTab(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.bnvNavigation)).setSelectedItemId(item);
        settle();
    }

    /**
     * Every row of the list: the list is laid out once as tall as all its rows, so that none of
     * them is recycled until the screen lays it out again.
     */
    protected List<View> rows(RecyclerView list) {
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1 << 20, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The fragment that the main screen's container shows. */
    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the suggestion that shows this text in a suggestion list. */
    protected void pick(ViewGroup suggestions, String text) {
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            if (((TextView) suggestions.getChildAt(i)).getText().toString().equals(text)) {
                suggestions.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity and follows the activities it starts. */
    protected Activity launch() {
        Context context = app();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return followStarted(start(intent));
    }

    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Starts the activity of this intent, as the system would. */
    protected Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity as the system recreates it when the screen turns. */
    protected Activity turn(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity).recreate();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The activity's controller, to take it through its lifecycle. */
    protected ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Waits until the activity starts another one, and follows it. */
    protected Activity followStarted(Activity activity) {
        await("a new screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return follow(activity);
    }

    /** Lets the activity settle and, while it starts another one, goes on to that one. */
    protected Activity follow(Activity activity) {
        while (true) {
            settle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            if (next.getComponent() == null) {
                System.out.println("not an activity of the app: " + next);
                continue;
            }
            activity = start(next);
        }
    }

    /**
     * Taps the view. ButterKnife takes no further tap until the main thread has run once more,
     * so that is done here too.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread's work, frames included, and gives the network calls time to answer. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            sleep(15);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Taps the view and waits for a toast, which tells the user what went wrong. */
    protected void clickForToast(String what, View view) {
        int shown = ShadowToast.shownToastCount();
        click(view);
        await(what, () -> ShadowToast.shownToastCount() > shown);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the visible TextViews below this view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
