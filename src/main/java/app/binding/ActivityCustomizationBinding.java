/*
 * Binds the views of the activity_customization layout to typed fields, so callers can reach each
 * view without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up every required child id in a fixed order and stops at the first one it
 * cannot find. All fields are final and set once by the private constructor, so an instance exists
 * only when every view was found; getRoot returns the top RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardPreview;

/**
 * Holds one reference per required view; the public fields are the views callers use, while the
 * root stays private and is reached through getRoot.
 */
public final class ActivityCustomizationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to RelativeLayout before
   * storing it here, so a root of another class fails at that cast.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView animation;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnUp;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FrameLayout flKeyboard;

  @NonNull
  public final TextView font;

  @NonNull
  public final LinearLayout fontsTabsLinearLayout;

  @NonNull
  public final CardView header;

  @NonNull
  public final LinearLayout horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final ImageView ivClipboard;

  @NonNull
  public final AppCompatImageView ivEditBg;

  @NonNull
  public final AppCompatImageView ivFont;

  @NonNull
  public final ImageView ivFontSwitch;

  /**
   * Typed as FrameLayout; bind fills it from a lookup inferred to that type, so the layout's view
   * with this id has to be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout ivKbAnimation;

  @NonNull
  public final AppCompatImageView ivLen;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final ImageView keyboardBg;

  @NonNull
  public final DesignFontsKeyboardPreview keyboardView;

  @NonNull
  public final TextView lens;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llLens;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Only the base View type is required here, so a view of any class with this id binds without a
   * cast failure.
   */
  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView sound;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; each
   * argument goes unchanged into the field of the same name.
   */
  private ActivityCustomizationBinding(@NonNull RelativeLayout root, @NonNull TextView animation,
      @NonNull ImageView animationImage, @NonNull FrameLayout banner, @NonNull RelativeLayout body,
      @NonNull ImageView btnDown, @NonNull ImageView btnSave, @NonNull ImageView btnUp,
      @NonNull TextView button, @NonNull TextView edit, @NonNull ImageView filter,
      @NonNull FrameLayout flKeyboard, @NonNull TextView font, @NonNull LinearLayout fontsTabsLinearLayout,
      @NonNull CardView header, @NonNull LinearLayout horizontalScrollView,
      @NonNull AppCompatImageView ivAnimation, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivButton, @NonNull ImageView ivClipboard,
      @NonNull AppCompatImageView ivEditBg, @NonNull AppCompatImageView ivFont,
      @NonNull ImageView ivFontSwitch, @NonNull FrameLayout ivKbAnimation,
      @NonNull AppCompatImageView ivLen, @NonNull AppCompatImageView ivSound,
      @NonNull ImageView keyboardBg, @NonNull DesignFontsKeyboardPreview keyboardView,
      @NonNull TextView lens, @NonNull LinearLayout llAnimation, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llEdit, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llLens, @NonNull LinearLayout llSound, @NonNull RelativeLayout rlBanner,
      @NonNull View shimmer, @NonNull TextView sound, @NonNull TextView tvHeader,
      @NonNull ViewPager2 vpContainer) {
    this.root = root;
    this.animation = animation;
    this.animationImage = animationImage;
    this.banner = banner;
    this.body = body;
    this.btnDown = btnDown;
    this.btnSave = btnSave;
    this.btnUp = btnUp;
    this.button = button;
    this.edit = edit;
    this.filter = filter;
    this.flKeyboard = flKeyboard;
    this.font = font;
    this.fontsTabsLinearLayout = fontsTabsLinearLayout;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.ivAnimation = ivAnimation;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivButton = ivButton;
    this.ivClipboard = ivClipboard;
    this.ivEditBg = ivEditBg;
    this.ivFont = ivFont;
    this.ivFontSwitch = ivFontSwitch;
    this.ivKbAnimation = ivKbAnimation;
    this.ivLen = ivLen;
    this.ivSound = ivSound;
    this.keyboardBg = keyboardBg;
    this.keyboardView = keyboardView;
    this.lens = lens;
    this.llAnimation = llAnimation;
    this.llBanner = llBanner;
    this.llButton = llButton;
    this.llEdit = llEdit;
    this.llFont = llFont;
    this.llLens = llLens;
    this.llSound = llSound;
    this.rlBanner = rlBanner;
    this.shimmer = shimmer;
    this.sound = sound;
    this.tvHeader = tvHeader;
    this.vpContainer = vpContainer;
  }

  /**
   * Returns the RelativeLayout that bind received, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container, and the caller must add the root to a view tree itself.
   */
  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true. The parent still supplies
    // layout parameters for the root, and attaching by hand below keeps the return value the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_customization, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds the binding only if all 41 required ids are found among rootView's children; otherwise
   * it throws, naming the first id in lookup order that was missing.
   */
  @NonNull
  public static ActivityCustomizationBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so after a break it still names the view that was not
    // found.
    int id;
    // Every lookup sits inside this labeled block. A break skips the remaining lookups and the
    // return and lands on the error path after the block, so code past the block runs only on
    // failure.
    missingId: {
      id = R.id.animation;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the variable's declared type at this assignment, so a view of another
      // class with this id throws ClassCastException here.
      TextView animation = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id; breaking here leaves id equal to
      // R.id.animation for the error message.
      if (animation == null) {
        break missingId;
      }

      id = R.id.animation_image;
      ImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.body;
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnDown;
      ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUp;
      ImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.flKeyboard;
      FrameLayout flKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (flKeyboard == null) {
        break missingId;
      }

      id = R.id.font;
      TextView font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      // Layout ids can differ from field names, as with fonts_tabs_linear_layout here and
      // keyboardBG below; only the id decides which view is found.
      id = R.id.fonts_tabs_linear_layout;
      LinearLayout fontsTabsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontsTabsLinearLayout == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      LinearLayout horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      AppCompatImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivButton;
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivClipboard;
      ImageView ivClipboard = ViewBindings.findChildViewById(rootView, id);
      if (ivClipboard == null) {
        break missingId;
      }

      id = R.id.ivEditBg;
      AppCompatImageView ivEditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBg == null) {
        break missingId;
      }

      id = R.id.ivFont;
      AppCompatImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ivFontSwitch;
      ImageView ivFontSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFontSwitch == null) {
        break missingId;
      }

      id = R.id.ivKbAnimation;
      FrameLayout ivKbAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivKbAnimation == null) {
        break missingId;
      }

      id = R.id.ivLen;
      AppCompatImageView ivLen = ViewBindings.findChildViewById(rootView, id);
      if (ivLen == null) {
        break missingId;
      }

      id = R.id.ivSound;
      AppCompatImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.keyboardBG;
      ImageView keyboardBg = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBg == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // The keyboard preview view is also matched by id alone; its class is enforced by the cast
      // at this assignment, as with every other lookup.
      DesignFontsKeyboardPreview keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.lens;
      TextView lens = ViewBindings.findChildViewById(rootView, id);
      if (lens == null) {
        break missingId;
      }

      id = R.id.llAnimation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llFont;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.llLens;
      LinearLayout llLens = ViewBindings.findChildViewById(rootView, id);
      if (llLens == null) {
        break missingId;
      }

      id = R.id.llSound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sound;
      TextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Last lookup: passing this check means every required view was found, so control falls
      // through to construction.
      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root needs no lookup because rootView is itself the layout's top view. If bind is
      // given a view whose class is not RelativeLayout, this cast throws even though all children
      // were found.
      return new ActivityCustomizationBinding((RelativeLayout) rootView, animation, animationImage,
          banner, body, btnDown, btnSave, btnUp, button, edit, filter, flKeyboard, font,
          fontsTabsLinearLayout, header, horizontalScrollView, ivAnimation, ivArrow, ivBack,
          ivButton, ivClipboard, ivEditBg, ivFont, ivFontSwitch, ivKbAnimation, ivLen, ivSound,
          keyboardBg, keyboardView, lens, llAnimation, llBanner, llButton, llEdit, llFont, llLens,
          llSound, rlBanner, shimmer, sound, tvHeader, vpContainer);
    }
    // Reached only through a break; converts the numeric id left in id into its full resource
    // name, in the form package:id/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view by throwing rather than returning null, so bind's @NonNull result
    // holds on every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
