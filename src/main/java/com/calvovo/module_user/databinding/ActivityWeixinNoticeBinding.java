/*
 * Wraps an inflated activity_weixin_notice layout and gives typed access to its included title
 * bar, one image view, four LinearLayout rows and six text views. Callers can use either inflate
 * overload to build the view tree, or call bind on a tree they already have. Both paths end in
 * bind, which looks up every child by id once and stores the results in final fields. Each
 * reference therefore stays valid as long as that view tree does. A layout missing any listed id
 * fails at bind time rather than on first use of the field.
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

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityWeixinNoticeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the included layout's own binding rather than a raw View, so callers reach the title
   * bar's children through that binding's fields.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final ImageView imvSwitch;

  @NonNull
  public final LinearLayout llBandWeixin;

  @NonNull
  public final LinearLayout llGuanhzuWeixin;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvLiucheng;

  @NonNull
  public final TextView tvNoticedetail;

  @NonNull
  public final TextView tvNoticetitle;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvYulan;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field can be
   * null.
   */
  private ActivityWeixinNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull ImageView imvSwitch,
      @NonNull LinearLayout llBandWeixin, @NonNull LinearLayout llGuanhzuWeixin,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvLiucheng, @NonNull TextView tvNoticedetail,
      @NonNull TextView tvNoticetitle, @NonNull TextView tvWeixin, @NonNull TextView tvYulan) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.imvSwitch = imvSwitch;
    this.llBandWeixin = llBandWeixin;
    this.llGuanhzuWeixin = llGuanhzuWeixin;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.tvGuanzhu = tvGuanzhu;
    this.tvLiucheng = tvLiucheng;
    this.tvNoticedetail = tvNoticedetail;
    this.tvNoticetitle = tvNoticetitle;
    this.tvWeixin = tvWeixin;
    this.tvYulan = tvYulan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while keeping the view detached. Attaching is then done by hand, so bind always receives the
    // layout's own root and not the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_weixin_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id" for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both imv_switch and
    // tv_yulan were absent, only imv_switch would be reported, because tv_yulan is never searched.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar's own children are resolved by its binding, so checks inside the included
      // layout happen here, before any later id is looked up.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.imv_switch;
      ImageView imvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitch == null) {
        break missingId;
      }

      id = R.id.ll_bandWeixin;
      LinearLayout llBandWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llBandWeixin == null) {
        break missingId;
      }

      id = R.id.ll_guanhzuWeixin;
      LinearLayout llGuanhzuWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llGuanhzuWeixin == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_liucheng;
      TextView tvLiucheng = ViewBindings.findChildViewById(rootView, id);
      if (tvLiucheng == null) {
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

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_yulan;
      TextView tvYulan = ViewBindings.findChildViewById(rootView, id);
      if (tvYulan == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActivityWeixinNoticeBinding((LinearLayout) rootView, binding_baseTitleBar,
          imvSwitch, llBandWeixin, llGuanhzuWeixin, llLine1, llLine2, tvGuanzhu, tvLiucheng,
          tvNoticedetail, tvNoticetitle, tvWeixin, tvYulan);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null;
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
