/*
 * Wraps the item_qq layout: a LinearLayout root and two TextViews, resolved once in bind so
 * callers read them as fields. inflate builds the tree and optionally attaches it to a parent
 * before binding. bind throws with the name of the first child it cannot find.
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

public final class ItemQqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvName;

  @NonNull
  public final TextView qcTvQq;

  private ItemQqBinding(@NonNull LinearLayout rootView, @NonNull TextView qcTvName,
      @NonNull TextView qcTvQq) {
    this.rootView = rootView;
    this.qcTvName = qcTvName;
    this.qcTvQq = qcTvQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding the view is done manually when
    // attachToParent is true, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which of the
      // two ids was missing.
      id = R.id.qc_tv_name;
      TextView qcTvName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvName == null) {
        break missingId;
      }

      id = R.id.qc_tv_qq;
      TextView qcTvQq = ViewBindings.findChildViewById(rootView, id);
      if (qcTvQq == null) {
        break missingId;
      }

      // Reached only when both TextViews were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemQqBinding((LinearLayout) rootView, qcTvName, qcTvQq);
    }
    // Example: with qc_tv_name present and qc_tv_qq absent, id is the qc_tv_qq id, and the message
    // ends with its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
