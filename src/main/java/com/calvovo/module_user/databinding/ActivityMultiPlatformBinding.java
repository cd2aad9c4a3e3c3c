/*
 * Binds the eight required children of the activity_multi_platform layout to final fields under a
 * LinearLayout root. These are four LinearLayouts and four TextViews. inflate builds the tree and
 * hands it to bind, which checks the children one by one in declaration order. The first absent
 * child ends the check with a NullPointerException naming it. Otherwise the private constructor
 * stores all of them. It shares the IDs qc_ll_web_url and tv_web_url with the multi-platform-app
 * binding, but looks them up only inside this layout's own tree.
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

import com.calvovo.module_user.R;

public final class ActivityMultiPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWechatSet;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout qcLlUrl;

  /**
   * Same ID as the field of the same name in ActivityMultiPlatformAppBinding; the view found here
   * belongs to this layout's tree only.
   */
  @NonNull
  public final LinearLayout qcLlWebUrl;

  @NonNull
  public final TextView qcTvWechatName;

  @NonNull
  public final TextView tvPcUrl;

  @NonNull
  public final TextView tvWebUrl;

  @NonNull
  public final TextView tvWechatSet;

  private ActivityMultiPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWechatSet, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout qcLlUrl, @NonNull LinearLayout qcLlWebUrl,
      @NonNull TextView qcTvWechatName, @NonNull TextView tvPcUrl, @NonNull TextView tvWebUrl,
      @NonNull TextView tvWechatSet) {
    this.rootView = rootView;
    this.llWechatSet = llWechatSet;
    this.llWeixin = llWeixin;
    this.qcLlUrl = qcLlUrl;
    this.qcLlWebUrl = qcLlWebUrl;
    this.qcTvWechatName = qcTvWechatName;
    this.tvPcUrl = tvPcUrl;
    this.tvWebUrl = tvWebUrl;
    this.tvWechatSet = tvWechatSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_multi_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, so if several views are missing, only the earliest one in
    // this sequence is reported. For example, with both ll_weixin and tv_pc_url absent, the error
    // names ll_weixin.
    missingId: {
      id = R.id.ll_wechat_set;
      LinearLayout llWechatSet = ViewBindings.findChildViewById(rootView, id);
      if (llWechatSet == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.qc_ll_url;
      LinearLayout qcLlUrl = ViewBindings.findChildViewById(rootView, id);
      if (qcLlUrl == null) {
        break missingId;
      }

      id = R.id.qc_ll_web_url;
      LinearLayout qcLlWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (qcLlWebUrl == null) {
        break missingId;
      }

      id = R.id.qc_tv_wechat_name;
      TextView qcTvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWechatName == null) {
        break missingId;
      }

      id = R.id.tv_pc_url;
      TextView tvPcUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPcUrl == null) {
        break missingId;
      }

      id = R.id.tv_web_url;
      TextView tvWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebUrl == null) {
        break missingId;
      }

      id = R.id.tv_wechat_set;
      TextView tvWechatSet = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSet == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityMultiPlatformBinding((LinearLayout) rootView, llWechatSet, llWeixin,
          qcLlUrl, qcLlWebUrl, qcTvWechatName, tvPcUrl, tvWebUrl, tvWechatSet);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
