/*
 * Typed view holder for the home layout: a ViewPager2, four tabs that each have a button, an icon
 * and a label, a background button and a banner area. All sixteen children are looked up once in
 * the constructor, so every later field access is a plain read. A layout missing any of these ids
 * cannot be bound at all.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView firstTab;

  @NonNull
  public final ImageView secondTab;

  @NonNull
  public final ImageView thirdTab;

  @NonNull
  public final ImageView fourthTab;

  /**
   * Tabs come as three views each: a LinearLayout button, an ImageView icon and a TextView label,
   * grouped by the shared first, second, third or fourth prefix.
   */
  @NonNull
  public final LinearLayout firstTabButton;

  @NonNull
  public final LinearLayout secondTabButton;

  @NonNull
  public final LinearLayout thirdTabButton;

  @NonNull
  public final LinearLayout fourthTabButton;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final TextView thirdTabText;

  @NonNull
  public final TextView fourthTabText;

  @NonNull
  public final ImageView backgroundButton;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final LinearLayout bannerLayout;

  private ActivityHomeBinding(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws.
    this.rootView = (ConstraintLayout) rootView;
    // Lookups run in declaration order. The first missing id throws, and the remaining ids are not
    // checked.
    viewPager = find(rootView, R.id.viewPager);
    firstTab = find(rootView, R.id.firstTab);
    secondTab = find(rootView, R.id.secondTab);
    thirdTab = find(rootView, R.id.thirdTab);
    fourthTab = find(rootView, R.id.fourthTab);
    firstTabButton = find(rootView, R.id.firstTabButton);
    secondTabButton = find(rootView, R.id.secondTabButton);
    thirdTabButton = find(rootView, R.id.thirdTabButton);
    fourthTabButton = find(rootView, R.id.fourthTabButton);
    firstTabText = find(rootView, R.id.firstTabText);
    secondTabText = find(rootView, R.id.secondTabText);
    thirdTabText = find(rootView, R.id.thirdTabText);
    fourthTabText = find(rootView, R.id.fourthTabText);
    backgroundButton = find(rootView, R.id.backgroundButton);
    bannerContainer = find(rootView, R.id.bannerContainer);
    bannerLayout = find(rootView, R.id.bannerLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root is placed wherever the caller adds it.
    return bind(inflater.inflate(R.layout.activity_home, null, false));
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Also accepts a view inflated elsewhere, as long as it contains every id listed above.
    return new ActivityHomeBinding(rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the full resource name, so the missing view can be traced in the
      // layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
