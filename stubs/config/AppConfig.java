// Stands in for the remote config (Firebase Remote Config), which cannot be reached; flags stay off.
package config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class AppConfig {
    public static boolean adsEnabled, interstitialEnabled;
    public static boolean forceUpdate, openBannerCollapse, loadNativeLanguage, loadNativeLanguage3,
            loadNativeIntro1, loadNativeIntro2, loadNativeIntro3, loadNativePermission, loadBannerAll,
            loadBannerCollapse, loadInterView, loadInterCreate, loadNativeView, loadNativeView2,
            loadNativeSuccessfully, loadRewardFont, switchBanner;

    /**
     * The listener always gets a failed task, so no fetch succeeds here, unlike reachable Remote
     * Config.
     */
    public static void fetch(OnCompleteListener<Boolean> listener) {
        Tasks.<Boolean>forException(new IOException("offline")).addOnCompleteListener(listener);
    }

    public static boolean getRemoteBoolean(String key) {
        return false;
    }
}
