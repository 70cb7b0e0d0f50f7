/*
 * Walks the first-run home tutorial. A ViewPager2 hosts page fragments, and overlay guides in the
 * activity step the user between pages. startAtFontsStep clears the static TutorialState flags and
 * taps the three guides on page 0, which lands on the fonts page. One test steps the guides
 * through pages 1 to 3 and back, then skips to PermissionActivity; the other sets up an enabled
 * keyboard, notification permission and a language, so Next goes straight to HomeActivity.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.elvanex.designkeyfonts.Launcher;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.binding.AppHomeTutorialBinding;
import app.keyboard.FontPrefs;
import app.keyboard.PrefsHelper;
import app.tutorial.TutorialState;

@RunWith(RobolectricTestRunner.class)
public class HomeTutorialActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(HomeTutorialActivity tutorial, int position, int id) {
        // A view inside the pager page at that position, found through ViewPager2's
        // "f"-plus-position fragment tag; requireView throws if the page has no view yet.
        return tutorial.getSupportFragmentManager().findFragmentByTag("f" + position).requireView().findViewById(id);
    }

    /** A first start of the tutorial, walked through the three guides of the home page. */
    private HomeTutorialActivity startAtFontsStep() throws Exception {
        // The TutorialState flags are static, so they are reset before each start so that values
        // from an earlier test don't carry over.
        TutorialState.showGuideItems = false;
        TutorialState.tutorialSkipped = false;
        HomeTutorialActivity tutorial = (HomeTutorialActivity) Launcher.start(new Intent(app, HomeTutorialActivity.class));
        idle();
        // Page 0's guide buttons are tapped in the order next1, next3, next2, each followed by an
        // idle so the pager settles.
        for (int button : new int[] {R.id.btn_next1, R.id.btn_next3, R.id.btn_next2}) {
            page(tutorial, 0, button).performClick();
            idle();
        }
        return tutorial;
    }

    @Test
    public void guideStepsAdvanceAndSkipLeavesForPermission() throws Exception {
        HomeTutorialActivity tutorial = startAtFontsStep();
        AppHomeTutorialBinding views = tutorial.binding;
        assertEquals(1, views.tutorialPager.getCurrentItem());
        assertEquals(View.VISIBLE, views.guideHomeView1.getVisibility());
        // While the first guide overlay is shown, the fonts page's own items are hidden.
        assertEquals(View.GONE, page(tutorial, 1, R.id.item_1).getVisibility());
        views.btnNext1.performClick();
        idle();
        assertEquals(2, views.tutorialPager.getCurrentItem());
        assertEquals(View.VISIBLE, views.guideHomeView2.getVisibility());
        views.btnNext2.performClick();
        idle();
        assertEquals(3, views.tutorialPager.getCurrentItem());
        assertEquals(View.VISIBLE, views.guideHomeView3.getVisibility());
        assertTrue(views.settingIcon.isSelected());
        views.btnNext3.performClick();
        idle();
        // The third guide returns the pager to page 1 and hides the overlay, which shows the
        // page's items.
        assertEquals(1, views.tutorialPager.getCurrentItem());
        assertEquals(View.GONE, views.guideHomeView1.getVisibility());
        // The fonts page's own Next and Skip lead on.
        assertEquals(View.VISIBLE, page(tutorial, 1, R.id.item_1).getVisibility());
        assertEquals(View.VISIBLE, page(tutorial, 1, R.id.item_2).getVisibility());

        page(tutorial, 1, R.id.btn_skip).performClick();
        // Skip stores both the skip flag and the guide-shown flag, then opens PermissionActivity
        // and finishes.
        assertTrue(PrefsHelper.getBoolean(app, "SKIP_LOAD_GUIDE_FIRST_HOME", false));
        assertTrue(PrefsHelper.getBoolean(app, "LOAD_GUIDE_FIRST_HOME", false));
        assertEquals(PermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void aReadyKeyboardLeavesTheTutorialForHome() throws Exception {
        InputMethodManager methods = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The app's keyboard service is listed as an enabled input method, so the keyboard counts
        // as set up.
        shadowOf(methods).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                app.getPackageName(), "com.elvanex.designkeyfonts.view.service.NTDKeyboardService", "Keyboard", null)));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FontPrefs.getInstance().putString("code_lang", "en");
        HomeTutorialActivity tutorial = startAtFontsStep();
        for (View next : new View[] {tutorial.binding.btnNext1, tutorial.binding.btnNext2, tutorial.binding.btnNext3}) {
            next.performClick();
            idle();
        }
        assertEquals(View.VISIBLE, page(tutorial, 1, R.id.item_1).getVisibility());
        page(tutorial, 1, R.id.btn_next).performClick();
        // A default of true makes this assertion pass only if false was actually stored.
        assertFalse(PrefsHelper.getBoolean(app, "SKIP_LOAD_GUIDE_FIRST_HOME", true));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
