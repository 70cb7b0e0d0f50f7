package app.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

import java.util.ArrayList;

import app.adapter.ColorAdapter;
import app.binding.ButtonFragmentBinding;
import app.keyboard.BooleanPrefs;
import app.settings.KeyboardStyle;

import model.ColorItem;

import listener.KeyBackgroundSetter;

/**
 * Edits text colour, text and non-text key backgrounds, key alpha and corner radius. Each change
 * goes to KeyboardStyle and to the preview through KeyBackgroundSetter.
 */
public class ThemeCustomizationFragment extends Fragment {
    public BooleanPrefs themeHelper;
    public ColorAdapter primaryTabAdapter, secondaryTabAdapter, primaryPaletteAdapter, secondaryPaletteAdapter, baseColorAdapter;
    ButtonFragmentBinding binding;
    String[] baseColorNames = {"white", "pink", "purple", "yellow", "red", "cyan", "green", "blue", "brown"};
    String[] gradientColorNames = {"white", "pink", "purple", "yellow", "red", "cyan", "green", "blue", "brown", "dark", "gradient_purple", "gradient_blue", "gradient_dark"};
    String[] allColorNames = {"white", "pink", "purple", "yellow", "red", "cyan", "green", "blue", "brown", "dark", "gradient_purple", "gradient_blue", "gradient_dark"};
    ArrayList<ColorItem> baseColorItems = new ArrayList<>();
    ArrayList<ColorItem> primaryTabItems = new ArrayList<>();
    ArrayList<ColorItem> primaryPaletteItems = new ArrayList<>();
    ArrayList<ColorItem> secondaryTabItems = new ArrayList<>();
    ArrayList<ColorItem> secondaryPaletteItems = new ArrayList<>();
    CustomizationActivity customizationActivity = new CustomizationActivity();
    KeyBackgroundSetter keyBackgroundSetter;
    /**
     * 127 is roughly half of the 0–255 alpha range.
     */
    public int defaultAlpha = 127;
    public int currentAlpha = 127;
    private String primaryColorName = "white";
    private String backgroundColor = "white";
    private String secondaryColorName = "white";
    private String secondaryTabColor = "white";
    private int keyOpacity = 0;
    private String backgroundColor2 = "#282828";
    private int baseColorIndex = 0, primaryTabIndex = 0, savedTextIndex = 0, primaryPaletteIndex = 0, savedStyleIndex = 0, outlineOpacity = 0;
    public int opacity = 100;

    /**
     * Must run before onCreate, which reads these fields to build the seek bars and the edit-mode
     * adapters. styleIndex fills primaryPaletteIndex, and keyboardIndex fills savedStyleIndex.
     */
    public void restoreValues(int baseColorIndex, int textIndex, int textPaletteIndex, int outlineOpacity, int opacity, int styleIndex, int keyboardIndex) {

        this.baseColorIndex = baseColorIndex;
        primaryTabIndex = textIndex;
        this.savedTextIndex = textPaletteIndex;
        this.outlineOpacity = outlineOpacity;
        this.opacity = opacity;
        savedStyleIndex = keyboardIndex;
        primaryPaletteIndex = styleIndex;
    }

