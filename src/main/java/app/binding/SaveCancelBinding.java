/*
 * Binds a CardView root holding two CardView children, cancel and save, found by id in bind. If
 * either is absent, bind throws instead of returning a partial binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaveCancelBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cancelButton;

    @NonNull
    public final CardView saveButton;

    private SaveCancelBinding(@NonNull CardView rootView, @NonNull CardView cancelButton,
            @NonNull CardView saveButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cancel is checked first, so a layout missing both buttons reports btnCancel.
            id = R.id.btnCancel;
            CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnSave;
            CardView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // Both children are known to be non-null here, which matches the @NonNull contract on
            // the fields and constructor parameters.
            return new SaveCancelBinding((CardView) rootView, cancelButton, saveButton);
        }
        // The id variable still holds the failed id after the break, which is how the message
        // names the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
