/*
 * Shows a grid that starts with an add-photo tile and continues with user photos from the cache
 * folder. It marks chosen photos and routes taps to a listener. Chosen state lives on each
 * BackgroundItem. The name given at construction becomes a chosen flag the first time a matching
 * item is bound. Whenever a chosen photo is bound, the listener is told and given the ImageView.
 * Taps on the add tile and on photos go to the listener's other two methods. setListener has to be
 * called before binding, because binding a chosen photo calls the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.io.File;
import java.util.List;

import app.binding.ChosenBackgroundBinding;
import app.binding.CardViewBinding;
import app.model.BackgroundItem;

public class PhotoPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Name of an item to mark as chosen when it is first bound. It must not be null, because every
     * bind compares against it. It is emptied after the first match, so only one item is marked
     * this way.
     */
    private String pendingSelection;

    Context context;
    List<BackgroundItem> items;
    PhotoPickerListener listener;
    /**
     * Passed to the listener, and equal to the cache subfolder name used when loading the files.
     */
    String folder = "my_photo";

    public PhotoPickerAdapter(List<BackgroundItem> items, Context context, String pendingSelection) {
        this.items = items;
        this.context =  context;
        this.pendingSelection = pendingSelection;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the add tile, so the item at index 0 is counted in the list but
        // never drawn as a photo.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_photo, parent, false);
            return new AddPhotoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pickable_background, parent, false);
            return new PhotoViewHolder(view);
        }
    }

    public void setListener(PhotoPickerListener listener) {
        this.listener = listener;
    }

    /**
     * Only the flags change and nothing is notified, so rows keep their markers until they are
     * rebound.
     */
    public void clearSelections() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChosen(false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // This check runs before the view type test, so the item at index 0 can also take the
        // flag.
        if(pendingSelection.equals(items.get(position).getName())) {
            items.get(position).setChosen(true);
            pendingSelection = "";
        }
        if (holder1.getItemViewType() == 0) {
            AddPhotoViewHolder holder = (AddPhotoViewHolder) holder1;
            holder.binding.getRoot().setOnClickListener(v -> {
                onAddPhotoClick(holder, v);
            });

        } else {
            PhotoViewHolder holder = (PhotoViewHolder) holder1;
            File file = new File(new File(context.getCacheDir(), "my_photo"), items.get(position).getName());
            Glide.with(context)
                    .load(file)
                    .centerCrop()
                    .into(holder.binding.background);

            if (items.get(position).isChosen()) {
                holder.binding.chosenLayout.setVisibility(View.VISIBLE);
                // This call runs on every bind of a chosen row, including when the row scrolls
                // back into view.
                listener.onPhotoSelectionShown(file.getName(), position, holder.binding.background, folder);
            } else {
                holder.binding.chosenLayout.setVisibility(View.GONE);
            }
            holder.binding.getRoot().setOnClickListener(v -> {
                onPhotoClick(position, v);
            });
        }
    }

    private void onAddPhotoClick(AddPhotoViewHolder holder, View v) {
        listener.onAddPhotoRequested(holder.binding.getRoot());
    }

    private void onPhotoClick(int position, View v) {
        // Reports the photo's file name, the folder and the tapped index.
        listener.onPhotoSelected(items.get(position).getName(), folder, position);
    }

    public interface PhotoPickerListener {
        void onPhotoSelected(String name, String folder, int position);
        void onAddPhotoRequested(View v);
        void onPhotoSelectionShown(String name, int position, ImageView imageView, String folder);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ChosenBackgroundBinding binding;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ChosenBackgroundBinding.bind(itemView);
        }
    }

    public static class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        CardViewBinding binding;

        public AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CardViewBinding.bind(itemView);
        }
    }
}
