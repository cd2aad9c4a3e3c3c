/*
 * Wraps the clear-info layout in typed references: a nested title bar binding and three TextViews
 * under a LinearLayout root. Both inflate overloads end in bind, which resolves the views in a
 * fixed order. It either returns a complete binding or throws, naming the first absent id. The
 * instance only hands out what bind found and keeps no other state.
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

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.module_user.R;

public final class ActivityClearInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the title bar subtree rather than the view itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final TextView logoutSubtitleTv;

  @NonNull
  public final TextView logoutTitleTv;

  @NonNull
  public final TextView qcTvClear;

  private ActivityClearInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull TextView logoutSubtitleTv,
      @NonNull TextView logoutTitleTv, @NonNull TextView qcTvClear) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.logoutSubtitleTv = logoutSubtitleTv;
    this.logoutTitleTv = logoutTitleTv;
    this.qcTvClear = qcTvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clear_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar view is bound on its own before the TextViews are looked up, so this binding
      // step runs even if a later lookup fails.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.logout_subtitle_tv;
      TextView logoutSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutSubtitleTv == null) {
        break missingId;
      }

      id = R.id.logout_title_tv;
      TextView logoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitleTv == null) {
        break missingId;
      }

      id = R.id.qc_tv_clear;
      TextView qcTvClear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvClear == null) {
        break missingId;
      }

      return new ActivityClearInfoBinding((LinearLayout) rootView, binding_baseTitleBar,
          logoutSubtitleTv, logoutTitleTv, qcTvClear);
    }
    // Reached only through break, with id holding the last id tried. For example, if
    // logout_title_tv is absent, the message names that id even though the earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
