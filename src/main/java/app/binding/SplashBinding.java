/*
 * Binds the splash layout. inflate builds R.layout.activity_splash and passes its root to bind.
 * bind looks up bottom_bar, ic_app and loading_dot by id and stores them with the ConstraintLayout
 * root. A returned binding has all four references non-null; otherwise bind throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView icApp;

  @NonNull
  public final ImageView loadingDot;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView icApp, @NonNull ImageView loadingDot) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.icApp = icApp;
    this.loadingDot = loadingDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root's XML layout attributes unapplied, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The ids are checked in order bottom_bar, ic_app, loading_dot. If ic_app and loading_dot are
    // both missing, the message names ic_app.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ic_app;
      ImageView icApp = ViewBindings.findChildViewById(rootView, id);
      if (icApp == null) {
        break missingId;
      }

      id = R.id.loading_dot;
      ImageView loadingDot = ViewBindings.findChildViewById(rootView, id);
      if (loadingDot == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a ConstraintLayout fails with
      // a ClassCastException rather than the missing-view exception.
      return new SplashBinding((ConstraintLayout) rootView, bottomBar, icApp, loadingDot);
    }
    // id still holds the failed lookup, and getResourceName turns it into the readable name placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
