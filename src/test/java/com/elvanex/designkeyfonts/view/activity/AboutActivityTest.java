/*
 * Opens the about screen through Launcher.start and checks that the version line is the version
 * label followed by 1.2.0, and that the back arrow finishes the activity.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elvanex.designkeyfonts.Launcher;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** About shows the version and its back arrow closes it. */
    @Test
    public void versionAndBack() throws Exception {
        Activity about = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        // The label and the number are joined by a single space.
        assertEquals(about.getString(R.string.version) + " 1.2.0", ((TextView) about.findViewById(R.id.versionText)).getText().toString());
        about.findViewById(R.id.backButton).performClick();
        // Finishing is checked rather than destruction, since Robolectric does not run the rest of
        // the lifecycle by itself after finish.
        assertTrue(about.isFinishing());
    }
}
