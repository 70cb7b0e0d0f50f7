/*
 * Checks that switching the transparent-keys box on the button tab on and off again leaves the
 * earlier lens choice in place. It picks a lens from the list of the SoundVolumeFragment shown on
 * the lens tab, and confirms the KeyboardStyle singleton holds R.raw.ghost. It then clicks the box
 * twice and expects the same lens id.
 */
package app.background;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Themes;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.KeyboardStyle;

/** A tall screen, so the customization tabs' lists fit under the preview keyboard. */
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner.class)
public class ThemeCustomizationFragmentTest {

    /** The transparent box turned on and off again gives back the lens effect picked before. */
    @Test
    public void autoKeyOffKeepsLens() throws Exception {
        Themes.freshStart();
        CustomizationActivity custom = CustomizationActivityTest.chooseBackground();
        CustomizationActivityTest.tab(custom.binding.llLens);
        for (Fragment fragment : custom.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SoundVolumeFragment) {
                // Adds item 3 of that fragment's list, which the assertion after the loop requires
                // to be the ghost lens.
                CustomizationActivityTest.add((RecyclerView) fragment.requireView().findViewById(R.id.gradientThemeRV), 3);
            }
        }
        assertEquals(R.raw.ghost, KeyboardStyle.getInstance().getLenResId());
        CustomizationActivityTest.tab(custom.binding.llButton);
        // Two clicks return the box to its starting state, so only the effect on the lens is under
        // test.
        custom.findViewById(R.id.cbTransparent).performClick();
        custom.findViewById(R.id.cbTransparent).performClick();
        assertEquals(R.raw.ghost, KeyboardStyle.getInstance().getLenResId());
    }
}
