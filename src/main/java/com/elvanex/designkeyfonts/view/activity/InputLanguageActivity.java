/*
 * Shows a language screen that keeps the navigation bar hidden, lets an edge swipe bring the
 * system bars back briefly, and gives its back arrow the same effect as the system back action.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.binding.ActivityInputLanguageBinding;

public class InputLanguageActivity extends AppCompatActivity {
    ActivityInputLanguageBinding binding;

    private String languageCode = "";
    private String languageName = "";
    private String languageTag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInputLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With this behavior, a swipe at the screen edge shows the hidden bars only for a moment,
        // and they then hide again.
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> applyWindowInsets(windowInsetsController, v, insets));

        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Hides the navigation bar again on every inset dispatch, then passes the insets to the view's
     * default handling so the layout still receives them.
     */
    private static WindowInsets applyWindowInsets(WindowInsetsControllerCompat wic, View v, WindowInsets insets) {
        wic.hide(WindowInsetsCompat.Type.navigationBars());
        return v.onApplyWindowInsets(insets);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


}
