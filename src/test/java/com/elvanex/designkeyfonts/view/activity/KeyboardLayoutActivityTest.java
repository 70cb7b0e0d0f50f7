/*
 * Robolectric tests for the keyboard size screen. Its plus and minus buttons and seek bars change
 * the height, row gap and key gap. Each change is stored in FontPrefs, shown in the value labels
 * and applied to the preview keyboard, with the soft keyboard kept up on the name field. The open
 * helper starts the screen and drains the main looper, stored reads a pref back, and drag sends a
 * touch sequence so the bar's own listener runs. Each test first lets two seconds of main-looper
 * time pass.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import com.elvanex.designkeyfonts.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.keyboard.FontPrefs;
import prefkeys.PrefKey;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutActivityTest {

    private static KeyboardLayoutActivity open() throws Exception {
        KeyboardLayoutActivity activity = (KeyboardLayoutActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), KeyboardLayoutActivity.class));
        // Drain posted work so the bars, labels and preview keyboard hold the stored values before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int stored(PrefKey key) {
        return FontPrefs.getInstance().getInt(key.getKey());
    }

    /** A finger dragging the bar to the given fraction of its track and letting go. */
    private static void drag(SeekBar bar, float fraction) {
        // The touch goes to the fraction of the track between the paddings: with width 500, 20 px
        // padding on each side and 0.3, x = 20 + 460 × 0.3 = 158.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move and up events land one pixel on, so the bar gets a move between down and up, as
        // in a finger drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x + 1, y, 0));
    }

    /** Bars and ± store height, row gap and key gap, re-show the keyboard with them; reopening shows the stored values. */
    @Test
    public void keyboardSize() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        KeyboardLayoutActivity activity = open();
        assertEquals(String.valueOf(stored(PrefKey.KEYBOARD_VERTICAL_GAP)), activity.binding.tvValueRow.getText().toString());
        // The row label and the preview's key height start out equal to the stored values.
        assertEquals(stored(PrefKey.KEYBOARD_HEIGHT), activity.keyboard.getKeyHeight());

        activity.binding.ivMinus.performClick();
        // Even the first change leaves the soft keyboard visible.
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        activity.binding.ivPlusVertical.performClick();
        activity.binding.ivPlusVertical.performClick();
        activity.binding.ivMinusHorizontal.performClick();
        drag(activity.binding.sbSpaceBetweenButton, 0.3f);
        // Read back what the presses and the drag stored; each label must show the same number as
        // its pref.
        int height = stored(PrefKey.KEYBOARD_HEIGHT), rows = stored(PrefKey.KEYBOARD_VERTICAL_GAP), keys = stored(PrefKey.KEYBOARD_HORIZONTAL_GAP);
        assertEquals(activity.binding.tvValueSize.getText().toString(), String.valueOf(height));
        assertEquals(activity.binding.tvValueRow.getText().toString(), String.valueOf(rows));
        assertEquals(activity.binding.tvValueButton.getText().toString(), String.valueOf(keys));
        // The drag at 0.3 stored a key gap other than 10.
        assertNotEquals(10, keys);

        // A fresh screen loads the stored values into its bars and into the preview's key height.
        KeyboardLayoutActivity again = open();
        assertEquals(height, again.binding.sbKBHeight.getProgress());
        assertEquals(rows, again.binding.sbSpaceBetweenRows.getProgress());
        assertEquals(keys, again.binding.sbSpaceBetweenButton.getProgress());
        assertEquals(height, again.keyboard.getKeyHeight());
        again.binding.ivMinusVertical.performClick();
        // One press of the minus button lowers the row gap by 25, for example from 150 to 125.
        assertEquals(rows - 25, stored(PrefKey.KEYBOARD_VERTICAL_GAP));
    }

    /** The applied theme is the user's photo: the preview asks Glide for it in the photo folder. */
    @Test
    public void photoThemePreview() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A bare file name in THEME stands for a photo in the cache's my_photo folder rather than
        // an asset.
        FontPrefs.getInstance().putString("THEME", "mine.png");
        KeyboardLayoutActivity activity = open();
        File photo = new File(new File(activity.getCacheDir(), "my_photo"), "mine.png");
        // Glide keeps its request on the view under this tag, and the request's string form
        // includes the model it loads.
        Object request = activity.binding.keyboardBG.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains("[model=" + photo + ","));
    }

    /** Each change shows the keyboard on the name field again, however many are made. */
    @Test
    public void everyChangeLeavesTheKeyboardShown() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        KeyboardLayoutActivity activity = open();
        InputMethodManager methods = activity.getSystemService(InputMethodManager.class);
        activity.binding.ivPlus.performClick();
        assertTrue(shadowOf(methods).isSoftInputVisible());
        activity.binding.ivPlusVertical.performClick();
        assertTrue(shadowOf(methods).isSoftInputVisible());
    }

    /** A height or key gap taken down to 0 is stored as 1. */
    @Test
    public void zeroStoresOne() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        KeyboardLayoutActivity activity = open();
        // Five presses of each minus button take both the height and the key gap down to 0.
        for (int i = 0; i < 5; i++) {
            activity.binding.ivMinus.performClick();
            activity.binding.ivMinusHorizontal.performClick();
        }
        // The bar shows 0 while the stored height and key gap are 1.
        assertEquals(0, activity.binding.sbKBHeight.getProgress());
        assertEquals(1, stored(PrefKey.KEYBOARD_HEIGHT));
        assertEquals(1, stored(PrefKey.KEYBOARD_HORIZONTAL_GAP));
    }
}
