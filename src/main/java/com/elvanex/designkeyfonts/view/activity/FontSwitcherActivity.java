/*
 * Shows a vertical font list whose checked row comes from the launching intent, and keeps the
 * navigation bar hidden whenever insets are applied. A selection flows from the adapter's listener
 * into ThemeStore and FontPrefs, then back to the adapter as a full refresh.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FontSwitcherAdapter;
import app.binding.ActivityFontSwitcherBinding;

import app.keyboard.FontPrefs;
import app.keyboard.ThemeStore;
import prefkeys.PrefKey;

/**
 * Lists fonts. A pick becomes the font of the theme item given by the "name" extra and is stored
 * under FONT_NAME, which the keyboard draws with.
 */
public class FontSwitcherActivity extends AppCompatActivity {

    ActivityFontSwitcherBinding binding;
    FontSwitcherAdapter fontAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontSwitcherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A missing "font" extra checks position 0. A missing "name" extra leaves fontName null,
        // and that null is passed as is to renameItem.
        int checkedItem = intent.getIntExtra("font", 0);
        String fontName = intent.getStringExtra("name");

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // Each insets pass hides the navigation bar again. With the swipe behavior set above, a
        // swipe shows the bar only for a moment.
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, insets) -> applyWindowInsets(windowInsetsController, view, insets));

        FontSwitcherAdapter.FontSelectListener fontSelectListener = new FontSwitcherAdapter.FontSelectListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onFontSelected(String item, int position) {
                ThemeStore.getInstance(FontSwitcherActivity.this).renameItem(fontName, item);

                FontPrefs.getInstance().putString(PrefKey.FONT_NAME.getKey(), item);
                // A full refresh lets the adapter redraw every row against the new pick.
                fontAdapter.notifyDataSetChanged();
            }
        };

        fontAdapter = new FontSwitcherAdapter(this, fontSelectListener, checkedItem);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvFont.setLayoutManager(layoutManager);
        binding.rcvFont.setAdapter(fontAdapter);

    }

    /**
     * Hides the bar, then returns the view's default handling of the same insets so the layout
     * still receives them.
     */
    private static WindowInsets applyWindowInsets(WindowInsetsControllerCompat controller, View view, WindowInsets insets) {
        controller.hide(WindowInsetsCompat.Type.navigationBars());
        return view.onApplyWindowInsets(insets);
    }

}
