/*
 * Wraps the animation theme layout, whose root must be a LinearLayout, and resolves its single
 * RecyclerView child when bound. inflate builds the tree without a parent and passes it to bind.
 * The constructor fails fast through find, which turns an absent id into a NullPointerException
 * that names the resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class AnimationThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAnimation;

  private AnimationThemeBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    rcvAnimation = find(rootView, R.id.rcvAnimation);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout params of the root are not applied until the caller adds
    // the root to a container.
    return bind(inflater.inflate(R.layout.fragment_animation_theme, null, false));
  }

  @NonNull
  public static AnimationThemeBinding bind(@NonNull View rootView) {
    return new AnimationThemeBinding(rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
