/*
 * Shows one row per Sound constant, with row 0 as a default entry that has no icon. Tapping add
 * asks the listener to play the sound. It then disables the row and posts SoundPreviewStarter,
 * whose SoundPreviewFinisher later clicks done. Done makes the row's sound the selection. It
 * writes the sound to the KeyboardStyle singleton, redraws the previously selected row and tells
 * the listener. Each row's buttons depend on a BooleanPrefs flag and on whether its raw id matches
 * the one KeyboardStyle holds. recyclerView comes from onAttachedToRecyclerView and is needed by
 * every post the adapter makes.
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

import app.binding.MediaItemBinding;
import app.keyboard.BooleanPrefs;
import app.settings.KeyboardStyle;

import java.util.Objects;

public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {

    /**
     * Starts as Sound1's raw id. selectSound overwrites it with the chosen row's raw id and writes
     * it back to KeyboardStyle.
     */
    int currentSoundResId = R.raw.sound1;
    /**
     * -1 means nothing has been selected through this adapter yet. selectSound reads the old value
     * to redraw that row, then stores the new one.
     */
    int selectedPosition = -1;
    SoundListener listener;
    BooleanPrefs prefs;
    RecyclerView recyclerView;
    Context context;

    /**
     * With autoSelect on, the row at pendingPosition clicks its own done button once bound. The
     * click then sets pendingPosition to -1 so later binds of that row do not repeat it.
     */
    private boolean autoSelect = false;
    private int pendingPosition = 0;

    public SoundAdapter(Context context, SoundListener listener) {
        this.listener = listener;
        this.prefs = new BooleanPrefs(context);
        this.context = context;
    }

    /**
     * autoSelect is a boxed Boolean and is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public SoundAdapter(Context context, SoundListener listener, Boolean autoSelect, int pendingPosition) {
        this.listener = listener;
        this.prefs = new BooleanPrefs(context);
        this.autoSelect = autoSelect;
        this.pendingPosition = pendingPosition;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One row per constant, Default included, so the row position is the constant's ordinal.
        return Sound.values().length;
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(final SoundViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Holders are reused, so the loading view and the selection ring left by an earlier row
        // are cleared first.
        holder.binding.loadingLayout.setVisibility(View.GONE);
        holder.binding.soundIcon.setForeground(null);

        // Row 0 is Default, which shows only the default icon and none of the add, done or tick
        // views.
        if (position == 0) {
            holder.binding.defaultIcon.setVisibility(View.VISIBLE);
            holder.binding.soundIcon.setVisibility(View.GONE);
            holder.binding.doneLayout.setVisibility(View.GONE);
            holder.binding.addLayout.setVisibility(View.GONE);
            holder.binding.doneIcon.setVisibility(View.GONE);
        } else {
            holder.binding.soundIcon.setVisibility(View.VISIBLE);
            holder.binding.defaultIcon.setVisibility(View.GONE);
            holder.binding.doneIcon.setVisibility(View.GONE);

            // Icons are set only on API 26 and later. Each branch loads the iconId of the constant
            // at this position with the context's theme. For example, position 3 gives Sound3 and
            // R.drawable.ic_sound3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                if (Sound.values()[position] == Sound.Sound1) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound1.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound2) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound2.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound3) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound3.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound4) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound4.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound5) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound5.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound6) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound6.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound7) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound7.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound8) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound8.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound9) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound9.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound10) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound10.iconId, context.getTheme()));
                } else if (Sound.values()[position] == Sound.Sound11) {
                    holder.binding.soundIcon.setImageDrawable(context.getResources().getDrawable(Sound.Sound11.iconId, context.getTheme()));
                }
            }

        }



        // The key joins "sound_" with the row's raw id, so Default reads "sound_0". A true flag
        // shows done instead of add. On row 0 add stays hidden either way.
        if (prefs.getBoolean("sound_" + Sound.values()[position].resId)) {
            holder.binding.addLayout.setVisibility(View.GONE);
            holder.binding.doneLayout.setVisibility(View.VISIBLE);
        } else {
            if (position != 0) {
                holder.binding.addLayout.setVisibility(View.VISIBLE);
            }
            holder.binding.doneLayout.setVisibility(View.GONE);
        }

        // Any row whose raw id differs from the stored KeyboardStyle id shows done and hides
        // chosen, whatever the pref above said. The row selected here is drawn chosen again, as
        // selectSound left it before the clears above.
        if (!(Objects.equals(Sound.values()[position].resId, KeyboardStyle.getInstance().getSoundResId()))) {
            holder.binding.doneLayout.setVisibility(View.VISIBLE);
            holder.binding.chosenLayout.setVisibility(View.GONE);
        } else if (selectedPosition == position) {
            showChosen(holder);
        }

        // Both handlers capture the bind-time position, which previewSound and selectSound use to
        // index Sound.values().
        holder.binding.addLayout.setOnClickListener(view -> previewSound(position, holder, view));

        holder.binding.doneLayout.setOnClickListener(view -> selectSound(position, holder, view));

        // The click is posted so that it runs after the current bind and layout pass. selectSound
        // calls notifyItemChanged, which RecyclerView rejects while it is computing a layout.
        if (autoSelect && pendingPosition == position) {

            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    holder.binding.doneLayout.performClick();
                    pendingPosition = -1;
                }
            });
        }

    }

    @Override
    public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SoundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false));
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the post calls in onBindViewHolder and previewSound.
        this.recyclerView = recyclerView;
    }

    /**
     * Both buttons are disabled so the row cannot be tapped again while the preview runs.
     * SoundPreviewStarter then shows loading, and 500 ms later the finisher re-enables the buttons
     * and clicks done.
     */
    private void previewSound(int position, SoundViewHolder holder, View view) {
        listener.onSoundPreview(Sound.values()[position].getResId(), position);
        holder.binding.doneLayout.setEnabled(false);
        holder.binding.doneLayout.setClickable(false);
        holder.binding.addLayout.setEnabled(false);
        holder.binding.addLayout.setClickable(false);
        recyclerView.post(new SoundPreviewStarter(this, holder));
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
     * Records the row's raw id and its position, as the volume index, in KeyboardStyle. It then
     * draws this row chosen and notifies the old selection so that row's rebind redraws it. The
     * chain below writes the same raw id again; for example, position 5 gives Sound5 and
     * R.raw.sound6. For Default no branch matches, so KeyboardStyle ends up with the last value of
     * currentSoundResId rather than 0.
     */
    private void selectSound(int position, SoundViewHolder holder, View view) {
        KeyboardStyle.getInstance().setSoundResId(Sound.values()[position].getResId());
        KeyboardStyle.getInstance().setVolumeIndex(position);
        showChosen(holder);
        holder.binding.loadingLayout.setVisibility(View.GONE);

        // Reselecting the same row also rebinds it, which the bind draws chosen again because
        // selectedPosition is set last.
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }

        if (Sound.values()[position] == Sound.Sound1) {
            currentSoundResId = Sound.Sound1.resId;
        } else if (Sound.values()[position] == Sound.Sound2) {
            currentSoundResId = Sound.Sound2.resId;
        } else if (Sound.values()[position] == Sound.Sound3) {
            currentSoundResId = Sound.Sound3.resId;
        } else if (Sound.values()[position] == Sound.Sound4) {
            currentSoundResId = Sound.Sound4.resId;
        }  else if (Sound.values()[position] == Sound.Sound5) {
            currentSoundResId = Sound.Sound5.resId;
        } else if (Sound.values()[position] == Sound.Sound6) {
            currentSoundResId = Sound.Sound6.resId;
        } else if (Sound.values()[position] == Sound.Sound7) {
            currentSoundResId = Sound.Sound7.resId;
        } else if (Sound.values()[position] == Sound.Sound8) {
            currentSoundResId = Sound.Sound8.resId;
        } else if (Sound.values()[position] == Sound.Sound9) {
            currentSoundResId = Sound.Sound9.resId;
        } else if (Sound.values()[position] == Sound.Sound10) {
            currentSoundResId = Sound.Sound10.resId;
        } else if (Sound.values()[position] == Sound.Sound11) {
            currentSoundResId = Sound.Sound11.resId;
        }

        KeyboardStyle.getInstance().setSoundResId(currentSoundResId);
        listener.onSoundSelected(position);
        selectedPosition = position;
    }

    /**
     * The ordinal is the row position. From Sound5 on, the raw ids do not follow the names: Sound5
     * plays R.raw.sound6 and Sound9 plays R.raw.sound5, while the icons do follow the names.
     * Default carries 0 for both ids.
     */
    public enum Sound {
        Default(0, 0),
        Sound1(R.raw.sound1, R.drawable.ic_sound1),
        Sound2(R.raw.sound2, R.drawable.ic_sound2),
        Sound3(R.raw.sound3, R.drawable.ic_sound3),
        Sound4(R.raw.sound4, R.drawable.ic_sound4),
        Sound5(R.raw.sound6, R.drawable.ic_sound5),
        Sound6(R.raw.sound7, R.drawable.ic_sound6),
        Sound7(R.raw.sound8, R.drawable.ic_sound7),
        Sound8(R.raw.sound9, R.drawable.ic_sound8),
        Sound9(R.raw.sound5, R.drawable.ic_sound9),
        Sound10(R.raw.sound10, R.drawable.ic_sound10),
        Sound11(R.raw.sound11, R.drawable.ic_sound11);

        private int resId;
        private int iconId;

        Sound(int resId, int iconId) {
            this.resId = resId;
            this.iconId = iconId;
        }

        int getResId() {
            return resId;
        }
    }

    /**
     * onSoundPreview receives the raw id to play. onSoundSelected receives only the position,
     * after KeyboardStyle has already been updated.
     */
    public interface SoundListener {
        void onSoundSelected(int position);

        void onSoundPreview(int resId, int position);
    }

    public class SoundViewHolder extends RecyclerView.ViewHolder {
        MediaItemBinding binding;

        public SoundViewHolder(View itemView) {
            super(itemView);
            binding = MediaItemBinding.bind(itemView);
        }
    }

}
