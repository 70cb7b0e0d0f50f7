/*
 * Constant ClassicFont entry. The key is the name lowercased with its space removed, and getId
 * gives the font resource.
 */
package com.elvanex.designkeyfonts.view.appfonts;

import aa.ClassicFont;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class OleoScript extends ClassicFont {
    @Override
    public String getName() {
        return "oleo script";
    }

    @Override
    public int getId() {
        return R.font.oleoscript;
    }

    @Override
    public String getKey() {
        return "oleoscript";
    }
}
