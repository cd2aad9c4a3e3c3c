/*
 * Binds the view_common_float_video_player layout, whose LinearLayout root carries four
 * ImageViews, a PlayerProgressFrameLayout and an IjkVideoView. Either inflate overload builds the
 * tree and delegates to bind. bind resolves six children by id and reuses the root itself as the
 * container field. Construction happens only once all six lookups return non-null; otherwise a
 * NullPointerException names the first missing id.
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

public final class ViewCommonFloatVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same object stored in llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Not a separate child: bind assigns the root here, so llContainer and getRoot() refer to one
   * view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final PlayerProgressFrameLayout ppfLayout;

  @NonNull
  public final IjkVideoView videoView;

  private ViewCommonFloatVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imImage, @NonNull ImageView ivClose, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llContainer,
      @NonNull PlayerProgressFrameLayout ppfLayout, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.llContainer = llContainer;
    this.ppfLayout = ppfLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container and must be
   * given them when added somewhere.
   */
  @NonNull
  public static ViewCommonFloatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonFloatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a parent only provides LayoutParams, and attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.view_common_float_video_player, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonFloatVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout rather than looked up, so it cannot be
      // missing; id keeps iv_voice's value only until the next step reassigns it, and no break
      // happens in between.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ppfLayout;
      PlayerProgressFrameLayout ppfLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppfLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The player view is looked up last, so a missing video_view is reported only after the four
      // images and ppfLayout are all present.
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewCommonFloatVideoPlayerBinding((LinearLayout) rootView, imImage, ivClose, ivPlay,
          ivVoice, llContainer, ppfLayout, videoView);
    }
    // id holds the id of the lookup that failed, so the message names exactly one view, the first
    // absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
