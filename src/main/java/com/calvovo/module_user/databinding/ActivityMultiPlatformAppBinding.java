/*
 * Binds the two required children of the activity_multi_platform_app layout, a LinearLayout and a
 * TextView, to final fields under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind finds both children by ID and throws NullPointerException naming the first one that
 * is absent.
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

public final class ActivityMultiPlatformAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcLlWebUrl;

  @NonNull
  public final TextView tvWebUrl;

  private ActivityMultiPlatformAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcLlWebUrl, @NonNull TextView tvWebUrl) {
    this.rootView = rootView;
    this.qcLlWebUrl = qcLlWebUrl;
    this.tvWebUrl = tvWebUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPlatformAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPlatformAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached afterwards only on request; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_multi_platform_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPlatformAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that after a break it names the view not found. With
    // qc_ll_web_url present but tv_web_url absent, the message names tv_web_url.
    missingId: {
      id = R.id.qc_ll_web_url;
      LinearLayout qcLlWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (qcLlWebUrl == null) {
        break missingId;
      }

      id = R.id.tv_web_url;
      TextView tvWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMultiPlatformAppBinding((LinearLayout) rootView, qcLlWebUrl, tvWebUrl);
    }
    // The resource name, not the raw integer, goes into the message, so the failing layout entry
    // can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
