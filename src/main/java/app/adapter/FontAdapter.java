/*
 * Shows every font FontProvider supplies as a card whose sample text is drawn in that font's own
 * typeface. The font array is read once, when the adapter is created, so the item count and order
 * stay fixed for the adapter's life. A tap calls apply, which writes the enable flag to
 * BooleanPrefs before starting the next screen, so the switcher sees the font the next time it
 * builds its list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.view.activity.SuccessThemeActivity;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import app.binding.ItemFontBinding;
import app.font.Font;
import app.keyboard.BooleanPrefs;
import app.provider.FontProvider;

/**
 * The font styles of the home screen. Applying one adds it to the keyboard's font switcher (the
 * "font_" flag FontSwitcherAdapter lists) and opens the font variant of SuccessThemeActivity.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    private final Context context;
    private final BooleanPrefs prefs;
    /**
     * Positions from RecyclerView index straight into this array, which is fetched once per
     * adapter.
     */
    private final Font[] fonts = FontProvider.INSTANCE.getFonts();

    public FontAdapter(Context context) {
        this.context = context;
        this.prefs = new BooleanPrefs(context);
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontViewHolder(ItemFontBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        Font font = fonts[position];
        holder.binding.tvFont.setText(font.getName());
        // font.getId() is used as a font resource id, and ResourcesCompat also loads it below API
        // 26, unlike the name matching in FontSwitcherAdapter.
        holder.binding.tvFontContent.setTypeface(ResourcesCompat.getFont(context, font.getId()));
        // The listener captures the Font itself rather than the position, and a later rebind of
        // the holder replaces it.
        holder.binding.getRoot().setOnClickListener(v -> apply(font));
    }

    private void apply(Font font) {
        // getCanonicalName is null for anonymous and local classes, so every such font shares the
        // key "font_null".
        String canonical = font.getClass().getCanonicalName();
        prefs.putBoolean("font_" + canonical, true);
        context.startActivity(new Intent(context, SuccessThemeActivity.class)
                .putExtra("font_apply", true)
                .putExtra("font_name", font.getName())
                .putExtra("font_style", font.getId())
                .putExtra("font_canonical", canonical));
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        final ItemFontBinding binding;

        FontViewHolder(ItemFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
