/*
 * Gives typed access to the views of the activity_suggestion_new layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up eighteen child views by id and
 * stores them in public final fields next to the LinearLayout root. Callers can also hand bind a
 * root they inflated themselves; either way an object is built only after every id has been found.
 * A missing view makes bind throw, so there is never a partial binding and holders can read the
 * fields without null checks.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.VoiceRecordView;
import com.calvovo.module_user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySuggestionNewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot; it is the same view that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText qcEtInput;

  @NonNull
  public final ImageView qcImgMore;

  @NonNull
  public final ImageView qcImgOp;

  @NonNull
  public final ImageView qcImgVoiceInput;

  @NonNull
  public final LinearLayout qcLlMore;

  @NonNull
  public final LinearLayout qcLlPickPic;

  @NonNull
  public final LinearLayout qcLlPickVideo;

  @NonNull
  public final LinearLayout qcLlTakePic;

  @NonNull
  public final RecyclerView qcRvConversation;

  @NonNull
  public final SmartRefreshLayout qcSmrf;

  @NonNull
  public final TextView qcTvBug;

  @NonNull
  public final TextView qcTvConsult;

  @NonNull
  public final TextView qcTvNewNeed;

  @NonNull
  public final TextView qcTvOptimize;

  @NonNull
  public final View qcVMask;

  @NonNull
  public final LinearLayout recordVoice;

  @NonNull
  public final VoiceRecordView voiceSpeak;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivitySuggestionNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull EditText qcEtInput, @NonNull ImageView qcImgMore,
      @NonNull ImageView qcImgOp, @NonNull ImageView qcImgVoiceInput,
      @NonNull LinearLayout qcLlMore, @NonNull LinearLayout qcLlPickPic,
      @NonNull LinearLayout qcLlPickVideo, @NonNull LinearLayout qcLlTakePic,
      @NonNull RecyclerView qcRvConversation, @NonNull SmartRefreshLayout qcSmrf,
      @NonNull TextView qcTvBug, @NonNull TextView qcTvConsult, @NonNull TextView qcTvNewNeed,
      @NonNull TextView qcTvOptimize, @NonNull View qcVMask, @NonNull LinearLayout recordVoice,
      @NonNull VoiceRecordView voiceSpeak) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.qcEtInput = qcEtInput;
    this.qcImgMore = qcImgMore;
    this.qcImgOp = qcImgOp;
    this.qcImgVoiceInput = qcImgVoiceInput;
    this.qcLlMore = qcLlMore;
    this.qcLlPickPic = qcLlPickPic;
    this.qcLlPickVideo = qcLlPickVideo;
    this.qcLlTakePic = qcLlTakePic;
    this.qcRvConversation = qcRvConversation;
    this.qcSmrf = qcSmrf;
    this.qcTvBug = qcTvBug;
    this.qcTvConsult = qcTvConsult;
    this.qcTvNewNeed = qcTvNewNeed;
    this.qcTvOptimize = qcTvOptimize;
    this.qcVMask = qcVMask;
    this.recordVoice = recordVoice;
    this.voiceSpeak = voiceSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left unattached,
    // so the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout
    // root that bind needs rather than the parent; a given parent only supplies the root's
    // LayoutParams. Attaching is done separately below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_suggestion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id. For example, if both qc_tv_bug
   * and qc_v_mask are missing, the block breaks at qc_tv_bug and only that id is reported.
   * rootView must itself be a LinearLayout, otherwise the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySuggestionNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.back_button;
      // The result type is taken from the local variable. A view with the right id but another
      // class therefore fails here with ClassCastException instead of yielding null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.qc_et_input;
      EditText qcEtInput = ViewBindings.findChildViewById(rootView, id);
      if (qcEtInput == null) {
        break missingId;
      }

      id = R.id.qc_img_more;
      ImageView qcImgMore = ViewBindings.findChildViewById(rootView, id);
      if (qcImgMore == null) {
        break missingId;
      }

      id = R.id.qc_img_op;
      ImageView qcImgOp = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOp == null) {
        break missingId;
      }

      id = R.id.qc_img_voice_input;
      ImageView qcImgVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (qcImgVoiceInput == null) {
        break missingId;
      }

      id = R.id.qc_ll_more;
      LinearLayout qcLlMore = ViewBindings.findChildViewById(rootView, id);
      if (qcLlMore == null) {
        break missingId;
      }

      id = R.id.qc_ll_pick_pic;
      LinearLayout qcLlPickPic = ViewBindings.findChildViewById(rootView, id);
      if (qcLlPickPic == null) {
        break missingId;
      }

      id = R.id.qc_ll_pick_video;
      LinearLayout qcLlPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (qcLlPickVideo == null) {
        break missingId;
      }

      id = R.id.qc_ll_take_pic;
      LinearLayout qcLlTakePic = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTakePic == null) {
        break missingId;
      }

      id = R.id.qc_rv_conversation;
      RecyclerView qcRvConversation = ViewBindings.findChildViewById(rootView, id);
      if (qcRvConversation == null) {
        break missingId;
      }

      id = R.id.qc_smrf;
      SmartRefreshLayout qcSmrf = ViewBindings.findChildViewById(rootView, id);
      if (qcSmrf == null) {
        break missingId;
      }

      id = R.id.qc_tv_bug;
      TextView qcTvBug = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBug == null) {
        break missingId;
      }

      id = R.id.qc_tv_consult;
      TextView qcTvConsult = ViewBindings.findChildViewById(rootView, id);
      if (qcTvConsult == null) {
        break missingId;
      }

      id = R.id.qc_tv_new_need;
      TextView qcTvNewNeed = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNewNeed == null) {
        break missingId;
      }

      id = R.id.qc_tv_optimize;
      TextView qcTvOptimize = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOptimize == null) {
        break missingId;
      }

      id = R.id.qc_v_mask;
      View qcVMask = ViewBindings.findChildViewById(rootView, id);
      if (qcVMask == null) {
        break missingId;
      }

      id = R.id.record_voice;
      LinearLayout recordVoice = ViewBindings.findChildViewById(rootView, id);
      if (recordVoice == null) {
        break missingId;
      }

      id = R.id.voice_speak;
      VoiceRecordView voiceSpeak = ViewBindings.findChildViewById(rootView, id);
      if (voiceSpeak == null) {
        break missingId;
      }

      return new ActivitySuggestionNewBinding((LinearLayout) rootView, backButton, qcEtInput,
          qcImgMore, qcImgOp, qcImgVoiceInput, qcLlMore, qcLlPickPic, qcLlPickVideo, qcLlTakePic,
          qcRvConversation, qcSmrf, qcTvBug, qcTvConsult, qcTvNewNeed, qcTvOptimize, qcVMask,
          recordVoice, voiceSpeak);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns it
    // into its full package:id/name form, so the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
