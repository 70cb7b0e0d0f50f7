/*
 * Wraps a raw reply-proxy InvocationHandler as a JsReplyProxy. forHandler casts the handler to the
 * boundary interface and then calls getOrCreatePeer. It passes a Callable that, when invoked,
 * builds a new adapter around that same boundary object.
 */
package velvemex;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import boundary.BoundaryReflection;
import webapi.JsReplyProxy;

public class JsReplyProxyAdapter extends JsReplyProxy {

    private JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(@NonNull JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @NonNull
    public static JsReplyProxyAdapter forHandler(@NonNull InvocationHandler handler) {
        final JsReplyProxyBoundaryInterface boundaryInterface =
                BoundaryReflection.castToBoundary(JsReplyProxyBoundaryInterface.class, handler);
        // The cast assumes the peer returned is a JsReplyProxyAdapter, and any other peer type
        // throws ClassCastException here.
        return (JsReplyProxyAdapter)
                boundaryInterface.getOrCreatePeer(new Callable<Object>() {
                    @Override
                    public Object call() {
                        return new JsReplyProxyAdapter(boundaryInterface);
                    }
                });
    }
}
