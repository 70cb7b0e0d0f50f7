/*
 * Binds the font switcher list item by looking up four required children under a root view. bind
 * stops at the first child it cannot find and throws a NullPointerException that names that
 * child's resource. Otherwise it casts the root to LinearLayout and wraps all five views in one
 * immutable holder, which getRoot hands back. No state is shared between instances, and each call
 * to bind does a fresh lookup, so a holder is built once for an item view and then kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the four required children of a font list item. Every field is
 * non-null once an instance exists, because the only way to build one is through bind.
 */
public final class ItemFontSwitcherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final LinearLayout layoutItemLanguage;

    @NonNull
    public final TextView tvFont;

    @NonNull
    public final TextView tvFontContent;

    /**
     * Stores the views as given without checking them; all the null checks happen in bind before
     * this runs.
     */
    private ItemFontSwitcherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
            @NonNull LinearLayout layoutItemLanguage, @NonNull TextView tvFont,
            @NonNull TextView tvFontContent) {
        this.rootView = rootView;
        this.ivRadio = ivRadio;
        this.layoutItemLanguage = layoutItemLanguage;
        this.tvFont = tvFont;
        this.tvFontContent = tvFontContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontSwitcherBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after it can still read the id of the
        // view that was missing.
        int id;
        // Each lookup stores its id before searching. Breaking out of this block therefore leaves
        // id holding the first child that was not found.
        missingId: {
            // findChildViewById searches the views below rootView, not rootView itself. Its result
            // is cast to the declared type at this assignment, so a view with this id but another
            // type throws a ClassCastException.
            id = R.id.ivRadio;
            ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio == null) {
                break missingId;
            }

            id = R.id.layoutItemLanguage;
            LinearLayout layoutItemLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemLanguage == null) {
                break missingId;
            }

            id = R.id.tvFont;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tvFontContent;
            TextView tvFontContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFontContent == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout. Any other root type fails here with a
            // ClassCastException rather than the missing-view error.
            return new ItemFontSwitcherBinding((LinearLayout) rootView, ivRadio, layoutItemLanguage, tvFont,
                    tvFontContent);
        }
        // getResourceName gives the package:type/name form; for example, the text ends in
        // id/tvFont when tvFont was the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
