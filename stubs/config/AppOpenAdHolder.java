// Stands in for the ad wrapper's preloaded interstitial holder: no ad to hold.
package config;

import android.app.Activity;

public class AppOpenAdHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object getAd() {
            return null;
        }

        public void loadAd(Activity activity) {
        }
    }
}
