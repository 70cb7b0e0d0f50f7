/*
 * Binds an already inflated LinearLayout root that must contain a RecyclerView with id rcvTheme.
 * There is no inflate method, so callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class ThemeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTheme;

  private ThemeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvTheme) {
    this.rootView = rootView;
    this.rcvTheme = rcvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.rcvTheme;
      // A missing rcvTheme throws with its resource name; a root that is not a LinearLayout throws
      // ClassCastException at the constructor call below.
      RecyclerView rcvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rcvTheme == null) {
        break missingId;
      }

      return new ThemeListBinding((LinearLayout) rootView, rcvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
