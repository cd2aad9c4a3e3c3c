/*
 * Wraps the item_vedio_player layout, rooted in a FrameLayout, in typed references to its views,
 * including an SVGAImageView and an IjkTextureVideoView. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up eight child ids in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.opensource.svgaplayer.SVGAImageView;

import tv.danmaku.ijk.media.player.IjkTextureVideoView;

public final class ItemVedioPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Unlike the other item bindings, bind looks up no separate field for the
   * root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBtnFullScreen;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlPlayerContainer;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  /**
   * Declared with the library's IjkTextureVideoView type, so the layout must place a view of that
   * class, or a subclass, at video_view.
   */
  @NonNull
  public final IjkTextureVideoView videoView;

  @NonNull
  public final ImageView vioceImage;

  private ItemVedioPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBtnFullScreen, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlPlayerContainer, @NonNull SVGAImageView svgaView,
      @NonNull TextView tvName, @NonNull TextView tvSub,
      @NonNull IjkTextureVideoView videoView, @NonNull ImageView vioceImage) {
    this.rootView = rootView;
    this.ivBtnFullScreen = ivBtnFullScreen;
    this.llContainer = llContainer;
    this.rlPlayerContainer = rlPlayerContainer;
    this.svgaView = svgaView;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.videoView = videoView;
    this.vioceImage = vioceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is always the item root; when attachToParent is
    // true it is added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vedio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this label, skips the constructor call, and drops into the
    // throw after the block.
    missingId: {
      id = R.id.ivBtnFullScreen;
      ImageView ivBtnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rlPlayerContainer;
      RelativeLayout rlPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerContainer == null) {
        break missingId;
      }

      id = R.id.svgaView;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById is generic, so a view with this id that is not an IjkTextureVideoView
      // throws ClassCastException here rather than the missing-view error.
      IjkTextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vioce_image;
      ImageView vioceImage = ViewBindings.findChildViewById(rootView, id);
      if (vioceImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the root cast happens last, so a
      // non-FrameLayout root throws ClassCastException at this point.
      return new ItemVedioPlayerBinding((FrameLayout) rootView, ivBtnFullScreen, llContainer,
          rlPlayerContainer, svgaView, tvName, tvSub, videoView, vioceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivBtnFullScreen through svgaView are found but tv_name is absent, id holds
    // tv_name's id. That resource name is reported, even if tv_sub or later views are also
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
