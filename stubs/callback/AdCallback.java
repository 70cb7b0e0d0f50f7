// Stands in for the ad wrapper's ad callback (no ad ever loads).
package callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public void onAdFailed() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded(NativeAd ad) {
    }

    public void onNativeAdLoaded(NativeAd ad) {
    }

    public void onAdFinished() {
    }
}
