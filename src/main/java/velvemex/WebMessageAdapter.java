/*
 * Turns a boundary message into a WebMessageCompat. It first wraps every port handler in a
 * WebMessagePortAdapter. When the WebView reports payload support, it reads the typed payload:
 * type 0 becomes a string message and type 1 an array-buffer message, and any other type gives
 * null. Without payload support, it reads the plain string from getData.
 */
package velvemex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

import boundary.BoundaryReflection;
import webapi.WebMessageCompat;
import webapi.WebMessagePortCompat;

public class WebMessageAdapter implements WebMessageBoundaryInterface {
    private static final String[] SUPPORTED_FEATURES =
            new String[]{"WEB_MESSAGE_GET_MESSAGE_PAYLOAD"};

    @Nullable
    public static WebMessageCompat fromBoundary(
            @NonNull WebMessageBoundaryInterface messageBoundaryInterface) {
        final InvocationHandler[] boundaryInterfaces = messageBoundaryInterface.getPorts();
        // Ports are wrapped before the payload is read, so every message returned carries them in
        // the handlers' order, and an empty handler array gives a message with zero ports.
        final WebMessagePortCompat[] ports = createPorts(boundaryInterfaces);
        // Determine whether to use getData() or getMessagePayload() based on the features that
        // the WebView supports
        if (WebViewFeatures.MESSAGE_PAYLOAD.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface messagePayloadBoundaryInterface =
                    BoundaryReflection.castToBoundary(WebMessagePayloadBoundaryInterface.class,
                            messageBoundaryInterface.getMessagePayload());
            int payloadType = messagePayloadBoundaryInterface.getType();
            switch (payloadType) {
                case 0: // string payload
                    return new WebMessageCompat(
                            messagePayloadBoundaryInterface.getAsString(), ports);
                case 1: // array buffer payload
                    return new WebMessageCompat(
                            messagePayloadBoundaryInterface.getAsArrayBuffer(), ports);
                default:
                    // No other types are supported; fall through to return null
            }
        } else {
            // getData returns a String, so this path needs no type check and always produces a
            // message.
            String stringMessage = messageBoundaryInterface.getData();
            return new WebMessageCompat(stringMessage, ports);
        }
        // Reached only on the payload path with an unhandled type, for example 2, so callers must
        // handle null.
        return null;
    }

    @NonNull
    private static WebMessagePortCompat[] createPorts(InvocationHandler[] boundaryInterfaces) {
        // There is one adapter per handler, index for index, so ports[i] wraps
        // boundaryInterfaces[i].
        WebMessagePortCompat[] ports = new WebMessagePortCompat[boundaryInterfaces.length];
        for (int i = 0; i < boundaryInterfaces.length; i++) {
            ports[i] = new WebMessagePortAdapter(boundaryInterfaces[i]);
        }
        return ports;
    }
}
