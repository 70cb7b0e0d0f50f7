/*
 * Checks that the key-gap bar on the size tab opens in step with the preview keyboard. It records
 * the horizontal gap shown when the tab opens, drags the bar to the position it already holds, and
 * requires the preview's gap to be unchanged, so the opening position and the drag handler agree
 * on the same gap.
 */
package app.background;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import com.elvanex.designkeyfonts.Themes;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tall screen, so the customization tabs' lists fit under the preview keyboard. */
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner.class)
public class SliderFragmentTest {

    /** The size tab opens with the key gap its bar gives when dragged there. */
    @Test
    public void keyGapOnOpen() throws Exception {
        Themes.freshStart();
        CustomizationActivity custom = CustomizationActivityTest.chooseBackground();
        CustomizationActivityTest.tab(custom.binding.llFont);
        SeekBar keyGap = custom.findViewById(R.id.sbSpaceButton);
        // Read before any drag, so it holds only what the tab set up on opening.
        int shown = custom.binding.keyboardView.getHorizontalGap();
        CustomizationActivityTest.drag(keyGap, keyGap.getProgress());
        assertEquals(custom.binding.keyboardView.getHorizontalGap(), shown);
    }
}
