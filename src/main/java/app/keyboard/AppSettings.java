/*
 * Reads app settings from a private SharedPreferences file named after the package; only the
 * stored font index and language are exposed.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettings {
    private final String fontKey = "current_font";
    private final String lastUsedDateKey = "last_used_date";
    private final String lastReviewPromptKey = "last_review_prompt";
    private final String usedKeyboardKey = "used_keyboard";
    private final String adsCountKey = "adscount";
    private String packagePrefName = "";
    private final SharedPreferences prefs;

    public final int getCurrentFont() {
        // Returns 0 when no font index has been stored.
        return this.prefs.getInt(this.fontKey, 0);
    }



    public final String getLang() {
        return this.prefs.getString("lang", "");
    }


    /**
     * The file name is the package name plus ".sharedpref", so a package "com.example" reads
     * "com.example.sharedpref"; mode 0 is MODE_PRIVATE.
     */
    public AppSettings(Context ctx) {
        this.packagePrefName = this.packagePrefName + ctx.getPackageName() + ".sharedpref";
        this.prefs = ctx.getSharedPreferences(this.packagePrefName, 0);
    }
}
