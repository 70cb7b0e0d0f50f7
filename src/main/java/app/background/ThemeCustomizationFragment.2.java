package app.background;

import androidx.fragment.app.Fragment;
import com.keyboard.fontskeyboard.fonts.emoji.R;

// This file holds one section of a larger fragment class. This section maps a border color name
// and a background color name, chosen by the keyboard opacity range, to a drawable resource id.
public class ThemeCustomizationFragment extends Fragment {

    /**
     * This is the opacity value that picks the drawable band. Each band's upper limit is
     * inclusive: 0..25, 26..50, 51..75 and 76..100. A value above 100 matches no band, so the
     * lookup returns 0. Starting at 0 means the bg_0_ set is used until the value changes.
     */
    private int keyOpacity = 0;
    /**
     * The starting background name is "white", and every opacity band below has a case for it. The
     * lookup method does not read this field; it takes the background name from its own parameter.
     */
    private String backgroundColor = "white";

    // Picks a preset drawable; returns 0 when a name or the opacity range has no preset.
    private int getBackgroundResource(String currentBorderColor, String currentBackgroundColor) {

        // The bands are tested in ascending order, and each test checks only an upper bound. That
        // order is what keeps the ranges apart. If the <= 50 test ran first, an opacity of 10
        // would resolve to a bg_25_ drawable instead of a bg_0_ one. The drawable prefix names the
        // lower edge of the band that was hit: opacity 10 gives bg_0_, 40 gives bg_25_, 60 gives
        // bg_50_, and 90 gives bg_75_. For example, opacity 40 with background "blue" and border
        // "cyan" resolves to bg_25_blue_bd_cyan. Negative opacities also land in this first band,
        // because no lower bound is checked anywhere.
        if (keyOpacity <= 25) {
            // The outer switch selects on the background name and the inner switch on the border
            // name. Matching is exact and case-sensitive, so "White" or "white " falls through to
            // default and yields 0. Switching on a null String throws NullPointerException. A null
            // background name therefore always throws here. A null border name throws only when
            // the background matched a case, because an unknown background returns before the
            // inner switch is reached. The table is 13 background names by 13 border names in each
            // of 4 bands, 676 entries in all. A new border name needs a case in each of the 52
            // inner switches. A new background name needs a 13-case inner switch in each of the 4
            // bands.
            return switch (currentBackgroundColor) {
                // Every inner switch accepts the same thirteen border names. For solid
                // backgrounds, four case labels differ from the suffix of the drawable they pick.
                // "red" picks bd_orange, "pink" picks bd_none, "gradient_dark" picks
                // bd_gradient_orange and "gradient_blue" picks bd_gradient_green. If a drawable is
                // renamed, the change must follow the resource name, not the case label.
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_white_bd_white;
                    case "purple" -> R.drawable.bg_0_white_bd_purple;
                    case "yellow" -> R.drawable.bg_0_white_bd_yellow;
                    case "red" -> R.drawable.bg_0_white_bd_orange;
                    case "blue" -> R.drawable.bg_0_white_bd_blue;
                    case "cyan" -> R.drawable.bg_0_white_bd_cyan;
                    case "dark" -> R.drawable.bg_0_white_bd_dark;
                    case "pink" -> R.drawable.bg_0_white_bd_none;
                    case "brown" -> R.drawable.bg_0_white_bd_brown;
                    case "green" -> R.drawable.bg_0_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_white_bd_gradient_green;
                    // A switch expression over a String must be exhaustive, so every switch level
                    // needs a default. An unknown border name gives 0. Resource ids are never 0,
                    // so this result cannot be mistaken for a real drawable.
                    default -> 0;
                };
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_purple_bd_white;
                    case "purple" -> R.drawable.bg_0_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_0_purple_bd_yellow;
                    case "red" -> R.drawable.bg_0_purple_bd_orange;
                    case "blue" -> R.drawable.bg_0_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_0_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_0_purple_bd_dark;
                    case "pink" -> R.drawable.bg_0_purple_bd_none;
                    case "brown" -> R.drawable.bg_0_purple_bd_brown;
                    case "green" -> R.drawable.bg_0_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_purple_bd_gradient_green;
                    default -> 0;
                };
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_yellow_bd_white;
                    case "purple" -> R.drawable.bg_0_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_0_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_0_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_0_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_0_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_0_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_0_yellow_bd_none;
                    case "brown" -> R.drawable.bg_0_yellow_bd_brown;
                    case "green" -> R.drawable.bg_0_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_orange_bd_gradient_green;
                    default -> 0;
                };
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_red_bd_white;
                    case "purple" -> R.drawable.bg_0_red_bd_purple;
                    case "yellow" -> R.drawable.bg_0_red_bd_yellow;
                    case "red" -> R.drawable.bg_0_red_bd_orange;
                    case "blue" -> R.drawable.bg_0_red_bd_blue;
                    case "cyan" -> R.drawable.bg_0_red_bd_cyan;
                    case "dark" -> R.drawable.bg_0_red_bd_dark;
                    case "pink" -> R.drawable.bg_0_red_bd_none;
                    case "brown" -> R.drawable.bg_0_red_bd_brown;
                    case "green" -> R.drawable.bg_0_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_red_bd_gradient_green;
                    default -> 0;
                };
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_blue_bd_white;
                    case "purple" -> R.drawable.bg_0_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_0_blue_bd_yellow;
                    case "red" -> R.drawable.bg_0_blue_bd_orange;
                    case "blue" -> R.drawable.bg_0_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_0_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_0_blue_bd_dark;
                    case "pink" -> R.drawable.bg_0_blue_bd_none;
                    case "brown" -> R.drawable.bg_0_blue_bd_brown;
                    case "green" -> R.drawable.bg_0_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_blue_bd_gradient_green;
                    default -> 0;
                };
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_cyan_bd_white;
                    case "purple" -> R.drawable.bg_0_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_0_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_0_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_0_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_0_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_0_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_0_cyan_bd_none;
                    case "brown" -> R.drawable.bg_0_cyan_bd_brown;
                    case "green" -> R.drawable.bg_0_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_cyan_bd_gradient_green;
                    default -> 0;
                };
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_dark_bd_white;
                    case "purple" -> R.drawable.bg_0_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_0_dark_bd_yellow;
                    case "red" -> R.drawable.bg_0_dark_bd_orange;
                    case "blue" -> R.drawable.bg_0_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_0_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_0_dark_bd_dark;
                    case "pink" -> R.drawable.bg_0_dark_bd_none;
                    case "brown" -> R.drawable.bg_0_dark_bd_brown;
                    case "green" -> R.drawable.bg_0_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_dark_bd_gradient_green;
                    default -> 0;
                };
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_pink_bd_white;
                    case "purple" -> R.drawable.bg_0_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_0_pink_bd_yellow;
                    case "red" -> R.drawable.bg_0_pink_bd_orange;
                    case "blue" -> R.drawable.bg_0_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_0_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_0_pink_bd_dark;
                    case "pink" -> R.drawable.bg_0_pink_bd_none;
                    case "brown" -> R.drawable.bg_0_pink_bd_brown;
                    case "green" -> R.drawable.bg_0_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_pink_bd_gradient_green;
                    default -> 0;
                };
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_brown_bd_white;
                    case "purple" -> R.drawable.bg_0_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_0_brown_bd_yellow;
                    case "red" -> R.drawable.bg_0_brown_bd_orange;
                    case "blue" -> R.drawable.bg_0_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_0_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_0_brown_bd_dark;
                    case "pink" -> R.drawable.bg_0_brown_bd_none;
                    case "brown" -> R.drawable.bg_0_brown_bd_brown;
                    case "green" -> R.drawable.bg_0_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_brown_bd_gradient_green;
                    default -> 0;
                };
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_green_bd_white;
                    case "purple" -> R.drawable.bg_0_green_bd_purple;
                    case "yellow" -> R.drawable.bg_0_green_bd_yellow;
                    case "red" -> R.drawable.bg_0_green_bd_orange;
                    case "blue" -> R.drawable.bg_0_green_bd_blue;
                    case "cyan" -> R.drawable.bg_0_green_bd_cyan;
                    case "dark" -> R.drawable.bg_0_green_bd_dark;
                    case "pink" -> R.drawable.bg_0_green_bd_none;
                    case "brown" -> R.drawable.bg_0_green_bd_brown;
                    case "green" -> R.drawable.bg_0_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_green_bd_gradient_green;
                    default -> 0;
                };
                // In the gradient background rows, the "red" and "pink" borders pick drawables
                // named bd_red and bd_pink, not bd_orange and bd_none. The two gradient border
                // names still pick bd_gradient_orange and bd_gradient_green.
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_0_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_0_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_0_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_0_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_0_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_0_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_0_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_0_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_0_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                // This row uses the same border naming as the gradient_blue row above: bd_red,
                // bd_pink, bd_gradient_orange and bd_gradient_green.
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_0_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_0_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_0_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_0_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_0_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_0_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_0_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_0_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_0_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                // In this first band, the gradient_purple row also uses the bd_red and bd_pink
                // names for the "red" and "pink" borders.
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_0_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_0_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_0_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_0_gradient_purple_bd_red;
                    case "blue" -> R.drawable.bg_0_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_0_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_0_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_0_gradient_purple_bd_pink;
                    case "brown" -> R.drawable.bg_0_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_0_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_0_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_0_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_0_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                // An unknown background name returns 0 here without looking at the border name.
                // Any border value passes through untouched, including null.
                default -> 0;
            };
        } else if (keyOpacity <= 50) {
            // This is the 26..50 band. A value reaching this point is already known to be above
            // 25. The boundary is inclusive, so an opacity of exactly 50 still resolves here, to
            // bg_25_ drawables, and 51 moves on to the next band. The background and border names
            // are the same as in the first band; only the prefix changes.
            return switch (currentBackgroundColor) {
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_white_bd_white;
                    case "purple" -> R.drawable.bg_25_white_bd_purple;
                    case "yellow" -> R.drawable.bg_25_white_bd_yellow;
                    case "red" -> R.drawable.bg_25_white_bd_orange;
                    case "blue" -> R.drawable.bg_25_white_bd_blue;
                    case "cyan" -> R.drawable.bg_25_white_bd_cyan;
                    case "dark" -> R.drawable.bg_25_white_bd_dark;
                    case "pink" -> R.drawable.bg_25_white_bd_none;
                    case "brown" -> R.drawable.bg_25_white_bd_brown;
                    case "green" -> R.drawable.bg_25_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_white_bd_gradient_green;
                    default -> 0;
                };
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_purple_bd_white;
                    case "purple" -> R.drawable.bg_25_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_25_purple_bd_yellow;
                    case "red" -> R.drawable.bg_25_purple_bd_orange;
                    case "blue" -> R.drawable.bg_25_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_25_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_25_purple_bd_dark;
                    case "pink" -> R.drawable.bg_25_purple_bd_none;
                    case "brown" -> R.drawable.bg_25_purple_bd_brown;
                    case "green" -> R.drawable.bg_25_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_purple_bd_gradient_green;
                    default -> 0;
                };
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_yellow_bd_white;
                    case "purple" -> R.drawable.bg_25_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_25_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_25_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_25_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_25_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_25_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_25_yellow_bd_none;
                    case "brown" -> R.drawable.bg_25_yellow_bd_brown;
                    case "green" -> R.drawable.bg_25_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_orange_bd_gradient_green;
                    default -> 0;
                };
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_red_bd_white;
                    case "purple" -> R.drawable.bg_25_red_bd_purple;
                    case "yellow" -> R.drawable.bg_25_red_bd_yellow;
                    case "red" -> R.drawable.bg_25_red_bd_orange;
                    case "blue" -> R.drawable.bg_25_red_bd_blue;
                    case "cyan" -> R.drawable.bg_25_red_bd_cyan;
                    case "dark" -> R.drawable.bg_25_red_bd_dark;
                    case "pink" -> R.drawable.bg_25_red_bd_none;
                    case "brown" -> R.drawable.bg_25_red_bd_brown;
                    case "green" -> R.drawable.bg_25_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_red_bd_gradient_green;
                    default -> 0;
                };
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_blue_bd_white;
                    case "purple" -> R.drawable.bg_25_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_25_blue_bd_yellow;
                    case "red" -> R.drawable.bg_25_blue_bd_orange;
                    case "blue" -> R.drawable.bg_25_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_25_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_25_blue_bd_dark;
                    case "pink" -> R.drawable.bg_25_blue_bd_none;
                    case "brown" -> R.drawable.bg_25_blue_bd_brown;
                    case "green" -> R.drawable.bg_25_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_blue_bd_gradient_green;
                    default -> 0;
                };
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_cyan_bd_white;
                    case "purple" -> R.drawable.bg_25_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_25_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_25_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_25_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_25_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_25_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_25_cyan_bd_none;
                    case "brown" -> R.drawable.bg_25_cyan_bd_brown;
                    case "green" -> R.drawable.bg_25_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_cyan_bd_gradient_green;
                    default -> 0;
                };
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_dark_bd_white;
                    case "purple" -> R.drawable.bg_25_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_25_dark_bd_yellow;
                    case "red" -> R.drawable.bg_25_dark_bd_orange;
                    case "blue" -> R.drawable.bg_25_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_25_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_25_dark_bd_dark;
                    case "pink" -> R.drawable.bg_25_dark_bd_none;
                    case "brown" -> R.drawable.bg_25_dark_bd_brown;
                    case "green" -> R.drawable.bg_25_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_dark_bd_gradient_green;
                    default -> 0;
                };
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_pink_bd_white;
                    case "purple" -> R.drawable.bg_25_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_25_pink_bd_yellow;
                    case "red" -> R.drawable.bg_25_pink_bd_orange;
                    case "blue" -> R.drawable.bg_25_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_25_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_25_pink_bd_dark;
                    case "pink" -> R.drawable.bg_25_pink_bd_none;
                    case "brown" -> R.drawable.bg_25_pink_bd_brown;
                    case "green" -> R.drawable.bg_25_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_pink_bd_gradient_green;
                    default -> 0;
                };
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_brown_bd_white;
                    case "purple" -> R.drawable.bg_25_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_25_brown_bd_yellow;
                    case "red" -> R.drawable.bg_25_brown_bd_orange;
                    case "blue" -> R.drawable.bg_25_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_25_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_25_brown_bd_dark;
                    case "pink" -> R.drawable.bg_25_brown_bd_none;
                    case "brown" -> R.drawable.bg_25_brown_bd_brown;
                    case "green" -> R.drawable.bg_25_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_brown_bd_gradient_green;
                    default -> 0;
                };
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_green_bd_white;
                    case "purple" -> R.drawable.bg_25_green_bd_purple;
                    case "yellow" -> R.drawable.bg_25_green_bd_yellow;
                    case "red" -> R.drawable.bg_25_green_bd_orange;
                    case "blue" -> R.drawable.bg_25_green_bd_blue;
                    case "cyan" -> R.drawable.bg_25_green_bd_cyan;
                    case "dark" -> R.drawable.bg_25_green_bd_dark;
                    case "pink" -> R.drawable.bg_25_green_bd_none;
                    case "brown" -> R.drawable.bg_25_green_bd_brown;
                    case "green" -> R.drawable.bg_25_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_green_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_25_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_25_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_25_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_25_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_25_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_25_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_25_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_25_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_25_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_25_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_25_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_25_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_25_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_25_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_25_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_25_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_25_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_25_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                // In this band, the gradient_purple row follows the solid-background naming. "red"
                // picks bd_orange and "pink" picks bd_none.
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_25_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_25_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_25_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_25_gradient_purple_bd_orange;
                    case "blue" -> R.drawable.bg_25_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_25_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_25_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_25_gradient_purple_bd_none;
                    case "brown" -> R.drawable.bg_25_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_25_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_25_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_25_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_25_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                // As in the first band, an unknown background name gives 0 without evaluating the
                // border switch.
                default -> 0;
            };
        } else if (keyOpacity <= 75) {
            // This is the 51..75 band, which picks bg_50_ drawables. An opacity of 60 or exactly
            // 75 resolves here; 76 moves on to the last band.
            return switch (currentBackgroundColor) {
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_white_bd_white;
                    case "purple" -> R.drawable.bg_50_white_bd_purple;
                    case "yellow" -> R.drawable.bg_50_white_bd_yellow;
                    case "red" -> R.drawable.bg_50_white_bd_orange;
                    case "blue" -> R.drawable.bg_50_white_bd_blue;
                    case "cyan" -> R.drawable.bg_50_white_bd_cyan;
                    case "dark" -> R.drawable.bg_50_white_bd_dark;
                    case "pink" -> R.drawable.bg_50_white_bd_none;
                    case "brown" -> R.drawable.bg_50_white_bd_brown;
                    case "green" -> R.drawable.bg_50_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_white_bd_gradient_green;
                    default -> 0;
                };
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_purple_bd_white;
                    case "purple" -> R.drawable.bg_50_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_50_purple_bd_yellow;
                    case "red" -> R.drawable.bg_50_purple_bd_orange;
                    case "blue" -> R.drawable.bg_50_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_50_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_50_purple_bd_dark;
                    case "pink" -> R.drawable.bg_50_purple_bd_none;
                    case "brown" -> R.drawable.bg_50_purple_bd_brown;
                    case "green" -> R.drawable.bg_50_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_purple_bd_gradient_green;
                    default -> 0;
                };
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_yellow_bd_white;
                    case "purple" -> R.drawable.bg_50_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_50_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_50_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_50_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_50_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_50_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_50_yellow_bd_none;
                    case "brown" -> R.drawable.bg_50_yellow_bd_brown;
                    case "green" -> R.drawable.bg_50_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_orange_bd_gradient_green;
                    default -> 0;
                };
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_red_bd_white;
                    case "purple" -> R.drawable.bg_50_red_bd_purple;
                    case "yellow" -> R.drawable.bg_50_red_bd_yellow;
                    case "red" -> R.drawable.bg_50_red_bd_orange;
                    case "blue" -> R.drawable.bg_50_red_bd_blue;
                    case "cyan" -> R.drawable.bg_50_red_bd_cyan;
                    case "dark" -> R.drawable.bg_50_red_bd_dark;
                    case "pink" -> R.drawable.bg_50_red_bd_none;
                    case "brown" -> R.drawable.bg_50_red_bd_brown;
                    case "green" -> R.drawable.bg_50_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_red_bd_gradient_green;
                    default -> 0;
                };
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_blue_bd_white;
                    case "purple" -> R.drawable.bg_50_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_50_blue_bd_yellow;
                    case "red" -> R.drawable.bg_50_blue_bd_orange;
                    case "blue" -> R.drawable.bg_50_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_50_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_50_blue_bd_dark;
                    case "pink" -> R.drawable.bg_50_blue_bd_none;
                    case "brown" -> R.drawable.bg_50_blue_bd_brown;
                    case "green" -> R.drawable.bg_50_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_blue_bd_gradient_green;
                    default -> 0;
                };
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_cyan_bd_white;
                    case "purple" -> R.drawable.bg_50_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_50_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_50_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_50_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_50_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_50_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_50_cyan_bd_none;
                    case "brown" -> R.drawable.bg_50_cyan_bd_brown;
                    case "green" -> R.drawable.bg_50_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_cyan_bd_gradient_green;
                    default -> 0;
                };
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_dark_bd_white;
                    case "purple" -> R.drawable.bg_50_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_50_dark_bd_yellow;
                    case "red" -> R.drawable.bg_50_dark_bd_orange;
                    case "blue" -> R.drawable.bg_50_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_50_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_50_dark_bd_dark;
                    case "pink" -> R.drawable.bg_50_dark_bd_none;
                    case "brown" -> R.drawable.bg_50_dark_bd_brown;
                    case "green" -> R.drawable.bg_50_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_dark_bd_gradient_green;
                    default -> 0;
                };
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_pink_bd_white;
                    case "purple" -> R.drawable.bg_50_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_50_pink_bd_yellow;
                    case "red" -> R.drawable.bg_50_pink_bd_orange;
                    case "blue" -> R.drawable.bg_50_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_50_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_50_pink_bd_dark;
                    case "pink" -> R.drawable.bg_50_pink_bd_none;
                    case "brown" -> R.drawable.bg_50_pink_bd_brown;
                    case "green" -> R.drawable.bg_50_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_pink_bd_gradient_green;
                    default -> 0;
                };
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_brown_bd_white;
                    case "purple" -> R.drawable.bg_50_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_50_brown_bd_yellow;
                    case "red" -> R.drawable.bg_50_brown_bd_orange;
                    case "blue" -> R.drawable.bg_50_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_50_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_50_brown_bd_dark;
                    case "pink" -> R.drawable.bg_50_brown_bd_none;
                    case "brown" -> R.drawable.bg_50_brown_bd_brown;
                    case "green" -> R.drawable.bg_50_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_brown_bd_gradient_green;
                    default -> 0;
                };
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_green_bd_white;
                    case "purple" -> R.drawable.bg_50_green_bd_purple;
                    case "yellow" -> R.drawable.bg_50_green_bd_yellow;
                    case "red" -> R.drawable.bg_50_green_bd_orange;
                    case "blue" -> R.drawable.bg_50_green_bd_blue;
                    case "cyan" -> R.drawable.bg_50_green_bd_cyan;
                    case "dark" -> R.drawable.bg_50_green_bd_dark;
                    case "pink" -> R.drawable.bg_50_green_bd_none;
                    case "brown" -> R.drawable.bg_50_green_bd_brown;
                    case "green" -> R.drawable.bg_50_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_green_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_50_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_50_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_50_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_50_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_50_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_50_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_50_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_50_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_50_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_50_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_50_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_50_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_50_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_50_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_50_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_50_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_50_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_50_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_50_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_50_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_50_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_50_gradient_purple_bd_red;
                    case "blue" -> R.drawable.bg_50_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_50_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_50_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_50_gradient_purple_bd_none;
                    case "brown" -> R.drawable.bg_50_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_50_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_50_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_50_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_50_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                default -> 0;
            };
        } else if (keyOpacity <= 100) {
            // This is the 76..100 band, which picks bg_75_ drawables. 100 is the highest opacity
            // that any preset serves.
            return switch (currentBackgroundColor) {
                case "white" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_white_bd_white;
                    case "purple" -> R.drawable.bg_75_white_bd_purple;
                    case "yellow" -> R.drawable.bg_75_white_bd_yellow;
                    case "red" -> R.drawable.bg_75_white_bd_orange;
                    case "blue" -> R.drawable.bg_75_white_bd_blue;
                    case "cyan" -> R.drawable.bg_75_white_bd_cyan;
                    case "dark" -> R.drawable.bg_75_white_bd_dark;
                    case "pink" -> R.drawable.bg_75_white_bd_none;
                    case "brown" -> R.drawable.bg_75_white_bd_brown;
                    case "green" -> R.drawable.bg_75_white_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_white_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_white_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_white_bd_gradient_green;
                    default -> 0;
                };
                case "purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_purple_bd_white;
                    case "purple" -> R.drawable.bg_75_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_75_purple_bd_yellow;
                    case "red" -> R.drawable.bg_75_purple_bd_orange;
                    case "blue" -> R.drawable.bg_75_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_75_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_75_purple_bd_dark;
                    case "pink" -> R.drawable.bg_75_purple_bd_none;
                    case "brown" -> R.drawable.bg_75_purple_bd_brown;
                    case "green" -> R.drawable.bg_75_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_purple_bd_gradient_green;
                    default -> 0;
                };
                case "yellow" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_yellow_bd_white;
                    case "purple" -> R.drawable.bg_75_yellow_bd_purple;
                    case "yellow" -> R.drawable.bg_75_yellow_bd_yellow;
                    case "red" -> R.drawable.bg_75_yellow_bd_orange;
                    case "blue" -> R.drawable.bg_75_yellow_bd_blue;
                    case "cyan" -> R.drawable.bg_75_yellow_bd_cyan;
                    case "dark" -> R.drawable.bg_75_yellow_bd_dark;
                    case "pink" -> R.drawable.bg_75_yellow_bd_none;
                    case "brown" -> R.drawable.bg_75_yellow_bd_brown;
                    case "green" -> R.drawable.bg_75_yellow_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_orange_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_orange_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_orange_bd_gradient_green;
                    default -> 0;
                };
                case "red" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_red_bd_white;
                    case "purple" -> R.drawable.bg_75_red_bd_purple;
                    case "yellow" -> R.drawable.bg_75_red_bd_yellow;
                    case "red" -> R.drawable.bg_75_red_bd_orange;
                    case "blue" -> R.drawable.bg_75_red_bd_blue;
                    case "cyan" -> R.drawable.bg_75_red_bd_cyan;
                    case "dark" -> R.drawable.bg_75_red_bd_dark;
                    case "pink" -> R.drawable.bg_75_red_bd_none;
                    case "brown" -> R.drawable.bg_75_red_bd_brown;
                    case "green" -> R.drawable.bg_75_red_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_red_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_red_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_red_bd_gradient_green;
                    default -> 0;
                };
                case "blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_blue_bd_white;
                    case "purple" -> R.drawable.bg_75_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_75_blue_bd_yellow;
                    case "red" -> R.drawable.bg_75_blue_bd_orange;
                    case "blue" -> R.drawable.bg_75_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_75_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_75_blue_bd_dark;
                    case "pink" -> R.drawable.bg_75_blue_bd_none;
                    case "brown" -> R.drawable.bg_75_blue_bd_brown;
                    case "green" -> R.drawable.bg_75_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_blue_bd_gradient_green;
                    default -> 0;
                };
                case "cyan" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_cyan_bd_white;
                    case "purple" -> R.drawable.bg_75_cyan_bd_purple;
                    case "yellow" -> R.drawable.bg_75_cyan_bd_yellow;
                    case "red" -> R.drawable.bg_75_cyan_bd_orange;
                    case "blue" -> R.drawable.bg_75_cyan_bd_blue;
                    case "cyan" -> R.drawable.bg_75_cyan_bd_cyan;
                    case "dark" -> R.drawable.bg_75_cyan_bd_dark;
                    case "pink" -> R.drawable.bg_75_cyan_bd_none;
                    case "brown" -> R.drawable.bg_75_cyan_bd_brown;
                    case "green" -> R.drawable.bg_75_cyan_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_cyan_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_cyan_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_cyan_bd_gradient_green;
                    default -> 0;
                };
                case "dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_dark_bd_white;
                    case "purple" -> R.drawable.bg_75_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_75_dark_bd_yellow;
                    case "red" -> R.drawable.bg_75_dark_bd_orange;
                    case "blue" -> R.drawable.bg_75_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_75_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_75_dark_bd_dark;
                    case "pink" -> R.drawable.bg_75_dark_bd_none;
                    case "brown" -> R.drawable.bg_75_dark_bd_brown;
                    case "green" -> R.drawable.bg_75_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_dark_bd_gradient_green;
                    default -> 0;
                };
                case "pink" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_pink_bd_white;
                    case "purple" -> R.drawable.bg_75_pink_bd_purple;
                    case "yellow" -> R.drawable.bg_75_pink_bd_yellow;
                    case "red" -> R.drawable.bg_75_pink_bd_orange;
                    case "blue" -> R.drawable.bg_75_pink_bd_blue;
                    case "cyan" -> R.drawable.bg_75_pink_bd_cyan;
                    case "dark" -> R.drawable.bg_75_pink_bd_dark;
                    case "pink" -> R.drawable.bg_75_pink_bd_none;
                    case "brown" -> R.drawable.bg_75_pink_bd_brown;
                    case "green" -> R.drawable.bg_75_pink_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_pink_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_pink_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_pink_bd_gradient_green;
                    default -> 0;
                };
                case "brown" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_brown_bd_white;
                    case "purple" -> R.drawable.bg_75_brown_bd_purple;
                    case "yellow" -> R.drawable.bg_75_brown_bd_yellow;
                    case "red" -> R.drawable.bg_75_brown_bd_orange;
                    case "blue" -> R.drawable.bg_75_brown_bd_blue;
                    case "cyan" -> R.drawable.bg_75_brown_bd_cyan;
                    case "dark" -> R.drawable.bg_75_brown_bd_dark;
                    case "pink" -> R.drawable.bg_75_brown_bd_none;
                    case "brown" -> R.drawable.bg_75_brown_bd_brown;
                    case "green" -> R.drawable.bg_75_brown_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_brown_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_brown_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_brown_bd_gradient_green;
                    default -> 0;
                };
                case "green" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_green_bd_white;
                    case "purple" -> R.drawable.bg_75_green_bd_purple;
                    case "yellow" -> R.drawable.bg_75_green_bd_yellow;
                    case "red" -> R.drawable.bg_75_green_bd_orange;
                    case "blue" -> R.drawable.bg_75_green_bd_blue;
                    case "cyan" -> R.drawable.bg_75_green_bd_cyan;
                    case "dark" -> R.drawable.bg_75_green_bd_dark;
                    case "pink" -> R.drawable.bg_75_green_bd_none;
                    case "brown" -> R.drawable.bg_75_green_bd_brown;
                    case "green" -> R.drawable.bg_75_green_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_green_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_green_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_green_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_blue" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_gradient_blue_bd_white;
                    case "purple" -> R.drawable.bg_75_gradient_blue_bd_purple;
                    case "yellow" -> R.drawable.bg_75_gradient_blue_bd_yellow;
                    case "red" -> R.drawable.bg_75_gradient_blue_bd_red;
                    case "blue" -> R.drawable.bg_75_gradient_blue_bd_blue;
                    case "cyan" -> R.drawable.bg_75_gradient_blue_bd_cyan;
                    case "dark" -> R.drawable.bg_75_gradient_blue_bd_dark;
                    case "pink" -> R.drawable.bg_75_gradient_blue_bd_pink;
                    case "brown" -> R.drawable.bg_75_gradient_blue_bd_brown;
                    case "green" -> R.drawable.bg_75_gradient_blue_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_gradient_blue_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_gradient_blue_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_gradient_blue_bd_gradient_green;
                    default -> 0;
                };
                case "gradient_dark" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_gradient_dark_bd_white;
                    case "purple" -> R.drawable.bg_75_gradient_dark_bd_purple;
                    case "yellow" -> R.drawable.bg_75_gradient_dark_bd_yellow;
                    case "red" -> R.drawable.bg_75_gradient_dark_bd_red;
                    case "blue" -> R.drawable.bg_75_gradient_dark_bd_blue;
                    case "cyan" -> R.drawable.bg_75_gradient_dark_bd_cyan;
                    case "dark" -> R.drawable.bg_75_gradient_dark_bd_dark;
                    case "pink" -> R.drawable.bg_75_gradient_dark_bd_pink;
                    case "brown" -> R.drawable.bg_75_gradient_dark_bd_brown;
                    case "green" -> R.drawable.bg_75_gradient_dark_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_gradient_dark_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_gradient_dark_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_gradient_dark_bd_gradient_green;
                    default -> 0;
                };
                // In this band, the gradient_purple row uses the solid-background naming again.
                // "red" picks bd_orange and "pink" picks bd_none.
                case "gradient_purple" -> switch (currentBorderColor) {
                    case "white" -> R.drawable.bg_75_gradient_purple_bd_white;
                    case "purple" -> R.drawable.bg_75_gradient_purple_bd_purple;
                    case "yellow" -> R.drawable.bg_75_gradient_purple_bd_yellow;
                    case "red" -> R.drawable.bg_75_gradient_purple_bd_orange;
                    case "blue" -> R.drawable.bg_75_gradient_purple_bd_blue;
                    case "cyan" -> R.drawable.bg_75_gradient_purple_bd_cyan;
                    case "dark" -> R.drawable.bg_75_gradient_purple_bd_dark;
                    case "pink" -> R.drawable.bg_75_gradient_purple_bd_none;
                    case "brown" -> R.drawable.bg_75_gradient_purple_bd_brown;
                    case "green" -> R.drawable.bg_75_gradient_purple_bd_green;
                    case "gradient_purple" -> R.drawable.bg_75_gradient_purple_bd_gradient_purple;
                    case "gradient_dark" -> R.drawable.bg_75_gradient_purple_bd_gradient_orange;
                    case "gradient_blue" -> R.drawable.bg_75_gradient_purple_bd_gradient_green;
                    default -> 0;
                };
                default -> 0;
            };
        }
        // This line is reached only when keyOpacity is above 100, for example 101 or
        // Integer.MAX_VALUE. Each band returns the result of its own switch, including 0 for
        // unknown names. Values above 100 are not clamped down to the last band.
        return 0;
    }

}
