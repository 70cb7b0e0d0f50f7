/*
 * Binds the language start layout. inflate builds R.layout.activity_language_start and hands its
 * root to bind. bind looks up five required children by id and keeps them, with the
 * ConstraintLayout root, in final fields. Every returned binding has all six references non-null;
 * otherwise bind throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class LanguageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout icDone;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RecyclerView recyclerView;

  private LanguageStartBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull RelativeLayout header, @NonNull RelativeLayout icDone, @NonNull ImageView imgCheck,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.header = header;
    this.icDone = icDone;
    this.imgCheck = imgCheck;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML cannot be turned into
    // LayoutParams, so it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a layout missing one of the ids is inflated
    // fully before bind throws.
    return bind(root);
  }

  @NonNull
  public static LanguageStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in field order and stop at the first failure. If header and img_check are
    // both missing, the message names only header.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_done;
      RelativeLayout icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout but has all five
      // children fails with a ClassCastException.
      return new LanguageStartBinding((ConstraintLayout) rootView, frAds, header, icDone, imgCheck,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
