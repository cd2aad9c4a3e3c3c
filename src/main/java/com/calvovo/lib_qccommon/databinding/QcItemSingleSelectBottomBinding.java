/*
 * Gives typed, final references to the views of one inflated item layout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds each required child by ID under the
 * root and returns a binding holding them all, or throws NullPointerException naming the first
 * child it could not find.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class QcItemSingleSelectBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDaysortSelect;

  @NonNull
  public final ImageView ivDaysortExplain;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout llImportantOne;

  @NonNull
  public final TextView tvDaysortTips;

  private QcItemSingleSelectBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDaysortSelect, @NonNull ImageView ivDaysortExplain,
      @NonNull RelativeLayout llImportantOne, @NonNull TextView tvDaysortTips) {
    this.rootView = rootView;
    this.imvDaysortSelect = imvDaysortSelect;
    this.ivDaysortExplain = ivDaysortExplain;
    this.llImportantOne = llImportantOne;
    this.tvDaysortTips = tvDaysortTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcItemSingleSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcItemSingleSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs,
    // while parent still supplies layout params. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qc_item_single_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcItemSingleSelectBottomBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // imv_daysort_select is found but iv_daysort_explain is not, the message names
      // iv_daysort_explain and tv_daysort_tips is never searched.
      id = R.id.imv_daysort_select;
      ImageView imvDaysortSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvDaysortSelect == null) {
        break missingId;
      }

      id = R.id.iv_daysort_explain;
      ImageView ivDaysortExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivDaysortExplain == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks below it; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout llImportantOne = (RelativeLayout) rootView;

      id = R.id.tv_daysort_tips;
      TextView tvDaysortTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysortTips == null) {
        break missingId;
      }

      return new QcItemSingleSelectBottomBinding((RelativeLayout) rootView, imvDaysortSelect,
          ivDaysortExplain, llImportantOne, tvDaysortTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
