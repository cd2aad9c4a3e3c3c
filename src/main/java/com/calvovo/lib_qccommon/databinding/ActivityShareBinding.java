/*
 * Binds the activity_share layout, rooted at a FrameLayout, to eight typed child views plus the
 * root. The inflate overloads inflate the layout without attaching it, optionally add the root to
 * a parent, and delegate to bind. bind looks up each required child id in a fixed order. It either
 * constructs the binding or throws, naming the first id that was not found.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activityShareGridview;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout llShareContainor;

  @NonNull
  public final RelativeLayout rlTitleContainor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareShowimage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, because only bind constructs it, after every lookup has returned non-null.
   */
  private ActivityShareBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activityShareGridview, @NonNull LinearLayout baseTitleBar,
      @NonNull Button btnClose, @NonNull LinearLayout llShareContainor,
      @NonNull RelativeLayout rlTitleContainor, @NonNull ScrollView scrollView,
      @NonNull ImageView shareShowimage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityShareGridview = activityShareGridview;
    this.baseTitleBar = baseTitleBar;
    this.btnClose = btnClose;
    this.llShareContainor = llShareContainor;
    this.rlTitleContainor = rlTitleContainor;
    this.scrollView = scrollView;
    this.shareShowimage = shareShowimage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not turned into LayoutParams until it is
   * added to a container.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself. Any attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose children include all eight ids. The cast runs only after
   * every lookup has succeeded, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed.
    int id;
    // A null result breaks out of this block and skips the return. For example, a missing
    // btn_close leaves id as R.id.btn_close after activity_share_gridview and base_titleBar were
    // found.
    missingId: {
      id = R.id.activity_share_gridview;
      RecyclerView activityShareGridview = ViewBindings.findChildViewById(rootView, id);
      if (activityShareGridview == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_share_containor;
      LinearLayout llShareContainor = ViewBindings.findChildViewById(rootView, id);
      if (llShareContainor == null) {
        break missingId;
      }

      id = R.id.rl_title_containor;
      RelativeLayout rlTitleContainor = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_showimage;
      ImageView shareShowimage = ViewBindings.findChildViewById(rootView, id);
      if (shareShowimage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShareBinding((FrameLayout) rootView, activityShareGridview, baseTitleBar,
          btnClose, llShareContainor, rlTitleContainor, scrollView, shareShowimage, tvTitle);
    }
    // Turns the failed id into its resource name for the exception message. This is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
