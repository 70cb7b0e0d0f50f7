/*
 * Static fields shared by every screen. They start false and return to false whenever the process
 * restarts.
 */
package app.tutorial;

/**
 * Process-wide flags of the home tutorial. The fonts page's guide items show once, when the guide
 * comes back to it after its three steps.
 */
public class TutorialState {
    public static boolean showGuideItems;
    public static boolean tutorialSkipped;
}
