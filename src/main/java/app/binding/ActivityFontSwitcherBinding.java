/*
 * Binds the activity_font_switcher layout, a LinearLayout root holding one RecyclerView, into
 * typed fields. inflate builds the tree and delegates to bind, which returns a binding only when
 * rcvFont is found and otherwise throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFontSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvFont;

  private ActivityFontSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvFont) {
    this.rootView = rootView;
    this.rcvFont = rcvFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind receives the
    // LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_font_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSwitcherBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // With a single lookup, the error path can only ever report rcvFont.
    missingId: {
      id = R.id.rcvFont;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not the
      // missing-view message.
      return new ActivityFontSwitcherBinding((LinearLayout) rootView, rcvFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
