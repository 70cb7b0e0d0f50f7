/*
 * Renders every key of the on-screen keyboard itself; super.onDraw is never called, so the stock
 * KeyboardView drawing does not run. Each onDraw pass reads preferences and picks one of two
 * looks: a theme from ThemeFactory that supplies drawables and a typeface, or a default look built
 * from drawable names, a color, opacities and a font named in preferences. The pass stores these
 * in fields and then calls drawKey once per key. drawKey paints the background and then either a
 * text label from FontProvider's current font or an icon through drawKeyIcon and
 * drawSpecialKeyIcon, so drawKey depends on onDraw having filled those fields first. onTouchEvent
 * holds back horizontal drags from the superclass.
 */
package com.elvanex.designkeyfonts.view.util.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import prefkeys.PrefKey;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import app.theme.KeyTheme;
import app.theme.ThemeFactory;
import app.theme.ThemeType;

import app.keyboard.FontPrefs;

import app.provider.FontProvider;

/**
 * All drawables, colors, sizes and typefaces below are shared between onDraw and drawKey: onDraw
 * fills them at the start of every pass and drawKey only reads them.
 */
public final class DesignFontsKeyboardView extends KeyboardView {
    /**
     * Set only in the default-look branch of onDraw, so a themed pass leaves their last values
     * unchanged; the opacities are later handed to Drawable.setAlpha.
     */
    private int textColor, nonTextKeyOpacity, textKeyOpacity;
    private float textSize;
    /**
     * normalKeyDrawable is loaded only for themed passes, textKeyDrawable and nonTextKeyDrawable
     * only for default-look passes, and pressedKeyDrawable on every pass.
     */
    private Drawable spaceKeyDrawable, normalKeyDrawable, textKeyDrawable, nonTextKeyDrawable, pressedKeyDrawable;
    /**
     * Stays null until a theme font loads; if loading throws NotFoundException, the previous value
     * is kept.
     */
    private Typeface customTypeface;
    /**
     * X position of the last ACTION_DOWN, used as the origin for measuring drag distance in
     * onTouchEvent.
     */
    private float touchStartX;
    /**
     * Rebuilt by drawKey for each special key as a copy of the main paint, and used only to draw
     * the mode-change label.
     */
    Paint smallPaint;
    /**
     * Recomputed on every onDraw pass: true when there is no theme, or when the theme has no type
     * or is 3D; drawKey branches on it throughout.
     */
    boolean useDefaultTheme = false;
    /**
     * 22sp converted to pixels, for example 66 px when scaledDensity is 3; onDraw multiplies it by
     * the font's text scale and subtracts 6, so a scale of 1.0 gives 60 px.
     */
    float baseTextSize = getResources().getDisplayMetrics().scaledDensity * 22;
    /**
     * Resource id of the preferred font, resolved by name on each pass; it is 0 when no font of
     * that name exists in the package.
     */
    private int fontResId = 0;
    /**
     * Used only in default-look passes; it keeps its previous value whenever fontResId is 0.
     */
    private Typeface defaultTypeface = null;

