/*
 * Gives typed access to the views of the activity_habit_main_layout resource. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up fifteen required child views by
 * ID under the RelativeLayout root and hands them to the private constructor. The instance then
 * exposes them as final fields, and the root through getRoot. If any lookup fails, bind throws
 * before the constructor runs, so a caller never receives a binding with a view missing.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.NoScrollViewPager;
import com.calvovo.library.databinding.AllLitPgMainTitlebarSimpleBinding;
import com.calvovo.module_habit.R;
import com.calvovo.ui.view.QCDrawerLayout;
import com.calvovo.widget.view.WaggleImageView;

public final class ActivityHabitMainLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot; its type comes
   * from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnEdit;

  /**
   * Typed as FrameLayout, so the view with ID drawer_layout must be a FrameLayout or the
   * assignment in bind throws ClassCastException; it is a separate lookup from qc_drawerlayout.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  /**
   * Bound as a plain View, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View habitTopRightLine;

  @NonNull
  public final LinearLayout habitTopRightLl;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final ImageView menuIv2;

  @NonNull
  public final QCDrawerLayout qcDrawerlayout;

  @NonNull
  public final WaggleImageView qcImgBg;

  /**
   * Holds a nested binding rather than a view: bind finds the view with ID rl_title2 and wraps it
   * with that class's bind method.
   */
  @NonNull
  public final AllLitPgMainTitlebarSimpleBinding rlTitle2;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null.
   */
  private ActivityHabitMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull RelativeLayout btnClose,
      @NonNull RelativeLayout btnEdit, @NonNull FrameLayout drawerLayout,
      @NonNull View habitTopRightLine, @NonNull LinearLayout habitTopRightLl,
      @NonNull ImageView imClose, @NonNull ImageView imMore, @NonNull ImageView menuIv2,
      @NonNull QCDrawerLayout qcDrawerlayout, @NonNull WaggleImageView qcImgBg,
      @NonNull AllLitPgMainTitlebarSimpleBinding rlTitle2, @NonNull RelativeLayout rlToday,
      @NonNull TextView titleText2, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.drawerLayout = drawerLayout;
    this.habitTopRightLine = habitTopRightLine;
    this.habitTopRightLl = habitTopRightLl;
    this.imClose = imClose;
    this.imMore = imMore;
    this.menuIv2 = menuIv2;
    this.qcDrawerlayout = qcDrawerlayout;
    this.qcImgBg = qcImgBg;
    this.rlTitle2 = rlTitle2;
    this.rlToday = rlToday;
    this.titleText2 = titleText2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, so parent only supplies layout
    // params here and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_habit_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHabitMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was not
    // found. Only a pass in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.base_titleBar;
      // Lookups run in this fixed order and stop at the first null. findChildViewById searches
      // below rootView, not rootView itself.
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      FrameLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.habit_top_right_line;
      View habitTopRightLine = ViewBindings.findChildViewById(rootView, id);
      if (habitTopRightLine == null) {
        break missingId;
      }

      id = R.id.habit_top_right_ll;
      LinearLayout habitTopRightLl = ViewBindings.findChildViewById(rootView, id);
      if (habitTopRightLl == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_more;
      ImageView imMore = ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.menu_iv2;
      ImageView menuIv2 = ViewBindings.findChildViewById(rootView, id);
      if (menuIv2 == null) {
        break missingId;
      }

      id = R.id.qc_drawerlayout;
      QCDrawerLayout qcDrawerlayout = ViewBindings.findChildViewById(rootView, id);
      if (qcDrawerlayout == null) {
        break missingId;
      }

      id = R.id.qc_img_bg;
      WaggleImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.rl_title2;
      View rlTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle2 == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding only after its view was found.
      AllLitPgMainTitlebarSimpleBinding binding_rlTitle2 = AllLitPgMainTitlebarSimpleBinding.bind(rlTitle2);

      id = R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose top view is another type throws
      // ClassCastException here.
      return new ActivityHabitMainLayoutBinding((RelativeLayout) rootView, baseTitleBar, btnClose,
          btnEdit, drawerLayout, habitTopRightLine, habitTopRightLl, imClose, imMore, menuIv2,
          qcDrawerlayout, qcImgBg, binding_rlTitle2, rlToday, titleText2, viewPager);
    }
    // Reached only through break. Example: if base_titleBar and btn_close resolve but btn_edit
    // does not, id is R.id.btn_edit, and the message ends with its resource name in
    // package:type/entry form, ending in id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
