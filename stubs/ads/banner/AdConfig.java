// Stands in for the banner library's config (ads.banner.AdConfig).
package ads.banner;

import android.util.Log;

public class AdConfig {
    public enum AdSize { Standard, Adaptive, CollapsibleBottom, CollapsibleTop }

    public static class AdConfigBuilder {
        public String adUnitId;
        public AdSize adSize;
    }

    public static void log(String message) {
        Log.d("AdConfig", message);
    }
}
