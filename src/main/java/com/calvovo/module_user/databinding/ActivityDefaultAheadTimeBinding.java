/*
 * Binds the activity_default_ahead_time layout, whose root is a LinearLayout, to a title bar
 * binding plus eight typed child views, including a NestedScrollView and a RecyclerView. inflate
 * creates the tree detached and then, if asked, adds it to the parent before handing it to bind.
 * bind checks each child id in order, and either returns a fully populated binding or throws
 * naming the first id that is absent. Fields are final and set only in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityDefaultAheadTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ImageView imvSwitch;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final NestedScrollView nsvMenu;

  @NonNull
  public final LinearLayout rlSettingDaily;

  @NonNull
  public final RecyclerView rvAheadtime;

  @NonNull
  public final TextView tvNoticeDetail;

  /**
   * Bound to tv_noticedetail, an id separate from tv_notice_detail, which backs tvNoticeDetail.
   * bind requires both, so the layout must contain both ids.
   */
  @NonNull
  public final TextView tvNoticedetail;

  @NonNull
  public final TextView tvNoticetitle;

  /**
   * Private constructor: bind is the only caller, and it passes only references it has already
   * found.
   */
  private ActivityDefaultAheadTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull ImageView imvSwitch,
      @NonNull LinearLayout llEdit, @NonNull NestedScrollView nsvMenu,
      @NonNull LinearLayout rlSettingDaily, @NonNull RecyclerView rvAheadtime,
      @NonNull TextView tvNoticeDetail, @NonNull TextView tvNoticedetail,
      @NonNull TextView tvNoticetitle) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.imvSwitch = imvSwitch;
    this.llEdit = llEdit;
    this.nsvMenu = nsvMenu;
    this.rlSettingDaily = rlSettingDaily;
    this.rvAheadtime = rvAheadtime;
    this.tvNoticeDetail = tvNoticeDetail;
    this.tvNoticedetail = tvNoticedetail;
    this.tvNoticetitle = tvNoticetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultAheadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this overload can never reach the
    // addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultAheadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, and the
    // cast in bind expects the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_default_ahead_time, parent, false);
    // parent is @Nullable but is used here without a check, so a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultAheadTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The label lets any failed lookup jump straight to the error path with the current id,
    // skipping the rest of the lookups and the constructor.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.imv_switch;
      ImageView imvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitch == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.nsv_menu;
      NestedScrollView nsvMenu = ViewBindings.findChildViewById(rootView, id);
      if (nsvMenu == null) {
        break missingId;
      }

      id = R.id.rl_setting_daily;
      LinearLayout rlSettingDaily = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingDaily == null) {
        break missingId;
      }

      id = R.id.rv_aheadtime;
      RecyclerView rvAheadtime = ViewBindings.findChildViewById(rootView, id);
      if (rvAheadtime == null) {
        break missingId;
      }

      // Looked up before tv_noticedetail, so if both are absent, the message names
      // tv_notice_detail.
      id = R.id.tv_notice_detail;
      TextView tvNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetail == null) {
        break missingId;
      }

      id = R.id.tv_noticedetail;
      TextView tvNoticedetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticedetail == null) {
        break missingId;
      }

      id = R.id.tv_noticetitle;
      TextView tvNoticetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticetitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups, title bar included, found a view. The root must be a
      // LinearLayout, or the cast throws.
      return new ActivityDefaultAheadTimeBinding((LinearLayout) rootView, binding_baseTitleBar,
          imvSwitch, llEdit, nsvMenu, rlSettingDaily, rvAheadtime, tvNoticeDetail, tvNoticedetail,
          tvNoticetitle);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
