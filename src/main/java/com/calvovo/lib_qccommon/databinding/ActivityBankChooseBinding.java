/*
 * Binds the activity_bank_choose layout to typed fields for a RecyclerView, an EditText, a
 * FrameLayout, an ImageView and a TextView. inflate builds the tree, and bind looks up the five
 * ids beneath the root in order. bind throws for the first one missing and otherwise returns them
 * with the LinearLayout root. No listeners or list data are set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * Every field is final and non-null once built, and construction runs only through bind.
 */
public final class ActivityBankChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankTypeRecycle;

  @NonNull
  public final EditText qcEtBankName;

  @NonNull
  public final FrameLayout qcFlSearch;

  @NonNull
  public final ImageView qcImgClear;

  @NonNull
  public final TextView qcTvCancel;

  private ActivityBankChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankTypeRecycle, @NonNull EditText qcEtBankName,
      @NonNull FrameLayout qcFlSearch, @NonNull ImageView qcImgClear, @NonNull TextView qcTvCancel) {
    this.rootView = rootView;
    this.bankTypeRecycle = bankTypeRecycle;
    this.qcEtBankName = qcEtBankName;
    this.qcFlSearch = qcFlSearch;
    this.qcImgClear = qcImgClear;
    this.qcTvCancel = qcTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params. Attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Success returns inside the block, so the throw after it runs only after a break, with id
    // left at the failing lookup.
    missingId: {
      // bank_type_recycle comes first, so if it is missing the message names it and the other four
      // ids are never looked up.
      id = R.id.bank_type_recycle;
      RecyclerView bankTypeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bankTypeRecycle == null) {
        break missingId;
      }

      id = R.id.qc_et_bank_name;
      EditText qcEtBankName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtBankName == null) {
        break missingId;
      }

      id = R.id.qc_fl_search;
      FrameLayout qcFlSearch = ViewBindings.findChildViewById(rootView, id);
      if (qcFlSearch == null) {
        break missingId;
      }

      id = R.id.qc_img_clear;
      ImageView qcImgClear = ViewBindings.findChildViewById(rootView, id);
      if (qcImgClear == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityBankChooseBinding((LinearLayout) rootView, bankTypeRecycle, qcEtBankName,
          qcFlSearch, qcImgClear, qcTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
