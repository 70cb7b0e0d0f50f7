/*
 * Holds typed references to the eight child views of the activity_config layout, plus its
 * RelativeLayout root. inflate builds that layout and passes the root to bind, and bind can also
 * be called on a root that is already inflated. bind looks up each id in turn and constructs the
 * holder only when all of them are found; otherwise it throws and names the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class ConfigBinding implements ViewBinding {
    @NonNull
    public final LinearLayout config;
    @NonNull
    public final CardView defaultBtn;
    /**
     * Bound from the id defTV, so the field name and the layout id differ; search the layout for
     * defTV when editing this view.
     */
    @NonNull
    public final TextView defaultText;
    @NonNull
    public final CardView enableBtn;
    /**
     * Bound from the id enableTV, not from an id matching the field name.
     */
    @NonNull
    public final TextView enableText;
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ImageView ivEnable;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    private final RelativeLayout root;

    /**
     * Parameter order differs from field order: the default text view comes before the default
     * card, following the lookup order in bind rather than the field list.
     */
    private ConfigBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull TextView textView2, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.root = relativeLayout;
        this.config = linearLayout;
        this.defaultText = textView;
        this.defaultBtn = cardView;
        this.enableBtn = cardView2;
        this.enableText = textView2;
        this.frAds = frameLayout;
        this.ivEnable = imageView;
        this.ivSwitch = imageView2;
    }

    @NonNull
    public static ConfigBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.config;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.config);
        if (linearLayout != null) {
            id = R.id.defTV;
            TextView textView = ViewBindings.findChildViewById(view, R.id.defTV);
            if (textView != null) {
                id = R.id.defaultBtn;
                CardView cardView = ViewBindings.findChildViewById(view, R.id.defaultBtn);
                if (cardView != null) {
                    id = R.id.enableBtn;
                    CardView cardView2 = ViewBindings.findChildViewById(view, R.id.enableBtn);
                    if (cardView2 != null) {
                        id = R.id.enableTV;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.enableTV);
                        if (textView2 != null) {
                            id = R.id.fr_ads;
                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fr_ads);
                            if (frameLayout != null) {
                                id = R.id.ivEnable;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivEnable);
                                if (imageView != null) {
                                    id = R.id.ivSwitch;
                                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.ivSwitch);
                                    if (imageView2 != null) {
                                        // The cast to RelativeLayout happens last, after all eight
                                        // lookups, so a root of the wrong type fails with
                                        // ClassCastException rather than the missing-view message.
                                        return new ConfigBinding((RelativeLayout) view, linearLayout, textView, cardView, cardView2, textView2, frameLayout, imageView, imageView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id; for
        // example, if both enableTV and fr_ads are absent, only enableTV is named.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, if given, shapes layout params; the view joins it through addView only when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ConfigBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_config, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, typed as RelativeLayout.
        return this.root;
    }
}
