/*
 * Tests the in-app language screen. The first test stores fr and checks a list of 23 with French
 * first and marked. It then shows that back drops a pick, and that picking Hindi and saving stores
 * hi, applies it to the activity's configuration and opens Home. The second test checks that
 * saving with no pick keeps the stored de. open launches the screen and idles so the list is laid
 * out, and row returns the clickable layout at an adapter position.
 */
package com.elvanex.designkeyfonts.view.activity.applanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.keyboard.FontPrefs;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Idling after launch lets the list bind its rows; without it findViewHolderForAdapterPosition
     * finds no holders.
     */
    private static Activity open() throws Exception {
        Activity activity = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition is null for a position that is not laid out, so only
        // positions visible on screen work here.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutItemLanguage);
    }

    /** 23 languages with the current one first and marked; back keeps it; Save stores and applies the picked one, then Home. */
    @Test
    public void appLanguage() throws Exception {
        // Two seconds of looper time let the application's delayed defaults be written before
        // code_lang is set, so they cannot replace it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Stored before opening, because the list orders and marks itself from the stored code
        // when the screen is created.
        FontPrefs.getInstance().putString("code_lang", "fr");
        Activity activity = open();
        assertEquals(23, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("French", ((TextView) row(activity, 0).findViewById(R.id.tvLang)).getText().toString());
        assertTrue(row(activity, 0).isSelected());
        assertFalse(row(activity, 1).isSelected());
        // Picks the row at position 2 without saving; the checks after back show that this pick is
        // dropped.
        row(activity, 2).performClick();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        // Back starts nothing, so no next activity is recorded, and the stored code stays fr.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("fr", FontPrefs.getInstance().getStringOrDefault("code_lang", ""));

        activity = open();
        // With French first, Hindi is expected at position 3; the index moves if the screen's
        // language order changes.
        View hindi = row(activity, 3);
        assertEquals("Hindi", ((TextView) hindi.findViewById(R.id.tvLang)).getText().toString());
        hindi.performClick();
        // The mark is redrawn through the adapter, so the looper is idled and the rows are looked
        // up again before isSelected is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(activity, 3).isSelected() && !row(activity, 0).isSelected());
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("hi", FontPrefs.getInstance().getStringOrDefault("code_lang", ""));
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Save without a pick keeps the stored language (not English). */
    @Test
    public void saveWithoutPickKeepsLanguage() throws Exception {
        // Idles first for the same reason as appLanguage, so the stored de is not replaced by the
        // defaults.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FontPrefs.getInstance().putString("code_lang", "de");
        Activity activity = open();
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals("de", FontPrefs.getInstance().getStringOrDefault("code_lang", ""));
        // Save without a pick must apply the stored de to the configuration too, not only leave it
        // in storage.
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
