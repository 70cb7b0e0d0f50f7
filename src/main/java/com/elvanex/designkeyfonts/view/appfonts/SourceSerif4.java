/*
 * Constant ClassicFont entry. The key is "source serif 4" with its spaces dropped, and it matches
 * the font resource's name.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class SourceSerif4 extends ClassicFont {
    @Override
    public String getName() {
        return "source serif 4";
    }

    @Override
    public int getId() {
        return R.font.sourceserif4;
    }

    @Override
    public String getKey() {
        return "sourceserif4";
    }
}
