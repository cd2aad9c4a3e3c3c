/*
 * Gives typed access to the playback controls of layout_player_progress: two ImageViews, a SeekBar
 * and two TextViews. There is no detached inflate. The layout is inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root, so the controls live
 * directly inside the caller's container.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutPlayerProgressBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayTime;

  private LayoutPlayerProgressBinding(@NonNull View rootView, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPlayState, @NonNull SeekBar seekbar, @NonNull TextView tvDuration,
      @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.ivFullscreen = ivFullscreen;
    this.ivPlayState = ivPlayState;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory. The explicit check fails fast with a named NullPointerException before
   * any inflation.
   */
  @NonNull
  public static LayoutPlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. bind
    // therefore receives parent and searches its children, not a separate inflated view.
    inflater.inflate(R.layout.layout_player_progress, parent);
    return bind(parent);
  }

  /**
   * When called directly, rootView must be the container that received this layout's views. If any
   * of the five controls is absent, bind throws.
   */
  @NonNull
  public static LayoutPlayerProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      return new LayoutPlayerProgressBinding(rootView, ivFullscreen, ivPlayState, seekbar,
          tvDuration, tvPlayTime);
    }
    // id holds the first control whose lookup returned null, in the order fullscreen, play state,
    // seekbar, duration, play time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
