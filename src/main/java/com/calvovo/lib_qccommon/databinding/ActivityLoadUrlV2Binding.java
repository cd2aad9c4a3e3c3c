/*
 * Maps the activity_load_url_v2 layout onto typed fields: a back button, a title bar with its
 * text, a progress bar and a CommonWebView, all under a RelativeLayout root. Callers inflate
 * through one of the inflate overloads, or pass an existing root to bind. bind resolves six
 * children by id in a fixed order and throws for the first one that is absent. contentLayout is
 * the root view itself, so it and getRoot return the same object.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.CommonWebView;

public final class ActivityLoadUrlV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  /**
   * Holds the same RelativeLayout as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonWebView webview;

  private ActivityLoadUrlV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar myProgressBar,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText,
      @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.contentLayout = contentLayout;
    this.myProgressBar = myProgressBar;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadUrlV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadUrlV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it below, and throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_load_url_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadUrlV2Binding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each search so that, after a break, the throw below can name it.
    // Example: when base_titleBar is absent, back_button has been found, id equals
    // R.id.base_titleBar, and the later lookups are skipped.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      // The root becomes contentLayout directly, so no id check can fail for it; this cast throws
      // ClassCastException before any later lookup if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // title_bar must be a RelativeLayout; a view of another type with this id fails with
      // ClassCastException at this assignment.
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webview;
      CommonWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and contentLayout end up
      // referring to one view.
      return new ActivityLoadUrlV2Binding((RelativeLayout) rootView, backButton, baseTitleBar,
          contentLayout, myProgressBar, titleBar, titleText, webview);
    }
    // The numeric id becomes its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
