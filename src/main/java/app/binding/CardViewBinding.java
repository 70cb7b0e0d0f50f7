/*
 * Wraps a view already in the hierarchy as a binding whose only member is that root, returned by
 * getRoot; no child views are looked up.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CardViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    // The explicit check gives callers that ignore the annotation a named error; a root that is
    // not a CardView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardViewBinding((CardView) rootView);
  }
}
