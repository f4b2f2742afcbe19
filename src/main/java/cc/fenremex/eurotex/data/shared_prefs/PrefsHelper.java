/*
 * Reads and writes the session token and user name in the SharedPreferences it is given, and can
 * wipe every stored key at once.
 */
package cc.fenremex.eurotex.data.shared_prefs;

import android.content.SharedPreferences;

/**
 * Keeps the session in the app's SharedPreferences. Both values read as "" while nothing is
 * stored.
 */
public class PrefsHelper {

    private static final String TOKEN = "token";
    private static final String USER_NAME = "userName";

    private final SharedPreferences sharedPreferences;

    public PrefsHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getToken() {
        return sharedPreferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        // apply() saves to disk in the background, but the new value is visible to getToken at
        // once.
        sharedPreferences.edit().putString(TOKEN, token).apply();
    }

    public String getUserName() {
        return sharedPreferences.getString(USER_NAME, "");
    }

    public void setUserName(String userName) {
        sharedPreferences.edit().putString(USER_NAME, userName).apply();
    }

    public void clearPrefs() {
        // Removes every key in this preferences file, not only the two kept here; both getters
        // then return "".
        sharedPreferences.edit().clear().apply();
    }
}
