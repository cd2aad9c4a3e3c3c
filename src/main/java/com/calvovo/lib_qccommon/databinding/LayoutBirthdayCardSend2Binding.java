/*
 * Gives typed access to the three text views of the layout_birthday_card_send2 layout: two share
 * entries and a cancel entry. inflate creates the tree and passes it to bind. bind finds each
 * child by ID and either builds the binding or throws, naming the first ID it could not find.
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

import com.calvovo.lib_qccommon.R;

public final class LayoutBirthdayCardSend2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcImgShareQq;

  @NonNull
  public final TextView qcImgShareWechat;

  @NonNull
  public final TextView qcTvCancel;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private LayoutBirthdayCardSend2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView qcImgShareQq, @NonNull TextView qcImgShareWechat,
      @NonNull TextView qcTvCancel) {
    this.rootView = rootView;
    this.qcImgShareQq = qcImgShareQq;
    this.qcImgShareWechat = qcImgShareWechat;
    this.qcTvCancel = qcTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdayCardSend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdayCardSend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the addView call below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_birthday_card_send2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthdayCardSend2Binding bind(@NonNull View rootView) {
    // Unlike a binding that also exposes its root as a field, this one makes no cast up front. A
    // wrong root type surfaces only at the final constructor call, after the lookups.
    int id;
    // Each lookup first records its ID in id, so breaking out leaves the failing ID in place.
    // Lookups stop at the first missing view.
    missingId: {
      id = R.id.qc_img_share_qq;
      TextView qcImgShareQq = ViewBindings.findChildViewById(rootView, id);
      if (qcImgShareQq == null) {
        break missingId;
      }

      id = R.id.qc_img_share_wechat;
      TextView qcImgShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (qcImgShareWechat == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      // The LinearLayout cast happens here. It throws ClassCastException if all three views exist
      // but the root is another type.
      return new LayoutBirthdayCardSend2Binding((LinearLayout) rootView, qcImgShareQq,
          qcImgShareWechat, qcTvCancel);
    }
    // Reached only through a break. The stored ID becomes its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
