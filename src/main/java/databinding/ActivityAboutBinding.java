/*
 * Wraps the about layout. It inflates the layout without a parent, then looks up the two child
 * views by id once, so callers get typed fields instead of calling findViewById. A missing id
 * fails at bind time with a NullPointerException that names the resource, not later at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ImageView backButton;

  private ActivityAboutBinding(@NonNull View rootView) {
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException here.
    this.rootView = (LinearLayout) rootView;
    versionText = find(rootView, R.id.versionText);
    backButton = find(rootView, R.id.backButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller, for example setContentView, decides where the root
    // goes.
    return bind(inflater.inflate(R.layout.activity_about, null, false));
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    return new ActivityAboutBinding(rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
