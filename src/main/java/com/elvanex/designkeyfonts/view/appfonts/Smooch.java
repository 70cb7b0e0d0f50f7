/*
 * Constant ClassicFont values: an identical name and key, plus the font resource that getId
 * returns.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Smooch extends ClassicFont {
    @Override
    public String getName() {
        return "smooch";
    }

    @Override
    public int getId() {
        return R.font.smooch;
    }

    @Override
    public String getKey() {
        return "smooch";
    }
}
