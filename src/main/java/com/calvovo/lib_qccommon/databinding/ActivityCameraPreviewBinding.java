/*
 * Binds the activity_camera_preview layout: a RelativeLayout root with eight required children,
 * including a TextureView, three image buttons, two text views and two linear layouts. Inflation
 * always ends in bind, which looks up the IDs from btn_cancel to tv_notice in order and throws on
 * the first one missing. A returned binding therefore never has a null field.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class ActivityCameraPreviewBinding implements ViewBinding {
  /**
   * This is the view bind received, returned by getRoot. It is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnLight;

  @NonNull
  public final ImageView btnPhotoList;

  @NonNull
  public final ImageView btnTakePic;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final TextureView mTextureView;

  @NonNull
  public final TextView tvNotice;

  private ActivityCameraPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnLight, @NonNull ImageView btnPhotoList,
      @NonNull ImageView btnTakePic, @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyTop,
      @NonNull TextureView mTextureView, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLight = btnLight;
    this.btnPhotoList = btnPhotoList;
    this.btnTakePic = btnTakePic;
    this.lyBottom = lyBottom;
    this.lyTop = lyTop;
    this.mTextureView = mTextureView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument overload, with no parent and no attachment.
   */
  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the root is attached only by the explicit addView, and
    // only when the caller asks.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    // If parent is null while attachToParent is true, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the ID of the first missing view is reported.
    int id;
    // A break skips the return and jumps to the throw below, carrying whichever ID was assigned
    // last.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_light;
      ImageView btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_photo_list;
      ImageView btnPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoList == null) {
        break missingId;
      }

      id = R.id.btn_take_pic;
      ImageView btnTakePic = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePic == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      // The generic lookup casts to the local variable's type. A view with this ID that is not a
      // TextureView therefore throws ClassCastException instead of giving null.
      TextureView mTextureView = ViewBindings.findChildViewById(rootView, id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. btnLight, btnPhotoList and
      // btnTakePic are all ImageView, so the compiler would not catch those three being swapped.
      return new ActivityCameraPreviewBinding((RelativeLayout) rootView, btnCancel, btnLight,
          btnPhotoList, btnTakePic, lyBottom, lyTop, mTextureView, tvNotice);
    }
    // Runs only after a break, when id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
