/*
 * Binds the see-all layout. inflate builds R.layout.activity_see_all and passes its root to bind.
 * bind resolves nine required children by id, including a RecyclerView, several banner containers
 * and a plain View named shimmer, and stores them with the ConstraintLayout root. The checks run
 * in a fixed order; the first missing id ends the search and is reported in a
 * NullPointerException. Each call returns a fresh object with no shared state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class SeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id banner, while llBanner and rlBanner come from ll_banner and rl_banner, so
   * each name maps to a different element.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView rcvKeyboard;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Typed as plain View, so whatever element carries the shimmer id passes the lookup, and callers
   * need a cast for anything beyond the View API.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout vNoItem;

  /**
   * The constructor only assigns. bind, its sole caller, has already rejected nulls for all nine
   * children.
   */
  private SeeAllBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull LinearLayout header, @NonNull ImageView ivBack, @NonNull LinearLayout llBanner,
      @NonNull RecyclerView rcvKeyboard, @NonNull RelativeLayout rlBanner, @NonNull View shimmer,
      @NonNull TextView tvHeader, @NonNull LinearLayout vNoItem) {
    this.rootView = rootView;
    this.banner = banner;
    this.header = header;
    this.ivBack = ivBack;
    this.llBanner = llBanner;
    this.rcvKeyboard = rcvKeyboard;
    this.rlBanner = rlBanner;
    this.shimmer = shimmer;
    this.tvHeader = tvHeader;
    this.vNoItem = vNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's XML layout attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so on a break id names exactly the child that was not
    // found. For example, with banner present and header absent, the loop stops at the second
    // check and the message names header.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The underscore ids ll_banner and rl_banner map to the camelCase fields llBanner and
      // rlBanner. Renaming an id in the layout means updating these constants.
      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.rcvKeyboard;
      RecyclerView rcvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rcvKeyboard == null) {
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

      id = R.id.vNoItem;
      LinearLayout vNoItem = ViewBindings.findChildViewById(rootView, id);
      if (vNoItem == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root of another type surfaces
      // as a ClassCastException.
      return new SeeAllBinding((ConstraintLayout) rootView, banner, header, ivBack, llBanner,
          rcvKeyboard, rlBanner, shimmer, tvHeader, vNoItem);
    }
    // getResourceName turns the failing int id into a package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
