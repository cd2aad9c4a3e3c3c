/*
 * Holds typed references to the views of the fragment_alpha_modify layout: a LinearLayout root
 * with two inner LinearLayouts, two SeekBars and one TextView. Both inflate overloads end in bind,
 * which checks that each child exists before the private constructor stores it. Any missing child
 * stops construction with an exception that names its ID.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class FragmentAlphaModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcLlAlpha;

  @NonNull
  public final LinearLayout qcLlBrightness;

  @NonNull
  public final SeekBar qcSbAlpha;

  @NonNull
  public final SeekBar qcSbBrightness;

  @NonNull
  public final TextView qcTvCancel;

  private FragmentAlphaModifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcLlAlpha, @NonNull LinearLayout qcLlBrightness,
      @NonNull SeekBar qcSbAlpha, @NonNull SeekBar qcSbBrightness, @NonNull TextView qcTvCancel) {
    this.rootView = rootView;
    this.qcLlAlpha = qcLlAlpha;
    this.qcLlBrightness = qcLlBrightness;
    this.qcSbAlpha = qcSbAlpha;
    this.qcSbBrightness = qcSbBrightness;
    this.qcTvCancel = qcTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlphaModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlphaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is done below so that bind
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_alpha_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlphaModifyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order, and id keeps the last ID tried; if qc_sb_alpha and
    // qc_tv_cancel are both absent, the error names qc_sb_alpha.
    missingId: {
      id = R.id.qc_ll_alpha;
      LinearLayout qcLlAlpha = ViewBindings.findChildViewById(rootView, id);
      if (qcLlAlpha == null) {
        break missingId;
      }

      id = R.id.qc_ll_brightness;
      LinearLayout qcLlBrightness = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBrightness == null) {
        break missingId;
      }

      id = R.id.qc_sb_alpha;
      SeekBar qcSbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (qcSbAlpha == null) {
        break missingId;
      }

      id = R.id.qc_sb_brightness;
      SeekBar qcSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (qcSbBrightness == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentAlphaModifyBinding((LinearLayout) rootView, qcLlAlpha, qcLlBrightness,
          qcSbAlpha, qcSbBrightness, qcTvCancel);
    }
    // The ID left in id is turned into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
