/*
 * Host helpers shared by the theme tests. freshStart nulls the app's static singletons, restores
 * the category click flag, then idles the main looper so start-up work runs against empty state.
 * keyboard writes the enabled input method list and the secure default-input-method setting.
 * nextScreen drains started intents to the next one naming a component, and await alternates
 * looper time with real sleep until a condition holds.
 */
package com.elvanex.designkeyfonts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.elvanex.designkeyfonts.view.service.NTDKeyboardService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Host steps shared by the theme tests: a fresh app process, the device's keyboard state, waiting. */
public final class Themes {
    private Themes() {
    }

    /** A new process: the app's singletons start empty, then MyApplication's first-run setup runs. */
    public static void freshStart() {
        ReflectionHelpers.setStaticField(app.keyboard.ThemeStore.class, "instance", null);
        ReflectionHelpers.setStaticField(app.settings.KeyboardStyle.class, "instance", null);
        // Because it is static, clickAllowed keeps its value from one test to the next, so it is
        // set back to true here.
        ReflectionHelpers.setStaticField(app.adapter.CategoryAdapter.class, "clickAllowed", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The device's input method settings: this keyboard enabled, and chosen as the default. */
    public static void keyboard(boolean enabled, boolean chosen) {
        Context app = RuntimeEnvironment.getApplication();
        InputMethodInfo info = new InputMethodInfo(app.getPackageName(), NTDKeyboardService.class.getName(), "Fonts", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(enabled ? Collections.singletonList(info) : Collections.emptyList());
        // The default is stored as package/class, the form ConfigActivityTest also writes.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                chosen ? app.getPackageName() + "/" + NTDKeyboardService.class.getName() : "");
    }

    /** The next app screen the activity started (system intents such as pickers are passed over). */
    public static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Lets time pass, for the main looper and the app's worker threads (AsyncTask, Glide, executors), until done. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds, about 10 s, with each round giving 10 ms of looper time and 10 ms of
        // real sleep; the sleep gives worker threads wall-clock time, which the paused looper does
        // not.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A last idle runs whatever the final round posted, whether the condition was met at once
        // or never.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
