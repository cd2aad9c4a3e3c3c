/*
 * Binds the new countdown item layout, rooted at a FrameLayout, to one ImageView and six
 * TextViews. The inflate overloads create the tree and defer to bind. bind resolves seven children
 * in order and throws, naming the first missing id, if any is absent. Several field names match
 * those of the older count down binding, but these ids are resolved inside this layout. This
 * layout adds qc_tv_count_flag and qc_tv_name and has no qc_tv_finish.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemCountdownNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView qcImgIcon;

  @NonNull
  public final TextView qcTvCountFlag;

  @NonNull
  public final TextView qcTvDay;

  @NonNull
  public final TextView qcTvName;

  @NonNull
  public final TextView qcTvRemainDay;

  @NonNull
  public final TextView qcTvSubtitle;

  @NonNull
  public final TextView qcTvTitle;

  private ItemCountdownNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView qcImgIcon,
      @NonNull TextView qcTvCountFlag, @NonNull TextView qcTvDay, @NonNull TextView qcTvName,
      @NonNull TextView qcTvRemainDay, @NonNull TextView qcTvSubtitle, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImgIcon = qcImgIcon;
    this.qcTvCountFlag = qcTvCountFlag;
    this.qcTvDay = qcTvDay;
    this.qcTvName = qcTvName;
    this.qcTvRemainDay = qcTvRemainDay;
    this.qcTvSubtitle = qcTvSubtitle;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_countdown_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run qc_img_icon, qc_tv_count_flag, qc_tv_day, qc_tv_name, qc_tv_remain_day,
    // qc_tv_subtitle, qc_tv_title; if qc_tv_name and qc_tv_title are both missing, only qc_tv_name
    // is reported.
    missingId: {
      id = R.id.qc_img_icon;
      ImageView qcImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (qcImgIcon == null) {
        break missingId;
      }

      id = R.id.qc_tv_count_flag;
      TextView qcTvCountFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCountFlag == null) {
        break missingId;
      }

      id = R.id.qc_tv_day;
      TextView qcTvDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_name;
      TextView qcTvName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvName == null) {
        break missingId;
      }

      id = R.id.qc_tv_remain_day;
      TextView qcTvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvRemainDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_subtitle;
      TextView qcTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemCountdownNewBinding((FrameLayout) rootView, qcImgIcon, qcTvCountFlag, qcTvDay,
          qcTvName, qcTvRemainDay, qcTvSubtitle, qcTvTitle);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
