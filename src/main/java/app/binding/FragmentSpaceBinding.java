/*
 * Binds the fragment_space layout, whose ScrollView root holds four SeekBars and four TextViews,
 * into final typed fields. inflate creates the tree from the layout and delegates to bind, and
 * bind can also be used alone on a tree that already exists. bind looks up all eight ids in the
 * order the fields are declared and throws with the resource name of the first one it cannot find,
 * so a returned binding has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSpaceBinding implements ViewBinding {
  /**
   * Outermost ScrollView and the value getRoot returns; it is not looked up by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SeekBar sbKeyboardHeight;

  @NonNull
  public final SeekBar sbSpaceButton;

  @NonNull
  public final SeekBar sbSpaceRows;

  @NonNull
  public final SeekBar sbTextSize;

  @NonNull
  public final TextView tvValueHeight;

  @NonNull
  public final TextView tvValueSize;

  @NonNull
  public final TextView tvValueSpaceButton;

  @NonNull
  public final TextView tvValueSpaceRows;

  /**
   * Private; bind is the only place instances are created, after every view has been found.
   */
  private FragmentSpaceBinding(@NonNull ScrollView rootView, @NonNull SeekBar sbKeyboardHeight,
      @NonNull SeekBar sbSpaceButton, @NonNull SeekBar sbSpaceRows, @NonNull SeekBar sbTextSize,
      @NonNull TextView tvValueHeight, @NonNull TextView tvValueSize,
      @NonNull TextView tvValueSpaceButton, @NonNull TextView tvValueSpaceRows) {
    this.rootView = rootView;
    this.sbKeyboardHeight = sbKeyboardHeight;
    this.sbSpaceButton = sbSpaceButton;
    this.sbSpaceRows = sbSpaceRows;
    this.sbTextSize = sbTextSize;
    this.tvValueHeight = tvValueHeight;
    this.tvValueSize = tvValueSize;
    this.tvValueSpaceButton = tvValueSpaceButton;
    this.tvValueSpaceRows = tvValueSpaceRows;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the ScrollView root, not parent; parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_space, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Any null lookup breaks out of this labelled block to the throw and skips construction.
    missingId: {
      // Lookups stop at the first failure; for example, if only tvValueSize is missing, the four
      // seek bars and tvValueHeight resolve and the message names tvValueSize.
      id = R.id.sbKeyboardHeight;
      SeekBar sbKeyboardHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbKeyboardHeight == null) {
        break missingId;
      }

      id = R.id.sbSpaceButton;
      SeekBar sbSpaceButton = ViewBindings.findChildViewById(rootView, id);
      if (sbSpaceButton == null) {
        break missingId;
      }

      id = R.id.sbSpaceRows;
      SeekBar sbSpaceRows = ViewBindings.findChildViewById(rootView, id);
      if (sbSpaceRows == null) {
        break missingId;
      }

      id = R.id.sbTextSize;
      SeekBar sbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tvValueHeight;
      TextView tvValueHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHeight == null) {
        break missingId;
      }

      id = R.id.tvValueSize;
      TextView tvValueSize = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSize == null) {
        break missingId;
      }

      id = R.id.tvValueSpaceButton;
      TextView tvValueSpaceButton = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSpaceButton == null) {
        break missingId;
      }

      id = R.id.tvValueSpaceRows;
      TextView tvValueSpaceRows = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSpaceRows == null) {
        break missingId;
      }

      // A root other than a ScrollView fails this cast with ClassCastException rather than the
      // missing-view error.
      return new FragmentSpaceBinding((ScrollView) rootView, sbKeyboardHeight, sbSpaceButton,
          sbSpaceRows, sbTextSize, tvValueHeight, tvValueSize, tvValueSpaceButton,
          tvValueSpaceRows);
    }
    // getResourceName converts the int id into a "package:id/name" string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
