/*
 * Forwards WebView provider calls to a boundary interface object. addWebMessageListener wraps the
 * app listener in a WebMessageListenerAdapter and turns that into an InvocationHandler. It then
 * registers the handler with the JS object name and origin rules as given.
 */
package velvemex;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import boundary.BoundaryReflection;
import webapi.WebViewCompat;

public class WebViewProviderAdapter {

    WebViewProviderBoundaryInterface boundary;

    public WebViewProviderAdapter(@NonNull WebViewProviderBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @RequiresApi(19)
    public void addWebMessageListener(
            @NonNull String jsObjectName,
            @NonNull String[] allowedOriginRules,
            @NonNull WebViewCompat.WebMessageListener listener) {
        boundary.addWebMessageListener(
                jsObjectName,
                allowedOriginRules,
                BoundaryReflection.createInvocationHandler(new WebMessageListenerAdapter(listener)));
    }
}
