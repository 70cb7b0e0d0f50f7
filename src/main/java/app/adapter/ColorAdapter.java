/*
 * Shows color swatches, keeps one of them marked as chosen and reports each pick to a listener.
 * Each ColorItem carries a color name, which is mapped to a drawable, and a chosen flag. The
 * adapter tracks the chosen index in selectedPosition, which it learns both while binding and on
 * click. A click sets the new item's flag, clears the old item's flag and rebinds only the old
 * row. With the four-argument constructor, one position is clicked automatically when it is bound,
 * so the listener fires as though the user had tapped it.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.List;

import app.binding.ColorItemBinding;
import app.model.ColorItem;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    boolean autoSelect = false;
    /**
     * A value of -1 means no automatic click is pending.
     */
    int autoSelectPosition = -1;
    /**
     * A value of -1 means no chosen item has been bound or clicked yet.
     */
    int selectedPosition = -1;
    Context context;
    List<ColorItem> items;
    OnColorSelectedListener listener;

    public ColorAdapter(List<ColorItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public ColorAdapter(List<ColorItem> items, Context context, boolean autoSelect, int position) {
        this.items = items;
        this.context = context;
        this.autoSelectPosition = position;
        this.autoSelect = autoSelect;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Names outside these thirteen set no image, so the view keeps the drawable it already
        // had.
        if (items.get(position).getColor().equals("white")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_white);
        } else if (items.get(position).getColor().equals("pink")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_pink);
        } else if (items.get(position).getColor().equals("purple")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_purple);
        } else if (items.get(position).getColor().equals("yellow")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_yellow);
        } else if (items.get(position).getColor().equals("red")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_red);
        } else if (items.get(position).getColor().equals("cyan")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_cyan);
        } else if (items.get(position).getColor().equals("green")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_green);
        } else if (items.get(position).getColor().equals("blue")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_blue);
        } else if (items.get(position).getColor().equals("brown")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_brown);
        } else if (items.get(position).getColor().equals("dark")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_color_dark);
        } else if (items.get(position).getColor().equals("gradient_blue")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_gradient_blue);
        } else if (items.get(position).getColor().equals("gradient_dark")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_gradient_dark);
        } else if (items.get(position).getColor().equals("gradient_purple")) {
            holder.binding.ivColor.setImageResource(R.drawable.ic_gradient_purple);
        }

        if (items.get(position).isChosen()) {
            holder.binding.cvChosen.setVisibility(View.VISIBLE);
            // Recording the index during binding lets a later click know which row to clear.
            selectedPosition = position;
        } else {
            holder.binding.cvChosen.setVisibility(View.GONE);
        }
        holder.binding.getRoot().setOnClickListener(v -> {
            onColorClick(position, holder, v);
        });
        if (autoSelect) {
            if (autoSelectPosition == position) {
                // The click is posted so that it runs after this bind returns. performClick then
                // goes through the same click listener as a real tap.
                new Handler().post(() -> {
                    performAutoClick(holder);
                });
            }
        }
    }

    private void onColorClick(int position, @NonNull ColorViewHolder holder, View v) {
        // The tapped row is updated in place, and only the previous row is rebound. Example: if 2
        // is chosen and 5 is tapped, 5's flag is set, 2's flag is cleared, notifyItemChanged(2) is
        // called and selectedPosition becomes 5. Tapping the row that is already chosen skips the
        // clear and reports the same color again.
        items.get(position).setChosen(true);
        holder.binding.cvChosen.setVisibility(View.VISIBLE);
        if (selectedPosition != -1 && selectedPosition != position) {
            items.get(selectedPosition).setChosen(false);
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        listener.onColorPicked(items.get(position).getColor(), position);
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(view);
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void performAutoClick(ColorViewHolder holder) {
        holder.binding.getRoot().performClick();
        // Resetting to -1 stops later rebinds of this row from clicking it again.
        autoSelectPosition = -1;
    }

    public interface OnColorSelectedListener {
        /**
         * Receives the item's color name and its index in the list.
         */
        public void onColorPicked(String color, int position);
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        ColorItemBinding binding;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ColorItemBinding.bind(itemView);
        }
    }
}
