/*
 * Binds the views of the dialog_xx_add_or_edit layout so callers reach them as typed final fields
 * instead of looking each one up. Either inflate method builds the view tree and hands its root to
 * bind. bind finds five children by id and fails with a NullPointerException naming the first id
 * it cannot find. The root must be a LinearLayout, since bind casts it to one, and getRoot returns
 * that same object.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.lib_qccommon.R;

public final class DialogXxAddOrEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcLlIndex;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvConfirm;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final ViewPager2 qcVp2;

  private DialogXxAddOrEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout qcLlIndex,
      @NonNull TextView qcTvCancel, @NonNull TextView qcTvConfirm, @NonNull TextView qcTvTitle,
      @NonNull ViewPager2 qcVp2) {
    this.rootView = rootView;
    this.qcLlIndex = qcLlIndex;
    this.qcTvCancel = qcTvCancel;
    this.qcTvConfirm = qcTvConfirm;
    this.qcTvTitle = qcTvTitle;
    this.qcVp2 = qcVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXxAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXxAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but the inflater is always told not to
    // attach; addView below does that instead. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_xx_add_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXxAddOrEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.qc_ll_index;
      LinearLayout qcLlIndex = ViewBindings.findChildViewById(rootView, id);
      if (qcLlIndex == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_confirm;
      TextView qcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConfirm == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.qc_vp2;
      ViewPager2 qcVp2 = ViewBindings.findChildViewById(rootView, id);
      if (qcVp2 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DialogXxAddOrEditBinding((LinearLayout) rootView, qcLlIndex, qcTvCancel,
          qcTvConfirm, qcTvTitle, qcVp2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
