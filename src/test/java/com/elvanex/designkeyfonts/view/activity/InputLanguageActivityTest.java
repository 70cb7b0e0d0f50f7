/*
 * Starts the input-language screen directly and checks that its header is shown with the title
 * Input language, and that the back arrow finishes it.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elvanex.designkeyfonts.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputLanguageActivityTest {

    /** Started by the system (nothing in the app starts it): header shown, the back arrow closes it. */
    @Test
    public void headerAndBack() throws Exception {
        // An ACTION_MAIN intent with an explicit class name starts the screen as an outside caller
        // would, with no extras.
        InputLanguageActivity screen = (InputLanguageActivity) Launcher.start(new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), InputLanguageActivity.class.getName()));
        assertEquals(View.VISIBLE, screen.binding.tvHeader.getVisibility());
        assertEquals("Input language", screen.binding.tvHeader.getText().toString());
        screen.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }
}
