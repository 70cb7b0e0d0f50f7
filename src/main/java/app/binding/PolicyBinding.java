/*
 * Binds the policy layout. inflate builds R.layout.activity_policy and passes the root to bind.
 * bind checks for ivBack, llHeader, tvHeader and wvPolicy by id and stores them with the
 * RelativeLayout root. Either every field is set or bind throws a NullPointerException naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public final class PolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final WebView wvPolicy;

  private PolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHeader, @NonNull TextView tvHeader, @NonNull WebView wvPolicy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.tvHeader = tvHeader;
    this.wvPolicy = wvPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without container-derived LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run ivBack, llHeader, tvHeader, wvPolicy. If llHeader and wvPolicy are both absent,
    // the message names llHeader.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.wvPolicy;
      WebView wvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicy == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found, so a wrongly typed
      // root fails with a ClassCastException rather than a NullPointerException.
      return new PolicyBinding((RelativeLayout) rootView, ivBack, llHeader, tvHeader, wvPolicy);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
