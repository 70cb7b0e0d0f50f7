/*
 * Builds a key-styling screen from three colour lists (text colour, text keys, non-text keys), an
 * opacity bar, a corner-radius bar and an auto-key switch. Each pick is written to two places: the
 * KeyboardStyle singleton, which holds the stored theme, and the KeyBackgroundSetter, which drives
 * the live preview. Key backgrounds are not tinted. Instead, getBackgroundResource looks up a
 * prebuilt drawable from a border name, a fill name and the current radius band. The host attaches
 * the fragment, calls restoreValues when editing and setThemeChangeListener, and only then can the
 * user touch a control. onCreate builds the whole view and wires every listener, and onCreateView
 * only hands that view back.
 */
package app.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.adapter.ColorAdapter;
import app.binding.ButtonFragmentBinding;
import app.keyboard.BooleanPrefs;
import app.keyboard.FontPrefs;
import app.settings.KeyboardStyle;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

import app.model.ColorItem;

import java.util.ArrayList;

import app.listener.KeyBackgroundSetter;

/**
 * Holds one adapter and item list per color list: base, primary and secondary tab, and primary and
 * secondary palette.
 * Primary lists style the text keys and secondary lists the other keys. A tab list picks the key's
 * border colour and a palette list its fill; the base list picks the text colour.
 */
public class ThemeCustomizationFragment extends Fragment {


    /**
     * The five adapters are created in onCreate, so they are null until it has run. Each key
     * section swaps between the tab and palette adapters of its pair and never rebuilds them, so
     * every adapter and its item list lasts as long as the fragment.
     */
    public ColorAdapter baseColorAdapter;
    public ColorAdapter primaryTabAdapter;
    public ColorAdapter secondaryTabAdapter;
    public ColorAdapter primaryPaletteAdapter;
    public ColorAdapter secondaryPaletteAdapter;

    public BooleanPrefs prefs;
    /**
     * Inflated in onCreate rather than onCreateView, so every listener wired in onCreate can reach
     * the views before the fragment has a view at all. onCreateView returns this same root.
     */
    ButtonFragmentBinding binding;
    /**
     * The preview target. Only the opacity bar checks it for null. The colour listeners, the
     * radius bar and the auto-key switch call it directly, so setThemeChangeListener has to run
     * before the user can touch any of them.
     */
    KeyBackgroundSetter keyBackgroundSetter;
    /**
     * The alpha on the 0..255 scale that is applied to both the normal and the pressed key state.
     * It starts at 127, restoreValues replaces it with the stored alpha, and the opacity bar
     * recomputes it while dragging.
     */
    public int defaultAlpha = 127; // Default alpha value (50% transparent)
    public int currentAlpha = 127;
    /**
     * The nine names the text-colour list offers. toHexColor has a branch for each of these nine,
     * so every pick from this list gets a non-empty hex string.
     */
    String[] baseColorNames = {
            "white", "pink", "purple", "yellow", "red", "cyan", "green", "blue", "brown"
    };
    /**
     * The names for both palette (fill) lists. restoreValues indexes this array with palette
     * positions: index 0 is "white", 9 is "dark" and 12 is "gradient_dark". An index of 13 or more
     * throws ArrayIndexOutOfBoundsException there.
     */
    String[] gradientColorNames = {
            "white", "pink", "purple", "yellow", "red", "cyan", "green",
            "blue", "brown", "dark", "gradient_purple", "gradient_blue", "gradient_dark"
    };

    /**
     * The names for both tab (border) lists: the same 13 names in the same order as
     * gradientColorNames. Each fill switch in getBackgroundResource has a case for every one of
     * them, so a tab name and a palette name from these lists never fall to a 0 default while the
     * radius is at most 100.
     */
    String[] allColorNames = {
            "white", "pink", "purple", "yellow", "red", "cyan", "green",
            "blue", "brown", "dark", "gradient_purple", "gradient_blue", "gradient_dark"
    };

    /**
     * Filled in onCreate, one new unselected ColorItem per name per list. The primary and
     * secondary lists of the same kind hold distinct objects even though they come from the same
     * names.
     */
    ArrayList<ColorItem> baseColorItems = new ArrayList<>();
    ArrayList<ColorItem> primaryTabItems = new ArrayList<>();
    ArrayList<ColorItem> primaryPaletteItems = new ArrayList<>();
    ArrayList<ColorItem> secondaryTabItems = new ArrayList<>();
    ArrayList<ColorItem> secondaryPaletteItems = new ArrayList<>();
    CustomizationActivity customizationActivity = new CustomizationActivity();
    /**
     * The current fill (palette) and border (tab) names for each key kind, all starting at
     * "white". Every call to getBackgroundResource passes a tab name first and a palette name
     * second. The primary pair feeds text keys; the secondary pair feeds non-text keys and the
     * space key.
     */
    private String primaryPaletteColor = "white";
    private String primaryTabColor = "white";
    private String secondaryPaletteColor = "white";
    private String secondaryTabColor = "white";
    /**
     * The value that picks the drawable band in getBackgroundResource: 0..25, 26..50, 51..75 or
     * 76..100. It starts at 0, so a new theme uses bg_0_ drawables until restoreValues or the
     * radius bar changes it.
     */
    private int cornerRadius = 0;
    /**
     * The hex string applied as text colour on a new theme. After a base-list pick the listener
     * stores the raw name here, for example "pink", and not the hex.
     */
    private String textColor = "#282828";
    /**
     * Restored list positions that the edit-mode adapters receive in onCreate. Only restoreValues
     * writes them, so on a new theme they stay 0.
     */
    private  int baseColorIndex = 0;
    private  int primaryTabIndex = 0;
    private  int secondaryTabIndex = 0;
    private  int primaryPaletteIndex = 0;
    private  int secondaryPaletteIndex = 0;
    /**
     * The radius the bar and its label show when onCreate builds the view. cornerRadius follows
     * the bar as it moves, while this field keeps the restored start value.
     */
    private int initialCornerRadius = 0;
    /**
     * The opacity bar progress and its label text, 100 unless restoreValues replaces it. The alpha
     * onCreate actually applies is defaultAlpha, which restoreValues reads from KeyboardStyle
     * separately from this value.
     */
    public int opacity = 100;
    /**
     * The lens effect (lenResId) that turning auto-key on cleared; turning it off gives it back.
     */
    private int marginBeforeAutoKey = 0;




