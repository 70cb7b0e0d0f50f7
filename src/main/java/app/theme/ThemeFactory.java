/*
 * Turns an asset folder and an image file name into a newly built KeyTheme object. createTheme
 * first asks findThemeType to classify the pair as a ThemeType constant, then switches on that
 * constant to build the matching theme class, drawn from several packages. Nothing is cached and
 * no fields exist, so each call builds a new object from its two input strings alone. A pair that
 * matches no known folder and number comes back from createTheme as null.
 */
package app.theme;

import constants.AssetFolders;
import app.theme.anime.AnimeTheme1;
import app.theme.anime.AnimeTheme2;
import app.theme.anime.AnimeTheme3;
import app.theme.anime.AnimeTheme4;
import app.theme.anime.AnimeTheme5;
import app.theme.anime.AnimeTheme6;
import app.theme.cartoon.CartoonTheme1;
import app.theme.cartoon.CartoonTheme2;
import app.theme.cartoon.CartoonTheme3;
import app.theme.cartoon.CartoonTheme4;
import app.theme.cartoon.CartoonTheme5;
import app.theme.colorful.ColorfulTheme1;
import app.theme.colorful.ColorfulTheme2;
import app.theme.colorful.ColorfulTheme3;
import app.theme.colorful.ColorfulTheme4;
import app.theme.colorful.ColorfulTheme5;
import app.theme.kpop.KpopTheme1;
import app.theme.kpop.KpopTheme2;
import app.theme.kpop.KpopTheme3;
import app.theme.kpop.KpopTheme4;
import app.theme.kpop.KpopTheme5;
import app.theme.neon.NeonTheme1;
import app.theme.neon.NeonTheme2;
import app.theme.neon.NeonTheme3;
import app.theme.neon.NeonTheme4;
import app.theme.neon.NeonTheme5;
import app.theme.neon.NeonTheme6;
import app.theme.technology.TechnologyTheme1;
import app.theme.technology.TechnologyTheme2;
import app.theme.technology.TechnologyTheme3;
import app.theme.technology.TechnologyTheme4;
import app.theme.technology.TechnologyTheme5;
import app.theme2.BaseTheme;
import app.theme2.Theme3D1;
import app.theme2.Theme3D2;
import app.theme2.Theme3D3;
import app.theme2.Theme3D4;
import app.theme2.Theme3D5;
import theme.AnimalTheme1;
import theme.AnimalTheme2;
import theme.AnimalTheme3;
import theme.AnimalTheme4;
import theme.AnimalTheme5;

/**
 * Holds only static methods and no fields, so calls share no state and need no setup or call
 * order.
 */
public class ThemeFactory {

