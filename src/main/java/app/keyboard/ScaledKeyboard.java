/*
 * Keyboard loaded from an XML layout whose keys can be scaled, each row restacked below the
 * previous one; getHeight combines key height, a fixed gap and a row count that callers set.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class ScaledKeyboard extends Keyboard {
    /**
     * Holds the custom key code used for the emoji key.
     */
    public final static SpecialKeys codes = new SpecialKeys();
    private int verticalGap = 7, rowCount = 0;

    public ScaledKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    public Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        return super.createKeyFromXml(res, parent, x, y, parser);
    }

    @Override
    public void setVerticalGap(int verticalGap) {
        super.setVerticalGap(verticalGap);
    }

    @Override
    public int getKeyHeight() {
        return super.getKeyHeight();
    }

    @Override
    public void setKeyHeight(int height) {
        super.setKeyHeight(height);
    }

    @Override
    public int getHeight() {
        // With key height 150, rowCount 4 and the gap field at 7 this gives 150*3 + 7*4 = 478.
        return getKeyHeight() * (getRowCount() - 1) + (verticalGap * getRowCount()) ;
    }

    /**
     * A change in y starts a new row, so keys must come grouped by row. At scale 1.5 a 100-high
     * key becomes 150; in row index 1 its y is 150 + 7 = 157.
     */
    public void scaleKeys(double scale) {
        int prevY = 0;
        int rowIndex = 0;
        int height = 0;
        for(Key key : getKeys()) {
            int y = key.y;
            if (prevY != y) {
                rowIndex++;
            }
            // Scale the key and place its row below the rows before it
            height = (int) (key.height * scale);
            key.height = height;
            key.y = height * rowIndex + verticalGap * rowIndex;
            prevY = y;
        }

       // The last scaled height becomes the keyboard's key height, which getHeight uses.
       setKeyHeight(height);
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }


    public static final class SpecialKeys {
        private SpecialKeys() {
        }

        public final int getEmojiCode() {
            return -101;
        }
    }
}
