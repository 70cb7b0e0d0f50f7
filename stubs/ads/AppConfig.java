// Stands in for the ad wrapper's ad settings: ads are off.
package ads;

import android.app.Activity;
import android.content.Context;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private boolean loaded;

    public static AppConfig getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
    }

    public void initialize(Activity activity, Runnable onDone) {
        onDone.run();
    }
}
