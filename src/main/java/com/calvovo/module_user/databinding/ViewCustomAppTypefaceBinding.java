/*
 * Binds view_custom_app_typeface, keeping a FrameLayout root, a ScaleSeekBar from lib_qccommon and
 * a TextView. inflate builds the tree and calls bind, which looks up the two IDs in order. The
 * first one not found ends the search and is named in a NullPointerException, so a returned
 * binding holds both views.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.ScaleSeekBar;
import com.calvovo.module_user.R;

public final class ViewCustomAppTypefaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view at R.id.qc_sb_typeface must be a ScaleSeekBar or a subclass; any other widget type
   * there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ScaleSeekBar qcSbTypeface;

  @NonNull
  public final TextView tvBiaozun;

  private ViewCustomAppTypefaceBinding(@NonNull FrameLayout rootView,
      @NonNull ScaleSeekBar qcSbTypeface, @NonNull TextView tvBiaozun) {
    this.rootView = rootView;
    this.qcSbTypeface = qcSbTypeface;
    this.tvBiaozun = tvBiaozun;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAppTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAppTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. addView below attaches explicitly
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_app_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAppTypefaceBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.qc_sb_typeface;
      ScaleSeekBar qcSbTypeface = ViewBindings.findChildViewById(rootView, id);
      if (qcSbTypeface == null) {
        break missingId;
      }

      // Checked after the seek bar, so if both are missing the message names qc_sb_typeface, not
      // tv_biaozun.
      id = R.id.tv_biaozun;
      TextView tvBiaozun = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaozun == null) {
        break missingId;
      }

      return new ViewCustomAppTypefaceBinding((FrameLayout) rootView, qcSbTypeface, tvBiaozun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
