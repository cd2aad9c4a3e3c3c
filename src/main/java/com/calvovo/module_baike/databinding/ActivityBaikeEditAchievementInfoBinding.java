/*
 * View binding for layout activity_baike_edit_achievement_info: it inflates the layout, looks up
 * its six required child views by ID and keeps them in final fields next to the LinearLayout root.
 * Both inflate overloads end in bind, which either returns a binding with every field set or
 * throws, so no field is ever null.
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

public final class ActivityBaikeEditAchievementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText qcEtDesc;

  @NonNull
  public final EditText qcEtName;

  @NonNull
  public final ImageView qcImgPic;

  @NonNull
  public final LinearLayout qcLlTime;

  @NonNull
  public final TextView qcTvTime;

  @NonNull
  public final TextView qcTvWordLeft;

  private ActivityBaikeEditAchievementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText qcEtDesc, @NonNull EditText qcEtName, @NonNull ImageView qcImgPic,
      @NonNull LinearLayout qcLlTime, @NonNull TextView qcTvTime, @NonNull TextView qcTvWordLeft) {
    this.rootView = rootView;
    this.qcEtDesc = qcEtDesc;
    this.qcEtName = qcEtName;
    this.qcImgPic = qcImgPic;
    this.qcLlTime = qcLlTime;
    this.qcTvTime = qcTvTime;
    this.qcTvWordLeft = qcTvWordLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeEditAchievementInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeEditAchievementInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_baike_edit_achievement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeEditAchievementInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing
    // view's ID, which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.qc_et_desc;
      EditText qcEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcEtDesc == null) {
        break missingId;
      }

      id = R.id.qc_et_name;
      EditText qcEtName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtName == null) {
        break missingId;
      }

      id = R.id.qc_img_pic;
      ImageView qcImgPic = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPic == null) {
        break missingId;
      }

      id = R.id.qc_ll_time;
      LinearLayout qcLlTime = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_word_left;
      TextView qcTvWordLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWordLeft == null) {
        break missingId;
      }

      return new ActivityBaikeEditAchievementInfoBinding((LinearLayout) rootView, qcEtDesc,
          qcEtName, qcImgPic, qcLlTime, qcTvTime, qcTvWordLeft);
    }
    // getResourceName gives a package:type/name string, so the message names the layout ID, such
    // as qc_tv_time, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
