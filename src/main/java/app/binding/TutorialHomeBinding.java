/*
 * Holds typed references to a ConstraintLayout root and twenty-six required descendants of the
 * fragment_tutorial_home layout. Control runs from inflate to bind to the private constructor.
 * inflate creates the view tree, and bind resolves every child by resource id in a fixed order and
 * throws naming the first id it cannot find. Only a complete set reaches the constructor. The
 * fields are public and final and set once, so callers read views straight off the binding without
 * further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class TutorialHomeBinding implements ViewBinding {
  /**
   * getRoot narrows the ViewBinding root type to ConstraintLayout; the cast in bind guarantees the
   * stored value really is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDiy;

  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final TextView btnNext2;

  @NonNull
  public final TextView btnNext3;

  @NonNull
  public final HorizontalScrollView hsvOption;

  @NonNull
  public final ImageView icPolygon1;

  @NonNull
  public final ImageView icPolygon3;

  @NonNull
  public final ImageView ivHomeAbout;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llPoin;

  /**
   * The field type, not its prefix, decides the check: bind accepts only a ConstraintLayout or a
   * subclass under llTrending.
   */
  @NonNull
  public final ConstraintLayout llTrending;

  @NonNull
  public final LinearLayout loMain;

  @NonNull
  public final ConstraintLayout mainGuide1;

  @NonNull
  public final ConstraintLayout mainGuide3;

  @NonNull
  public final RecyclerView rcvCategory;

  /**
   * shadowGuide3 and shadowGuide4 are typed as plain View, so a view of any class with these ids
   * passes bind.
   */
  @NonNull
  public final View shadowGuide3;

  @NonNull
  public final View shadowGuide4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGuideHome1;

  @NonNull
  public final TextView tvGuideHome2;

  @NonNull
  public final TextView tvGuideHome3;

  @NonNull
  public final ConstraintLayout viewGuildHome1;

  @NonNull
  public final ConstraintLayout viewGuildHome2;

  @NonNull
  public final ConstraintLayout viewGuildHome3;

  private TutorialHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDiy,
      @NonNull TextView btnNext1, @NonNull TextView btnNext2, @NonNull TextView btnNext3,
      @NonNull HorizontalScrollView hsvOption, @NonNull ImageView icPolygon1,
      @NonNull ImageView icPolygon3, @NonNull ImageView ivHomeAbout,
      @NonNull LinearLayout layoutOption, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llPoin,
      @NonNull ConstraintLayout llTrending, @NonNull LinearLayout loMain,
      @NonNull ConstraintLayout mainGuide1, @NonNull ConstraintLayout mainGuide3,
      @NonNull RecyclerView rcvCategory, @NonNull View shadowGuide3, @NonNull View shadowGuide4,
      @NonNull TextView title, @NonNull TextView tvGuideHome1, @NonNull TextView tvGuideHome2,
      @NonNull TextView tvGuideHome3, @NonNull ConstraintLayout viewGuildHome1,
      @NonNull ConstraintLayout viewGuildHome2, @NonNull ConstraintLayout viewGuildHome3) {
    this.rootView = rootView;
    this.btnDiy = btnDiy;
    this.btnNext1 = btnNext1;
    this.btnNext2 = btnNext2;
    this.btnNext3 = btnNext3;
    this.hsvOption = hsvOption;
    this.icPolygon1 = icPolygon1;
    this.icPolygon3 = icPolygon3;
    this.ivHomeAbout = ivHomeAbout;
    this.layoutOption = layoutOption;
    this.layoutTop = layoutTop;
    this.llOption = llOption;
    this.llPoin = llPoin;
    this.llTrending = llTrending;
    this.loMain = loMain;
    this.mainGuide1 = mainGuide1;
    this.mainGuide3 = mainGuide3;
    this.rcvCategory = rcvCategory;
    this.shadowGuide3 = shadowGuide3;
    this.shadowGuide4 = shadowGuide4;
    this.title = title;
    this.tvGuideHome1 = tvGuideHome1;
    this.tvGuideHome2 = tvGuideHome2;
    this.tvGuideHome3 = tvGuideHome3;
    this.viewGuildHome1 = viewGuildHome1;
    this.viewGuildHome2 = viewGuildHome2;
    this.viewGuildHome3 = viewGuildHome3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: nothing is attached and the root receives no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; a given parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_tutorial_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are absent, only the first in lookup order is reported; once that one is
   * present, a later call can report the next.
   */
  @NonNull
  public static TutorialHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Ids with underscores, such as btn_diy, btn_next1 to btn_next3, ic_polygon1 and
      // ic_polygon3, map to camel-case fields; the id in each lookup, not the field name, decides
      // which view is found.
      id = R.id.btn_diy;
      TextView btnDiy = ViewBindings.findChildViewById(rootView, id);
      if (btnDiy == null) {
        break missingId;
      }

      id = R.id.btn_next1;
      TextView btnNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext1 == null) {
        break missingId;
      }

      id = R.id.btn_next2;
      TextView btnNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext2 == null) {
        break missingId;
      }

      id = R.id.btn_next3;
      TextView btnNext3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext3 == null) {
        break missingId;
      }

      id = R.id.hsvOption;
      // A view found under hsvOption that is not a HorizontalScrollView throws ClassCastException
      // at this assignment, not the missing-view error below.
      HorizontalScrollView hsvOption = ViewBindings.findChildViewById(rootView, id);
      if (hsvOption == null) {
        break missingId;
      }

      // Only polygon ids 1 and 3 are looked up; any other views in the layout are left alone,
      // since bind checks only the ids listed here.
      id = R.id.ic_polygon1;
      ImageView icPolygon1 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon1 == null) {
        break missingId;
      }

      id = R.id.ic_polygon3;
      ImageView icPolygon3 = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon3 == null) {
        break missingId;
      }

      id = R.id.ivHomeAbout;
      ImageView ivHomeAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAbout == null) {
        break missingId;
      }

      id = R.id.layoutOption;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llPoin;
      LinearLayout llPoin = ViewBindings.findChildViewById(rootView, id);
      if (llPoin == null) {
        break missingId;
      }

      id = R.id.llTrending;
      ConstraintLayout llTrending = ViewBindings.findChildViewById(rootView, id);
      if (llTrending == null) {
        break missingId;
      }

      id = R.id.loMain;
      LinearLayout loMain = ViewBindings.findChildViewById(rootView, id);
      if (loMain == null) {
        break missingId;
      }

      id = R.id.mainGuide1;
      ConstraintLayout mainGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (mainGuide1 == null) {
        break missingId;
      }

      id = R.id.mainGuide3;
      ConstraintLayout mainGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (mainGuide3 == null) {
        break missingId;
      }

      // bind only finds this RecyclerView and sets no adapter or layout manager on it.
      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.shadowGuide3;
      View shadowGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide3 == null) {
        break missingId;
      }

      id = R.id.shadowGuide4;
      View shadowGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tvGuideHome1 to tvGuideHome3 and viewGuildHome1 to viewGuildHome3 use ids spelled exactly
      // like their fields, so each failure message names the field directly.
      id = R.id.tvGuideHome1;
      TextView tvGuideHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHome1 == null) {
        break missingId;
      }

      id = R.id.tvGuideHome2;
      TextView tvGuideHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHome2 == null) {
        break missingId;
      }

      id = R.id.tvGuideHome3;
      TextView tvGuideHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHome3 == null) {
        break missingId;
      }

      id = R.id.viewGuildHome1;
      ConstraintLayout viewGuildHome1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuildHome1 == null) {
        break missingId;
      }

      id = R.id.viewGuildHome2;
      ConstraintLayout viewGuildHome2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuildHome2 == null) {
        break missingId;
      }

      id = R.id.viewGuildHome3;
      ConstraintLayout viewGuildHome3 = ViewBindings.findChildViewById(rootView, id);
      if (viewGuildHome3 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the ConstraintLayout cast on rootView
      // is the last check and throws ClassCastException for any other root type.
      return new TutorialHomeBinding((ConstraintLayout) rootView, btnDiy, btnNext1, btnNext2,
          btnNext3, hsvOption, icPolygon1, icPolygon3, ivHomeAbout, layoutOption, layoutTop,
          llOption, llPoin, llTrending, loMain, mainGuide1, mainGuide3, rcvCategory, shadowGuide3,
          shadowGuide4, title, tvGuideHome1, tvGuideHome2, tvGuideHome3, viewGuildHome1,
          viewGuildHome2, viewGuildHome3);
    }
    // Example: if every view through llPoin exists but llTrending is missing, id still holds
    // R.id.llTrending, so the message names that id, for instance <package>:id/llTrending, and the
    // checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
