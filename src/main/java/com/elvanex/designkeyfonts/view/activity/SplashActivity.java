/*
 * Runs the launch screen: it plays the loading animation, starts a 30-second fallback timer and,
 * when online, fetches remote config and obtains ad consent before loading the splash
 * interstitial. Offline, it moves on at once. The offline branch, the interstitial callback's
 * onNextAction and the timeout all end in moveToNext. That method sets hasNavigated so the timeout
 * later does nothing, and it starts LanguageStartActivity only while isActive is true, which
 * onResume sets and onStop clears.
 */
package com.elvanex.designkeyfonts.view.activity;

import ads.AdManager;
import ads.ConsentManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import base.BaseBindingActivity;

import callbacks.FullScreenAdCallback;

import com.google.android.gms.tasks.Task;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.applanguage.LanguageStartActivity;

import config.AppConfig;

import app.binding.SplashBinding;

import app.settings.Counter;

import app.keyboard.ConnectionChecker;

public class SplashActivity extends BaseBindingActivity<SplashBinding> {
    /**
     * isActive starts true and is false only between onStop and the next onResume; hasNavigated
     * turns true on the first moveToNext call, even when isActive blocks the actual navigation.
     */
    private boolean isActive = true, hasNavigated = false;
    /**
     * Created in showInterstitialSplash and reused by onResume, so loading and showing see the
     * same callback.
     */
    private FullScreenAdCallback interstitialCallback;


    /**
     * Posts the fallback on the main looper after time milliseconds; if posting throws, the error
     * is only logged and no fallback runs.
     */
    private void scheduleAutoTransition(Long time) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::onAutoTransitionTimeout, time);
        } catch (Exception e) {
            Log.d("autoTransitionAfter", e.toString());
        }
    }

    private void fetchRemoteConfig() {
        AppConfig.fetch(SplashActivity::applyRemoteConfig);
    }

    /**
     * With the 30000 ms set in onCreate, this fires 30 seconds after launch and calls moveToNext
     * only if no other path has already set hasNavigated.
     */
    private void onAutoTransitionTimeout() {
        Log.d("autoTransitionAfter", "Function running...");
        if (!this.hasNavigated) moveToNext();
    }

    /**
     * Copies each remote flag into its static AppConfig field only when the fetch succeeded; on
     * failure every field keeps the value it already had. Other screens read these fields, e.g.
     * SuccessThemeActivity checks loadNativeSuccessfully.
     */
    private static void applyRemoteConfig(Task task) {
        if (task.isSuccessful()) {
            AppConfig.forceUpdate = AppConfig.getRemoteBoolean("is_force_update");
            AppConfig.openBannerCollapse = AppConfig.getRemoteBoolean("open_banner_collapse");
            AppConfig.loadNativeLanguage = AppConfig.getRemoteBoolean("is_load_native_language");
            AppConfig.loadNativeLanguage3 = AppConfig.getRemoteBoolean("is_load_native_language3");
            AppConfig.loadNativeIntro1 = AppConfig.getRemoteBoolean("is_load_native_intro1");
            AppConfig.loadNativeIntro2 = AppConfig.getRemoteBoolean("is_load_native_intro2");
            AppConfig.loadNativeIntro3 = AppConfig.getRemoteBoolean("is_load_native_intro3");
            AppConfig.loadNativePermission = AppConfig.getRemoteBoolean("is_load_native_permission");
            AppConfig.loadBannerAll = AppConfig.getRemoteBoolean("is_load_banner_all");
            AppConfig.loadBannerCollapse = AppConfig.getRemoteBoolean("is_load_banner_collapse");
            AppConfig.loadInterView = AppConfig.getRemoteBoolean("is_load_inter_view");
            AppConfig.loadInterCreate = AppConfig.getRemoteBoolean("is_load_inter_create");
            AppConfig.loadNativeView = AppConfig.getRemoteBoolean("is_load_native_view");
            AppConfig.loadNativeView2 = AppConfig.getRemoteBoolean("is_load_native_view2");
            AppConfig.loadNativeSuccessfully = AppConfig.getRemoteBoolean("is_load_native_successfully");
            AppConfig.loadRewardFont = AppConfig.getRemoteBoolean("is_load_reward_font");
            AppConfig.switchBanner = AppConfig.getRemoteBoolean("switch_banner");
        }
    }

    private void showInterstitialSplash() {
        Log.d("loadAdsSplash", "obtainConsentAndShow...");
        interstitialCallback = new InterstitialCallback(this);
        // The same callback object is kept in interstitialCallback so onResume can hand it to showInterstitial.
        AdManager.getInstance().loadInterstitial(this, getString(R.string.inter_splash), 3000L, interstitialCallback);
    }

    /**
     * Online, consent is requested only if not yet obtained, and the interstitial is loaded only
     * from the obtainConsent callback; offline, the screen moves on without any config fetch or
     * ad.
     */
    private void loadAds() {
        Log.d("SplashActivity", "loadAdsSplash...");
        if (ConnectionChecker.isConnected(this)) {
            fetchRemoteConfig();
            ConsentManager consentManager = ConsentManager.getInstance(this);
            if (!consentManager.isConsentObtained()) consentManager.requestConsent();
            consentManager.obtainConsent(this, this::showInterstitialSplash);
        } else {
            Log.d("loadAdsSplash", "Function running...");
            moveToNext();
        }
    }

    /**
     * hasNavigated is set before the isActive check, so the pending timeout becomes a no-op even
     * when a stopped screen does not start the next activity.
     */
    void moveToNext() {
        Log.d("moveToNext", "Function running...");
        this.hasNavigated = true;
        if (isActive) {
            startActivity(new Intent(this, LanguageStartActivity.class));
            finish();
        }
    }

    @Override
    protected SplashBinding createBinding() {
        return SplashBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("SplashActivity", "onCreate...");
        Counter.getInstance().resetCount();
        com.bumptech.glide.Glide.with(this).load(R.drawable.loading_dot).into(viewBinding.loadingDot);
        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.side_slide);
        viewBinding.icApp.startAnimation(slideAnimation);
        scheduleAutoTransition(30000L);
        loadAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen active again before showInterstitial, so a following onNextAction can
        // navigate.
        isActive = true;
        // interstitialCallback stays null until showInterstitialSplash has run, so early resumes pass null
        // here.
        AdManager.getInstance().showInterstitial(this, interstitialCallback, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While stopped, moveToNext only records hasNavigated and starts nothing.
        isActive = false;
    }

}
