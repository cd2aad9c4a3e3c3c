/*
 * Binds the activity_load_url layout, whose root is a LinearLayout, to typed fields for a nested
 * title bar binding, a progress bar and a CommonWebView. bind looks up each child by id in order
 * and throws for the first one it cannot find. The contentLayout field holds the root itself, so
 * it and getRoot refer to the same object.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.CommonWebView;

public final class ActivityLoadUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the AllUiBaseTitlebarV2Binding built from the included base_titleBar view.
   */
  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  /**
   * Same object as rootView; both refer to the layout's root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final CommonWebView webview;

  private ActivityLoadUrlBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar myProgressBar, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.contentLayout = contentLayout;
    this.myProgressBar = myProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_load_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadUrlBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and id still names that view. If webview is absent,
    // the title bar binding and progress bar are already resolved when control leaves.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which produces the object stored in
      // the baseTitleBar field.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      // Taken by casting the root rather than by lookup, so no missing-id check applies to it; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      CommonWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up holding the same
      // view.
      return new ActivityLoadUrlBinding((LinearLayout) rootView, binding_baseTitleBar,
          contentLayout, myProgressBar, webview);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
