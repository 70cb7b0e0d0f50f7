/*
 * Typed holder for R.layout.activity_setting: a back button, five row layouts and four switches,
 * all found by id when bound. Any missing view makes binding fail immediately, with the resource
 * name in the exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout layoutChangeKeyboard;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutPolicy;

  /**
   * Typed as SwitchCompat, so the layout must use that widget class. A framework Switch at this id
   * would fail the cast on assignment.
   */
  @NonNull
  public final SwitchCompat switchAutoCap;

  @NonNull
  public final SwitchCompat switchAutoAddSpace;

  @NonNull
  public final SwitchCompat switchControlCursor;

  @NonNull
  public final SwitchCompat switchNumeric;

  private SettingBinding(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    btnBack = find(rootView, R.id.btnBack);
    layoutLanguage = find(rootView, R.id.layoutLanguage);
    layoutRate = find(rootView, R.id.layoutRate);
    layoutChangeKeyboard = find(rootView, R.id.layoutChangeKeyboard);
    layoutShare = find(rootView, R.id.layoutShare);
    layoutPolicy = find(rootView, R.id.layoutPolicy);
    switchAutoCap = find(rootView, R.id.switchAutoCap);
    switchAutoAddSpace = find(rootView, R.id.switchAutoAddSpace);
    switchControlCursor = find(rootView, R.id.switchControlCursor);
    switchNumeric = find(rootView, R.id.switchNumeric);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root.
    return bind(inflater.inflate(R.layout.activity_setting, null, false));
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    return new SettingBinding(rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the readable id name used in the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
