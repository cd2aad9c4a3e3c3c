/*
 * Binds the dialog_applet_more layout: a LinearLayout root with one LinearLayout and three
 * TextViews, all of them required. Callers can inflate a fresh tree or pass an existing one to
 * bind, and both routes end in bind. bind looks the four views up in declaration order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class DialogAppletMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the three TextView fields, this is typed as LinearLayout; a view of another class under
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llBtnAppletManage;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnDouble;

  @NonNull
  public final TextView tvBtnSingle;

  /**
   * Private, so every instance has passed all four null checks in bind.
   */
  private DialogAppletMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnAppletManage, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnDouble, @NonNull TextView tvBtnSingle) {
    this.rootView = rootView;
    this.llBtnAppletManage = llBtnAppletManage;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnDouble = tvBtnDouble;
    this.tvBtnSingle = tvBtnSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppletMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppletMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result, so bind receives the dialog root rather
    // than the parent; attaching, if requested, happens on the next line and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_applet_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppletMoreBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_btn_applet_manage;
      LinearLayout llBtnAppletManage = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAppletManage == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_double;
      TextView tvBtnDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDouble == null) {
        break missingId;
      }

      id = R.id.tv_btn_single;
      TextView tvBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSingle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogAppletMoreBinding((LinearLayout) rootView, llBtnAppletManage, tvBtnCancel,
          tvBtnDouble, tvBtnSingle);
    }
    // Resolves the failing id to its resource name, for example one ending in id/tv_btn_single
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
