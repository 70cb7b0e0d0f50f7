/*
 * Holds typed references to the views of the download-keyboard dialog layout and offers static
 * factories that inflate that layout through the data binding runtime. The concrete subclass
 * passes the views to the protected constructor after mapping the inflated hierarchy, so each
 * public field is set once and stays fixed. Callers normally use the one-argument inflate, which
 * hands the default binding component to the two-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public abstract class DownloadKeyboardDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView dummyBackground;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ConstraintLayout freeDownloadLayout;
    @NonNull
    public final CardView keyboardCard;
    @NonNull
    public final TextView nameText;

    /**
     * Parameter order differs from field declaration order, and the subclass passes views by
     * position, so reordering parameters would silently swap views of the same type, such as
     * closeButton and downloadButton, which are both ImageView.
     */
    protected DownloadKeyboardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView keyboardCard, ImageView dummyBackground, ImageView closeButton, ImageView downloadButton, ConstraintLayout freeDownloadLayout, FrameLayout adContainer, TextView contentText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardCard = keyboardCard;
        this.dummyBackground = dummyBackground;
        this.closeButton = closeButton;
        this.downloadButton = downloadButton;
        this.freeDownloadLayout = freeDownloadLayout;
        this.adContainer = adContainer;
        this.contentText = contentText;
        this.nameText = nameText;
    }

    @Deprecated
    @NonNull
    public static DownloadKeyboardDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it, for example as a dialog's content view; the cast holds only
        // if the runtime maps this layout to a subclass of this type.
        return (DownloadKeyboardDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_select_download_keyboard, null, false, obj);
    }

    @NonNull
    public static DownloadKeyboardDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
