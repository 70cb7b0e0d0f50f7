/*
 * Adds a hidden arrow image to the activity's content frame at construction. show then positions
 * it just below the target view, centred horizontally. Placement is posted so it runs after
 * layout, when the arrow and target have real sizes. setTarget must be called before show, or show
 * does nothing.
 */
package indicator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/** An arrow under the target view, pointing up at the next step's button. */
public class StepIndicator {
    private final ImageView arrow;
    private ViewHelper target;

    public StepIndicator(Activity activity) {
        arrow = new ImageView(activity);
        arrow.setImageResource(R.drawable.ic_next);
        // A negative rotation turns the drawable a quarter turn anticlockwise.
        arrow.setRotation(-90);
        arrow.setVisibility(View.GONE);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(arrow,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTarget(ViewHelper target) {
        this.target = target;
    }

    public void show() {
        if (target == null) {
            return;
        }
        arrow.setVisibility(View.VISIBLE);
        arrow.post(this::place);
    }

    public void hide() {
        arrow.setVisibility(View.GONE);
    }

    private void place() {
        // Both positions are window coordinates. Subtracting the parent's position gives the
        // target relative to the content frame, which is where setX and setY apply.
        int[] at = new int[2];
        int[] base = new int[2];
        target.view.getLocationInWindow(at);
        ((View) arrow.getParent()).getLocationInWindow(base);
        // Example: target at x 300 with width 200, arrow width 40 and parent at 0 gives x = 300 +
        // (200 - 40) / 2 = 380.
        arrow.setX(at[0] - base[0] + (target.view.getWidth() - arrow.getWidth()) / 2f);
        // Puts the top of the arrow at the target's bottom edge.
        arrow.setY(at[1] - base[1] + target.view.getHeight());
    }
}
