/*
 * Takes one required string, and the default CLASS retention hides it from runtime reflection.
 */
package app.annotation;

/**
 * Names the field it marks.
 */
public @interface DateTimeMarker {
    String value();
}
