/*
 * Binds the home app footer layout: a LinearLayout root with one text view, tvAppManager. Either
 * inflate overload inflates the layout and calls bind. bind looks up that single view and throws
 * an exception naming it if it is absent.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class FooterviewHomeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppManager;

  private FooterviewHomeAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppManager) {
    this.rootView = rootView;
    this.tvAppManager = tvAppManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterviewHomeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout params come from the parent, then attaches explicitly
   * through addView if requested.
   */
  @NonNull
  public static FooterviewHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footerview_home_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is only one failure case: when tv_app_manager is missing, id equals
   * R.id.tv_app_manager and the exception names it.
   */
  @NonNull
  public static FooterviewHomeAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_app_manager;
      TextView tvAppManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAppManager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FooterviewHomeAppBinding((LinearLayout) rootView, tvAppManager);
    }
    // getResourceName converts the failed ID into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
