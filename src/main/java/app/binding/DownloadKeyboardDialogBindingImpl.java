/*
 * Concrete binding for the download-keyboard dialog: its constructor maps the inflated hierarchy
 * into an array indexed through VIEW_IDS, casts each slot into the parent's typed fields, and
 * binds the included native-ad layout when it is present. The layout has no variables or
 * observables, so the rebind cycle only toggles a dirty flag: invalidateAll marks it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it. Every read and write of
 * the flag happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class DownloadKeyboardDialogBindingImpl extends DownloadKeyboardDialogBinding {
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @Nullable
    private final NativeAdBinding mboundView2;
    /**
     * Starts at -1 so every bit is set before the constructor runs; invalidateAll then narrows it
     * to 1, and any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.ivClose, 3);
        VIEW_IDS.put(R.id.tvName, 4);
        VIEW_IDS.put(R.id.cvKeyboard, 5);
        VIEW_IDS.put(R.id.dummyBgIV, 6);
        VIEW_IDS.put(R.id.tvContent, 7);
        VIEW_IDS.put(R.id.loFreeDownload, 8);
        VIEW_IDS.put(R.id.ivDownload, 9);
    }

    public DownloadKeyboardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers indices 0 to 9, the highest being ivDownload at 9; a view mapped to index
        // 10 would need this size raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private DownloadKeyboardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (FrameLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; the same is done for adContainer
        // below.
        this.mboundView0.setTag(null);
        Object childBinding = bindings[2];
        // The include slot may be null, in which case mboundView2 stays null; when present,
        // NativeAdBinding.bind throws if any required ad child view is missing.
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
