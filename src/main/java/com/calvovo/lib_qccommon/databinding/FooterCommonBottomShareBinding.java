/*
 * Binds the footer_common_bottom_share layout: a LinearLayout root with a TextView and a plain
 * View. Both inflate methods end in bind, which looks up tv_sgx and then view_line, and throws a
 * NullPointerException naming whichever is absent first.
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

public final class FooterCommonBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSgx;

  /**
   * Typed as plain View, so any widget carrying view_line satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  private FooterCommonBottomShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSgx,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvSgx = tvSgx;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCommonBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCommonBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater. Passing true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.footer_common_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCommonBottomShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_sgx;
      TextView tvSgx = ViewBindings.findChildViewById(rootView, id);
      if (tvSgx == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise it throws ClassCastException
      // rather than the missing-view error.
      return new FooterCommonBottomShareBinding((LinearLayout) rootView, tvSgx, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
