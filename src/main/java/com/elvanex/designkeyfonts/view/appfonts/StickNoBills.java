/*
 * Fixed ClassicFont values: the key is the three-word name with its spaces removed, alongside its
 * font resource id.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class StickNoBills extends ClassicFont {
    @Override
    public String getName() {
        return "stick no bills";
    }

    @Override
    public int getId() {
        return R.font.sticknobills;
    }

    @Override
    public String getKey() {
        return "sticknobills";
    }
}
