// Stands in for Google Mobile Ads' NativeAd (none ever loads).
package com.google.android.gms.ads.nativead;

/**
 * Concrete and empty, while the library's NativeAd is abstract with asset getters.
 */
public class NativeAd {
}
