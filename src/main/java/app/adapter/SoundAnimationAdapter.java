/*
 * Shows one row per SoundAnimation constant, in declaration order, and lets the user pick the
 * animation stored in KeyboardStyle. Row 0 shows the default image instead of an icon and never
 * shows the add button. Other rows show their icon together with either add, when the sound's
 * BooleanPrefs flag is not true, or done. Add reports a download to the listener and clicks done
 * 500 ms later. Done writes the sound id and index to KeyboardStyle, draws the row as chosen,
 * rebinds the previously chosen row and reports the position. The second constructor asks for the
 * done button of one row to be clicked automatically after that row is bound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.Objects;

import app.keyboard.BooleanPrefs;
import app.settings.KeyboardStyle;

public class SoundAnimationAdapter extends RecyclerView.Adapter<SoundAnimationAdapter.SoundViewHolder> {
    /**
     * Set only by the second constructor. Together with pendingClickPosition it asks for one
     * automatic done click.
     */
    private boolean autoPerformClick = false;
    /**
     * Set to -1 once the automatic click has run. No row has position -1, so later binds do not
     * repeat the click.
     */
    private int pendingClickPosition = 0;
    BooleanPrefs prefs;
    OnSoundSelectListener listener;
    RecyclerView recyclerView;
    Context context;
    /**
     * The position last chosen through done in this adapter, or -1 before any choice. Bind
     * compares against it to redraw the chosen row.
     */
    int selectedPosition = -1;

    public SoundAnimationAdapter(Context context, OnSoundSelectListener listener) {
        this.listener = listener;
        prefs = new BooleanPrefs(context);
        this.context = context;
    }

    public SoundAnimationAdapter(Context context, OnSoundSelectListener listener,Boolean autoPerformClick,int pendingClickPosition) {
        this.listener = listener;
        prefs = new BooleanPrefs(context);
        this.autoPerformClick = autoPerformClick;
        this.pendingClickPosition = pendingClickPosition;
        this.context=context;
    }

    /**
     * Constant order is row order: a row's position is its ordinal, and that is the index written
     * to KeyboardStyle and passed to the listener. Reordering the constants changes which
     * animation each position means.
     */
    public enum SoundAnimation {
        /**
         * Default has no sound and no icon, so its sound id 0 gives the prefs key animation_0.
         */
        Default(0,0),
        Animation1(R.raw.blink, R.drawable.ic_dog),
        Animation2(R.raw.boom, R.drawable.ic_heart),
        Animation3(R.raw.bunny, R.drawable.ic_heart2),
        Animation4(R.raw.doggie, R.drawable.ic_honor),
        Animation5(R.raw.heart, R.drawable.ic_lvoe),
        Animation6(R.raw.music, R.drawable.ic_man),
        Animation7(R.raw.question, R.drawable.ic_mario),
        Animation8(R.raw.ic_palm, R.drawable.ic_palm),
        Animation9(R.raw.ic_pikachu, R.drawable.ic_pikachu),
        Animation10(R.raw.ic_rabbit, R.drawable.ic_rabbit),
        Animation11(R.raw.star, R.drawable.ic_stargif);


        private int soundResId;
        private int iconResId;

        SoundAnimation(int soundResId, int iconResId) {
            this.soundResId = soundResId;
            this.iconResId = iconResId;
        }

        /**
         * Returns the raw resource id, which serves both as the prefs key suffix and as the value
         * written to KeyboardStyle.
         */
        int getSoundId() {
            return soundResId;
        }
    }

    public interface OnSoundSelectListener {
        void onSoundChosen(int position);

        /**
         * Receives the sound's raw resource id and its row position.
         */
        void onSoundDownload(int sound, int position);
    }


    /**
     * Both buttons stay disabled for 500 ms, so repeated taps cannot start another download in the
     * meantime. After that the done button is clicked, which selects the same row and hides the
     * loading view again, unless the holder was rebound to another row meanwhile. The adapter must
     * be attached first, because recyclerView is set only in onAttachedToRecyclerView.
     */
    private void onSoundDownloadClick(int pos, SoundViewHolder holder, View view) {
        listener.onSoundDownload(SoundAnimation.values()[pos].getSoundId(), pos);
        holder.doneLayout.setEnabled(false);
        holder.doneLayout.setClickable(false);
        holder.addLayout.setEnabled(false);
        holder.addLayout.setClickable(false);
        recyclerView.post(() -> {
            // Re-enable the buttons after a short delay, then select the sound
            new Handler()
                    .postDelayed(
                            () -> {
                                holder.doneLayout.setEnabled(true);
                                holder.doneLayout.setClickable(true);

                                holder.addLayout.setEnabled(true);
                                holder.addLayout.setClickable(true);
                                // A holder rebound to another row during the delay carries that
                                // row's done listener, so the click is made only while it still
                                // shows this row.
                                if (holder.getBindingAdapterPosition() == pos) {
                                    holder.doneLayout.performClick();
                                }

                            },
                            500);
            // The loading view is shown inside the post, so it appears after this click returns.
            // onSoundSelectedClick hides it when the delayed done click runs.
            holder.loadingView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Draws the row as chosen: done and add hidden, the icon ringed, chosen and its tick shown.
     */
    private void showChosen(SoundViewHolder holder) {
        holder.doneLayout.setVisibility(View.GONE);
        holder.addLayout.setVisibility(View.GONE);
        holder.soundImage.setForeground(context.getDrawable(R.drawable.bg_circle_selected));
        holder.chosenLayout.setVisibility(View.VISIBLE);
        holder.doneCard.setVisibility(View.VISIBLE);
    }

    private void onSoundSelectedClick(int pos, SoundViewHolder holder, View view) {
        // Worked case: with row 5 chosen, tapping done on row 2 stores Animation2's sound id and
        // index 2, draws row 2 as chosen and asks row 5 to rebind. Row 5's id no longer matches,
        // so it shows done without the chosen mark. The method then reports 2 and records it.
        KeyboardStyle.getInstance().setAnimationResId(SoundAnimation.values()[pos].getSoundId());
        KeyboardStyle.getInstance().setAnimationIndex(pos);
        showChosen(holder);
        holder.loadingView.setVisibility(View.GONE);
        // The rebind happens after this method returns, so it sees the id written above and the
        // selectedPosition set below. Tapping done again on the chosen row rebinds that same row,
        // which then draws itself as chosen.
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
        listener.onSoundChosen(pos);
        selectedPosition = pos;
    }

    @Override
    public int getItemCount() {
        return SoundAnimation.values().length;
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(SoundViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The loading view and the ring are reset first, because a recycled holder may still carry
        // them from another row.
        holder.loadingView.setVisibility(View.GONE);
        holder.soundImage.setForeground(null);

        // Row 0 is the default: only its own image shows, with no add button and no tick card.
        if (position==0){
            holder.defaultImage.setVisibility(View.VISIBLE);
            holder.soundImage.setVisibility(View.GONE);
            holder.doneLayout.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.GONE);
            holder.doneCard.setVisibility(View.GONE);

        } else {
            holder.soundImage.setVisibility(View.VISIBLE);
            holder.defaultImage.setVisibility(View.GONE);
            holder.doneCard.setVisibility(View.GONE);
            // Icons are set only on API 26 and up. Each branch loads the iconResId of the constant
            // at this position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (SoundAnimation.values()[position] == SoundAnimation.Animation1) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation1.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation2) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation2.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation3) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation3.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation4) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation4.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation5) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation5.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation6) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation6.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation7) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation7.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation8) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation8.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation9) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation9.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation10) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation10.iconResId, context.getTheme()));

                } else if (SoundAnimation.values()[position] == SoundAnimation.Animation11) {
                    holder.soundImage.setImageDrawable(context.getResources().getDrawable(SoundAnimation.Animation11.iconResId, context.getTheme()));
                }
            }
        }
            // Rows 1 to 3 are flagged available on every bind, so they show done rather than add.
            // For example, position 2 writes true under animation_ followed by Animation2's sound
            // id.
            if (position < 4 && position > 0) {
                prefs.putBoolean("animation_" + SoundAnimation.values()[position].getSoundId(), true);
            }

            if (prefs.getBoolean("animation_" + SoundAnimation.values()[position].getSoundId())) {
                holder.addLayout.setVisibility(View.GONE);
                holder.doneLayout.setVisibility(View.VISIBLE);
            } else {
                // Rows whose flag is not true show add instead, except row 0.
                if (position != 0) holder.addLayout.setVisibility(View.VISIBLE);
                holder.doneLayout.setVisibility(View.GONE);
            }


            // This runs after the availability check and overrides it. Any row whose sound id
            // differs from KeyboardStyle.getPadding() shows done and loses the chosen mark. The
            // row picked here is drawn chosen again, as onSoundSelectedClick left it.
            if (!Objects.equals(SoundAnimation.values()[position].getSoundId(), KeyboardStyle.getInstance().getAnimationResId())) {
                holder.doneLayout.setVisibility(View.VISIBLE);
                holder.chosenLayout.setVisibility(View.GONE);
            } else if (selectedPosition == position) {
                showChosen(holder);
            }
            // The listeners are replaced on every bind and capture this position, so a recycled
            // holder acts for the row it now shows.
            holder.addLayout.setOnClickListener(v -> {
                onSoundDownloadClick(position, holder, v);
            });
            holder.doneLayout.setOnClickListener(v -> {
                onSoundSelectedClick(position, holder, v);
            });
            // Select the requested item once after binding
            if (autoPerformClick&&pendingClickPosition==position){
                // Posting defers the click until the current bind has finished, so the selection
                // and its notifyItemChanged run outside onBindViewHolder.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.doneLayout.performClick();
                        pendingClickPosition = -1;
                    }
                });
            }




    }

    public class SoundViewHolder extends RecyclerView.ViewHolder {
        CardView doneCard;
        public RelativeLayout doneLayout, addLayout, chosenLayout;
        public ImageView soundImage,defaultImage;

        LinearLayout loadingView;

        public SoundViewHolder(View itemView) {
            super(itemView);
            soundImage = itemView.findViewById(R.id.ivSound);
            defaultImage = itemView.findViewById(R.id.ivDefault);
            doneLayout = itemView.findViewById(R.id.rlDone);
            addLayout = itemView.findViewById(R.id.addLay);
            chosenLayout = itemView.findViewById(R.id.rlChosen);
            doneCard = itemView.findViewById(R.id.doneIV);
            loadingView = itemView.findViewById(R.id.loading);
        }
    }

    @Override
    public SoundAnimationAdapter.SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, the default one included, uses the item_sound layout.
        return new SoundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This is the only place recyclerView is set. Both the download delay and the automatic
        // click post to it.
        this.recyclerView = recyclerView;
    }
}
