/*
 * Binds the fragment_photo_theme layout, a LinearLayout root with six required FrameLayout
 * children. bind and inflate both just call the private constructor, which does all the work. It
 * casts the root, then looks up each child through find, which throws on the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class PhotoThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout animeTheme;

  @NonNull
  public final FrameLayout heartTheme;

  @NonNull
  public final FrameLayout bearTheme;

  @NonNull
  public final FrameLayout futuristicTheme;

  @NonNull
  public final FrameLayout starTheme;

  @NonNull
  public final FrameLayout snowTheme;

  /**
   * The root cast runs first, so a root that is not a LinearLayout throws a ClassCastException
   * before any child is looked up.
   */
  private PhotoThemeBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    // Lookups run in field order, so when several children are absent only the first of them,
    // counting from animeTheme, is named in the exception.
    animeTheme = find(rootView, R.id.animeTheme);
    heartTheme = find(rootView, R.id.heartTheme);
    bearTheme = find(rootView, R.id.bearTheme);
    futuristicTheme = find(rootView, R.id.futuristicTheme);
    starTheme = find(rootView, R.id.starTheme);
    snowTheme = find(rootView, R.id.snowTheme);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout params until it is added to
    // one.
    return bind(inflater.inflate(R.layout.fragment_photo_theme, null, false));
  }

  @NonNull
  public static PhotoThemeBinding bind(@NonNull View rootView) {
    return new PhotoThemeBinding(rootView);
  }

  /**
   * T is inferred from the field being assigned, so a view of the wrong type under an id throws a
   * ClassCastException at that assignment, not inside find.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