    public void setThemeChangeListener(KeyBackgroundSetter listener) {
        this.keyBackgroundSetter = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        customizationActivity = (CustomizationActivity) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomizationActivity activity = (CustomizationActivity) requireActivity();
        // The binding is made here, not in onCreateView, so the adapters and listeners are wired
        // before any view is requested. onCreateView returns this same root.
        binding = ButtonFragmentBinding.inflate(getLayoutInflater());

        // Starting style: both key kinds at alpha 127, text colour "#282828", and backgrounds
        // built from the white/white pair.
        KeyboardStyle.getInstance().setTextKeyAlpha(defaultAlpha);
        KeyboardStyle.getInstance().setNonTextKeyAlpha(defaultAlpha);
        KeyboardStyle.getInstance().setTextColor(backgroundColor2);
        KeyboardStyle.getInstance().setTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));
        KeyboardStyle.getInstance().setNonTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));

        binding.opText.setText("" + opacity);
        binding.opTextSeekBar.setProgress(opacity);
        // Keep the value label centred above the seek bar thumb
        binding.opTextSeekBar.post(new Runnable() {
            @Override
            public void run() {
                // Inside post() the seek bar and label have been laid out, so the thumb bounds and
                // the label width are measured rather than zero.
                int thumbX = binding.opTextSeekBar.getThumb().getBounds().centerX();
                binding.opText.setX(thumbX + 21 - binding.opText.getWidth() / 2);
            }
        });

        binding.valueRadiusText.setText("" + outlineOpacity);
        binding.cornerRadiusSeekBar.setProgress(outlineOpacity);
        binding.cornerRadiusSeekBar.post(new Runnable() {
            @Override
            public void run() {
                int thumbX = binding.cornerRadiusSeekBar.getThumb().getBounds().centerX();
                binding.valueRadiusText.setX(thumbX + 21 - binding.valueRadiusText.getWidth() / 2);
            }
        });

        // Clearing first keeps a repeated onCreate on this instance from appending a second set of
        // items.
        baseColorItems.clear();
        secondaryPaletteItems.clear();
        primaryPaletteItems.clear();
        secondaryTabItems.clear();
        primaryTabItems.clear();
        themeHelper = new BooleanPrefs(requireActivity());

        for (String colorName : baseColorNames) {
            baseColorItems.add(new ColorItem(colorName, false));
        }
        // The palette and tab lists each hold the same 13 names, and the base list holds 9. Every
        // restored or reported position must fall within the list it belongs to.
        for (String colorName : gradientColorNames) {
            primaryPaletteItems.add(new ColorItem(colorName, false));
            secondaryPaletteItems.add(new ColorItem(colorName, false));
        }
        for (String colorName : allColorNames) {
            primaryTabItems.add(new ColorItem(colorName, false));
            secondaryTabItems.add(new ColorItem(colorName, false));
        }

        // In edit mode each adapter also gets its restored index. Otherwise adapters start without
        // that index.
        if (!customizationActivity.isEditMode()) {
            baseColorAdapter = new ColorAdapter(baseColorItems, requireActivity());
            primaryTabAdapter = new ColorAdapter(primaryTabItems, requireActivity());
            secondaryTabAdapter = new ColorAdapter(secondaryTabItems, requireActivity());
            primaryPaletteAdapter = new ColorAdapter(primaryPaletteItems, requireActivity());
            secondaryPaletteAdapter = new ColorAdapter(secondaryPaletteItems, requireActivity());
        } else {
            baseColorAdapter = new ColorAdapter(baseColorItems, requireActivity(), customizationActivity.isEditMode(), baseColorIndex);
            primaryTabAdapter = new ColorAdapter(primaryTabItems, requireActivity(), customizationActivity.isEditMode(), primaryTabIndex);
            secondaryTabAdapter = new ColorAdapter(secondaryTabItems, requireActivity(), customizationActivity.isEditMode(), savedTextIndex);
            primaryPaletteAdapter = new ColorAdapter(primaryPaletteItems, requireActivity(), customizationActivity.isEditMode(), primaryPaletteIndex);
            secondaryPaletteAdapter = new ColorAdapter(secondaryPaletteItems, requireActivity(), customizationActivity.isEditMode(), savedStyleIndex);
        }

        binding.textKeyLeftTabText.setSelected(true);
        binding.textKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.textKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));
        binding.textKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));

        binding.nonTextKeyLeftTabText.setSelected(true);
        binding.nonTextKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.nonTextKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));
        binding.nonTextKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));

        binding.textKeyLeftTabText.setOnClickListener(this::selectFirstTab);
        binding.textKeyRightTabText.setOnClickListener(this::selectSecondTab);
        binding.nonTextKeyLeftTabText.setOnClickListener(this::selectThirdTab);
        binding.nonTextKeyRightTabText.setOnClickListener(this::selectTab);

        baseColorAdapter.setOnColorSelectedListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {

                backgroundColor2 = color;
                // Base picks always come from the nine names toHexColor knows, so a hex string is
                // always passed on.
                keyBackgroundSetter.setTextColor(toHexColor(color));
                KeyboardStyle.getInstance().setTextColor(toHexColor(color));
                KeyboardStyle.getInstance().setTextColorIndex(position);

            }
        });

        primaryTabAdapter.setOnColorSelectedListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                backgroundColor = color;
                // A text key background needs both a key colour and a palette name. Both start as
                // "white" and change only to names reported by the adapters.
                if (!primaryColorName.equals("")) {
                    KeyboardStyle.getInstance().setTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));
                    keyBackgroundSetter.setTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));
                }
                KeyboardStyle.getInstance().setTextKeyColorIndex(position);
            }
        });

        secondaryTabAdapter.setOnColorSelectedListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                secondaryTabColor = color;

                if (!secondaryColorName.equals("")) {
                    KeyboardStyle.getInstance().setNonTextKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                    keyBackgroundSetter.setNonTextKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                    // A non-text colour pick also repaints the action keys in the preview.
                    keyBackgroundSetter.setActionKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                }
                KeyboardStyle.getInstance().setNonTextKeyColorIndex(position);
            }
        });

        primaryPaletteAdapter.setOnColorSelectedListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                primaryColorName = color;
                if (!backgroundColor.equals("")) {
                    KeyboardStyle.getInstance().setTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));
                    keyBackgroundSetter.setTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));

                }
                KeyboardStyle.getInstance().setTextKeyPaletteIndex(position);
            }
        });

        secondaryPaletteAdapter.setOnColorSelectedListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                secondaryColorName = color;
                if (!secondaryTabColor.equals("")) {
                    KeyboardStyle.getInstance().setNonTextKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                    keyBackgroundSetter.setNonTextKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                    keyBackgroundSetter.setActionKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                }
                KeyboardStyle.getInstance().setNonTextKeyPaletteIndex(position);
            }
        });

        binding.checkBoxTransparent.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoKeyChanged(buttonView, isChecked));

        binding.opTextSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps 0–100 progress onto 0–255 alpha, truncating: 25 gives 63.75, stored as 63;
                // 50 gives 127.
                defaultAlpha = (int) (progress * 2.55);

                int thumbX = binding.opTextSeekBar.getThumb().getBounds().centerX();
                binding.opText.setX(thumbX + 21 - binding.opText.getWidth() / 2);

                binding.opText.setText(progress + " ");

                // The null check lets the programmatic setProgress in onCreate run before any
                // listener is set. The colour and radius callbacks have no such check, so
                // setThemeChangeListener must be called before the user can pick.
                if (keyBackgroundSetter != null) {
                    keyBackgroundSetter.setTextKeyAlpha(defaultAlpha);
                    keyBackgroundSetter.setNonTextKeyAlpha(defaultAlpha);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // KeyboardStyle gets the alpha only when a drag ends, while the preview listener
                // follows every step. Programmatic setProgress calls never reach this method.
                KeyboardStyle.getInstance().setTextKeyAlpha(defaultAlpha);
                KeyboardStyle.getInstance().setNonTextKeyAlpha(defaultAlpha);
                KeyboardStyle.getInstance().setOpacityProgress(seekBar.getProgress());

            }
        });

        binding.cornerRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // Moving the radius unchecks the transparent box, and setChecked fires
                // onAutoKeyChanged whenever the state actually changes.
                binding.checkBoxTransparent.setChecked(false);

                int thumbX = binding.cornerRadiusSeekBar.getThumb().getBounds().centerX();
                binding.valueRadiusText.setX(thumbX + 21 - binding.valueRadiusText.getWidth() / 2);
                binding.valueRadiusText.setText("" + progress);
                // keyOpacity holds the corner radius progress, not an opacity.
                keyOpacity = progress;
                KeyboardStyle.getInstance().setCornerRadius(keyOpacity);

                // Both backgrounds are rebuilt so the preview follows the new radius. Each pair is
                // used only when both of its names are non-empty.
                if (!backgroundColor.equals("") && !primaryColorName.equals("")) {
                    KeyboardStyle.getInstance().setTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));
                    keyBackgroundSetter.setTextKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));

                }
                if (!secondaryTabColor.equals("") && !secondaryColorName.equals("")) {
                    keyBackgroundSetter.setNonTextKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                    KeyboardStyle.getInstance().setNonTextKeyBackground(getBackgroundResource(secondaryTabColor, secondaryColorName));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {

            }
        });

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireActivity());
        layoutManager.Z(0);
        layoutManager.b0(0);

        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(requireActivity());
        layoutManager1.Z(0);
        layoutManager1.b0(0);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(requireActivity());
        layoutManager2.Z(0);
        layoutManager2.b0(0);

        // Each RecyclerView gets its own FlexboxLayoutManager, because one layout manager cannot
        // be attached to two lists.
        binding.nonTextKeyColorList.setLayoutManager(layoutManager2);
        binding.textColorList.setLayoutManager(layoutManager);
        binding.textKeyColorList.setLayoutManager(layoutManager1);

        binding.textColorList.setAdapter(baseColorAdapter);
        binding.textKeyColorList.setAdapter(primaryTabAdapter);
        binding.nonTextKeyColorList.setAdapter(secondaryTabAdapter);
        // This runs after the opacity listener is attached, so onProgressChanged fires: the label
        // jumps to 25 whatever opacity restoreValues gave, and defaultAlpha becomes 63.
        // KeyboardStyle keeps 127 until the user finishes a drag.
        binding.opTextSeekBar.setProgress(25);

    }

    /**
     * Knows only the nine base colour names. Any other name, including the gradient and "dark"
     * entries, returns "".
     */
    private String toHexColor(String colorName) {

        if (colorName.equals("white")) {
            return "#FFFFFF";
        }
        else if (colorName.equals("pink")) {
            return "#FF98BC";
        }
        else if (colorName.equals("purple")) {
            return "#A46CB6";
        }
        else if (colorName.equals("yellow")) {
            return "#FFB339";
        }
        else if (colorName.equals("red")) {
            return "#FF7272";
        }
        else if (colorName.equals("cyan")) {
            return "#A9F1E2";
        }
        else if (colorName.equals("green")) {
            return "#7BB3A7";
        }
        else if (colorName.equals("blue")) {
            return "#A0DBFF";
        }
        else if (colorName.equals("brown")) {
            return "#422121";
        }
        return "";
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    /**
     * Left text key tab: marks it selected and restores the key colour adapter.
     */
    private void selectFirstTab(View view) {
        binding.textKeyLeftTabText.setSelected(true);

        binding.textKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        binding.textKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));
        binding.textKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.textKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));

        binding.textKeyRightTabText.setSelected(false);
        // The text key list shares one RecyclerView between the tab and palette adapters. Passing
        // false keeps the current item views instead of removing and recycling them.
        binding.textKeyColorList.swapAdapter(primaryTabAdapter, false);

    }

    /**
     * Right text key tab: shows the palette adapter in the same list.
     */
    private void selectSecondTab(View view) {
        binding.textKeyRightTabText.setSelected(true);
        binding.textKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));
        binding.textKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        binding.textKeyLeftTabText.setSelected(false);

        binding.textKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.textKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));

        binding.textKeyColorList.swapAdapter(primaryPaletteAdapter, false);

    }

    /**
     * Left non-text key tab: brings the non-text key colour adapter back.
     */
    private void selectThirdTab(View view) {

        binding.nonTextKeyRightTabText.setSelected(false);
        binding.nonTextKeyLeftTabText.setSelected(true);

        binding.nonTextKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        binding.nonTextKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));

        binding.nonTextKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.nonTextKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));

        binding.nonTextKeyColorList.swapAdapter(secondaryTabAdapter, false);

    }

}
