/*
 * Binds the video_player_item layout, rooted in a FrameLayout, to two ImageViews and an
 * IjkVideoView found under it. inflate builds the views and passes the root to bind. bind looks up
 * btn_start, video_preview and video_view in that order and throws NullPointerException naming the
 * first one missing; otherwise it casts the root and returns the binding.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

import tv.danmaku.ijk.media.player.IjkVideoView;

public final class VideoPlayerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final IjkVideoView videoView;

  private VideoPlayerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnStart,
      @NonNull ImageView videoPreview, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.videoPreview = videoPreview;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, which keeps the returned view as the item root that
    // bind expects.
    View root = inflater.inflate(R.layout.video_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById has a generic return, so a view under video_view that is not an
      // IjkVideoView passes the lookup. It then fails with ClassCastException at this assignment,
      // not with the missing-view message.
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoPlayerItemBinding((FrameLayout) rootView, btnStart, videoPreview, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
