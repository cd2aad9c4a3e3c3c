/*
 * Holds typed references to the views of the career-info edit layout, so callers reach the eleven
 * required child views through fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves every view by ID under the root and either builds an immutable binding or
 * throws an error that names the first ID it could not find. getRoot returns the LinearLayout
 * root, which the caller places on screen.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ActivityBaikeEditCareerInfoBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is another type fails
   * with ClassCastException, and only after all eleven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText qcEtCompanyName;

  @NonNull
  public final EditText qcEtDepartmentName;

  @NonNull
  public final EditText qcEtDesc;

  @NonNull
  public final EditText qcEtTitleName;

  @NonNull
  public final EditText qcEtWorkPlace;

  @NonNull
  public final ImageView qcImgPic;

  @NonNull
  public final LinearLayout qcLlInTime;

  @NonNull
  public final LinearLayout qcLlOutTime;

  @NonNull
  public final TextView qcTvInTime;

  @NonNull
  public final TextView qcTvOutTime;

  @NonNull
  public final TextView qcTvWordLeft;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBaikeEditCareerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText qcEtCompanyName, @NonNull EditText qcEtDepartmentName,
      @NonNull EditText qcEtDesc, @NonNull EditText qcEtTitleName, @NonNull EditText qcEtWorkPlace,
      @NonNull ImageView qcImgPic, @NonNull LinearLayout qcLlInTime,
      @NonNull LinearLayout qcLlOutTime, @NonNull TextView qcTvInTime,
      @NonNull TextView qcTvOutTime, @NonNull TextView qcTvWordLeft) {
    this.rootView = rootView;
    this.qcEtCompanyName = qcEtCompanyName;
    this.qcEtDepartmentName = qcEtDepartmentName;
    this.qcEtDesc = qcEtDesc;
    this.qcEtTitleName = qcEtTitleName;
    this.qcEtWorkPlace = qcEtWorkPlace;
    this.qcImgPic = qcImgPic;
    this.qcLlInTime = qcLlInTime;
    this.qcLlOutTime = qcLlOutTime;
    this.qcTvInTime = qcTvInTime;
    this.qcTvOutTime = qcTvOutTime;
    this.qcTvWordLeft = qcTvWordLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeEditCareerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere,
    // so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeEditCareerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes attachToRoot false. The parent still supplies layout params for the root,
    // and the explicit addView below does the attaching. The value returned is therefore the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_baike_edit_career_info, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeEditCareerInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // The first null lookup breaks out of this block, skips the constructor and leaves the later
    // lookups untried. For example, if qc_et_desc is absent, the company and department views
    // resolve, the third check breaks, and the error names qc_et_desc.
    missingId: {
      id = R.id.qc_et_company_name;
      EditText qcEtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtCompanyName == null) {
        break missingId;
      }

      id = R.id.qc_et_department_name;
      EditText qcEtDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtDepartmentName == null) {
        break missingId;
      }

      id = R.id.qc_et_desc;
      EditText qcEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcEtDesc == null) {
        break missingId;
      }

      id = R.id.qc_et_title_name;
      EditText qcEtTitleName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtTitleName == null) {
        break missingId;
      }

      id = R.id.qc_et_work_place;
      EditText qcEtWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (qcEtWorkPlace == null) {
        break missingId;
      }

      id = R.id.qc_img_pic;
      ImageView qcImgPic = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPic == null) {
        break missingId;
      }

      id = R.id.qc_ll_in_time;
      LinearLayout qcLlInTime = ViewBindings.findChildViewById(rootView, id);
      if (qcLlInTime == null) {
        break missingId;
      }

      id = R.id.qc_ll_out_time;
      LinearLayout qcLlOutTime = ViewBindings.findChildViewById(rootView, id);
      if (qcLlOutTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_in_time;
      TextView qcTvInTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvInTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_out_time;
      TextView qcTvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOutTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_word_left;
      TextView qcTvWordLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWordLeft == null) {
        break missingId;
      }

      return new ActivityBaikeEditCareerInfoBinding((LinearLayout) rootView, qcEtCompanyName,
          qcEtDepartmentName, qcEtDesc, qcEtTitleName, qcEtWorkPlace, qcImgPic, qcLlInTime,
          qcLlOutTime, qcTvInTime, qcTvOutTime, qcTvWordLeft);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up at bind time rather than later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
