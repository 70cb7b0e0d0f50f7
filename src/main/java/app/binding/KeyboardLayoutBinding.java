/*
 * Holds typed references to a FrameLayout root and nineteen required descendants of the
 * activity_keyboard_layout layout. Callers either inflate the layout, where inflate delegates to
 * bind, or pass an already inflated root to bind directly. bind looks up each child by resource id
 * in a fixed order and stops at the first one not found, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, so every field of a
 * returned binding is set once and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardView;

public final class KeyboardLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, whose FrameLayout return type
   * narrows the View that ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final FrameLayout flKeyboard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKbAnimation;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivMinusHorizontal;

  @NonNull
  public final ImageView ivMinusVertical;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivPlusHorizontal;

  @NonNull
  public final ImageView ivPlusVertical;

  @NonNull
  public final ImageView keyboardBG;

  /**
   * Typed as DesignFontsKeyboardView, so the view bind finds for this field must be that class or
   * a subclass.
   */
  @NonNull
  public final DesignFontsKeyboardView keyboardView;

  @NonNull
  public final SeekBar sbKBHeight;

  @NonNull
  public final SeekBar sbSpaceBetweenButton;

  @NonNull
  public final SeekBar sbSpaceBetweenRows;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvValueButton;

  @NonNull
  public final TextView tvValueRow;

  @NonNull
  public final TextView tvValueSize;

  /**
   * Private, so instances come only from bind after all nineteen lookups succeed; it stores its
   * arguments without checking them.
   */
  private KeyboardLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText edtName,
      @NonNull FrameLayout flKeyboard, @NonNull ImageView ivBack, @NonNull ImageView ivKbAnimation,
      @NonNull ImageView ivMinus, @NonNull ImageView ivMinusHorizontal,
      @NonNull ImageView ivMinusVertical, @NonNull ImageView ivPlus,
      @NonNull ImageView ivPlusHorizontal, @NonNull ImageView ivPlusVertical,
      @NonNull ImageView keyboardBG, @NonNull DesignFontsKeyboardView keyboardView,
      @NonNull SeekBar sbKBHeight, @NonNull SeekBar sbSpaceBetweenButton,
      @NonNull SeekBar sbSpaceBetweenRows, @NonNull TextView tvHeader,
      @NonNull TextView tvValueButton, @NonNull TextView tvValueRow, @NonNull TextView tvValueSize) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.flKeyboard = flKeyboard;
    this.ivBack = ivBack;
    this.ivKbAnimation = ivKbAnimation;
    this.ivMinus = ivMinus;
    this.ivMinusHorizontal = ivMinusHorizontal;
    this.ivMinusVertical = ivMinusVertical;
    this.ivPlus = ivPlus;
    this.ivPlusHorizontal = ivPlusHorizontal;
    this.ivPlusVertical = ivPlusVertical;
    this.keyboardBG = keyboardBG;
    this.keyboardView = keyboardView;
    this.sbKBHeight = sbKBHeight;
    this.sbSpaceBetweenButton = sbSpaceBetweenButton;
    this.sbSpaceBetweenRows = sbSpaceBetweenRows;
    this.tvHeader = tvHeader;
    this.tvValueButton = tvValueButton;
    this.tvValueRow = tvValueRow;
    this.tvValueSize = tvValueSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's layout_ attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself rather than
    // parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_keyboard_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout: the cast in the final return throws ClassCastException
   * otherwise, and that cast only runs after every child lookup has passed.
   */
  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are absent: edtName is
      // checked first, so it is named ahead of any later missing view.
      id = R.id.edtName;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment rather than producing null.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.flKeyboard;
      FrameLayout flKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (flKeyboard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivKbAnimation;
      ImageView ivKbAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivKbAnimation == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivMinusHorizontal;
      ImageView ivMinusHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusHorizontal == null) {
        break missingId;
      }

      id = R.id.ivMinusVertical;
      ImageView ivMinusVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusVertical == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivPlusHorizontal;
      ImageView ivPlusHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusHorizontal == null) {
        break missingId;
      }

      id = R.id.ivPlusVertical;
      ImageView ivPlusVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusVertical == null) {
        break missingId;
      }

      id = R.id.keyboardBG;
      ImageView keyboardBG = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBG == null) {
        break missingId;
      }

      // The resource id is keyboard_view while the field is keyboardView; the id in this lookup,
      // not the field name, decides which view is found.
      id = R.id.keyboard_view;
      DesignFontsKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.sbKBHeight;
      SeekBar sbKBHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbKBHeight == null) {
        break missingId;
      }

      id = R.id.sbSpaceBetweenButton;
      SeekBar sbSpaceBetweenButton = ViewBindings.findChildViewById(rootView, id);
      if (sbSpaceBetweenButton == null) {
        break missingId;
      }

      id = R.id.sbSpaceBetweenRows;
      SeekBar sbSpaceBetweenRows = ViewBindings.findChildViewById(rootView, id);
      if (sbSpaceBetweenRows == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvValueButton;
      TextView tvValueButton = ViewBindings.findChildViewById(rootView, id);
      if (tvValueButton == null) {
        break missingId;
      }

      id = R.id.tvValueRow;
      TextView tvValueRow = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRow == null) {
        break missingId;
      }

      id = R.id.tvValueSize;
      TextView tvValueSize = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSize == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null,
      // matching the constructor's annotations.
      return new KeyboardLayoutBinding((FrameLayout) rootView, edtName, flKeyboard, ivBack,
          ivKbAnimation, ivMinus, ivMinusHorizontal, ivMinusVertical, ivPlus, ivPlusHorizontal,
          ivPlusVertical, keyboardBG, keyboardView, sbKBHeight, sbSpaceBetweenButton,
          sbSpaceBetweenRows, tvHeader, tvValueButton, tvValueRow, tvValueSize);
    }
    // Example: if ivPlus is absent, id is R.id.ivPlus when the break fires, and the message reads
    // "Missing required view with ID: <package>:id/ivPlus". getResourceName throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
