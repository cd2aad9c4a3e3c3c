/*
 * Holds typed references to the seven views of the activity_app_stability layout, under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves every id before it
 * builds the holder, so a returned instance never carries a null view.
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

public final class ActivityAppStabilityBinding implements ViewBinding {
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

  @NonNull
  public final View revcycleLine;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ActivityAppStabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noticeIconIv, @NonNull ImageView noticeTopBg,
      @NonNull TextView permissionsNum, @NonNull RecyclerView permissionsRv,
      @NonNull TextView permissionsTip, @NonNull TextView recyclerTitle,
      @NonNull View revcycleLine) {
    this.rootView = rootView;
    this.noticeIconIv = noticeIconIv;
    this.noticeTopBg = noticeTopBg;
    this.permissionsNum = permissionsNum;
    this.permissionsRv = permissionsRv;
    this.permissionsTip = permissionsTip;
    this.recyclerTitle = recyclerTitle;
    this.revcycleLine = revcycleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can still build layout params for the
    // parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_app_stability, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppStabilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, with notice_icon_iv found and notice_top_bg absent, the block exits at the second
    // step and the later lookups never run.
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

      id = R.id.revcycle_line;
      View revcycleLine = ViewBindings.findChildViewById(rootView, id);
      if (revcycleLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityAppStabilityBinding((ConstraintLayout) rootView, noticeIconIv,
          noticeTopBg, permissionsNum, permissionsRv, permissionsTip, recyclerTitle,
          revcycleLine);
    }
    // getResourceName maps the int id back to a name of the form package:id/notice_top_bg, which
    // the NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
