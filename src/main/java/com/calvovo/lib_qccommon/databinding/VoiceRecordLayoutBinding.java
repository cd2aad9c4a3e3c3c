/*
 * Binds the voice_record_layout layout, a LinearLayout root holding nine required children: a
 * Chronometer, two custom wave views (FingerWaveView and VoiceWaveView), an ImageView, two
 * ProgressBars and three TextViews. Both inflate overloads end in bind, which checks the children
 * one by one and stops at the first absent one. On success all nine references plus the root are
 * passed to the private constructor. Every public field is therefore non-null after construction.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.FingerWaveView;
import com.calvovo.lib_qccommon.widget.VoiceWaveView;

public final class VoiceRecordLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final FingerWaveView fingerView;

  @NonNull
  public final ImageView imvRecordTouch;

  /**
   * pb1 and pb2 come from ids pb_1 and pb_2; bind treats them as separate children, and each must
   * be present.
   */
  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final VoiceWaveView siriWave;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final TextView tvSpeek;

  private VoiceRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull FingerWaveView fingerView,
      @NonNull ImageView imvRecordTouch, @NonNull ProgressBar pb1, @NonNull ProgressBar pb2,
      @NonNull VoiceWaveView siriWave, @NonNull TextView tvNotice, @NonNull TextView tvRecordTips,
      @NonNull TextView tvSpeek) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.fingerView = fingerView;
    this.imvRecordTouch = imvRecordTouch;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.siriWave = siriWave;
    this.tvNotice = tvNotice;
    this.tvRecordTips = tvRecordTips;
    this.tvSpeek = tvSpeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no LayoutParams are built from the root's layout attributes; the caller
   * provides them when adding the view.
   */
  @NonNull
  public static VoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent, if present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.voice_record_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order (chronometer, finger_view, imv_record_touch, pb_1,
      // pb_2, siri_wave, tv_notice, tv_record_tips, tv_speek), which is also the order in which
      // missing views are reported.
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.finger_view;
      FingerWaveView fingerView = ViewBindings.findChildViewById(rootView, id);
      if (fingerView == null) {
        break missingId;
      }

      id = R.id.imv_record_touch;
      ImageView imvRecordTouch = ViewBindings.findChildViewById(rootView, id);
      if (imvRecordTouch == null) {
        break missingId;
      }

      id = R.id.pb_1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb_2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      // The VoiceWaveView and the FingerWaveView are located as plain children; this class calls
      // nothing on them beyond the lookup.
      id = R.id.siri_wave;
      VoiceWaveView siriWave = ViewBindings.findChildViewById(rootView, id);
      if (siriWave == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_record_tips;
      TextView tvRecordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTips == null) {
        break missingId;
      }

      // Checked last, so a missing tv_speek is reported only when the other eight children were
      // all found.
      id = R.id.tv_speek;
      TextView tvSpeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeek == null) {
        break missingId;
      }

      // The root cast comes after every lookup; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new VoiceRecordLayoutBinding((LinearLayout) rootView, chronometer, fingerView,
          imvRecordTouch, pb1, pb2, siriWave, tvNotice, tvRecordTips, tvSpeek);
    }
    // Only one id is reported per failure; if pb_2 and tv_notice are both absent, the message
    // names pb_2 because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
