/*
 * Binds the education-info edit layout to a LinearLayout root plus eight required child views
 * exposed as final fields. Either inflate overload produces the root and hands it to bind. bind
 * checks each ID in a fixed order and builds the binding only when all eight are present.
 * Otherwise it throws with the resource name of the first absent view.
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

public final class ActivityBaikeEditEducationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText qcEtDesc;

  @NonNull
  public final EditText qcEtSchoolName;

  @NonNull
  public final ImageView qcImgPic;

  @NonNull
  public final LinearLayout qcLlBegin;

  @NonNull
  public final LinearLayout qcLlEnd;

  @NonNull
  public final TextView qcTvBegin;

  @NonNull
  public final TextView qcTvEnd;

  @NonNull
  public final TextView qcTvWordLeft;

  /**
   * Only bind calls this constructor, after confirming that none of the eight views is null.
   */
  private ActivityBaikeEditEducationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText qcEtDesc, @NonNull EditText qcEtSchoolName, @NonNull ImageView qcImgPic,
      @NonNull LinearLayout qcLlBegin, @NonNull LinearLayout qcLlEnd, @NonNull TextView qcTvBegin,
      @NonNull TextView qcTvEnd, @NonNull TextView qcTvWordLeft) {
    this.rootView = rootView;
    this.qcEtDesc = qcEtDesc;
    this.qcEtSchoolName = qcEtSchoolName;
    this.qcImgPic = qcImgPic;
    this.qcLlBegin = qcLlBegin;
    this.qcLlEnd = qcLlEnd;
    this.qcTvBegin = qcTvBegin;
    this.qcTvEnd = qcTvEnd;
    this.qcTvWordLeft = qcTvWordLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeEditEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container, and the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeEditEducationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated view is returned. When attachToParent is set, it
    // is attached by hand below.
    View root = inflater.inflate(R.layout.activity_baike_edit_education_info, parent, false);
    // Requesting attachment with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeEditEducationInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the lookup in progress. A break leaves it on the missing view's ID, which
    // the code after the block reports.
    missingId: {
      id = R.id.qc_et_desc;
      EditText qcEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcEtDesc == null) {
        break missingId;
      }

      id = R.id.qc_et_school_name;
      EditText qcEtSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtSchoolName == null) {
        break missingId;
      }

      id = R.id.qc_img_pic;
      ImageView qcImgPic = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPic == null) {
        break missingId;
      }

      id = R.id.qc_ll_begin;
      LinearLayout qcLlBegin = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBegin == null) {
        break missingId;
      }

      id = R.id.qc_ll_end;
      LinearLayout qcLlEnd = ViewBindings.findChildViewById(rootView, id);
      if (qcLlEnd == null) {
        break missingId;
      }

      id = R.id.qc_tv_begin;
      TextView qcTvBegin = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBegin == null) {
        break missingId;
      }

      id = R.id.qc_tv_end;
      TextView qcTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (qcTvEnd == null) {
        break missingId;
      }

      id = R.id.qc_tv_word_left;
      TextView qcTvWordLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWordLeft == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityBaikeEditEducationInfoBinding((LinearLayout) rootView, qcEtDesc,
          qcEtSchoolName, qcImgPic, qcLlBegin, qcLlEnd, qcTvBegin, qcTvEnd, qcTvWordLeft);
    }
    // The resource name in the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
