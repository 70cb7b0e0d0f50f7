/*
 * Removes one touch-animation image from the activity's ivKbAnimation container; onKeyTouch
 * schedules it 500 ms after adding that image.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.widget.ImageView;

class RemoveViewRunnable implements Runnable {
    final CustomizationActivity activity;
    final ImageView view;

    RemoveViewRunnable(CustomizationActivity customizationActivity, ImageView imageView) {
        this.activity = customizationActivity;
        this.view = imageView;
    }

    @Override
    public void run() {
        this.activity.binding.ivKbAnimation.removeView(this.view);
    }
}
