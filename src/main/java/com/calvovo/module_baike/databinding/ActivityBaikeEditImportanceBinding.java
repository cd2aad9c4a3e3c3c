/*
 * Binds the importance edit layout to a LinearLayout root and six required child views. The
 * inflate overloads create the root and delegate to bind. bind looks each ID up in order and stops
 * at the first one that is absent. The resulting object is immutable, and getRoot gives back the
 * root for display.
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

public final class ActivityBaikeEditImportanceBinding implements ViewBinding {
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

  /**
   * Private; bind is the only path here, so no field is ever null.
   */
  private ActivityBaikeEditImportanceBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBaikeEditImportanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeEditImportanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; parent contributes only
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_baike_edit_importance, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeEditImportanceBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so the error after the block can name the failing view.
    int id;
    // The first missing view breaks out here, skipping the remaining lookups and the constructor.
    // If qc_ll_time is absent, for instance, the desc, name and pic views resolve first, and the
    // message then names qc_ll_time.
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

      // The cast requires a LinearLayout root and runs only after all six views are found.
      return new ActivityBaikeEditImportanceBinding((LinearLayout) rootView, qcEtDesc, qcEtName,
          qcImgPic, qcLlTime, qcTvTime, qcTvWordLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException when bind is called, not when a field is later
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
