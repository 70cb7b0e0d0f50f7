/*
 * Hosts an adapter in a RecyclerView on a bare activity and drives it as a user would. The main
 * looper is run after every step, so layout, rebinding and posted work finish before the test
 * looks at the views.
 */
package app.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** A list on a screen of its own, as the app's screens show an adapter's rows, and a finger on it. */
final class ListHost {
    private ListHost() {
    }

    /** A screen whose only content is a list about one row tall, so scrolling recycles rows. */
    static AppCompatActivity screen() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    static RecyclerView show(AppCompatActivity screen, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        FrameLayout frame = new FrameLayout(screen);
        // A fixed height of 120 px keeps only a few rows attached, so each 80 px scroll detaches
        // rows and reuses their views.
        frame.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        screen.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Drags the list by dy pixels. */
    static void scroll(RecyclerView list, int dy) {
        list.scrollBy(0, dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view, delivered through the window as a touch is. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The coordinates are window-relative because the events go to the root view. The root
        // routes them to whichever child lies under the point, as a real touch would.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, well under the long-press timeout, so the view
        // treats the pair as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
