/*
 * Binds a RelativeLayout root holding a LinearLayout and two TextViews to typed fields, with the
 * root also exposed as relative. rootView and relative refer to the same view. inflate inflates
 * the layout and delegates to bind. bind looks up ll_thirdLogin, login_qq and login_weixin in that
 * order and stops at the first one that is absent, throwing NullPointerException with its resource
 * name.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class CustomThreedLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginWeixin;

  @NonNull
  public final RelativeLayout relative;

  private CustomThreedLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llThirdLogin, @NonNull TextView loginQq, @NonNull TextView loginWeixin,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.llThirdLogin = llThirdLogin;
    this.loginQq = loginQq;
    this.loginWeixin = loginWeixin;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomThreedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomThreedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_threed_login, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomThreedLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order decides the error: if both login_qq and login_weixin are missing, only login_qq
      // is named, because the block is left at the first null.
      id = R.id.ll_thirdLogin;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.login_qq;
      TextView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      TextView loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      // Here the root cast comes last, so a non-RelativeLayout root throws ClassCastException only
      // once all three children exist, and a missing child is reported before a wrong root type.
      RelativeLayout relative = (RelativeLayout) rootView;

      return new CustomThreedLoginBinding((RelativeLayout) rootView, llThirdLogin, loginQq,
          loginWeixin, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
