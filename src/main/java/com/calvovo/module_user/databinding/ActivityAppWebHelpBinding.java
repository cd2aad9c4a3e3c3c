/*
 * Binds the activity_app_web_help layout: a LinearLayout root holding a nested title bar binding,
 * an action button, a progress bar and a CommonWebView. bind resolves the views in order and
 * builds the holder only when all are present; otherwise it throws, naming the first missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.databinding.AllUiBaseTitlebarV2Binding;
import com.calvovo.lib_qccommon.widget.CommonWebView;
import com.calvovo.module_user.R;

public final class ActivityAppWebHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a nested binding, built from the included title bar view by
   * AllUiBaseTitlebarV2Binding.bind.
   */
  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final Button btnAction;

  /**
   * Refers to the same object as the root; bind assigns it from rootView with no lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final CommonWebView webview;

  private ActivityAppWebHelpBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull Button btnAction,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar myProgressBar,
      @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.btnAction = btnAction;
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
  public static ActivityAppWebHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWebHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_web_help, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWebHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so the nested binding exists before
      // btn_action and the later views are looked up.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // No id check is needed because the root itself is the content layout; if the root is not a
      // LinearLayout, this cast throws.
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

      return new ActivityAppWebHelpBinding((LinearLayout) rootView, binding_baseTitleBar,
          btnAction, contentLayout, myProgressBar, webview);
    }
    // The exception names whichever id was last assigned, for example id/myProgressBar when the
    // title bar and button exist but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
