/*
 * Drives home's fourth tab, SettingsFragment, with the keyboard picker replaced by
 * SettingActivityTest.Picker, which counts how often it is shown. One test flips the four
 * switches, checks the stored keys and that a reopened tab shows them, then checks the screen each
 * row opens. A second closes the screen while a five-star rating waits on the review service. A
 * third covers the rate row and the share button's delay.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;
import com.elvanex.designkeyfonts.view.activity.PolicyActivity;
import com.elvanex.designkeyfonts.view.activity.SettingActivityTest;
import com.elvanex.designkeyfonts.view.activity.applanguage.LanguageActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.keyboard.FontPrefs;
import app.keyboard.RatingPrefs;
import prefkeys.PrefKey;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingActivityTest.Picker.class)
public class SettingsFragmentTest {

    /**
     * Starts a new HomeActivity on each call, so a reopened tab reads its switch states from
     * storage rather than from the old views. The fragment is found by type.
     */
    private static SettingsFragment openSettingsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = (HomeActivity) Launcher.start(new Intent(app, HomeActivity.class));
        home.binding.fourthTabButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) return (SettingsFragment) f;
        }
        throw new AssertionError("no settings tab");
    }

    /** Home's settings tab: the switches store the keyboard's keys and show them again; each row opens its screen. */
    @Test
    public void settingsTab() throws Exception {
        // Lets work already posted on the main looper settle before the tab is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SettingsFragment settings = openSettingsTab();
        settings.binding.scAutoCap.performClick();
        settings.binding.scAutoAddSpace.performClick();
        settings.binding.scControl.performClick();
        settings.binding.scNumeric.performClick();
        // Each key must read true after one click, so the switches start off. Lookups go by
        // getKey(), and failures are labelled with name().
        for (PrefKey key : new PrefKey[] {PrefKey.AUTO_CAP, PrefKey.AUTO_ADD_SPACE, PrefKey.CONTROL_CURSOR, PrefKey.NUMERIC}) {
            assertTrue(key.name(), FontPrefs.getInstance().getBoolean(key.getKey()));
        }
        // A second click turns numeric off again, so the reopened tab must show three switches on
        // and numeric off.
        settings.binding.scNumeric.performClick();

        SettingsFragment reopened = openSettingsTab();
        assertTrue(reopened.binding.scAutoCap.isChecked() && reopened.binding.scAutoAddSpace.isChecked() && reopened.binding.scControl.isChecked());
        assertTrue(!reopened.binding.scNumeric.isChecked());

        Activity home = reopened.requireActivity();
        reopened.binding.selectLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Picker.shown is static and counts across tests, so only its rise by one is checked.
        int pickers = SettingActivityTest.Picker.shown;
        reopened.binding.changeKeyboard.performClick();
        assertEquals(pickers + 1, SettingActivityTest.Picker.shown);
        reopened.binding.btnShare.performClick();
        // Share starts a chooser, and the wrapped ACTION_SEND intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must contain the app's store listing for its own package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.keyboard.fontskeyboard.fonts.emoji"));
        reopened.binding.btnPolicy.performClick();
        // The recorded intent is started by hand to check which screen it opens and the page its
        // wvPolicy view loads.
        Activity policy = Launcher.start(shadowOf(home).getNextStartedActivity());
        assertEquals(PolicyActivity.class, policy.getClass());
        WebView page = policy.findViewById(R.id.wvPolicy);
        assertEquals("https://privacy.example/policy", shadowOf(page).getLastLoadedUrl());
        reopened.binding.btnRate.performClick();
        // Rate opens a dialog holding a rating bar rather than a new screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rbRate) != null);
    }

    /** Play's review service as it answers on a device with the store. */
    @Implements(ReviewManagerFactory.class)
    public static class Review {
        /**
         * Every ReviewManagerFactory.create call returns a FakeReviewManager, which answers review
         * requests without a store. The instrumentedPackages setting lets Robolectric apply this
         * shadow to the library's classes.
         */
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }

    /** Five stars, then the user leaves before the store's review answers: the rating is kept, the gone screen shows nothing more. */
    @Test
    @Config(shadows = Review.class, instrumentedPackages = "com.google.android.play.core.review")
    public void leaveBeforeReviewAnswers() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        screen.get().binding.fourthTabButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) ((SettingsFragment) f).binding.btnRate.performClick();
        }
        // btnOkay sends the rating. The screen is then paused, stopped and destroyed before the
        // looper runs, so the review's answer arrives after the activity is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay).performClick();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The rating must be stored even though the screen that asked for it is gone.
        assertTrue(RatingPrefs.isRated(app));
    }

    /** Later keeps the rate row; share holds off 3 s against a second chooser; once rated the tab hides the row. */
    @Test
    public void rateRowAndShareRules() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SettingsFragment settings = openSettingsTab();
        // Cancel on the rate dialog is the Later choice, which must leave the row visible.
        settings.binding.btnRate.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertEquals(View.VISIBLE, settings.binding.btnRate.getVisibility());
        settings.binding.btnShare.performClick();
        // Share disables itself at once and is enabled again after three seconds of looper time,
        // so a second tap cannot open a second chooser.
        assertFalse(settings.binding.btnShare.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(settings.binding.btnShare.isEnabled());

        RatingPrefs.setRated(settings.requireContext());
        // A freshly opened tab reads the rated flag and hides the row.
        assertEquals(View.GONE, openSettingsTab().binding.btnRate.getVisibility());
    }
}
