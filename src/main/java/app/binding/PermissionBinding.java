/*
 * Gives typed, non-null access to the views of the permission layout. inflate builds
 * R.layout.activity_permission and passes its root to bind. bind resolves sixteen children by id,
 * among them three SwitchCompat toggles, three ConstraintLayout containers and three plain View
 * fields, and hands them with the ConstraintLayout root to the private constructor. The lookups
 * run in a fixed order and stop at the first absent id, whose resource name goes into a
 * NullPointerException. Each call searches the view tree afresh and returns a new object;
 * instances share no state.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class PermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPermission;

  /**
   * Filled from the id layoutbottom, whose spelling differs from the field name, so search the
   * layout by the id.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SwitchCompat onOffNotification;

  @NonNull
  public final SwitchCompat onOffSwitchEnableKeyboard;

  @NonNull
  public final SwitchCompat onOffSwitchKeyboard;

  @NonNull
  public final ConstraintLayout perEnableKeyboard;

  @NonNull
  public final ConstraintLayout perNotification;

  @NonNull
  public final ConstraintLayout perSwitchKeyboard;

  /**
   * Filled from the id perlayout. A layout element with that id must be a NestedScrollView, or the
   * generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView perLayout;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhysical;

  /**
   * This field and the two below are typed as plain View, so callers get only the View API unless
   * they cast.
   */
  @NonNull
  public final View viewOnOffNotification;

  @NonNull
  public final View viewOnOffSwitchEnableKeyboard;

  @NonNull
  public final View viewOnOffSwitchKeyboard;

  /**
   * The constructor only assigns. bind is the sole caller and has already rejected every null, so
   * the NonNull annotations hold for every field.
   */
  private PermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icPermission,
      @NonNull LinearLayout layoutBottom, @NonNull SwitchCompat onOffNotification,
      @NonNull SwitchCompat onOffSwitchEnableKeyboard, @NonNull SwitchCompat onOffSwitchKeyboard,
      @NonNull ConstraintLayout perEnableKeyboard, @NonNull ConstraintLayout perNotification,
      @NonNull ConstraintLayout perSwitchKeyboard, @NonNull NestedScrollView perLayout,
      @NonNull TextView tvAllow, @NonNull TextView tvCamera, @NonNull TextView tvContent,
      @NonNull TextView tvPhysical, @NonNull View viewOnOffNotification,
      @NonNull View viewOnOffSwitchEnableKeyboard, @NonNull View viewOnOffSwitchKeyboard) {
    this.rootView = rootView;
    this.icPermission = icPermission;
    this.layoutBottom = layoutBottom;
    this.onOffNotification = onOffNotification;
    this.onOffSwitchEnableKeyboard = onOffSwitchEnableKeyboard;
    this.onOffSwitchKeyboard = onOffSwitchKeyboard;
    this.perEnableKeyboard = perEnableKeyboard;
    this.perNotification = perNotification;
    this.perSwitchKeyboard = perSwitchKeyboard;
    this.perLayout = perLayout;
    this.tvAllow = tvAllow;
    this.tvCamera = tvCamera;
    this.tvContent = tvContent;
    this.tvPhysical = tvPhysical;
    this.viewOnOffNotification = viewOnOffNotification;
    this.viewOnOffSwitchEnableKeyboard = viewOnOffSwitchEnableKeyboard;
    this.viewOnOffSwitchKeyboard = viewOnOffSwitchKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step first stores the id and then searches for it, so on a break id names exactly the
    // view that was not found. With sixteen checks in sequence, only the first missing one is
    // reported.
    missingId: {
      id = R.id.ic_permission;
      ImageView icPermission = ViewBindings.findChildViewById(rootView, id);
      if (icPermission == null) {
        break missingId;
      }

      // The R.id names here differ from the field names in case and underscores, for example
      // per_enableKeyboard becomes perEnableKeyboard. Renaming an id in the layout means changing
      // these constants.
      id = R.id.layoutbottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.onOffNotification;
      SwitchCompat onOffNotification = ViewBindings.findChildViewById(rootView, id);
      if (onOffNotification == null) {
        break missingId;
      }

      id = R.id.onOffSwitchEnableKeyboard;
      SwitchCompat onOffSwitchEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (onOffSwitchEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.onOffSwitchKeyboard;
      SwitchCompat onOffSwitchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (onOffSwitchKeyboard == null) {
        break missingId;
      }

      id = R.id.per_enableKeyboard;
      ConstraintLayout perEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (perEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.per_notification;
      ConstraintLayout perNotification = ViewBindings.findChildViewById(rootView, id);
      if (perNotification == null) {
        break missingId;
      }

      id = R.id.per_switchKeyboard;
      ConstraintLayout perSwitchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (perSwitchKeyboard == null) {
        break missingId;
      }

      id = R.id.perlayout;
      NestedScrollView perLayout = ViewBindings.findChildViewById(rootView, id);
      if (perLayout == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPhysical;
      TextView tvPhysical = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysical == null) {
        break missingId;
      }

      // The three view* lookups ask for View, so any element type with these ids passes the check.
      id = R.id.viewOnOffNotification;
      View viewOnOffNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewOnOffNotification == null) {
        break missingId;
      }

      id = R.id.viewOnOffSwitchEnableKeyboard;
      View viewOnOffSwitchEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewOnOffSwitchEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.viewOnOffSwitchKeyboard;
      View viewOnOffSwitchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewOnOffSwitchKeyboard == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. The root cast runs last, so a
      // non-ConstraintLayout root surfaces as a ClassCastException.
      return new PermissionBinding((ConstraintLayout) rootView, icPermission, layoutBottom,
          onOffNotification, onOffSwitchEnableKeyboard, onOffSwitchKeyboard, perEnableKeyboard,
          perNotification, perSwitchKeyboard, perLayout, tvAllow, tvCamera, tvContent, tvPhysical,
          viewOnOffNotification, viewOnOffSwitchEnableKeyboard, viewOnOffSwitchKeyboard);
    }
    // getResourceName converts the stored int id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
