package constants;

/**
 * This is a hard-coded value and does not follow changes to generated resource ids.
 */
public final class ResourceIds {

    /** Raw resource id value. */
    public static final int RESOURCE_ID = 2131230824;
}
