/*
 * Constant ClassicFont entry whose single-word name, key and font resource all share one spelling.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Quando extends ClassicFont {
    @Override
    public String getName() {
        return "quando";
    }

    @Override
    public int getId() {
        return R.font.quando;
    }

    @Override
    public String getKey() {
        return "quando";
    }
}
