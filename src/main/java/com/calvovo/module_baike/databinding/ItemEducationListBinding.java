/*
 * Gives typed access to the views of the item_education_list layout: a FrameLayout root with two
 * ImageViews and three TextViews. Either inflate method creates the layout and passes its root to
 * bind. bind resolves the five children by id in a fixed order and fails fast on the first one it
 * cannot find, so a constructed instance holds all five views.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ItemEducationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgExample;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final TextView qcTvDesc;

  @NonNull
  public final TextView qcTvSchoolName;

  @NonNull
  public final TextView qcTvTime;

  private ItemEducationListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView qcImgExample, @NonNull ImageView qcImgLogo, @NonNull TextView qcTvDesc,
      @NonNull TextView qcTvSchoolName, @NonNull TextView qcTvTime) {
    this.rootView = rootView;
    this.qcImgExample = qcImgExample;
    this.qcImgLogo = qcImgLogo;
    this.qcTvDesc = qcTvDesc;
    this.qcTvSchoolName = qcTvSchoolName;
    this.qcTvTime = qcTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only for layout params. Passing false keeps the return
    // value as the inflated FrameLayout rather than the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.item_education_list, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent. The one-argument inflate never reaches this branch
      // because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in field order, and only the first missing id is reported. If both
    // qc_img_logo and qc_tv_desc are absent, the break happens at qc_img_logo, so the exception
    // names that id alone.
    missingId: {
      id = R.id.qc_img_example;
      ImageView qcImgExample = ViewBindings.findChildViewById(rootView, id);
      if (qcImgExample == null) {
        break missingId;
      }

      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_desc;
      TextView qcTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDesc == null) {
        break missingId;
      }

      id = R.id.qc_tv_school_name;
      TextView qcTvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSchoolName == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemEducationListBinding((FrameLayout) rootView, qcImgExample, qcImgLogo,
          qcTvDesc, qcTvSchoolName, qcTvTime);
    }
    // getResourceName returns the full package:type/entry name, so the exception states which id
    // was missing rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
