/*
 * Fixed ClassicFont entry. Every getter returns a constant, and the name and key are the same
 * single word.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Updock extends ClassicFont {
    @Override
    public String getName() {
        return "updock";
    }

    @Override
    public int getId() {
        return R.font.updock;
    }

    @Override
    public String getKey() {
        return "updock";
    }
}
