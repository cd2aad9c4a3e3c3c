/*
 * Binds a LinearLayout-rooted layout to a RecyclerView and three TextViews exposed as public final
 * fields. Both inflate overloads end in bind. bind resolves music_recylcerView, qc_tv_cancel,
 * qc_tv_ok and qc_tv_title in that order and throws NullPointerException naming the first one not
 * found; otherwise it wraps the root and the four views in a new binding.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogRingSelectLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView musicRecylcerView;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvOk;

  @NonNull
  public final TextView qcTvTitle;

  private DialogRingSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView musicRecylcerView, @NonNull TextView qcTvCancel,
      @NonNull TextView qcTvOk, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.musicRecylcerView = musicRecylcerView;
    this.qcTvCancel = qcTvCancel;
    this.qcTvOk = qcTvOk;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogRingSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRingSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while leaving
    // the add to the step below.
    View root = inflater.inflate(R.layout.dialog_ring_select_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRingSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.music_recylcerView;
      RecyclerView musicRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecylcerView == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // ClassCastException here if the root handed to bind is not a LinearLayout.
      return new DialogRingSelectLayoutBinding((LinearLayout) rootView, musicRecylcerView,
          qcTvCancel, qcTvOk, qcTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
