/*
 * Shows a picker of sound-and-icon entries, one row per LensType constant, with row 0 as the
 * default entry. Binding chooses among the add, done and chosen states using a per-sound "len_"
 * flag in BooleanPrefs and the lenResId held by the KeyboardStyle singleton. Tapping add previews
 * a sound through the listener and ends in selectSound, while tapping done goes straight to
 * selectSound. selectSound writes lenResId and soundIndex to KeyboardStyle, redraws the row as
 * chosen and refreshes the row chosen before it. The adapter must be attached before any preview
 * or auto-click bind, because both post to the stored RecyclerView.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.Objects;

import app.binding.MediaItemBinding;
import app.keyboard.BooleanPrefs;
import app.settings.KeyboardStyle;

/**
 * One row per LensType constant. A row's position is also its index into LensType.values(), so
 * reordering the enum reorders the list.
 */
public class LensAdapter extends RecyclerView.Adapter<LensAdapter.SoundViewHolder> {

    /**
     * A value of -1 means nothing has been selected through this adapter yet. While it is -1,
     * selectSound has no previous row to refresh.
     */
    int selectedPos=-1;
    /**
     * Changed only by selectSound, and only when one of rows 1 to 11 is picked.
     */
    int defaultSoundRes=R.raw.sound1;
    /**
     * Read on every bind for the "len_" flags; this adapter never writes them.
     */
    BooleanPrefs prefs;
    /**
     * Set only by the four-argument constructor. While it is false, no click is ever posted from a
     * bind.
     */
    private boolean autoClick=false;
    /**
     * This row is clicked automatically once when autoClick is set. The posted click resets it to
     * -1, so later rebinds of that row do not click again.
     */
    private int autoClickPos=0;

    /**
     * Used to create the prefs and to load drawables in bind and showChosen.
     */
    Context context;
    /**
     * Receives onSoundPicked on a preview and onSoundSelected after each selection. Neither
     * constructor checks it for null.
     */
    OnSoundListener listener;
    /**
     * Stays null until onAttachedToRecyclerView runs.
     */
    RecyclerView recyclerView;

    /**
     * Leaves autoClick false, so no row is clicked automatically.
     */
    public LensAdapter(Context context, OnSoundListener listener){
        this.listener=listener;
        this.prefs=new BooleanPrefs(context);
        this.context=context;
    }

    /**
     * onSoundPicked carries the raw resource id of the previewed sound together with the row,
     * while onSoundSelected carries only the row position.
     */
    public interface OnSoundListener{
        void onSoundSelected(int position);
        void onSoundPicked(int sound, int position);
    }

    /**
     * The Boolean is unboxed into the field, so passing null throws NullPointerException.
     */
    public LensAdapter(Context context, OnSoundListener listener, Boolean autoClick, int autoClickPos){
        this.listener=listener;
        this.prefs=new BooleanPrefs(context);
        this.autoClick=autoClick;
        this.autoClickPos=autoClickPos;
        this.context=context;
    }

    /**
     * Each entry pairs a raw sound with an icon drawable. Declaration order is the list order:
     * Default is row 0 and Len11 is row 11, giving 12 rows. Default carries 0 for both resources
     * and is never used to look up an icon.
     */
    public enum LensType{
        Default(0, 0),
        Len1(R.raw.cat, R.drawable.ic_cat_len),
        Len2(R.raw.flower, R.drawable.ic_flower),
        Len3(R.raw.ghost, R.drawable.ic_ghost),
        Len4(R.raw.girl, R.drawable.ic_girl),
        Len5(R.raw.neon, R.drawable.ic_neon),
        Len6(R.raw.party, R.drawable.ic_party),
        Len7(R.raw.pear, R.drawable.ic_pear),
        Len8(R.raw.rain, R.drawable.ic_rain),
        Len9(R.raw.snow, R.drawable.ic_snow),
        Len10(R.raw.ic_star, R.drawable.ic_starblink),
        Len11(R.raw.blood, R.drawable.ic_blood);

        /**
         * Fixed for each constant. soundRes is both the suffix of the "len_" flag key and the
         * value compared with KeyboardStyle's lenResId.
         */
        private int soundRes;
        private int iconRes;
        LensType(int soundRes, int iconRes){
            this.soundRes=soundRes;
            this.iconRes=iconRes;
        }

        /**
         * There is no getter for iconRes; the adapter reads that field directly, which is possible
         * because the enum is nested.
         */
        int getSoundRes(){
            return soundRes;
        }
    }


    public class SoundViewHolder extends RecyclerView.ViewHolder {
        MediaItemBinding binding;
        /**
         * Binds the children once here, so every bind reuses them.
         */
        public SoundViewHolder(View v){
            super(v);
            binding=MediaItemBinding.bind(v);
        }

    }

