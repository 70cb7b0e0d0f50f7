/*
 * Wraps the activity_detail layout so callers reach sixteen of its views through typed fields
 * instead of repeated id lookups. A binding comes either from inflate, which builds the view tree
 * from the layout resource and hands it to bind, or from bind alone on a tree that already exists.
 * bind resolves every required id up front and throws with the resource name of the first absent
 * view, so a returned binding never holds a null field. The fields are final, so if a view is
 * later swapped out of the tree the field keeps pointing at the old instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardPreview;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind stores the same ConstraintLayout in
   * container as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView activeKeyboard;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final NestedScrollView content;

  /**
   * Not looked up by id: it is the root view itself, so container and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView dummyBgIV;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frPermission;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DesignFontsKeyboardPreview keyboardView;

  @NonNull
  public final CardView layoutApply;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView activeKeyboard, @NonNull LinearLayout btnNext,
      @NonNull NestedScrollView content, @NonNull ConstraintLayout container,
      @NonNull CardView cvDelete, @NonNull CardView cvEdit, @NonNull CardView cvImage,
      @NonNull ImageView dummyBgIV, @NonNull FrameLayout frAds, @NonNull FrameLayout frPermission,
      @NonNull RelativeLayout header, @NonNull ImageView ivBack,
      @NonNull DesignFontsKeyboardPreview keyboardView, @NonNull CardView layoutApply,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.activeKeyboard = activeKeyboard;
    this.btnNext = btnNext;
    this.content = content;
    this.container = container;
    this.cvDelete = cvDelete;
    this.cvEdit = cvEdit;
    this.cvImage = cvImage;
    this.dummyBgIV = dummyBgIV;
    this.frAds = frAds;
    this.frPermission = frPermission;
    this.header = header;
    this.ivBack = ivBack;
    this.keyboardView = keyboardView;
    this.layoutApply = layoutApply;
    this.pbLoading = pbLoading;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot()
    // into a window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, because LayoutInflater would otherwise
    // return parent, and bind needs the layout's own root; parent still supplies layout params,
    // and attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The labelled block works as a jump: any failed lookup breaks out to the throw and skips
    // construction. Lookups run in a fixed order, so when several views are missing the message
    // names the first in this sequence; with both btnNext and header absent it reports btnNext.
    missingId: {
      id = R.id.active_keyboad;
      // The lookup's return type is taken from the variable, so a view with this id but of another
      // class fails with ClassCastException here, not with the missing-view message.
      CardView activeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (activeKeyboard == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvDelete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      CardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.dummyBgIV;
      ImageView dummyBgIV = ViewBindings.findChildViewById(rootView, id);
      if (dummyBgIV == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_permission;
      FrameLayout frPermission = ViewBindings.findChildViewById(rootView, id);
      if (frPermission == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      DesignFontsKeyboardPreview keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.layoutApply;
      CardView layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a ConstraintLayout raises ClassCastException
      // rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityDetailBinding((ConstraintLayout) rootView, activeKeyboard, btnNext,
          content, container, cvDelete, cvEdit, cvImage, dummyBgIV, frAds, frPermission, header,
          ivBack, keyboardView, layoutApply, pbLoading, tvState);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // "package:id/name" form, for example one ending in id/tvState.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails when bind runs, not later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
