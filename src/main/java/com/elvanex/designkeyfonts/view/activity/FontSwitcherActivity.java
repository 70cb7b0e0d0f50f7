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

import adapter.FontListAdapter;
import app.binding.ActivityFontSwitcherBinding;

import app.keyboard.FontPrefs;
import app.keyboard.ThemeStore;

/**
 * Lists fonts. A pick renames the theme item given by the "name" extra and stores the pick under
 * "FONT_ID".
 */
public class FontSwitcherActivity extends AppCompatActivity {

    ActivityFontSwitcherBinding binding;
    FontListAdapter fontAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontSwitcherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // "font" is the preselected position and falls back to 0 when the extra is absent. "name"
        // is null if the caller did not pass it.
        int checkedItem = intent.getIntExtra("font", 0);
        String fontName = intent.getStringExtra("name");

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        int systemBarBehavior = 2;
        windowInsetsController.d(systemBarBehavior);

        // The listener runs on every insets dispatch, so the controller call in applyWindowInsets
        // repeats each time.
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, insets) -> applyWindowInsets(windowInsetsController, view, insets));

        FontListAdapter.FontSelectListener fontSelectListener = new FontListAdapter.FontSelectListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onFontSelected(String item, int position) {
                ThemeStore.getInstance(FontSwitcherActivity.this).renameItem(fontName, item);

                FontPrefs.getInstance().putString("FONT_ID", item);
                // A full refresh redraws both the previously checked row and the new one.
                fontAdapter.notifyDataSetChanged();
            }
        };

        fontAdapter = new FontListAdapter(this, fontSelectListener, checkedItem);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvFont.setLayoutManager(layoutManager);
        binding.rcvFont.setAdapter(fontAdapter);

    }

    /**
     * Returns the view's own inset handling so the insets are still applied after the controller
     * call.
     */
    private static WindowInsets applyWindowInsets(WindowInsetsControllerCompat controller, View view, WindowInsets insets) {
        controller.a(WindowInsetsCompat.Type.c());
        return view.onApplyWindowInsets(insets);
    }

}
