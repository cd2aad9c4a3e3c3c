/*
 * Wraps the item_time_helper_schedule_new layout in typed references to its views. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up twelve required children
 * by id in a fixed order and takes the root itself as llParent. It calls the private constructor
 * only once every lookup has succeeded. The first missing id stops the search and is reported by
 * resource name in a NullPointerException, so a returned binding never holds a null view.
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

public final class ItemTimeHelperScheduleNewBinding implements ViewBinding {
  /**
   * Same object as llParent: bind casts the one root view and passes it to both, so getRoot() and
   * llParent can be used interchangeably.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout llEditButton;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFinishedNum;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMoveToday;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one; each argument has already passed bind's null
   * check or is the cast root.
   */
  private ItemTimeHelperScheduleNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull LinearLayout llEditButton,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFinishedNum,
      @NonNull LinearLayout llList, @NonNull LinearLayout llParent, @NonNull TextView tvCancel,
      @NonNull TextView tvEdit, @NonNull TextView tvFinish, @NonNull TextView tvMainTitle,
      @NonNull TextView tvMoveToday, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.llEditButton = llEditButton;
    this.llEmpty = llEmpty;
    this.llFinishedNum = llFinishedNum;
    this.llList = llList;
    this.llParent = llParent;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvMainTitle = tvMainTitle;
    this.tvMoveToday = tvMoveToday;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeHelperScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeHelperScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left false here and done by addView below, so root stays the inflated view
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_time_helper_schedule_new, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeHelperScheduleNewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that
    // failed.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ll_edit_button;
      LinearLayout llEditButton = ViewBindings.findChildViewById(rootView, id);
      if (llEditButton == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_finished_num;
      LinearLayout llFinishedNum = ViewBindings.findChildViewById(rootView, id);
      if (llFinishedNum == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // The root carries the llParent id, and findChildViewById searches only below the view it is
      // given, so the root is taken by a cast instead. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_move_today;
      TextView tvMoveToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToday == null) {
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

      return new ItemTimeHelperScheduleNewBinding((LinearLayout) rootView, imageIcon, llEditButton,
          llEmpty, llFinishedNum, llList, llParent, tvCancel, tvEdit, tvFinish, tvMainTitle,
          tvMoveToday, tvTime, tvTitle);
    }
    // Example: if image_icon through tv_cancel are found but tv_edit is absent, id is left at
    // tv_edit's id. The message then ends with that full resource name, even if later views such
    // as tv_title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
