/*
 * Wraps the item_class_delete_dialog layout, a LinearLayout root holding a single TextView exposed
 * as btnAfterwards. Both inflate overloads end in bind, which looks up btn_afterwards and throws
 * with its resource name if it is absent.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemClassDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAfterwards;

  private ItemClassDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAfterwards) {
    this.rootView = rootView;
    this.btnAfterwards = btnAfterwards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still set to btn_afterwards, so the message
    // names that view.
    missingId: {
      id = R.id.btn_afterwards;
      TextView btnAfterwards = ViewBindings.findChildViewById(rootView, id);
      if (btnAfterwards == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemClassDeleteDialogBinding((LinearLayout) rootView, btnAfterwards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
