/*
 * Gives typed access to the views of the activity_app_home_tutorial layout, so callers need no
 * lookups of their own. Callers either inflate the layout through one of the inflate methods or
 * pass an inflated root to bind. Both routes end in bind, which finds each required child by id in
 * a fixed order and hands all of them to the private constructor. If any child is absent, bind
 * stops at the first gap and throws, so a partly filled object is never returned. The built object
 * only holds references; it keeps no other state and changes nothing about the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Immutable holder for the root and its 32 required child views. Only bind creates instances,
 * because the constructor is private.
 */
public final class AppHomeTutorialBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once by the constructor to a view that bind found under
   * the root. None can be null, because bind throws before construction if a lookup fails.
   */
  @NonNull
  public final ConstraintLayout bottomMenu;

  /**
   * Field names do not always match their ids; this one is read from R.id.bottombar. When editing
   * the layout, search by id, not by field name.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView btnNext1;

  @NonNull
  public final TextView btnNext2;

  @NonNull
  public final TextView btnNext3;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CardView selectCard;

  @NonNull
  public final AppCompatImageView fontIcon;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final AppCompatImageView keyboardIcon;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout fontLayout;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Declared as a plain View while shadowGuide2 and shadowGuide3 are ImageView. Only View methods
   * are available here without a cast, and a new type must match the layout element.
   */
  @NonNull
  public final View shadowGuide1;

  @NonNull
  public final ImageView shadowGuide2;

  @NonNull
  public final ImageView shadowGuide3;

  /**
   * Typed as CardView although its id is R.id.tvCreate. The element in the layout must be a
   * CardView, or the assignment in bind throws a ClassCastException at runtime.
   */
  @NonNull
  public final CardView createButton;

  @NonNull
  public final TextView fontText;

  @NonNull
  public final TextView guideHomeText1;

  @NonNull
  public final TextView guideHomeText2;

  @NonNull
  public final TextView guideHomeText3;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView keyboardText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final ConstraintLayout guideHomeView1;

  @NonNull
  public final ConstraintLayout guideHomeView2;

  @NonNull
  public final ConstraintLayout guideHomeView3;

  @NonNull
  public final ViewPager2 tutorialPager;

  /**
   * Receives every view already null-checked by bind, in field order. Adding a view means adding a
   * field, a parameter here, a lookup in bind and an argument to its constructor call.
   */
  private AppHomeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull ConstraintLayout bottomBar,
      @NonNull TextView btnNext1, @NonNull TextView btnNext2, @NonNull TextView btnNext3,
      @NonNull FrameLayout contentFrame, @NonNull CardView selectCard,
      @NonNull AppCompatImageView fontIcon, @NonNull AppCompatImageView homeIcon,
      @NonNull AppCompatImageView keyboardIcon, @NonNull AppCompatImageView settingIcon,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout fontLayout,
      @NonNull LinearLayout homeLayout, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout noneLayout, @NonNull LinearLayout settingLayout,
      @NonNull View shadowGuide1, @NonNull ImageView shadowGuide2, @NonNull ImageView shadowGuide3,
      @NonNull CardView createButton, @NonNull TextView fontText, @NonNull TextView guideHomeText1,
      @NonNull TextView guideHomeText2, @NonNull TextView guideHomeText3,
      @NonNull TextView homeText, @NonNull TextView keyboardText, @NonNull TextView settingText,
      @NonNull ConstraintLayout guideHomeView1, @NonNull ConstraintLayout guideHomeView2,
      @NonNull ConstraintLayout guideHomeView3, @NonNull ViewPager2 tutorialPager) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.bottomBar = bottomBar;
    this.btnNext1 = btnNext1;
    this.btnNext2 = btnNext2;
    this.btnNext3 = btnNext3;
    this.contentFrame = contentFrame;
    this.selectCard = selectCard;
    this.fontIcon = fontIcon;
    this.homeIcon = homeIcon;
    this.keyboardIcon = keyboardIcon;
    this.settingIcon = settingIcon;
    this.layoutMain = layoutMain;
    this.fontLayout = fontLayout;
    this.homeLayout = homeLayout;
    this.keyboardLayout = keyboardLayout;
    this.noneLayout = noneLayout;
    this.settingLayout = settingLayout;
    this.shadowGuide1 = shadowGuide1;
    this.shadowGuide2 = shadowGuide2;
    this.shadowGuide3 = shadowGuide3;
    this.createButton = createButton;
    this.fontText = fontText;
    this.guideHomeText1 = guideHomeText1;
    this.guideHomeText2 = guideHomeText2;
    this.guideHomeText3 = guideHomeText3;
    this.homeText = homeText;
    this.keyboardText = keyboardText;
    this.settingText = settingText;
    this.guideHomeView1 = guideHomeView1;
    this.guideHomeView2 = guideHomeView2;
    this.guideHomeView3 = guideHomeView3;
    this.tutorialPager = tutorialPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; after inflate, that is the top of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static AppHomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to build layout params for the root. Attaching is done by hand below, because inflating
    // with attachment would return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_app_home_tutorial, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AppHomeTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks out to the throw below with id still holding the failing id; a full
    // set returns from inside the block. Example: if btn_next2 is absent, the lookups for
    // bottomMenu, bottombar and btn_next1 succeed, then id is R.id.btn_next2 and the null check
    // breaks. The message then ends in id/btn_next2, and later ids are never tried.
    missingId: {
      id = R.id.bottomMenu;
      // findChildViewById searches only the views under rootView, not rootView itself, so an id
      // placed on the root element is not found here.
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottombar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      id = R.id.content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.cvSelect;
      CardView selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      id = R.id.ivFont;
      AppCompatImageView fontIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontIcon == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      AppCompatImageView keyboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardIcon == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.llFont;
      LinearLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.llKeyboard;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.llNone;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.shadowGuide1;
      View shadowGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide1 == null) {
        break missingId;
      }

      id = R.id.shadowGuide2;
      ImageView shadowGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide2 == null) {
        break missingId;
      }

      id = R.id.shadowGuide3;
      ImageView shadowGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowGuide3 == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      CardView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.tvGuideHome1;
      TextView guideHomeText1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeText1 == null) {
        break missingId;
      }

      id = R.id.tvGuideHome2;
      TextView guideHomeText2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeText2 == null) {
        break missingId;
      }

      id = R.id.tvGuideHome3;
      TextView guideHomeText3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeText3 == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.tvKeyboard;
      TextView keyboardText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardText == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.viewGuideHome1;
      ConstraintLayout guideHomeView1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeView1 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome2;
      ConstraintLayout guideHomeView2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeView2 == null) {
        break missingId;
      }

      id = R.id.viewGuideHome3;
      ConstraintLayout guideHomeView3 = ViewBindings.findChildViewById(rootView, id);
      if (guideHomeView3 == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 tutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null views.
      return new AppHomeTutorialBinding((ConstraintLayout) rootView, bottomMenu, bottomBar,
          btnNext1, btnNext2, btnNext3, contentFrame, selectCard, fontIcon, homeIcon, keyboardIcon,
          settingIcon, layoutMain, fontLayout, homeLayout, keyboardLayout, noneLayout, settingLayout,
          shadowGuide1, shadowGuide2, shadowGuide3, createButton, fontText, guideHomeText1,
          guideHomeText2, guideHomeText3, homeText, keyboardText, settingText, guideHomeView1,
          guideHomeView2, guideHomeView3, tutorialPager);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
