/*
 * Keeps a list of clipboard texts for a RecyclerView and passes the text of a tapped entry to a
 * listener. The list starts with one hint entry. loadClipboard appends the plain-text items of the
 * system's primary clip, skipping any text equal to the last entry, and then redraws every row.
 * setListener has to be called before any row is tapped, because each click goes straight to the
 * listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ContentItemBinding;

public class ClipboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnClipClickListener listener;
    String placeholder = "";
    Context context;
    List<String> items;

    public ClipboardAdapter(Context c) {
        this.context = c;
        this.items = new ArrayList<>();
        // The hint sits at position 0 and can be tapped like any other entry, so a tap on it
        // passes this sentence to the listener. Since the list is never empty after this, the
        // emptiness test in loadClipboard always passes, and empty texts are added unless they
        // equal the last entry.
        items.add("This is your clipboard. Tap one to paste into your input");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ClipboardViewHolder holder = (ClipboardViewHolder) holder1;
        holder.binding.tvContent.setText(items.get(position));
        // The lambda keeps the bind-time position, and onItemClick reads the text at that index
        // when the row is tapped.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        listener.onClipPicked(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clipboard, parent, false);
        return new ClipboardViewHolder(view);
    }

    public void setListener(OnClipClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboardManager.hasPrimaryClip()) {

            // Only a clip described as plain text is read. Any other clip leaves the list
            // unchanged but still triggers the redraw below.
            if(clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                // Example: if the list ends in "b" and the clip holds "a", "a", "b", then "a" is
                // added, the second "a" is skipped, and "b" is added, so the list ends "b", "a",
                // "b".
                for (int j = 0; j < clipData.getItemCount(); j ++) {
                    String text = clipData.getItemAt(j).getText().toString();
                    // skip an empty first entry and consecutive duplicates
                    if(items.size() > 0 || ! text.isEmpty()) {
                        if(items.isEmpty()) items.add(text);
                        else if (! text.equals(items.get(items.size() - 1))) items.add(text);
                    }
                }
            }

        }
        // Rebinds every row, which is why the lint warning is suppressed.
        notifyDataSetChanged();
    }

    public interface OnClipClickListener {
        public void onClipPicked(String content);
    }

    public static class ClipboardViewHolder extends RecyclerView.ViewHolder {
        ContentItemBinding binding;

        public ClipboardViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ContentItemBinding.bind(itemView);
        }
    }
}
