/*
 * Gives typed access to the four required child views of the activity_image_preview layout and to
 * its FrameLayout root. The inflate overloads create the view tree and pass it to bind, which
 * looks up the children in order and either constructs the binding or throws for the first id it
 * cannot find.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView qcImgPreview;

  @NonNull
  public final TextView qcTvOk;

  private ActivityImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull ImageView qcImgPreview, @NonNull TextView qcTvOk) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.qcImgPreview = qcImgPreview;
    this.qcTvOk = qcTvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // during inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching; a null result jumps past the return to the
    // throw. If only qc_tv_ok is absent, the three earlier lookups succeed and the message names
    // qc_tv_ok.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.qc_img_preview;
      ImageView qcImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPreview == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityImagePreviewBinding((FrameLayout) rootView, backButton, baseTitleBar,
          qcImgPreview, qcTvOk);
    }
    // The exception thrown is a NullPointerException whose message carries the resource name of
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
