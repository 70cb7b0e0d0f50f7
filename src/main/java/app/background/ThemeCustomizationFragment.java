package app.background;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.adapter.ColorAdapter;
import app.binding.ButtonFragmentBinding;
import app.keyboard.BooleanPrefs;
import app.keyboard.FontPrefs;
import app.settings.KeyboardStyle;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

import model.ColorItem;

import java.util.ArrayList;

import theme.KeyBackgroundSetter;

/**
 * Holds one adapter and item list per color list: base, primary and secondary tab, and primary and
 * secondary palette.
 */
public class ThemeCustomizationFragment extends Fragment {


    public ColorAdapter baseColorAdapter;
    public ColorAdapter primaryTabAdapter;
    public ColorAdapter secondaryTabAdapter;
    public ColorAdapter primaryPaletteAdapter;
    public ColorAdapter secondaryPaletteAdapter;

    public BooleanPrefs themeHelper;
    ButtonFragmentBinding binding;
    KeyBackgroundSetter keyBackgroundSetter;
    public int defaultAlpha = 127; // Default alpha value (50% transparent)
    public int currentAlpha = 127;
    String[] baseColorNames = {
            "white", "pink", "purple", "yellow", "red", "cyan", "green", "blue", "brown"
    };
    /**
     * allColorNames holds the same entries; baseColorNames lacks "dark" and the gradient names.
     */
    String[] gradientColorNames = {
            "white", "pink", "purple", "yellow", "red", "cyan", "green",
            "blue", "brown", "dark", "gradient_purple", "gradient_blue", "gradient_dark"
    };

    String[] allColorNames = {
            "white", "pink", "purple", "yellow", "red", "cyan", "green",
            "blue", "brown", "dark", "gradient_purple", "gradient_blue", "gradient_dark"
    };

    ArrayList<ColorItem> baseColorItems = new ArrayList<>();
    ArrayList<ColorItem> primaryTabItems = new ArrayList<>();
    ArrayList<ColorItem> primaryPaletteItems = new ArrayList<>();
    ArrayList<ColorItem> secondaryTabItems = new ArrayList<>();
    ArrayList<ColorItem> secondaryPaletteItems = new ArrayList<>();
    CustomizationActivity customizationActivity = new CustomizationActivity();
    /**
     * Until a color is picked, the OFF branch builds backgrounds from these "white" defaults.
     */
    private String primaryColorName = "white";
    private String backgroundColor = "white";
    private String secondaryColorName = "white";
    private String secondaryTabColor = "white";
    private int keyOpacity = 0;
    private String backgroundColor2 = "#282828";
    private  int baseColorIndex = 0;
    private  int primaryTabIndex = 0;
    private  int savedTextIndex = 0;
    private  int primaryPaletteIndex = 0;
    private  int savedStyleIndex = 0;
    private int outlineOpacity = 0;
    public int opacity = 100;




    /**
     * Selects the right tab of the non-text key section, updates the tab styling
     * and shows the secondary palette adapter in the color list.
     */
    private void selectTab(View tab) {
        binding.nonTextKeyRightTabText.setSelected(true);
        binding.nonTextKeyLeftTabText.setSelected(false);
        binding.nonTextKeyLeftTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_type_color));
        binding.nonTextKeyRightTabText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_color));
        // The selected tab card gets the tinted background and the other goes back to white.
        binding.nonTextKeyLeftTabCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.nonTextKeyRightTabCard.setCardBackgroundColor(Color.parseColor("#E8EBFF"));
        // Passing false keeps the current item views so the secondary palette adapter rebinds
        // them, instead of removing and recycling them all on each tab switch.
        binding.nonTextKeyColorList.swapAdapter(secondaryPaletteAdapter, false);
    }


    /**
     * Handles auto-key switch toggle. When ON: applies the preset theme key drawables at full alpha.
     * When OFF: restores the key backgrounds from the selected colors at the default alpha.
     */
    private void onAutoKeyChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Each preset drawable goes to both KeyboardStyle and keyBackgroundSetter: key2 for
            // text keys, key1 for pressed and non-text keys, key4 for the alternate and space key.
            KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_anime_theme5_key2);
            keyBackgroundSetter.setTextKeyColor(R.drawable.bg_anime_theme5_key2);
            KeyboardStyle.getInstance().setMargin(0);
            // Update FontPrefs with new auto key state
            FontPrefs.getInstance().putInt2("auto_key", 0);
            // 255 is the top of the 0–255 alpha range that defaultAlpha's 127 also uses, so preset
            // drawables show at full opacity rather than half.
            KeyboardStyle.getInstance().setAlpha(255);
            KeyboardStyle.getInstance().setAlphaPressed(255);
            KeyboardStyle.getInstance().setKeyPressBackground(R.drawable.bg_anime_theme5_key1);
            keyBackgroundSetter.setNonTextKeyColor(R.drawable.bg_anime_theme5_key1);
            KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_anime_theme5_key4);
            keyBackgroundSetter.setSpaceKeyColor(R.drawable.bg_anime_theme5_key4);


        } else {
            // When auto key is turned off, reset auto-key and use the default alpha
            FontPrefs.getInstance().putInt2("auto_key", 0);
            // Pressed and normal backgrounds get the same primary drawable here, while non-text
            // and space keys share the secondary pair.
            KeyboardStyle.getInstance().setAlpha(defaultAlpha);
            KeyboardStyle.getInstance().setAlphaPressed(defaultAlpha);
            KeyboardStyle.getInstance().setKeyBackground(getBackgroundResource(backgroundColor, primaryColorName));
            KeyboardStyle.getInstance().setKeyPressBackground(getBackgroundResource(backgroundColor, primaryColorName));
            keyBackgroundSetter.setNonTextKeyColor(getBackgroundResource(secondaryTabColor, secondaryColorName));
            keyBackgroundSetter.setTextKeyColor(getBackgroundResource(backgroundColor, primaryColorName));
            keyBackgroundSetter.setSpaceKeyColor(getBackgroundResource(secondaryTabColor, secondaryColorName));
        }
    }
}
