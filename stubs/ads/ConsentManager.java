// Stands in for the ad-consent service: nothing to ask.
package ads;

import android.app.Activity;
import android.content.Context;

public class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();

    public static ConsentManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isConsentObtained() {
        return true;
    }

    public void requestConsent() {
    }

    public void obtainConsent(Activity activity, Runnable then) {
        then.run();
    }

    public boolean isAdsAvailable() {
        return false;
    }
}
