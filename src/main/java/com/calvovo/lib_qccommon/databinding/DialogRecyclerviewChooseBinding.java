/*
 * Binds a LinearLayout-rooted layout to two TextViews and a RecyclerView exposed as public final
 * fields. The inflate overloads inflate the layout and hand the root to bind, which looks up the
 * three children in order and throws on the first one missing, so a returned binding is always
 * complete.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogRecyclerviewChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDefaultImpCancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final RecyclerView rvChoice;

  private DialogRecyclerviewChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDefaultImpCancelTv, @NonNull TextView dialogTitleTv,
      @NonNull RecyclerView rvChoice) {
    // Fields are assigned once here and never change, so one binding stays tied to a single
    // inflated view tree.
    this.rootView = rootView;
    this.dialogDefaultImpCancelTv = dialogDefaultImpCancelTv;
    this.dialogTitleTv = dialogTitleTv;
    this.rvChoice = rvChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static DialogRecyclerviewChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerviewChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching regardless of attachToParent, so that attaching happens in one
    // place, just below.
    View root = inflater.inflate(R.layout.dialog_recyclerview_choose, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerviewChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_default_imp_cancel_tv;
      TextView dialogDefaultImpCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDefaultImpCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_choice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      // Only reached once all three lookups returned views; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new DialogRecyclerviewChooseBinding((LinearLayout) rootView, dialogDefaultImpCancelTv,
          dialogTitleTv, rvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
