/*
 * Binds the qc_dialog_tip layout, with a ConstraintLayout root, to four typed children: cancel, ok
 * and title text views and a plain View. inflate makes the root unattached, optionally adds it to
 * the parent, and passes it to bind. bind looks up the four ids in order and returns an instance
 * only if all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class QcDialogTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvOk;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final View qcVLine;

  /**
   * Private so that every instance has passed bind's checks.
   */
  private QcDialogTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView qcTvCancel,
      @NonNull TextView qcTvOk, @NonNull TextView qcTvTitle, @NonNull View qcVLine) {
    this.rootView = rootView;
    this.qcTvCancel = qcTvCancel;
    this.qcTvOk = qcTvOk;
    this.qcTvTitle = qcTvTitle;
    this.qcVLine = qcVLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, not by the inflater, so bind works on
    // the layout's root rather than on the parent.
    View root = inflater.inflate(R.layout.qc_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcDialogTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup so the message after the block can name the failing id.
    // For example, if only qc_tv_ok is absent, the message names that id's resource.
    missingId: {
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

      // Kept as a plain View, so any view type with this id passes.
      id = R.id.qc_v_line;
      View qcVLine = ViewBindings.findChildViewById(rootView, id);
      if (qcVLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new QcDialogTipBinding((ConstraintLayout) rootView, qcTvCancel, qcTvOk, qcTvTitle,
          qcVLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