    /**
     * Selects the right tab of the non-text key section, updates the tab styling
     * and shows the secondary palette adapter in the color list.
     */
    private void selectSecondaryPalette(View tab) {
        // Only selection flags, label colours and card colours change here, plus the list's
        // adapter. Neither adapter is rebuilt, so selectSecondaryTab can put the border list
        // straight back.
        binding.nonTextKeyRightTabText.setSelected(true);
        binding.nonTextKeyLeftTabText.setSelected(false);
        // The inactive label gets text_type_color and the active one main_color, the same pair the
        // other three select methods use.
        binding.nonTextKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));
        binding.nonTextKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        // The active card is tinted #E8EBFF and the inactive one #FFFFFF. onCreate and all four
        // select methods use this same pair, so the two cards of a section always show which list
        // is on screen.
        binding.nonTextKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.nonTextKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));
        // RecyclerView.swapAdapter with false keeps the existing item views for the incoming
        // adapter instead of recycling them first. The flex layout manager set in onCreate stays
        // attached to the list.
        binding.nonTextKeyColorList.swapAdapter(secondaryPaletteAdapter, false);
    }


    /**
     * Handles auto-key switch toggle. When ON: applies the preset theme key drawables at full alpha.
     * When OFF: restores the key backgrounds from the selected colors at the default alpha, and the
     * lens effect that ON cleared.
     */
    private void onAutoKeyChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch notifies only when its checked state actually changes, so ON and OFF calls
        // alternate. The lens id saved in the ON branch is therefore the one the next OFF gives
        // back.
        if (isChecked) {
            // The preset goes to both sinks: KeyboardStyle for the stored theme and
            // keyBackgroundSetter for the preview. Text keys take key2, non-text keys key1, and
            // the space key and keyBackgroundAlt take key4.
            KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_anime_theme5_key2);
            keyBackgroundSetter.setTextKeyColor(R.drawable.bg_anime_theme5_key2);
            // Read before it is zeroed on the next line. Reading it after setLenResId(0) would
            // store 0, and OFF would then have nothing to put back.
            marginBeforeAutoKey = KeyboardStyle.getInstance().getLenResId();
            KeyboardStyle.getInstance().setLenResId(0);
            // Update FontPrefs with new auto key state
            FontPrefs.getInstance().putInt("auto_key", 0);
            // Both states are set to a full 255 so the preset drawables draw opaque. defaultAlpha
            // itself is left untouched, so OFF can return to the bar's value.
            KeyboardStyle.getInstance().setAlpha(255);
            KeyboardStyle.getInstance().setAlphaPressed(255);
            KeyboardStyle.getInstance().setNonTextKeyColor(R.drawable.bg_anime_theme5_key1);
            keyBackgroundSetter.setNonTextKeyColor(R.drawable.bg_anime_theme5_key1);
            KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_anime_theme5_key4);
            keyBackgroundSetter.setSpaceKeyColor(R.drawable.bg_anime_theme5_key4);


        } else {
            // When auto key is turned off, reset auto-key and use the default alpha
            FontPrefs.getInstance().putInt("auto_key", 0);
            // Text keys get the primary pair back, while non-text and space keys share the
            // secondary pair.
            KeyboardStyle.getInstance().setAlpha(defaultAlpha);
            // OFF rebuilds from the current name fields and cornerRadius, not from anything ON
            // saved. For example, tab "dark", palette "white" and radius 60 give
            // bg_50_white_bd_dark for text keys.
            KeyboardStyle.getInstance().setAlphaPressed(defaultAlpha);
            KeyboardStyle.getInstance().setKeyBackground(getBackgroundResource(primaryTabColor, primaryPaletteColor));
            KeyboardStyle.getInstance().setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
            keyBackgroundSetter.setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
            keyBackgroundSetter.setTextKeyColor(getBackgroundResource(primaryTabColor, primaryPaletteColor));
            keyBackgroundSetter.setSpaceKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
            KeyboardStyle.getInstance().setKeyBackgroundAlt(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
            // The lens effect comes back, unless another one was picked while auto-key was on.
            if (KeyboardStyle.getInstance().getLenResId() == 0) {
                KeyboardStyle.getInstance().setLenResId(marginBeforeAutoKey);
            }
        }
    }

    /**
     * Must run before onCreate, which reads these fields to build the seek bars and the edit-mode
     * adapters.
     */
    public void restoreValues(int baseColorIndex, int primaryTabIndex, int secondaryTabIndex, int cornerRadius, int opacity, int primaryPaletteIndex, int secondaryPaletteIndex) {

        // The parameter order differs from the field order: palette indices come last, after
        // radius and opacity, so callers must pass the seven values in exactly this sequence.
        this.baseColorIndex = baseColorIndex;
        this.primaryTabIndex = primaryTabIndex;
        this.secondaryTabIndex = secondaryTabIndex;
        // The radius is stored twice, in initialCornerRadius for the bar and label and in
        // cornerRadius for getBackgroundResource. The first background onCreate builds therefore
        // already lies in the restored band, for example bg_25_ for a radius of 40.
        this.initialCornerRadius = cornerRadius;
        this.opacity = opacity;
        this.secondaryPaletteIndex = secondaryPaletteIndex;
        this.primaryPaletteIndex = primaryPaletteIndex;
        // The theme's alpha (onCreate sets it again after a restored preset), the band, and the
        // palette names the restored tab picks are combined with (-1: none picked). The palettes
        // are not shown until their tab is, so their indices go back to KeyboardStyle here, as the
        // bars' values do.
        defaultAlpha = KeyboardStyle.getInstance().getAlpha();
        this.cornerRadius = cornerRadius;
        // A negative palette index leaves the name at its current value, which is "white" on a
        // fresh fragment. Index 3, for example, gives "yellow".
        if (primaryPaletteIndex >= 0) primaryPaletteColor = gradientColorNames[primaryPaletteIndex];
        if (secondaryPaletteIndex >= 0) secondaryPaletteColor = gradientColorNames[secondaryPaletteIndex];
        // These are the same slots the live controls write: dividerWidth from the radius bar,
        // trackWidth from the opacity bar on release, iconColor and tintColor from the two palette
        // lists. KeyboardStyle thus matches the restored values even if those controls are never
        // touched.
        KeyboardStyle.getInstance().setDividerWidth(cornerRadius);
        KeyboardStyle.getInstance().setTrackWidth(opacity);
        KeyboardStyle.getInstance().setIconColor(primaryPaletteIndex);
        KeyboardStyle.getInstance().setTintColor(secondaryPaletteIndex);
    }

    /**
     * Replaces any earlier setter, so the preview has one target at a time.
     */
    public void setThemeChangeListener(KeyBackgroundSetter listener) {
        this.keyBackgroundSetter = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a CustomizationActivity makes this cast throw ClassCastException at
        // attach time. onCreate relies on the field set here for its isEditMode checks.
        customizationActivity = (CustomizationActivity) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here with getLayoutInflater() means the binding exists before onCreateView.
        // Every listener below captures this one binding.
        binding = ButtonFragmentBinding.inflate(getLayoutInflater());

        // Starting style: both key kinds at the bar's alpha (127 for a new theme), text colour
        // "#282828", and backgrounds built from the white/white pair. An edited theme keeps its
        // restored colours.
        KeyboardStyle.getInstance().setAlpha(defaultAlpha);
        KeyboardStyle.getInstance().setAlphaPressed(defaultAlpha);
        // In edit mode the starting colours are skipped, so the theme the host loaded keeps its
        // text colour and backgrounds. On a new theme, radius 0 and the white/white pair give
        // bg_0_white_bd_white for both key kinds.
        if (!customizationActivity.isEditMode()) {
            KeyboardStyle.getInstance().setTextColor(textColor);
            KeyboardStyle.getInstance().setKeyBackground(getBackgroundResource(primaryTabColor, primaryPaletteColor));
            // Built from the primary names. On a new theme the secondary names are also "white",
            // so the result equals what the secondary pair would give.
            KeyboardStyle.getInstance().setNonTextKeyColor(getBackgroundResource(primaryTabColor, primaryPaletteColor));
        }

        // The bar is set before its listener is attached further down. This setProgress therefore
        // does not run onProgressChanged and leaves defaultAlpha as restored.
        binding.opText.setText("" + opacity);
        binding.opTextSeekBar.setProgress(opacity);
        // Keep the value label centred above the seek bar thumb
        binding.opTextSeekBar.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the thumb has bounds and the label a width.
                // For example, a thumb centre of 100 and a label width of 40 give x = 100 + 21 -
                // 20 = 101; the width is halved with integer division.
                int thumbX = binding.opTextSeekBar.getThumb().getBounds().centerX();
                binding.opText.setX(thumbX + 21 - binding.opText.getWidth() / 2);
            }
        });

        binding.valueRadiusText.setText("" + initialCornerRadius);
        // As with the opacity bar, the value is set before the listener is attached. The initial
        // setProgress therefore neither unchecks the auto-key switch nor rebuilds any backgrounds.
        binding.cornerRadiusSeekBar.setProgress(initialCornerRadius);
        binding.cornerRadiusSeekBar.post(new Runnable() {
            @Override
            public void run() {
                // The same centring as the opacity label, deferred for the same reason: thumb
                // bounds and label width are only known after layout.
                int thumbX = binding.cornerRadiusSeekBar.getThumb().getBounds().centerX();
                binding.valueRadiusText.setX(thumbX + 21 - binding.valueRadiusText.getWidth() / 2);
            }
        });

        // Clearing first means that a second onCreate on this instance rebuilds each list to 9 or
        // 13 items instead of appending another set.
        baseColorItems.clear();
        secondaryPaletteItems.clear();
        primaryPaletteItems.clear();
        secondaryTabItems.clear();
        primaryTabItems.clear();
        prefs = new BooleanPrefs(requireActivity());

        // The base list gets 9 items, each palette 13 from gradientColorNames, and each tab 13
        // from allColorNames. A position in one of these lists is the value its listener below
        // stores in KeyboardStyle.
        for (String colorName : baseColorNames) {
            baseColorItems.add(new ColorItem(colorName, false));
        }
        for (String colorName : gradientColorNames) {
            // A separate ColorItem for each list, so state kept on an item in one list is not
            // shared with its twin in the other list.
            primaryPaletteItems.add(new ColorItem(colorName, false));
            secondaryPaletteItems.add(new ColorItem(colorName, false));
        }
        for (String colorName : allColorNames) {
            primaryTabItems.add(new ColorItem(colorName, false));
            secondaryTabItems.add(new ColorItem(colorName, false));
        }

        // A new theme uses the two-argument adapters. Edit mode also passes isEditMode() and the
        // restored position for each list, taken from the fields restoreValues wrote.
        if (!customizationActivity.isEditMode()) {
            baseColorAdapter = new ColorAdapter(baseColorItems, requireActivity());
            primaryTabAdapter = new ColorAdapter(primaryTabItems, requireActivity());
            secondaryTabAdapter = new ColorAdapter(secondaryTabItems, requireActivity());
            primaryPaletteAdapter = new ColorAdapter(primaryPaletteItems, requireActivity());
            secondaryPaletteAdapter = new ColorAdapter(secondaryPaletteItems, requireActivity());
        } else {
            baseColorAdapter = new ColorAdapter(baseColorItems, requireActivity(), customizationActivity.isEditMode(), baseColorIndex);
            primaryTabAdapter = new ColorAdapter(primaryTabItems, requireActivity(), customizationActivity.isEditMode(), primaryTabIndex);
            secondaryTabAdapter = new ColorAdapter(secondaryTabItems, requireActivity(), customizationActivity.isEditMode(), secondaryTabIndex);
            primaryPaletteAdapter = new ColorAdapter(primaryPaletteItems, requireActivity(), customizationActivity.isEditMode(), primaryPaletteIndex);
            secondaryPaletteAdapter = new ColorAdapter(secondaryPaletteItems, requireActivity(), customizationActivity.isEditMode(), secondaryPaletteIndex);
        }

        // Both sections start on their left (tab) list, which matches the tab adapters attached at
        // the end of onCreate. Only the left labels and cards get the highlight here.
        binding.textKeyLeftTabText.setSelected(true);
        binding.textKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.textKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));
        binding.textKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));

        binding.nonTextKeyLeftTabText.setSelected(true);
        binding.nonTextKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.nonTextKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));
        binding.nonTextKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));

        // Left labels show the tab (border) lists and right labels the palette (fill) lists. Each
        // click runs one of the four select methods.
        binding.textKeyLeftTabText.setOnClickListener(this::selectPrimaryTab);
        binding.textKeyRightTabText.setOnClickListener(this::selectPrimaryPalette);
        binding.nonTextKeyLeftTabText.setOnClickListener(this::selectSecondaryTab);
        binding.nonTextKeyRightTabText.setOnClickListener(this::selectSecondaryPalette);

        baseColorAdapter.setListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {

                // The preview and KeyboardStyle get the hex form, for example "red" becomes
                // "#FF7272". textColor keeps the raw name, and setTrackColor stores the list
                // position, 4 for "red".
                textColor = color;
                keyBackgroundSetter.setTextColorHex(toHexColor(color));
                KeyboardStyle.getInstance().setTextColor(toHexColor(color));
                KeyboardStyle.getInstance().setTrackColor(position);

            }
        });

        primaryTabAdapter.setListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                primaryTabColor = color;
                // A tab pick keeps the current fill and swaps only the border. For example, fill
                // "white", tab "purple" and radius 0 give bg_0_white_bd_purple for text keys. The
                // position reaches the border slot whether or not a background was rebuilt.
                if (!primaryPaletteColor.equals("")) {
                    KeyboardStyle.getInstance().setKeyBackground(getBackgroundResource(primaryTabColor, primaryPaletteColor));
                    keyBackgroundSetter.setTextKeyColor(getBackgroundResource(primaryTabColor, primaryPaletteColor));
                }
                KeyboardStyle.getInstance().setBorderColor(position);
            }
        });

        secondaryTabAdapter.setListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                secondaryTabColor = color;

                // Non-text keys and the space key share the secondary pair, so both preview
                // setters get the same drawable. KeyboardStyle stores it once, as the non-text key
                // colour, and the position goes to the hint slot.
                if (!secondaryPaletteColor.equals("")) {
                    KeyboardStyle.getInstance().setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                    keyBackgroundSetter.setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                    keyBackgroundSetter.setSpaceKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                }
                KeyboardStyle.getInstance().setHintColor(position);
            }
        });

        primaryPaletteAdapter.setListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                primaryPaletteColor = color;
                // A palette pick swaps the fill and keeps the border. For example, tab "red",
                // palette "pink" and radius 30 give bg_25_pink_bd_orange, because a red border
                // maps to an _orange drawable in most fills.
                if (!primaryTabColor.equals("")) {
                    KeyboardStyle.getInstance().setKeyBackground(getBackgroundResource(primaryTabColor, primaryPaletteColor));
                    keyBackgroundSetter.setTextKeyColor(getBackgroundResource(primaryTabColor, primaryPaletteColor));

                }
                KeyboardStyle.getInstance().setIconColor(position);
            }
        });

        secondaryPaletteAdapter.setListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorPicked(String color, int position) {
                secondaryPaletteColor = color;
                // Mirrors the secondary tab listener, with the fill changed instead. For example,
                // tab "gradient_blue", palette "yellow" and radius 80 give
                // bg_75_orange_bd_gradient_green. The position lands in the tint slot, which
                // restoreValues also writes.
                if (!secondaryTabColor.equals("")) {
                    KeyboardStyle.getInstance().setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                    keyBackgroundSetter.setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                    keyBackgroundSetter.setSpaceKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                }
                KeyboardStyle.getInstance().setTintColor(position);
            }
        });

        // Both user taps and the radius bar's setChecked(false) reach onAutoKeyChanged through
        // this listener.
        binding.checkBoxTransparent.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoKeyChanged(buttonView, isChecked));

        binding.opTextSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Rescales progress to alpha: 50 gives (int)(50 * 2.55) = 127, matching the 127
                // default, and 0 gives 0.
                defaultAlpha = (int) (progress * 2.55);

                int thumbX = binding.opTextSeekBar.getThumb().getBounds().centerX();
                binding.opText.setX(thumbX + 21 - binding.opText.getWidth() / 2);

                binding.opText.setText(progress + " ");

                // During a drag only the preview changes. KeyboardStyle receives the alpha once,
                // in onStopTrackingTouch, so the stored theme keeps its old alpha until the thumb
                // is released.
                if (keyBackgroundSetter != null) {
                    keyBackgroundSetter.setTextKeyOpacity(defaultAlpha);
                    keyBackgroundSetter.setNonTextKeyOpacity(defaultAlpha);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // On release both alpha states take the last computed defaultAlpha, and trackWidth
                // keeps the raw progress. That is the same slot restoreValues fills from its
                // opacity argument.
                KeyboardStyle.getInstance().setAlpha(defaultAlpha);
                KeyboardStyle.getInstance().setAlphaPressed(defaultAlpha);
                KeyboardStyle.getInstance().setTrackWidth(seekBar.getProgress());

            }
        });

        binding.cornerRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // Any radius move turns auto-key off. Only the first move changes the switch's
                // state, and that move runs onAutoKeyChanged(false) while cornerRadius still holds
                // the old value. The rebuild below then applies the new band to text and non-text
                // keys.
                binding.checkBoxTransparent.setChecked(false);

                int thumbX = binding.cornerRadiusSeekBar.getThumb().getBounds().centerX();
                binding.valueRadiusText.setX(thumbX + 21 - binding.valueRadiusText.getWidth() / 2);
                binding.valueRadiusText.setText("" + progress);
                // Must be written before the lookups below, because getBackgroundResource reads
                // this field and takes no radius argument. Moving from 25 to 26 switches from
                // bg_0_ to bg_25_ drawables.
                cornerRadius = progress;
                KeyboardStyle.getInstance().setDividerWidth(cornerRadius);

                // Both key kinds are re-derived with the new band. The text keys go to
                // KeyboardStyle and the preview, and the secondary pair goes to the preview's
                // non-text keys and KeyboardStyle's non-text colour.
                if (!primaryTabColor.equals("") && !primaryPaletteColor.equals("")) {
                    KeyboardStyle.getInstance().setKeyBackground(getBackgroundResource(primaryTabColor, primaryPaletteColor));
                    keyBackgroundSetter.setTextKeyColor(getBackgroundResource(primaryTabColor, primaryPaletteColor));

                }
                if (!secondaryTabColor.equals("") && !secondaryPaletteColor.equals("")) {
                    keyBackgroundSetter.setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                    KeyboardStyle.getInstance().setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryPaletteColor));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {

            }
        });

        // In the Flexbox library 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so chips
        // lay out in rows from the start edge. Three managers are needed because a RecyclerView
        // layout manager can belong to only one RecyclerView.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireActivity());
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);

        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(requireActivity());
        layoutManager1.setFlexDirection(0);
        layoutManager1.setJustifyContent(0);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(requireActivity());
        layoutManager2.setFlexDirection(0);
        layoutManager2.setJustifyContent(0);

        // Each list gets its own manager before its adapter. The two key lists start on their tab
        // adapters, which matches the left-tab highlight set earlier.
        binding.nonTextKeyColorList.setLayoutManager(layoutManager2);
        binding.textColorList.setLayoutManager(layoutManager);
        binding.textKeyColorList.setLayoutManager(layoutManager1);

        binding.textColorList.setAdapter(baseColorAdapter);
        binding.textKeyColorList.setAdapter(primaryTabAdapter);
        binding.nonTextKeyColorList.setAdapter(secondaryTabAdapter);

    }

    /**
     * Maps the nine base names to fixed hex strings by equals checks. Any other name, including
     * "dark" and the gradient names, returns "", and a null name throws NullPointerException. The
     * base listener is its only caller, and its list holds exactly these nine names.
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
        // Nothing is inflated here. The view built in onCreate is handed back, and the fragment
        // framework places it in the container.
        return binding.getRoot();
    }

    /**
     * Puts the text-key section back in its onCreate state: left label and card highlighted, right
     * ones reset, and the border adapter shown again.
     */
    private void selectPrimaryTab(View view) {
        binding.textKeyLeftTabText.setSelected(true);

        binding.textKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        binding.textKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));
        binding.textKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.textKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));

        binding.textKeyRightTabText.setSelected(false);
        binding.textKeyColorList.swapAdapter(primaryTabAdapter, false);

    }

    /**
     * Shows the fill adapter in the text-key list. The tab adapter stays in its field with its
     * items, ready for selectPrimaryTab.
     */
    private void selectPrimaryPalette(View view) {
        binding.textKeyRightTabText.setSelected(true);
        binding.textKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));
        binding.textKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        binding.textKeyLeftTabText.setSelected(false);

        binding.textKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.textKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));

        binding.textKeyColorList.swapAdapter(primaryPaletteAdapter, false);

    }

    /**
     * Puts the non-text section back in its onCreate state: left highlighted and the border
     * adapter in the list.
     */
    private void selectSecondaryTab(View view) {

        binding.nonTextKeyRightTabText.setSelected(false);
        binding.nonTextKeyLeftTabText.setSelected(true);

        binding.nonTextKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        binding.nonTextKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));

        binding.nonTextKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.nonTextKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));

        binding.nonTextKeyColorList.swapAdapter(secondaryTabAdapter, false);

    }

    // Picks a preset drawable; returns 0 when a name or the corner radius band has no preset.
    private int getBackgroundResource(String currentBorderColor, String currentBackgroundColor) {

        // The bands are tested in ascending order, and each test checks only an upper bound. That
        // order is what keeps the ranges apart. If the <= 50 test ran first, a radius of 10
        // would resolve to a bg_25_ drawable instead of a bg_0_ one. The drawable prefix names the
        // lower edge of the band that was hit: radius 10 gives bg_0_, 40 gives bg_25_, 60 gives
        // bg_50_, and 90 gives bg_75_. For example, radius 40 with background "blue" and border
        // "cyan" resolves to bg_25_blue_bd_cyan. Negative radii also land in this first band,
        // because no lower bound is checked anywhere.
        if (cornerRadius <= 25) {
            // The fill name is matched first and the border name inside it. An unknown fill
            // returns 0 from the outer default before any border is looked at.
            return switch (currentBackgroundColor) {
                // White fill at radius 0..25; for example, a "dark" border gives
                // bg_0_white_bd_dark. In the solid fills a "pink" border picks a _bd_none drawable
                // and a "red" border a _bd_orange one.
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_white_bd_white;
                    case "purple" -> R.drawable.bg_0_white_bd_purple;
                    case "yellow" -> R.drawable.bg_0_white_bd_yellow;
                    case "red" -> R.drawable.bg_0_white_bd_orange;
                    case "blue" -> R.drawable.bg_0_white_bd_blue;
                    case "cyan" -> R.drawable.bg_0_white_bd_cyan;
                    case "dark" -> R.drawable.bg_0_white_bd_dark;
                    case "pink" -> R.drawable.bg_0_white_bd_none;
                    case "brown" -> R.drawable.bg_0_white_bd_brown;
                    case "green" -> R.drawable.bg_0_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_white_bd_gradient_green;
                    // A known fill with an unknown border name also returns 0, as every inner
                    // switch does.
                    default -> 0;
                };
                // Purple fill. A "gradient_dark" border picks bg_0_purple_bd_gradient_orange and
                // "gradient_blue" picks bg_0_purple_bd_gradient_green. Every fill row in every
                // band renames these two borders the same way.
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_purple_bd_white;
                    case "purple" -> R.drawable.bg_0_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_0_purple_bd_yellow;
                    case "red" -> R.drawable.bg_0_purple_bd_orange;
                    case "blue" -> R.drawable.bg_0_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_0_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_0_purple_bd_dark;
                    case "pink" -> R.drawable.bg_0_purple_bd_none;
                    case "brown" -> R.drawable.bg_0_purple_bd_brown;
                    case "green" -> R.drawable.bg_0_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_purple_bd_gradient_green;
                    default -> 0;
                };
                // Yellow fill. Solid borders use bg_0_yellow_ drawables, but the three gradient
                // borders use bg_0_orange_ ones; for example, "gradient_purple" gives
                // bg_0_orange_bd_gradient_purple. The same split holds in all four bands.
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_yellow_bd_white;
                    case "purple" -> R.drawable.bg_0_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_0_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_0_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_0_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_0_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_0_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_0_yellow_bd_none;
                    case "brown" -> R.drawable.bg_0_yellow_bd_brown;
                    case "green" -> R.drawable.bg_0_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_orange_bd_gradient_green;
                    default -> 0;
                };
                // Red fill. A "red" border resolves to bg_0_red_bd_orange, following the
                // solid-fill rule for red borders.
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_red_bd_white;
                    case "purple" -> R.drawable.bg_0_red_bd_purple;
                    case "yellow" -> R.drawable.bg_0_red_bd_yellow;
                    case "red" -> R.drawable.bg_0_red_bd_orange;
                    case "blue" -> R.drawable.bg_0_red_bd_blue;
                    case "cyan" -> R.drawable.bg_0_red_bd_cyan;
                    case "dark" -> R.drawable.bg_0_red_bd_dark;
                    case "pink" -> R.drawable.bg_0_red_bd_none;
                    case "brown" -> R.drawable.bg_0_red_bd_brown;
                    case "green" -> R.drawable.bg_0_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_red_bd_gradient_green;
                    default -> 0;
                };
                // Blue fill, reached from palette index 7. For example, a "cyan" border gives
                // bg_0_blue_bd_cyan.
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_blue_bd_white;
                    case "purple" -> R.drawable.bg_0_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_0_blue_bd_yellow;
                    case "red" -> R.drawable.bg_0_blue_bd_orange;
                    case "blue" -> R.drawable.bg_0_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_0_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_0_blue_bd_dark;
                    case "pink" -> R.drawable.bg_0_blue_bd_none;
                    case "brown" -> R.drawable.bg_0_blue_bd_brown;
                    case "green" -> R.drawable.bg_0_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_blue_bd_gradient_green;
                    default -> 0;
                };
                // Cyan fill, palette index 5. For example, a "brown" border gives
                // bg_0_cyan_bd_brown.
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_cyan_bd_white;
                    case "purple" -> R.drawable.bg_0_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_0_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_0_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_0_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_0_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_0_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_0_cyan_bd_none;
                    case "brown" -> R.drawable.bg_0_cyan_bd_brown;
                    case "green" -> R.drawable.bg_0_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_cyan_bd_gradient_green;
                    default -> 0;
                };
                // Dark fill, palette index 9; the base list has no "dark", but the palettes do.
                // For example, a "green" border gives bg_0_dark_bd_green.
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_dark_bd_white;
                    case "purple" -> R.drawable.bg_0_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_0_dark_bd_yellow;
                    case "red" -> R.drawable.bg_0_dark_bd_orange;
                    case "blue" -> R.drawable.bg_0_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_0_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_0_dark_bd_dark;
                    case "pink" -> R.drawable.bg_0_dark_bd_none;
                    case "brown" -> R.drawable.bg_0_dark_bd_brown;
                    case "green" -> R.drawable.bg_0_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_dark_bd_gradient_green;
                    default -> 0;
                };
                // Pink fill. A pink border gives bg_0_pink_bd_none, the same _none suffix the
                // other solid fills use for a pink border.
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_pink_bd_white;
                    case "purple" -> R.drawable.bg_0_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_0_pink_bd_yellow;
                    case "red" -> R.drawable.bg_0_pink_bd_orange;
                    case "blue" -> R.drawable.bg_0_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_0_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_0_pink_bd_dark;
                    case "pink" -> R.drawable.bg_0_pink_bd_none;
                    case "brown" -> R.drawable.bg_0_pink_bd_brown;
                    case "green" -> R.drawable.bg_0_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_pink_bd_gradient_green;
                    default -> 0;
                };
                // Brown fill, palette index 8. For example, a "white" border gives
                // bg_0_brown_bd_white.
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_brown_bd_white;
                    case "purple" -> R.drawable.bg_0_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_0_brown_bd_yellow;
                    case "red" -> R.drawable.bg_0_brown_bd_orange;
                    case "blue" -> R.drawable.bg_0_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_0_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_0_brown_bd_dark;
                    case "pink" -> R.drawable.bg_0_brown_bd_none;
                    case "brown" -> R.drawable.bg_0_brown_bd_brown;
                    case "green" -> R.drawable.bg_0_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_brown_bd_gradient_green;
                    default -> 0;
                };
                // Green fill, palette index 6. For example, a "yellow" border gives
                // bg_0_green_bd_yellow.
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_green_bd_white;
                    case "purple" -> R.drawable.bg_0_green_bd_purple;
                    case "yellow" -> R.drawable.bg_0_green_bd_yellow;
                    case "red" -> R.drawable.bg_0_green_bd_orange;
                    case "blue" -> R.drawable.bg_0_green_bd_blue;
                    case "cyan" -> R.drawable.bg_0_green_bd_cyan;
                    case "dark" -> R.drawable.bg_0_green_bd_dark;
                    case "pink" -> R.drawable.bg_0_green_bd_none;
                    case "brown" -> R.drawable.bg_0_green_bd_brown;
                    case "green" -> R.drawable.bg_0_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_green_bd_gradient_green;
                    default -> 0;
                };
                // For a gradient_blue fill, red and pink borders use _bd_red and _bd_pink
                // drawables instead of _bd_orange and _bd_none; for example, "red" gives
                // bg_0_gradient_blue_bd_red. The gradient_blue and gradient_dark rows keep this in
                // every band.
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_0_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_0_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_0_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_0_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_0_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_0_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_0_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_0_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_0_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                // Gradient_dark fill, palette index 12, with the same _bd_red and _bd_pink naming
                // as gradient_blue. For example, a "pink" border gives bg_0_gradient_dark_bd_pink.
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_0_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_0_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_0_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_0_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_0_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_0_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_0_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_0_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_0_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                // In this band gradient_purple also uses _bd_red and _bd_pink. In the 26..50 and
                // 76..100 bands it uses _bd_orange and _bd_none, and in 51..75 it uses _bd_red
                // with _bd_none, so each band's row has to be checked on its own.
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_0_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_0_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_0_gradient_purple_bd_red;
                    case "blue" -> R.drawable.bg_0_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_0_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_0_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_0_gradient_purple_bd_pink;
                    case "brown" -> R.drawable.bg_0_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_0_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                // An empty or unlisted fill name, such as "" or "orange", lands here and returns 0
                // without reading the border.
                default -> 0;
            };
        } else if (cornerRadius <= 50) {
            // This is the 26..50 band. A value reaching this point is already known to be above
            // 25. The boundary is inclusive, so a radius of exactly 50 still resolves here, to
            // bg_25_ drawables, and 51 moves on to the next band. The background and border names
            // are the same as in the first band; only the prefix changes.
            return switch (currentBackgroundColor) {
                // The same 13 fills and 13 borders as the first band, under the bg_25_ prefix. For
                // example, radius 26 with fill "white" and border "blue" gives
                // bg_25_white_bd_blue.
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_white_bd_white;
                    case "purple" -> R.drawable.bg_25_white_bd_purple;
                    case "yellow" -> R.drawable.bg_25_white_bd_yellow;
                    case "red" -> R.drawable.bg_25_white_bd_orange;
                    case "blue" -> R.drawable.bg_25_white_bd_blue;
                    case "cyan" -> R.drawable.bg_25_white_bd_cyan;
                    case "dark" -> R.drawable.bg_25_white_bd_dark;
                    case "pink" -> R.drawable.bg_25_white_bd_none;
                    case "brown" -> R.drawable.bg_25_white_bd_brown;
                    case "green" -> R.drawable.bg_25_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_white_bd_gradient_green;
                    default -> 0;
                };
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_purple_bd_white;
                    case "purple" -> R.drawable.bg_25_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_25_purple_bd_yellow;
                    case "red" -> R.drawable.bg_25_purple_bd_orange;
                    case "blue" -> R.drawable.bg_25_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_25_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_25_purple_bd_dark;
                    case "pink" -> R.drawable.bg_25_purple_bd_none;
                    case "brown" -> R.drawable.bg_25_purple_bd_brown;
                    case "green" -> R.drawable.bg_25_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_purple_bd_gradient_green;
                    default -> 0;
                };
                // As in the first band, the gradient borders on a yellow fill switch to
                // bg_25_orange_ drawables, for example bg_25_orange_bd_gradient_orange for
                // "gradient_dark".
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_yellow_bd_white;
                    case "purple" -> R.drawable.bg_25_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_25_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_25_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_25_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_25_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_25_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_25_yellow_bd_none;
                    case "brown" -> R.drawable.bg_25_yellow_bd_brown;
                    case "green" -> R.drawable.bg_25_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_orange_bd_gradient_green;
                    default -> 0;
                };
                // Red fill at radius 26..50. A "red" border gives bg_25_red_bd_orange, and
                // "purple" gives bg_25_red_bd_purple.
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_red_bd_white;
                    case "purple" -> R.drawable.bg_25_red_bd_purple;
                    case "yellow" -> R.drawable.bg_25_red_bd_yellow;
                    case "red" -> R.drawable.bg_25_red_bd_orange;
                    case "blue" -> R.drawable.bg_25_red_bd_blue;
                    case "cyan" -> R.drawable.bg_25_red_bd_cyan;
                    case "dark" -> R.drawable.bg_25_red_bd_dark;
                    case "pink" -> R.drawable.bg_25_red_bd_none;
                    case "brown" -> R.drawable.bg_25_red_bd_brown;
                    case "green" -> R.drawable.bg_25_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_red_bd_gradient_green;
                    default -> 0;
                };
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_blue_bd_white;
                    case "purple" -> R.drawable.bg_25_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_25_blue_bd_yellow;
                    case "red" -> R.drawable.bg_25_blue_bd_orange;
                    case "blue" -> R.drawable.bg_25_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_25_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_25_blue_bd_dark;
                    case "pink" -> R.drawable.bg_25_blue_bd_none;
                    case "brown" -> R.drawable.bg_25_blue_bd_brown;
                    case "green" -> R.drawable.bg_25_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_blue_bd_gradient_green;
                    default -> 0;
                };
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_cyan_bd_white;
                    case "purple" -> R.drawable.bg_25_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_25_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_25_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_25_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_25_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_25_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_25_cyan_bd_none;
                    case "brown" -> R.drawable.bg_25_cyan_bd_brown;
                    case "green" -> R.drawable.bg_25_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_cyan_bd_gradient_green;
                    default -> 0;
                };
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_dark_bd_white;
                    case "purple" -> R.drawable.bg_25_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_25_dark_bd_yellow;
                    case "red" -> R.drawable.bg_25_dark_bd_orange;
                    case "blue" -> R.drawable.bg_25_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_25_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_25_dark_bd_dark;
                    case "pink" -> R.drawable.bg_25_dark_bd_none;
                    case "brown" -> R.drawable.bg_25_dark_bd_brown;
                    case "green" -> R.drawable.bg_25_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_dark_bd_gradient_green;
                    default -> 0;
                };
                // Pink fill at radius 26..50. A pink border again gives the _none drawable,
                // bg_25_pink_bd_none.
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_pink_bd_white;
                    case "purple" -> R.drawable.bg_25_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_25_pink_bd_yellow;
                    case "red" -> R.drawable.bg_25_pink_bd_orange;
                    case "blue" -> R.drawable.bg_25_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_25_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_25_pink_bd_dark;
                    case "pink" -> R.drawable.bg_25_pink_bd_none;
                    case "brown" -> R.drawable.bg_25_pink_bd_brown;
                    case "green" -> R.drawable.bg_25_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_pink_bd_gradient_green;
                    default -> 0;
                };
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_brown_bd_white;
                    case "purple" -> R.drawable.bg_25_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_25_brown_bd_yellow;
                    case "red" -> R.drawable.bg_25_brown_bd_orange;
                    case "blue" -> R.drawable.bg_25_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_25_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_25_brown_bd_dark;
                    case "pink" -> R.drawable.bg_25_brown_bd_none;
                    case "brown" -> R.drawable.bg_25_brown_bd_brown;
                    case "green" -> R.drawable.bg_25_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_brown_bd_gradient_green;
                    default -> 0;
                };
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_green_bd_white;
                    case "purple" -> R.drawable.bg_25_green_bd_purple;
                    case "yellow" -> R.drawable.bg_25_green_bd_yellow;
                    case "red" -> R.drawable.bg_25_green_bd_orange;
                    case "blue" -> R.drawable.bg_25_green_bd_blue;
                    case "cyan" -> R.drawable.bg_25_green_bd_cyan;
                    case "dark" -> R.drawable.bg_25_green_bd_dark;
                    case "pink" -> R.drawable.bg_25_green_bd_none;
                    case "brown" -> R.drawable.bg_25_green_bd_brown;
                    case "green" -> R.drawable.bg_25_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_green_bd_gradient_green;
                    default -> 0;
                };
                // Gradient_blue fill at radius 26..50 keeps the _bd_red and _bd_pink names, for
                // example bg_25_gradient_blue_bd_red for a "red" border.
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_25_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_25_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_25_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_25_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_25_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_25_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_25_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_25_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_25_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_25_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_25_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_25_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_25_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_25_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_25_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_25_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_25_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_25_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                // Unlike the same row in the 0..25 band, "red" gives
                // bg_25_gradient_purple_bd_orange here and "pink" gives
                // bg_25_gradient_purple_bd_none.
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_25_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_25_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_25_gradient_purple_bd_orange;
                    case "blue" -> R.drawable.bg_25_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_25_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_25_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_25_gradient_purple_bd_none;
                    case "brown" -> R.drawable.bg_25_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_25_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                // Unknown or empty fill names return 0 in this band as well.
                default -> 0;
            };
        } else if (cornerRadius <= 75) {
            // This is the 51..75 band, which picks bg_50_ drawables. A radius of 60 or exactly
            // 75 resolves here; 76 moves on to the last band.
            return switch (currentBackgroundColor) {
                // bg_50_ drawables for radius 51..75. For example, radius 75 with fill "white" and
                // border "cyan" gives bg_50_white_bd_cyan, and 76 would move to bg_75_.
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_white_bd_white;
                    case "purple" -> R.drawable.bg_50_white_bd_purple;
                    case "yellow" -> R.drawable.bg_50_white_bd_yellow;
                    case "red" -> R.drawable.bg_50_white_bd_orange;
                    case "blue" -> R.drawable.bg_50_white_bd_blue;
                    case "cyan" -> R.drawable.bg_50_white_bd_cyan;
                    case "dark" -> R.drawable.bg_50_white_bd_dark;
                    case "pink" -> R.drawable.bg_50_white_bd_none;
                    case "brown" -> R.drawable.bg_50_white_bd_brown;
                    case "green" -> R.drawable.bg_50_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_white_bd_gradient_green;
                    default -> 0;
                };
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_purple_bd_white;
                    case "purple" -> R.drawable.bg_50_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_50_purple_bd_yellow;
                    case "red" -> R.drawable.bg_50_purple_bd_orange;
                    case "blue" -> R.drawable.bg_50_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_50_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_50_purple_bd_dark;
                    case "pink" -> R.drawable.bg_50_purple_bd_none;
                    case "brown" -> R.drawable.bg_50_purple_bd_brown;
                    case "green" -> R.drawable.bg_50_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_purple_bd_gradient_green;
                    default -> 0;
                };
                // Yellow fill at radius 51..75. Solid borders stay on bg_50_yellow_, and gradient
                // borders use bg_50_orange_, such as bg_50_orange_bd_gradient_green for
                // "gradient_blue".
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_yellow_bd_white;
                    case "purple" -> R.drawable.bg_50_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_50_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_50_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_50_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_50_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_50_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_50_yellow_bd_none;
                    case "brown" -> R.drawable.bg_50_yellow_bd_brown;
                    case "green" -> R.drawable.bg_50_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_orange_bd_gradient_green;
                    default -> 0;
                };
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_red_bd_white;
                    case "purple" -> R.drawable.bg_50_red_bd_purple;
                    case "yellow" -> R.drawable.bg_50_red_bd_yellow;
                    case "red" -> R.drawable.bg_50_red_bd_orange;
                    case "blue" -> R.drawable.bg_50_red_bd_blue;
                    case "cyan" -> R.drawable.bg_50_red_bd_cyan;
                    case "dark" -> R.drawable.bg_50_red_bd_dark;
                    case "pink" -> R.drawable.bg_50_red_bd_none;
                    case "brown" -> R.drawable.bg_50_red_bd_brown;
                    case "green" -> R.drawable.bg_50_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_red_bd_gradient_green;
                    default -> 0;
                };
                // Blue fill at radius 51..75. For example, a "dark" border gives
                // bg_50_blue_bd_dark.
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_blue_bd_white;
                    case "purple" -> R.drawable.bg_50_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_50_blue_bd_yellow;
                    case "red" -> R.drawable.bg_50_blue_bd_orange;
                    case "blue" -> R.drawable.bg_50_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_50_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_50_blue_bd_dark;
                    case "pink" -> R.drawable.bg_50_blue_bd_none;
                    case "brown" -> R.drawable.bg_50_blue_bd_brown;
                    case "green" -> R.drawable.bg_50_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_blue_bd_gradient_green;
                    default -> 0;
                };
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_cyan_bd_white;
                    case "purple" -> R.drawable.bg_50_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_50_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_50_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_50_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_50_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_50_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_50_cyan_bd_none;
                    case "brown" -> R.drawable.bg_50_cyan_bd_brown;
                    case "green" -> R.drawable.bg_50_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_cyan_bd_gradient_green;
                    default -> 0;
                };
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_dark_bd_white;
                    case "purple" -> R.drawable.bg_50_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_50_dark_bd_yellow;
                    case "red" -> R.drawable.bg_50_dark_bd_orange;
                    case "blue" -> R.drawable.bg_50_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_50_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_50_dark_bd_dark;
                    case "pink" -> R.drawable.bg_50_dark_bd_none;
                    case "brown" -> R.drawable.bg_50_dark_bd_brown;
                    case "green" -> R.drawable.bg_50_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_dark_bd_gradient_green;
                    default -> 0;
                };
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_pink_bd_white;
                    case "purple" -> R.drawable.bg_50_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_50_pink_bd_yellow;
                    case "red" -> R.drawable.bg_50_pink_bd_orange;
                    case "blue" -> R.drawable.bg_50_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_50_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_50_pink_bd_dark;
                    case "pink" -> R.drawable.bg_50_pink_bd_none;
                    case "brown" -> R.drawable.bg_50_pink_bd_brown;
                    case "green" -> R.drawable.bg_50_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_pink_bd_gradient_green;
                    default -> 0;
                };
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_brown_bd_white;
                    case "purple" -> R.drawable.bg_50_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_50_brown_bd_yellow;
                    case "red" -> R.drawable.bg_50_brown_bd_orange;
                    case "blue" -> R.drawable.bg_50_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_50_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_50_brown_bd_dark;
                    case "pink" -> R.drawable.bg_50_brown_bd_none;
                    case "brown" -> R.drawable.bg_50_brown_bd_brown;
                    case "green" -> R.drawable.bg_50_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_brown_bd_gradient_green;
                    default -> 0;
                };
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_green_bd_white;
                    case "purple" -> R.drawable.bg_50_green_bd_purple;
                    case "yellow" -> R.drawable.bg_50_green_bd_yellow;
                    case "red" -> R.drawable.bg_50_green_bd_orange;
                    case "blue" -> R.drawable.bg_50_green_bd_blue;
                    case "cyan" -> R.drawable.bg_50_green_bd_cyan;
                    case "dark" -> R.drawable.bg_50_green_bd_dark;
                    case "pink" -> R.drawable.bg_50_green_bd_none;
                    case "brown" -> R.drawable.bg_50_green_bd_brown;
                    case "green" -> R.drawable.bg_50_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_green_bd_gradient_green;
                    default -> 0;
                };
                // Gradient_blue fill at radius 51..75. For example, a "pink" border gives
                // bg_50_gradient_blue_bd_pink.
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_50_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_50_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_50_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_50_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_50_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_50_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_50_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_50_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_50_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_50_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_50_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_50_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_50_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_50_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_50_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_50_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_50_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_50_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                // In this band gradient_purple mixes the two naming schemes: "red" gives
                // bg_50_gradient_purple_bd_red, but "pink" gives bg_50_gradient_purple_bd_none.
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_50_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_50_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_50_gradient_purple_bd_red;
                    case "blue" -> R.drawable.bg_50_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_50_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_50_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_50_gradient_purple_bd_none;
                    case "brown" -> R.drawable.bg_50_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_50_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                // Unknown or empty fill names return 0 here too.
                default -> 0;
            };
        } else if (cornerRadius <= 100) {
            // This is the 76..100 band, which picks bg_75_ drawables. 100 is the highest radius
            // that any preset serves.
            return switch (currentBackgroundColor) {
                // bg_75_ drawables for radius 76..100. For example, radius 90 with fill "white"
                // and border "brown" gives bg_75_white_bd_brown.
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_white_bd_white;
                    case "purple" -> R.drawable.bg_75_white_bd_purple;
                    case "yellow" -> R.drawable.bg_75_white_bd_yellow;
                    case "red" -> R.drawable.bg_75_white_bd_orange;
                    case "blue" -> R.drawable.bg_75_white_bd_blue;
                    case "cyan" -> R.drawable.bg_75_white_bd_cyan;
                    case "dark" -> R.drawable.bg_75_white_bd_dark;
                    case "pink" -> R.drawable.bg_75_white_bd_none;
                    case "brown" -> R.drawable.bg_75_white_bd_brown;
                    case "green" -> R.drawable.bg_75_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_white_bd_gradient_green;
                    default -> 0;
                };
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_purple_bd_white;
                    case "purple" -> R.drawable.bg_75_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_75_purple_bd_yellow;
                    case "red" -> R.drawable.bg_75_purple_bd_orange;
                    case "blue" -> R.drawable.bg_75_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_75_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_75_purple_bd_dark;
                    case "pink" -> R.drawable.bg_75_purple_bd_none;
                    case "brown" -> R.drawable.bg_75_purple_bd_brown;
                    case "green" -> R.drawable.bg_75_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_purple_bd_gradient_green;
                    default -> 0;
                };
                // Yellow fill at radius 76..100. Solid borders use bg_75_yellow_, and gradient
                // borders use bg_75_orange_, such as bg_75_orange_bd_gradient_purple.
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_yellow_bd_white;
                    case "purple" -> R.drawable.bg_75_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_75_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_75_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_75_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_75_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_75_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_75_yellow_bd_none;
                    case "brown" -> R.drawable.bg_75_yellow_bd_brown;
                    case "green" -> R.drawable.bg_75_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_orange_bd_gradient_green;
                    default -> 0;
                };
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_red_bd_white;
                    case "purple" -> R.drawable.bg_75_red_bd_purple;
                    case "yellow" -> R.drawable.bg_75_red_bd_yellow;
                    case "red" -> R.drawable.bg_75_red_bd_orange;
                    case "blue" -> R.drawable.bg_75_red_bd_blue;
                    case "cyan" -> R.drawable.bg_75_red_bd_cyan;
                    case "dark" -> R.drawable.bg_75_red_bd_dark;
                    case "pink" -> R.drawable.bg_75_red_bd_none;
                    case "brown" -> R.drawable.bg_75_red_bd_brown;
                    case "green" -> R.drawable.bg_75_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_red_bd_gradient_green;
                    default -> 0;
                };
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_blue_bd_white;
                    case "purple" -> R.drawable.bg_75_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_75_blue_bd_yellow;
                    case "red" -> R.drawable.bg_75_blue_bd_orange;
                    case "blue" -> R.drawable.bg_75_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_75_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_75_blue_bd_dark;
                    case "pink" -> R.drawable.bg_75_blue_bd_none;
                    case "brown" -> R.drawable.bg_75_blue_bd_brown;
                    case "green" -> R.drawable.bg_75_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_blue_bd_gradient_green;
                    default -> 0;
                };
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_cyan_bd_white;
                    case "purple" -> R.drawable.bg_75_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_75_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_75_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_75_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_75_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_75_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_75_cyan_bd_none;
                    case "brown" -> R.drawable.bg_75_cyan_bd_brown;
                    case "green" -> R.drawable.bg_75_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_cyan_bd_gradient_green;
                    default -> 0;
                };
                // Dark fill at radius 76..100. For example, a "red" border gives
                // bg_75_dark_bd_orange.
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_dark_bd_white;
                    case "purple" -> R.drawable.bg_75_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_75_dark_bd_yellow;
                    case "red" -> R.drawable.bg_75_dark_bd_orange;
                    case "blue" -> R.drawable.bg_75_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_75_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_75_dark_bd_dark;
                    case "pink" -> R.drawable.bg_75_dark_bd_none;
                    case "brown" -> R.drawable.bg_75_dark_bd_brown;
                    case "green" -> R.drawable.bg_75_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_dark_bd_gradient_green;
                    default -> 0;
                };
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_pink_bd_white;
                    case "purple" -> R.drawable.bg_75_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_75_pink_bd_yellow;
                    case "red" -> R.drawable.bg_75_pink_bd_orange;
                    case "blue" -> R.drawable.bg_75_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_75_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_75_pink_bd_dark;
                    case "pink" -> R.drawable.bg_75_pink_bd_none;
                    case "brown" -> R.drawable.bg_75_pink_bd_brown;
                    case "green" -> R.drawable.bg_75_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_pink_bd_gradient_green;
                    default -> 0;
                };
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_brown_bd_white;
                    case "purple" -> R.drawable.bg_75_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_75_brown_bd_yellow;
                    case "red" -> R.drawable.bg_75_brown_bd_orange;
                    case "blue" -> R.drawable.bg_75_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_75_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_75_brown_bd_dark;
                    case "pink" -> R.drawable.bg_75_brown_bd_none;
                    case "brown" -> R.drawable.bg_75_brown_bd_brown;
                    case "green" -> R.drawable.bg_75_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_brown_bd_gradient_green;
                    default -> 0;
                };
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_green_bd_white;
                    case "purple" -> R.drawable.bg_75_green_bd_purple;
                    case "yellow" -> R.drawable.bg_75_green_bd_yellow;
                    case "red" -> R.drawable.bg_75_green_bd_orange;
                    case "blue" -> R.drawable.bg_75_green_bd_blue;
                    case "cyan" -> R.drawable.bg_75_green_bd_cyan;
                    case "dark" -> R.drawable.bg_75_green_bd_dark;
                    case "pink" -> R.drawable.bg_75_green_bd_none;
                    case "brown" -> R.drawable.bg_75_green_bd_brown;
                    case "green" -> R.drawable.bg_75_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_green_bd_gradient_green;
                    default -> 0;
                };
                // Gradient_blue fill at radius 76..100. For example, a "red" border gives
                // bg_75_gradient_blue_bd_red.
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_75_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_75_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_75_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_75_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_75_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_75_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_75_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_75_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_75_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_75_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_75_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_75_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_75_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_75_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_75_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_75_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_75_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_75_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                // As in the 26..50 band, gradient_purple here maps "red" to
                // bg_75_gradient_purple_bd_orange and "pink" to bg_75_gradient_purple_bd_none.
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_75_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_75_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_75_gradient_purple_bd_orange;
                    case "blue" -> R.drawable.bg_75_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_75_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_75_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_75_gradient_purple_bd_none;
                    case "brown" -> R.drawable.bg_75_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_75_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                // An unknown fill in the last band returns 0, the same value the fall-through
                // below returns for radii above 100.
                default -> 0;
            };
        }
        // This line is reached only when cornerRadius is above 100, for example 101 or
        // Integer.MAX_VALUE. Each band returns the result of its own switch, including 0 for
        // unknown names. Values above 100 are not clamped down to the last band.
        return 0;
    }
}
