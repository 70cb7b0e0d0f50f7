/*
 * Drives the two-step keyboard setup screen, with Robolectric in place of the system settings and
 * with SettingActivityTest.Picker as the input method picker, which counts how often it is shown.
 * The first test enables the keyboard, chooses it and expects to be sent Home once; it then
 * reopens the screen with setup already complete. The second leaves another keyboard chosen. The
 * third counts the screen's inputMethodReceiver among the application's registered receivers while
 * the screen is open and after it is destroyed.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.service.NTDKeyboardService;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingActivityTest.Picker.class)
public class ConfigActivityTest {

    /**
     * Reads which drawable resource the image was created from, so icons are compared by resource
     * id.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Step one enables the keyboard, step two chooses it, each with its hint; then Home, once. */
    @Test
    public void setupSteps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigActivity config = (ConfigActivity) Launcher.start(new Intent(app, ConfigActivity.class));
        assertTrue(config.binding.enableBtn.isEnabled() && !config.binding.defaultBtn.isEnabled());
        assertEquals(R.drawable.ic_next, icon(config.binding.ivEnable));
        assertEquals(R.drawable.ic_disable, icon(config.binding.ivSwitch));

        config.binding.enableBtn.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(config).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        // The user turns the keyboard on in the system settings and comes back.
        String service = app.getPackageName() + "/" + NTDKeyboardService.class.getName();
        // The system would update the enabled list after the user switched the keyboard on; the
        // screen learns of it only through the result delivered below.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), NTDKeyboardService.class.getName(), "Fonts", SettingActivity.class.getName())));
        // The result code is RESULT_CANCELED, so the step change has to come from rechecking the
        // enabled list, not from the code.
        shadowOf(config).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(!config.binding.enableBtn.isEnabled() && config.binding.defaultBtn.isEnabled());
        assertEquals(R.drawable.ic_customization_check, icon(config.binding.ivEnable));
        assertEquals(R.drawable.ic_next, icon(config.binding.ivSwitch));
        // The settings intent also appears in the plain started-activity queue; reading it here
        // empties that queue before Home is looked for.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(config).getNextStartedActivity().getAction());

        // The picker is opened twice (the first one closed without a choice), then the keyboard is chosen.
        int pickers = SettingActivityTest.Picker.shown;
        // Two clicks with no choice in between; the counter must rise by exactly two, so each
        // click shows the picker.
        config.binding.defaultBtn.performClick();
        config.binding.defaultBtn.performClick();
        assertEquals(pickers + 2, SettingActivityTest.Picker.shown);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, service);
        // The new default is written first, then the change broadcast is sent and the looper
        // idled, so the screen's receiver sees the updated setting.
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
        // Only one Home start is allowed; a second one would appear here.
        assertNull(shadowOf(config).getNextStartedActivity());
        assertTrue(config.isFinishing());

        // Set up already: the screen goes straight Home.
        Activity again = Launcher.start(new Intent(app, ConfigActivity.class));
        // With the keyboard enabled and chosen from above, the new screen finishes while it is
        // created, so Launcher.start leaves it unresumed, and it still sends Home exactly once.
        assertTrue(again.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse(shadowOf(again).getNextStartedActivity() != null);
    }

    /** Enabled but another keyboard picked: step two stays offered, no Home; back leaves the app. */
    @Test
    public void anotherKeyboardPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The keyboard starts out enabled, so the screen opens directly on step two.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), NTDKeyboardService.class.getName(), "Fonts", SettingActivity.class.getName())));
        ConfigActivity config = (ConfigActivity) Launcher.start(new Intent(app, ConfigActivity.class));
        assertEquals(R.drawable.ic_next, icon(config.binding.ivSwitch));
        config.binding.defaultBtn.performClick();
        // A default naming another package's service, so the screen must stay on step two.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.other/.Ime");
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(config).getNextStartedActivity());
        assertTrue(config.binding.defaultBtn.isEnabled());
        config.onBackPressed();
        assertTrue(config.isFinishing());
    }

    private static int receivers(Application app, ConfigActivity config) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Compared by identity with the screen's own receiver field, so other registered
            // receivers are not counted.
            if (wrapper.broadcastReceiver == config.inputMethodReceiver) count++;
        }
        return count;
    }

    /** The picker opened twice, then the screen closed: one receiver while open, none after. */
    @Test
    public void pickerReceiverIsHeldOnceAndReleasedWithTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), NTDKeyboardService.class.getName(), "Fonts", SettingActivity.class.getName())));
        ActivityController<ConfigActivity> controller = Robolectric.buildActivity(ConfigActivity.class).setup();
        ConfigActivity config = controller.get();
        config.binding.defaultBtn.performClick();
        config.binding.defaultBtn.performClick();
        assertEquals(1, receivers(app, config));
        // Pause, stop and destroy run in lifecycle order; the receiver must be unregistered by the
        // time destroy returns.
        controller.pause().stop().destroy();
        assertEquals(0, receivers(app, config));
    }
}
