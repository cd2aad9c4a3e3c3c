/*
 * Binds the skin preview layout's views into typed fields so callers can reach them without
 * repeated lookups. inflate builds the tree from R.layout.activity_skin_pre_view and passes its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each
 * required child by id and hands them all to the private constructor. A missing child stops
 * binding with a NullPointerException naming that id, so any instance that is built has every
 * field set.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.ui.cardui.CardUIFactory;
import com.calvovo.ui.progress.ProgressUIFactory;

public final class ActivitySkinPreViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardUIFactory cardUi;

  @NonNull
  public final ProgressUIFactory downloadBt;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * This is not a child lookup: bind fills it from the root itself, so it holds the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlRalative;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNoticeText;

  private ActivitySkinPreViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull CardUIFactory cardUi,
      @NonNull ProgressUIFactory downloadBt, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlRalative, @NonNull TextView titleText,
      @NonNull TextView tvNoticeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardUi = cardUi;
    this.downloadBt = downloadBt;
    this.rlHeader = rlHeader;
    this.rlRalative = rlRalative;
    this.titleText = titleText;
    this.tvNoticeText = tvNoticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // the literal false leaves attaching to the next step.
    View root = inflater.inflate(R.layout.activity_skin_pre_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinPreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardUi;
      CardUIFactory cardUi = ViewBindings.findChildViewById(rootView, id);
      if (cardUi == null) {
        break missingId;
      }

      id = R.id.download_bt;
      ProgressUIFactory downloadBt = ViewBindings.findChildViewById(rootView, id);
      if (downloadBt == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // Casting the root directly means bind throws ClassCastException here if the root is not a
      // RelativeLayout, but only after back_button, cardUi, download_bt and rl_header have been
      // found.
      RelativeLayout rlRalative = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_noticeText;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      return new ActivitySkinPreViewBinding((RelativeLayout) rootView, backButton, cardUi,
          downloadBt, rlHeader, rlRalative, titleText, tvNoticeText);
    }
    // getResourceName gives the id's package:type/entry form, so a missing title view is reported
    // as something like com.calvovo.module_user:id/title_text rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
