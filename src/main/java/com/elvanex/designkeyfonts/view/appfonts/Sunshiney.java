/*
 * Constant ClassicFont entry with a matching name and key, and the font resource returned by
 * getId.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Sunshiney extends ClassicFont {
    @Override
    public String getName() {
        return "sunshiney";
    }

    @Override
    public int getId() {
        return R.font.sunshiney;
    }

    @Override
    public String getKey() {
        return "sunshiney";
    }
}
