/*
 * Exposes the views of the dialog_single_add layout, among them an EditText, an ImageView, a
 * ConstraintLayout title bar, three TextViews and a plain View, through final fields on one
 * object. Both inflate methods inflate the layout and hand its root to bind. bind looks up all
 * seven children by id in a fixed order and only then calls the private constructor, so a caller
 * holding an instance can use every field without null checks.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogSingleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView qcImgOk;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewDivider;

  private DialogSingleAddBinding(@NonNull LinearLayout rootView, @NonNull TextView closeIv,
      @NonNull EditText etName, @NonNull ImageView ivDelete, @NonNull ConstraintLayout llTitle,
      @NonNull TextView qcImgOk, @NonNull TextView titleText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.llTitle = llTitle;
    this.qcImgOk = qcImgOk;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_single_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.qc_img_ok;
      TextView qcImgOk = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOk == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // viewDivider is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Example: with every child present but view_divider missing, the block is left at the last
      // check and the exception names view_divider. The cast to LinearLayout further requires that
      // root type.
      return new DialogSingleAddBinding((LinearLayout) rootView, closeIv, etName, ivDelete, llTitle,
          qcImgOk, titleText, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
