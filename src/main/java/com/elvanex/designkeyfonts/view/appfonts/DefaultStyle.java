/*
 * Unlike the other ClassicFont entries, its name "default" differs from its key, which matches the
 * font resource returned by getId.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/** The style of the FONT preference's default. */
public class DefaultStyle extends ClassicFont {
    @Override
    public String getName() {
        return "default";
    }

    @Override
    public int getId() {
        return R.font.nunito;
    }

    @Override
    public String getKey() {
        return "nunito";
    }
}
