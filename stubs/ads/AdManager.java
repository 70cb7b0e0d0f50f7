// Stands in for the app's ad wrapper: an ad service with no ad to serve.
package ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.banner.AdConfig;
import callback.AdCallback;
import callbacks.FullScreenAdCallback;

/**
 * Callbacks fire at once with no request made: loads report failure or the next action, shows
 * report dismissal or finish, banners just hide the shimmer.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadInterstitial(Activity activity, String adUnitId, long timeout, FullScreenAdCallback callback) {
        callback.onNextAction();
    }

    public void showInterstitial(Activity activity, FullScreenAdCallback callback, int delay) {
        if (callback != null) callback.onNextAction();
    }

    public void showInterstitial(Activity activity, Object ad, FullScreenAdCallback callback) {
        callback.onAdDismissed();
    }

    public void showInterstitial(Activity activity, Object ad, AdCallback callback) {
        callback.onAdFinished();
    }

    public void loadNative(Activity activity, String adUnitId, AdCallback callback) {
        callback.onAdFailed();
    }

    public void loadNativeAd(Activity activity, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void showNativeAd(Activity activity, String adUnitId, AdCallback callback) {
        callback.onAdFailed();
    }

    public void populateNativeAd(NativeAd ad, NativeAdView adView) {
    }

    public void showCollapsibleBanner(Activity activity, String adUnitId, String position) {
    }

    public void loadBanner(Activity activity, View banner, View shimmer, AdConfig.AdConfigBuilder config) {
        shimmer.setVisibility(View.GONE);
    }
}
