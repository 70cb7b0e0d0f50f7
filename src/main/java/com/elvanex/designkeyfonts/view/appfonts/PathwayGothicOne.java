/*
 * Fixed ClassicFont values: a spaced name, the matching font resource id, and a key equal to the
 * name without spaces.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class PathwayGothicOne extends ClassicFont {
    @Override
    public String getName() {
        return "pathway gothic one";
    }

    @Override
    public int getId() {
        return R.font.pathwaygothicone;
    }

    @Override
    public String getKey() {
        return "pathwaygothicone";
    }
}
