/*
 * Gives typed access to the importance selection dialog layout: a title, a cancel label, a follow
 * row made of an image and a label, a RecyclerView and the text above it. inflate builds the tree
 * and passes it to bind, which finds the six children by id and creates the binding through the
 * private constructor. A binding exists only when all six were found, and getRoot exposes the
 * LinearLayout root.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class DialogDefaultImportanceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDefaultImpCancelTv;

  @NonNull
  public final ImageView dialogDefaultImpFollowIv;

  @NonNull
  public final TextView dialogDefaultImpFollowTv;

  @NonNull
  public final RecyclerView dialogDefaultImpRecycleView;

  @NonNull
  public final TextView dialogDefaultImpRecycleViewTopTv;

  @NonNull
  public final TextView dialogTitleTv;

  /**
   * Only bind calls this, after each view has passed its null check, so every public field is
   * non-null for the life of the object.
   */
  private DialogDefaultImportanceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDefaultImpCancelTv, @NonNull ImageView dialogDefaultImpFollowIv,
      @NonNull TextView dialogDefaultImpFollowTv,
      @NonNull RecyclerView dialogDefaultImpRecycleView,
      @NonNull TextView dialogDefaultImpRecycleViewTopTv, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.dialogDefaultImpCancelTv = dialogDefaultImpCancelTv;
    this.dialogDefaultImpFollowIv = dialogDefaultImpFollowIv;
    this.dialogDefaultImpFollowTv = dialogDefaultImpFollowTv;
    this.dialogDefaultImpRecycleView = dialogDefaultImpRecycleView;
    this.dialogDefaultImpRecycleViewTopTv = dialogDefaultImpRecycleViewTopTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultImportanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation; the root is added by hand when
   * attachToParent is true, which needs a non-null parent. The adding happens before bind, so a
   * bind failure still leaves the root attached.
   */
  @NonNull
  public static DialogDefaultImportanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_default_importance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids among the descendants of rootView, but the root itself
   * must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogDefaultImportanceSelectBinding bind(@NonNull View rootView) {
    // On the first absent view, breaks out with its id to report it.
    int id;
    missingId: {
      // The checks go in field order and stop at the first null. If the RecyclerView id were
      // missing, the exception would name dialog_default_imp_recycleView even when the later text
      // views are also absent.
      id = R.id.dialog_default_imp_cancel_tv;
      TextView dialogDefaultImpCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDefaultImpCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_default_imp_follow_iv;
      ImageView dialogDefaultImpFollowIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDefaultImpFollowIv == null) {
        break missingId;
      }

      id = R.id.dialog_default_imp_follow_tv;
      TextView dialogDefaultImpFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDefaultImpFollowTv == null) {
        break missingId;
      }

      id = R.id.dialog_default_imp_recycleView;
      RecyclerView dialogDefaultImpRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDefaultImpRecycleView == null) {
        break missingId;
      }

      id = R.id.dialog_default_imp_recycleView_top_tv;
      TextView dialogDefaultImpRecycleViewTopTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDefaultImpRecycleViewTopTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      return new DialogDefaultImportanceSelectBinding((LinearLayout) rootView,
          dialogDefaultImpCancelTv, dialogDefaultImpFollowIv, dialogDefaultImpFollowTv,
          dialogDefaultImpRecycleView, dialogDefaultImpRecycleViewTopTv, dialogTitleTv);
    }
    // Resolves the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
