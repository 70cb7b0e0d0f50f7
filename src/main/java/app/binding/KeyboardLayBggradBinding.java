/*
 * Binds the keyboard_lay_bggrad layout to typed references for its nineteen required children.
 * inflate creates the layout, optionally adds it to a parent and passes its root to bind. bind
 * looks the children up one after another, each check nested inside the success branch of the one
 * before. It either throws on the first missing view or hands every reference to the private
 * constructor. The result never changes after construction, so callers can keep it while the
 * inflated view lives and reach the views through its fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the keyboard_lay_bggrad layout as fields. Each field is set once in the
 * constructor and is never null after a successful bind.
 */
public final class KeyboardLayBggradBinding implements ViewBinding {
    /**
     * Looked up under R.id.animation_image, the first of the checks in bind.
     */
    public final ImageView animationImage;
    /**
     * Looked up under R.id.tvBackpress1, the last check in bind.
     */
    public final TextView backpress1Text;
    /**
     * Looked up under R.id.tvBackpress.
     */
    public final TextView backpressText;
    /**
     * Looked up under R.id.tvABC1.
     */
    public final TextView abc1Text;
    /**
     * Looked up under R.id.tvABC.
     */
    public final TextView abcText;
    /**
     * Looked up under R.id.ivArrow.
     */
    public final ImageView arrow;
    /**
     * Looked up under R.id.llClipboard.
     */
    public final LinearLayout clipboardLayout;
    /**
     * Looked up under R.id.rcvClipboard; it shares the RecyclerView type with emojiList, so mixing
     * the two up in bind would still compile.
     */
    public final RecyclerView clipboardList;
    /**
     * Looked up under R.id.ivClipboard.
     */
    public final ImageView clipboardIcon;
    /**
     * Looked up under R.id.llControl.
     */
    public final LinearLayout controlLayout;
    /**
     * Looked up under R.id.llEmoji.
     */
    public final LinearLayout emojiLayout;
    /**
     * Looked up under R.id.rcvEmoji.
     */
    public final RecyclerView emojiList;
    /**
     * Looked up under R.id.filter.
     */
    public final ImageView filter;
    /**
     * Looked up under R.id.ivFontSwitch.
     */
    public final ImageView fontSwitchIcon;
    /**
     * Looked up under R.id.fonts_tabs_linear_layout.
     */
    public final LinearLayout fontsTabs;
    /**
     * Looked up under R.id.horizontal_scroll_view.
     */
    public final HorizontalScrollView horizontalScroll;
    /**
     * Looked up under R.id.keyboardBG.
     */
    public final ImageView keyboardBackground;
    /**
     * Looked up under R.id.keyboard_view; it must be a DesignFontsKeyboardView, the only custom
     * view type this binding requires.
     */
    public final DesignFontsKeyboardView keyboardView;
    /**
     * Looked up under R.id.llKeyboard.
     */
    public final LinearLayout keyboardLayout;
    /**
     * The view handed to bind, not found by id, so its own id plays no part in the checks.
     */
    private final FrameLayout root;

