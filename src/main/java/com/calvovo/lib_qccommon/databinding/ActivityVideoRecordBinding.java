/*
 * Binds the views of the activity_video_record layout, whose root is a RelativeLayout, to typed
 * fields. These include a CameraSurfaceView and a CircleButtonView from the videorecord package,
 * several ImageView and TextView controls, and two LinearLayouts. Both inflate methods create the
 * layout and hand its root to bind. bind looks each id up in a fixed order and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first
 * missing id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

import tv.danmaku.ijk.media.player.videorecord.CameraSurfaceView;
import tv.danmaku.ijk.media.player.videorecord.CircleButtonView;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the title bar includes in the other bindings, base_titleBar is held here as a plain
   * LinearLayout with no nested binding, so its children must be found through it directly.
   */
  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView btnReRecord;

  @NonNull
  public final ImageView btnVideoFlip;

  @NonNull
  public final LinearLayout lyFinishBtns;

  @NonNull
  public final CameraSurfaceView mCameraSurfaceView;

  @NonNull
  public final CircleButtonView mCircleButtonView;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so only bind creates instances. Several parameters share the ImageView or TextView
   * type, so their positions must stay in step with the call in bind.
   */
  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView btnClose, @NonNull TextView btnFinish,
      @NonNull ImageView btnFlash, @NonNull ImageView btnPlay, @NonNull TextView btnReRecord,
      @NonNull ImageView btnVideoFlip, @NonNull LinearLayout lyFinishBtns,
      @NonNull CameraSurfaceView mCameraSurfaceView, @NonNull CircleButtonView mCircleButtonView,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.btnFlash = btnFlash;
    this.btnPlay = btnPlay;
    this.btnReRecord = btnReRecord;
    this.btnVideoFlip = btnVideoFlip;
    this.lyFinishBtns = lyFinishBtns;
    this.mCameraSurfaceView = mCameraSurfaceView;
    this.mCircleButtonView = mCircleButtonView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding separately keeps the result equal to the layout
    // root, which bind casts to RelativeLayout. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id still set to the view not found. For example, with
    // btn_close and btn_finish present but btn_flash absent, the message names btn_flash.
    missingId: {
      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_re_record;
      TextView btnReRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnReRecord == null) {
        break missingId;
      }

      id = R.id.btn_video_flip;
      ImageView btnVideoFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoFlip == null) {
        break missingId;
      }

      id = R.id.ly_finish_btns;
      LinearLayout lyFinishBtns = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishBtns == null) {
        break missingId;
      }

      // The found view is cast to CameraSurfaceView through the local variable's type, so a
      // different class under this id raises ClassCastException, not the missing-id error.
      id = R.id.mCameraSurfaceView;
      CameraSurfaceView mCameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mCameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.mCircleButtonView;
      CircleButtonView mCircleButtonView = ViewBindings.findChildViewById(rootView, id);
      if (mCircleButtonView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups have succeeded.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, baseTitleBar, btnClose,
          btnFinish, btnFlash, btnPlay, btnReRecord, btnVideoFlip, lyFinishBtns,
          mCameraSurfaceView, mCircleButtonView, tvHint);
    }
    // The numeric id is resolved to its resource name so the message identifies the view; this is
    // the only way bind ends without returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
