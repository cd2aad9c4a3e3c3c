/*
 * Wraps the view_tab_nameplate layout, a FrameLayout holding four ImageViews for background,
 * foreground, header background and nameplate. Both inflate overloads funnel into bind, which
 * resolves the four children in a fixed order. It constructs the holder only when all four are
 * present. The fields are final and set once in the private constructor, so a binding always
 * reflects the view tree it was bound to.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ViewTabNameplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcImgFg;

  @NonNull
  public final ImageView qcImgHeaderBg;

  @NonNull
  public final ImageView qcImgNameplate;

  private ViewTabNameplateBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcImgFg, @NonNull ImageView qcImgHeaderBg,
      @NonNull ImageView qcImgNameplate) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcImgFg = qcImgFg;
    this.qcImgHeaderBg = qcImgHeaderBg;
    this.qcImgNameplate = qcImgNameplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens through addView. That way bind
    // receives the inflated layout root, not the parent that inflate returns when it attaches
    // itself.
    View root = inflater.inflate(R.layout.view_tab_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabNameplateBinding bind(@NonNull View rootView) {
    int id;
    // If qc_img_bg and qc_img_fg exist but qc_img_header_bg does not, the break leaves id at
    // R.id.qc_img_header_bg and the exception names that resource.
    missingId: {
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_img_fg;
      ImageView qcImgFg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgFg == null) {
        break missingId;
      }

      id = R.id.qc_img_header_bg;
      ImageView qcImgHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgHeaderBg == null) {
        break missingId;
      }

      id = R.id.qc_img_nameplate;
      ImageView qcImgNameplate = ViewBindings.findChildViewById(rootView, id);
      if (qcImgNameplate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type fails here with
      // a ClassCastException even when all four children were found.
      return new ViewTabNameplateBinding((FrameLayout) rootView, qcImgBg, qcImgFg, qcImgHeaderBg,
          qcImgNameplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
