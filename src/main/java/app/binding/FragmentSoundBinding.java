/*
 * Binds the fragment_sound layout, giving typed access to a CardView, a RecyclerView, a SeekBar
 * and a TextView under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * finds the four views in order and either returns a fully populated binding or throws with the
 * first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDialog;

  @NonNull
  public final RecyclerView gradientThemeRV;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvValueVolume;

  private FragmentSoundBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvDialog,
      @NonNull RecyclerView gradientThemeRV, @NonNull SeekBar sbVolume,
      @NonNull TextView tvValueVolume) {
    this.rootView = rootView;
    this.cvDialog = cvDialog;
    this.gradientThemeRV = gradientThemeRV;
    this.sbVolume = sbVolume;
    this.tvValueVolume = tvValueVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching here would make inflate return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // On a failed lookup the break jumps past the return to the throw below; with sbVolume and
    // tvValueVolume both missing, sbVolume is reported because it is checked first.
    missingId: {
      id = R.id.cvDialog;
      CardView cvDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvDialog == null) {
        break missingId;
      }

      id = R.id.gradientThemeRV;
      RecyclerView gradientThemeRV = ViewBindings.findChildViewById(rootView, id);
      if (gradientThemeRV == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tvValueVolume;
      TextView tvValueVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvValueVolume == null) {
        break missingId;
      }

      // Casts the root without a check, so a root other than a RelativeLayout raises
      // ClassCastException.
      return new FragmentSoundBinding((RelativeLayout) rootView, cvDialog, gradientThemeRV, sbVolume,
          tvValueVolume);
    }
    // getResourceName yields the "package:id/name" form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
