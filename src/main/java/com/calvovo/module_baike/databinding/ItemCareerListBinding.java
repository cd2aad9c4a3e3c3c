/*
 * Inflates or wraps the item_career_list layout and keeps its FrameLayout root with an image view
 * and six text views as final fields. Either inflate overload creates the tree and calls bind, and
 * callers can also call bind on a root they already have. In both cases the seven ids are checked
 * in declaration order. The first absent one aborts construction with a NullPointerException
 * naming it.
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

public final class ItemCareerListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are all views found beneath this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final TextView qcTvAddress;

  @NonNull
  public final TextView qcTvCompanyName;

  @NonNull
  public final TextView qcTvDepartment;

  @NonNull
  public final TextView qcTvDesc;

  @NonNull
  public final TextView qcTvTime;

  @NonNull
  public final TextView qcTvTitleName;

  /**
   * Private; the argument order matches the lookup order in bind, where each argument has already
   * been null-checked.
   */
  private ItemCareerListBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgLogo,
      @NonNull TextView qcTvAddress, @NonNull TextView qcTvCompanyName,
      @NonNull TextView qcTvDepartment, @NonNull TextView qcTvDesc, @NonNull TextView qcTvTime,
      @NonNull TextView qcTvTitleName) {
    this.rootView = rootView;
    this.qcImgLogo = qcImgLogo;
    this.qcTvAddress = qcTvAddress;
    this.qcTvCompanyName = qcTvCompanyName;
    this.qcTvDepartment = qcTvDepartment;
    this.qcTvDesc = qcTvDesc;
    this.qcTvTime = qcTvTime;
    this.qcTvTitleName = qcTvTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the call returns the inflated view
    // itself, and the manual addView below does any attaching.
    View root = inflater.inflate(R.layout.item_career_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareerListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, a layout lacking only qc_tv_department stops after three successful finds, with
    // id left at qc_tv_department.
    missingId: {
      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_address;
      TextView qcTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAddress == null) {
        break missingId;
      }

      id = R.id.qc_tv_company_name;
      TextView qcTvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCompanyName == null) {
        break missingId;
      }

      id = R.id.qc_tv_department;
      TextView qcTvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDepartment == null) {
        break missingId;
      }

      id = R.id.qc_tv_desc;
      TextView qcTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDesc == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_title_name;
      TextView qcTvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitleName == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child was found; a root of another type throws
      // ClassCastException here.
      return new ItemCareerListBinding((FrameLayout) rootView, qcImgLogo, qcTvAddress,
          qcTvCompanyName, qcTvDepartment, qcTvDesc, qcTvTime, qcTvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
