/*
 * Binds the dialog_permission layout to typed fields: a LinearLayout root and three TextViews.
 * Either inflate overload builds the tree and passes it to bind. bind checks the children in field
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAllow;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView tvLoadingTips;

  /**
   * Same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout weeldialogLinear;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogAllow,
      @NonNull TextView dialogCancel, @NonNull TextView tvLoadingTips,
      @NonNull LinearLayout weeldialogLinear) {
    this.rootView = rootView;
    this.dialogAllow = dialogAllow;
    this.dialogCancel = dialogCancel;
    this.tvLoadingTips = tvLoadingTips;
    this.weeldialogLinear = weeldialogLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes layout params from parent but still returns
    // the new root rather than parent. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.dialog_allow;
      TextView dialogAllow = ViewBindings.findChildViewById(rootView, id);
      if (dialogAllow == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root's own view is taken by cast. A
      // root of another type throws ClassCastException here.
      LinearLayout weeldialogLinear = (LinearLayout) rootView;

      return new DialogPermissionBinding((LinearLayout) rootView, dialogAllow, dialogCancel,
          tvLoadingTips, weeldialogLinear);
    }
    // If dialog_cancel is absent, id still holds R.id.dialog_cancel, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
