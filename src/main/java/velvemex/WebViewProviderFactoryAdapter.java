/*
 * Adapts the boundary factory. Feature queries go straight through, while createWebView casts the
 * factory's raw result to WebViewProviderBoundaryInterface, so callers get a typed provider for
 * that WebView.
 */
package velvemex;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import boundary.BoundaryReflection;

/**
 * Adapts the boundary factory to {@link WebViewProviderFactory}.
 */
public class WebViewProviderFactoryAdapter implements WebViewProviderFactory {
    final WebViewProviderFactoryBoundaryInterface factory;

    public WebViewProviderFactoryAdapter(
            @NonNull WebViewProviderFactoryBoundaryInterface delegate) {
        factory = delegate;
    }

    @Override
    @NonNull
    public String[] getSupportedFeatures() {
        // Returns the factory's result directly, with no filtering or merging.
        return factory.getSupportedFeatures();
    }

    @Override
    @NonNull
    public WebViewProviderBoundaryInterface createWebView(@NonNull WebView webView) {
        return BoundaryReflection.castToBoundary(WebViewProviderBoundaryInterface.class,
                factory.createWebView(webView));
    }
}
