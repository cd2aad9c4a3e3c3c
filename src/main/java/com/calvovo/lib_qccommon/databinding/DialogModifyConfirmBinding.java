/*
 * Binds the dialog_modify_confirm layout's three controls, one Button and two TextViews, to fields
 * under a LinearLayout root. inflate hands the new view to bind, which checks btn_cancel,
 * btn_not_save and btn_save in that order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

/**
 * A view binding class for the root view layout of {@code R.layout.dialog_modify_confirm}.
 */
public final class DialogModifyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnNotSave;

  @NonNull
  public final TextView btnSave;

  /**
   * Reached only from bind, with all three controls already found.
   */
  private DialogModifyConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView btnNotSave, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNotSave = btnNotSave;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the returned view is the layout root; it then
   * attaches by hand when asked.
   */
  @NonNull
  public static DialogModifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A view found with the wrong class fails at the typed assignment with a ClassCastException,
    // while a missing one breaks out to the throw below.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_not_save;
      TextView btnNotSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSave == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new DialogModifyConfirmBinding((LinearLayout) rootView, btnCancel, btnNotSave,
          btnSave);
    }
    // id holds whichever of the three lookups came back null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
