/*
 * Binds LanguageItem rows for the start screen, each with an icon, a name and a highlight for the
 * selected one. A tap makes that item's code the single selected code across the list, tells the
 * LanguageSelectListener and refreshes every row. The selection flags live on the items, which the
 * caller also holds.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import app.listener.LanguageSelectListener;
import app.model.LanguageItem;

import java.util.List;

public class LanguageStartAdapter extends RecyclerView.Adapter<LanguageStartAdapter.LanguageStartViewHolder> {
    private final List<LanguageItem> items;
    private final LanguageSelectListener listener;
    private final Context context;

    public LanguageStartAdapter(List<LanguageItem> items, LanguageSelectListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    private void onLanguageClick(LanguageItem item, View view) {
        selectLanguage(item.getCode());

        // This is called after selectLanguage, so the items already hold the new selection when
        // the listener runs.
        listener.onLanguageSelected(item.getCode());

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageStartViewHolder holder, int pos) {
        LanguageItem item = items.get(pos);

        // Null entries are skipped without touching any view of the row.
        if (item == null) {
            return;
        }

        holder.title.setText(item.getName());

        // Color and selected state both come from the item, so rows drawn after a selection change
        // show the new choice: white text on the chosen row and text_language_color on the others.
        holder.title.setTextColor(ContextCompat.getColor(context, item.isSelected() ? R.color.white : com.keyboard.fontskeyboard.fonts.emoji.R.color.text_language_color));

        holder.layoutItem.setSelected(item.isSelected());

        holder.icon.setImageResource(item.getIcon());

        holder.layoutItem.setOnClickListener(v -> onLanguageClick(item, v));
    }

    @NonNull
    @Override
    public LanguageStartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.keyboard.fontskeyboard.fonts.emoji.R.layout.item_language_start, parent, false);
        return new LanguageStartViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows; selectLanguage has no such guard.
        return items != null ? items.size() : 0;
    }

    public void selectLanguage(String code) {
        for (LanguageItem item : items) {
            // Only the items whose code equals the argument end up selected. For example, with
            // codes en, fr and de and the argument fr, only fr is selected. Item codes must not be
            // null.
            item.setSelected(item.getCode().equals(code));
        }

        notifyDataSetChanged();
    }

    public class LanguageStartViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;
        private final RelativeLayout layoutItem;

        public LanguageStartViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(com.keyboard.fontskeyboard.fonts.emoji.R.id.icLang);

            title = itemView.findViewById(com.keyboard.fontskeyboard.fonts.emoji.R.id.tvLang);

            layoutItem = itemView.findViewById(com.keyboard.fontskeyboard.fonts.emoji.R.id.layoutItemLanguage);
        }
    }
}
