/*
 * Gives typed access to the eleven views of the dialog_job_select layout, whose root is a
 * LinearLayout. Either inflate overload creates the tree from the layout resource and passes its
 * root to bind. bind checks for each child by id, in a fixed order, and either returns a binding
 * with every field set or throws NullPointerException naming the first absent id. Fields are final
 * and assigned once, so callers can read them directly without null checks. Attaching to a parent,
 * when asked, happens before bind runs, so a bind failure leaves the partly bound tree already
 * inside the parent.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class DialogJobSelectBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the given view to LinearLayout, so
   * another root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobSelectBtnConfirm;

  @NonNull
  public final EditText jobSelectCustomEt;

  @NonNull
  public final ImageView jobSelectCustomIv;

  @NonNull
  public final ImageView jobSelectStudentIv;

  @NonNull
  public final LinearLayout jobSelectStudentLl;

  @NonNull
  public final TextView jobSelectStudentTv;

  @NonNull
  public final ImageView jobSelectWorkerIv;

  @NonNull
  public final LinearLayout jobSelectWorkerLl;

  @NonNull
  public final TextView jobSelectWorkerTv;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogJobSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jobSelectBtnConfirm, @NonNull EditText jobSelectCustomEt,
      @NonNull ImageView jobSelectCustomIv, @NonNull ImageView jobSelectStudentIv,
      @NonNull LinearLayout jobSelectStudentLl, @NonNull TextView jobSelectStudentTv,
      @NonNull ImageView jobSelectWorkerIv, @NonNull LinearLayout jobSelectWorkerLl,
      @NonNull TextView jobSelectWorkerTv, @NonNull TextView qcTvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.jobSelectBtnConfirm = jobSelectBtnConfirm;
    this.jobSelectCustomEt = jobSelectCustomEt;
    this.jobSelectCustomIv = jobSelectCustomIv;
    this.jobSelectStudentIv = jobSelectStudentIv;
    this.jobSelectStudentLl = jobSelectStudentLl;
    this.jobSelectStudentTv = jobSelectStudentTv;
    this.jobSelectWorkerIv = jobSelectWorkerIv;
    this.jobSelectWorkerLl = jobSelectWorkerLl;
    this.jobSelectWorkerTv = jobSelectWorkerTv;
    this.qcTvCancel = qcTvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root whose layout_ attributes are not
    // turned into layout params, so the caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create layout params for the root; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_job_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobSelectBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both job_select_custom_et and
      // tv_title missing, the message names job_select_custom_et.
      id = R.id.job_select_btn_confirm;
      // findChildViewById searches below rootView, not rootView itself, and finds nothing if
      // rootView has no children, so the first check fails on such a root.
      TextView jobSelectBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectBtnConfirm == null) {
        break missingId;
      }

      id = R.id.job_select_custom_et;
      // The result is cast to the declared type on assignment, so an element of another class
      // under this id throws ClassCastException here rather than NullPointerException.
      EditText jobSelectCustomEt = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectCustomEt == null) {
        break missingId;
      }

      id = R.id.job_select_custom_iv;
      ImageView jobSelectCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectCustomIv == null) {
        break missingId;
      }

      id = R.id.job_select_student_iv;
      ImageView jobSelectStudentIv = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectStudentIv == null) {
        break missingId;
      }

      id = R.id.job_select_student_ll;
      LinearLayout jobSelectStudentLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectStudentLl == null) {
        break missingId;
      }

      id = R.id.job_select_student_tv;
      TextView jobSelectStudentTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectStudentTv == null) {
        break missingId;
      }

      id = R.id.job_select_worker_iv;
      ImageView jobSelectWorkerIv = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectWorkerIv == null) {
        break missingId;
      }

      id = R.id.job_select_worker_ll;
      LinearLayout jobSelectWorkerLl = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectWorkerLl == null) {
        break missingId;
      }

      id = R.id.job_select_worker_tv;
      TextView jobSelectWorkerTv = ViewBindings.findChildViewById(rootView, id);
      if (jobSelectWorkerTv == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJobSelectBinding((LinearLayout) rootView, jobSelectBtnConfirm,
          jobSelectCustomEt, jobSelectCustomIv, jobSelectStudentIv, jobSelectStudentLl,
          jobSelectStudentTv, jobSelectWorkerIv, jobSelectWorkerLl, jobSelectWorkerTv, qcTvCancel,
          tvTitle);
    }
    // getResourceName gives the full resource name in package:id/entry form, so the message ends
    // with, for example, id/qc_tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
