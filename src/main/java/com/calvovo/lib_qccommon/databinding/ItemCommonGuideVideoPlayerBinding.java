/*
 * Binds the guide video player item layout to typed fields, so callers can reach its views without
 * searching the tree themselves. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up the required children one by one and fails with the name of the first one
 * missing. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * llContainer.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.PlayerProgressFrameLayout;

import tv.danmaku.ijk.media.player.IjkVideoView;

public final class ItemCommonGuideVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonIvPlayState;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final PlayerProgressFrameLayout ppfLayout;

  @NonNull
  public final IjkVideoView videoView;

  @NonNull
  public final ImageView vioceImage;

  private ItemCommonGuideVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonIvPlayState, @NonNull ImageView imImage,
      @NonNull LinearLayout llContainer, @NonNull PlayerProgressFrameLayout ppfLayout,
      @NonNull IjkVideoView videoView, @NonNull ImageView vioceImage) {
    this.rootView = rootView;
    this.commonIvPlayState = commonIvPlayState;
    this.imImage = imImage;
    this.llContainer = llContainer;
    this.ppfLayout = ppfLayout;
    this.videoView = videoView;
    this.vioceImage = vioceImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGuideVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGuideVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; the add happens only below. With attachToParent true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_common_guide_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGuideVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the id that failed, so only the
    // first missing view in this order is reported: if im_image and video_view are both absent,
    // the message names im_image.
    missingId: {
      id = R.id.common_iv_play_state;
      ImageView commonIvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (commonIvPlayState == null) {
        break missingId;
      }

      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      // llContainer is the root itself, not a child, so the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ppfLayout;
      PlayerProgressFrameLayout ppfLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppfLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vioce_image;
      ImageView vioceImage = ViewBindings.findChildViewById(rootView, id);
      if (vioceImage == null) {
        break missingId;
      }

      // Reached only after all five child lookups have succeeded.
      return new ItemCommonGuideVideoPlayerBinding((LinearLayout) rootView, commonIvPlayState,
          imImage, llContainer, ppfLayout, videoView, vioceImage);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
