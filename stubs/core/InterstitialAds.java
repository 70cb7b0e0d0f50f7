// Stands in for the ad wrapper's preloaded interstitials (background, detail): no ad to hold.
package core;

import android.app.Activity;

public class InterstitialAds {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object getBackgroundAd() {
            return null;
        }

        public Object getDetailAd() {
            return null;
        }

        public void loadBackgroundAd(Activity activity) {
        }

        public void loadDetailAd(Activity activity) {
        }
    }
}
