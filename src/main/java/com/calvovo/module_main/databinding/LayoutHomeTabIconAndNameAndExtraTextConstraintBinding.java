/*
 * Binds R.layout.layout_home_tab_icon_and_name_and_extra_text_constraint, whose ConstraintLayout
 * root also serves as the qcLl container, plus an icon, two texts and a plain view named
 * qcVRedPoint. The inflate overloads defer to bind. bind performs four child lookups, reuses the
 * root for qcLl and throws, naming the first missing id.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.module_main.R;

public final class LayoutHomeTabIconAndNameAndExtraTextConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qcImgIcon;

  /**
   * The same object returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout qcLl;

  @NonNull
  public final TextView qcTvExtra;

  @NonNull
  public final SkinCompatTextView qcTvName;

  @NonNull
  public final View qcVRedPoint;

  private LayoutHomeTabIconAndNameAndExtraTextConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qcImgIcon, @NonNull ConstraintLayout qcLl, @NonNull TextView qcTvExtra,
      @NonNull SkinCompatTextView qcTvName, @NonNull View qcVRedPoint) {
    this.rootView = rootView;
    this.qcImgIcon = qcImgIcon;
    this.qcLl = qcLl;
    this.qcTvExtra = qcTvExtra;
    this.qcTvName = qcTvName;
    this.qcVRedPoint = qcVRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabIconAndNameAndExtraTextConstraintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabIconAndNameAndExtraTextConstraintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_tab_icon_and_name_and_extra_text_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabIconAndNameAndExtraTextConstraintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qc_img_icon;
      ImageView qcImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgIcon == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, because findChildViewById searches only below rootView.
      // A root that is not a ConstraintLayout fails here with a ClassCastException, even if later
      // children are also missing.
      ConstraintLayout qcLl = (ConstraintLayout) rootView;

      id = R.id.qc_tv_extra;
      TextView qcTvExtra = ViewBindings.findChildViewById(rootView, id);
      if (qcTvExtra == null) {
        break missingId;
      }

      id = R.id.qc_tv_name;
      SkinCompatTextView qcTvName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvName == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with id qc_v_red_point satisfies the check.
      id = R.id.qc_v_red_point;
      View qcVRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (qcVRedPoint == null) {
        break missingId;
      }

      return new LayoutHomeTabIconAndNameAndExtraTextConstraintBinding((ConstraintLayout) rootView,
          qcImgIcon, qcLl, qcTvExtra, qcTvName, qcVRedPoint);
    }
    // For example, a layout with the other three children but without qc_v_red_point reports a
    // message ending in "id/qc_v_red_point".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
