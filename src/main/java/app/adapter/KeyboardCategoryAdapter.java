/*
 * Lists keyboard cards and shows each one either as a user photo with a miniature keyboard drawn
 * over it or as a bundled demo image. It marks the card saved as current and reports taps to a
 * listener. The current keyboard is read from FontPrefs on every bind: KEYBOARD_MINE tells whether
 * it is a user photo, and KEYBOARD_NAME and KEYBOARD_TYPE identify it. The colors, opacities and
 * font of a photo card come from the ThemeStore entry whose image name matches the photo. Each tap
 * reports the card's name, a type (AssetFolders.DEFAULT for photos, the card's own type for demos)
 * and whether the card was current.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.io.File;
import java.util.List;

import annotation.FieldName;
import app.binding.KeyboardPreviewItemBinding;
import constants.AssetFolders;
import app.keyboard.FontPrefs;
import app.keyboard.ScaledKeyboard;
import app.keyboard.ThemeStore;
import app.model.FontData;
import app.model.ThemeItem;

public class KeyboardCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @FieldName("onClickKeyboardListener")
    OnKeyboardClickListener keyboardListener;
    @FieldName("isSeeAll")
    boolean seeAll = false;
    @FieldName("categoryList")
    List<FontData> categories;
    @FieldName("categoryListDemo")
    List<String> demoCategories;
    @FieldName("context")
    Context context;
    @FieldName("designFontsKeyboard")
    ScaledKeyboard designKeyboard;
    private boolean demoMode;

    public KeyboardCategoryAdapter(List<FontData> categories, List<String> demoCategoryList, Context context, Boolean demo) {
        this.categories = categories;
        this.context = context;
        this.demoCategories = demoCategoryList;
        this.demoMode = demo;
        // One scaled five-row keyboard, built from the small layout, is shared by the preview of
        // every photo card.
        this.designKeyboard = new ScaledKeyboard(context, R.xml.keyboard_layout_super_small);
        designKeyboard.setRowCount(5);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so the type check in onBindViewHolder always passes.
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty one.
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_keyboard_see_all, parent, false);
        return new KeyboardViewHolder(view);
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public void setSeeAll(Boolean isSeeAll) {
        this.seeAll = isSeeAll;
    }

    @SuppressLint("DiscouragedApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        if (holder1.getItemViewType() == 1) {
            KeyboardViewHolder holder = (KeyboardViewHolder) holder1;
            // A recycled row may still carry another card's chosen marker; only the chosen card
            // sets it again below.
            holder.binding.getRoot().setForeground(null);
            if (categories.get(position).isCustom()) {
                holder.binding.keyboardPreview.setVisibility(View.VISIBLE);
                // The photo is read from the my_photo folder in the cache directory, under the
                // card's name.
                File file = new File(new File(context.getCacheDir(), "my_photo"), categories.get(position).getName());
                // Clearing the image first stops a recycled row from showing the previous card's
                // picture while Glide loads the new one.
                holder.binding.dummyBackground.setImageBitmap(null);
                // Both caches are skipped, so a photo overwritten under the same file name is read
                // again from disk.
                Glide.with(context)
                        .load(file)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.binding.dummyBackground);
                holder.binding.dummyBackground.invalidate();
                holder.binding.keyboardPreview.setKeyboard(designKeyboard);

                holder.binding.keyboardPreview.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
                    @Override
                    public void onKey(int primaryCode, int[] keyCodes) {

                    }

                    @Override
                    public void onPress(int primaryCode) {

                    }

                    @Override
                    public void onRelease(int primaryCode) {
                        // Releasing a key on the preview reports the card just like a tap on it
                        // would. The current keyboard is read at release time, so prefs changed
                        // after binding are taken into account.
                        String foreground = FontPrefs.getInstance().getStringOrDefault("KEYBOARD_NAME", "");
                        if (FontPrefs.getInstance().getBoolean("KEYBOARD_MINE") && foreground.equals(categories.get(position).getName())) {
                            holder.binding.getRoot().setForeground(context.getResources().getDrawable(R.drawable.bg_chosen_keyboard));
                            keyboardListener.onKeyboardSelected(categories.get(position).getName(), AssetFolders.DEFAULT, true);
                        } else {
                            keyboardListener.onKeyboardSelected(categories.get(position).getName(), AssetFolders.DEFAULT, false);
                        }
                    }

                    @Override
                    public void onText(CharSequence text) {

                    }

                    @Override
                    public void swipeLeft() {

                    }

                    @Override
                    public void swipeRight() {

                    }

                    @Override
                    public void swipeDown() {

                    }

                    @Override
                    public void swipeUp() {

                    }
                });

                // find the saved theme whose image matches this photo, ignoring the file extension
                List<ThemeItem> themes = ThemeStore.getInstance(context).getItems();
                ThemeItem chosen = null;
                // If several themes match, the last one in the list wins. Example: "sky.png" and
                // "sky.jpg" both reduce to "sky" and so match each other.
                for (ThemeItem t : themes) {
                    if (t.getImageName().replaceAll(".png|.jpg|.jpeg|.gif", "").equals(categories.get(position).getName().replaceAll(".png|.jpg|.jpeg|.gif", ""))) {
                        chosen = t;
                    }
                }
                // Without a matching theme, the preview keeps whatever styling it already had.
                if (chosen != null) {
                    holder.binding.keyboardPreview.setTextSize(0.5f);
                    holder.binding.keyboardPreview.invalidate();
                    holder.binding.keyboardPreview.setTextColor(chosen.getTextColor());
                    holder.binding.keyboardPreview.invalidate();
                    holder.binding.keyboardPreview.setNonTextKeyColor(chosen.getNonTextKeyColor());
                    holder.binding.keyboardPreview.invalidate();
                    holder.binding.keyboardPreview.setTextKeyColor(chosen.getTextKeyColor());
                    holder.binding.keyboardPreview.setTextKeyOpacity(chosen.getTextKeyOpacity());
                    holder.binding.keyboardPreview.setNonTextKeyOpacity(chosen.getNonTextKeyOpacity());
                    // The font is looked up by name among this app's font resources, and
                    // getIdentifier returns 0 when no such resource exists.
                    holder.binding.keyboardPreview.setFontId(context.getResources().getIdentifier(chosen.getFontName(), "font", context.getPackageName()));
                    // Key popups are turned off and the preview view is disabled for a themed
                    // card.
                    holder.binding.keyboardPreview.setPreviewEnabled(false);
                    holder.binding.keyboardPreview.setEnabled(false);
                    holder.binding.keyboardPreview.invalidate();
                }
                String foregroundKeyboard = FontPrefs.getInstance().getStringOrDefault("KEYBOARD_NAME", "");
                // A photo card counts as current only when the saved keyboard is a user photo with
                // the same name. A tap on its image then reports selected as true.
                if (FontPrefs.getInstance().getBoolean("KEYBOARD_MINE") && foregroundKeyboard.equals(categories.get(position).getName())) {
                    holder.binding.getRoot().setForeground(context.getResources().getDrawable(R.drawable.bg_chosen_keyboard));
                    holder.binding.dummyBackground.setOnClickListener(v -> {
                        selectDefaultKeyboard(position, v);
                    });
                } else {
                    holder.binding.dummyBackground.setOnClickListener(v -> {
                        unselectDefaultKeyboard(position, v);
                    });
                }
            } else {
                holder.binding.keyboardPreview.setVisibility(View.GONE);
                // A row recycled from a custom card drops that card's image listener, so a tap on
                // the image reaches the card's own listener below.
                holder.binding.dummyBackground.setOnClickListener(null);
                holder.binding.dummyBackground.setClickable(false);
                Glide.with(context).load(Uri.parse("file:///android_asset/" + categories.get(position).getType() + "_demo/" + categories.get(position).getName())).into(holder.binding.dummyBackground);

                // A demo card counts as current only when the saved keyboard is not a user photo
                // and both name and type match, so the same name under another type stays
                // unmarked.
                if (!FontPrefs.getInstance().getBoolean("KEYBOARD_MINE") && FontPrefs.getInstance().getStringOrDefault("KEYBOARD_NAME", "").equals(categories.get(position).getName())
                        && FontPrefs.getInstance().getStringOrDefault("KEYBOARD_TYPE", "").equals(categories.get(position).getType())) {
                    holder.binding.getRoot().setForeground(context.getResources().getDrawable(R.drawable.bg_chosen_keyboard));
                    holder.binding.getRoot().setOnClickListener(v -> {
                        selectDemoKeyboard(position, v);
                    });
                } else {
                    holder.binding.getRoot().setOnClickListener(v -> {
                        unselectDemoKeyboard(position, v);
                    });
                }
            }
        }
    }

    /**
     * The four tap handlers differ only in the type they pass and in the flag, which records
     * whether the card was current when it was bound.
     */
    private void selectDefaultKeyboard(int position, View v) {
        keyboardListener.onKeyboardSelected(categories.get(position).getName(), AssetFolders.DEFAULT, true);
    }

    private void unselectDefaultKeyboard(int position, View v) {
        keyboardListener.onKeyboardSelected(categories.get(position).getName(), AssetFolders.DEFAULT, false);
    }

    private void selectDemoKeyboard(int position, View v) {
        keyboardListener.onKeyboardSelected(categories.get(position).getName(), categories.get(position).getType(), true);
    }

    private void unselectDemoKeyboard(int position, View v) {
        keyboardListener.onKeyboardSelected(categories.get(position).getName(), categories.get(position).getType(), false);
    }

    public interface OnKeyboardClickListener {
        /**
         * keyboard is the card's name and type is the asset folder it belongs to.
         */
        void onKeyboardSelected(String keyboard, String type, boolean selected);
    }

    public static class KeyboardViewHolder extends RecyclerView.ViewHolder {
        @FieldName("binding")
        KeyboardPreviewItemBinding binding;

        public KeyboardViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = KeyboardPreviewItemBinding.bind(itemView);
        }
    }
}