    /**
     * Only sets two fields; all drawing state is loaded later by onDraw, so drawKey must not run
     * before an onDraw pass.
     */
    public DesignFontsKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spaceKeyDrawable = null;
        customTypeface = null;
    }

    /**
     * Paints one key in three steps: background, then paint setup, then either an icon or a
     * centered label. Keys are split into plain text keys and a special set made up of enter (10),
     * shift, delete, mode change, comma (44), space (32), period (46) and -101, and the two groups
     * get different backgrounds and text styling.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawKey(Keyboard.Key key, Canvas canvas, KeyTheme theme, Paint paint) {
        Log.d("ENTERKEYDEBUG", "backgroundFunctionKey");
        // A zero or negative key size falls back to 30x30, because Bitmap.createBitmap rejects
        // non-positive dimensions.
        int keyWidth = 0;
        int keyHeight = 0;
        if (key.width > 0 && key.height > 0) {
            keyWidth = key.width;
            keyHeight = key.height;
        } else {
            keyWidth = 30;
            keyHeight = 30;
        }
        // This scratch bitmap is used only in the default look: the background is drawn at the
        // bitmap's own origin and then copied onto the view at key.x, key.y.
        Bitmap bitmap = Bitmap.createBitmap(keyWidth, keyHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // Integer division: a gap preference of 12 gives an inset of 2 px on each side, and any
        // value below 6 gives 0.
        final int verticalGapEven = FontPrefs.getInstance().getInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey()) / 6;
        final int horizontalGapEven = FontPrefs.getInstance().getInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey()) / 6;
        Drawable drawable;
        if (key.codes[0] != 10
                && key.codes[0] != Keyboard.KEYCODE_SHIFT
                && key.codes[0] != Keyboard.KEYCODE_DELETE
                && key.codes[0] != Keyboard.KEYCODE_MODE_CHANGE
                && key.codes[0] != 44
                && key.codes[0] != 32
                && key.codes[0] != 46
                && key.codes[0] != -101
        ) {
            // A pressed key always uses the shared pressed drawable, whatever the look.
            if (!key.pressed) {
                if (!useDefaultTheme) {
                    drawable = normalKeyDrawable;
                    // View coordinates inset by the gaps: a key at x=0 with width 100 and gap 2
                    // spans 2 to 98.
                    drawable.setBounds(key.x + horizontalGapEven, key.y + verticalGapEven, key.x + key.width - horizontalGapEven, key.y + key.height - verticalGapEven);
                    drawable.draw(canvas);
                } else {
                    drawable = textKeyDrawable;
                    // Applies the text-key opacity preference before the drawable is drawn into
                    // the scratch bitmap.
                    drawable.setAlpha(textKeyOpacity);
                    // Key-local bounds, because the scratch bitmap starts at the key's own
                    // top-left corner.
                    drawable.setBounds(horizontalGapEven, verticalGapEven, key.width - horizontalGapEven, key.height - verticalGapEven);
                    drawable.draw(bitmapCanvas);
                    canvas.drawBitmap(bitmap, key.x, key.y, null);
                }
            } else {
                drawable = pressedKeyDrawable;
                drawable.setBounds(key.x + horizontalGapEven, key.y + verticalGapEven, key.x + key.width - horizontalGapEven, key.y + key.height - verticalGapEven);
                drawable.draw(canvas);
            }
            // Text keys use the theme's text color and typeface, or the preferred color and font
            // in the default look.
            if (!useDefaultTheme) {
                paint.setColor(theme.getTextColor());
                paint.setTypeface(customTypeface);
            } else {
                paint.setColor(textColor);
                paint.setTypeface(defaultTypeface);
            }
            paint.setTextSize(textSize);
        } else {
            // Space, comma, period, mode change and -101 get text styling here, while shift,
            // delete and enter are drawn as icons. In the themed look the color is set further
            // down, to the theme's key color.
            if (key.codes[0] != Keyboard.KEYCODE_SHIFT && key.codes[0] != Keyboard.KEYCODE_DELETE && key.codes[0] != 10) {
                if (!useDefaultTheme) {
                    paint.setTypeface(customTypeface);
                } else {
                    paint.setColor(textColor);
                    paint.setTypeface(defaultTypeface);
                }
                paint.setTextSize(textSize);
            }
            if (!key.pressed) {
                if (!useDefaultTheme) {
                    // Each key kind has its own theme drawable; shift, mode change, enter and
                    // backspace fall back to the default drawable when the theme reports 0 for
                    // them.
                    if (key.codes[0] == 44 || key.codes[0] == 46 || key.codes[0] == -101) {
                        drawable = getResources().getDrawable(theme.getPunctuationDrawableRes());
                    } else if (key.codes[0] == 32) {
                        drawable = getResources().getDrawable(theme.getSpaceDrawableRes());
                    } else if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                        if (theme.getShiftDrawableRes() != 0) {
                            drawable = getResources().getDrawable(theme.getShiftDrawableRes());
                        } else {
                            drawable = getResources().getDrawable(theme.getDefaultDrawableRes());
                        }
                    } else if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                        if (theme.getModeChangeDrawableRes() != 0) {
                            drawable = getResources().getDrawable(theme.getModeChangeDrawableRes());
                        } else {
                            drawable = getResources().getDrawable(theme.getDefaultDrawableRes());
                        }
                    } else if (key.codes[0] == 10) {
                        if (theme.getEnterDrawableRes() != 0) {
                            drawable = getResources().getDrawable(theme.getEnterDrawableRes());
                        } else {
                            drawable = getResources().getDrawable(theme.getDefaultDrawableRes());
                        }
                    } else if (key.codes[0] == -5) {
                        if (theme.getBackspaceDrawableRes() != 0) {
                            drawable = getResources().getDrawable(theme.getBackspaceDrawableRes());
                        } else {
                            drawable = getResources().getDrawable(theme.getDefaultDrawableRes());
                        }
                    } else {
                        drawable = getResources().getDrawable(theme.getDefaultDrawableRes());
                    }
                    drawable.setBounds(key.x + horizontalGapEven, key.y + verticalGapEven, key.x + key.width - horizontalGapEven, key.y + key.height - verticalGapEven);
                    drawable.draw(canvas);
                } else {
                    // The space bar uses the auto_key background when one has been loaded, and the
                    // shared non-text background otherwise.
                    drawable = (key.codes[0] == 32) ? ((spaceKeyDrawable != null) ? spaceKeyDrawable : nonTextKeyDrawable) : nonTextKeyDrawable;
                    drawable.setAlpha(nonTextKeyOpacity);
                    drawable.setBounds(horizontalGapEven, verticalGapEven, key.width - horizontalGapEven, key.height - verticalGapEven);
                    drawable.draw(bitmapCanvas);
                    canvas.drawBitmap(bitmap, key.x, key.y, null);
                }
            } else {
                drawable = pressedKeyDrawable;
                drawable.setBounds(key.x + horizontalGapEven, key.y + verticalGapEven, key.x + key.width - horizontalGapEven, key.y + key.height - verticalGapEven);
                drawable.draw(canvas);
            }
            // Copied after the paint has been configured. Only in the themed look is its size
            // halved; in the default look it keeps the full text size.
            smallPaint = new Paint(paint);
            if (!useDefaultTheme) {
                paint.setColor(theme.getKeyColor());
                smallPaint.setTextSize(textSize / 2.0f);
            }
        }
        // Shift, delete, enter and -101 are drawn as icons; every other key is drawn as a text
        // label.
        if (key.codes[0] == Keyboard.KEYCODE_SHIFT || key.codes[0] == Keyboard.KEYCODE_DELETE || key.codes[0] == 10 || key.codes[0] == -101) {
            if (!useDefaultTheme) {
                drawKeyIcon(drawable, key, theme.getKeyColor(), horizontalGapEven, verticalGapEven, theme, canvas);
            } else {
                drawKeyIcon(drawable, key, textColor, horizontalGapEven, verticalGapEven, theme, canvas);
            }
        } else {
            // The current font maps the key code and shift state to its styled character. A null
            // result falls back to the key's own label.
            CharSequence characterLabel = FontProvider.INSTANCE.current().getCharacter(key.codes[0], isShifted());
            if (characterLabel != null) {
                if (theme != null) {
                    // When the theme hides text, space and mode change get no label, while the
                    // other keys still show their characters.
                    if (theme.isTextHidden()) {
                        if (key.codes[0] != 32 && key.codes[0] != Keyboard.KEYCODE_MODE_CHANGE) {
                            // X is the center of the area inside the gaps, for example 0 + 1 + 49
                            // = 50 for a key at x=0 with width 100 and gap 2, and the paint's
                            // CENTER alignment centers the text on it. Y adds (text size minus
                            // descent) / 2 to the vertical center so the glyph sits roughly in the
                            // middle.
                            canvas.drawText(characterLabel.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                    + (key.height - verticalGapEven) / 2f + (paint.getTextSize() - paint.descent()) / 2f, paint);
                        }
                    } else {
                        // Mode change is drawn with the half-size paint in the themed look.
                        if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                            canvas.drawText(characterLabel.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                    + (key.height - verticalGapEven) / 2f + (smallPaint.getTextSize() - smallPaint.descent()) / 2f, smallPaint);
                        } else {
                            canvas.drawText(characterLabel.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                    + (key.height - verticalGapEven) / 2f + (paint.getTextSize() - paint.descent()) / 2f, paint);
                        }
                    }
                } else {
                    // Without a theme, labels are drawn as if text were shown.
                    if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                        canvas.drawText(characterLabel.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                + (key.height - verticalGapEven) / 2f + (smallPaint.getTextSize() - smallPaint.descent()) / 2f, smallPaint);
                    } else {
                        canvas.drawText(characterLabel.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                + (key.height - verticalGapEven) / 2f + (paint.getTextSize() - paint.descent()) / 2f, paint);
                    }
                }
            } else {
                // Same placement rules as above, but with the key's label from the keyboard
                // layout.
                if (theme != null) {
                    if (theme.isTextHidden()) {
                        if (key.codes[0] != 32 && key.codes[0] != Keyboard.KEYCODE_MODE_CHANGE) {
                            canvas.drawText(key.label.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                            + (key.height - verticalGapEven) / 2f + (paint.getTextSize() - paint.descent()) / 2f,
                                    paint);
                        }
                    } else {
                        if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                            canvas.drawText(key.label.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                    + (key.height - verticalGapEven) / 2f + (smallPaint.getTextSize() - smallPaint.descent()) / 2f, smallPaint);
                        } else {
                            canvas.drawText(key.label.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                            + (key.height - verticalGapEven) / 2f + (paint.getTextSize() - paint.descent()) / 2f,
                                    paint);
                        }
                    }
                } else {
                    if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                        canvas.drawText(key.label.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                + (key.height - verticalGapEven) / 2f + (smallPaint.getTextSize() - smallPaint.descent()) / 2f, smallPaint);
                    } else {
                        canvas.drawText(key.label.toString(), key.x + horizontalGapEven / 2f + (key.width - horizontalGapEven) / 2f, key.y + verticalGapEven / 2f
                                        + (key.height - verticalGapEven) / 2f + (paint.getTextSize() - paint.descent()) / 2f,
                                paint);
                    }
                }
            }
        }
    }

    /**
     * Draws the -101 icon, then passes shift, delete and enter to drawSpecialKeyIcon unless the
     * theme hides text. The -101 icon is drawn even when text is hidden.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void drawKeyIcon(Drawable drawable, Keyboard.Key key, int textColor, int horizontalGapEven, int verticalGapEven, KeyTheme theme, Canvas canvas) {
        // Both insets come from dimension resources, so they scale with the screen.
        int iconSize = getContext().getResources().getDimensionPixelOffset(R.dimen._4sdp);
        int keyPadding = getContext().getResources().getDimensionPixelOffset(R.dimen._2sdp);
        if (key.codes[0] == -101) {
            drawable = getResources().getDrawable(R.drawable.ic_icon, null);
            // The icon is tinted with the color passed in: the theme's key color, or the preferred
            // text color in the default look.
            DrawableCompat.setTint(drawable, textColor);
            // For a key at x=50, y=0 with width 100 and height 120, padding 2, icon inset 4 and a
            // _10sdp of 10, the bounds come out as left 56, top 16, right 144 and bottom 104.
            // Vertical padding is added only for keys in the top row (y == 0).
            int left = ((key.x == 0) ? keyPadding : (key.x + keyPadding)) + iconSize;
            int top = ((key.y == 0) ? keyPadding : key.y) + iconSize + getContext().getResources().getDimensionPixelOffset(R.dimen._10sdp);
            int right = ((key.x == 0) ? key.width - keyPadding : (key.x + key.width - keyPadding)) - iconSize;
            int bottom = ((key.y == 0) ? key.height - keyPadding : (key.y + key.height)) - iconSize - getContext().getResources().getDimensionPixelOffset(R.dimen._10sdp);
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        if (theme != null) {
            if (!theme.isTextHidden()) {
                drawSpecialKeyIcon(drawable, key, textColor, horizontalGapEven, verticalGapEven, theme, canvas);
            }
        } else {
            drawSpecialKeyIcon(drawable, key, textColor, horizontalGapEven, verticalGapEven, theme, canvas);
        }
    }

    /**
     * Replaces the incoming drawable with a vector for shift, delete or enter, tints it, and
     * insets it from the key by iconMargin on every side. Any other code draws nothing.
     */
    private void drawSpecialKeyIcon(Drawable drawable, Keyboard.Key key, int textColor, int horizontalGapEven, int verticalGapEven, KeyTheme theme, Canvas canvas) {
        int iconMargin = getContext().getResources().getDimensionPixelOffset(R.dimen._12sdp);
        int keyPadding = getContext().getResources().getDimensionPixelOffset(R.dimen._2sdp);
        if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
            drawable = getResources().getDrawable(R.drawable.ic_caplock, null);
            DrawableCompat.setTint(drawable, textColor);
            // Top-row keys get an extra keyPadding at top and bottom: with height 120, margin 12
            // and padding 2, the icon runs from 14 to 106, and for the same key at y=120 it runs
            // from 132 to 228.
            int left = ((key.x == 0) ? keyPadding : (key.x + 0)) + iconMargin;
            int top = ((key.y == 0) ? keyPadding : key.y + 0) + iconMargin;
            int right = ((key.x == 0) ? key.width - keyPadding : (key.x + key.width - 0)) - iconMargin;
            int bottom = ((key.y == 0) ? key.height - keyPadding : (key.y + key.height + 0)) - iconMargin;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            drawable = getResources().getDrawable(R.drawable.ic_backspace, null);
            DrawableCompat.setTint(drawable, textColor);
            int left = ((key.x == 0) ? keyPadding : (key.x + 0)) + iconMargin;
            int top = ((key.y == 0) ? keyPadding : key.y + 0) + iconMargin;
            int right = ((key.x == 0) ? key.width - keyPadding : (key.x + key.width - 0)) - iconMargin;
            int bottom = ((key.y == 0) ? key.height - keyPadding : (key.y + key.height + 0)) - iconMargin;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        } else if (key.codes[0] == 10) {
            drawable = getResources().getDrawable(R.drawable.ic_enter, null);
            DrawableCompat.setTint(drawable, textColor);
            int left = ((key.x == 0) ? keyPadding : (key.x + 0)) + iconMargin;
            int top = ((key.y == 0) ? keyPadding : key.y + 0) + iconMargin;
            int right = ((key.x == 0) ? key.width - keyPadding : (key.x + key.width - 0)) - iconMargin;
            int bottom = ((key.y == 0) ? key.height - keyPadding : (key.y + key.height + 0)) - iconMargin;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * Rebuilds all drawing state from preferences on every pass, then draws and adjusts each key.
     * Because of this, changes to theme, font or colors show up on the next invalidate without any
     * extra call.
     */
    @SuppressLint({"DrawAllocation", "DiscouragedApi"})
    @Override
    public void onDraw(Canvas canvas) {
        Log.d("ENTERKEYDEBUG", "onDraw");
        Keyboard keyboard = getKeyboard();
        // A new paint on each pass with CENTER alignment, so the x passed to drawText is the
        // label's horizontal center.
        Paint p = new Paint();
        p.setTextAlign(Paint.Align.CENTER);
        p.setAntiAlias(true);
        // The theme is looked up from the stored folder (default "cache") and name (default
        // empty); a null result selects the default look.
        KeyTheme currentTheme = ThemeFactory.createTheme(FontPrefs.getInstance().getStringOrDefault("FOLDER", "cache"), FontPrefs.getInstance().getStringOrDefault(PrefKey.NAME.getKey(), ""));
        // Resolved by name (default "nunito") as a font resource; getIdentifier returns 0 when the
        // name is missing.
        fontResId = getResources().getIdentifier(FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT_NAME.getKey(), "nunito"), "font", getContext().getPackageName());
        // Only a non-null, typed theme that is not 3D uses theme resources; 3D themes are drawn
        // with the default look.
        if (currentTheme != null && currentTheme.getThemeType() != null && currentTheme.getThemeType() != ThemeType.THEME_3D) {
            useDefaultTheme = false;
            normalKeyDrawable = getResources().getDrawable(currentTheme.getNormalKeyDrawableRes());
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Resources.getFont needs API 26, so older devices load the font through
                    // ResourcesCompat instead.
                    customTypeface = getResources().getFont(currentTheme.getFontRes());
                } else {
                    customTypeface = ResourcesCompat.getFont(getContext(), currentTheme.getFontRes());
                }
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
            }

        } else {
            useDefaultTheme = true;
            // getIdentifier returns 0 when the font name is not in the package, and then the
            // typeface is left as it was. Resources.getFont
            // needs API 26 (O); other cases go through ResourcesCompat.
            if (fontResId != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                defaultTypeface = getResources().getFont(fontResId);
                Log.e("font_mine", String.valueOf(fontResId));
            } else if (fontResId != 0) {
                defaultTypeface = ResourcesCompat.getFont(getContext(), fontResId);
                Log.e("font_mine", String.valueOf(fontResId));
            }
            // Color.parseColor throws IllegalArgumentException on a malformed string; the default
            // is "#282828".
            textColor = Color.parseColor(FontPrefs.getInstance().getStringOrDefault(PrefKey.TEXT_COLOR.getKey(), "#282828"));
            // Both drawable names must exist as drawables in the package, because getIdentifier
            // yields 0 otherwise and getDrawable then has no resource to load.
            int nonTextKeyRes = getResources().getIdentifier(FontPrefs.getInstance().getStringOrDefault(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white"), "drawable", getContext().getPackageName());
            int textKeyRes = getResources().getIdentifier(FontPrefs.getInstance().getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white"), "drawable", getContext().getPackageName());
            textKeyDrawable = getResources().getDrawable(textKeyRes);
            // Read from an integer preference and later given to Drawable.setAlpha, which uses the
            // 0–255 range.
            textKeyOpacity = FontPrefs.getInstance().getInt(PrefKey.TEXT_KEY_OPACITY.getKey());
            nonTextKeyDrawable = getResources().getDrawable(nonTextKeyRes);
            // Values 1 to 5 select a themed space-bar background. A value of 0, or any other
            // value, leaves spaceKeyDrawable as it was (null at first).
            if (FontPrefs.getInstance().getInt("auto_key") != 0) {
                switch (FontPrefs.getInstance().getInt("auto_key")) {
                    case 1:
                        spaceKeyDrawable = getContext().getDrawable(R.drawable.bg_auto_heart_key_space);
                        break;
                    case 2:
                        spaceKeyDrawable = getContext().getDrawable(R.drawable.bg_auto_bear_key_space);
                        break;
                    case 3:
                        spaceKeyDrawable = getContext().getDrawable(R.drawable.bg_auto_snow_key_space);
                        break;
                    case 4:
                        spaceKeyDrawable = getContext().getDrawable(R.drawable.bg_auto_futuristic_key_space);
                        break;
                    case 5:
                        spaceKeyDrawable = getContext().getDrawable(R.drawable.bg_auto_star_key_space);

                        break;

                    case 0:
                        spaceKeyDrawable = getContext().getDrawable(R.drawable.bg_anime_theme5_key4);
                        break;
                }
            }
            nonTextKeyOpacity = FontPrefs.getInstance().getInt(PrefKey.NON_TEXT_KEY_OPACITY.getKey());
        }

        // Pressed-state drawable shared by all keys
        pressedKeyDrawable = getResources().getDrawable(R.drawable.key_trans_white_pressed);
        // Calculate text size from the current font's scale
        textSize = baseTextSize * FontProvider.INSTANCE.current().getTextScale() - 6;

        // Check user preferences for cursor control
        boolean isCursorControlEnabled = FontPrefs.getInstance().getBoolean(PrefKey.CONTROL_CURSOR.getKey());

        // Read once per pass. The loop uses it to swap punctuation codes to their inverted forms,
        // and back again.
        boolean isInverted = FontProvider.INSTANCE.current().isInverted();

        // Ensure keyboard is not null before processing keys
        if (keyboard != null) {
            // Each key's code is rewritten after that key has been drawn, so the rewritten code
            // reaches FontProvider's lookup only on the next pass. Key presses use it straight
            // away.
            for (Keyboard.Key key : keyboard.getKeys()) {
                Log.e("KEY", "Drawing key with code " + key.codes[0]);
                // Draw each key
                drawKey(key, canvas, currentTheme, p);

                // Disable spacebar repeat if cursor control is enabled
                if (isCursorControlEnabled && key.codes[0] == 32) {
                    // Turns off key repeat on the space bar while cursor control is on. This
                    // happens during drawing, so it takes effect once a pass has run.
                    key.repeatable = false;
                }

                // Toggle between inverted and non-inverted punctuation based on settings
                if (key.label != null) {
                    // The rewrite is keyed on the label, which never changes, so repeated passes
                    // always give the same result. For example, with an inverted font the "?" key
                    // sends '¿', and with a normal font it sends '?' again.
                    if (key.label.equals("?")) {
                        key.codes = new int[]{isInverted ? (int) '¿' : '?'};
                    } else if (key.label.equals("¿")) {
                        key.codes = new int[]{isInverted ? '?' : (int) '¿'};
                    } else if (key.label.equals(".")) {
                        key.codes = new int[]{isInverted ? (int) '˙' : (int) '.'};
                    } else if (key.label.equals("˙")) {
                        key.codes = new int[]{isInverted ? (int) '.' : (int) '˙'};
                    } else if (key.label.equals(",")) {
                        key.codes = new int[]{isInverted ? (int) '\'' : (int) ','};
                    } else if (key.label.equals("'")) {
                        key.codes = new int[]{isInverted ? (int) ',' : (int) '\''};
                    } else if (key.label.equals("!")) {
                        key.codes = new int[]{isInverted ? (int) '¡' : (int) '!'};
                    } else if (key.label.equals("¡")) {
                        key.codes = new int[]{isInverted ? (int) '!' : (int) '¡'};
                    } else if (key.label.equals("\"")) {
                        // The double-quote key has only this one direction, and no inverted label
                        // maps back to it.
                        key.codes = new int[]{isInverted ? (int) '„' : (int) '\"'};
                    }
                }
            }
        }
    }

    /**
     * Drags longer than 20 px horizontally from the touch-down point are consumed here and never
     * reach KeyboardView. Down, up and short moves are passed through.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("ENTERKEYDEBUG", "onTouchEvent");
        // getAction is not masked, so actions from secondary pointers carry pointer-index bits and
        // fall straight through to the superclass.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stored so that later moves in the same gesture are measured from this X
                // position.
                touchStartX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                // Measured from the touch-down point rather than the previous move, so a slow drag
                // also trips the 20 px limit.
                float deltaX = event.getX() - touchStartX;
                // Swallow horizontal swipes
                if (Math.abs(deltaX) > 20) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
