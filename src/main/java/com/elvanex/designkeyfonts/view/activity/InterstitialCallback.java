/*
 * Sends the splash screen's full-screen ad flow back to navigation: when the ad callback reports
 * its next action, it calls super, logs, and asks the held SplashActivity to move on.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.util.Log;

import callbacks.FullScreenAdCallback;

class InterstitialCallback extends FullScreenAdCallback {
    final SplashActivity splashActivity;

    InterstitialCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onNextAction() {
        super.onNextAction();
        Log.d("interCallback", "onNextAction...");
        splashActivity.moveToNext();
    }
}
