/*
 * Resolves the six child views of a font item card, so adapters can reach them as final fields
 * without repeated lookups. bind walks the children inside a labeled block. On success it returns
 * a binding built from the found views; any absent child breaks out to code that names the missing
 * resource in a NullPointerException. FontAdapter reads only tvFont, tvFontContent and the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Binds an existing item tree and has no inflate method, so the caller must inflate a layout whose
 * root is a CardView.
 */
public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CardView ivPick;

  @NonNull
  public final LinearLayout layoutItemLanguage;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFontContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemFontBinding(@NonNull CardView rootView, @NonNull ImageView ivCamera,
      @NonNull CardView ivPick, @NonNull LinearLayout layoutItemLanguage, @NonNull TextView tvApply,
      @NonNull TextView tvFont, @NonNull TextView tvFontContent) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivPick = ivPick;
    this.layoutItemLanguage = layoutItemLanguage;
    this.tvApply = tvApply;
    this.tvFont = tvFont;
    this.tvFontContent = tvFontContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups run in field order and stop at the first null, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivPick;
      // ivPick is typed CardView. A view of another class under this id throws ClassCastException
      // at this assignment rather than being reported as missing.
      CardView ivPick = ViewBindings.findChildViewById(rootView, id);
      if (ivPick == null) {
        break missingId;
      }

      id = R.id.layoutItemLanguage;
      LinearLayout layoutItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemLanguage == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvFontContent;
      TextView tvFontContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFontContent == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even after all six children
      // were found.
      return new ItemFontBinding((CardView) rootView, ivCamera, ivPick, layoutItemLanguage,
          tvApply, tvFont, tvFontContent);
    }
    // Reached only through a break, when id holds the lookup that returned null. For example, if
    // tvApply is absent, the message names the resource entry of R.id.tvApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
