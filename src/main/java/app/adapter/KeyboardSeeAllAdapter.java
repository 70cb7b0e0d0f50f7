/*
 * Lists the entries of categoryList for one folder and reports taps to an OnKeyboardClickListener.
 * Each row shows the asset image from categoryListDemo whose name matches the entry once
 * extensions are stripped. The row whose entry and folder match the keyboard stored in FontPrefs
 * gets a chosen overlay and reports its tap with isSeeAll true, and every other row reports false.
 * When a network is connected and hasSeeAllItem is set, the constructor inserts a blank entry at
 * index 3 of both lists, and getItemViewType uses the same condition to give position 3 its own
 * type.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.List;

import annotation.FieldName;
import app.binding.KeyboardPreviewItemBinding;
import app.keyboard.FontPrefs;
import app.keyboard.ScaledKeyboard;

public class KeyboardSeeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @FieldName("isSeeAll")
    boolean isSeeAll = false;
    @FieldName("folder")
    String folder;
    @FieldName("onClickKeyboardListener")
    OnKeyboardClickListener keyboardClickListener;
    @FieldName("designFontsKeyboard")
    ScaledKeyboard keyboardLayout;
    @FieldName("isMine")
    boolean isMine;
    @FieldName("categoryList")
    List<String> categoryList;
    @FieldName("categoryListDemo")
    List<String> categoryListDemo;
    @FieldName("context")
    Context context;
    
    private boolean hasSeeAllItem;
    private boolean showDemo;

    /**
     * Both lists are kept by reference and the constructor may insert into them, so the caller's
     * lists change as well. The item count comes from categoryList alone.
     */
    public KeyboardSeeAllAdapter(List<String> categoryList, List<String> categoryListDemo, Context context, String folder, boolean isMine, boolean showDemo) {
        this.categoryList = categoryList;
        this.context = context;
        this.folder = folder;
        this.isMine = isMine;
        this.categoryListDemo = categoryListDemo;
        this.showDemo = showDemo;

        // Reserve an empty entry at position 3 for the alternate view type
        if (isNetworkConnected() && hasSeeAllItem) {
            // The size check keeps add(3, ...) in range. A list of 2 entries would throw
            // IndexOutOfBoundsException, and a list of 3 gets the blank appended as its fourth
            // entry.
            if (categoryList.size() >= 3) {
                categoryList.add(3, "");
            }
            if (categoryListDemo.size() >= 3) {
                categoryListDemo.add(3, "");
            }
        }
        keyboardLayout = new ScaledKeyboard(context, R.xml.keyboard_layout_super_small);
        initLayout();
    }

    private void initLayout() {

    }

    /**
     * Reads the active network on each call. getItemViewType calls it for every position, so the
     * answer can change while the list is on screen.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected());
    }

    /**
     * All three click handlers read categoryList at tap time, using the position captured at bind,
     * and they differ only in the isSeeAll flag they pass on.
     */
    private void onSeeAllItemClick(int pos, View v) {
        keyboardClickListener.onKeyboardClick(categoryList.get(pos), folder, true);
    }
    private void onItemClick(int pos, View v) {
        keyboardClickListener.onKeyboardClick(categoryList.get(pos), folder, false);
    }
    private void onDemoItemClick(int pos, View v) {
        keyboardClickListener.onKeyboardClick(categoryList.get(pos), folder, false);
    }

    @Override
    public int getItemViewType(int position) {
        if (isNetworkConnected() && hasSeeAllItem) {
            // Under that condition only position 3 gets type 0, which matches the blank entry the
            // constructor inserts there.
            return position == 3 ? 0 : 1;
        }
        return 1;
    }

    public interface OnKeyboardClickListener {
        void onKeyboardClick(String item, String folder, boolean isSeeAll);
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener keyboardClickListener) {
        this.keyboardClickListener = keyboardClickListener;
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public static class KeyboardViewHolder extends RecyclerView.ViewHolder {
        @FieldName("binding")
        KeyboardPreviewItemBinding binding;

        public KeyboardViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = KeyboardPreviewItemBinding.bind(itemView);
        }
    }

    public static class SeeAllViewHolder extends RecyclerView.ViewHolder {
        protected SeeAllViewHolder() {
            super(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder.getItemViewType() == 1) {
            KeyboardViewHolder keyboardViewHolder = (KeyboardViewHolder) holder;

            keyboardViewHolder.binding.keyboardPreview.setVisibility(View.GONE);
            // A recycled row may still show another row's image and chosen marker.
            Glide.with(context).clear(keyboardViewHolder.binding.dummyBackground);
            keyboardViewHolder.binding.getRoot().setForeground(null);

            // Extensions are stripped from both names before comparing, so the demo file
            // "neon.jpg" matches the entry "neon.png" because both become "neon". Each match
            // starts a Glide load into the same view.
            for (String item : categoryListDemo) {
                if (item.replaceAll(".png|.jpg|.jpeg|.gif", "").equals(categoryList.get(position).replaceAll(".png|.jpg|.jpeg|.gif", ""))) {
                    Glide.with(context).load(Uri.parse("file:///android_asset/" + folder + "_demo/" + item)).into(keyboardViewHolder.binding.dummyBackground);
                }
            }
            // The overlay and the true flag need both the stored type to equal this folder and the
            // stored name to equal this entry. A row in the stored folder with a different name
            // reports false, and so does every row of another folder.
            if (FontPrefs.getInstance().getStringOrDefault("KEYBOARD_TYPE", "").equals(folder)) {
                if (FontPrefs.getInstance().getStringOrDefault("KEYBOARD_NAME", "").equals(
                        categoryList.get(position)
                )) {
                    keyboardViewHolder.binding.getRoot().setForeground(context.getResources().getDrawable(R.drawable.bg_chosen_keyboard));
                    keyboardViewHolder.binding.getRoot().setOnClickListener(v -> {
                        onSeeAllItemClick(position, v);
                    });
                } else {
                    keyboardViewHolder.binding.getRoot().setOnClickListener(v -> {
                        onItemClick(position, v);
                    });
                }
            } else {
                keyboardViewHolder.binding.getRoot().setOnClickListener(v -> {
                    onDemoItemClick(position, v);
                });
            }
        } else {
            SeeAllViewHolder seeAllViewHolder = (SeeAllViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_see_all, parent, false);
        // Every view type gets a KeyboardViewHolder inflated from the same layout.
        return new KeyboardViewHolder(view);
    }
}
