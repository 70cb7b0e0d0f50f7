/*
 * Holds one required string, and with no @Retention it is not readable through runtime reflection.
 */
package annotation;

/**
 * Names the field it marks.
 */
public @interface FieldName {
    String value();
}
