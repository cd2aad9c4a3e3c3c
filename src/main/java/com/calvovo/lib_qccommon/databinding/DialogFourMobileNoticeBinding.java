/*
 * Gives typed access to the notice dialog layout. Unlike the other dialog bindings here, its root
 * is a RelativeLayout, holding a bottom container and five text views for the title, content,
 * close, help and setting actions. inflate builds the tree and passes it to bind, which finds each
 * child by id and creates the binding only when all six exist. getRoot returns that
 * RelativeLayout.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogFourMobileNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which has already null-checked each argument.
   */
  private DialogFourMobileNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvHelp, @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFourMobileNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attachment, when requested, is done afterwards
   * with addView, so a non-null parent is then required. The view is added before bind, so a
   * missing child still leaves the root in parent.
   */
  @NonNull
  public static DialogFourMobileNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_four_mobile_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFourMobileNoticeBinding bind(@NonNull View rootView) {
    // On the first absent view, breaks out with its id to report it.
    int id;
    missingId: {
      // Each id is looked up in turn under rootView, and the first null breaks out. If tv_help
      // were missing, id would hold R.id.tv_help when the block exits.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all ids are present.
      return new DialogFourMobileNoticeBinding((RelativeLayout) rootView, llBottom, tvClose,
          tvContent, tvHelp, tvSetting, tvTitle);
    }
    // Maps the failing id to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
