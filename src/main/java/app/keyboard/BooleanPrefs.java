/*
 * Stores and reads boolean flags in the app's default SharedPreferences, rejecting null keys on
 * write.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BooleanPrefs {
    private SharedPreferences prefs;
    private String defaultValue = "";

    public BooleanPrefs(Context ctx) {
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public void requireKey(String key) {
        if (key == null)
            throw new NullPointerException();
    }

    /**
     * Missing keys read as false; unlike putBoolean, the key is not checked first.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        requireKey(key);
        // apply() writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply();
    }
}
