/*
 * Shows a static about screen whose version label joins a string resource with a fixed number, and
 * whose back button hands off to the normal back handling.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityAboutBinding;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class AboutActivity extends AppCompatActivity {


    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The version number is a literal here, not read from the package info.
        binding.versionText.setText(getResources().getText(R.string.version)+" 1.2.0");

        binding.backButton.setOnClickListener(this::goBack);
    }


    private void goBack(View v) {
        onBackPressed();
    }
}
