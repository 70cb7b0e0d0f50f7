/*
 * Shows the privacy policy page in a WebView, full screen with the navigation bars hidden, and
 * closes on the back icon.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.play.core.review.ReviewInfo;

import app.binding.PolicyBinding;

public class PolicyActivity extends AppCompatActivity {
  
PolicyBinding binding;
 private String keyboardName = "";
 private String fontName = "";
 private String fontPreview = "";
 private ReviewInfo reviewInfo = null;
/**
 * Hides the navigation bars on each insets dispatch before the view applies the insets; with the
 * swipe behaviour set in onCreate, they only return transiently.
 */
private static WindowInsets handleWindowInsets(WindowInsetsControllerCompat windowInsetsControllerCompat, View view, WindowInsets windowInsets) {
    windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
    return view.onApplyWindowInsets(windowInsets);
}

@SuppressLint("SetJavaScriptEnabled")
@Override
protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = PolicyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    WindowInsetsControllerCompat windowInsetsControllerCompat =  WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView());
    windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

    // The listener sits on the decor view, so the bars are hidden again whenever insets are
    // dispatched, for example after rotation.
    this.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
        return  handleWindowInsets( windowInsetsControllerCompat,v,insets);
    });
    binding.ivBack.setOnClickListener(this::onBackClick);

    binding.wvPolicy.loadUrl("https://privacy.example/policy");
    binding.wvPolicy.getSettings().setJavaScriptEnabled(true);
}
private void onBackClick(View view) {
    onBackPressed();
}
 
}
