/*
 * Starts the home tutorial with its static TutorialState flags cleared. It taps the home page's
 * three Next buttons in the order btn_next1, btn_next3, btn_next2, then expects all three guides
 * and both shadows to be gone.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.activity.HomeTutorialActivity;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tutorial.TutorialState;

@RunWith(RobolectricTestRunner.class)
public class FontsHomeFragmentTest {

    /** The tutorial's home page: each guide closes as its Next is tapped, the last one too. */
    @Test
    public void guidesCloseAtTheEnd() throws Exception {
        // TutorialState holds static flags that outlive a test, so they are reset before the
        // activity reads them.
        TutorialState.showGuideItems = false;
        TutorialState.tutorialSkipped = false;
        HomeTutorialActivity tutorial = (HomeTutorialActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), HomeTutorialActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // f0 is the tag of the pager's first fragment, the home page.
        View home = tutorial.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        for (int button : new int[] {R.id.btn_next1, R.id.btn_next3, R.id.btn_next2}) {
            home.findViewById(button).performClick();
            // Idling after each tap lets the next guide appear before its button is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int guide : new int[] {R.id.viewGuildHome1, R.id.viewGuildHome2, R.id.viewGuildHome3, R.id.shadowGuide3, R.id.shadowGuide4}) {
            assertEquals(View.GONE, home.findViewById(guide).getVisibility());
        }
    }
}
