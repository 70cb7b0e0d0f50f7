/*
 * Binds the fragment_tutorial_font layout, exposing nine views under a ConstraintLayout root,
 * among them two nested ConstraintLayouts, a LinearLayout and a RecyclerView. inflate builds the
 * tree and then calls bind, which can also be used alone on an existing tree. bind resolves each
 * id in turn and either returns a binding with every field set or throws a NullPointerException
 * naming the first missing id. Several resource ids are snake_case (btn_next, item_1) while the
 * fields are camelCase, so a field name is not always its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTutorialFontBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout and the value getRoot returns; item1 and item2 are separate
   * ConstraintLayouts found beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView icPolygon;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rcvFont;

  @NonNull
  public final ImageView shadowGuide3;

  @NonNull
  public final TextView tvGuideHome3;

  /**
   * Private; only bind constructs instances, after checking that every view exists.
   */
  private FragmentTutorialFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnSkip, @NonNull ImageView icPolygon,
      @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2,
      @NonNull LinearLayout layoutMain, @NonNull RecyclerView rcvFont,
      @NonNull ImageView shadowGuide3, @NonNull TextView tvGuideHome3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.icPolygon = icPolygon;
    this.item1 = item1;
    this.item2 = item2;
    this.layoutMain = layoutMain;
    this.rcvFont = rcvFont;
    this.shadowGuide3 = shadowGuide3;
    this.tvGuideHome3 = tvGuideHome3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; passing true here would make inflate return parent, but
    // bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_tutorial_font, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialFontBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Lookups run in a fixed order and the first null breaks out to the throw, so with both item_2
    // and rcvFont missing the message names item_2 and rcvFont is never searched.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ic_polygon;
      ImageView icPolygon = ViewBindings.findChildViewById(rootView, id);
      if (icPolygon == null) {
        break missingId;
      }

      // The id is item_1 while the field is item1; a layout id renamed without updating this
      // reference breaks the build, not just this binding.
      id = R.id.item_1;
      ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      ConstraintLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.rcvFont;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      id = R.id.shadowGuide3;
      ImageView shadowGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide3 == null) {
        break missingId;
      }

      id = R.id.tvGuideHome3;
      TextView tvGuideHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHome3 == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout raises ClassCastException instead
      // of the missing-view error.
      return new FragmentTutorialFontBinding((ConstraintLayout) rootView, btnNext, btnSkip, icPolygon,
          item1, item2, layoutMain, rcvFont, shadowGuide3, tvGuideHome3);
    }
    // getResourceName gives the readable "package:id/name" form of the failed id, for example one
    // ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
