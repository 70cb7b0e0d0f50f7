/*
 * Runs the three customization lists, SoundAdapter, LensAdapter and SoundAnimationAdapter, inside
 * a short host list. One check picks row 2 with its done button, scrolls to the end and back, and
 * expects the row to still look chosen. The other taps row 5's add button, then scrolls until that
 * view is bound to another position before the delayed pick fires. It expects every reported pick
 * to be 5.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Themes;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The customization screen's key sound, lens and touch animation lists: picked, scrolled, added. */
@RunWith(RobolectricTestRunner.class)
public class SoundAdaptersTest {

    /** The user picks row 2 with its done button, scrolls to the end of the list and back. */
    private static View pickAndScrollBack(RecyclerView list) {
        // Row 2 must be attached before its done button can be found, and scrollToPosition only
        // lays it out once the looper runs.
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rlDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Twelve steps of 80 px, 960 px in all, move far past a 120 px window, so row 2's view is
        // detached and its holder reused.
        for (int step = 0; step < 12; step++) {
            ListHost.scroll(list, 80);
        }
        // Scrolls back, at most twelve steps, only until row 2 has a holder again. That holder may
        // be a different view from the one clicked.
        for (int step = 0; step < 12 && list.findViewHolderForAdapterPosition(2) == null; step++) {
            ListHost.scroll(list, -80);
        }
        return list.findViewHolderForAdapterPosition(2).itemView;
    }

    /**
     * The chosen look has four parts: chosen label shown, done button hidden, tick shown, and a
     * foreground over the sound image. All four must come from the adapter's stored pick, not from
     * the view clicked earlier.
     */
    private static void assertChosen(View row) {
        assertEquals(View.VISIBLE, row.findViewById(R.id.rlChosen).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rlDone).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.doneIV).getVisibility());
        assertNotNull(row.findViewById(R.id.ivSound).getForeground());
    }

    @Test
    public void pickedKeySoundStaysChosenWhenScrolledBack() {
        Themes.freshStart();
        AppCompatActivity screen = ListHost.screen();
        RecyclerView list = ListHost.show(screen, new SoundAdapter(screen, new SoundAdapter.SoundListener() {
            @Override
            public void onSoundSelected(int position) {
            }

            @Override
            public void onSoundPreview(int resId, int position) {
            }
        }));
        assertChosen(pickAndScrollBack(list));
    }

    @Test
    public void pickedLensStaysChosenWhenScrolledBack() {
        Themes.freshStart();
        AppCompatActivity screen = ListHost.screen();
        RecyclerView list = ListHost.show(screen, new LensAdapter(screen, new LensAdapter.OnSoundListener() {
            @Override
            public void onSoundSelected(int position) {
            }

            @Override
            public void onSoundPicked(int sound, int position) {
            }
        }));
        assertChosen(pickAndScrollBack(list));
    }

    @Test
    public void pickedAnimationStaysChosenWhenScrolledBack() {
        Themes.freshStart();
        AppCompatActivity screen = ListHost.screen();
        RecyclerView list = ListHost.show(screen, new SoundAnimationAdapter(screen, new SoundAnimationAdapter.OnSoundSelectListener() {
            @Override
            public void onSoundChosen(int position) {
            }

            @Override
            public void onSoundDownload(int sound, int position) {
            }
        }));
        assertChosen(pickAndScrollBack(list));
    }

    /** Row 5's add button, then the list scrolls on before the 500 ms are up: only row 5 may be picked. */
    private static void addAndScrollAway(RecyclerView list, List<Integer> chosen) {
        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(5);
        row.itemView.findViewById(R.id.addLay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stops as soon as the clicked holder is bound to another position, so the delayed pick
        // fires while that view shows a different row.
        for (int step = 0; step < 12 && row.getBindingAdapterPosition() == 5; step++) {
            ListHost.scroll(list, 80);
        }
        assertNotEquals(5, row.getBindingAdapterPosition());
        // Waiting 600 ms lets the 500 ms delayed pick run before the reported positions are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int position : chosen) {
            assertEquals(5, position);
        }
    }

    @Test
    public void anAddedRowSelectsNoOtherRowWhenScrolledAway() {
        Themes.freshStart();
        AppCompatActivity screen = ListHost.screen();
        // One list collects the picks of all three adapters, so each later run checks the earlier
        // picks again, and all of them must be 5.
        List<Integer> chosen = new ArrayList<>();
        addAndScrollAway(ListHost.show(screen, new SoundAnimationAdapter(screen, new SoundAnimationAdapter.OnSoundSelectListener() {
            @Override
            public void onSoundChosen(int position) {
                chosen.add(position);
            }

            @Override
            public void onSoundDownload(int sound, int position) {
            }
        })), chosen);
        addAndScrollAway(ListHost.show(screen, new SoundAdapter(screen, new SoundAdapter.SoundListener() {
            @Override
            public void onSoundSelected(int position) {
                chosen.add(position);
            }

            @Override
            public void onSoundPreview(int resId, int position) {
            }
        })), chosen);
        addAndScrollAway(ListHost.show(screen, new LensAdapter(screen, new LensAdapter.OnSoundListener() {
            @Override
            public void onSoundSelected(int position) {
                chosen.add(position);
            }

            @Override
            public void onSoundPicked(int sound, int position) {
            }
        })), chosen);
    }
}
