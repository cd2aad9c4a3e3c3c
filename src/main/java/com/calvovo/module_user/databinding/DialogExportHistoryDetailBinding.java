/*
 * Binds the dialog_export_history_detail layout: a confirm button, a close image and four text
 * views under a LinearLayout root. Callers inflate the layout or pass an existing root to bind.
 * bind looks each view up once, in declaration order, and returns a holder whose final fields are
 * all non-null. The first id that cannot be found stops the process and raises
 * NullPointerException with that id's resource name.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class DialogExportHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the button found under btn_confirm; that id is shared with the export picker layout, but
   * lookups are scoped to this root, so the two do not clash.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvDateInterval;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private DialogExportHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imvClose, @NonNull TextView tvDataType,
      @NonNull TextView tvDateInterval, @NonNull TextView tvEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imvClose = imvClose;
    this.tvDataType = tvDataType;
    this.tvDateInterval = tvDateInterval;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is a separate explicit step, so the
    // object passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.dialog_export_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportHistoryDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in "id" for the error message.
    int id;
    // Checks run btn_confirm, imv_close, tv_data_type, tv_date_interval, tv_email, tv_title. For
    // instance, a layout lacking tv_email and tv_title reports only tv_email.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_data_type;
      TextView tvDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tv_date_interval;
      TextView tvDateInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInterval == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root element throws ClassCastException
      // after all children were found.
      return new DialogExportHistoryDetailBinding((LinearLayout) rootView, btnConfirm, imvClose,
          tvDataType, tvDateInterval, tvEmail, tvTitle);
    }
    // Converts the int id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
