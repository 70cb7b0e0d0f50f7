/*
 * Callback through which the preview's key colours, key opacities and text colour are changed, one
 * setter per property.
 */
package app.listener;

/** Key colours of the customization preview; values are drawable ids, opacities 0-255. */
public interface KeyBackgroundSetter {
    void setTextKeyColor(int resId);

    void setNonTextKeyColor(int resId);

    void setSpaceKeyColor(int resId);

    void setTextKeyOpacity(int opacity);

    void setNonTextKeyOpacity(int opacity);

    void setTextColorHex(String colorHex);
}
