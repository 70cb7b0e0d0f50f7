/*
 * Gives typed access to the views of the fragment_button layout, whose root is a LinearLayout.
 * Both inflate methods end in bind, which looks up 17 children by id in a fixed order. bind throws
 * at the first missing child; otherwise it passes all of them to the private constructor. The
 * resulting object holds only these references and changes nothing about the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Immutable holder; only bind creates instances, because the constructor is private.
 */
public final class ButtonFragmentBinding implements ViewBinding {
  /**
   * Root that was passed to bind. The cast in bind requires it to be a LinearLayout, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, and is set once by the constructor; this one is read
   * from R.id.cbTransparent.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxTransparent;

  /**
   * The four card fields come from the cv-prefixed ids. The four tab text fields come from
   * tv-prefixed ids with the same stem, so each card and its text are separate lookups.
   */
  @NonNull
  public final CardView nonTextKeyLeftTabCard;

  @NonNull
  public final CardView nonTextKeyRightTabCard;

  @NonNull
  public final CardView textKeyLeftTabCard;

  @NonNull
  public final CardView textKeyRightTabCard;

  @NonNull
  public final LinearLayout vibLayout;

  @NonNull
  public final RecyclerView nonTextKeyColorList;

  @NonNull
  public final RecyclerView textColorList;

  @NonNull
  public final RecyclerView textKeyColorList;

  /**
   * Read from R.id.sbCornerRadius; the other seek bar comes from R.id.sbOpText.
   */
  @NonNull
  public final SeekBar cornerRadiusSeekBar;

  @NonNull
  public final SeekBar opTextSeekBar;

  @NonNull
  public final TextView nonTextKeyLeftTabText;

  @NonNull
  public final TextView nonTextKeyRightTabText;

  @NonNull
  public final TextView opText;

  @NonNull
  public final TextView textKeyLeftTabText;

  @NonNull
  public final TextView textKeyRightTabText;

  @NonNull
  public final TextView valueRadiusText;

