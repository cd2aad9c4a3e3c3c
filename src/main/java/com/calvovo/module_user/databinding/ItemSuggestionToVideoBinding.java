/*
 * Binds the item_suggestion_to_video layout's root and seven of its child views into one object
 * with final fields. Inflating goes through either inflate overload, which end in bind. An
 * existing root can be bound directly. bind checks the children one by one and throws a
 * NullPointerException naming the first absent ID. Construction happens only after every check
 * passes, so a successfully returned binding never holds a null view.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemSuggestionToVideoBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; its type is fixed to LinearLayout by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qcFlVideo;

  @NonNull
  public final ImageView qcImgError;

  @NonNull
  public final ImageView qcImgLoading;

  @NonNull
  public final ImageView qcImgPlay;

  @NonNull
  public final ImageView qcImgToLogo;

  @NonNull
  public final ImageView qcImgVideoBg;

  @NonNull
  public final TextView qcTvTime;

  private ItemSuggestionToVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout qcFlVideo, @NonNull ImageView qcImgError,
      @NonNull ImageView qcImgLoading, @NonNull ImageView qcImgPlay,
      @NonNull ImageView qcImgToLogo, @NonNull ImageView qcImgVideoBg,
      @NonNull TextView qcTvTime) {
    this.rootView = rootView;
    this.qcFlVideo = qcFlVideo;
    this.qcImgError = qcImgError;
    this.qcImgLoading = qcImgLoading;
    this.qcImgPlay = qcImgPlay;
    this.qcImgToLogo = qcImgToLogo;
    this.qcImgVideoBg = qcImgVideoBg;
    this.qcTvTime = qcTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new root stands alone.
   */
  @NonNull
  public static ItemSuggestionToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent can still shape layout parameters, then calls addView
   * itself when attachToParent is true; parent must not be null in that case.
   */
  @NonNull
  public static ItemSuggestionToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion_to_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionToVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; the labeled block's early exit relies on it to
    // report which child was missing.
    int id;
    missingId: {
      // The seven lookups run in declaration order. For example, if the first six succeed but
      // qc_tv_time is absent, id holds qc_tv_time at the break and the message names it.
      id = R.id.qc_fl_video;
      FrameLayout qcFlVideo = ViewBindings.findChildViewById(rootView, id);
      if (qcFlVideo == null) {
        break missingId;
      }

      id = R.id.qc_img_error;
      ImageView qcImgError = ViewBindings.findChildViewById(rootView, id);
      if (qcImgError == null) {
        break missingId;
      }

      id = R.id.qc_img_loading;
      ImageView qcImgLoading = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLoading == null) {
        break missingId;
      }

      id = R.id.qc_img_play;
      ImageView qcImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPlay == null) {
        break missingId;
      }

      id = R.id.qc_img_to_logo;
      ImageView qcImgToLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgToLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_video_bg;
      ImageView qcImgVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgVideoBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      // Only reached when no lookup failed; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ItemSuggestionToVideoBinding((LinearLayout) rootView, qcFlVideo, qcImgError,
          qcImgLoading, qcImgPlay, qcImgToLogo, qcImgVideoBg, qcTvTime);
    }
    // Resolves the failing ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
