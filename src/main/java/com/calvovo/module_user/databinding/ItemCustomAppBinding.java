/*
 * Binds the item_custom_app layout, a LinearLayout root with six children: a FrameLayout, an
 * ImageView, three TextViews and a plain View. inflate builds the tree and passes the root to
 * bind, which resolves the children in field order. The private constructor runs only once every
 * child is found, so each instance holds all seven views. The first missing child ends the lookup
 * with a NullPointerException naming that id, and later ids are never checked. Fields are final,
 * so one binding stays tied to one view tree.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemCustomAppBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view with id qc_fl_bg must be a FrameLayout or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout qcFlBg;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final TextView qcTvAppName;

  @NonNull
  public final TextView qcTvCurrentSelect;

  @NonNull
  public final TextView qcTvSelected;

  /**
   * Typed as plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View qcVSelectedBg;

  private ItemCustomAppBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout qcFlBg,
      @NonNull ImageView qcImgBg, @NonNull TextView qcTvAppName,
      @NonNull TextView qcTvCurrentSelect, @NonNull TextView qcTvSelected,
      @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcFlBg = qcFlBg;
    this.qcImgBg = qcImgBg;
    this.qcTvAppName = qcTvAppName;
    this.qcTvCurrentSelect = qcTvCurrentSelect;
    this.qcTvSelected = qcTvSelected;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and the parent only supplies LayoutParams. addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: with qc_fl_bg, qc_img_bg and qc_tv_app_name found but qc_tv_current_select missing,
    // id stays R.id.qc_tv_current_select, that name is reported, and qc_tv_selected and
    // qc_v_selected_bg are skipped.
    missingId: {
      id = R.id.qc_fl_bg;
      // Searches the root's descendants, not the root itself, and returns the earliest match in
      // child order if an id repeats.
      FrameLayout qcFlBg = ViewBindings.findChildViewById(rootView, id);
      if (qcFlBg == null) {
        break missingId;
      }

      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_name;
      TextView qcTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppName == null) {
        break missingId;
      }

      id = R.id.qc_tv_current_select;
      TextView qcTvCurrentSelect = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCurrentSelect == null) {
        break missingId;
      }

      // The three TextViews have distinct ids, so each field receives its own view unless the
      // layout reuses an id.
      id = R.id.qc_tv_selected;
      TextView qcTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSelected == null) {
        break missingId;
      }

      id = R.id.qc_v_selected_bg;
      View qcVSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVSelectedBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemCustomAppBinding((LinearLayout) rootView, qcFlBg, qcImgBg, qcTvAppName,
          qcTvCurrentSelect, qcTvSelected, qcVSelectedBg);
    }
    // getResourceName returns package:id/name, so the message pinpoints which of the six ids was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
