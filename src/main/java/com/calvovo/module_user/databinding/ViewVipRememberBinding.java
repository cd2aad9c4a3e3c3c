/*
 * Wraps the view_vip_remember layout, a LinearLayout with a SlidingTabLayout, a purchase-tips
 * TextView, a plain View used as a split line, and a ViewPager2. Callers get an instance only
 * through inflate or bind. bind checks the four ids in declaration order before calling the
 * private constructor. A returned binding therefore holds four non-null views that stay fixed for
 * its lifetime, and getRoot hands back the LinearLayout for adding to a container.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.module_user.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ViewVipRememberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout editorStickersTabSl;

  @NonNull
  public final TextView tvTipsPurchase;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying this id.
   */
  @NonNull
  public final View vipSplitLine;

  @NonNull
  public final ViewPager2 vpVipview;

  private ViewVipRememberBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout editorStickersTabSl, @NonNull TextView tvTipsPurchase,
      @NonNull View vipSplitLine, @NonNull ViewPager2 vpVipview) {
    this.rootView = rootView;
    this.editorStickersTabSl = editorStickersTabSl;
    this.tvTipsPurchase = tvTipsPurchase;
    this.vipSplitLine = vipSplitLine;
    this.vpVipview = vpVipview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipRememberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipRememberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, must reach bind, which is why attachToRoot stays false even
    // when the caller asked to attach.
    View root = inflater.inflate(R.layout.view_vip_remember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipRememberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editor_stickers_tab_sl;
      SlidingTabLayout editorStickersTabSl = ViewBindings.findChildViewById(rootView, id);
      if (editorStickersTabSl == null) {
        break missingId;
      }

      id = R.id.tv_tips_purchase;
      TextView tvTipsPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPurchase == null) {
        break missingId;
      }

      id = R.id.vip_split_line;
      View vipSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vipSplitLine == null) {
        break missingId;
      }

      id = R.id.vp_vipview;
      ViewPager2 vpVipview = ViewBindings.findChildViewById(rootView, id);
      if (vpVipview == null) {
        break missingId;
      }

      return new ViewVipRememberBinding((LinearLayout) rootView, editorStickersTabSl,
          tvTipsPurchase, vipSplitLine, vpVipview);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
