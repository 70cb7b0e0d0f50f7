/*
 * Static wrappers over the private app_prefs SharedPreferences file. Every call opens the file by
 * name through the given Context. Every write takes effect in memory at once and reaches disk in
 * the background through apply.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App flags kept apart from the keyboard settings: onboarding steps, the ad timer and the list of
 * downloaded themes.
 */
public class PrefsHelper {
    /**
     * Context returns the same SharedPreferences instance for the same name, so repeated calls
     * share one cached copy.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key was never written; like the other getters, it throws
     * ClassCastException if the key holds another type, so keep each key to one type.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
