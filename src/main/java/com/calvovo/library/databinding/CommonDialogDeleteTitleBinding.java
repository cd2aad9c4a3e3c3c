/*
 * Inflates common_dialog_delete_title, a ConstraintLayout whose root also serves as
 * clTitleContainer. It binds an image view, the text views tvBtnClose and tvBtnConfirm, and a
 * title text. Both inflate overloads lead to bind, which checks the four children in turn before
 * the private constructor stores them.
 */
package com.calvovo.library.databinding;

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

import com.calvovo.library.R;

public final class CommonDialogDeleteTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private CommonDialogDeleteTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleContainer, @NonNull ImageView ivDelete,
      @NonNull TextView tvBtnClose, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.ivDelete = ivDelete;
    this.tvBtnClose = tvBtnClose;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDeleteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDeleteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params,
    // while attachment is left to the explicit addView. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.common_dialog_delete_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDeleteTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clTitleContainer is the root, so it needs no lookup and can never be reported missing. The
      // cast throws ClassCastException first if the root is not a ConstraintLayout.
      ConstraintLayout clTitleContainer = (ConstraintLayout) rootView;

      // Children are checked in the order ivDelete, tvBtnClose, tvBtnConfirm, tvDialogTitle. The
      // exception names only the first one that is absent.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_btn_close;
      TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null, which keeps the @NonNull
      // fields truthful.
      return new CommonDialogDeleteTitleBinding((ConstraintLayout) rootView, clTitleContainer,
          ivDelete, tvBtnClose, tvBtnConfirm, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
