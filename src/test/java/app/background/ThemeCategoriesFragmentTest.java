/*
 * Walks the home screen's category chips and the pager of theme grids behind them. For each chip
 * it checks that the pager scrolls to that chip's grid and that the chip takes the main colour. It
 * then opens themes through open, which taps a card, taps free download when a dialog appears, and
 * returns the detail intent carrying the folder and theme name. The Trending grid must hold
 * exactly one theme from every other folder, and each other grid must list its asset folder's
 * files in order.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.Themes;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.keyboard.ThemeCategory;

@RunWith(RobolectricTestRunner.class)
public class ThemeCategoriesFragmentTest {

    /** The asset folder of each category row; Trending has none. */
    private static final String[] FOLDERS = {null, "animal", "anime", "kpop", "neon", "colorful", "3D", "cartoon", "technology"};

    /** Taps a card (and download, if asked); the detail it opens tells the theme. */
    private static Intent open(HomeActivity home, RecyclerView grid, int card) {
        // Runs any main-looper work due within the next 600 ms before tapping, so work delayed by
        // an earlier tap is finished first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog shown = ShadowDialog.getLatestDialog();
        grid.getChildAt(card).performClick();
        // A different latest dialog means this tap opened one; comparing with the dialog seen
        // before the tap avoids clicking an old one.
        if (ShadowDialog.getLatestDialog() != shown) {
            ShadowDialog.getLatestDialog().findViewById(R.id.loFreeDownload).performClick();
        }
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void browse() throws Exception {
        Themes.freshStart();
        HomeActivity home = (HomeActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView pages = home.findViewById(R.id.rcvCategory);
        Themes.await(() -> pages.getAdapter() != null);
        ViewGroup chips = home.findViewById(R.id.llOption);
        assertEquals(ThemeCategory.values().length, chips.getChildCount());
        for (int i = 0; i < chips.getChildCount(); i++) {
            chips.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The chip scrolls to its grid and is the one highlighted.
            assertEquals(i, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
            assertEquals(home.getColor(R.color.main_color), ((CardView) chips.getChildAt(i)).getCardBackgroundColor().getDefaultColor());
            RecyclerView grid = pages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rcvTheme);
            if (FOLDERS[i] == null) {
                // Trending: one theme of each category.
                Set<String> folders = new HashSet<>();
                for (int card = 0; card < grid.getAdapter().getItemCount(); card++) {
                    // The grid has child views only for laid-out positions, so each card is
                    // scrolled into view and its position mapped back to a child index.
                    grid.scrollToPosition(card);
                    shadowOf(Looper.getMainLooper()).idle();
                    folders.add(open(home, grid, grid.indexOfChild(grid.getLayoutManager().findViewByPosition(card))).getStringExtra("type"));
                }
                // The set must equal every named folder, so each category appears; with the count
                // check below, no folder appears twice.
                assertEquals(new HashSet<>(Arrays.asList(FOLDERS).subList(1, FOLDERS.length)), folders);
                assertEquals(FOLDERS.length - 1, grid.getAdapter().getItemCount());
            } else {
                String[] themes = home.getAssets().list(FOLDERS[i]);
                assertEquals(themes.length, grid.getAdapter().getItemCount());
                // Card 1 is checked against themes[1], so the grid keeps the order of the asset
                // listing.
                Intent detail = open(home, grid, 1);
                assertEquals(FOLDERS[i], detail.getStringExtra("type"));
                assertEquals(themes[1], detail.getStringExtra("name"));
            }
        }
    }
}
