/*
 * Binds the activity_intro layout, exposing nine of its views, including a ViewPager2, through
 * final typed fields on a ConstraintLayout root. A caller either inflates the layout, which then
 * calls bind on the new tree, or calls bind on a tree it already has. bind checks the nine ids in
 * a fixed order and stops at the first it cannot find, throwing with that view's resource name;
 * otherwise every field is non-null. Here btnNext is a TextView, unlike the LinearLayout of the
 * same name in the detail binding, since each class follows its own layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout end;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout introControl;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ConstraintLayout pageConstraint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout end, @NonNull FrameLayout frAds,
      @NonNull LinearLayout introControl, @NonNull ImageView ivDot1,
      @NonNull ConstraintLayout pageConstraint, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.end = end;
    this.frAds = frAds;
    this.introControl = introControl;
    this.ivDot1 = ivDot1;
    this.pageConstraint = pageConstraint;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given; LayoutInflater would otherwise return
    // parent, and bind needs the layout's own root. Attaching is done by the addView below
    // instead.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // A failed lookup leaves the block via break, skipping the constructor and landing on the
    // throw; with ivDot1 and tvTitle both missing, the message names ivDot1, which is checked
    // first.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.end;
      ConstraintLayout end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // Resource ids here use underscores (intro_control, page_constraint, fr_ads) while fields
      // use camelCase, so renaming an id in the layout means changing the R.id reference here as
      // well.
      id = R.id.intro_control;
      LinearLayout introControl = ViewBindings.findChildViewById(rootView, id);
      if (introControl == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.page_constraint;
      ConstraintLayout pageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pageConstraint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view message.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, end, frAds, introControl,
          ivDot1, pageConstraint, tvContent, tvTitle, vpContainer);
    }
    // getResourceName converts the numeric id into a readable "package:id/name" string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
