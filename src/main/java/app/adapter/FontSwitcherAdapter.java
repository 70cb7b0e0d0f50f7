/*
 * Builds the keyboard's font picker list once, in the constructor, from FontProvider, keeping only
 * the fonts whose per-class flags FontAdapter has set. Binding sets each row's label and, on API
 * 26 and up, a typeface chosen by display name. It then decides the row's visibility from prefs
 * and whether its radio shows from selectedFontId. A click copies the font's class name, label and
 * key into the shared KeyboardStyle singleton before it reports the key and position to
 * FontSelectListener, so the listener already sees the new style.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import app.binding.ItemFontSwitcherBinding;
import app.keyboard.BooleanPrefs;
import app.settings.KeyboardStyle;
import app.font.Font;
import app.provider.FontProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the fonts enabled in prefs and marks the one whose id equals selectedFontId.
 */
public class FontSwitcherAdapter extends RecyclerView.Adapter<FontSwitcherAdapter.FontViewHolder> {

    /**
     * One instance serves both the constructor's filtering and the visibility check made on every
     * bind.
     */
    BooleanPrefs prefs;
    /**
     * Set to the last bound row that matched selectedFontId; it stays 0 if none was bound.
     */
    int selectedIndex = 0;
    /**
     * Filled only in the constructor within this class, and bind positions index into it.
     */
    List<Font> fonts = new ArrayList<>();
    /**
     * Called unchecked at the end of every click, so it must be non-null.
     */
    FontSelectListener listener;
    /**
     * Starts from the constructor argument and is replaced on each click.
     */
    int selectedFontId;

    /**
     * Needed at bind time for getResources().getFont.
     */
    Context context;

    /**
     * selectedFontId is compared with Font.getId(), so it must come from the same id space as the
     * fonts' ids.
     */
    public FontSwitcherAdapter(Context context, FontSelectListener listener, int selectedFontId) {
        this.listener = listener;
        this.prefs = new BooleanPrefs(context);
        this.context = context;
        this.selectedFontId = selectedFontId;

        // keep only the fonts enabled in prefs
        LinkedList<Font> values = new LinkedList<>(Arrays.asList(FontProvider.INSTANCE.getFonts()));

        // Key is "font_" plus the Font's canonical class name, which is null for anonymous
        // classes. List order follows FontProvider.
        for (Font type : values) {
            // For example, a font whose class is x.Serif is kept only when the flag "font_x.Serif"
            // is true.
            if (prefs.getBoolean("font_" + type.getClass().getCanonicalName())) {
                fonts.add(type);
            }
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final FontViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        holder.binding.tvFont.setText(fonts.get(position).getName());

        // Resources.getFont exists only from API 26. Typefaces are matched by display name;
        // unlisted names keep whatever typeface the recycled view had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The names are matched exactly and case-sensitively: "rokkitt" gets R.font.rokkitt,
            // but "Rokkitt" would match no branch.
            if (fonts.get(position).getName().equals("smooch")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.smooch));
            } else if (fonts.get(position).getName().equals("oleo script")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.oleoscript));
            } else if (fonts.get(position).getName().equals("rokkitt")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.rokkitt));
            } else if (fonts.get(position).getName().equals("quando")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.quando));
            } else if (fonts.get(position).getName().equals("stick no bills")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.sticknobills));
            } else if (fonts.get(position).getName().equals("source serif 4")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.sourceserif4));
            } else if (fonts.get(position).getName().equals("pathway gothic one")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.pathwaygothicone));
            } else if (fonts.get(position).getName().equals("updock")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.updock));
            } else if (fonts.get(position).getName().equals("sunshiney")) {
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.sunshiney));
            }  else if (fonts.get(position).getName().equals("default")) {
                // A font named "default" is shown in nunito.
                holder.binding.tvFontContent.setTypeface(context.getResources().getFont(R.font.nunito));
            }
        }

        // The list is already filtered by this pref, so a row hides only if the pref changed after
        // construction.
        if (prefs.getBoolean("font_" + fonts.get(position).getClass().getCanonicalName())) {
            holder.binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            holder.binding.getRoot().setVisibility(View.GONE);
        }


        // Only the row matching selectedFontId shows the radio.
        if (!(Objects.equals(fonts.get(position).getId(), selectedFontId))) {
            // The ids differ here. Objects.equals on the boxed ints compares their values, so this
            // is a plain numeric equality.
            holder.binding.ivRadio.setVisibility(View.GONE);
        } else {
            holder.binding.ivRadio.setVisibility(View.VISIBLE);
            selectedIndex = position;
        }

        // The lambda captures this bind's position and holder, and the next bind of the holder
        // replaces it.
        holder.binding.getRoot().setOnClickListener((view) -> onFontClicked(position, holder, view));

    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder resolves its child views in its constructor, so a layout missing one fails
        // here, at creation.
        return new FontViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font_switcher, parent, false));
    }


    /**
     * Writes the class name, label and key into KeyboardStyle. Only this holder's radio is set;
     * other rows pick up the new id the next time they are bound.
     */
    private void onFontClicked(int position, FontViewHolder holder, View view) {
        // All three KeyboardStyle setters run before the listener, so the callback observes the
        // updated style.
        KeyboardStyle.getInstance().setPrefix(fonts.get(position).getClass().getCanonicalName());
        KeyboardStyle.getInstance().setLabel(fonts.get(position).getName());
        KeyboardStyle.getInstance().setFontName(fonts.get(position).getKey());
        selectedFontId = fonts.get(position).getId();
        holder.binding.ivRadio.setVisibility(View.VISIBLE);
        // Passes the font's key, not its id, together with the adapter position.
        listener.onFontSelected(fonts.get(position).getKey(), position);
    }

    /**
     * Implemented by the host to react after a row is clicked.
     */
    public interface FontSelectListener {
        void onFontSelected(String key, int position);
    }

    /**
     * The class is non-static, so each holder keeps a reference to its adapter.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder {
        ItemFontSwitcherBinding binding;

        public FontViewHolder(View itemView) {
            super(itemView);
            // Binding once here lets every later bind reuse the child views it resolved.
            binding = ItemFontSwitcherBinding.bind(itemView);
        }
    }
}
