/*
 * Lets the user pick a key sound from a four-column grid and set its volume, keeping the choice in
 * the KeyboardStyle singleton and passing it to a VolumeListener. In edit mode of the host
 * CustomizationActivity the adapter also gets a preselected index; otherwise both branches build
 * the same sound callbacks. The seek bar's 0 to 100 progress becomes a 0 to 1 volume, and a label
 * follows the thumb. Releasing the bar or selecting a sound plays a short preview on a background
 * AsyncTask that builds its own MediaPlayer.
 */
package app.background;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SoundAdapter;
import app.binding.FragmentSoundBinding;
import app.keyboard.BooleanPrefs;
import app.keyboard.InputMethodChecker;
import app.listener.VolumeListener;
import app.settings.KeyboardStyle;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

public class SoundSettingsFragment extends Fragment {
    public SoundAdapter adapter;
    FragmentSoundBinding binding;
    CustomizationActivity customizationActivity;
    public BooleanPrefs soundPrefs;
    public VolumeListener listener;
    /**
     * Both are read in onCreateView, so setVolumeLevel must be called before the view is created
     * to take effect; selectedIndex reaches the adapter only in edit mode.
     */
    private int selectedIndex = 0;

    private int progress = 20;


    /**
     * Stores the index and progress for the next view, and pushes the progress to KeyboardStyle's
     * volume level only, not its volume.
     */
    public void setVolumeLevel(int index, int progress) {
        this.selectedIndex = index;
        this.progress = progress;
        KeyboardStyle.getInstance().setVolumeLevel(progress);

    }

    /**
     * Must be set before the user picks a sound or moves the bar, since those callbacks call the
     * listener without a null check.
     */
    public void setListener(VolumeListener listener) {
        this.listener = listener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSoundBinding.inflate(getLayoutInflater());
        soundPrefs = new BooleanPrefs(requireActivity());
        binding.gradientThemeRV.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        // The host must be a CustomizationActivity or the cast fails; the same reference is later
        // used by SoundPlayTask.
        customizationActivity = (CustomizationActivity) requireActivity();
        if (!customizationActivity.isEditMode()) {
            adapter = new SoundAdapter(requireActivity(), new SoundAdapter.SoundListener() {
                @Override public void onSoundSelected(int position) {
                    // Position 0 means no sound: the id is forced to 0, so the listener gets 0 and
                    // no preview plays.
                    if (position==0){
                        KeyboardStyle.getInstance().setSoundResId(0);
                    }
                    listener.setSoundResId(KeyboardStyle.getInstance().getSoundResId());
                    // Progress 20 gives a volume of 0.2.
                    listener.setSoundVolume(binding.sbVolume.getProgress() / 100f);
                    if (position==0){
                        KeyboardStyle.getInstance().setSoundResId(0);
                    }
                    if (KeyboardStyle.getInstance().getSoundResId() != 0) {
                        new SoundPlayTask().execute(KeyboardStyle.getInstance().getSoundResId());
                    }
                }

                @Override public void onSoundPreview(int selectedSound, int position) {
                    // Marks the sound as previewed under a key built from its id, for example
                    // sound_7 for id 7.
                    soundPrefs.putBoolean("sound_" + selectedSound, true);
                    // The toast appears when this keyboard is not the default input method; the
                    // flag is stored either way.
                    if (!InputMethodChecker.instance.isDefaultInputMethod(requireActivity())) {
                        Toast.makeText(requireActivity(), "Please set this keyboard as default to use this sound.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else {
            // Same callbacks as above; this branch also passes the edit flag and the stored
            // selectedIndex to the adapter.
            adapter = new SoundAdapter(requireActivity(), new SoundAdapter.SoundListener() {
                @Override public void onSoundSelected(int position) {
                    if (position==0){
                        KeyboardStyle.getInstance().setSoundResId(0);
                    }
                    listener.setSoundResId(KeyboardStyle.getInstance().getSoundResId());
                    listener.setSoundVolume(binding.sbVolume.getProgress() / 100f);
                    if (position==0){
                        KeyboardStyle.getInstance().setSoundResId(0);
                    }
                    if (KeyboardStyle.getInstance().getSoundResId() != 0) {
                        new SoundPlayTask().execute(KeyboardStyle.getInstance().getSoundResId());
                    }
                }

                @Override public void onSoundPreview(int selectedSound, int position) {
                    soundPrefs.putBoolean("sound_" + selectedSound, true);
                    if (!InputMethodChecker.instance.isDefaultInputMethod(requireActivity())) {
                        Toast.makeText(requireActivity(), "Please set this keyboard as default to use this sound.", Toast.LENGTH_LONG).show();
                    }
                }
            },customizationActivity.isEditMode(),selectedIndex);
        }

        binding.gradientThemeRV.setAdapter(adapter);
        binding.tvValueVolume.setText("" + progress);
        // Set before the change listener is attached, so it does not call the listener; volume 0.2
        // and level 20 come from the default progress of 20.
        binding.sbVolume.setProgress(progress);
        KeyboardStyle.getInstance().setVolume(progress / 100f);
        KeyboardStyle.getInstance().setVolumeLevel(progress);
        // Centre the value label above the seek bar thumb once it is laid out
        binding.sbVolume.post(new Runnable() {
            @Override public void run() {
                // Example: thumb centre 300 and label width 60 give x = 300 + 21 - 30 = 291. It is
                // posted because bounds and width are zero before layout.
                int thumbX = binding.sbVolume.getThumb().getBounds().centerX();
                binding.tvValueVolume.setX((thumbX + 21) - (binding.tvValueVolume.getWidth() / 2));
            }
        });

        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The progress parameter hides the field, so dragging never changes the stored
            // progress field.
            @SuppressLint("SetTextI18n") @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float volume = progress / 100f;
                binding.tvValueVolume.setText("" + progress);
                int thumbX = binding.sbVolume.getThumb().getBounds().centerX();
                binding.tvValueVolume.setX((thumbX + 21) - (binding.tvValueVolume.getWidth() / 2));
                // The fraction is stored as volume, which SoundPlayTask reads as the player
                // volume. The raw progress goes into volumeLevel.
                KeyboardStyle.getInstance().setVolume(volume);
                KeyboardStyle.getInstance().setVolumeLevel(seekBar.getProgress());
                // The listener gets the same fraction, for example 0.45 for progress 45.
                listener.setSoundVolume(volume);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Plays the preview only on release, at the new volume, and only when a sound is
            // chosen.
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                if (KeyboardStyle.getInstance().getSoundResId() != 0) {
                    new SoundPlayTask().execute(KeyboardStyle.getInstance().getSoundResId());
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Each execute makes a new player, so previews started close together can overlap.
     */
    private class SoundPlayTask extends AsyncTask<Integer, Void, Void> {
        @Override
        protected Void doInBackground(Integer... params) {
            // The host taken in onCreateView: the fragment may be detached by the time this runs.
            MediaPlayer mediaPlayer = MediaPlayer.create(customizationActivity.getApplicationContext(), params[0]);
            // Both channels use the fraction stored from the seek bar, read when the task runs.
            mediaPlayer.setVolume(KeyboardStyle.getInstance().getVolume(), KeyboardStyle.getInstance().getVolume());
            mediaPlayer.start();
            // The player releases itself when playback ends; no reference to it is kept.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            return null;

        }
    }
}
