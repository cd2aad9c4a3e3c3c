/*
 * Gives typed access to the views of the activity_notice_permissions layout: two images, three
 * text views and a list, all under a ConstraintLayout root. A caller either inflates the layout
 * through one of the inflate methods or hands an already inflated tree to bind. Both routes end in
 * bind, which looks up each child by ID and builds the object through the private constructor. The
 * fields are final, so one instance keeps pointing at the same view objects for its whole
 * lifetime.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityNoticePermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noticeIconIv;

  @NonNull
  public final ImageView noticeTopBg;

  @NonNull
  public final TextView permissionsNum;

  @NonNull
  public final RecyclerView permissionsRv;

  @NonNull
  public final TextView permissionsTip;

  @NonNull
  public final TextView recyclerTitle;

  private ActivityNoticePermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noticeIconIv, @NonNull ImageView noticeTopBg,
      @NonNull TextView permissionsNum, @NonNull RecyclerView permissionsRv,
      @NonNull TextView permissionsTip, @NonNull TextView recyclerTitle) {
    this.rootView = rootView;
    this.noticeIconIv = noticeIconIv;
    this.noticeTopBg = noticeTopBg;
    this.permissionsNum = permissionsNum;
    this.permissionsRv = permissionsRv;
    this.permissionsTip = permissionsTip;
    this.recyclerTitle = recyclerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does that instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticePermissionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's ID.
    int id;
    // Lookups run in field order, so if both permissions_rv and recycler_title are missing, the
    // exception names permissions_rv, the first one reached.
    missingId: {
      id = R.id.notice_icon_iv;
      ImageView noticeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeIconIv == null) {
        break missingId;
      }

      id = R.id.notice_top_bg;
      ImageView noticeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (noticeTopBg == null) {
        break missingId;
      }

      id = R.id.permissions_num;
      TextView permissionsNum = ViewBindings.findChildViewById(rootView, id);
      if (permissionsNum == null) {
        break missingId;
      }

      id = R.id.permissions_rv;
      RecyclerView permissionsRv = ViewBindings.findChildViewById(rootView, id);
      if (permissionsRv == null) {
        break missingId;
      }

      id = R.id.permissions_tip;
      TextView permissionsTip = ViewBindings.findChildViewById(rootView, id);
      if (permissionsTip == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      TextView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoticePermissionsBinding((ConstraintLayout) rootView, noticeIconIv,
          noticeTopBg, permissionsNum, permissionsRv, permissionsTip, recyclerTitle);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
