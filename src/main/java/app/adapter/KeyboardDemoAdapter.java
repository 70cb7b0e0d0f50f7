/*
 * Shows a list of FontItem rows, each showing a demo image that Glide loads from the app assets
 * under the item's folder plus "_demo", and passes a tap on a row to an OnDemoClickListener with
 * that item's name and folder. All rows come from one layout and one holder type, and the list
 * size is the size of the items list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import app.keyboard.ScaledKeyboard;
import app.model.FontItem;

public class KeyboardDemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnDemoClickListener demoListener;
    @FieldName("designFontsKeyboard")
    ScaledKeyboard keyboardLayout;
    
    List<FontItem> items;
    
    Context context;

    public KeyboardDemoAdapter(List<FontItem> items, Context context) {
        this.items = items;
        this.context = context;

        keyboardLayout = new ScaledKeyboard(context, R.xml.keyboard_layout_super_small);
    }

    /**
     * Always reports isSeeAll as false. The listener must be set through setDemoListener before
     * the first tap, because it is called with no null check.
     */
    private void onDemoItemClick(FontItem item, View v) {
        demoListener.onKeyboardClick(item.getName(), item.getFolder(), false);
    }

    public interface OnDemoClickListener {
        void onKeyboardClick(String item, String folder, boolean isSeeAll);
    }

    public void setDemoListener(OnDemoClickListener listener) {
        this.demoListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DemoViewHolder extends RecyclerView.ViewHolder {
        @FieldName("binding")
        KeyboardPreviewItemBinding binding;

        public DemoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = KeyboardPreviewItemBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        FontItem item = items.get(position);
        DemoViewHolder demoViewHolder = (DemoViewHolder) holder;

            // The preview view is hidden on every bind, so only the loaded image shows.
            demoViewHolder.binding.keyboardPreview.setVisibility(View.GONE);
            Glide.with(context).load(Uri.parse("file:///android_asset/" + item.getFolder() + "_demo/" + item.getDemoFile())).into(demoViewHolder.binding.dummyBackground);

            // The lambda keeps the item from this bind, so a tap reports the item the row was last
            // bound to.
            demoViewHolder.binding.getRoot().setOnClickListener(v -> {
                onDemoItemClick(item, v);
            });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_see_all, parent, false);
        return new DemoViewHolder(view);
    }
}
