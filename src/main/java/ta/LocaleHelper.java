/*
 * Sets both the process-wide default locale and the context's resource configuration from the
 * stored language code.
 */
package ta;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {
    /**
     * Applies the stored app language to the context's resources; without one nothing changes.
     */
    public static void update(Context context) {
        String code = LanguageUtil.getLanguageCode(context);
        // An empty code means no language has been chosen yet, so the system locale stays as it
        // is.
        if (code.isEmpty()) return;
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
