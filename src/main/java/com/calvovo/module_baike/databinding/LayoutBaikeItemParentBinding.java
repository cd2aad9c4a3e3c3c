/*
 * Gives typed access to the views of the layout_baike_item_parent layout. Its LinearLayout root
 * holds two nested LinearLayouts, two ImageViews and two TextViews. The inflate methods create the
 * layout and pass its root to bind. bind resolves all six children by id in order and throws on
 * the first one missing, so a built binding has every field non-null. The nested LinearLayouts are
 * exposed so callers can reach their children.
 */
package com.calvovo.module_baike.databinding;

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

import com.calvovo.module_baike.R;

public final class LayoutBaikeItemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcFlContent;

  @NonNull
  public final ImageView qcImgBaikeLogo;

  @NonNull
  public final ImageView qcImgExampleFlag;

  @NonNull
  public final LinearLayout qcLlTitle;

  @NonNull
  public final TextView qcTvBaikeTitle;

  @NonNull
  public final TextView qcTvNoData;

  private LayoutBaikeItemParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcFlContent, @NonNull ImageView qcImgBaikeLogo,
      @NonNull ImageView qcImgExampleFlag, @NonNull LinearLayout qcLlTitle,
      @NonNull TextView qcTvBaikeTitle, @NonNull TextView qcTvNoData) {
    this.rootView = rootView;
    this.qcFlContent = qcFlContent;
    this.qcImgBaikeLogo = qcImgBaikeLogo;
    this.qcImgExampleFlag = qcImgExampleFlag;
    this.qcLlTitle = qcLlTitle;
    this.qcTvBaikeTitle = qcTvBaikeTitle;
    this.qcTvNoData = qcTvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaikeItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaikeItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the inflated LinearLayout; passing true
    // would return the parent. The parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.layout_baike_item_parent, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaikeItemParentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order, and a break leaves id at the first one missing. For example,
    // if qc_ll_title is absent, the content, logo and flag lookups pass, the exception names
    // qc_ll_title, and the two text views are never searched.
    missingId: {
      id = R.id.qc_fl_content;
      // The generic lookup casts to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking to the missing-id path.
      LinearLayout qcFlContent = ViewBindings.findChildViewById(rootView, id);
      if (qcFlContent == null) {
        break missingId;
      }

      id = R.id.qc_img_baike_logo;
      ImageView qcImgBaikeLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBaikeLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_example_flag;
      ImageView qcImgExampleFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcImgExampleFlag == null) {
        break missingId;
      }

      id = R.id.qc_ll_title;
      LinearLayout qcLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_baike_title;
      TextView qcTvBaikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBaikeTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_no_data;
      TextView qcTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutBaikeItemParentBinding((LinearLayout) rootView, qcFlContent, qcImgBaikeLogo,
          qcImgExampleFlag, qcLlTitle, qcTvBaikeTitle, qcTvNoData);
    }
    // The package:type/entry name from getResourceName identifies which of the six ids was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
