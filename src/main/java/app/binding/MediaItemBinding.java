/*
 * Binds a RelativeLayout item root to eight child views: four RelativeLayout and LinearLayout
 * containers, three ImageViews and one CardView. bind resolves them by id one after another and
 * stops at the first one that is missing. Building the binding therefore yields either every
 * reference or an exception, never a partial set. The binding keeps no state beyond these final
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addLayout;

    @NonNull
    public final CardView doneIcon;

    @NonNull
    public final ImageView defaultIcon;

    @NonNull
    public final ImageView soundIcon;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final RelativeLayout chosenLayout;

    @NonNull
    public final RelativeLayout doneLayout;

    private MediaItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addLayout,
            @NonNull CardView doneIcon, @NonNull ImageView defaultIcon,
            @NonNull ImageView soundIcon, @NonNull ImageView videoIcon,
            @NonNull LinearLayout loadingLayout, @NonNull RelativeLayout chosenLayout,
            @NonNull RelativeLayout doneLayout) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.doneIcon = doneIcon;
        this.defaultIcon = defaultIcon;
        this.soundIcon = soundIcon;
        this.videoIcon = videoIcon;
        this.loadingLayout = loadingLayout;
        this.chosenLayout = chosenLayout;
        this.doneLayout = doneLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up across eight sequential checks. For example, a missing
        // ivSound leaves id set to R.id.ivSound even though addLay, doneIV and ivDefault were
        // already found, and those earlier references are discarded.
        int id;
        missingId: {
            id = R.id.addLay;
            RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.doneIV;
            // doneIV is bound as a CardView, not an ImageView, so the layout must declare it with
            // a CardView class or this assignment throws ClassCastException.
            CardView doneIcon = ViewBindings.findChildViewById(rootView, id);
            if (doneIcon == null) {
                break missingId;
            }

            id = R.id.ivDefault;
            ImageView defaultIcon = ViewBindings.findChildViewById(rootView, id);
            if (defaultIcon == null) {
                break missingId;
            }

            id = R.id.ivSound;
            ImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
            if (soundIcon == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rlChosen;
            RelativeLayout chosenLayout = ViewBindings.findChildViewById(rootView, id);
            if (chosenLayout == null) {
                break missingId;
            }

            id = R.id.rlDone;
            RelativeLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
            if (doneLayout == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameter order. Several
            // parameters share a type, so swapping two RelativeLayouts or two ImageViews would
            // still compile and silently mislabel the fields.
            return new MediaItemBinding((RelativeLayout) rootView, addLayout, doneIcon, defaultIcon,
                    soundIcon, videoIcon, loadingLayout, chosenLayout, doneLayout);
        }
        // Runs only after a break. The thrown NullPointerException carries the resource name of
        // the single id that failed, not a list of every missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
