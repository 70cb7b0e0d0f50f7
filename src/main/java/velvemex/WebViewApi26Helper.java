/*
 * Keeps calls to WebView and WebSettings methods added in API level 26 inside a class marked
 * @RequiresApi(26), which callers should use only on API 26 or higher. Each method passes its
 * arguments straight to the platform and returns the platform's result.
 */
package velvemex;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public class WebViewApi26Helper {

    @NonNull
    public static android.content.pm.PackageInfo getCurrentWebViewPackage() {
        return android.webkit.WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(@NonNull WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    @Nullable
    public static WebChromeClient getWebChromeClient(@NonNull WebView webView) {
        // Null when no WebChromeClient has been set on the view, as the annotation allows.
        return webView.getWebChromeClient();
    }

    @Nullable
    public static WebViewClient getWebViewClient(@NonNull WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(
            @NonNull WebSettings webSettings, boolean enabled) {
        webSettings.setSafeBrowsingEnabled(enabled);
    }
}
