/*
 * Provides typed access to three RadioButtons in layout ly_applet_preview, held under a
 * LinearLayout root. Callers obtain an instance from inflate, which inflates the layout and
 * delegates to bind, or from bind on an existing view. bind succeeds only if qc_rb_1, qc_rb_2 and
 * qc_rb_3 are all present.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class LyAppletPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton qcRb1;

  @NonNull
  public final RadioButton qcRb2;

  @NonNull
  public final RadioButton qcRb3;

  private LyAppletPreviewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton qcRb1,
      @NonNull RadioButton qcRb2, @NonNull RadioButton qcRb3) {
    this.rootView = rootView;
    this.qcRb1 = qcRb1;
    this.qcRb2 = qcRb2;
    this.qcRb3 = qcRb3;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyAppletPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyAppletPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, so the explicit addView below
    // is the only attachment and the view is never added twice.
    View root = inflater.inflate(R.layout.ly_applet_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyAppletPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The buttons are searched in the order 1, 2, 3. The first one missing stops the search, and
    // its ID becomes the exception message.
    missingId: {
      id = R.id.qc_rb_1;
      RadioButton qcRb1 = ViewBindings.findChildViewById(rootView, id);
      if (qcRb1 == null) {
        break missingId;
      }

      id = R.id.qc_rb_2;
      RadioButton qcRb2 = ViewBindings.findChildViewById(rootView, id);
      if (qcRb2 == null) {
        break missingId;
      }

      id = R.id.qc_rb_3;
      RadioButton qcRb3 = ViewBindings.findChildViewById(rootView, id);
      if (qcRb3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LyAppletPreviewBinding((LinearLayout) rootView, qcRb1, qcRb2, qcRb3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
