/*
 * Wraps a layout whose root is itself the emoji TextView. With no children to resolve, bind only
 * checks for null and casts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEmojiBinding(@NonNull TextView rootView) {
    // The root is kept as given, and getRoot returns this same TextView.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // With no child views to look up, this is the only check. A root that is not a TextView fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmojiBinding((TextView) rootView);
  }
}
