/*
 * Holds string constants only. Several names per value are aliases of one string, so ANIMAL,
 * ANIMAL_FOLDER and FOLDER_ANIMAL are the same, and changing the first changes all three. The
 * private constructor keeps the class from being instantiated.
 */
package constants;

/**
 * Asset folder names of the theme categories; each category's previews sit in its folder + "_demo".
 * CACHE, DEFAULT and myPhotoFolder are the type of a theme made from the user's photo.
 */
public final class AssetFolders {
    public static final String ANIMAL = "animal", ANIMAL_FOLDER = ANIMAL, FOLDER_ANIMAL = ANIMAL;
    public static final String ANIME = "anime", ANIME_FOLDER = ANIME, FOLDER_ANIME = ANIME;
    public static final String CARTOON = "cartoon", CARTOON_FOLDER = CARTOON, FOLDER_CARTOON = CARTOON;
    public static final String COLORFUL = "colorful", COLORFUL_FOLDER = COLORFUL, FOLDER_COLORFUL = COLORFUL;
    public static final String KPOP = "kpop", KPOP_FOLDER = KPOP, FOLDER_KPOP = KPOP;
    public static final String NEON = "neon", NEON_FOLDER = NEON, FOLDER_NEON = NEON;
    public static final String TECHNOLOGY = "technology", TECH = TECHNOLOGY, TECHNOLOGY_FOLDER = TECHNOLOGY, FOLDER_TECHNOLOGY = TECHNOLOGY;
    /**
     * Uses an uppercase D, unlike the other lowercase names. Asset paths are case-sensitive, so
     * the folder must be spelled exactly this way.
     */
    public static final String THREE_D = "3D", THREE_D_FOLDER = THREE_D, FOLDER_3D = THREE_D;

    /**
     * Each preview name is derived from its base. For example, ANIMAL_PREVIEW is "animal_demo".
     */
    public static final String ANIMAL_PREVIEW = ANIMAL + "_demo", ANIMAL_PREVIEW_FOLDER = ANIMAL_PREVIEW;
    public static final String ANIME_PREVIEW = ANIME + "_demo", ANIME_PREVIEW_FOLDER = ANIME_PREVIEW;
    public static final String CARTOON_PREVIEW = CARTOON + "_demo", CARTOON_PREVIEW_FOLDER = CARTOON_PREVIEW;
    public static final String COLORFUL_PREVIEW = COLORFUL + "_demo", COLORFUL_PREVIEW_FOLDER = COLORFUL_PREVIEW;
    public static final String KPOP_PREVIEW = KPOP + "_demo", KPOP_PREVIEW_FOLDER = KPOP_PREVIEW;
    public static final String NEON_PREVIEW = NEON + "_demo", NEON_PREVIEW_FOLDER = NEON_PREVIEW;
    /**
     * Built from TECHNOLOGY, so the value is "technology_demo", not "tech_demo".
     */
    public static final String TECH_PREVIEW = TECHNOLOGY + "_demo", TECHNOLOGY_PREVIEW_FOLDER = TECH_PREVIEW;
    public static final String THREE_D_PREVIEW = THREE_D + "_demo", THREE_D_PREVIEW_FOLDER = THREE_D_PREVIEW;

    public static final String THEME_FOLDER = "theme";
    /**
     * DEFAULT and myPhotoFolder are the same string "cache", so comparing a type against either
     * one matches the same themes.
     */
    public static final String CACHE = "cache", DEFAULT = CACHE, myPhotoFolder = CACHE;

    private AssetFolders() {
    }
}
