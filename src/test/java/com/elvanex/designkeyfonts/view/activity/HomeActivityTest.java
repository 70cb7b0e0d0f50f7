/*
 * Checks the home screen. The four tab buttons each switch the pager and move the selected mark.
 * The create button opens the background chooser, and while the interstitial flag is on, it keeps
 * a 15-second timestamp in prefs. Back shows the rating dialog once, counting each back press. The
 * remote flag is static, so it is reset after every test.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.Themes;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.background.ListFragment;
import app.background.MyKeyboardFragment;
import app.background.SettingsFragment;
import app.background.ThemeCategoriesFragment;
import app.keyboard.PrefsHelper;
import app.keyboard.RatingPrefs;
import config.RemoteConfig;
import databinding.ActivityHomeBinding;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HomeActivity start() throws Exception {
        HomeActivity home = (HomeActivity) Launcher.start(new Intent(app, HomeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Pops the next started activity from the application's queue, so each call reads the activity
     * the latest click opened.
     */
    private String opened() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void remoteFlagOff() {
        // The flag is static and survives into later tests, so it is turned off after every test.
        RemoteConfig.interstitialEnabled = false;
    }

    @Test
    public void tabsSwitchThePagerAndCreateOpensTheBackgroundChooser() throws Exception {
        Themes.freshStart();
        HomeActivity home = start();
        ActivityHomeBinding views = home.binding;
        View[] buttons = {views.firstTabButton, views.secondTabButton, views.thirdTabButton, views.fourthTabButton};
        View[] marks = {views.firstTab, views.secondTab, views.thirdTab, views.fourthTab};
        Class<?>[] pages = {ThemeCategoriesFragment.class, ListFragment.class, MyKeyboardFragment.class, SettingsFragment.class};
        // The order 1, 2, 3, 0 makes every click change the page and ends back on the first one.
        for (int tab : new int[] {1, 2, 3, 0}) {
            buttons[tab].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, views.viewPager.getCurrentItem());
            // ViewPager2's fragment adapter tags each page fragment "f" followed by its position.
            assertEquals(pages[tab], home.getSupportFragmentManager().findFragmentByTag("f" + tab).getClass());
            for (int other = 0; other < 4; other++) assertEquals(other == tab, marks[other].isSelected());
        }

        RemoteConfig.interstitialEnabled = true;
        views.backgroundButton.performClick();
        assertEquals(ChooseBackgroundActivity.class.getName(), opened());
        // The first create with the flag on stores a nonzero AFTER_15_SECOND timestamp.
        long shown = PrefsHelper.getLong(app, "AFTER_15_SECOND", 0L);
        assertTrue(shown > 0);
        views.backgroundButton.performClick();
        assertEquals(ChooseBackgroundActivity.class.getName(), opened());
        // A second create within 15 seconds leaves the timestamp unchanged.
        assertEquals(shown, PrefsHelper.getLong(app, "AFTER_15_SECOND", 0L));
        // Moving the stamp 16 seconds back, past the 15-second window, makes the next create
        // refresh it.
        PrefsHelper.putLong(app, "AFTER_15_SECOND", shown - 16000);
        views.backgroundButton.performClick();
        assertEquals(ChooseBackgroundActivity.class.getName(), opened());
        assertTrue(PrefsHelper.getLong(app, "AFTER_15_SECOND", 0L) >= shown);
    }

    @Test
    public void backOffersRatingOnlyOnTheNamedCounts() throws Exception {
        HomeActivity home = start();
        home.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.findViewById(R.id.btnCancel).performClick();
        // After the first back press with the dialog cancelled, the count is 2 and the activity
        // finishes anyway.
        assertEquals(2, RatingPrefs.getCounts(app));
        assertTrue(home.isFinishing());

        HomeActivity again = start();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // The latest dialog is still the earlier one, so the second back press finishes without
        // offering a rating, and the count rises to 3.
        assertEquals(rating, ShadowDialog.getLatestDialog());
        assertEquals(3, RatingPrefs.getCounts(app));
    }
}
