/*
 * Binds the activity_share_preview layout, rooted at a FrameLayout, to five typed child views plus
 * the root. inflate creates the layout, may add it to a parent, and then calls bind. bind checks
 * each id in order and throws, naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivitySharePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView qcImgPreview;

  @NonNull
  public final RecyclerView qcRvBg;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvOk;

  /**
   * Only bind calls this, with every lookup already known to be non-null.
   */
  private ActivitySharePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView qcImgPreview,
      @NonNull RecyclerView qcRvBg, @NonNull TextView qcTvCancel, @NonNull TextView qcTvOk) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.qcImgPreview = qcImgPreview;
    this.qcRvBg = qcRvBg;
    this.qcTvCancel = qcTvCancel;
    this.qcTvOk = qcTvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. With a non-null parent, its
    // LayoutParams are generated for that parent.
    View root = inflater.inflate(R.layout.activity_share_preview, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. Because the cast happens only when the binding is built, a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static ActivitySharePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the throw, leaving id on the failing view. For example, if
    // only qc_tv_ok is absent, the first four views are found and the message names qc_tv_ok.
    missingId: {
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

      id = R.id.qc_rv_bg;
      RecyclerView qcRvBg = ViewBindings.findChildViewById(rootView, id);
      if (qcRvBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      return new ActivitySharePreviewBinding((FrameLayout) rootView, baseTitleBar, qcImgPreview,
          qcRvBg, qcTvCancel, qcTvOk);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
