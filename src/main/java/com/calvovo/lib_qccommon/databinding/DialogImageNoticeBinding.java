/*
 * Binds the dialog_image_notice layout, a LinearLayout root with two images and four text views,
 * to final fields. Both inflate overloads end in bind, which finds the six children in order and
 * throws on the first missing one, naming its id. A returned binding therefore holds no null view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * A view binding class for the root view layout of {@code R.layout.dialog_image_notice}.
 */
public final class DialogImageNoticeBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the layout, returned by getRoot; bind casts to this type, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClosedialog;

  @NonNull
  public final ImageView imTitleImage;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private DialogImageNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClosedialog, @NonNull ImageView imTitleImage,
      @NonNull TextView tvBottom, @NonNull TextView tvConfirm, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imClosedialog = imClosedialog;
    this.imTitleImage = imTitleImage;
    this.tvBottom = tvBottom;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static DialogImageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can shape the LayoutParams, and it is told not to attach,
   * so it returns the layout root that bind needs. Any requested attach happens afterwards through
   * addView on parent.
   */
  @NonNull
  public static DialogImageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported, for example im_closedialog ahead of tv_title.
    missingId: {
      id = R.id.im_closedialog;
      ImageView imClosedialog = ViewBindings.findChildViewById(rootView, id);
      if (imClosedialog == null) {
        break missingId;
      }

      id = R.id.im_titleImage;
      ImageView imTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (imTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogImageNoticeBinding((LinearLayout) rootView, imClosedialog, imTitleImage,
          tvBottom, tvConfirm, tvDetail, tvTitle);
    }
    // Reached by break alone; id names the failed lookup, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
