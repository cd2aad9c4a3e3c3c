/*
 * Inflates or wraps the item_import_data layout and keeps direct references to its four child
 * views, so callers do not look them up again. Both inflate overloads end in bind. bind finds each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find. The root must be a LinearLayout, because bind casts it only after all lookups succeed.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemImportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImportStatus;

  @NonNull
  public final TextView qcTime;

  @NonNull
  public final TextView qcTitle;

  @NonNull
  public final TextView tvImport;

  private ItemImportDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImportStatus,
      @NonNull TextView qcTime, @NonNull TextView qcTitle, @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.imImportStatus = imImportStatus;
    this.qcTime = qcTime;
    this.qcTitle = qcTitle;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  @NonNull
  public static ItemImportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done separately, so the returned root is the layout's own root and not the parent. With
    // attachToParent true and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_import_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.im_import_status;
      ImageView imImportStatus = ViewBindings.findChildViewById(rootView, id);
      if (imImportStatus == null) {
        break missingId;
      }

      id = R.id.qc_time;
      TextView qcTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTime == null) {
        break missingId;
      }

      id = R.id.qc_title;
      TextView qcTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTitle == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. If the root is not a
      // LinearLayout, this cast throws ClassCastException.
      return new ItemImportDataBinding((LinearLayout) rootView, imImportStatus, qcTime, qcTitle,
          tvImport);
    }
    // Turns the numeric id into its full resource name. For example, if im_import_status exists
    // but qc_time is absent, the message ends with qc_time's name in package:id/qc_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
