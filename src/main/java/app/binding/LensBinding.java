/*
 * Wraps the fragment_lens layout: inflate builds it and hands the root to bind, or bind is called
 * on an existing root. bind resolves four child ids in order and returns a holder only when all
 * are present; otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class LensBinding implements ViewBinding {
    @NonNull
    public final CardView cvDialog;
    /**
     * Bound from the id gradientThemeRV, not from an id matching the field name.
     */
    @NonNull
    public final RecyclerView gradientThemeList;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final SeekBar sbVolume;
    /**
     * Bound from the id tvValueVolume.
     */
    @NonNull
    public final TextView valueVolume;

    /**
     * Private, so only bind constructs it, after checking all four views for null.
     */
    private LensBinding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar, @NonNull TextView textView) {
        this.root = relativeLayout;
        this.cvDialog = cardView;
        this.gradientThemeList = recyclerView;
        this.sbVolume = seekBar;
        this.valueVolume = textView;
    }

    @NonNull
    public static LensBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.cvDialog;
        CardView cardView = ViewBindings.findChildViewById(view, R.id.cvDialog);
        if (cardView != null) {
            id = R.id.gradientThemeRV;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.gradientThemeRV);
            if (recyclerView != null) {
                id = R.id.sbVolume;
                SeekBar seekBar = ViewBindings.findChildViewById(view, R.id.sbVolume);
                if (seekBar != null) {
                    id = R.id.tvValueVolume;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvValueVolume);
                    if (textView != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed,
                        // so a root of another type fails with ClassCastException here.
                        return new LensBinding((RelativeLayout) view, cardView, recyclerView, seekBar, textView);
                    }
                }
            }
        }
        // id names the first lookup that returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LensBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes produce no layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params unless attachToParent is true, in which case it must
     * be non-null for addView.
     */
    @NonNull
    public static LensBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // addView comes before bind, so a failing bind leaves the root attached when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.fragment_lens, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
