/*
 * Binds the fragment_add_or_edit_target_record layout: a FrameLayout root with thirteen required
 * children, including the widget package's DragViewGroup and PLEditText and an SVGAImageView.
 * Callers go through either inflate method, which hands the root to bind. bind looks each child up
 * by id in field order and stops at the first one missing, so only that id is reported in the
 * NullPointerException. The fields are final, so views replaced later in the hierarchy are not
 * reflected in them.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.DragViewGroup;
import com.calvovo.lib_qccommon.widget.PLEditText;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentAddOrEditTargetRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragViewGroup mDragViewGroup;

  @NonNull
  public final PLEditText qcEtRemark;

  @NonNull
  public final EditText qcEtTarget;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final LinearLayout qcLlInput;

  @NonNull
  public final SVGAImageView qcSvgaFinish;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvDate;

  @NonNull
  public final TextView qcTvFrequency;

  @NonNull
  public final TextView qcTvOk;

  @NonNull
  public final TextView qcTvRemarkLeft;

  @NonNull
  public final TextView qcTvTargetUnit;

  @NonNull
  public final TextView qcTvTitle;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null.
   */
  private FragmentAddOrEditTargetRecordBinding(@NonNull FrameLayout rootView,
      @NonNull DragViewGroup mDragViewGroup, @NonNull PLEditText qcEtRemark,
      @NonNull EditText qcEtTarget, @NonNull ImageView qcImgLogo,
      @NonNull LinearLayout qcLlInput, @NonNull SVGAImageView qcSvgaFinish,
      @NonNull TextView qcTvCancel, @NonNull TextView qcTvDate, @NonNull TextView qcTvFrequency,
      @NonNull TextView qcTvOk, @NonNull TextView qcTvRemarkLeft,
      @NonNull TextView qcTvTargetUnit, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.mDragViewGroup = mDragViewGroup;
    this.qcEtRemark = qcEtRemark;
    this.qcEtTarget = qcEtTarget;
    this.qcImgLogo = qcImgLogo;
    this.qcLlInput = qcLlInput;
    this.qcSvgaFinish = qcSvgaFinish;
    this.qcTvCancel = qcTvCancel;
    this.qcTvDate = qcTvDate;
    this.qcTvFrequency = qcTvFrequency;
    this.qcTvOk = qcTvOk;
    this.qcTvRemarkLeft = qcTvRemarkLeft;
    this.qcTvTargetUnit = qcTvTargetUnit;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOrEditTargetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root have no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrEditTargetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root, and the
    // manual addView then attaches it. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_or_edit_target_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrEditTargetRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.mDragViewGroup;
      // The lookup result is cast to the local's type on assignment, so a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      DragViewGroup mDragViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (mDragViewGroup == null) {
        break missingId;
      }

      id = R.id.qc_et_remark;
      PLEditText qcEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (qcEtRemark == null) {
        break missingId;
      }

      id = R.id.qc_et_target;
      EditText qcEtTarget = ViewBindings.findChildViewById(rootView, id);
      if (qcEtTarget == null) {
        break missingId;
      }

      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_ll_input;
      LinearLayout qcLlInput = ViewBindings.findChildViewById(rootView, id);
      if (qcLlInput == null) {
        break missingId;
      }

      id = R.id.qc_svga_finish;
      // Required like the rest: a layout without qc_svga_finish fails the whole bind, even if only
      // the text fields are used.
      SVGAImageView qcSvgaFinish = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaFinish == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_date;
      TextView qcTvDate = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDate == null) {
        break missingId;
      }

      id = R.id.qc_tv_frequency;
      TextView qcTvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (qcTvFrequency == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      id = R.id.qc_tv_remark_left;
      TextView qcTvRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRemarkLeft == null) {
        break missingId;
      }

      id = R.id.qc_tv_target_unit;
      TextView qcTvTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTargetUnit == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Argument order must match the
      // constructor's parameter list, where many neighbouring TextView parameters would accept
      // each other's values without error.
      return new FragmentAddOrEditTargetRecordBinding((FrameLayout) rootView, mDragViewGroup,
          qcEtRemark, qcEtTarget, qcImgLogo, qcLlInput, qcSvgaFinish, qcTvCancel, qcTvDate,
          qcTvFrequency, qcTvOk, qcTvRemarkLeft, qcTvTargetUnit, qcTvTitle);
    }
    // Converts the last id tried, which is the failing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
