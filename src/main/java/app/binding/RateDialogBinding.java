/*
 * Binds a CardView root to a TextView, a CardView, an ImageView and a RatingBar. bind checks the
 * four ids in order and builds the binding only once all are found. Otherwise it reports the first
 * absent id through a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final CardView okayButton;

    @NonNull
    public final ImageView reactionIcon;

    @NonNull
    public final RatingBar rateBar;

    private RateDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
            @NonNull CardView okayButton, @NonNull ImageView reactionIcon,
            @NonNull RatingBar rateBar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okayButton = okayButton;
        this.reactionIcon = reactionIcon;
        this.rateBar = rateBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            // btnCancel is typed as a TextView here, while SaveCancelBinding expects a CardView
            // for the same id, so each binding is valid only against its own layout. Binding the
            // wrong layout fails with ClassCastException at this assignment.
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnOkay;
            CardView okayButton = ViewBindings.findChildViewById(rootView, id);
            if (okayButton == null) {
                break missingId;
            }

            id = R.id.ivReaction;
            ImageView reactionIcon = ViewBindings.findChildViewById(rootView, id);
            if (reactionIcon == null) {
                break missingId;
            }

            id = R.id.rbRate;
            RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
            if (rateBar == null) {
                break missingId;
            }

            // The root cast assumes the layout's root is a CardView. Any other root type throws
            // ClassCastException, even after all four lookups have already succeeded.
            return new RateDialogBinding((CardView) rootView, cancelButton, okayButton,
                    reactionIcon, rateBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
