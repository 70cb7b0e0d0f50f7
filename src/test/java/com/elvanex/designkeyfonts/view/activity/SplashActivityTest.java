/*
 * Follows the first-run path from splash to the start-up language list. Picking Spanish there and
 * confirming stores es and opens the intro, whose pager steps through its pages and then opens the
 * home tutorial. A second test removes the active network and checks that splash still goes to the
 * language list. Each hop reads the next intent started from the application and launches it by
 * hand, because Robolectric starts no activities itself.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.activity.applanguage.LanguageStartActivity;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.keyboard.FontPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs the work already due on the main looper, so navigation posted by the screen has
     * happened, then takes the next intent started from the application; that is null when nothing
     * was started.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashGoesOnToLanguageThenIntroAndItsPages() throws Exception {
        Activity splash = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Intent language = next();
        assertEquals(LanguageStartActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The language list is filled after launch, so the looper is idled before its rows are
        // read.
        Activity start = Launcher.start(language);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = start.findViewById(R.id.recyclerView);
        // Only laid-out rows are children, so Spanish must be visible without scrolling; if it is
        // not, nothing is clicked and the es check fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvLang)).getText().toString().equals("Spanish")) row.findViewById(R.id.layoutItemLanguage).performClick();
        }
        start.findViewById(R.id.ic_done).performClick();
        assertEquals("es", FontPrefs.getInstance().getStringOrDefault("code_lang", ""));
        Intent intro = next();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        Activity pages = Launcher.start(intro);
        // The intro must already run in the picked locale, so the stored code has to be applied to
        // newly created activities.
        assertEquals("es", pages.getResources().getConfiguration().getLocales().get(0).getLanguage());
        ViewPager2 pager = pages.findViewById(R.id.vpContainer);
        TextView title = pages.findViewById(R.id.tvTitle);
        // Two Next clicks move the pager from item 0 to 1 and then to 2; idling after each lets
        // the page change finish before getCurrentItem is read.
        for (int page = 0; page < 2; page++) {
            pages.findViewById(R.id.btnNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page + 1, pager.getCurrentItem());
        }
        assertEquals(pages.getString(R.string.the_world_of_fonts_is_diverse), title.getText().toString());
        // On the last page one more Next leaves the pager and starts the home tutorial.
        pages.findViewById(R.id.btnNext).performClick();
        assertEquals(HomeTutorialActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(pages.isFinishing());
    }

    @Test
    public void offlineSplashGoesOnAtOnce() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline. next() only runs work already due and does not
        // advance the clock, so the language screen has to be started without any waiting.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity splash = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(LanguageStartActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
