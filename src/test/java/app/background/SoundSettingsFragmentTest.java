/*
 * Covers sound playback when the customization screen is torn down right after a sound is picked.
 * The test builds its own controller so it can drive the screen's lifecycle, and it holds
 * AsyncTask work in a list instead of running it. It picks a sound, destroys the screen, and only
 * then runs the held task, so the player starts after the activity is gone.
 */
package app.background;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Themes;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** A tall screen, so the customization tabs' lists fit under the preview keyboard. */
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner.class)
public class SoundSettingsFragmentTest {

    /** A sound picked just before the user leaves the screen plays off the main thread once the screen is gone. */
    @Test
    public void soundAfterLeaving() throws Exception {
        // Every data source gets a default MediaInfo, so the shadow player accepts any clip the
        // sound list plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Themes.freshStart();
        ActivityController<CustomizationActivity> screen = Robolectric.buildActivity(CustomizationActivity.class,
                CustomizationActivityTest.chooseBackground().getIntent()).setup();
        CustomizationActivity custom = screen.get();
        // Waits until all six tab fragments are attached, so the sound fragment exists before the
        // loop below searches for it.
        Themes.await(() -> custom.getSupportFragmentManager().getFragments().size() == 6);
        CustomizationActivityTest.tab(custom.binding.llSound);
        RecyclerView sounds = null;
        for (Fragment fragment : custom.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SoundSettingsFragment) sounds = fragment.requireView().findViewById(R.id.gradientThemeRV);
        }
        // The worker runs the player only when the test lets it.
        List<Runnable> worker = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(worker::add);
        CustomizationActivityTest.add(sounds, 2);
        screen.pause().stop().destroy();
        // The pick must queue exactly one background task; running it after destroy exercises the
        // player with no live screen.
        assertEquals(1, worker.size());
        worker.get(0).run();
    }
}