    /**
     * Parameters come in a different order from the field declarations. bind passes its locals in
     * exactly this order, so reordering one side alone silently swaps same-typed views such as the
     * four text views.
     */
    private KeyboardLayBggradBinding(@NonNull FrameLayout root, @NonNull ImageView animationImage, @NonNull ImageView filter, @NonNull LinearLayout fontsTabs, @NonNull HorizontalScrollView horizontalScroll, @NonNull ImageView arrow, @NonNull ImageView clipboardIcon, @NonNull ImageView fontSwitchIcon, @NonNull ImageView keyboardBackground, @NonNull DesignFontsKeyboardView keyboardView, @NonNull LinearLayout clipboardLayout, @NonNull LinearLayout controlLayout, @NonNull LinearLayout emojiLayout, @NonNull LinearLayout keyboardLayout, @NonNull RecyclerView clipboardList, @NonNull RecyclerView emojiList, @NonNull TextView abcText, @NonNull TextView abc1Text, @NonNull TextView backpressText, @NonNull TextView backpress1Text) {
        // Each assignment only stores a reference; nothing is checked or changed here, so the
        // constructor never throws.
        this.root = root;
        this.animationImage = animationImage;
        this.filter = filter;
        this.fontsTabs = fontsTabs;
        this.horizontalScroll = horizontalScroll;
        this.arrow = arrow;
        this.clipboardIcon = clipboardIcon;
        this.fontSwitchIcon = fontSwitchIcon;
        this.keyboardBackground = keyboardBackground;
        this.keyboardView = keyboardView;
        this.clipboardLayout = clipboardLayout;
        this.controlLayout = controlLayout;
        this.emojiLayout = emojiLayout;
        this.keyboardLayout = keyboardLayout;
        this.clipboardList = clipboardList;
        this.emojiList = emojiList;
        this.abcText = abcText;
        this.abc1Text = abc1Text;
        this.backpressText = backpressText;
        this.backpress1Text = backpress1Text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // This is the same view that was handed to bind and cast to FrameLayout there.
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params until it is added to
     * one.
     */
    public static KeyboardLayBggradBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is attached nowhere, and the caller
        // has to add getRoot to a parent or window to show it.
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params that suit the
     * parent without adding the view yet. When attachToParent is true, parent must not be null, or
     * addView throws a NullPointerException.
     */
    public static KeyboardLayBggradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.keyboard_lay_bggrad, parent, false);
        if (attachToParent) {
            // The root is added here rather than by the inflater. Attaching during inflation would
            // return the parent, and bind must receive the layout root.
            parent.addView(root);
        }
        // A freshly inflated layout still goes through every check, so a layout file lacking one
        // of the ids fails at inflate time rather than at first use of that view.
        return bind(root);
    }

    /**
     * Checks every required child of rootView and fails on the first one missing. rootView must
     * itself be a FrameLayout, and each view found must have the type it is cast to here.
     * Otherwise a ClassCastException is thrown instead of the exception below.
     */
    @NonNull
    public static KeyboardLayBggradBinding bind(@NonNull View rootView) {
        // id of the first required view that could not be found
        int id;
        // The checks run in a fixed order and stop at the first null, so only one missing id is
        // reported even when several views are absent.
        ImageView animationImage = ViewBindings.findChildViewById(rootView, R.id.animation_image);
        // A null means no view with this id lies below rootView. findChildViewById does not match
        // rootView itself, and it returns null for a root that is not a ViewGroup, so such a root
        // fails at this first check.
        if (animationImage == null) {
            id = R.id.animation_image;
        } else {
            // Runs only when animation_image was found; each nested else adds one more required
            // view to the chain.
            ImageView filter = ViewBindings.findChildViewById(rootView, R.id.filter);
            if (filter == null) {
                id = R.id.filter;
            } else {
                LinearLayout fontsTabs = ViewBindings.findChildViewById(rootView, R.id.fonts_tabs_linear_layout);
                if (fontsTabs == null) {
                    id = R.id.fonts_tabs_linear_layout;
                } else {
                    HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, R.id.horizontal_scroll_view);
                    if (horizontalScroll == null) {
                        id = R.id.horizontal_scroll_view;
                    } else {
                        // Suppose this view and a later one such as tvABC are both absent. The
                        // chain then stops here with id set to ivArrow and never looks for tvABC.
                        ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
                        if (arrow == null) {
                            id = R.id.ivArrow;
                        } else {
                            ImageView clipboardIcon = ViewBindings.findChildViewById(rootView, R.id.ivClipboard);
                            if (clipboardIcon == null) {
                                id = R.id.ivClipboard;
                            } else {
                                ImageView fontSwitchIcon = ViewBindings.findChildViewById(rootView, R.id.ivFontSwitch);
                                if (fontSwitchIcon == null) {
                                    id = R.id.ivFontSwitch;
                                } else {
                                    ImageView keyboardBackground = ViewBindings.findChildViewById(rootView, R.id.keyboardBG);
                                    if (keyboardBackground == null) {
                                        id = R.id.keyboardBG;
                                    } else {
                                        // The cast to DesignFontsKeyboardView happens at this
                                        // assignment, before the null test, so a plain view under
                                        // keyboard_view throws a ClassCastException here.
                                        DesignFontsKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, R.id.keyboard_view);
                                        if (keyboardView == null) {
                                            id = R.id.keyboard_view;
                                        } else {
                                            // The four LinearLayout checks run from llClipboard to
                                            // llKeyboard, the same order as their constructor
                                            // parameters.
                                            LinearLayout clipboardLayout = ViewBindings.findChildViewById(rootView, R.id.llClipboard);
                                            if (clipboardLayout == null) {
                                                id = R.id.llClipboard;
                                            } else {
                                                LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, R.id.llControl);
                                                if (controlLayout == null) {
                                                    id = R.id.llControl;
                                                } else {
                                                    LinearLayout emojiLayout = ViewBindings.findChildViewById(rootView, R.id.llEmoji);
                                                    if (emojiLayout == null) {
                                                        id = R.id.llEmoji;
                                                    } else {
                                                        LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, R.id.llKeyboard);
                                                        if (keyboardLayout == null) {
                                                            id = R.id.llKeyboard;
                                                        } else {
                                                            // clipboardList and emojiList are both RecyclerViews
                                                            // whose ids differ only in the middle word, so check
                                                            // that each variable keeps its own id when editing.
                                                            RecyclerView clipboardList = ViewBindings.findChildViewById(rootView, R.id.rcvClipboard);
                                                            if (clipboardList == null) {
                                                                id = R.id.rcvClipboard;
                                                            } else {
                                                                RecyclerView emojiList = ViewBindings.findChildViewById(rootView, R.id.rcvEmoji);
                                                                if (emojiList == null) {
                                                                    id = R.id.rcvEmoji;
                                                                } else {
                                                                    // The four text views are checked last, in the order
                                                                    // tvABC, tvABC1, tvBackpress, tvBackpress1, matching
                                                                    // their constructor order.
                                                                    TextView abcText = ViewBindings.findChildViewById(rootView, R.id.tvABC);
                                                                    if (abcText == null) {
                                                                        id = R.id.tvABC;
                                                                    } else {
                                                                        TextView abc1Text = ViewBindings.findChildViewById(rootView, R.id.tvABC1);
                                                                        if (abc1Text == null) {
                                                                            id = R.id.tvABC1;
                                                                        } else {
                                                                            TextView backpressText = ViewBindings.findChildViewById(rootView, R.id.tvBackpress);
                                                                            if (backpressText == null) {
                                                                                id = R.id.tvBackpress;
                                                                            } else {
                                                                                TextView backpress1Text = ViewBindings.findChildViewById(rootView, R.id.tvBackpress1);
                                                                                if (backpress1Text == null) {
                                                                                    id = R.id.tvBackpress1;
                                                                                } else {
                                                                                    // Reached only when all nineteen lookups return
                                                                                    // non-null. The arguments must follow the
                                                                                    // constructor's parameter order, not the order of
                                                                                    // the checks above.
                                                                                    return new KeyboardLayBggradBinding((FrameLayout) rootView, animationImage, filter, fontsTabs, horizontalScroll, arrow, clipboardIcon, fontSwitchIcon, keyboardBackground, keyboardView, clipboardLayout, controlLayout, emojiLayout, keyboardLayout, clipboardList, emojiList, abcText, abc1Text, backpressText, backpress1Text);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here with id set. The message names the missing
        // view's resource in the package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
