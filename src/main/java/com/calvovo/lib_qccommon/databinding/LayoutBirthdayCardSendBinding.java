/*
 * Gives typed access to the four text views of the layout_birthday_card_send layout: a
 * save-to-album entry, two share entries and a cancel entry. Either inflate overload builds the
 * tree and hands it to bind. bind looks up each child by ID in field order and either returns the
 * binding or throws, naming the first ID it could not find.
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

public final class LayoutBirthdayCardSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcImgSaveAlbum;

  @NonNull
  public final TextView qcImgShareQq;

  @NonNull
  public final TextView qcImgShareWechat;

  @NonNull
  public final TextView qcTvCancel;

  /**
   * Private; the only caller is bind, after all four lookups have returned non-null.
   */
  private LayoutBirthdayCardSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qcImgSaveAlbum, @NonNull TextView qcImgShareQq,
      @NonNull TextView qcImgShareWechat, @NonNull TextView qcTvCancel) {
    this.rootView = rootView;
    this.qcImgSaveAlbum = qcImgSaveAlbum;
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
  public static LayoutBirthdayCardSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdayCardSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so it gets layout params for that container, but attach
    // is false. The optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_birthday_card_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthdayCardSendBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each search. A failed search breaks out with id still naming that
    // view. If qc_img_save_album is missing, the block exits at once with id =
    // R.id.qc_img_save_album and no other ID is searched.
    missingId: {
      id = R.id.qc_img_save_album;
      TextView qcImgSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (qcImgSaveAlbum == null) {
        break missingId;
      }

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

      // The LinearLayout cast happens here, only once every view is found; any other root type
      // throws ClassCastException at this point.
      return new LayoutBirthdayCardSendBinding((LinearLayout) rootView, qcImgSaveAlbum, qcImgShareQq,
          qcImgShareWechat, qcTvCancel);
    }
    // Only a break reaches this line. getResourceName turns the recorded ID into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
