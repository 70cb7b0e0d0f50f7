/*
 * Opens the see-more list for the anime theme folder and checks that the grid shows one cell per
 * asset and that the header reads Anime. It then clicks the third cell and launches the detail
 * screen from the intent that click started. The intent carries a JSON array of two lists, the
 * theme names and their demo images. Both come from the same asset listings the assertions read,
 * so the expected counts hold whatever the folder contains.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.Themes;
import com.google.gson.Gson;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeeMoreKeyboardActivityTest {

    @Test
    public void seeAll() throws Exception {
        Themes.freshStart();
        android.content.Context app = RuntimeEnvironment.getApplication();
        List<String> names = Arrays.asList(app.getAssets().list("anime"));
        List<String> demos = Arrays.asList(app.getAssets().list("anime_demo"));
        Intent intent = new Intent(app, SeeMoreKeyboardActivity.class)
                .putExtra("type", "anime").putExtra("alTheme", new Gson().toJson(new List[]{names, demos}));
        // Launcher.start builds the activity from the intent, so the type and alTheme extras reach
        // it as they would from a real caller.
        SeeMoreKeyboardActivity seeAll = (SeeMoreKeyboardActivity) Launcher.start(intent);
        RecyclerView grid = seeAll.findViewById(R.id.rcvKeyboard);
        assertEquals(names.size(), grid.getAdapter().getItemCount());
        assertEquals("Anime", seeAll.binding.tvHeader.getText().toString());

        // getChildAt(2) is the third laid-out cell, so at least three cells must be on screen; the
        // expected name is names.get(2) because the cell's position matches the list index.
        grid.getChildAt(2).performClick();
        Intent detail = shadowOf(seeAll).getNextStartedActivity();
        assertEquals(KeyboardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(names.get(2), detail.getStringExtra("name"));
        assertEquals("anime", detail.getStringExtra("type"));
        KeyboardDetailActivity opened = (KeyboardDetailActivity) Launcher.start(detail);
        // The detail screen opened from this intent is expected to show the apply label in its
        // state text.
        assertEquals(app.getString(R.string.apply), opened.binding.tvState.getText().toString());
    }
}
