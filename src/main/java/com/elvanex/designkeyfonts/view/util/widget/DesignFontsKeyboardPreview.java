/*
 * Draws a keyboard preview by painting each key itself instead of using KeyboardView's own key
 * drawing. onDraw builds one Paint and reads the theme, the control-cursor flag and the
 * inverted-font state from preferences and the font provider. It then hands each key to drawKey,
 * which paints a background drawable through an offscreen bitmap and then either a tinted icon via
 * drawIcon or the centered label. The setters hold the style state that drawKey reads on every
 * pass: gaps, opacities, background drawable ids, text color, font id and a text-size factor.
 * After a key is drawn, onDraw rewrites its code, so the code-based branches in drawKey see the
 * new code on the next pass.
 */
package com.elvanex.designkeyfonts.view.util.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import app.provider.FontProvider;
import app.keyboard.FontPrefs;
import prefkeys.PrefKey;
import app.theme.KeyTheme;
import app.theme.ThemeFactory;

public final class DesignFontsKeyboardPreview extends KeyboardView {
    /**
     * Inset in pixels applied on each side of a key's background and icon. The setters store a
     * sixth of the value they get, so passing 30 stores 5.
     */
    int verticalGap;
    int horizontalGap;

    /**
     * Recomputed at the start of every onDraw as 22 times the display's scaledDensity, so it
     * follows the user's font scale.
     */
    float scaledTextSize;
    boolean mine = true;
    /**
     * A factor on scaledTextSize, not a pixel size: 0.7 with scaledDensity 2 gives 0.7 * 44 - 6 =
     * 24.8 px for labels.
     */
    private float textSize = 0.7f;
    /**
     * Parsed with Color.parseColor on every draw, so it must be in a form that method accepts,
     * such as this default.
     */
    private String textColor = "#282828";
    private int fontId = R.font.nunito;

    /**
     * Passed to Drawable.setAlpha, whose scale runs 0 to 255, so 50 draws backgrounds at about a
     * fifth of full opacity.
     */
    private int textKeyOpacity = 50;
    private int nonTextKeyOpacity = 50;
    /**
     * Drawable resource ids for key backgrounds; the setters turn an id of 0 into this default.
     */
    private int textKeyColor = R.drawable.bg_25_white_bd_white;
    private int nonTextKeyColor = R.drawable.bg_25_white_bd_white;
    private int spaceKeyColor = R.drawable.bg_25_white_bd_white;

