/*
 * Binds the share-bottom layout, a ConstraintLayout root holding two ImageViews and three
 * TextViews, to typed fields. Callers inflate through either inflate overload, both of which end
 * in bind, or pass an already inflated root to bind directly. bind looks up each child by id in a
 * fixed order. It either returns a binding holding all five views or throws, naming the first id
 * it could not find. The fields are final, so a binding keeps referring to the same views.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class CommonLayoutShareBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvSharePic;

  @NonNull
  public final ImageView commonIvShareQr;

  @NonNull
  public final TextView commonTvQr;

  @NonNull
  public final TextView commonTvShareMsg;

  @NonNull
  public final TextView commonTvShareTitle;

  private CommonLayoutShareBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvSharePic, @NonNull ImageView commonIvShareQr,
      @NonNull TextView commonTvQr, @NonNull TextView commonTvShareMsg,
      @NonNull TextView commonTvShareTitle) {
    this.rootView = rootView;
    this.commonIvSharePic = commonIvSharePic;
    this.commonIvShareQr = commonIvShareQr;
    this.commonTvQr = commonTvQr;
    this.commonTvShareMsg = commonTvShareMsg;
    this.commonTvShareTitle = commonTvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies the root's
    // layout params and the view is added by hand below when asked. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_layout_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutShareBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.common_iv_share_pic;
      ImageView commonIvSharePic = ViewBindings.findChildViewById(rootView, id);
      if (commonIvSharePic == null) {
        break missingId;
      }

      id = R.id.common_iv_share_qr;
      ImageView commonIvShareQr = ViewBindings.findChildViewById(rootView, id);
      if (commonIvShareQr == null) {
        break missingId;
      }

      id = R.id.common_tv_qr;
      TextView commonTvQr = ViewBindings.findChildViewById(rootView, id);
      if (commonTvQr == null) {
        break missingId;
      }

      id = R.id.common_tv_share_msg;
      TextView commonTvShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (commonTvShareMsg == null) {
        break missingId;
      }

      id = R.id.common_tv_share_title;
      TextView commonTvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTvShareTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new CommonLayoutShareBottomBinding((ConstraintLayout) rootView, commonIvSharePic,
          commonIvShareQr, commonTvQr, commonTvShareMsg, commonTvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
