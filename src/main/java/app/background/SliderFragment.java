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

/**
 * Settings panel with four seek bars. Each bar shows its value in a label that follows the thumb,
 * and pushes the value to the KeyboardStyle singleton and to the callback.
 */
public class SliderFragment extends Fragment {
    private int tertiaryValue = 0;
    @NonNull
    FragmentSpaceBinding binding;
    ValueListener callback;

    private void refresh(int arg) {
    }

    public SliderFragment() {

    }

    public void setCallback(ValueListener callback) {
        this.callback = callback;
    }


    /**
     * Call before the view is created, because onCreateView reads these fields to seed the bars.
     * The raw values go to the thumb fields of KeyboardStyle without any clamping.
     */
    public void setValues(int second, int third, int primary, int quter) {
        this.primaryValue = primary;
        this.tertiaryValue = third;
        this.secondaryValue = second;
        this.quaternaryValue = quter;
        KeyboardStyle.getInstance().setThumbSize(primary);
        KeyboardStyle.getInstance().setThumbOffset(third);
        KeyboardStyle.getInstance().setThumbMargin(second);
        KeyboardStyle.getInstance().setThumbPadding(quter);
    }

    public BooleanPrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Defaults used when setValues is never called. The tertiary value starts at 0.
     */
    private int primaryValue = 80;
    private int secondaryValue = 20;
    private int quaternaryValue = 60;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentSpaceBinding.inflate(getLayoutInflater());

        prefs = new BooleanPrefs(requireActivity());

        refresh(primaryValue);

        //set values
        binding.tvValueHeight.setText(primaryValue + "");
        binding.tvValueSpaceRows.setText(secondaryValue + "");
        binding.tvValueSpaceButton.setText(tertiaryValue + "");
        binding.tvValueSize.setText(quaternaryValue + "");

