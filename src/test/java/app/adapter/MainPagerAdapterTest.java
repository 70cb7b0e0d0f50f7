/*
 * Opens CustomizationActivity on a photo copied into the cache's my_photo folder and waits for its
 * six tab fragments. It then recreates the activity and checks that the lens tab in the new
 * instance still works end to end. A lens added from its list must be stored in KeyboardStyle and
 * shown on the preview's filter view.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Themes;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.settings.KeyboardStyle;

/** The customization screen's six tabs, after Android recreates the screen (a rotation, say). */
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner.class)
public class MainPagerAdapterTest {

    @Test
    public void tabsStillWorkAfterTheScreenIsRecreated() throws Exception {
        Themes.freshStart();
        Themes.keyboard(false, false);
        Context app = RuntimeEnvironment.getApplication();
        File photos = new File(app.getCacheDir(), "my_photo");
        photos.mkdirs();
        // The screen is started with "photo_1" as the filename extra, so an asset image is first
        // copied to that name in my_photo.
        try (InputStream in = app.getAssets().open("bg_love/2.png")) {
            Files.copy(in, new File(photos, "photo_1").toPath());
        }
        ActivityController<CustomizationActivity> screen = Robolectric.buildActivity(CustomizationActivity.class,
                new Intent(app, CustomizationActivity.class).putExtra("filename", "photo_1")).setup();
        Themes.await(() -> screen.get().getSupportFragmentManager().getFragments().size() == 6);
        screen.recreate();
        CustomizationActivity custom = screen.get();
        // The recreated activity must again hold all six fragments before its tabs are used.
        Themes.await(() -> custom.getSupportFragmentManager().getFragments().size() == 6);

        // The lens tab: add a lens, which the screen's preview then shows.
        custom.findViewById(R.id.llLens).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // f2 is the tag of the pager's third fragment, the one the llLens button selects.
        RecyclerView lenses = custom.getSupportFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.gradientThemeRV);
        lenses.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View row = lenses.findViewHolderForAdapterPosition(3).itemView;
        row.findViewById(R.id.addLay).performClick();
        // Waiting 600 ms lets the adapter's delayed pick after the add button run before the
        // stored lens is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(R.raw.ghost, KeyboardStyle.getInstance().getLenResId());
        ImageView filter = custom.findViewById(R.id.filter);
        // The filter image may be set after the pick, so the test waits for a drawable rather than
        // reading it once.
        Themes.await(() -> filter.getDrawable() != null);
        assertNotNull(filter.getDrawable());
    }
}
