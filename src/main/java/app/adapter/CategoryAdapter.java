/*
 * Lays out one row per ThemeCategory value, in enum order, and gives each row a nested
 * RecyclerView with a two-column grid. Most categories get a KeyboardSeeAllAdapter fed from the
 * categories map and the matching AssetFolders folder. Trending gets the constructor's FontItem
 * list in a KeyboardDemoAdapter. Clicks from the nested grids come back through onKeyboardClick.
 * From there they reach the pick listener at most once per 500 ms, so setPickListener must be
 * called before the first click.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.ArrayList;
import java.util.HashMap;

import constants.AssetFolders;
import app.binding.ThemeListBinding;
import app.keyboard.ThemeCategory;
import app.model.FontItem;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements KeyboardSeeAllAdapter.OnKeyboardClickListener,
                    KeyboardDemoAdapter.OnDemoClickListener {
    Context context;
    OnCategoryPickListener pickListener;
    KeyboardSeeAllAdapter gridAdapter;
    ArrayList<FontItem> trendingItems;
    String keyword="";
    /**
     * Static, so the 500 ms click gate is shared by every CategoryAdapter instance.
     */
    private static boolean clickAllowed=true;
    /**
     * Handler() with no looper binds to the thread creating the adapter, which is where
     * resetClickGate later runs.
     */
    private Handler handler=new Handler();

    /**
     * Each value is an array whose element 0 is passed to bindGrid as the bought names and element
     * 1 as the full name list.
     */
    HashMap<ThemeCategory, ArrayList<?>[]> categories;
    public CategoryAdapter(Context context, HashMap<ThemeCategory, ArrayList<?>[]> categories, ArrayList<FontItem> trending){
        this.context=context;
        this.categories=categories;
        this.trendingItems=trending;
    }

    public interface OnCategoryPickListener{
        void onKeyboardClick(String name, String folder, boolean isMine);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ThemeListBinding binding;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=ThemeListBinding.bind(itemView);
            // Attached once per holder at creation rather than on each bind, because attaching a
            // second snap helper to the same RecyclerView throws while a fling listener is already
            // set.
            attachCenterSnap(binding.rcvTheme, false);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the enum, not the map, so a category missing from the map still
        // takes a row.
        return ThemeCategory.values().length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder vh=(CategoryViewHolder) holder;
        switch (ThemeCategory.values()[position]){
            case _3D:
                ArrayList[] threeD=categories.get(ThemeCategory._3D);
                // A category absent from the map skips binding, and the row keeps whatever the
                // holder already shows.
                if(threeD!=null) {
                    bindGrid(threeD[0], threeD[1], AssetFolders.FOLDER_3D, vh);
                }
                break;
            case Animal:
                ArrayList[] animal=categories.get(ThemeCategory.Animal);
                if(animal!=null) {
                    bindGrid(animal[0], animal[1], AssetFolders.FOLDER_ANIMAL, vh);
                }
                break;
            case Anime:
                ArrayList[] anime=categories.get(ThemeCategory.Anime);
                if(anime!=null) {
                    bindGrid(anime[0], anime[1], AssetFolders.FOLDER_ANIME, vh);
                }
                break;
            case Cartoon:
                ArrayList[] cartoon=categories.get(ThemeCategory.Cartoon);
                if(cartoon!=null) {
                    bindGrid(cartoon[0], cartoon[1], AssetFolders.FOLDER_CARTOON, vh);
                }
                break;
            case Colorful:
                ArrayList[] colorful=categories.get(ThemeCategory.Colorful);
                if(colorful!=null) {
                    bindGrid(colorful[0], colorful[1], AssetFolders.FOLDER_COLORFUL, vh);
                }
                break;
            case Kpop:
                ArrayList[] kpop=categories.get(ThemeCategory.Kpop);
                if(kpop!=null) {
                    bindGrid(kpop[0], kpop[1], AssetFolders.FOLDER_KPOP, vh);
                }
                break;
            case Neon:
                ArrayList[] neon=categories.get(ThemeCategory.Neon);
                if(neon!=null) {
                    bindGrid(neon[0], neon[1], AssetFolders.FOLDER_NEON, vh);
                }
                break;
            case Technology:
                ArrayList[] technology=categories.get(ThemeCategory.Technology);
                if(technology!=null) {
                    bindGrid(technology[0], technology[1], AssetFolders.FOLDER_TECHNOLOGY, vh);
                }
                break;
            // Trending ignores the map and uses the trending list given to the constructor.
            case Trending:
                bindTrending(vh);
        }
    }

    private void bindGrid(ArrayList<String> keyboardsBought,
                          ArrayList<String> keyboards,
                          String folder, CategoryViewHolder vh) {
        // A new adapter and layout manager are built on every bind, so the grid's scroll position
        // restarts whenever the row is rebound.
        gridAdapter =new KeyboardSeeAllAdapter(keyboardsBought, keyboards, context, folder, false, false);
        GridLayoutManager glm= new GridLayoutManager(context, 2);
        vh.binding.rcvTheme.setLayoutManager(glm);
        gridAdapter.setOnKeyboardClickListener(this);
        vh.binding.rcvTheme.setAdapter(gridAdapter);
    }

    private void bindTrending(CategoryViewHolder vh) {
        // This local shadows the field, so the gridAdapter field still refers to the last category
        // grid bound.
        KeyboardDemoAdapter gridAdapter =new KeyboardDemoAdapter(trendingItems, context);
        GridLayoutManager glm= new GridLayoutManager(context, 2);
        vh.binding.rcvTheme.setLayoutManager(glm);
        gridAdapter.setDemoListener(this);
        vh.binding.rcvTheme.setAdapter(gridAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onKeyboardClick(String name, String folder, boolean isMine) {
        // The first click passes and closes the gate, and clicks in the next 500 ms are dropped.
        // For example, taps at 0 ms and 300 ms forward only the first, and a tap at 600 ms passes
        // again.
        if(clickAllowed){
            pickListener.onKeyboardClick(name, folder, isMine);
            clickAllowed = false; // Block further clicks
            handler.postDelayed(CategoryAdapter::resetClickGate, 500);
        }
    }

    private static void resetClickGate() {
        clickAllowed = true; // Re-enable clicks
    }

    public void setPickListener(OnCategoryPickListener pickListener){
        this.pickListener=pickListener;
    }

    public static void attachCenterSnap(RecyclerView rv, boolean fixedSize) {
        // Lets the list rest with its first or last item flush at the edge instead of pulling it
        // back to center a child.
        LinearSnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                // The cast also holds for the GridLayoutManager that bindGrid sets, since it
                // extends LinearLayoutManager.
                LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                int firstVisible = lm.findFirstCompletelyVisibleItemPosition();
                int lastVisible = lm.findLastCompletelyVisibleItemPosition();
                // Index of the last item; with 10 items total is 9, and the end snap applies once
                // item 9 is completely visible.
                int total = lm.getItemCount() - 1;

                // Snap to the first or last item whenever it is fully visible
                if (firstVisible == 0) {
                    return lm.findViewByPosition(firstVisible);
                } else if (total == lastVisible) {
                    return lm.findViewByPosition(lastVisible);
                } else {
                    // Between the ends, LinearSnapHelper picks the child closest to the center.
                    return super.findSnapView(layoutManager);
                }
            }
        };

        snapHelper.attachToRecyclerView(rv);
    }
}
