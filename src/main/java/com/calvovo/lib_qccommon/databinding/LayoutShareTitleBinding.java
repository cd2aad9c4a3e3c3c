/*
 * Binds layout_share_title, whose FrameLayout root contains one TextView, qcTvShareTitle. inflate
 * builds the tree and delegates to bind, which can also be used on a root that is already
 * inflated. bind either returns a binding with both references set or throws.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutShareTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView qcTvShareTitle;

  private LayoutShareTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView qcTvShareTitle) {
    this.rootView = rootView;
    this.qcTvShareTitle = qcTvShareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument inflate passes, the root gets no parent layout
    // params and is not attached anywhere. The caller must then add getRoot() to a container
    // itself.
    View root = inflater.inflate(R.layout.layout_share_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.qc_tv_share_title;
      TextView qcTvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShareTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout; otherwise a
      // ClassCastException is thrown even though the title was found.
      return new LayoutShareTitleBinding((FrameLayout) rootView, qcTvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
