/*
 * Wraps the inflated activity_vip_player layout: a FrameLayout root with eight required descendant
 * views, plus the root itself exposed again as drawerLayout. inflate builds the tree and passes
 * its root to bind, which resolves the ids in field order and throws naming the first one absent.
 * ViewPager comes from AndroidX and SlidingTabLayout from the flyco tab library. A view of another
 * class under one of these ids fails with ClassCastException at assignment rather than with a
 * missing-view error.
 */
package com.calvovo.module_user.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.calvovo.module_user.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityVipPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clVipVideoBottomContainer;

  /**
   * Same object as rootView, exposed as a public FrameLayout field alongside getRoot.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final LinearLayout llVipVideoButtonContainer;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView openVipTv;

  @NonNull
  public final RecyclerView rvVipPayItems;

  @NonNull
  public final SlidingTabLayout tabSlidingVipItems;

  @NonNull
  public final TextView tvBtnTry;

  private ActivityVipPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clVipVideoBottomContainer, @NonNull FrameLayout drawerLayout,
      @NonNull ImageView imClose, @NonNull LinearLayout llVipVideoButtonContainer,
      @NonNull ViewPager mViewPager, @NonNull TextView openVipTv,
      @NonNull RecyclerView rvVipPayItems, @NonNull SlidingTabLayout tabSlidingVipItems,
      @NonNull TextView tvBtnTry) {
    this.rootView = rootView;
    this.clVipVideoBottomContainer = clVipVideoBottomContainer;
    this.drawerLayout = drawerLayout;
    this.imClose = imClose;
    this.llVipVideoButtonContainer = llVipVideoButtonContainer;
    this.mViewPager = mViewPager;
    this.openVipTv = openVipTv;
    this.rvVipPayItems = rvVipPayItems;
    this.tabSlidingVipItems = tabSlidingVipItems;
    this.tvBtnTry = tvBtnTry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind sees the layout's own
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first lookup that returns null breaks out with id naming it. For example, with im_close
    // absent, the message names im_close and the six later ids are never looked up.
    missingId: {
      id = R.id.clVipVideoBottomContainer;
      LinearLayout clVipVideoBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVipVideoBottomContainer == null) {
        break missingId;
      }

      // drawerLayout is the root itself, so it needs no lookup and cannot be missing; id keeps its
      // previous value, and no break follows until the next id is set.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.llVipVideoButtonContainer;
      LinearLayout llVipVideoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipVideoButtonContainer == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.open_vip_tv;
      TextView openVipTv = ViewBindings.findChildViewById(rootView, id);
      if (openVipTv == null) {
        break missingId;
      }

      id = R.id.rvVipPayItems;
      RecyclerView rvVipPayItems = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPayItems == null) {
        break missingId;
      }

      id = R.id.tabSlidingVipItems;
      SlidingTabLayout tabSlidingVipItems = ViewBindings.findChildViewById(rootView, id);
      if (tabSlidingVipItems == null) {
        break missingId;
      }

      id = R.id.tv_btn_try;
      TextView tvBtnTry = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTry == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as drawerLayout, so both fields refer to
      // one view.
      return new ActivityVipPlayerBinding((FrameLayout) rootView, clVipVideoBottomContainer,
          drawerLayout, imClose, llVipVideoButtonContainer, mViewPager, openVipTv, rvVipPayItems,
          tabSlidingVipItems, tvBtnTry);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
