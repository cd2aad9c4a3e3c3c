/*
 * Binds popup_window_vip_sn, a LinearLayout root holding one TextView with the id tv_sign. inflate
 * inflates the layout detached, attaches it only on request, and passes it to bind. bind fails
 * with a NullPointerException naming tv_sign when that child is absent.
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

public final class PopupWindowVipSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSign;

  /**
   * Only bind constructs instances, and only after tv_sign has been found.
   */
  private PopupWindowVipSnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowVipSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowVipSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is this layout's own root; a parent, if any, only lends
    // layout params.
    View root = inflater.inflate(R.layout.popup_window_vip_sn, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowVipSnBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, tv_sign is the only id that can be reported.
    missingId: {
      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupWindowVipSnBinding((LinearLayout) rootView, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
