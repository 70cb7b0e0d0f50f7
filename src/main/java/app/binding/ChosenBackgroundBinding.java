/*
 * Binds a FrameLayout root to an ImageView and a RelativeLayout, both looked up by id when bind is
 * called and stored in final fields for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChosenBackgroundBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final RelativeLayout chosenLayout;

    private ChosenBackgroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
            @NonNull RelativeLayout chosenLayout) {
        this.rootView = rootView;
        this.background = background;
        this.chosenLayout = chosenLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChosenBackgroundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so when both views are absent the error reports ivBg,
            // the first one checked.
            id = R.id.ivBg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.rlChosen;
            RelativeLayout chosenLayout = ViewBindings.findChildViewById(rootView, id);
            if (chosenLayout == null) {
                break missingId;
            }

            return new ChosenBackgroundBinding((FrameLayout) rootView, background, chosenLayout);
        }
        // getResourceName turns the int id back into a readable name of the form package:id/entry;
        // for example, it ends in id/rlChosen when only the second lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
