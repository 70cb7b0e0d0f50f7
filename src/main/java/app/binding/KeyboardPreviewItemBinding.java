/*
 * Binds a CardView item root to an ImageView, a FrameLayout and a DesignFontsKeyboardPreview,
 * resolving each by id inside bind. The binding does not change after it is built: getRoot returns
 * the root that was passed in, and the three child references are final. A different view tree
 * therefore needs a new binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardPreview;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyboardPreviewItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView dummyBackground;

    @NonNull
    public final FrameLayout flBackground;

    @NonNull
    public final DesignFontsKeyboardPreview keyboardPreview;

    private KeyboardPreviewItemBinding(@NonNull CardView rootView,
            @NonNull ImageView dummyBackground, @NonNull FrameLayout flBackground,
            @NonNull DesignFontsKeyboardPreview keyboardPreview) {
        this.rootView = rootView;
        this.dummyBackground = dummyBackground;
        this.flBackground = flBackground;
        this.keyboardPreview = keyboardPreview;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardPreviewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dummyBgIV;
            ImageView dummyBackground = ViewBindings.findChildViewById(rootView, id);
            if (dummyBackground == null) {
                break missingId;
            }

            id = R.id.flBG;
            FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
            if (flBackground == null) {
                break missingId;
            }

            id = R.id.keyboardView;
            // findChildViewById is generic, so the returned view is cast to
            // DesignFontsKeyboardPreview at this assignment. A view with this id but of another
            // class raises ClassCastException here instead of reaching the null check.
            DesignFontsKeyboardPreview keyboardPreview = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPreview == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root must also be a CardView for
            // this cast to succeed.
            return new KeyboardPreviewItemBinding((CardView) rootView, dummyBackground,
                    flBackground, keyboardPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
