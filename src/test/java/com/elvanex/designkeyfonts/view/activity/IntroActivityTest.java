package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elvanex.designkeyfonts.Launcher;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.keyboard.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private static String leaveIntro() throws Exception {
        Activity intro = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        for (int tap = 0; tap < 3; tap++) {
            intro.findViewById(R.id.btnNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void afterASkippedTutorialTheIntroLeadsToPermissionThenHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PrefsHelper.putBoolean(app, "SKIP_LOAD_GUIDE_FIRST_HOME", true);
        assertEquals(PermissionActivity.class.getName(), leaveIntro());
        PrefsHelper.putBoolean(app, "PERMISSION_SCREEN", true);
        assertEquals(HomeActivity.class.getName(), leaveIntro());
    }
}
