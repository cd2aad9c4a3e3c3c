/*
 * Binds layout_voice_play, a FrameLayout root with nine child views: four ImageViews, a SeekBar, a
 * plain View and three TextViews. inflate creates the tree and calls bind. bind resolves the nine
 * IDs in a fixed order and builds the binding only when all of them are present. Callers then
 * reach each child through the public final fields, and the root through getRoot, for as long as
 * the tree is in use.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutVoicePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteClose;

  @NonNull
  public final ImageView deleteVoice;

  @NonNull
  public final SeekBar pbProgressbar;

  /**
   * Typed only as View, so any widget class with the view_blank ID satisfies the lookup in bind.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final ImageView voiceNext;

  @NonNull
  public final TextView voiceNum;

  @NonNull
  public final ImageView voicePrevious;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final TextView voiceTimeEnd;

  private LayoutVoicePlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteClose,
      @NonNull ImageView deleteVoice, @NonNull SeekBar pbProgressbar, @NonNull View viewBlank,
      @NonNull ImageView voiceNext, @NonNull TextView voiceNum, @NonNull ImageView voicePrevious,
      @NonNull TextView voiceTime, @NonNull TextView voiceTimeEnd) {
    this.rootView = rootView;
    this.deleteClose = deleteClose;
    this.deleteVoice = deleteVoice;
    this.pbProgressbar = pbProgressbar;
    this.viewBlank = viewBlank;
    this.voiceNext = voiceNext;
    this.voiceNum = voiceNum;
    this.voicePrevious = voicePrevious;
    this.voiceTime = voiceTime;
    this.voiceTimeEnd = voiceTimeEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation rather than by the inflater. That way
    // the returned root is always the layout's FrameLayout, which bind expects. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_voice_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicePlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups follow the order of the constructor arguments. For example, if both
    // voice_next and voice_time are missing, the break after voice_next ends the block and the
    // message names voice_next.
    missingId: {
      id = R.id.delete_close;
      ImageView deleteClose = ViewBindings.findChildViewById(rootView, id);
      if (deleteClose == null) {
        break missingId;
      }

      id = R.id.delete_voice;
      ImageView deleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoice == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      // A view with this ID that is not a SeekBar fails with a ClassCastException at this
      // assignment, not with the missing-ID message.
      SeekBar pbProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.voice_next;
      ImageView voiceNext = ViewBindings.findChildViewById(rootView, id);
      if (voiceNext == null) {
        break missingId;
      }

      id = R.id.voice_num;
      TextView voiceNum = ViewBindings.findChildViewById(rootView, id);
      if (voiceNum == null) {
        break missingId;
      }

      id = R.id.voice_previous;
      ImageView voicePrevious = ViewBindings.findChildViewById(rootView, id);
      if (voicePrevious == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.voice_time_end;
      TextView voiceTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeEnd == null) {
        break missingId;
      }

      // All nine references are non-null here, matching the @NonNull fields. The root cast is
      // checked only now, after every lookup has succeeded.
      return new LayoutVoicePlayBinding((FrameLayout) rootView, deleteClose, deleteVoice,
          pbProgressbar, viewBlank, voiceNext, voiceNum, voicePrevious, voiceTime, voiceTimeEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
