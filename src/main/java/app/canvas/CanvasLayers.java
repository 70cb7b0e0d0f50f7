/*
 * Wraps Canvas.saveLayerAlpha and returns the save count that restoreToCount needs to drop the
 * layer.
 */
package app.canvas;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public class CanvasLayers {
    public static int saveAlphaLayer(@NonNull Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
}
