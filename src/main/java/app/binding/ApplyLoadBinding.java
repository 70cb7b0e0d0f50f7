/*
 * Wraps an already inflated view tree whose root is a CardView and exposes three of its child
 * views as typed final fields. Callers pass the root to bind. bind looks up each child id in a
 * fixed order and either returns a binding holding all three or throws, naming the first id it
 * could not find. getRoot then hands back that same root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApplyLoadBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView applyButton;

    @NonNull
    public final CardView recustomButton;

    @NonNull
    public final RelativeLayout loadLayout;

    private ApplyLoadBinding(@NonNull CardView rootView, @NonNull CardView applyButton,
            @NonNull CardView recustomButton, @NonNull RelativeLayout loadLayout) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.recustomButton = recustomButton;
        this.loadLayout = loadLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyLoadBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw below; the String local of the same name later on does not clash, because Java
        // keeps labels in a separate namespace.
        missingId: {
            id = R.id.btnApply;
            CardView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.btnRecustom;
            CardView recustomButton = ViewBindings.findChildViewById(rootView, id);
            if (recustomButton == null) {
                break missingId;
            }

            id = R.id.rlLoad;
            RelativeLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadLayout == null) {
                break missingId;
            }

            // The root itself must be a CardView or this cast throws ClassCastException, and it is
            // reached only once all three lookups have succeeded.
            return new ApplyLoadBinding((CardView) rootView, applyButton, recustomButton, loadLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
