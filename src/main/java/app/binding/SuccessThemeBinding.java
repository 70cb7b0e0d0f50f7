/*
 * Binds a ConstraintLayout root to fourteen public child references, including a NestedScrollView,
 * a DesignFontsKeyboardPreview, TextViews, CardViews and a FrameLayout. It can start from a
 * LayoutInflater, inflating the layout and then calling bind, or from an existing root passed
 * straight to bind. bind checks thirteen ids in order and throws on the first missing one, so a
 * returned binding always holds every reference. getRoot and constraintRoot both refer to the same
 * root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardPreview;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuccessThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvHome;

    @NonNull
    public final ImageView dummyBackground;

    @NonNull
    public final TextView fontName;

    @NonNull
    public final TextView fontStyle;

    @NonNull
    public final FrameLayout adsContainer;

    @NonNull
    public final DesignFontsKeyboardPreview keyboardPreview;

    @NonNull
    public final LinearLayout layoutItemLanguage;

    /**
     * The same object as the private rootView, exposed publicly under a second name. It is not
     * looked up by id, so it can never cause a missing-view error.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textTest;

    @NonNull
    public final TextView successText;

    @NonNull
    public final CardView testButton;

    @NonNull
    public final CardView fontCard;

    @NonNull
    public final LinearLayout keyboardLayout;

    private SuccessThemeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvHome,
            @NonNull ImageView dummyBackground, @NonNull TextView fontName,
            @NonNull TextView fontStyle, @NonNull FrameLayout adsContainer,
            @NonNull DesignFontsKeyboardPreview keyboardPreview,
            @NonNull LinearLayout layoutItemLanguage, @NonNull ConstraintLayout constraintRoot,
            @NonNull NestedScrollView scrollView, @NonNull TextView textTest,
            @NonNull TextView successText, @NonNull CardView testButton, @NonNull CardView fontCard,
            @NonNull LinearLayout keyboardLayout) {
        this.rootView = rootView;
        this.cvHome = cvHome;
        this.dummyBackground = dummyBackground;
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.adsContainer = adsContainer;
        this.keyboardPreview = keyboardPreview;
        this.layoutItemLanguage = layoutItemLanguage;
        this.constraintRoot = constraintRoot;
        this.scrollView = scrollView;
        this.textTest = textTest;
        this.successText = successText;
        this.testButton = testButton;
        this.fontCard = fontCard;
        this.keyboardLayout = keyboardLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the view is inflated detached, and without a parent
     * LayoutInflater drops the root's layout_* attributes, so the caller must supply layout params
     * when adding it somewhere.
     */
    @NonNull
    public static SuccessThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so bind receives the layout's own root rather
        // than the parent. A given parent still supplies the LayoutParams built from the root's
        // layout attributes.
        View root = inflater.inflate(R.layout.activity_success_theme, parent, false);
        // Attachment is done by hand here, which needs a non-null parent; calling with
        // attachToParent true and a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception comes while the
        // view is already added to parent.
        return bind(root);
    }

    @NonNull
    public static SuccessThemeBinding bind(@NonNull View rootView) {
        // Declared without a value; every path into the throw assigns it first, because each break
        // follows an assignment.
        int id;
        missingId: {
            id = R.id.cvHome;
            CardView cvHome = ViewBindings.findChildViewById(rootView, id);
            if (cvHome == null) {
                break missingId;
            }

            id = R.id.dummyBgIV;
            ImageView dummyBackground = ViewBindings.findChildViewById(rootView, id);
            if (dummyBackground == null) {
                break missingId;
            }

            id = R.id.fontName;
            TextView fontName = ViewBindings.findChildViewById(rootView, id);
            if (fontName == null) {
                break missingId;
            }

            id = R.id.fontStyle;
            TextView fontStyle = ViewBindings.findChildViewById(rootView, id);
            if (fontStyle == null) {
                break missingId;
            }

            id = R.id.fr_ads;
            FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.keyboardView;
            DesignFontsKeyboardPreview keyboardPreview = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPreview == null) {
                break missingId;
            }

            id = R.id.layoutItemLanguage;
            LinearLayout layoutItemLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemLanguage == null) {
                break missingId;
            }

            // Taken without a lookup because the root is itself the constraintRoot field. The cast
            // throws ClassCastException if the root is another type, before the later lookups have
            // run.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textTest;
            TextView textTest = ViewBindings.findChildViewById(rootView, id);
            if (textTest == null) {
                break missingId;
            }

            id = R.id.tvSuccess;
            TextView successText = ViewBindings.findChildViewById(rootView, id);
            if (successText == null) {
                break missingId;
            }

            // Example: with every earlier view present but tvTest missing, id holds R.id.tvTest
            // and the message names it, while vFont and vKeyboard are never checked.
            id = R.id.tvTest;
            CardView testButton = ViewBindings.findChildViewById(rootView, id);
            if (testButton == null) {
                break missingId;
            }

            id = R.id.vFont;
            CardView fontCard = ViewBindings.findChildViewById(rootView, id);
            if (fontCard == null) {
                break missingId;
            }

            id = R.id.vKeyboard;
            LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (keyboardLayout == null) {
                break missingId;
            }

            // Passes the root twice, once cast for the private field and once as constraintRoot.
            // The child arguments follow the constructor's order, where several share the
            // TextView, CardView or LinearLayout type, so a swap would still compile.
            return new SuccessThemeBinding((ConstraintLayout) rootView, cvHome, dummyBackground,
                    fontName, fontStyle, adsContainer, keyboardPreview, layoutItemLanguage,
                    constraintRoot, scrollView, textTest, successText, testButton, fontCard,
                    keyboardLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
