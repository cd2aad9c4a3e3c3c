/*
 * Wraps the view_tab_single layout, a FrameLayout with a background ImageView and a foreground
 * ImageView. The inflate overloads create the view tree and hand its root to bind. bind finds the
 * two children and builds the holder, or throws naming the first id it could not find.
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

public final class ViewTabSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcImgFg;

  private ViewTabSingleBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcImgFg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcImgFg = qcImgFg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabSingleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view: a break skips the return and falls
    // through to the throw, which turns the last id tried into its resource name.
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

      return new ViewTabSingleBinding((FrameLayout) rootView, qcImgBg, qcImgFg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
