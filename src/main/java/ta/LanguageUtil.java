/*
 * Reads and writes the chosen language code. A write also reapplies it to the given context's
 * resources through LocaleHelper, so it takes effect at once.
 */
package ta;

import android.content.Context;

import app.keyboard.FontPrefs;

/**
 * The app language chosen by the user, kept under "code_lang" in FontPrefs ("" until chosen).
 */
public class LanguageUtil {
    public static String getLanguageCode(Context context) {
        return FontPrefs.getInstance().getStringOrDefault("code_lang", "");
    }

    public static void applyLanguage(Context context, String code) {
        FontPrefs.getInstance().putString("code_lang", code);
        LocaleHelper.update(context);
    }
}
