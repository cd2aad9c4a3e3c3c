/*
 * Binds the footerview_remind layout, whose single required child is the start_weixin_btn text
 * view under a LinearLayout root. inflate creates the tree and optionally attaches it. bind then
 * finds the child and either returns the binding or throws NullPointerException with the child's
 * resource name.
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

public final class FooterviewRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startWeixinBtn;

  private FooterviewRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startWeixinBtn) {
    this.rootView = rootView;
    this.startWeixinBtn = startWeixinBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterviewRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterviewRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footerview_remind, parent, false);
    // Attaching after inflation keeps the returned root as the footer itself. A null parent with
    // attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterviewRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start_weixin_btn;
      TextView startWeixinBtn = ViewBindings.findChildViewById(rootView, id);
      if (startWeixinBtn == null) {
        break missingId;
      }

      return new FooterviewRemindBinding((LinearLayout) rootView, startWeixinBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
