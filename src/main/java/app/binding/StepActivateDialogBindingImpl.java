/*
 * Concrete binding for the activation steps dialog: the constructor maps the inflated hierarchy
 * into a 15-slot array, hands slots to the parent's typed fields by position, and binds the
 * included native-ad layout if it exists. Since no variables or observable fields are declared,
 * the rebind cycle only toggles a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it. Every access to
 * the flag is synchronized on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class StepActivateDialogBindingImpl extends StepActivateDialogBinding {
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @Nullable
    private final NativeAdBinding mboundView2;
    /**
     * Starts at -1 so all bits are set before construction; only zero means nothing is pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.tvName, 3);
        VIEW_IDS.put(R.id.loStep, 4);
        VIEW_IDS.put(R.id.loStep1, 5);
        VIEW_IDS.put(R.id.ivTickPermission, 6);
        VIEW_IDS.put(R.id.tvStep1, 7);
        VIEW_IDS.put(R.id.tvStep2, 8);
        VIEW_IDS.put(R.id.ivSunshine, 9);
        VIEW_IDS.put(R.id.center_card, 10);
        VIEW_IDS.put(R.id.ivSwitch, 11);
        VIEW_IDS.put(R.id.tvYouCan, 12);
        VIEW_IDS.put(R.id.tvKeyBoard, 13);
        VIEW_IDS.put(R.id.ivBear, 14);
    }

    public StepActivateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 must exceed the largest index used, here 14 for ivBear; mapping a view to a
        // higher index without growing it would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private StepActivateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view type in the layout and the parameter position: slot
        // 10, center_card, is the first view argument and becomes centerCard, while slot 14,
        // ivBear, comes second as bearImage.
        super(bindingComponent, root, 0, (CardView) bindings[10], (ImageView) bindings[14], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (FrameLayout) bindings[1], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childBinding = bindings[2];
        // Null when the include is absent from the inflated layout; otherwise bind throws if any
        // of the ad's seven required children is missing.
        this.mboundView2 = childBinding != null ? NativeAdBinding.bind((View) childBinding) : null;
        this.adContainer.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings returns true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so no variable is ever set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable field is bound, so no change calls for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
