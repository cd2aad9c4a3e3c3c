/*
 * Holds typed references to the views of the fragment_add_or_modify_custom_color layout: a
 * LinearLayout root with an inner LinearLayout, three SeekBars and two TextViews. inflate builds
 * the view tree and hands its root to bind, and bind looks up all six children before calling the
 * private constructor. A root missing any of these children yields an exception, never a partly
 * filled instance.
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

public final class FragmentAddOrModifyCustomColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qcLlColorSeekZone;

  @NonNull
  public final SeekBar qcSbColor;

  @NonNull
  public final SeekBar qcSbSaturation;

  @NonNull
  public final SeekBar qcSbVal;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvConfirm;

  private FragmentAddOrModifyCustomColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qcLlColorSeekZone, @NonNull SeekBar qcSbColor,
      @NonNull SeekBar qcSbSaturation, @NonNull SeekBar qcSbVal, @NonNull TextView qcTvCancel,
      @NonNull TextView qcTvConfirm) {
    this.rootView = rootView;
    this.qcLlColorSeekZone = qcLlColorSeekZone;
    this.qcSbColor = qcSbColor;
    this.qcSbSaturation = qcSbSaturation;
    this.qcSbVal = qcSbVal;
    this.qcTvCancel = qcTvCancel;
    this.qcTvConfirm = qcTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOrModifyCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout parameters are not resolved against any
    // parent and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrModifyCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value returned here; passing true would return
    // the parent instead, and bind would then be working from the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_or_modify_custom_color, parent, false);
    if (attachToParent) {
      // Adding the view needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrModifyCustomColorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so a layout missing both
    // qc_ll_color_seek_zone and qc_sb_val names only qc_ll_color_seek_zone.
    missingId: {
      id = R.id.qc_ll_color_seek_zone;
      LinearLayout qcLlColorSeekZone = ViewBindings.findChildViewById(rootView, id);
      if (qcLlColorSeekZone == null) {
        break missingId;
      }

      id = R.id.qc_sb_color;
      SeekBar qcSbColor = ViewBindings.findChildViewById(rootView, id);
      if (qcSbColor == null) {
        break missingId;
      }

      id = R.id.qc_sb_saturation;
      SeekBar qcSbSaturation = ViewBindings.findChildViewById(rootView, id);
      if (qcSbSaturation == null) {
        break missingId;
      }

      id = R.id.qc_sb_val;
      SeekBar qcSbVal = ViewBindings.findChildViewById(rootView, id);
      if (qcSbVal == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_confirm;
      TextView qcTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConfirm == null) {
        break missingId;
      }

      // All six children were found; the root must also be a LinearLayout for this cast to
      // succeed.
      return new FragmentAddOrModifyCustomColorBinding((LinearLayout) rootView, qcLlColorSeekZone,
          qcSbColor, qcSbSaturation, qcSbVal, qcTvCancel, qcTvConfirm);
    }
    // The full resource name, such as one ending in id/qc_tv_confirm, is used so the failing ID
    // can be read in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
