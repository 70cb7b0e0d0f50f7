/*
 * Builds a history of keyboards: the first run's theme, a saved photo keyboard, and two bundled
 * themes of the same name in anime and neon. It checks the home screen's third tab: four cards,
 * only the last applied one marked, and no card opening anything until the home guide is done.
 * After that, each card must open its own type and name. A second test lists the stored themes
 * after the photo folder is deleted.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.Themes;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;
import com.elvanex.designkeyfonts.view.activity.KeyboardDetailActivityTest;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import app.keyboard.PrefsHelper;

/** A tall screen, so the customization tabs' lists fit under the preview keyboard. */
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner.class)
public class MyKeyboardFragmentTest {

    /** Taps a card (or the view with that id in it) and returns the screen it opens. */
    private static Intent tap(HomeActivity home, RecyclerView list, int card, int view) {
        // Waiting 600 ms lets delayed work from earlier taps finish before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Drains intents recorded earlier, so the one returned below comes from this tap, or is
        // null if the tap started nothing.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        (view == 0 ? list.getChildAt(card) : list.getChildAt(card).findViewById(view)).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void myKeyboards() throws Exception {
        Themes.freshStart();
        Themes.keyboard(false, false);
        CustomizationActivity custom = CustomizationActivityTest.chooseBackground();
        // The photo keyboard's card is named by the customization file name plus ".png".
        String photo = custom.getFileName() + ".png";
        Launcher.start(CustomizationActivityTest.save(custom));
        // Two bundled themes of the same name in two categories; the neon one is applied last.
        KeyboardDetailActivityTest.apply("anime", "Theme 1.png");
        KeyboardDetailActivityTest.apply("neon", "Theme 1.png");

        HomeActivity home = (HomeActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.binding.thirdTabButton.performClick();
        // Both the fragment and at least one laid-out card must exist before the list is read.
        Themes.await(() -> home.getSupportFragmentManager().findFragmentByTag("f2") != null
                && ((RecyclerView) home.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rcvKeyboard)).getChildCount() > 0);
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rcvKeyboard);
        // The first run's theme, the two applied ones, then the saved photo.
        assertEquals(4, list.getAdapter().getItemCount());
        for (int card = 0; card < 4; card++) {
            // Card 2 is neon "Theme 1.png", applied last. The anime card of the same name must
            // stay unmarked, so the mark needs both type and name to match.
            assertEquals(card == 2, list.getChildAt(card).getForeground() != null);
        }
        // Cards open their theme once the home guide is done.
        assertNull(tap(home, list, 1, 0));
        PrefsHelper.putBoolean(home, "LOAD_GUIDE_FIRST_HOME", true);
        Intent anime = tap(home, list, 1, 0);
        assertEquals("anime", anime.getStringExtra("type"));
        // The defaults are chosen against the expected value: a default of true for anime proves
        // false was sent, and below, a default of false for neon proves true was sent.
        assertFalse(anime.getBooleanExtra("is_applied", true));
        Intent neon = tap(home, list, 2, 0);
        assertEquals("neon", neon.getStringExtra("type"));
        assertTrue(neon.getBooleanExtra("is_applied", false));
        // The photo card is tapped on its dummyBgIV image and must carry type "cache" and the
        // saved file's name.
        Intent mine = tap(home, list, 3, R.id.dummyBgIV);
        assertEquals("cache", mine.getStringExtra("type"));
        assertEquals(photo, mine.getStringExtra("name"));
    }

    /** With the photo folder gone (the system cleared the app's cache), the stored themes are listed all the same. */
    @Test
    public void themesWithoutPhotoFolder() throws Exception {
        Themes.freshStart();
        KeyboardDetailActivityTest.apply("neon", "Theme 1.png");
        // delete() returns false for a missing or non-empty folder, so this assert also needs
        // my_photo to exist and be empty after applying a bundled theme.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "my_photo").delete());
        HomeActivity home = (HomeActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.binding.thirdTabButton.performClick();
        Themes.await(() -> home.getSupportFragmentManager().findFragmentByTag("f2") != null
                && ((RecyclerView) home.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rcvKeyboard)).getAdapter() != null);
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.rcvKeyboard);
        // The applied theme.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
