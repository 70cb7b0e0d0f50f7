/*
 * Plays the host's role for the other tests. start builds an activity from an intent and carries
 * it past create only if it has not finished, and app uses start to chain through every screen the
 * app opens on its own, idling the main looper up to a minute per screen. connection wraps an
 * editor's input connection so that key events sent through it are dispatched to the editor.
 * keyboard uses that wrapper to drive the input method service with a sequence of key codes.
 */
package com.elvanex.designkeyfonts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.elvanex.designkeyfonts.view.activity.SplashActivity;
import com.elvanex.designkeyfonts.view.service.NTDKeyboardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The host's part: Android starting the app and the keyboard, with Robolectric as Android. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Launches SplashActivity and follows the screens the app opens by itself until it rests. */
    @Test
    public void app() throws Exception {
        Intent next = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // Stops after 20 screens, so screens that keep opening each other cannot run the test
        // forever.
        for (int screens = 0; next != null && screens < 20; screens++) {
            Activity activity = start(next);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            next = null;
            // One second of looper time runs before each check for a started activity; a screen
            // that opens nothing within 60 seconds ends the walk.
            for (int seconds = 0; next == null && seconds < 60; seconds++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }

    /** Starts an activity as Android does: one that finishes while created is not resumed. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; its class is loaded by name and must be an Activity
        // subclass, or the cast throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        return controller.get();
    }

    /** The editor's input connection, whose key events reach the editor as Android routes them. */
    public static InputConnection connection(EditText editor, EditorInfo info) {
        // The true argument makes the wrapper mutable; only sendKeyEvent is overridden, and all
        // other calls go to the editor's own connection.
        return new InputConnectionWrapper(editor.onCreateInputConnection(info), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                return editor.dispatchKeyEvent(event);
            }
        };
    }

    /** Starts the input method on an editor and presses keys through its keyboard view. */
    @Test
    public void keyboard() {
        // Robolectric plays no media: each clip is given a duration, as a device's decoder would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        NTDKeyboardService service = Robolectric.buildService(NTDKeyboardService.class).create().get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editor = new EditText(host);
        host.setContentView(editor);
        editor.requestFocus();
        EditorInfo info = new EditorInfo();
        // The input view is created first, and the connection is given through the service's input
        // method interface before onStartInputView runs.
        service.onCreateInputView();
        service.onCreateInputMethodInterface().startInput(connection(editor, info), info);
        service.onStartInputView(info, false);
        // The service is the listener it hands its keyboard view.
        KeyboardView.OnKeyboardActionListener keys = service;
        // Types hello, a space (32), code -1, world, x, code -5 and a newline (10); each code goes
        // through press, key and release in turn.
        for (int code : new int[] {'h', 'e', 'l', 'l', 'o', 32, -1, 'w', 'o', 'r', 'l', 'd', 'x', -5, 10}) {
            keys.onPress(code);
            keys.onKey(code, new int[] {code});
            keys.onRelease(code);
        }
        // Runs posted main-thread work, so the key events have reached the editor before its text
        // is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Editor: " + editor.getText());
    }
}
