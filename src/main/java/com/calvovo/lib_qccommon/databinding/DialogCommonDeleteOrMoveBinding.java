/*
 * Holds typed references to the views of one inflated dialog layout. inflate creates the layout
 * and hands its root to bind. bind looks up every required id under that root and fails with the
 * missing id's resource name if any is absent, so a built binding never holds a null view. getRoot
 * returns the LinearLayout root under which the fields were found.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of dialog_common_delete_or_move: the item being deleted, the list to move its
 * contents to, and the buttons.
 */
public final class DialogCommonDeleteOrMoveBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are non-null because bind builds the object only after all eight lookups succeed.
   */
  @NonNull
  public final ImageView ivChangeWalletIcon;

  @NonNull
  public final ImageView ivCurWalletIcon;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnDeleteAndClear;

  @NonNull
  public final TextView tvChangeWalletName;

  @NonNull
  public final TextView tvCurWalletName;

  private DialogCommonDeleteOrMoveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeWalletIcon, @NonNull ImageView ivCurWalletIcon,
      @NonNull RecyclerView rvWalletList, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvBtnDeleteAndClear,
      @NonNull TextView tvChangeWalletName, @NonNull TextView tvCurWalletName) {
    this.rootView = rootView;
    this.ivChangeWalletIcon = ivChangeWalletIcon;
    this.ivCurWalletIcon = ivCurWalletIcon;
    this.rvWalletList = rvWalletList;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnDeleteAndClear = tvBtnDeleteAndClear;
    this.tvChangeWalletName = tvChangeWalletName;
    this.tvCurWalletName = tvCurWalletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonDeleteOrMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDeleteOrMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // yet still uses the parent for layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_common_delete_or_move, parent, false);
    // When this is true, parent must be non-null, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDeleteOrMoveBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.iv_change_wallet_icon;
      ImageView ivChangeWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeWalletIcon == null) {
        break missingId;
      }

      id = R.id.iv_cur_wallet_icon;
      ImageView ivCurWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCurWalletIcon == null) {
        break missingId;
      }

      id = R.id.rv_wallet_list;
      RecyclerView rvWalletList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletList == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_delete_and_clear;
      TextView tvBtnDeleteAndClear = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDeleteAndClear == null) {
        break missingId;
      }

      id = R.id.tv_change_wallet_name;
      TextView tvChangeWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWalletName == null) {
        break missingId;
      }

      id = R.id.tv_cur_wallet_name;
      TextView tvCurWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWalletName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's type, or this cast throws.
      return new DialogCommonDeleteOrMoveBinding((LinearLayout) rootView, ivChangeWalletIcon,
          ivCurWalletIcon, rvWalletList, tvBtnCancel, tvBtnConfirm, tvBtnDeleteAndClear,
          tvChangeWalletName, tvCurWalletName);
    }
    // getResourceName returns package:type/entry form, such as ...:id/rv_wallet_list when the list
    // is missing, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
