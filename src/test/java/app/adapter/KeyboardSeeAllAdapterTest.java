/*
 * Lists the anime asset folder through KeyboardSeeAllAdapter, with the folder's first file stored
 * as the keyboard in use. It then scrolls in steps and checks that only the card at position 0
 * carries the in-use foreground, whichever views get recycled.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Themes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.keyboard.FontPrefs;

/** A category's grid of bundled keyboards, scrolled past the one in use. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSeeAllAdapterTest {

    @Test
    public void onlyTheKeyboardInUseIsMarked() throws Exception {
        Themes.freshStart();
        AppCompatActivity screen = ListHost.screen();
        // Names and demo images come from the app's assets, so the test follows whatever files the
        // anime folders hold.
        List<String> names = new ArrayList<>(Arrays.asList(screen.getAssets().list("anime")));
        List<String> demos = new ArrayList<>(Arrays.asList(screen.getAssets().list("anime_demo")));
        FontPrefs.getInstance().putString("KEYBOARD_TYPE", "anime");
        FontPrefs.getInstance().putString("KEYBOARD_NAME", names.get(0));
        RecyclerView list = ListHost.show(screen, new KeyboardSeeAllAdapter(names, demos, screen, "anime", false, false));
        for (int step = 0; step < 12; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                // A view reused for a later position must drop the mark it showed while bound to
                // position 0.
                assertEquals(list.getChildAdapterPosition(card) == 0, card.getForeground() != null);
            }
            ListHost.scroll(list, 80);
        }
    }
}
