/*
 * Drives the keyboard's settings screen opened the way the system opens it. The test toggles three
 * switches and checks the stored preferences, then opens the screen again to see the switches read
 * back from storage. After that it clicks each row and checks what follows: a started activity for
 * language and policy, a chooser whose inner intent holds the share text, a dialog for rating, a
 * counted input-method picker, and finishing on back. Picker is installed through the Config
 * annotation and replaces the framework's picker call for the whole class.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.activity.applanguage.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;

import app.keyboard.FontPrefs;
import prefkeys.PrefKey;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingActivityTest.Picker.class)
public class SettingActivityTest {

    /** Counts the input-method pickers the system was asked to show. */
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        /**
         * Static so one count covers every shadow instance Robolectric creates; it is never reset,
         * so the test compares against a value read just before the click, not against zero.
         */
        public static int shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown++;
        }
    }

    /**
     * Every call builds a new activity, so a second call gives a fresh screen that has to take its
     * switch states from storage.
     */
    private static SettingActivity open() throws Exception {
        // As the system's keyboard settings start the settingsActivity of method.xml.
        return (SettingActivity) Launcher.start(new Intent(Intent.ACTION_MAIN)
                .setClassName(RuntimeEnvironment.getApplication(), SettingActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The keyboard's settings screen: switches stored and shown again, each row opens its screen. */
    @Test
    public void keyboardSettings() throws Exception {
        // Advances the main looper two seconds before anything else, so the application's delayed
        // first-start defaults are already written and cannot overwrite the values set below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SettingActivity settings = open();
        settings.binding.switchAutoCap.performClick();
        settings.binding.switchControlCursor.performClick();
        settings.binding.switchNumeric.performClick();
        assertTrue(FontPrefs.getInstance().getBoolean(PrefKey.AUTO_CAP.getKey()));
        // AUTO_ADD_SPACE was never clicked and must stay false, which shows that each switch
        // writes only its own key.
        assertFalse(FontPrefs.getInstance().getBoolean(PrefKey.AUTO_ADD_SPACE.getKey()));
        assertTrue(FontPrefs.getInstance().getBoolean(PrefKey.CONTROL_CURSOR.getKey()));
        assertTrue(FontPrefs.getInstance().getBoolean(PrefKey.NUMERIC.getKey()));

        SettingActivity again = open();
        // A fresh screen showing the three switches on proves that the states are read from
        // preferences, not kept in the first activity.
        assertTrue(again.binding.switchAutoCap.isChecked() && again.binding.switchControlCursor.isChecked() && again.binding.switchNumeric.isChecked());
        assertFalse(again.binding.switchAutoAddSpace.isChecked());

        again.binding.layoutLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The count is read just before the click, so earlier pickers do not change the expected
        // value of pickers + 1.
        int pickers = Picker.shown;
        again.binding.layoutChangeKeyboard.performClick();
        assertEquals(pickers + 1, Picker.shown);
        again.binding.layoutShare.performClick();
        // Share starts a chooser, so the send intent is the one in the chooser's EXTRA_INTENT, not
        // the started intent itself.
        Intent send = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.keyboard.fontskeyboard.fonts.emoji"));
        again.binding.layoutPolicy.performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        again.binding.layoutRate.performClick();
        // Rate starts no activity and shows a dialog instead, so the latest shadow dialog is
        // checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        again.binding.btnBack.performClick();
        assertTrue(again.isFinishing());
    }
}
