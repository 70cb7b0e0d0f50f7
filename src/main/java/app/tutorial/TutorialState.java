package app.tutorial;

/**
 * Process-wide flags of the home tutorial. The guide items show once, on the first tutorial page.
 */
public class TutorialState {
    public static boolean showGuideItems = true;
    public static boolean tutorialSkipped;
}
