/*
 * Binds the footerview_remind_2system_config layout, giving typed access to the
 * remind_2_system_config RelativeLayout and the title1 text view under a LinearLayout root.
 * inflate builds the tree and calls bind, which resolves both children in order and throws
 * NullPointerException naming the first one absent. As a result, any returned binding holds both
 * views.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class FooterviewRemind2systemConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout remind2SystemConfig;

  @NonNull
  public final TextView title1;

  private FooterviewRemind2systemConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout remind2SystemConfig, @NonNull TextView title1) {
    this.rootView = rootView;
    this.remind2SystemConfig = remind2SystemConfig;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterviewRemind2systemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterviewRemind2systemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name places its underscores differently from the class name, so a search for one
    // spelling will not find the other; this line links them.
    View root = inflater.inflate(R.layout.footerview_remind_2system_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterviewRemind2systemConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked first, so if the layout lacks both views the message names
      // remind_2_system_config, not title1.
      id = R.id.remind_2_system_config;
      RelativeLayout remind2SystemConfig = ViewBindings.findChildViewById(rootView, id);
      if (remind2SystemConfig == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout.
      return new FooterviewRemind2systemConfigBinding((LinearLayout) rootView, remind2SystemConfig,
          title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
