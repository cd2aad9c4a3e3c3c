/*
 * Gives typed fields for layout fragment_load_url: a LinearLayout root, a ProgressBar and a
 * CommonWebView from this library's widget package. inflate creates the root, and bind finds the
 * two children in order, throwing with the resource name of the first missing one.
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

public final class FragmentLoadUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * The lookup casts to CommonWebView, so the layout must declare that class or a subclass under
   * webview.
   */
  @NonNull
  public final CommonWebView webview;

  private FragmentLoadUrlBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull CommonWebView webview) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not applied as layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_url, parent, false);
    // attachToParent true requires a non-null parent, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If myProgressBar is absent, webview is never looked up, and the message ends in
    // id/myProgressBar.
    missingId: {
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

      // The root must be a LinearLayout; any other type throws ClassCastException here after both
      // lookups pass.
      return new FragmentLoadUrlBinding((LinearLayout) rootView, myProgressBar, webview);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
