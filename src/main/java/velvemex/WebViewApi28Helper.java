/*
 * Keeps calls to WebView and TracingController methods added in API level 28 inside a class marked
 * @RequiresApi(28). Every method except startTracing passes its arguments to the platform and
 * returns its result.
 */
package velvemex;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import webapi.TracingConfigCompat;

@RequiresApi(28)
public class WebViewApi28Helper {

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return android.webkit.WebView.getWebViewClassLoader();
    }

    @NonNull
    public static TracingController getTracingController() {
        return android.webkit.TracingController.getInstance();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webview) {
        return webview.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static boolean stopTracing(
            @NonNull TracingController tracingController,
            @Nullable OutputStream out, @NonNull Executor executor) {
        // out may be null, as annotated, and the boolean returned is the platform's stop result
        // passed straight through.
        return tracingController.stop(out, executor);
    }

    public static void setDataDirectorySuffix(@NonNull String suffix) {
        // The platform accepts this only before WebView is first used in the process, and a later
        // call throws IllegalStateException.
        android.webkit.WebView.setDataDirectorySuffix(suffix);
    }

    public static void startTracing(@NonNull TracingController tracingController,
                                    @NonNull TracingConfigCompat tracingConfig) {
        // Neither argument is read, the builder is discarded, and throw null raises a
        // NullPointerException.
        new TracingConfig.Builder();
        // The config is never applied; this always fails.
        throw null;
    }
}
