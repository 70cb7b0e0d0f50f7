/*
 * Passes WebView postMessage callbacks on to an app WebMessageListener. onPostMessage casts the
 * raw message handler and converts it through WebMessageAdapter.fromBoundary. It wraps the reply
 * handler with JsReplyProxyAdapter, then hands the view, message, origin and main-frame flag to
 * the listener.
 */
package velvemex;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

import boundary.BoundaryReflection;
import webapi.WebMessageCompat;
import webapi.WebViewCompat;

public class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {
    private WebViewCompat.WebMessageListener listener;

    public WebMessageListenerAdapter(@NonNull WebViewCompat.WebMessageListener rule) {
        listener = rule;
    }

    @Override
    @NonNull
    public String[] getSupportedFeatures() {
        // Reports the one feature this adapter implements, building a new array on each call.
        return new String[]{"WEB_MESSAGE_LISTENER"};
    }

    @Override
    public void onPostMessage(
            @NonNull WebView view, @NonNull InvocationHandler message,
            @NonNull Uri sourceOrigin, boolean isMainFrame,
            @NonNull InvocationHandler replyProxy) {
        WebMessageBoundaryInterface messageBoundaryInterface =
                BoundaryReflection.castToBoundary(WebMessageBoundaryInterface.class, message);
        WebMessageCompat webMessageCompat =
                WebMessageAdapter.fromBoundary(messageBoundaryInterface);
        // When fromBoundary returns null for an unhandled payload type, the message is dropped.
        // The listener is not called, and the reply proxy is never wrapped.
        if (webMessageCompat != null) {
            final JsReplyProxyAdapter jsReplyProxy =
                    JsReplyProxyAdapter.forHandler(replyProxy);
            listener.onPostMessage(
                    view, webMessageCompat, sourceOrigin, isMainFrame, jsReplyProxy);
        }
    }
}