    @Override
    public int getItemCount() {
        // values() returns a fresh array on each call, so this allocates every time but always
        // yields 12.
        return LensType.values().length;
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(SoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every bind first clears the loading view and the icon ring, because a recycled holder
        // may still show a previous row's chosen or loading state.
        holder.binding.loadingLayout.setVisibility(View.GONE);
        holder.binding.soundIcon.setForeground(null);
        // Row 0 starts with the default icon and every button hidden. The checks below can still
        // show its done button.
        if(position==0){
            holder.binding.defaultIcon.setVisibility(View.VISIBLE);
            holder.binding.soundIcon.setVisibility(View.GONE);
            holder.binding.doneLayout.setVisibility(View.GONE);
            holder.binding.addLayout.setVisibility(View.GONE);
            holder.binding.doneIcon.setVisibility(View.GONE);
        }else {
            // Rows 1 to 11 show their sound icon. The tick is cleared here and is turned back on
            // only by showChosen.
            holder.binding.soundIcon.setVisibility(View.VISIBLE);
            holder.binding.defaultIcon.setVisibility(View.GONE);
            holder.binding.doneIcon.setVisibility(View.GONE);
            // Before API 26 this block is skipped, and the icon stays as the layout or an earlier
            // bind left it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Each branch reduces to the iconRes of LensType.values()[position] for rows 1 to
                // 11.
                if(LensType.values()[position] == LensType.Len1){
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len1.iconRes, context.getTheme()));
                }else {
                    if(LensType.values()[position] == LensType.Len2){
                        holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len2.iconRes, context.getTheme()));
                    }else {
                        if(LensType.values()[position] == LensType.Len3){
                            holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len3.iconRes, context.getTheme()));
                        }else {
                            if(LensType.values()[position] == LensType.Len4){
                                holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len4.iconRes, context.getTheme()));
                            }else {
                                if(LensType.values()[position] == LensType.Len5){
                                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len5.iconRes, context.getTheme()));
                                }else {
                                    if(LensType.values()[position] == LensType.Len6){
                                        holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len6.iconRes, context.getTheme()));
                                    }else {
                                        if(LensType.values()[position] == LensType.Len7){
                                            holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len7.iconRes, context.getTheme()));
                                        }else {
                                            if(LensType.values()[position] == LensType.Len8){
                                                holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len8.iconRes, context.getTheme()));
                                            }else {
                                                if(LensType.values()[position] == LensType.Len9){
                                                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len9.iconRes, context.getTheme()));
                                                }else {
                                                    if(LensType.values()[position] == LensType.Len10){
                                                        holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len10.iconRes, context.getTheme()));
                                                    }else {
                                                        if(LensType.values()[position] == LensType.Len11){
                                                            holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(LensType.Len11.iconRes, context.getTheme()));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The pref key is "len_" followed by the raw resource id as an integer; row 0 reads
        // "len_0". When the flag is true, the done button shows in place of add.
        if(prefs.getBoolean("len_"+LensType.values()[position].getSoundRes())){

            // The flag is set. For example, row 2's key is "len_" followed by the integer id of
            // R.raw.flower.
            holder.binding.addLayout.setVisibility(View.GONE);
            holder.binding.doneLayout.setVisibility(View.VISIBLE);
        }else{

            // Row 0 never shows the add button, even when its flag is unset.
            if(position!=0){
                holder.binding.addLayout.setVisibility(View.VISIBLE);
            }
            // Done is cleared on this path, but the lenResId check below can show it again.
            holder.binding.doneLayout.setVisibility(View.GONE);
        }

        // This runs after the prefs branch and overrides it. Whenever the row's sound id differs
        // from the chosen lens (KeyboardStyle's lenResId), done is shown and chosen is hidden. The
        // row selected here is drawn chosen again, as selectSound left it.
        if(!Objects.equals(LensType.values()[position].getSoundRes(), KeyboardStyle.getInstance().getLenResId())){
            // For example, if lenResId holds R.raw.rain, every row except row 8 ends with done
            // visible, whatever its prefs flag said.
            holder.binding.doneLayout.setVisibility(View.VISIBLE);
            holder.binding.chosenLayout.setVisibility(View.GONE);
        }else if(selectedPos==position){
            // A row that matches lenResId but is not selectedPos keeps the visibility that the
            // earlier steps gave it.
            showChosen(holder);
        }
        // These listeners are re-created on every bind so they capture this bind's position.
        holder.binding.addLayout.setOnClickListener(view -> {
            onPreviewClick(position, holder, view);
        });

        holder.binding.doneLayout.setOnClickListener(view -> {
            // Done selects immediately, with no preview first.
            selectSound(position, holder, view);
        });

        // Select the requested item once, after the list has been laid out
        if(autoClick&&autoClickPos==position){
            // recyclerView is only set once the adapter is attached. The click runs doneLayout's
            // listener, which is selectSound.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Deferred through post, so the click happens outside this bind call.
                    holder.binding.doneLayout.performClick();
                    // Cleared after the click so that later rebinds of this row post nothing.
                    // autoClick itself stays true.
                    autoClickPos=-1;
                }
            });
        }

    }

    @Override
    public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_sound, and the holder resolves its child views from it.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);
        return new SoundViewHolder(v);
    }

    /**
     * Reports the row's sound, then disables both buttons so a second tap cannot start another
     * preview. PreviewRunnable shows the loading view and, 500 ms later, re-enables the buttons
     * and clicks done, so every preview ends in selectSound.
     */
    private void onPreviewClick(int position, SoundViewHolder holder, View view) {
        // The listener hears the sound id before the buttons are locked and before any selection
        // is stored.
        listener.onSoundPicked(LensType.values()[position].getSoundRes(), position);
        holder.binding.doneLayout.setEnabled(false);
        holder.binding.doneLayout.setClickable(false);
        holder.binding.addLayout.setEnabled(false);
        holder.binding.addLayout.setClickable(false);
        // PreviewRunnable receives the adapter and holder so it can finish the preview later;
        // recyclerView must already be set.
        recyclerView.post(new PreviewRunnable(this, holder));
    }

    /**
     * Draws the row as chosen: done and add hidden, the icon ringed, chosen and its tick shown.
     */
    private void showChosen(SoundViewHolder holder) {
        holder.binding.doneLayout.setVisibility(View.GONE);
        holder.binding.addLayout.setVisibility(View.GONE);
        holder.binding.soundIcon.setForeground(context.getDrawable(R.drawable.bg_circle_selected));
        holder.binding.chosenLayout.setVisibility(View.VISIBLE);
        holder.binding.doneIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Marks this row as chosen in place, without rebinding it. It then asks the previously
     * selected row to rebind so that row drops its check mark. This must run before selectedPos is
     * updated below, or it would target the new row instead of the old one.
     */
    private void selectSound(int position, SoundViewHolder holder, View view) {
        KeyboardStyle.getInstance().setLenResId(LensType.values()[position].getSoundRes());
        // soundIndex records the row position, which stays correct even when lenResId is replaced
        // below.
        KeyboardStyle.getInstance().setSoundIndex(position);
        showChosen(holder);
        // Hides any loading view a preview left behind.
        holder.binding.loadingLayout.setVisibility(View.GONE);
        if (selectedPos!=-1){
            // For example, with row 3 chosen earlier and row 5 tapped now, row 3 is rebound.
            // Because row 3's soundRes no longer equals lenResId, it shows done again.
            notifyItemChanged(selectedPos);
        }
        // Rows 1 to 11 store their own soundRes. Row 0 matches nothing and leaves the previous
        // value in place.
        if(LensType.values()[position]==LensType.Len1){
            defaultSoundRes=LensType.Len1.soundRes;
        }else {
            if(LensType.values()[position]==LensType.Len2){
                defaultSoundRes=LensType.Len2.soundRes;
            }else {
                if(LensType.values()[position]==LensType.Len3){
                    defaultSoundRes=LensType.Len3.soundRes;
                }else {
                    if(LensType.values()[position]==LensType.Len4){
                        defaultSoundRes=LensType.Len4.soundRes;
                    }else {
                        if(LensType.values()[position]==LensType.Len5){
                            defaultSoundRes=LensType.Len5.soundRes;
                        }else {
                            if(LensType.values()[position]==LensType.Len6){
                                defaultSoundRes=LensType.Len6.soundRes;
                            }else {
                                if(LensType.values()[position]==LensType.Len7){
                                    defaultSoundRes=LensType.Len7.soundRes;
                                }else {
                                    if(LensType.values()[position]==LensType.Len8){
                                        defaultSoundRes=LensType.Len8.soundRes;
                                    }else {
                                        if(LensType.values()[position]==LensType.Len9){
                                            defaultSoundRes=LensType.Len9.soundRes;
                                        }else {
                                            if(LensType.values()[position]==LensType.Len10){
                                                defaultSoundRes=LensType.Len10.soundRes;
                                            }else {
                                                if(LensType.values()[position]==LensType.Len11){
                                                    defaultSoundRes=LensType.Len11.soundRes;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For rows 1 to 11 this passes the row's own sound. For row 0 no branch above matches, so
        // this passes the last selected sound (R.raw.sound1 at first), replacing the 0 passed at
        // the top.
        KeyboardStyle.getInstance().setLenResId(defaultSoundRes);
        // The listener runs once KeyboardStyle holds the final lenResId, but before selectedPos
        // moves.
        listener.onSoundSelected(position);
        // Recorded last, so the next selection refreshes this row.
        selectedPos=position;
    }

    /**
     * The stored view is used for the post() calls in binding and preview, so those calls require
     * the adapter to be attached first.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
