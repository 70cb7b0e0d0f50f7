/*
 * Offers lens effects in a four-column grid and a slider that sets how strongly the chosen lens is
 * drawn. Picking a lens or moving the slider forwards values to the SliderListener set through
 * setVolumeListener, and the slider also stores its value in the KeyboardStyle singleton. In edit
 * mode the adapter also receives the edit flag and the index from setPendingSoundIndex, so both
 * setters must run before onCreateView.
 */
package app.background;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

import app.adapter.LensAdapter;
import app.binding.LensBinding;
import app.keyboard.BooleanPrefs;
import app.keyboard.InputMethodChecker;
import app.settings.KeyboardStyle;

import app.listener.SliderListener;

/**
 * Lens effect picker (4-column grid) plus a slider for the lens alpha whose range maps 0–100 to
 * 0.0–1.0.
 */
public class SoundVolumeFragment extends Fragment {
    LensBinding binding;
    public BooleanPrefs prefs;
    public LensAdapter soundAdapter;
    CustomizationActivity activity;

    public SliderListener volumeListener;

    /**
     * Used only by the edit-mode adapter and read once, when the view is built.
     */
    private int pendingSoundIndex = 0;

    public void setPendingSoundIndex(int index) {
        this.pendingSoundIndex = index;
    }

    public void setVolumeListener(SliderListener volumeListener) {
        this.volumeListener = volumeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LensBinding.inflate(getLayoutInflater());
        prefs = new BooleanPrefs(requireActivity());
        binding.gradientThemeList.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        this.activity = (CustomizationActivity) requireActivity();
        // Both branches build the adapter with identical callbacks; only the edit-mode one passes
        // the edit flag and the pending index.
        if (!activity.isEditMode()){
            soundAdapter = new LensAdapter(requireActivity(), new LensAdapter.OnSoundListener() {
                @Override
                public void onSoundSelected(int position) {
                    // Position 0 clears the lens id to 0. For other positions the current lens id is
                    // forwarded as it stands.
                    if (position == 0) {
                        KeyboardStyle.getInstance().setLenResId(0);
                    }
                    // The lens is reapplied at the slider's current strength, so a slider at 75
                    // sends 0.75.
                    volumeListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
                    volumeListener.setBackgroundAlpha(binding.sbVolume.getProgress() / 100f);
                }
                @Override
                public void onSoundPicked(int position, int resId) {
                    // Unlocks the position under a key such as "len_2" for position 2; the toast
                    // that follows only warns.
                    prefs.putBoolean("len_" + position, true);
                    if (!InputMethodChecker.instance.isDefaultInputMethod(requireActivity())){
                        Toast.makeText(requireActivity(), "Please set this keyboard as default to use this sound.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }else{
            soundAdapter = new LensAdapter(requireActivity(), new LensAdapter.OnSoundListener() {
                @Override
                public void onSoundSelected(int position) {
                    // Same handling as the non-edit callback: position 0 clears the lens id, then
                    // the id and the slider strength are forwarded.
                    if (position == 0) {
                        KeyboardStyle.getInstance().setLenResId(0);
                    }
                    volumeListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
                    volumeListener.setBackgroundAlpha(binding.sbVolume.getProgress() / 100f);
                }
                @Override
                public void onSoundPicked(int position, int resId) {
                    prefs.putBoolean("len_" + position, true);
                    if (!InputMethodChecker.instance.isDefaultInputMethod(requireActivity())){
                        Toast.makeText(requireActivity(), "Please set this keyboard as default to use this sound.", Toast.LENGTH_LONG).show();
                    }
                }
            }, activity.isEditMode(), pendingSoundIndex);
        }
        binding.gradientThemeList.setAdapter(soundAdapter);

        // Starts at the stored intensity (full, 1.0, for a new theme), and the label text matches.
        binding.sbVolume.setProgress(Math.round(KeyboardStyle.getInstance().getVolumeLen() * 100));
        binding.valueVolume.setText("" + binding.sbVolume.getProgress());
        // Posted so it runs after layout, when the thumb bounds and label width hold their
        // measured sizes.
        binding.sbVolume.post(new Runnable() {
            @Override
            public void run() {
                int thumbX = binding.sbVolume.getThumb().getBounds().centerX();
                // Centres the label on the thumb, shifted 21 px right; a thumb centre of 200 and a
                // label 40 px wide put the label at x = 201.
                binding.valueVolume.setX(thumbX + 21 - binding.valueVolume.getWidth() / 2);
            }
        });
        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float alpha = progress / 100f;
                binding.valueVolume.setText("" + progress);
                int thumbX = binding.sbVolume.getThumb().getBounds().centerX();
                binding.valueVolume.setX(thumbX + 21 - binding.valueVolume.getWidth() / 2);
                // Volume is stored through setVolumeLen and also sent to volumeListener, which must
                // be set before the user drags.
                KeyboardStyle.getInstance().setVolumeLen(alpha);
                volumeListener.setBackgroundAlpha(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return binding.getRoot();
    }
}
