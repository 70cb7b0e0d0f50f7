/*
 * Shows a list of asset images in one of two layouts, a color swatch or a background tile, chosen
 * for the whole list by the constructor's viewType. Each row loads its image with Glide from the
 * assets folder given by folder plus the item's name. The item's selected flag decides whether a
 * check mark or chosen overlay shows. A tap loads the same asset as a bitmap off the main thread
 * and crops it to a centered 16:9 band. It then posts back to the main looper to give the listener
 * the name, folder, position and bitmap, so setListener must be called before any tap is
 * delivered.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import app.binding.ChosenBackgroundBinding;
import app.binding.ColorItemBinding;
import app.model.BackgroundItem;

public class BackgroundPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    boolean fixedSize;
    Context context;
    List<BackgroundItem> items;
    OnBackgroundPickedListener listener;
    String folder;
    int viewType;
    /**
     * Guards the automatic tap on position 0: once it is 1, later binds of that row no longer
     * click it, so the first color is auto-picked only once per adapter.
     */
    int clickCount=0;

    public BackgroundPickerAdapter(List<BackgroundItem> items, Context context, String folder, int viewType, boolean fixedSize){
        this.items=items;
        this.context=context;
        this.folder=folder;
        this.viewType=viewType;
        this.fixedSize=fixedSize;
    }

    public interface OnBackgroundPickedListener{
        void onImagePicked(String name, String folder, int position, Bitmap bitmap);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, 1 when the constructor's viewType is 1 and 0 otherwise,
        // which onCreateViewHolder maps to the color or background layout.
        if(viewType==1){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") int position) {
        if (holder.getItemViewType() == 1) {
            ColorViewHolder colorHolder = (ColorViewHolder) holder;
            Glide.with(context)
                    .load(Uri.parse("file:///android_asset/"+folder+"/"+items.get(position).getName()))
                    .centerCrop()
                    .into(colorHolder.binding.ivColor);
            if(items.get(position).isSelected()){
                colorHolder.binding.cvChosen.setVisibility(View.VISIBLE);
                // A selected position 0 gets the blue check, and every other selected swatch gets
                // the plain check.
                if(position==0){
                    colorHolder.binding.cvChosen.setImageResource(R.drawable.ic_check_blue);
                }else {
                    colorHolder.binding.cvChosen.setImageResource(R.drawable.ic_check);
                }
            }else {
                colorHolder.binding.cvChosen.setVisibility(View.GONE);
            }

            colorHolder.binding.getRoot().setOnClickListener(view -> {
                onColorClick(position, view);
            });

            // The first bind of position 0 in color mode clicks the row itself, so the first
            // color's cropped bitmap reaches the listener without a user tap.
            if(clickCount==0&&position==0){
                clickCount=clickCount+1;
                colorHolder.binding.getRoot().performClick();
            }

        } else {
            BackgroundViewHolder backgroundHolder = (BackgroundViewHolder) holder;
            Glide.with(context)
                    .load(Uri.parse("file:///android_asset/"+folder+"/"+items.get(position).getName()))
                    .centerCrop()
                    .into(backgroundHolder.binding.background);
            // Overrides the inflated tile's width and height with the _100sdp and _92sdp
            // dimensions.
            if(fixedSize){
                backgroundHolder.binding.getRoot().getLayoutParams().width=context.getResources().getDimensionPixelSize(R.dimen._100sdp);
                backgroundHolder.binding.getRoot().getLayoutParams().height=context.getResources().getDimensionPixelSize(R.dimen._92sdp);
            }

            if(items.get(position).isSelected()) {
                backgroundHolder.binding.chosenLayout.setVisibility(View.VISIBLE);
            }else {
                backgroundHolder.binding.chosenLayout.setVisibility(View.GONE);
            }

            backgroundHolder.binding.getRoot().setOnClickListener(view -> {
                onBackgroundClick(position, view);
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder vh;
        if(viewType==1){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
            vh=new ColorViewHolder(v);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickable_background, parent, false);
            vh=new BackgroundViewHolder(v);
        }
        return vh;
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        ColorItemBinding binding;
        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=ColorItemBinding.bind(itemView);
        }
    }

    public static class BackgroundViewHolder extends RecyclerView.ViewHolder {

        ChosenBackgroundBinding binding;
        public BackgroundViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=ChosenBackgroundBinding.bind(itemView);
        }

    }

    // Loads the asset image and crops a centered 16:9 band from it
    public Bitmap loadScaledBitmap(Context context, String folder, int pos) {
        String uri = "file:///android_asset/"+folder+"/"+items.get(pos).getName();
        Bitmap resizedBitmap=null;
        try {
            // submit().get() blocks the calling thread until Glide decodes the image; the click
            // handlers call this from a CompletableFuture worker.
            Bitmap bitmap = Glide.with(context).asBitmap().load(Uri.parse(uri)).submit().get();
            int width = bitmap.getWidth();
            // Height of a full-width 16:9 band taken from the vertical middle, e.g. a 1080 x 1920
            // image gives height 607 (1080*9/16 = 607.5, truncated) and cropHeight (1920 - 607) /
            // 2 = 656.
            int height = (int)(width*9f/16f);
            int cropHeight = (bitmap.getHeight()-height)/2;
            resizedBitmap =  Bitmap.createBitmap(bitmap, 0, cropHeight, width, height);
        }catch (Exception e){
            e.printStackTrace();
        }
        return resizedBitmap;
    }

    public void setListener(OnBackgroundPickedListener listener) {
        this.listener=listener;
    }

    private void onColorClick(int position, View view) {
        // Below API level N, where CompletableFuture is not available, the tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // supplyAsync without an executor runs the load on the common ForkJoinPool, and
            // thenAccept continues on that worker thread.
            CompletableFuture.supplyAsync(() -> loadBitmap(position))
                    .thenAccept(bitmap -> {
                        // Switch to the main (UI) thread to deliver the result
                        postDeliverBitmap(position, bitmap);
                    });
        }
    }
    private Bitmap loadBitmap(int position) {
        return loadScaledBitmap(context, folder, position);
    }

    private void postDeliverBitmap(int position, Bitmap bitmap) {
        // Posting to the main looper makes the listener run on the UI thread, whichever thread
        // finished the load.
        new Handler(Looper.getMainLooper()).post(() -> deliverBitmap(position, bitmap));
    }

    private void deliverBitmap(int position, Bitmap bitmap) {
        listener.onImagePicked(items.get(position).getName(), folder, position, bitmap);
    }
    /**
     * Follows the same path as onColorClick: off-thread load and crop, then main-thread delivery
     * through the same listener callback.
     */
    private void onBackgroundClick(int position, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CompletableFuture.supplyAsync(() -> loadBitmapAsync(position))
                    .thenAccept(bitmap -> {
                        // Switch to the main (UI) thread to deliver the result
                        postDeliverBackground(position, bitmap);
                    });
        }
    }
    private Bitmap loadBitmapAsync(int position) {
        return loadScaledBitmap(context, folder, position);
    }

    private void postDeliverBackground(int position, Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(() -> deliverBackground(position, bitmap));
    }

    private void deliverBackground(int position, Bitmap bitmap) {
        listener.onImagePicked(items.get(position).getName(), folder, position, bitmap);
    }

    /**
     * Changes only the model flags; check marks and overlays change when rows are next bound.
     */
    public void clearSelection() {
        for(int i=0; i<items.size(); i++){
            items.get(i).setSelected(false);
        }
    }
}
