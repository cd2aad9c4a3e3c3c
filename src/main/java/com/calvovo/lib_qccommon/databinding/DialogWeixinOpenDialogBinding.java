/*
 * Binds the dialog_weixin_open_dialog layout, whose root is a RelativeLayout, to seven typed child
 * fields. inflate creates the tree and calls bind. bind resolves every id in declaration order and
 * throws a NullPointerException naming the first id it cannot find. Only a fully resolved set of
 * views reaches the private constructor.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogWeixinOpenDialogBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout, unlike the LinearLayout roots in the other dialog layouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGongzhonghao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Reached only through bind, after every child reference has been confirmed non-null.
   */
  private DialogWeixinOpenDialogBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvGongzhonghao, @NonNull TextView tvTitle, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.line = line;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGongzhonghao = tvGongzhonghao;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeixinOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; adding the root to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeixinOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_weixin_open_dialog, parent, false);
    // parent must be non-null in this branch, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeixinOpenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks to the throw below, with id still holding the failing
    // id.
    missingId: {
      id = R.id.line;
      // findChildViewById checks only the descendants of rootView, not the root itself.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gongzhonghao;
      TextView tvGongzhonghao = ViewBindings.findChildViewById(rootView, id);
      if (tvGongzhonghao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root element is a RelativeLayout.
      return new DialogWeixinOpenDialogBinding((RelativeLayout) rootView, line, llBottom, tvCancel,
          tvConfirm, tvGongzhonghao, tvTitle, tvWeixin);
    }
    // Example: if tv_title is absent, the five lookups before it succeed, and the message carries
    // the full resource name of R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
