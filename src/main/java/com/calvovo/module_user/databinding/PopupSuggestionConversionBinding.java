/*
 * Binds the popup_suggestion_conversion layout to three children: two TextViews and a plain View
 * named qcVLine. inflate delegates to bind, which checks the ids qc_tv_copy, qc_tv_delete and
 * qc_v_line in that order. A binding is returned only when all three exist; otherwise a
 * NullPointerException names the first missing id.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class PopupSuggestionConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvCopy;

  @NonNull
  public final TextView qcTvDelete;

  /**
   * Typed as View, so a view of any class with the id qc_v_line passes the lookup.
   */
  @NonNull
  public final View qcVLine;

  private PopupSuggestionConversionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qcTvCopy, @NonNull TextView qcTvDelete, @NonNull View qcVLine) {
    this.rootView = rootView;
    this.qcTvCopy = qcTvCopy;
    this.qcTvDelete = qcTvDelete;
    this.qcVLine = qcVLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuggestionConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuggestionConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.popup_suggestion_conversion, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuggestionConversionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // If both qc_tv_copy and qc_v_line are absent, the break comes at qc_tv_copy, so that is the
    // id reported.
    missingId: {
      id = R.id.qc_tv_copy;
      TextView qcTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCopy == null) {
        break missingId;
      }

      id = R.id.qc_tv_delete;
      TextView qcTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDelete == null) {
        break missingId;
      }

      id = R.id.qc_v_line;
      View qcVLine = ViewBindings.findChildViewById(rootView, id);
      if (qcVLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupSuggestionConversionBinding((LinearLayout) rootView, qcTvCopy, qcTvDelete,
          qcVLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
