/*
 * Gives typed, final references to eleven child views of the fragment_home layout, plus its
 * ConstraintLayout root. Either inflate path builds the layout and ends in bind; bind can also
 * wrap a root inflated elsewhere. bind finds each view by id in a fixed order, and only when every
 * id resolves does it call the private constructor, which stores each reference once. A missing id
 * makes bind throw instead of returning a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * The root and llTrending are both ConstraintLayouts; getRoot returns the root, never llTrending.
 */
public final class HomeBinding implements ViewBinding {
    @NonNull
    public final TextView btnDiy;
    /**
     * The scroll container that wraps the option row in the layout, if the layout nests it that
     * way, is reached through this field.
     */
    @NonNull
    public final HorizontalScrollView hsvOption;
    @NonNull
    public final ImageView ivHomeAbout;
    @NonNull
    public final LinearLayout layoutOption;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final LinearLayout llOption;
    @NonNull
    public final LinearLayout llPoin;
    /**
     * Typed as ConstraintLayout, so the view under the llTrending id must be one; a view of
     * another type fails with ClassCastException in bind at its lookup.
     */
    @NonNull
    public final ConstraintLayout llTrending;
    @NonNull
    public final LinearLayout loMain;
    @NonNull
    public final RecyclerView rcvCategory;
    /**
     * Private and reached only through getRoot; it is the view passed to bind, not a child found
     * by id.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView title;

    /**
     * Private, so only bind creates instances; argument order follows bind's lookups, with the
     * root first and title last.
     */
    private HomeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout4, @NonNull RecyclerView recyclerView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.btnDiy = textView;
        this.hsvOption = horizontalScrollView;
        this.ivHomeAbout = imageView;
        this.layoutOption = linearLayout;
        this.layoutTop = relativeLayout;
        this.llOption = linearLayout2;
        this.llPoin = linearLayout3;
        this.llTrending = constraintLayout2;
        this.loMain = linearLayout4;
        this.rcvCategory = recyclerView;
        this.title = textView2;
    }

    @NonNull
    public static HomeBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.btn_diy;
        // The id is btn_diy while the field is btnDiy; the bound view is a TextView, not a Button
        // type.
        TextView textView = ViewBindings.findChildViewById(view, R.id.btn_diy);
        if (textView != null) {
            id = R.id.hsvOption;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(view, R.id.hsvOption);
            if (horizontalScrollView != null) {
                id = R.id.ivHomeAbout;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivHomeAbout);
                if (imageView != null) {
                    id = R.id.layoutOption;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.layoutOption);
                    if (linearLayout != null) {
                        id = R.id.layoutTop;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.layoutTop);
                        if (relativeLayout != null) {
                            id = R.id.llOption;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.llOption);
                            if (linearLayout2 != null) {
                                id = R.id.llPoin;
                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.llPoin);
                                if (linearLayout3 != null) {
                                    id = R.id.llTrending;
                                    // The assignment to ConstraintLayout checks the found view's
                                    // type here, so a type mismatch in the layout throws
                                    // ClassCastException at this line.
                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.llTrending);
                                    if (constraintLayout != null) {
                                        id = R.id.loMain;
                                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.loMain);
                                        if (linearLayout4 != null) {
                                            id = R.id.rcvCategory;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rcvCategory);
                                            if (recyclerView != null) {
                                                id = R.id.title;
                                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.title);
                                                if (textView2 != null) {
                                                    // All eleven lookups have succeeded by this point;
                                                    // the root is cast to ConstraintLayout last, so a
                                                    // root of another type fails here with
                                                    // ClassCastException.
                                                    return new HomeBinding((ConstraintLayout) view, textView, horizontalScrollView, imageView, linearLayout, relativeLayout, linearLayout2, linearLayout3, constraintLayout, linearLayout4, recyclerView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null, so only that view is named even
        // if several are absent.
        String resourceName = view.getResources().getResourceName(id);
        // For example, a layout missing both loMain and title gives a message naming loMain alone,
        // because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's own layout_ attributes produce no layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so the parent only supplies layout params; addView runs when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, addView runs before bind, so the root is already attached
        // if bind then throws for a missing view.
        View root = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received.
        return this.root;
    }
}
