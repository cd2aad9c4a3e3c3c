/*
 * Holds typed references to the five required views of the activity_sgx_app_guide layout, whose
 * root is a FrameLayout. The inflate methods create the tree and pass it to bind, which checks the
 * ids in order and fails on the first missing one; fields never change after construction.
 */
package com.calvovo.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.module_login.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivitySgxAppGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any view class at this id is accepted, and callers get only View
   * methods without a cast; the same holds for the next two fields.
   */
  @NonNull
  public final View qcVIndex1;

  @NonNull
  public final View qcVIndex2;

  @NonNull
  public final View qcVIndex3;

  @NonNull
  public final ViewPager qcVp;

  @NonNull
  public final SVGAImageView svgBg;

  private ActivitySgxAppGuideBinding(@NonNull FrameLayout rootView, @NonNull View qcVIndex1,
      @NonNull View qcVIndex2, @NonNull View qcVIndex3, @NonNull ViewPager qcVp,
      @NonNull SVGAImageView svgBg) {
    this.rootView = rootView;
    this.qcVIndex1 = qcVIndex1;
    this.qcVIndex2 = qcVIndex2;
    this.qcVIndex3 = qcVIndex3;
    this.qcVp = qcVp;
    this.svgBg = svgBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySgxAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySgxAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sgx_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order qc_v_index_1, qc_v_index_2, qc_v_index_3, qc_vp, svg_bg, and the
   * first missing one is named in the exception. Each result is assigned through a generic return
   * type, so a view of the wrong class at an id fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivitySgxAppGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.qc_v_index_1;
      View qcVIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (qcVIndex1 == null) {
        break missingId;
      }

      id = R.id.qc_v_index_2;
      View qcVIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (qcVIndex2 == null) {
        break missingId;
      }

      id = R.id.qc_v_index_3;
      View qcVIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (qcVIndex3 == null) {
        break missingId;
      }

      id = R.id.qc_vp;
      ViewPager qcVp = ViewBindings.findChildViewById(rootView, id);
      if (qcVp == null) {
        break missingId;
      }

      id = R.id.svg_bg;
      SVGAImageView svgBg = ViewBindings.findChildViewById(rootView, id);
      if (svgBg == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new ActivitySgxAppGuideBinding((FrameLayout) rootView, qcVIndex1, qcVIndex2,
          qcVIndex3, qcVp, svgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