        binding.sbKeyboardHeight.setProgress(primaryValue);
        binding.sbSpaceRows.setProgress(secondaryValue);
        binding.sbSpaceButton.setProgress(tertiaryValue);
        binding.sbTextSize.setProgress(quaternaryValue);
        //update ui results
        callback.applyDefaultLayout(secondaryValue, tertiaryValue, primaryValue);
        callback.applyCompactLayout(secondaryValue, tertiaryValue, primaryValue);
        callback.applyWideLayout(secondaryValue, tertiaryValue, primaryValue);
        binding.sbKeyboardHeight.setProgress(primaryValue);
        // Posting defers the work until after layout. Before layout, the thumb bounds and the
        // label width are not yet known.
        binding.sbKeyboardHeight.post(new Runnable() {
            @Override
            public void run() {
                int posX = binding.sbKeyboardHeight.getThumb().getBounds().centerX();
                // The label's X is the thumb centre plus 21, minus half the label width. For
                // example, a centre of 100 and a width of 40 give 100 + 21 - 20 = 101.
                binding.tvValueHeight.setX(posX + 21 - binding.tvValueHeight.getWidth() / 2);
                callback.applyDefaultLayout(binding.sbSpaceRows.getProgress(), binding.sbSpaceButton.getProgress(), binding.sbKeyboardHeight.getProgress());
            }
        });
        binding.sbSpaceRows.setProgress(secondaryValue);
        binding.sbSpaceRows.post(new Runnable() {
            @Override
            public void run() {
                int posX = binding.sbSpaceRows.getThumb().getBounds().centerX();
                binding.tvValueSpaceRows.setX(posX + 21 - binding.tvValueSpaceRows.getWidth() / 2);
                callback.applyDefaultLayout(binding.sbSpaceRows.getProgress(), binding.sbSpaceButton.getProgress(), binding.sbKeyboardHeight.getProgress());
            }
        });
        binding.sbSpaceButton.setProgress(tertiaryValue);
        binding.sbSpaceButton.post(new Runnable() {
            @Override
            public void run() {
                int posX = binding.sbSpaceButton.getThumb().getBounds().centerX();
                binding.tvValueSpaceButton.setX(posX + 21 - binding.tvValueSpaceButton.getWidth() / 2);
                // The key gap as a drag gives it: 60% of progress, floored at 10.
                callback.applyDefaultLayout(binding.sbSpaceRows.getProgress(), Math.max(10, (int) (binding.sbSpaceButton.getProgress() * 0.6)), binding.sbKeyboardHeight.getProgress());
            }
        });
        binding.sbTextSize.setProgress(quaternaryValue);
        binding.sbTextSize.post(new Runnable() {
            @Override
            public void run() {

                int posX = binding.sbTextSize.getThumb().getBounds().centerX();
                binding.tvValueSize.setX(posX + 21 - binding.tvValueSize.getWidth() / 2);
                // The scale is progress × 0.0107, so 60 gives 0.642. This initial call applies no
                // lower bound of 50.
                callback.setTextSize((float) (binding.sbTextSize.getProgress() * 0.010700000000000001));

            }
        });
        binding.sbKeyboardHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int posX = binding.sbKeyboardHeight.getThumb().getBounds().centerX();
                binding.tvValueHeight.setX(posX + 21 - binding.tvValueHeight.getWidth() / 2);
                binding.tvValueHeight.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The stored values change only when a drag ends, so the callback fires once per
                // drag rather than on every step.
                primaryValue = seekBar.getProgress();
                // KeyboardStyle keeps the raw progress. Only the copy clamped to at least 50
                // reaches the callback and setKeyboardHeight. For example, progress 30 stores a thumb
                // size of 30 but a keyboard height of 50.
                KeyboardStyle.getInstance().setThumbSize(primaryValue);
                if (primaryValue < 50) {
                    primaryValue = 50;
                }
                callback.applyDefaultLayout(secondaryValue, tertiaryValue, primaryValue);
                KeyboardStyle.getInstance().setKeyboardHeight(primaryValue);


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
                secondaryValue = seekBar.getProgress();
                // The raw progress is stored first. The callback and setVerticalGap get the value
                // floored at 20.
                KeyboardStyle.getInstance().setThumbMargin(secondaryValue);
                if (secondaryValue < 20) {
                    secondaryValue = 20;
                }
                callback.applyDefaultLayout(secondaryValue, tertiaryValue, primaryValue);
                KeyboardStyle.getInstance().setVerticalGap(secondaryValue);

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
                KeyboardStyle.getInstance().setThumbOffset(seekBar.getProgress());
                // The key margin is 60% of progress, floored at 10. Progress 50 gives 30, and
                // progress 10 gives 6, which is raised to 10.
                tertiaryValue = (int) (seekBar.getProgress() * 0.6);
                if (tertiaryValue < 10) {
                    tertiaryValue = 10;
                }
                callback.applyDefaultLayout(secondaryValue, tertiaryValue, primaryValue);
                KeyboardStyle.getInstance().setHorizontalGap(tertiaryValue);
            }
        });
        binding.sbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Unlike the other bars, this one applies its changes on every progress step, not
                // only when the drag ends. The label shows the raw progress, while the scale and
                // margin use the value floored at 50.
                quaternaryValue = i;
                KeyboardStyle.getInstance().setThumbPadding(quaternaryValue);

                if (quaternaryValue < 50) {
                    quaternaryValue = 50;
                }
                int posX = binding.sbTextSize.getThumb().getBounds().centerX();
                binding.tvValueSize.setX(posX + 21 - binding.tvValueSize.getWidth() / 2);
                binding.tvValueSize.setText(i + "");
                callback.setTextSize((float) (quaternaryValue * 0.010700000000000001));
                KeyboardStyle.getInstance().setTextScale((float) (quaternaryValue * 0.010700000000000001));
                KeyboardStyle.getInstance().setKeyMarginY(quaternaryValue);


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
