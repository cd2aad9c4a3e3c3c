/*
 * Binds the dialog_custom_app_guide layout, an image view and a text view under a LinearLayout
 * root. Both inflate overloads end in bind, which requires both ids to be present. If one is
 * absent, bind throws NullPointerException naming the first one missing.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class DialogCustomAppGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final TextView qcTvOk;

  private DialogCustomAppGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull TextView qcTvOk) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcTvOk = qcTvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; if attachToParent is true, parent must be
    // non-null because it is added to directly.
    View root = inflater.inflate(R.layout.dialog_custom_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAppGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id" for the error message.
    int id;
    // With two lookups, qc_img_bg is checked first; if both were missing, only qc_img_bg would
    // appear in the error.
    missingId: {
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCustomAppGuideBinding((LinearLayout) rootView, qcImgBg, qcTvOk);
    }
    // id holds the failed lookup's id here, because every break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