    public DesignFontsKeyboardPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Paints one key: the background goes into a bitmap sized to the key, which is copied to the
     * view canvas at key.x, key.y; the icon or label is then drawn straight onto the view canvas.
     * Pressed keys get no background. Color, typeface and size are set on the shared Paint again
     * before a label is drawn, so each label uses the current settings whatever the previous key
     * did.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawKey(Keyboard.Key key, Canvas canvas, KeyTheme theme, Paint textPaint) {
        Log.d("ENTERKEYDEBUG", "backgroundFunctionKey");
        Bitmap keyBitmap;
        Drawable keyDrawable = null;
        // A bitmap needs positive dimensions, so a key with zero or negative width or height gets
        // a 30 by 30 scratch bitmap instead.
        if (key.width <= 0 || key.height <= 0) {
            keyBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        } else {
            keyBitmap = Bitmap.createBitmap(key.width, key.height, Bitmap.Config.ARGB_8888);
        }
        Canvas bitmapCanvas = new Canvas(keyBitmap);
        // Shift, symbol, delete, comma, space, -101, period and enter take the non-text
        // background; any other code is drawn as a text key.
        switch (key.codes[0]) {
            case -1: // Shift
            case -2: // Symbol
            case -5:
            case 44:
            case 32:
            case -101:
            case 46:
            case 10:
                // Function keys: text style unless drawn as an icon, then the non-text key background
                switch (key.codes[0]) {
                    // Shift, delete and enter are drawn as icons, so no text styling is set for
                    // them here.
                    case -1:
                    case -5:
                    case 10:

                        break;
                    default:
                        textPaint.setColor(Color.parseColor(getTextColor()));
                        try {
                            // ResourcesCompat.getFont throws when the id names no font, and the
                            // catch falls back to nunito.
                            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), getFontId()));
                        } catch (Exception e) {
                            textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.nunito));
                        }
                        textPaint.setTextSize(getTextSize());
                        break;
                }
                if (!key.pressed) {
                    // A nonzero auto_key preference picks a themed space-bar background by its
                    // number, 1 to 5. The other function keys, and every function key when
                    // auto_key is 0, use the non-text background id.
                    if (FontPrefs.getInstance().getInt("auto_key") != 0) {
                        if (key.codes[0] == 32) {
                            switch (FontPrefs.getInstance().getInt("auto_key")) {

                                case 0:
                                    keyDrawable = getContext().getDrawable(R.drawable.bg_anime_theme5_key4);
                                    break;
                                case 1:
                                    keyDrawable = getContext().getDrawable(R.drawable.bg_auto_heart_key_space);
                                    break;
                                case 2:
                                    keyDrawable = getContext().getDrawable(R.drawable.bg_auto_bear_key_space);
                                    break;
                                case 3:
                                    keyDrawable = getContext().getDrawable(R.drawable.bg_auto_snow_key_space);

                                    break;
                                case 4:
                                    keyDrawable = getContext().getDrawable(R.drawable.bg_auto_futuristic_key_space);

                                    break;
                                case 5:
                                    keyDrawable = getContext().getDrawable(R.drawable.bg_auto_star_key_space);

                                    break;
                                default:
                                    keyDrawable = null;
                                    break;
                            }
                        } else {
                            // Loading an id that is not a drawable throws, so the default
                            // background is loaded instead.
                            try {
                                keyDrawable = this.getResources().getDrawable(getNonTextKeyColor());
                            } catch (Exception e) {
                                keyDrawable = this.getResources().getDrawable(R.drawable.bg_25_white_bd_white);
                            }
                        }
                    } else {
                        try {
                            keyDrawable = this.getResources().getDrawable(getNonTextKeyColor());
                        } catch (Exception e) {
                            keyDrawable = this.getResources().getDrawable(R.drawable.bg_25_white_bd_white);
                        }

                    }
                    // The background is inset by the gaps inside the key bitmap: a 100 by 60 key
                    // with gaps 5 and 4 gets bounds 5,4 to 95,56.
                    keyDrawable.setAlpha(getNonTextKeyOpacity());
                    keyDrawable.setBounds(
                            getHorizontalGap(),
                            getVerticalGap(),
                            key.width - getHorizontalGap(),
                            key.height - getVerticalGap()
                    );

                    keyDrawable.draw(bitmapCanvas);
                    // With a null Paint the bitmap is drawn as is; the drawable's own alpha
                    // already sets its opacity.
                    canvas.drawBitmap(keyBitmap, key.x, key.y, null);
                }
                break;

            default:

                // Text keys use the text-key drawable and opacity. The label styling below still
                // runs for pressed keys.
                if (!key.pressed) {
                    try {
                        keyDrawable = this.getResources().getDrawable(getTextKeyColor());
                    } catch (Exception e) {
                        keyDrawable = this.getResources().getDrawable(R.drawable.bg_25_white_bd_white);
                    }
                    keyDrawable.setAlpha(getTextKeyOpacity());
                    keyDrawable.setBounds(
                            getHorizontalGap(),
                            getVerticalGap(),
                            key.width - getHorizontalGap(),
                            key.height - getVerticalGap()
                    );
                    keyDrawable.draw(bitmapCanvas);
                    canvas.drawBitmap(keyBitmap, key.x, key.y, null);
                }

                textPaint.setColor(Color.parseColor(getTextColor()));
                try {
                    textPaint.setTypeface(ResourcesCompat.getFont(getContext(), getFontId()));
                } catch (Exception e) {
                    textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.nunito));
                }
                textPaint.setTextSize(getTextSize());
                break;

        }
        // A second switch on the code picks the foreground: icons for shift, delete and enter, and
        // the label for every other key, including space and symbol.
        switch (key.codes[0]) {
            case -1: // Shift
            case -5: // Delete
            case 10: // Enter
                drawIcon(keyDrawable, key, Color.parseColor(getTextColor()), getHorizontalGap(), getVerticalGap(), theme, canvas);
                break;
            default:
                textPaint.setColor(Color.parseColor(getTextColor()));
                try {
                    textPaint.setTypeface(ResourcesCompat.getFont(getContext(), getFontId()));
                } catch (Exception e) {
                    textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.nunito));
                }
                textPaint.setTextSize(getTextSize());
                // Only this size is in effect when the label is drawn: textSize times
                // scaledTextSize, minus 6 pixels.
                textPaint.setTextSize((textSize * scaledTextSize) - 6);
                String keyLabel = key.label.toString();
                // With the paint centered, x works out to key.x + width/2; for a 100 px key at 0
                // with gap 5 that is 0 + 2.5 + 47.5 = 50. The y term finds the vertical center,
                // then lowers the baseline by half of text size minus descent so the glyphs sit
                // near the middle.
                canvas.drawText(keyLabel,(key.x + (float) this.horizontalGap/2) + (float) (key.width-this.horizontalGap) / 2, key.y + ((float) this.verticalGap/2) + (float) (key.height-this.verticalGap) / 2 + (textPaint.getTextSize() - textPaint.descent()) / 2, textPaint);
                break;
        }

    }

    /**
     * Draws the icon straight onto the view canvas, tinted with the given color and inset by the
     * gap plus 30 px on each side. For a 100 by 100 key at 0,0 with gaps of 5, the icon box runs
     * from 35,35 to 65,65. Any key that is neither shift nor delete gets the enter icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawIcon(Drawable keyDrawable, Keyboard.Key key, int color, int horizontalGap, int verticalGap, KeyTheme theme, Canvas canvas) {
        switch (key.codes[0]) {
            case Keyboard.KEYCODE_SHIFT:
                Drawable shiftDrawable = getResources().getDrawable(R.drawable.ic_caplock, null);
                DrawableCompat.setTint(shiftDrawable, color);
                shiftDrawable.setBounds(
                        key.x + horizontalGap + 30,
                        key.y + verticalGap + 30,
                        key.x + key.width - horizontalGap - 30,
                        key.y + key.height - verticalGap - 30
                );
                shiftDrawable.draw(canvas);
                break;

            case Keyboard.KEYCODE_DELETE:
                Drawable deleteDrawable = getResources().getDrawable(R.drawable.ic_backspace, null);
                DrawableCompat.setTint(deleteDrawable, color);
                deleteDrawable.setBounds(
                        key.x + horizontalGap + 30,
                        key.y + verticalGap + 30,
                        key.x + key.width - horizontalGap - 30,
                        key.y + key.height - verticalGap - 30
                );
                deleteDrawable.draw(canvas);
                break;

            default:
                // Any other icon key gets the enter icon
                Drawable enterDrawable = getResources().getDrawable(R.drawable.ic_enter, null);
                DrawableCompat.setTint(enterDrawable, color);
                enterDrawable.setBounds(
                        key.x + horizontalGap + 30,
                        key.y + verticalGap + 30,
                        key.x + key.width - horizontalGap - 30,
                        key.y + key.height - verticalGap - 30
                );
                enterDrawable.draw(canvas);
                break;
        }
    }

    public int getFontId() {
        return fontId;
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    public int getNonTextKeyColor() {
        return nonTextKeyColor;
    }

    public int getNonTextKeyOpacity() {
        return nonTextKeyOpacity;
    }

    public int getSpaceKeyColor() {
        return spaceKeyColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextKeyColor() {
        return textKeyColor;
    }

    public int getTextKeyOpacity() {
        return textKeyOpacity;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getVerticalGap() {
        return verticalGap;
    }

    /**
     * Draws every key without calling super.onDraw. Each pass allocates a Paint with centered
     * alignment, and the label x position in drawKey relies on that alignment.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Log.d("ENTERKEYDEBUG", "onDraw");
        Keyboard keyboard = getKeyboard();
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        scaledTextSize = 22 * getResources().getDisplayMetrics().scaledDensity;

        // The theme is built from the FOLDER preference, defaulting to "cache", and the NAME
        // preference, defaulting to empty. It is passed to drawKey and on to drawIcon.
        KeyTheme theme = ThemeFactory.createTheme(FontPrefs.getInstance().getStringOrDefault("FOLDER", "cache"), FontPrefs.getInstance().getStringOrDefault(PrefKey.NAME.getKey(), ""));
        boolean isCtrlKeyActive = FontPrefs.getInstance().getBoolean(PrefKey.CONTROL_CURSOR.getKey());
        boolean isInverted = FontProvider.INSTANCE.current().isInverted();
        // With no keyboard set, no keys are drawn.
        if (keyboard != null) {
            for (Keyboard.Key key : keyboard.getKeys()) {
                Log.e("KEY", "Drawing key with code " + key.codes[0]);
                drawKey(key, canvas, theme, textPaint);
                // While the control-cursor preference is on, the space key is marked not
                // repeatable. Nothing in this class sets it back, so the flag stays on the key
                // object.
                if (isCtrlKeyActive) {
                    if (key.codes[0] == 32) {
                        key.repeatable = false;
                    }
                }

                // The codes are rewritten after the key has been drawn. With an inverted font the ","
                // and "." keys then carry 39 and 729 on the next draw, so they fall into the
                // text-key branch of drawKey instead of the function-key branch.
                if (key.label != null) {
                    if (key.label.equals("?")) {
                        // With an inverted font each paired key sends its partner character, so "?"
                        // sends 191 and "¿" sends 63. Otherwise each key sends its own character.
                        key.codes = new int[]{isInverted ? 191 : 63};
                    } else if (key.label.equals("¿")) {
                        key.codes = new int[]{isInverted ? 63 : 191};
                    } else if (key.label.equals(".")) {
                        key.codes = new int[]{isInverted ? 729 : 46};
                    } else if (key.label.equals("˙")) {
                        key.codes = new int[]{isInverted ? 46 : 729};
                    } else if (key.label.equals(",")) {
                        key.codes = new int[]{isInverted ? 39 : 44};
                    } else if (key.label.equals("'")) {
                        key.codes = new int[]{isInverted ? 44 : 39};
                    } else if (key.label.equals("!")) {
                        key.codes = new int[]{isInverted ? 161 : 33};
                    } else if (key.label.equals("¡")) {
                        key.codes = new int[]{isInverted ? 33 : 161};
                    } else if (key.label.equals("\"")) {
                        key.codes = new int[]{isInverted ? 8222 : 34};
                    }
                }

            }
        }
    }

    public void setFontId(int newFontId) {
        this.fontId = newFontId;
    }

    /**
     * Integer division keeps a sixth of the value and drops the remainder: 30 becomes 5 and 5
     * becomes 0.
     */
    public void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap / 6;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    /**
     * An id of 0 is replaced with the default background, so drawKey always has a nonzero id to
     * load.
     */
    public void setNonTextKeyColor(int nonTextKeyColor) {
        this.nonTextKeyColor = nonTextKeyColor;
        if (nonTextKeyColor == 0) {
            this.nonTextKeyColor = R.drawable.bg_25_white_bd_white;
        }
    }

    /**
     * Passed to Drawable.setAlpha for function-key backgrounds; 0 to 255 is that method's scale.
     */
    public void setNonTextKeyOpacity(int nonTextKeyOpacity) {
        this.nonTextKeyOpacity = nonTextKeyOpacity;
    }

    public void setSpaceKeyColor(int spaceKeyColor) {
        this.spaceKeyColor = spaceKeyColor;
        if (spaceKeyColor == 0) {
            this.spaceKeyColor = R.drawable.bg_25_white_bd_white;
        }
    }

    /**
     * Must be a string Color.parseColor accepts, since drawKey parses it every time a key is
     * drawn.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextKeyColor(int textKeyColor) {
        this.textKeyColor = textKeyColor;
        if (textKeyColor == 0) {
            this.textKeyColor = R.drawable.bg_25_white_bd_white;
        }
    }

    public void setTextKeyOpacity(int textKeyOpacity) {
        this.textKeyOpacity = textKeyOpacity;
    }

    /**
     * Takes a factor that drawKey multiplies by scaledTextSize, not a size in pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Like setHorizontalGap, this stores a sixth of the value, rounded down.
     */
    public void setVerticalGap(int verticalGap) {
        this.verticalGap = verticalGap / 6;
    }
}
