/*
 * Wraps the item_time_helper_system_notice layout in typed references to its views. The inflate
 * overloads inflate the layout and defer to bind. bind checks eight child ids in order, reuses the
 * cast root as llParent, and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemTimeHelperSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imNoticeImage;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout llNoticeBg;

  /**
   * Not a separate child: bind sets this to the root view, so it is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTimeHelperSystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imNoticeImage, @NonNull ImageView imageIcon,
      @NonNull LinearLayout llNoticeBg, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llText, @NonNull TextView tvMainTitle, @NonNull TextView tvNotice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imNoticeImage = imNoticeImage;
    this.imageIcon = imageIcon;
    this.llNoticeBg = llNoticeBg;
    this.llParent = llParent;
    this.llText = llText;
    this.tvMainTitle = tvMainTitle;
    this.tvNotice = tvNotice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeHelperSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeHelperSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the item view itself. The parent argument
    // still supplies layout params, and attaching happens through addView when asked.
    View root = inflater.inflate(R.layout.item_time_helper_system_notice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeHelperSystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it; falling
    // past the block's end is the only way to reach the throw below.
    missingId: {
      id = R.id.im_notice_image;
      ImageView imNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (imNoticeImage == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ll_notice_bg;
      LinearLayout llNoticeBg = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeBg == null) {
        break missingId;
      }

      // findChildViewById does not match the view it starts from, so the root is cast rather than
      // looked up. A root of any other type throws ClassCastException before the remaining lookups
      // run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTimeHelperSystemNoticeBinding((LinearLayout) rootView, imNoticeImage, imageIcon,
          llNoticeBg, llParent, llText, tvMainTitle, tvNotice, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with im_notice_image and image_icon present but ll_notice_bg absent, id still holds
    // ll_notice_bg's id, and its resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