  /**
   * Parameters arrive in field order, each already null-checked by bind.
   */
  private ButtonFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxTransparent, @NonNull CardView nonTextKeyLeftTabCard,
      @NonNull CardView nonTextKeyRightTabCard, @NonNull CardView textKeyLeftTabCard,
      @NonNull CardView textKeyRightTabCard, @NonNull LinearLayout vibLayout,
      @NonNull RecyclerView nonTextKeyColorList, @NonNull RecyclerView textColorList,
      @NonNull RecyclerView textKeyColorList, @NonNull SeekBar cornerRadiusSeekBar,
      @NonNull SeekBar opTextSeekBar, @NonNull TextView nonTextKeyLeftTabText,
      @NonNull TextView nonTextKeyRightTabText, @NonNull TextView opText,
      @NonNull TextView textKeyLeftTabText, @NonNull TextView textKeyRightTabText,
      @NonNull TextView valueRadiusText) {
    this.rootView = rootView;
    this.checkBoxTransparent = checkBoxTransparent;
    this.nonTextKeyLeftTabCard = nonTextKeyLeftTabCard;
    this.nonTextKeyRightTabCard = nonTextKeyRightTabCard;
    this.textKeyLeftTabCard = textKeyLeftTabCard;
    this.textKeyRightTabCard = textKeyRightTabCard;
    this.vibLayout = vibLayout;
    this.nonTextKeyColorList = nonTextKeyColorList;
    this.textColorList = textColorList;
    this.textKeyColorList = textKeyColorList;
    this.cornerRadiusSeekBar = cornerRadiusSeekBar;
    this.opTextSeekBar = opTextSeekBar;
    this.nonTextKeyLeftTabText = nonTextKeyLeftTabText;
    this.nonTextKeyRightTabText = nonTextKeyRightTabText;
    this.opText = opText;
    this.textKeyLeftTabText = textKeyLeftTabText;
    this.textKeyRightTabText = textKeyRightTabText;
    this.valueRadiusText = valueRadiusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind; after inflate, that is the inflated root.
    return rootView;
  }

  @NonNull
  public static ButtonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and root stays
    // the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_button, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Example: if rcvTextColor is missing, the six lookups before it succeed, then id is
    // R.id.rcvTextColor and the block breaks. The message ends in id/rcvTextColor, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.cbTransparent;
      AppCompatCheckBox checkBoxTransparent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTransparent == null) {
        break missingId;
      }

      id = R.id.cvNonTextKeyLeftTab;
      CardView nonTextKeyLeftTabCard = ViewBindings.findChildViewById(rootView, id);
      if (nonTextKeyLeftTabCard == null) {
        break missingId;
      }

      id = R.id.cvNonTextKeyRightTab;
      CardView nonTextKeyRightTabCard = ViewBindings.findChildViewById(rootView, id);
      if (nonTextKeyRightTabCard == null) {
        break missingId;
      }

      id = R.id.cvTextKeyLeftTab;
      CardView textKeyLeftTabCard = ViewBindings.findChildViewById(rootView, id);
      if (textKeyLeftTabCard == null) {
        break missingId;
      }

      id = R.id.cvTextKeyRightTab;
      CardView textKeyRightTabCard = ViewBindings.findChildViewById(rootView, id);
      if (textKeyRightTabCard == null) {
        break missingId;
      }

      id = R.id.llVib;
      LinearLayout vibLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibLayout == null) {
        break missingId;
      }

      id = R.id.rcvNonTextKeyColor;
      RecyclerView nonTextKeyColorList = ViewBindings.findChildViewById(rootView, id);
      if (nonTextKeyColorList == null) {
        break missingId;
      }

      id = R.id.rcvTextColor;
      RecyclerView textColorList = ViewBindings.findChildViewById(rootView, id);
      if (textColorList == null) {
        break missingId;
      }

      id = R.id.rcvTextKeyColor;
      RecyclerView textKeyColorList = ViewBindings.findChildViewById(rootView, id);
      if (textKeyColorList == null) {
        break missingId;
      }

      id = R.id.sbCornerRadius;
      SeekBar cornerRadiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cornerRadiusSeekBar == null) {
        break missingId;
      }

      id = R.id.sbOpText;
      SeekBar opTextSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opTextSeekBar == null) {
        break missingId;
      }

      id = R.id.tvNonTextKeyLeftTab;
      TextView nonTextKeyLeftTabText = ViewBindings.findChildViewById(rootView, id);
      if (nonTextKeyLeftTabText == null) {
        break missingId;
      }

      id = R.id.tvNonTextKeyRightTab;
      TextView nonTextKeyRightTabText = ViewBindings.findChildViewById(rootView, id);
      if (nonTextKeyRightTabText == null) {
        break missingId;
      }

      id = R.id.tvOpText;
      TextView opText = ViewBindings.findChildViewById(rootView, id);
      if (opText == null) {
        break missingId;
      }

      id = R.id.tvTextKeyLeftTab;
      TextView textKeyLeftTabText = ViewBindings.findChildViewById(rootView, id);
      if (textKeyLeftTabText == null) {
        break missingId;
      }

      id = R.id.tvTextKeyRightTab;
      TextView textKeyRightTabText = ViewBindings.findChildViewById(rootView, id);
      if (textKeyRightTabText == null) {
        break missingId;
      }

      id = R.id.tvValueRadius;
      TextView valueRadiusText = ViewBindings.findChildViewById(rootView, id);
      if (valueRadiusText == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded.
      return new ButtonFragmentBinding((LinearLayout) rootView, checkBoxTransparent,
          nonTextKeyLeftTabCard, nonTextKeyRightTabCard, textKeyLeftTabCard, textKeyRightTabCard,
          vibLayout, nonTextKeyColorList, textColorList, textKeyColorList, cornerRadiusSeekBar,
          opTextSeekBar, nonTextKeyLeftTabText, nonTextKeyRightTabText, opText, textKeyLeftTabText,
          textKeyRightTabText, valueRadiusText);
    }
    // Converts the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
