/*
 * Inflates dialog_loading and binds a ProgressBar and a tips TextView found under a LinearLayout
 * root, which is also stored as weeldialogLinear. Both inflate overloads end in bind. The
 * constructor receives the root twice, once as rootView and once as that field.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressLoadingBar;

  @NonNull
  public final TextView tvLoadingTips;

  @NonNull
  public final LinearLayout weeldialogLinear;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressLoadingBar, @NonNull TextView tvLoadingTips,
      @NonNull LinearLayout weeldialogLinear) {
    this.rootView = rootView;
    this.progressLoadingBar = progressLoadingBar;
    this.tvLoadingTips = tvLoadingTips;
    this.weeldialogLinear = weeldialogLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView does it when attachToParent is true, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The progress bar is checked before the tips text. When both are absent, only
      // progress_loading_bar is named in the exception.
      id = R.id.progress_loading_bar;
      ProgressBar progressLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      // weeldialogLinear needs no lookup because it is the root. The cast runs after both children
      // are found and throws ClassCastException if the root is not a LinearLayout.
      LinearLayout weeldialogLinear = (LinearLayout) rootView;

      return new DialogLoadingBinding((LinearLayout) rootView, progressLoadingBar, tvLoadingTips,
          weeldialogLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
