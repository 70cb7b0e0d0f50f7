/*
 * Follows a font from locked to in use. The keyboard's font switcher, started as the font key
 * starts it, lists nothing until a style is applied. Home's fonts tab lists ten styles, and
 * tapping the second applies smooch through SuccessThemeActivity. After that the switcher lists
 * only smooch, and tapping it stores smooch as the keyboard's font name.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.activity.FontSwitcherActivity;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;
import com.elvanex.designkeyfonts.view.activity.SuccessThemeActivity;
import com.elvanex.designkeyfonts.view.appfonts.DefaultStyle;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.keyboard.FontPrefs;
import prefkeys.PrefKey;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    /**
     * Starts FontSwitcherActivity with an empty name, the nunito font and NEW_TASK, as from
     * outside an activity. It returns the font list after the looper has run.
     */
    private static RecyclerView switcher(Application app) throws Exception {
        // As the keyboard's font key starts it.
        Activity activity = Launcher.start(new Intent(app, FontSwitcherActivity.class)
                .putExtra("name", "").putExtra("font", R.font.nunito).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rcvFont);
    }

    /** Home's fonts tab lists the ten styles; a locked one is missing from the keyboard's switcher until applied here. */
    @Test
    public void fontStyles() throws Exception {
        // Lets work already posted on the main looper finish before the preferences are changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Application app = RuntimeEnvironment.getApplication();
        // Not applied yet, as on the first launch.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("font_" + DefaultStyle.class.getCanonicalName()).commit();
        // With DefaultStyle's applied entry removed from the default preferences, the switcher
        // must list nothing.
        assertEquals(0, switcher(app).getAdapter().getItemCount());

        HomeActivity home = (HomeActivity) Launcher.start(new Intent(app, HomeActivity.class));
        home.binding.secondTabButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListFragment fonts = null;
        // The fragment list holds every tab created so far, so the ListFragment is found by type
        // rather than by tag.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ListFragment) fonts = (ListFragment) fragment;
        }
        assertEquals(10, fonts.binding.fontList.getAdapter().getItemCount());
        View row = fonts.binding.fontList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("smooch", ((TextView) row.findViewById(R.id.tvFont)).getText().toString());
        row.performClick();
        // Robolectric records the started intent instead of launching it, so the success screen is
        // started by hand from that intent.
        Intent applied = shadowOf(home).getNextStartedActivity();
        assertEquals(SuccessThemeActivity.class.getName(), applied.getComponent().getClassName());
        assertTrue(applied.getBooleanExtra("font_apply", false));
        Activity success = Launcher.start(applied);
        assertEquals("smooch", ((TextView) success.findViewById(R.id.fontName)).getText().toString());

        RecyclerView unlocked = switcher(app);
        // A freshly started switcher lists only the style just applied.
        assertEquals(1, unlocked.getAdapter().getItemCount());
        View smooch = unlocked.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("smooch", ((TextView) smooch.findViewById(R.id.tvFont)).getText().toString());
        smooch.performClick();
        // The keyboard draws its keys in the font stored here.
        assertEquals("smooch", FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT_NAME.getKey(), ""));
    }
}
