/*
 * Gives process-wide access to the "font_face_stylish" preferences file: init must run first,
 * after which getInstance returns the shared object and every getter and setter goes through the
 * static prefs. Setters apply changes asynchronously with a fresh editor each time, while remove
 * reuses the one editor created in init and commits synchronously.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

public class FontPrefs {
    private static FontPrefs instance;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    /**
     * Returns null until init has been called.
     */
    public static FontPrefs getInstance() {
        return instance;
    }

    public static void init(Context ctx) {
        instance = new FontPrefs();

        prefs = ctx.getApplicationContext().getSharedPreferences("font_face_stylish", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getIntOrDefault(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public String getStringOrDefault(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

    public void putBoolean(String key, boolean val) {
        prefs.edit().putBoolean(key, val).apply();
    }

    public void putFloat(String key, float val) {
        prefs.edit().putFloat(key, val).apply();
    }

    public void putInt(String key, int val) {
        prefs.edit().putInt(key, val).apply();
    }

    public void putString(String key, String val) {
        prefs.edit().putString(key, val).apply();
    }

    /**
     * Does nothing when the key is absent; otherwise the removal is written before the method
     * returns.
     */
    public void remove(String key) {
        if (prefs.contains(key)) {
            editor.remove(key);
            editor.commit();
        }
    }
}
