/*
 * Checks where the three-page intro leads and how it handles ads. leaveIntro taps Next three times
 * and reads the activity that was started. After a skipped tutorial, it goes to PermissionActivity
 * until the permission screen flag is set, and to HomeActivity after that. With ads allowed
 * through a shadow but none served, the ad frame stays hidden on both pages. The static AdFlags
 * are restored in a finally block.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elvanex.designkeyfonts.Launcher;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.keyboard.PrefsHelper;
import config.AdFlags;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /** Ad settings that allow ads; the ad service still has none to serve, so each request fails. */
    @Implements(className = "ads.AppConfig")
    public static class AdsOn {
        /**
         * Robolectric only applies shadows to classes it instruments, hence the test's
         * instrumentedPackages = "ads".
         */
        @Implementation
        public boolean isEnabled() {
            return true;
        }
    }

    private static String leaveIntro() throws Exception {
        Activity intro = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        for (int tap = 0; tap < 3; tap++) {
            intro.findViewById(R.id.btnNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reads the activity the third Next started, taken from the application's started-activity
        // queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void afterASkippedTutorialTheIntroLeadsToPermissionThenHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PrefsHelper.putBoolean(app, "SKIP_LOAD_GUIDE_FIRST_HOME", true);
        assertEquals(PermissionActivity.class.getName(), leaveIntro());
        // Once the permission screen flag is set, the same intro path skips PermissionActivity and
        // goes to HomeActivity.
        PrefsHelper.putBoolean(app, "PERMISSION_SCREEN", true);
        assertEquals(HomeActivity.class.getName(), leaveIntro());
    }

    @Test
    @Config(shadows = AdsOn.class, instrumentedPackages = "ads")
    public void aFailedAdLeavesNoEmptySlotOnAnyPage() throws Exception {
        // Both intro pages are flagged for ads; the finally block resets these static flags so
        // later tests see them off.
        AdFlags.AD_PAGE_ONE = AdFlags.AD_PAGE_TWO = true;
        try {
            IntroActivity intro = (IntroActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
            // A failed ad request leaves the ad frame GONE, both on the first page and after Next
            // moves to page 1.
            assertEquals(View.GONE, intro.binding.frAds.getVisibility());
            intro.binding.btnNext.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, intro.binding.vpContainer.getCurrentItem());
            assertEquals(View.GONE, intro.binding.frAds.getVisibility());
        } finally {
            AdFlags.AD_PAGE_ONE = AdFlags.AD_PAGE_TWO = false;
        }
    }
}
