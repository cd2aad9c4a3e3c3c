/*
 * Binds the qc_item_change_tab layout, a ConstraintLayout root, to three image views and a name
 * text view. inflate makes the root unattached, optionally adds it to the parent, and passes it to
 * bind. bind searches the four ids in a fixed order and builds the instance only when all are
 * found. The first missing one ends bind with a NullPointerException carrying that id's resource
 * name, so every field on an instance is non-null.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class QcItemChangeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qcIvCur;

  @NonNull
  public final ImageView qcIvSel;

  @NonNull
  public final ImageView qcIvTabinfo;

  @NonNull
  public final TextView qcTvTabinfoName;

  /**
   * Private so that every instance has passed through bind's checks.
   */
  private QcItemChangeTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qcIvCur,
      @NonNull ImageView qcIvSel, @NonNull ImageView qcIvTabinfo,
      @NonNull TextView qcTvTabinfoName) {
    this.rootView = rootView;
    this.qcIvCur = qcIvCur;
    this.qcIvSel = qcIvSel;
    this.qcIvTabinfo = qcIvTabinfo;
    this.qcTvTabinfoName = qcTvTabinfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcItemChangeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcItemChangeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when requested, so bind is given the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.qc_item_change_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcItemChangeTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id first, so after a break id names the missing view. For example, with
    // qc_iv_sel absent, qc_iv_cur passes, the error names qc_iv_sel, and the later ids are not
    // checked.
    missingId: {
      id = R.id.qc_iv_cur;
      ImageView qcIvCur = ViewBindings.findChildViewById(rootView, id);
      if (qcIvCur == null) {
        break missingId;
      }

      id = R.id.qc_iv_sel;
      ImageView qcIvSel = ViewBindings.findChildViewById(rootView, id);
      if (qcIvSel == null) {
        break missingId;
      }

      id = R.id.qc_iv_tabinfo;
      ImageView qcIvTabinfo = ViewBindings.findChildViewById(rootView, id);
      if (qcIvTabinfo == null) {
        break missingId;
      }

      id = R.id.qc_tv_tabinfo_name;
      TextView qcTvTabinfoName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTabinfoName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new QcItemChangeTabBinding((ConstraintLayout) rootView, qcIvCur, qcIvSel, qcIvTabinfo,
          qcTvTabinfoName);
    }
    // getResourceName turns the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
