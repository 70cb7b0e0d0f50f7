/*
 * Shows LanguageItem rows with a name and an icon and styles the one whose selected flag is set. A
 * tap marks that language as the only selected one, redraws all rows and passes its code to the
 * LanguageSelectListener. The selection is kept in the items themselves, so the caller's list
 * reflects the last choice.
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

public class LanguageSettingAdapter extends RecyclerView.Adapter<LanguageSettingAdapter.LanguageViewHolder> {

    private List<LanguageItem> items;
    private LanguageSelectListener listener;

    
    private Context context;

    public LanguageSettingAdapter(List<LanguageItem> items, LanguageSelectListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    private void onLanguageClick(LanguageItem item, View view) {
        selectLanguage(item.getCode());
        // The listener runs after the flags are updated, so it sees the new selection in the list.
        listener.onLanguageSelected(item.getCode());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int pos) {
        LanguageItem item = items.get(pos);

        // A null entry returns before any view of the row is set.
        if (item == null) return;

        holder.title.setText(item.getName());

        holder.icon.setImageResource(item.getIcon());

        // Text color and the row's selected state both follow isSelected: white text on the chosen
        // row and text_language_color elsewhere. A rebind after selectLanguage therefore redraws
        // both the old and the new choice.
        holder.title.setTextColor(ContextCompat.getColor(context, item.isSelected() ? R.color.white : com.keyboard.fontskeyboard.fonts.emoji.R.color.text_language_color));

        holder.layoutItem.setSelected(item.isSelected());

        holder.layoutItem.setOnClickListener(v -> onLanguageClick(item, v));
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.keyboard.fontskeyboard.fonts.emoji.R.layout.item_language_setting, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but selectLanguage iterates the list with no such guard and
        // needs it to be non-null.
        return items != null ? items.size() : 0;
    }

    public void selectLanguage(String code) {
        // Each item whose code matches is selected and every other item is cleared. A code that no
        // item has, or a null code, leaves none selected. Each item's own code must be non-null.
        for (LanguageItem item : items) {
            item.setSelected(item.getCode().equals(code));
        }

        notifyDataSetChanged();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        private RelativeLayout layoutItem;

        private ImageView icon;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(com.keyboard.fontskeyboard.fonts.emoji.R.id.tvLang);

            layoutItem = itemView.findViewById(com.keyboard.fontskeyboard.fonts.emoji.R.id.layoutItemLanguage);

            icon = itemView.findViewById(com.keyboard.fontskeyboard.fonts.emoji.R.id.icLang);
        }
    }
}
