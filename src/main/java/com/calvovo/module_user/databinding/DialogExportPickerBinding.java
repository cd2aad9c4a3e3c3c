/*
 * Binds the dialog_export_picker layout, ten required children under a LinearLayout root. They are
 * a confirm button, a FrameLayout, two image views, a nested LinearLayout, a RecyclerView and four
 * text views. Both inflate overloads produce the tree and pass it to bind. bind resolves every
 * child by id in a fixed order and builds an immutable holder. No behaviour is set up here:
 * listeners, adapters and text are the caller's job once the binding exists.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class DialogExportPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A FrameLayout container; nothing is placed in it here, so its content comes from the layout or
   * from the caller.
   */
  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvItemMarker;

  @NonNull
  public final LinearLayout llIntellect;

  /**
   * Returned exactly as found; no adapter is attached here, so the list shows no items until the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCustomDate;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalInterval;

  /**
   * Private; reached only from bind once all ten views are confirmed present.
   */
  private DialogExportPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull FrameLayout flCustom, @NonNull ImageView imvClose, @NonNull ImageView imvItemMarker,
      @NonNull LinearLayout llIntellect, @NonNull RecyclerView rvList,
      @NonNull TextView tvCustomDate, @NonNull TextView tvPreview, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalInterval) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flCustom = flCustom;
    this.imvClose = imvClose;
    this.imvItemMarker = imvItemMarker;
    this.llIntellect = llIntellect;
    this.rvList = rvList;
    this.tvCustomDate = tvCustomDate;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
    this.tvTotalInterval = tvTotalInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives correct layout params without
    // attaching. The explicit addView below keeps bind's argument as the picker's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_export_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportPickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id" for the error message.
    int id;
    // Ten lookups run in declaration order and stop at the first null. For example, if rv_list and
    // tv_title are both absent, the error names rv_list, the sixth check, and tv_title, the ninth,
    // is never reached.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_custom;
      FrameLayout flCustom = ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_item_marker;
      ImageView imvItemMarker = ViewBindings.findChildViewById(rootView, id);
      if (imvItemMarker == null) {
        break missingId;
      }

      id = R.id.ll_intellect;
      LinearLayout llIntellect = ViewBindings.findChildViewById(rootView, id);
      if (llIntellect == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById returns the found view already typed as RecyclerView; a view with this
      // id but of another class would fail with ClassCastException instead of taking the
      // missing-view path.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_custom_date;
      TextView tvCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDate == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_interval;
      TextView tvTotalInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInterval == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast.
      return new DialogExportPickerBinding((LinearLayout) rootView, btnConfirm, flCustom, imvClose,
          imvItemMarker, llIntellect, rvList, tvCustomDate, tvPreview, tvTitle, tvTotalInterval);
    }
    // Only reachable by break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
