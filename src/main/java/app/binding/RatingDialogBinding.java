/*
 * View binding for the rating dialog: bind finds the thanks button and the rating bar under a
 * CardView root and returns an instance holding them, or throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingDialogBinding implements ViewBinding {
    public final RatingBar rateBar;
    private final CardView rootView;
    public final TextView thanksButton;

    private RatingDialogBinding(@NonNull CardView rootView, @NonNull TextView thanksButton, @NonNull RatingBar rateBar) {
        this.rootView = rootView;
        this.thanksButton = thanksButton;
        this.rateBar = rateBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RatingDialogBinding bind(@NonNull View rootView) {
        // id of the first required view that could not be found
        int id;
        // The button is checked first, so if both views are absent the message names
        // btnThanksOkay.
        TextView thanksButton = ViewBindings.findChildViewById(rootView, R.id.btnThanksOkay);
        if (thanksButton == null) {
            id = R.id.btnThanksOkay;
        } else {
            RatingBar rateBar = ViewBindings.findChildViewById(rootView, R.id.rbRate);
            if (rateBar != null) {
                // The root is cast to CardView without a check, so any other root type fails here
                // with ClassCastException.
                return new RatingDialogBinding((CardView) rootView, thanksButton, rateBar);
            }
            // Reached only when the button exists but the rating bar does not.
            id = R.id.rbRate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
