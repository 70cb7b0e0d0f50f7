/*
 * Lets the user tune keyboard height, row spacing, key spacing and text size with four seek bars,
 * each with a value label that follows its thumb. setValues stores the starting values in fields
 * and mirrors them into the KeyboardStyle singleton, and onCreateView then loads those fields into
 * the sliders and sends them to the ValueListener callback. For height, row gap and key gap,
 * releasing the thumb writes the raw progress to a KeyboardStyle thumb field, then clamps or
 * scales a copy and sends that copy to the callback and to KeyboardStyle. Text size is applied on
 * every progress change instead. The callback must be set before the view is created.
 */
package app.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.binding.FragmentSpaceBinding;
import app.keyboard.BooleanPrefs;
import app.listener.ValueListener;
import app.settings.KeyboardStyle;

public class SliderFragment extends Fragment {
    /**
     * After a key-gap drag this holds the scaled and floored gap, not the raw progress, while
     * setValues stores its argument unchanged.
     */
    private int keyGapValue = 0;
    @NonNull
    FragmentSpaceBinding binding;
    /**
     * Used with no null check in onCreateView and in every listener, so setCallback has to run
     * before the view is created.
     */
    ValueListener callback;

    private void refresh(int arg) {
    }

    public SliderFragment() {

    }

    public void setCallback(ValueListener callback) {
        this.callback = callback;
    }


    /**
     * Only the fields and KeyboardStyle change here. The sliders and labels read the fields in
     * onCreateView, so this must be called before that for them to show these values.
     */
    public void setValues(int rowGap, int keyGap, int height, int textSize) {
        this.heightValue = height;
        this.keyGapValue = keyGap;
        this.rowGapValue = rowGap;
        this.textSizeValue = textSize;
        // The pairing is height to thumb size, key gap to thumb offset, row gap to thumb margin
        // and text size to thumb padding, the same pairing the slider handlers below use.
        KeyboardStyle.getInstance().setThumbSize(height);
        KeyboardStyle.getInstance().setThumbOffset(keyGap);
        KeyboardStyle.getInstance().setThumbMargin(rowGap);
        KeyboardStyle.getInstance().setThumbPadding(textSize);
    }

    public BooleanPrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Defaults used when setValues is never called. The key gap starts at 0.
     */
    private int heightValue = 80;
    private int rowGapValue = 20;
    private int textSizeValue = 60;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentSpaceBinding.inflate(getLayoutInflater());

        prefs = new BooleanPrefs(requireActivity());

        refresh(heightValue);

        //set values
        binding.tvValueHeight.setText(heightValue + "");
        binding.tvValueSpaceRows.setText(rowGapValue + "");
        binding.tvValueSpaceButton.setText(keyGapValue + "");
        binding.tvValueSize.setText(textSizeValue + "");

