/*
 * Binds the footerview_import_data layout, exposing its tv_import_all text view under a
 * LinearLayout root. Callers either inflate it and get the binding in one step, or pass an
 * existing tree to bind. Either way, a missing tv_import_all ends in a NullPointerException
 * carrying its resource name.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class FooterviewImportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImportAll;

  private FooterviewImportDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvImportAll) {
    this.rootView = rootView;
    this.tvImportAll = tvImportAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterviewImportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterviewImportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is not attached until the check below.
    View root = inflater.inflate(R.layout.footerview_import_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterviewImportDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path after the block can name it.
      id = R.id.tv_import_all;
      TextView tvImportAll = ViewBindings.findChildViewById(rootView, id);
      if (tvImportAll == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, so tvImportAll is non-null as its annotation
      // states.
      return new FooterviewImportDataBinding((LinearLayout) rootView, tvImportAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
