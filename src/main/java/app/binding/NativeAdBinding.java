/*
 * View binding for the native ad layout: bind looks up each required child by id under a given
 * root and, only if all seven are found, wraps them with the root in an instance whose fields are
 * final. The root must be a ShimmerFrameLayout, since bind casts it without a check. Lookups run
 * in a fixed order and stop at the first missing view, whose resource name goes into the thrown
 * exception, so the message names one absent view even when several are missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
    public final TextView advertiserText;
    public final ImageView appIconView;
    public final TextView bodyText;
    public final AppCompatButton callToActionButton;
    public final RelativeLayout contentLayout;
    public final TextView headlineText;
    public final MediaView mediaView;
    /**
     * Kept private and reached through getRoot, which satisfies ViewBinding with the narrower
     * ShimmerFrameLayout return type.
     */
    private final ShimmerFrameLayout rootView;

    /**
     * Private so instances come only from bind, which has already checked that every view argument
     * was found.
     */
    private NativeAdBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView advertiserText, @NonNull ImageView appIconView, @NonNull TextView bodyText, @NonNull AppCompatButton callToActionButton, @NonNull TextView headlineText, @NonNull MediaView mediaView, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.advertiserText = advertiserText;
        this.appIconView = appIconView;
        this.bodyText = bodyText;
        this.callToActionButton = callToActionButton;
        this.headlineText = headlineText;
        this.mediaView = mediaView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // id of the first required view that could not be found
        int id;
        // Each branch either records the missing id and falls through to the throw, or nests the
        // next lookup; only the innermost branch returns, so every path reaching the throw has
        // assigned id.
        TextView advertiserText = ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
        if (advertiserText == null) {
            id = R.id.ad_advertiser;
        } else {
            ImageView appIconView = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (appIconView == null) {
                id = R.id.ad_app_icon;
            } else {
                TextView bodyText = ViewBindings.findChildViewById(rootView, R.id.ad_body);
                if (bodyText == null) {
                    id = R.id.ad_body;
                } else {
                    AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                    if (callToActionButton == null) {
                        id = R.id.ad_call_to_action;
                    } else {
                        TextView headlineText = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                        if (headlineText == null) {
                            id = R.id.ad_headline;
                        } else {
                            MediaView mediaView = ViewBindings.findChildViewById(rootView, R.id.ad_media);
                            if (mediaView == null) {
                                id = R.id.ad_media;
                            } else {
                                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.ad_unit_content);
                                if (contentLayout == null) {
                                    id = R.id.ad_unit_content;
                                } else {
                                    // The root cast fails with ClassCastException if the root is
                                    // another view type, even when all seven children were found.
                                    return new NativeAdBinding((ShimmerFrameLayout) rootView, advertiserText, appIconView, bodyText, callToActionButton, headlineText, mediaView, contentLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name, so a missing headline
        // view yields a message ending in id/ad_headline; getResourceName itself throws
        // Resources.NotFoundException for an id without a name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
