/*
 * Holds typed references to the views of the activity_choose_background layout, so callers can
 * reach them without looking each one up again. The inflate methods build the layout and then call
 * bind on the new root. bind can also be called directly on a root that is already inflated. bind
 * looks up seventeen child views by id in a fixed order and builds the holder only when every
 * lookup succeeds; otherwise it throws and no holder is created. Every field is final and is set
 * once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Meets the ViewBinding contract by returning the layout's top-level RelativeLayout from getRoot,
 * which is narrower than the View the interface declares.
 */
public final class ChooseBackgroundBinding implements ViewBinding {
    @NonNull
    public final LinearLayout action;
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final CardView cvNext;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llBanner;
    /**
     * Bound as a RelativeLayout, so callers get container methods only and no progress-bar API
     * through this field.
     */
    @NonNull
    public final RelativeLayout pbLoading;
    /**
     * Each of the nine RecyclerView fields comes from its own id, and bind needs all nine, so
     * dropping any one from the layout makes bind throw.
     */
    @NonNull
    public final RecyclerView rcvAnime;
    @NonNull
    public final RecyclerView rcvColor;
    @NonNull
    public final RecyclerView rcvCute;
    @NonNull
    public final RecyclerView rcvFiction;
    @NonNull
    public final RecyclerView rcvGradient;
    @NonNull
    public final RecyclerView rcvLove;
    @NonNull
    public final RecyclerView rcvMyPhoto;
    @NonNull
    public final RecyclerView rcvNature;
    @NonNull
    public final RecyclerView rcvTrending;
    @NonNull
    public final RelativeLayout rlBanner;
    /**
     * Private and exposed only through getRoot; it is the view handed to bind itself, not a child
     * found by id.
     */
    @NonNull
    private final RelativeLayout root;
    /**
     * Held as a plain View, so any widget type under the shimmer id is accepted, and callers must
     * cast it to use subtype methods.
     */
    @NonNull
    public final View shimmer;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; arguments follow bind's lookup order with the root first, and the last one becomes
     * shimmer.
     */
    private ChooseBackgroundBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5, @NonNull RecyclerView recyclerView6, @NonNull RecyclerView recyclerView7, @NonNull RecyclerView recyclerView8, @NonNull RecyclerView recyclerView9, @NonNull RelativeLayout relativeLayout3, @NonNull View view) {
        this.root = relativeLayout;
        this.action = linearLayout;
        this.banner = frameLayout;
        this.cvNext = cardView;
        this.ivBack = imageView;
        this.llBanner = linearLayout2;
        this.pbLoading = relativeLayout2;
        this.rcvAnime = recyclerView;
        this.rcvColor = recyclerView2;
        this.rcvCute = recyclerView3;
        this.rcvFiction = recyclerView4;
        this.rcvGradient = recyclerView5;
        this.rcvLove = recyclerView6;
        this.rcvMyPhoto = recyclerView7;
        this.rcvNature = recyclerView8;
        this.rcvTrending = recyclerView9;
        this.rlBanner = relativeLayout3;
        this.shimmer = view;
    }

    @NonNull
    public static ChooseBackgroundBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.action;
        // findChildViewById searches only among the children of view and their descendants; any
        // null result skips the rest of the nest and falls through to the throw below.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.action);
        if (linearLayout != null) {
            id = R.id.banner;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.banner);
            if (frameLayout != null) {
                id = R.id.cvNext;
                CardView cardView = ViewBindings.findChildViewById(view, R.id.cvNext);
                if (cardView != null) {
                    id = R.id.ivBack;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (imageView != null) {
                        id = R.id.ll_banner;
                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.ll_banner);
                        if (linearLayout2 != null) {
                            id = R.id.pbLoading;
                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.pbLoading);
                            if (relativeLayout != null) {
                                id = R.id.rcvAnime;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rcvAnime);
                                if (recyclerView != null) {
                                    id = R.id.rcvColor;
                                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.rcvColor);
                                    if (recyclerView2 != null) {
                                        id = R.id.rcvCute;
                                        RecyclerView recyclerView3 = ViewBindings.findChildViewById(view, R.id.rcvCute);
                                        if (recyclerView3 != null) {
                                            id = R.id.rcvFiction;
                                            RecyclerView recyclerView4 = ViewBindings.findChildViewById(view, R.id.rcvFiction);
                                            if (recyclerView4 != null) {
                                                id = R.id.rcvGradient;
                                                RecyclerView recyclerView5 = ViewBindings.findChildViewById(view, R.id.rcvGradient);
                                                if (recyclerView5 != null) {
                                                    id = R.id.rcvLove;
                                                    RecyclerView recyclerView6 = ViewBindings.findChildViewById(view, R.id.rcvLove);
                                                    if (recyclerView6 != null) {
                                                        id = R.id.rcvMyPhoto;
                                                        RecyclerView recyclerView7 = ViewBindings.findChildViewById(view, R.id.rcvMyPhoto);
                                                        if (recyclerView7 != null) {
                                                            id = R.id.rcvNature;
                                                            RecyclerView recyclerView8 = ViewBindings.findChildViewById(view, R.id.rcvNature);
                                                            if (recyclerView8 != null) {
                                                                id = R.id.rcvTrending;
                                                                RecyclerView recyclerView9 = ViewBindings.findChildViewById(view, R.id.rcvTrending);
                                                                if (recyclerView9 != null) {
                                                                    id = R.id.rl_banner;
                                                                    RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_banner);
                                                                    if (relativeLayout2 != null) {
                                                                        id = R.id.shimmer;
                                                                        View shimmerView = ViewBindings.findChildViewById(view, R.id.shimmer);
                                                                        if (shimmerView != null) {
                                                                            // The cast to RelativeLayout runs only after all
                                                                            // seventeen lookups succeed, so a root of another
                                                                            // type passes every lookup and then fails with
                                                                            // ClassCastException instead of the missing-view
                                                                            // message.
                                                                            return new ChooseBackgroundBinding((RelativeLayout) view, linearLayout, frameLayout, cardView, imageView, linearLayout2, relativeLayout, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, recyclerView7, recyclerView8, recyclerView9, relativeLayout2, shimmerView);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. id still names that view, so the message
        // names the first missing view, for example rcvGradient even if later views are absent
        // too.
        String resourceName = view.getResources().getResourceName(id);
        // This NullPointerException reports a layout mismatch, not a null argument;
        // getResourceName gives the full name in package:type/entry form, so a missing rcvLove is
        // reported with its id entry rcvLove.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ChooseBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the root's own layout_ attributes have no parent to build params
        // from and are dropped; use the three-argument form when they matter.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed with attachToRoot false so the inflater can build the root's layout
     * params from it, while attaching happens separately through addView only when
     * attachToParent is true. A null parent with attachToParent true throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ChooseBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // addView runs before bind, so when attachToParent is true and a required view is missing,
        // the root is already in the parent when bind throws.
        View root = layoutInflater.inflate(R.layout.activity_choose_background, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, which is the one inflate produced when the
        // holder came from inflate.
        return this.root;
    }
}
