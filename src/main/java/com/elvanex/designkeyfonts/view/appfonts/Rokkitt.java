/*
 * Fixed ClassicFont entry. Name and key are both "rokkitt", and getId returns that font's resource
 * id.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Rokkitt extends ClassicFont {
    @Override
    public String getName() {
        return "rokkitt";
    }

    @Override
    public int getId() {
        return R.font.rokkitt;
    }

    @Override
    public String getKey() {
        return "rokkitt";
    }
}
