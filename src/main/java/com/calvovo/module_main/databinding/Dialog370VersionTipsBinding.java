/*
 * Binds the dialog_3_7_0_version_tips layout, a RelativeLayout root holding two required
 * TextViews. inflate creates the view tree from the layout resource and hands its root to bind.
 * bind looks up both views by id and either returns a full binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class Dialog370VersionTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialog370VersionNoseeTv;

  @NonNull
  public final TextView dialog370VersionSeeTv;

  /**
   * Private; it is reached only through bind after both lookups succeed.
   */
  private Dialog370VersionTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialog370VersionNoseeTv, @NonNull TextView dialog370VersionSeeTv) {
    this.rootView = rootView;
    this.dialog370VersionNoseeTv = dialog370VersionNoseeTv;
    this.dialog370VersionSeeTv = dialog370VersionSeeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog370VersionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog370VersionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is done separately
    // below and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_3_7_0_version_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog370VersionTipsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_370_version_nosee_tv;
      TextView dialog370VersionNoseeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialog370VersionNoseeTv == null) {
        break missingId;
      }

      id = R.id.dialog_370_version_see_tv;
      TextView dialog370VersionSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialog370VersionSeeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new Dialog370VersionTipsBinding((RelativeLayout) rootView, dialog370VersionNoseeTv,
          dialog370VersionSeeTv);
    }
    // If dialog370VersionNoseeTv is missing, the second id is never searched, so only the first
    // gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