        binding.sbKeyboardHeight.setProgress(heightValue);
        binding.sbSpaceRows.setProgress(rowGapValue);
        binding.sbSpaceButton.setProgress(keyGapValue);
        binding.sbTextSize.setProgress(textSizeValue);
        //update ui results
        callback.applyDefaultLayout(rowGapValue, keyGapValue, heightValue);
        callback.applyCompactLayout(rowGapValue, keyGapValue, heightValue);
        callback.applyWideLayout(rowGapValue, keyGapValue, heightValue);
        binding.sbKeyboardHeight.setProgress(heightValue);
        // Deferred with post so the thumb bounds and label width are read once the views are laid
        // out. The runnable centres the label on the thumb with a fixed 21-pixel shift, then
        // resends the default layout using the sliders' current progress, which SeekBar has
        // already clamped to its range.
        binding.sbKeyboardHeight.post(new Runnable() {
            @Override
            public void run() {
                int posX = binding.sbKeyboardHeight.getThumb().getBounds().centerX();
                binding.tvValueHeight.setX(posX + 21 - binding.tvValueHeight.getWidth() / 2);
                callback.applyDefaultLayout(binding.sbSpaceRows.getProgress(), binding.sbSpaceButton.getProgress(), binding.sbKeyboardHeight.getProgress());
            }
        });
        binding.sbSpaceRows.setProgress(rowGapValue);
        binding.sbSpaceRows.post(new Runnable() {
            @Override
            public void run() {
                int posX = binding.sbSpaceRows.getThumb().getBounds().centerX();
                binding.tvValueSpaceRows.setX(posX + 21 - binding.tvValueSpaceRows.getWidth() / 2);
                callback.applyDefaultLayout(binding.sbSpaceRows.getProgress(), binding.sbSpaceButton.getProgress(), binding.sbKeyboardHeight.getProgress());
            }
        });
        binding.sbSpaceButton.setProgress(keyGapValue);
        binding.sbSpaceButton.post(new Runnable() {
            @Override
            public void run() {
                int posX = binding.sbSpaceButton.getThumb().getBounds().centerX();
                binding.tvValueSpaceButton.setX(posX + 21 - binding.tvValueSpaceButton.getWidth() / 2);
                // The key gap as a drag gives it: 60% of progress, floored at 10.
                callback.applyDefaultLayout(binding.sbSpaceRows.getProgress(), Math.max(10, (int) (binding.sbSpaceButton.getProgress() * 0.6)), binding.sbKeyboardHeight.getProgress());
            }
        });
        binding.sbTextSize.setProgress(textSizeValue);
        binding.sbTextSize.post(new Runnable() {
            @Override
            public void run() {

                int posX = binding.sbTextSize.getThumb().getBounds().centerX();
                binding.tvValueSize.setX(posX + 21 - binding.tvValueSize.getWidth() / 2);
                // This uses the same scale as the live handler but without its floor of 50, so
                // progress 40 gives 0.428 here and 0.535 after a drag.
                callback.setTextSize((float) (binding.sbTextSize.getProgress() * 0.010700000000000001));

            }
        });
        binding.sbKeyboardHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Runs while dragging and only moves and relabels the label. The layout is not
                // sent until the thumb is released.
                int posX = binding.sbKeyboardHeight.getThumb().getBounds().centerX();
                binding.tvValueHeight.setX(posX + 21 - binding.tvValueHeight.getWidth() / 2);
                binding.tvValueHeight.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                heightValue = seekBar.getProgress();
                // KeyboardStyle keeps the raw progress. Only the copy clamped to at least 50
                // reaches the callback and setKeyboardHeight. For example, progress 30 stores a thumb
                // size of 30 but a keyboard height of 50.
                KeyboardStyle.getInstance().setThumbSize(heightValue);
                if (heightValue < 50) {
                    heightValue = 50;
                }
                // The row and key gaps come from the fields, which hold the last values from
                // setValues or from releasing those sliders.
                callback.applyDefaultLayout(rowGapValue, keyGapValue, heightValue);
                KeyboardStyle.getInstance().setKeyboardHeight(heightValue);


            }
        });
        binding.sbSpaceRows.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int posX = binding.sbSpaceRows.getThumb().getBounds().centerX();
                binding.tvValueSpaceRows.setX(posX + 21 - binding.tvValueSpaceRows.getWidth() / 2);
                binding.tvValueSpaceRows.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                rowGapValue = seekBar.getProgress();
                // The raw progress is stored first. The callback and setVerticalGap get the value
                // floored at 20.
                KeyboardStyle.getInstance().setThumbMargin(rowGapValue);
                if (rowGapValue < 20) {
                    rowGapValue = 20;
                }
                // The height and key gap sent here are the field values, already clamped or scaled
                // by their own sliders' last release.
                callback.applyDefaultLayout(rowGapValue, keyGapValue, heightValue);
                KeyboardStyle.getInstance().setVerticalGap(rowGapValue);

            }
        });
        binding.sbSpaceButton.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int posX = binding.sbSpaceButton.getThumb().getBounds().centerX();
                binding.tvValueSpaceButton.setX(posX + 21 - binding.tvValueSpaceButton.getWidth() / 2);
                binding.tvValueSpaceButton.setText(i + "");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The raw progress is stored before scaling. Progress 50 gives a key gap of 30,
                // and progress 10 gives 6, which is raised to 10.
                KeyboardStyle.getInstance().setThumbOffset(seekBar.getProgress());
                keyGapValue = (int) (seekBar.getProgress() * 0.6);
                if (keyGapValue < 10) {
                    keyGapValue = 10;
                }
                callback.applyDefaultLayout(rowGapValue, keyGapValue, heightValue);
                KeyboardStyle.getInstance().setHorizontalGap(keyGapValue);
            }
        });
        binding.sbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Unlike the other three sliders, text size takes effect on each progress step
                // rather than on release.
                textSizeValue = i;
                KeyboardStyle.getInstance().setThumbPadding(textSizeValue);

                if (textSizeValue < 50) {
                    textSizeValue = 50;
                }
                int posX = binding.sbTextSize.getThumb().getBounds().centerX();
                binding.tvValueSize.setX(posX + 21 - binding.tvValueSize.getWidth() / 2);
                // The label shows the raw progress i, but the scale and margin use the value
                // floored at 50. Progress 30 shows "30" yet sets a scale of 0.535 and a key margin
                // of 50.
                binding.tvValueSize.setText(i + "");
                // The factor maps progress to a float scale, so progress 60 gives 0.642 and
                // progress 100 gives 1.07.
                callback.setTextSize((float) (textSizeValue * 0.010700000000000001));
                KeyboardStyle.getInstance().setTextScale((float) (textSizeValue * 0.010700000000000001));
                KeyboardStyle.getInstance().setKeyMarginY(textSizeValue);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Returns the root of the binding inflated at the start, whose sliders now carry the
        // listeners set above.
        return binding.getRoot();
    }
}