    /**
     * Tests a fixed chain of if-else branches in order and returns the first match. Each branch
     * needs an exact, case-sensitive match of assetPath against an AssetFolders constant and an
     * exact match of the stripped file name against "Theme N". Because && short-circuits, file is
     * only read once assetPath equals one of the folder constants. So a null file with an
     * unrecognised folder still returns the fallback, while a null assetPath throws
     * NullPointerException at the first test.
     */
    private static ThemeType findThemeType(String assetPath, String file) {
        // The first argument to replaceAll is a regular expression, so each dot matches any
        // character, and every match is removed wherever it appears in the name. For example,
        // "Theme 2.jpeg" fails the ".jpg" branch at the 'e', matches ".jpeg", and becomes "Theme
        // 2". Names with other extensions, extra spaces or different letter case, such as "theme
        // 2.png" or "Theme 2.webp", match none of the branches.
        if (assetPath.equals(AssetFolders.TECHNOLOGY) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_TECHNOLOGY_1;
        } else if (assetPath.equals(AssetFolders.TECHNOLOGY) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_TECHNOLOGY_2;
        } else if (assetPath.equals(AssetFolders.TECHNOLOGY) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_TECHNOLOGY_3;
        } else if (assetPath.equals(AssetFolders.TECHNOLOGY) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_TECHNOLOGY_4;
        } else if (assetPath.equals(AssetFolders.TECHNOLOGY) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_TECHNOLOGY_5;
        }

        else if (assetPath.equals(AssetFolders.CARTOON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_CARTOON_1;
        } else if (assetPath.equals(AssetFolders.CARTOON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_CARTOON_2;
        } else if (assetPath.equals(AssetFolders.CARTOON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_CARTOON_3;
        } else if (assetPath.equals(AssetFolders.CARTOON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_CARTOON_4;
        } else if (assetPath.equals(AssetFolders.CARTOON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_CARTOON_5;
        }

        else if (assetPath.equals(AssetFolders.THREE_D) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_3D_1;
        } else if (assetPath.equals(AssetFolders.THREE_D) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_3D_2;
        } else if (assetPath.equals(AssetFolders.THREE_D) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_3D_3;
        } else if (assetPath.equals(AssetFolders.THREE_D) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_3D_4;
        } else if (assetPath.equals(AssetFolders.THREE_D) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_3D_5;
        }

        else if (assetPath.equals(AssetFolders.ANIMAL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_ANIMAL_1;
        } else if (assetPath.equals(AssetFolders.ANIMAL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_ANIMAL_2;
        } else if (assetPath.equals(AssetFolders.ANIMAL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_ANIMAL_3;
        } else if (assetPath.equals(AssetFolders.ANIMAL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_ANIMAL_4;
        } else if (assetPath.equals(AssetFolders.ANIMAL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_ANIMAL_5;
        }

        else if (assetPath.equals(AssetFolders.NEON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_NEON_1;
        } else if (assetPath.equals(AssetFolders.NEON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_NEON_2;
        } else if (assetPath.equals(AssetFolders.NEON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_NEON_3;
        } else if (assetPath.equals(AssetFolders.NEON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_NEON_4;
        } else if (assetPath.equals(AssetFolders.NEON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_NEON_5;
        } else if (assetPath.equals(AssetFolders.NEON) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 6")) {
            return ThemeType.THEME_NEON_6;
        }


        else if (assetPath.equals(AssetFolders.KPOP) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_KPOP_1;
        } else if (assetPath.equals(AssetFolders.KPOP) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_KPOP_2;
        } else if (assetPath.equals(AssetFolders.KPOP) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_KPOP_3;
        } else if (assetPath.equals(AssetFolders.KPOP) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_KPOP_4;
        } else if (assetPath.equals(AssetFolders.KPOP) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_KPOP_5;
        }


        else if (assetPath.equals(AssetFolders.ANIME) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_ANIME_1;
        } else if (assetPath.equals(AssetFolders.ANIME) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_ANIME_2;
        } else if (assetPath.equals(AssetFolders.ANIME) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_ANIME_3;
        } else if (assetPath.equals(AssetFolders.ANIME) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_ANIME_4;
        } else if (assetPath.equals(AssetFolders.ANIME) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_ANIME_5;
        } else if (assetPath.equals(AssetFolders.ANIME) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 6")) {
            return ThemeType.THEME_ANIME_6;
        }

        else if (assetPath.equals(AssetFolders.COLORFUL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 1")) {
            return ThemeType.THEME_COLORFUL_1;
        } else if (assetPath.equals(AssetFolders.COLORFUL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 2")) {
            return ThemeType.THEME_COLORFUL_2;
        } else if (assetPath.equals(AssetFolders.COLORFUL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 3")) {
            return ThemeType.THEME_COLORFUL_3;
        } else if (assetPath.equals(AssetFolders.COLORFUL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 4")) {
            return ThemeType.THEME_COLORFUL_4;
        } else if (assetPath.equals(AssetFolders.COLORFUL) && file.replaceAll(".png|.jpg|.jpeg|.gif", "").equals("Theme 5")) {
            return ThemeType.THEME_COLORFUL_5;
        }

        // Reached for any folder equal to none of the eight constants tested above, or a matching
        // folder with an unlisted number, for example TECHNOLOGY with "Theme 9.png". The method
        // therefore never returns null, which keeps the switch in createTheme from throwing on a
        // null enum.
        return ThemeType.THEME_3D;
    }


    /**
     * This is the public entry point: it classifies the pair and builds a new theme instance for
     * it. The result is null whenever findThemeType returns a constant that has no case below, so
     * callers must check for null before using it.
     */
    public static KeyTheme createTheme(String assetPath, String file) {
        // findThemeType is private, so this method is the only way into the lookup from outside
        // the class.
        ThemeType theme = findThemeType(assetPath, file);
        // Each case returns directly, so no break statements are needed and no case falls through
        // into the next. The pairing of constants to classes here must stay in step with the
        // constants findThemeType produces. Adding a folder or a number means adding a branch
        // there and a case here.
        switch (theme) {
            case THEME_TECHNOLOGY_1:
                return new TechnologyTheme1();

            case THEME_TECHNOLOGY_2:
                return new TechnologyTheme2();

            case THEME_TECHNOLOGY_3:
                return new TechnologyTheme3();

            case THEME_TECHNOLOGY_4:
                return new TechnologyTheme4();

            case THEME_TECHNOLOGY_5:
                return new TechnologyTheme5();

            case THEME_CARTOON_1:
                return new CartoonTheme1();

            case THEME_CARTOON_2:
                return new CartoonTheme2();

            case THEME_CARTOON_3:
                return new CartoonTheme3();

            case THEME_CARTOON_4:
                return new CartoonTheme4();

            case THEME_CARTOON_5:
                return new CartoonTheme5();

            // The 3D constants are served by classes from the app.theme2 package rather than
            // app.theme.
            case THEME_3D_1:
                return new Theme3D1();

            case THEME_3D_2:
                return new Theme3D2();

            case THEME_3D_3:
                return new Theme3D3();

            case THEME_3D_4:
                return new Theme3D4();

            case THEME_3D_5:
                return new Theme3D5();

            // The animal classes come from the top-level theme package, imported above.
            case THEME_ANIMAL_1:
                return new AnimalTheme1();

            case THEME_ANIMAL_2:
                return new AnimalTheme2();

            case THEME_ANIMAL_3:
                return new AnimalTheme3();

            case THEME_ANIMAL_4:
                return new AnimalTheme4();

            case THEME_ANIMAL_5:
                return new AnimalTheme5();

            // Six neon cases follow, matching the six neon branches in findThemeType.
            case THEME_NEON_1:
                return new NeonTheme1();

            case THEME_NEON_2:
                return new NeonTheme2();

            case THEME_NEON_3:
                return new NeonTheme3();

            case THEME_NEON_4:
                return new NeonTheme4();

            case THEME_NEON_5:
                return new NeonTheme5();

            case THEME_NEON_6:
                return new NeonTheme6();

            case THEME_KPOP_1:
                return new KpopTheme1();

            case THEME_KPOP_2:
                return new KpopTheme2();

            case THEME_KPOP_3:
                return new KpopTheme3();

            case THEME_KPOP_4:
                return new KpopTheme4();

            case THEME_KPOP_5:
                return new KpopTheme5();

            // Six anime cases follow, matching the six anime branches in findThemeType.
            case THEME_ANIME_1:
                return new AnimeTheme1();

            case THEME_ANIME_2:
                return new AnimeTheme2();

            case THEME_ANIME_3:
                return new AnimeTheme3();

            case THEME_ANIME_4:
                return new AnimeTheme4();

            case THEME_ANIME_5:
                return new AnimeTheme5();

            case THEME_ANIME_6:
                return new AnimeTheme6();

            case THEME_COLORFUL_1:
                return new ColorfulTheme1();

            case THEME_COLORFUL_2:
                return new ColorfulTheme2();

            case THEME_COLORFUL_3:
                return new ColorfulTheme3();

            case THEME_COLORFUL_4:
                return new ColorfulTheme4();

            case THEME_COLORFUL_5:
                return new ColorfulTheme5();

            // THEME_3D, the fallback from findThemeType, has no case and lands here, as does any
            // other ThemeType constant not listed. For example, createTheme(AssetFolders.NEON,
            // "Theme 7.png") gets THEME_3D and then returns null.
            default:
                new BaseTheme();
                return null;
        }
    }
}
