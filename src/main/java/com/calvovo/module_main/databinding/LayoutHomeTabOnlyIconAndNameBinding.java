/*
 * Wraps the layout layout_home_tab_only_icon_and_name so callers reach its icon, container, name
 * text and red-point view as typed fields instead of repeated ID lookups. Both inflate overloads
 * end in bind. bind resolves every field once from the inflated tree and throws if any view is
 * absent, so a returned object always holds all four views. The root is exposed through getRoot as
 * a FrameLayout.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.module_main.R;

public final class LayoutHomeTabOnlyIconAndNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgIcon;

  @NonNull
  public final RelativeLayout qcLl;

  @NonNull
  public final SkinCompatTextView qcTvName;

  @NonNull
  public final View qcVRedPoint;

  private LayoutHomeTabOnlyIconAndNameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView qcImgIcon, @NonNull RelativeLayout qcLl,
      @NonNull SkinCompatTextView qcTvName, @NonNull View qcVRedPoint) {
    this.rootView = rootView;
    this.qcImgIcon = qcImgIcon;
    this.qcLl = qcLl;
    this.qcTvName = qcTvName;
    this.qcVRedPoint = qcVRedPoint;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabOnlyIconAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters and
   * this method adds the view itself. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutHomeTabOnlyIconAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_tab_only_icon_and_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabOnlyIconAndNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view not found. For example, if qc_img_icon exists but qc_ll does not, the exception names
    // qc_ll and the later lookups never run.
    missingId: {
      id = R.id.qc_img_icon;
      ImageView qcImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgIcon == null) {
        break missingId;
      }

      id = R.id.qc_ll;
      RelativeLayout qcLl = ViewBindings.findChildViewById(rootView, id);
      if (qcLl == null) {
        break missingId;
      }

      id = R.id.qc_tv_name;
      SkinCompatTextView qcTvName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvName == null) {
        break missingId;
      }

      id = R.id.qc_v_red_point;
      View qcVRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (qcVRedPoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHomeTabOnlyIconAndNameBinding((FrameLayout) rootView, qcImgIcon, qcLl,
          qcTvName, qcVRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
