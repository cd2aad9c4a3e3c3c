/*
 * Binds the add-voice dialog layout: a LinearLayout root holding an image view, a text view and a
 * VoiceWaveView from the common widget library. Both inflate overloads inflate the layout and then
 * call bind. bind resolves the three children by ID and returns a binding only if all of them
 * exist; otherwise it throws an exception that names the first one missing.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.VoiceWaveView;
import com.calvovo.module_main.R;

/**
 * 添加
 *
 */
public final class DialogOverallAddVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final VoiceWaveView voiceAnimator;

  private DialogOverallAddVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnVoice,
      @NonNull TextView tvContent, @NonNull VoiceWaveView voiceAnimator) {
    this.rootView = rootView;
    this.btnVoice = btnVoice;
    this.tvContent = tvContent;
    this.voiceAnimator = voiceAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverallAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root to the parent only when
   * attachToParent is true, and finally binds the root.
   */
  @NonNull
  public static DialogOverallAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_overall_add_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each view is cast at the assignment. If the view under
   * R.id.voiceAnimator is not a VoiceWaveView, this fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static DialogOverallAddVoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_voice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.voiceAnimator;
      VoiceWaveView voiceAnimator = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimator == null) {
        break missingId;
      }

      return new DialogOverallAddVoiceBinding((LinearLayout) rootView, btnVoice, tvContent,
          voiceAnimator);
    }
    // Reached only through a break, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
