/*
 * Binds layout_daily_summary_input, whose FrameLayout root holds a LinearLayout, two EditText
 * fields and two TextViews. inflate builds the tree from the resource and delegates to bind. bind
 * resolves the five children by id in a fixed order and either returns them bundled or throws,
 * naming the absent one. Callers read and wire the fields after binding; getRoot yields the
 * FrameLayout.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutDailySummaryInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText qcEtContent;

  @NonNull
  public final EditText qcEtTitle;

  @NonNull
  public final LinearLayout qcLlParent;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvOk;

  private LayoutDailySummaryInputBinding(@NonNull FrameLayout rootView,
      @NonNull EditText qcEtContent, @NonNull EditText qcEtTitle, @NonNull LinearLayout qcLlParent,
      @NonNull TextView qcTvCancel, @NonNull TextView qcTvOk) {
    this.rootView = rootView;
    this.qcEtContent = qcEtContent;
    this.qcEtTitle = qcEtTitle;
    this.qcLlParent = qcLlParent;
    this.qcTvCancel = qcTvCancel;
    this.qcTvOk = qcTvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailySummaryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailySummaryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_summary_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailySummaryInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block takes the place of nested ifs: any failed lookup breaks out to the error
    // path and skips the constructor.
    missingId: {
      // Content is looked up before title, so if both are missing the error names qc_et_content.
      id = R.id.qc_et_content;
      EditText qcEtContent = ViewBindings.findChildViewById(rootView, id);
      if (qcEtContent == null) {
        break missingId;
      }

      id = R.id.qc_et_title;
      EditText qcEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcEtTitle == null) {
        break missingId;
      }

      id = R.id.qc_ll_parent;
      LinearLayout qcLlParent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlParent == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new LayoutDailySummaryInputBinding((FrameLayout) rootView, qcEtContent, qcEtTitle,
          qcLlParent, qcTvCancel, qcTvOk);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
