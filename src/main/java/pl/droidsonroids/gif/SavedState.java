/*
 * Saves and restores GIF playback state across view state saving: one long array per drawable,
 * null where the drawable is not a GifDrawable. The parcel holds the array count followed by each
 * array, and the Parcel constructor reads them back in that same order.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

class SavedState extends View.BaseSavedState {
    private SavedState(Parcel in) {
        super(in);
        frameStates = new long[in.readInt()][];
        for (int i = 0; i < frameStates.length; i++) {
            frameStates[i] = in.createLongArray();
        }
    }

    final long[][] frameStates;


    /**
     * index must lie within the drawable count used when saving; a null entry or a drawable that
     * is not a GifDrawable is left unchanged.
     */
    void restoreState(Drawable drawable, int index) {
        long[] state = frameStates[index];
        if (state != null && drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            gifDrawable.applySavedState(gifDrawable.infoHandle.restoreSavedState(state, gifDrawable
                    .frameState));
        }
    }


    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(frameStates.length);
        for (long[] frameStates : frameStates) {
            // Parcel writes a null array as length -1, and createLongArray turns it back into
            // null.
            out.writeLongArray(frameStates);
        }
    }

    SavedState(Parcelable parcelable, Drawable... drawables) {
        super(parcelable);
        frameStates = new long[drawables.length][];
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof GifDrawable) {
                frameStates[i] = ((GifDrawable) drawable).infoHandle.getSavedState();
            } else {
                frameStates[i] = null;
            }
        }
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
