/*
 * Inflates dialog_base_notice, a LinearLayout tree, and binds seven children: two image views, a
 * ScrollView and four text views. Every path to an instance goes through bind, which requires all
 * seven ids under the root, checked in a fixed order, before it calls the private constructor. No
 * public field is ever null on a returned binding. The one-argument inflate yields a detached tree
 * with no parent layout params.
 */
package com.calvovo.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.R;

public final class DialogBaseNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClosedialog;

  @NonNull
  public final ImageView imTitleImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private DialogBaseNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClosedialog, @NonNull ImageView imTitleImage,
      @NonNull ScrollView scrollView, @NonNull TextView tvBottom, @NonNull TextView tvConfirm,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imClosedialog = imClosedialog;
    this.imTitleImage = imTitleImage;
    this.scrollView = scrollView;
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

  @NonNull
  public static DialogBaseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The attach flag is handled by
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_base_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is im_closedialog, im_titleImage, scrollView, tv_bottom, tv_confirm,
      // tv_detail, tv_title. If tv_bottom and tv_title were both missing, only tv_bottom would be
      // reported, because the search stops at the first null.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root is cast only after all seven lookups. A root that is not a LinearLayout, with
      // every child present, throws ClassCastException rather than the missing-view error.
      return new DialogBaseNoticeBinding((LinearLayout) rootView, imClosedialog, imTitleImage,
          scrollView, tvBottom, tvConfirm, tvDetail, tvTitle);
    }
    // getResourceName produces the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
