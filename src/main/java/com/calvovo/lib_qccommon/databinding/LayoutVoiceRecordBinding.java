/*
 * Binds layout_voice_record, a LinearLayout root with a finish Button, two ImageViews, a
 * VoiceWaveView and two TextViews. inflate builds the tree and passes the root to bind. bind looks
 * up six children by ID and also exposes the root a second time as llContainer. All references are
 * fixed once construction succeeds, and any missing child aborts it with an exception naming that
 * ID.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.VoiceWaveView;

public final class LayoutVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final ImageView imClose;

  /**
   * Always the same object as the private rootView, so getRoot() and llContainer are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView recordStart;

  @NonNull
  public final VoiceWaveView siriWave;

  @NonNull
  public final TextView startRecord;

  @NonNull
  public final TextView tvNotice;

  private LayoutVoiceRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btFinish,
      @NonNull ImageView imClose, @NonNull LinearLayout llContainer,
      @NonNull ImageView recordStart, @NonNull VoiceWaveView siriWave,
      @NonNull TextView startRecord, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.imClose = imClose;
    this.llContainer = llContainer;
    this.recordStart = recordStart;
    this.siriWave = siriWave;
    this.startRecord = startRecord;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // There is no lookup for llContainer; the root itself is reused, so this step cannot fail
      // and is never reported as missing. If the root is not a LinearLayout, this cast throws
      // ClassCastException before record_start is searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.record_start;
      ImageView recordStart = ViewBindings.findChildViewById(rootView, id);
      if (recordStart == null) {
        break missingId;
      }

      id = R.id.siri_wave;
      // VoiceWaveView is a widget from this library's widget package, and the ID must belong to an
      // instance of it, or the assignment throws ClassCastException.
      VoiceWaveView siriWave = ViewBindings.findChildViewById(rootView, id);
      if (siriWave == null) {
        break missingId;
      }

      id = R.id.start_record;
      TextView startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new LayoutVoiceRecordBinding((LinearLayout) rootView, btFinish, imClose, llContainer,
          recordStart, siriWave, startRecord, tvNotice);
    }
    // Only the six lookups above can break out, so id names the first one missing in the order
    // bt_finish, im_close, record_start, siri_wave, start_record, tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
