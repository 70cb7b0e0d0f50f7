/*
 * Exposes typed references to the views of the keyboard activation steps dialog, plus static
 * factories that inflate that layout through data binding. The concrete subclass fills each field
 * through the protected constructor from its mapped view array, and the fields are final after
 * that. The one-argument inflate delegates to the deprecated two-argument form with the default
 * binding component; both build a detached hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public abstract class StepActivateDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView bearImage;
    @NonNull
    public final CardView centerCard;
    @NonNull
    public final TextView keyboardText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView sunshineImage;
    @NonNull
    public final LinearLayout stepLayout;
    @NonNull
    public final LinearLayout stepOneLayout;
    @NonNull
    public final TextView step1Text;
    @NonNull
    public final TextView step2Text;
    @NonNull
    public final ImageView switchImage;
    @NonNull
    public final ImageView tickPermissionImage;
    @NonNull
    public final TextView youCanText;

    /**
     * Parameters follow their own order, not the field order, and the subclass supplies them by
     * position; with four ImageViews, two LinearLayouts and five TextViews, swapping two
     * same-typed parameters still compiles yet wires the wrong view to a field.
     */
    protected StepActivateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView centerCard, ImageView bearImage, ImageView sunshineImage, ImageView switchImage, ImageView tickPermissionImage, LinearLayout stepLayout, LinearLayout stepOneLayout, FrameLayout adContainer, TextView keyboardText, TextView nameText, TextView step1Text, TextView step2Text, TextView youCanText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerCard = centerCard;
        this.bearImage = bearImage;
        this.sunshineImage = sunshineImage;
        this.switchImage = switchImage;
        this.tickPermissionImage = tickPermissionImage;
        this.stepLayout = stepLayout;
        this.stepOneLayout = stepOneLayout;
        this.adContainer = adContainer;
        this.keyboardText = keyboardText;
        this.nameText = nameText;
        this.step1Text = step1Text;
        this.step2Text = step2Text;
        this.youCanText = youCanText;
    }

    @Deprecated
    @NonNull
    public static StepActivateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false for attach, so the caller must add the returned root to a
        // window or container itself; the cast relies on the runtime producing a subclass of this
        // type for this layout.
        return (StepActivateDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_select_step_activate, null, false, obj);
    }

    @NonNull
    public static StepActivateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
