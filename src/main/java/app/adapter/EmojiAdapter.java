/*
 * Lists the text of each group from EmojiRepository as one row and passes the tapped row's text to
 * a listener. The constructor copies the group texts into names once, in repository order. Binding
 * sets a row's text and a click handler for the same index. setListener has to run before the
 * first tap.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import app.binding.ItemEmojiBinding;
import app.emoji.EmojiGroup;
import app.emoji.EmojiRepository;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    EmojiSelectListener listener;
    List<String> names;
    String filter = "";

    public EmojiAdapter(Context context) {
        this.context = context;
        names = new ArrayList<>();
        for (EmojiGroup group : EmojiRepository.getAll()) {
            names.add(group.getText());
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((EmojiViewHolder) holder).binding.getRoot().setText(names.get(position));
        ((EmojiViewHolder) holder).binding.getRoot().setOnClickListener(view -> onItemClicked(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false);
        return new EmojiViewHolder(viewRoot);
    }

    private void onItemClicked(int position, View view) {
        // listener is null until setListener runs, so a tap before that throws
        // NullPointerException.
        listener.onEmojiSelected(names.get(position));
    }

    public void setListener(EmojiSelectListener listener) {
        this.listener = listener;
    }

    public interface EmojiSelectListener {
        void onEmojiSelected(String name);
    }

    public static class EmojiViewHolder extends RecyclerView.ViewHolder {

        ItemEmojiBinding binding;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemEmojiBinding.bind(itemView);
        }
    }
}
