/*
 * Gives typed access to the layout_base_search_empty_view layout: a LinearLayout root with one
 * required TextView, tvNotice. inflate builds the tree and calls bind, which finds tvNotice by id
 * and throws if it is absent, so a holder is created only with both views present.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutBaseSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotice;

  private LayoutBaseSearchEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it keeps layout params derived from parent. Attachment,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_search_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseSearchEmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView tvNotice = ViewBindings.findChildViewById(rootView, R.id.tv_notice);
      if (tvNotice == null) {
        id = R.id.tv_notice;
        break missingId;
      }
      // The LinearLayout cast means a tree with another root type fails here even when tv_notice
      // exists.
      return new LayoutBaseSearchEmptyViewBinding((LinearLayout) rootView, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
