/*
 * Adapts a raw InvocationHandler to WebMessagePortCompat by casting it to the port boundary
 * interface once, in the constructor, and keeping the result in a field.
 */
package velvemex;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import boundary.BoundaryReflection;
import webapi.WebMessagePortCompat;

public class WebMessagePortAdapter extends WebMessagePortCompat {

    private WebMessagePortBoundaryInterface boundary;

    public WebMessagePortAdapter(@NonNull InvocationHandler boundaryInterface) {
        boundary = BoundaryReflection.castToBoundary(WebMessagePortBoundaryInterface.class,
                boundaryInterface);
    }
}
