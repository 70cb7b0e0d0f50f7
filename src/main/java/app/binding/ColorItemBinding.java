/*
 * Holds typed references to the views of a card-shaped color item. Callers pass an already
 * inflated root to bind, which looks up two ImageView children by id and passes them, together
 * with the CardView root, to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cvChosen;

  @NonNull
  public final ImageView ivColor;

  /**
   * This is the same object as rootView, because bind fills both from one cast, so cvRoot and
   * getRoot() return one CardView.
   */
  @NonNull
  public final CardView cvRoot;

  private ColorItemBinding(@NonNull CardView rootView, @NonNull ImageView cvChosen,
      @NonNull ImageView ivColor, @NonNull CardView cvRoot) {
    this.rootView = rootView;
    this.cvChosen = cvChosen;
    this.ivColor = ivColor;
    this.cvRoot = cvRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cvChosen;
      ImageView cvChosen = ViewBindings.findChildViewById(rootView, id);
      if (cvChosen == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a CardView fails
      // with a ClassCastException rather than the missing-view exception.
      CardView cvRoot = (CardView) rootView;

      return new ColorItemBinding((CardView) rootView, cvChosen, ivColor, cvRoot);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
