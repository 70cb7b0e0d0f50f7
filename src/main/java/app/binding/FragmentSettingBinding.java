/*
 * Binds the views of the fragment_setting layout, whose root is a ScrollView, to typed fields:
 * five CardViews and four SwitchCompat toggles. The two inflate overloads create the layout and
 * pass its root to bind. bind looks up the nine required child ids in order and throws on the
 * first one that is absent, so a constructed binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final CardView btnPolicy;

  @NonNull
  public final CardView btnRate;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView changeKeyboard;

  @NonNull
  public final SwitchCompat scAutoAddSpace;

  @NonNull
  public final SwitchCompat scAutoCap;

  @NonNull
  public final SwitchCompat scControl;

  @NonNull
  public final SwitchCompat scNumeric;

  @NonNull
  public final CardView selectLanguage;

  /**
   * Reachable only from bind; stores each already checked view as is.
   */
  private FragmentSettingBinding(@NonNull ScrollView root, @NonNull CardView btnPolicy,
      @NonNull CardView btnRate, @NonNull CardView btnShare, @NonNull CardView changeKeyboard,
      @NonNull SwitchCompat scAutoAddSpace, @NonNull SwitchCompat scAutoCap,
      @NonNull SwitchCompat scControl, @NonNull SwitchCompat scNumeric,
      @NonNull CardView selectLanguage) {
    this.root = root;
    this.btnPolicy = btnPolicy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.changeKeyboard = changeKeyboard;
    this.scAutoAddSpace = scAutoAddSpace;
    this.scAutoCap = scAutoCap;
    this.scControl = scControl;
    this.scNumeric = scNumeric;
    this.selectLanguage = selectLanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the layout root; when attachToParent is true
    // the root is added to parent by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for, and any break jumps past the return to
    // the error path below the block.
    missingId: {
      id = R.id.btnPolicy;
      CardView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      CardView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.changeKeyboard;
      CardView changeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (changeKeyboard == null) {
        break missingId;
      }

      id = R.id.scAutoAddSpace;
      SwitchCompat scAutoAddSpace = ViewBindings.findChildViewById(rootView, id);
      if (scAutoAddSpace == null) {
        break missingId;
      }

      id = R.id.scAutoCap;
      SwitchCompat scAutoCap = ViewBindings.findChildViewById(rootView, id);
      if (scAutoCap == null) {
        break missingId;
      }

      id = R.id.scControl;
      SwitchCompat scControl = ViewBindings.findChildViewById(rootView, id);
      if (scControl == null) {
        break missingId;
      }

      id = R.id.scNumeric;
      SwitchCompat scNumeric = ViewBindings.findChildViewById(rootView, id);
      if (scNumeric == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      CardView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so bind accepts only a root view of that class, such as
      // the one inflated from this layout.
      return new FragmentSettingBinding((ScrollView) rootView, btnPolicy, btnRate, btnShare,
          changeKeyboard, scAutoAddSpace, scAutoCap, scControl, scNumeric, selectLanguage);
    }
    // Runs only after a break. For example, if scNumeric were absent, the message would name the
    // scNumeric id resource, since the later selectLanguage lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
