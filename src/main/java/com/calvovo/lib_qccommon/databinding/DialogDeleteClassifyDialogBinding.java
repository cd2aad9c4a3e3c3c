/*
 * Gives typed access to the delete-classify dialog layout: two buttons, a RecyclerView and a title
 * label. inflate creates the tree and passes it to bind. bind checks that all four children exist
 * before the private constructor stores them, so a returned binding never holds a null view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogDeleteClassifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAfterwards;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView recycleClassfied;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteClassifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAfterwards, @NonNull Button btnCancel,
      @NonNull RecyclerView recycleClassfied, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAfterwards = btnAfterwards;
    this.btnCancel = btnCancel;
    this.recycleClassfied = recycleClassfied;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteClassifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteClassifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root to parent when asked; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_delete_classify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteClassifyDialogBinding bind(@NonNull View rootView) {
    // On the first absent view, breaks out with its id to report it.
    int id;
    missingId: {
      // Lookups are ordered and the first null wins. If btn_afterwards is absent, id stays
      // R.id.btn_afterwards and the other three are never searched.
      id = R.id.btn_afterwards;
      Button btnAfterwards = ViewBindings.findChildViewById(rootView, id);
      if (btnAfterwards == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycle_classfied;
      RecyclerView recycleClassfied = ViewBindings.findChildViewById(rootView, id);
      if (recycleClassfied == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout.
      return new DialogDeleteClassifyDialogBinding((LinearLayout) rootView, btnAfterwards,
          btnCancel, recycleClassfied, tvTitle);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
