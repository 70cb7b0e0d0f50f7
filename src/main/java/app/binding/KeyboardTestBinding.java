/*
 * Holds typed references to a RelativeLayout root and ten required descendants of the
 * activity_keyboard_test layout. inflate creates the layout and hands its root to bind. bind finds
 * each child by id in a fixed order and throws naming the first missing id; otherwise it builds
 * the binding through the private constructor, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class KeyboardTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView cvHome;

  @NonNull
  public final EditText etTest;

  @NonNull
  public final TextView fontNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Typed as plain View, so a view of any class with the shimmer id satisfies the lookup.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView tvHeader;

  private KeyboardTestBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout banner,
      @NonNull CardView cvHome, @NonNull EditText etTest, @NonNull TextView fontNote,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBanner, @NonNull NestedScrollView nsRoot,
      @NonNull RelativeLayout rlBanner, @NonNull View shimmer, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvHome = cvHome;
    this.etTest = etTest;
    this.fontNote = fontNote;
    this.ivBack = ivBack;
    this.llBanner = llBanner;
    this.nsRoot = nsRoot;
    this.rlBanner = rlBanner;
    this.shimmer = shimmer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent build layout params for the root while the return
    // value stays the root itself, which bind requires to be a RelativeLayout.
    View root = inflater.inflate(R.layout.activity_keyboard_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardTestBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cvHome;
      CardView cvHome = ViewBindings.findChildViewById(rootView, id);
      if (cvHome == null) {
        break missingId;
      }

      id = R.id.etTest;
      EditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
        break missingId;
      }

      // The ids font_note, ll_banner and rl_banner use underscores while the fields are fontNote,
      // llBanner and rlBanner; renaming an id in the layout needs a matching change here, while
      // the field names are free.
      id = R.id.font_note;
      TextView fontNote = ViewBindings.findChildViewById(rootView, id);
      if (fontNote == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.nsRoot;
      // The view under nsRoot must be the androidx NestedScrollView or a subclass, or this
      // assignment throws ClassCastException.
      NestedScrollView nsRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; it runs only after all ten children were found.
      return new KeyboardTestBinding((RelativeLayout) rootView, banner, cvHome, etTest, fontNote,
          ivBack, llBanner, nsRoot, rlBanner, shimmer, tvHeader);
    }
    // Example: with no view under etTest, the two earlier lookups pass, id is left as R.id.etTest,
    // and the thrown message ends with that id's resource name, such as <package>:id/etTest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
