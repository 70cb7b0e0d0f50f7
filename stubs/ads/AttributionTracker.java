// Stands in for the install-attribution service (AppsFlyer): records nothing.
package ads;

import android.app.Application;

public class AttributionTracker {
    private static final AttributionTracker INSTANCE = new AttributionTracker();

    public static AttributionTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String devKey, boolean debug) {
    }
}
