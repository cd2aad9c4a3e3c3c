/*
 * Binds layout_share_title_sub, a FrameLayout root holding a title TextView and a subtitle
 * TextView. Both inflate overloads end in bind, which fetches the subtitle first and then the
 * title. It builds the binding only when both exist. The binding keeps no other state, so a second
 * binding over the same root yields references to the same views.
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

public final class LayoutShareTitleSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView qcTvShareSubTitle;

  @NonNull
  public final TextView qcTvShareTitle;

  private LayoutShareTitleSubBinding(@NonNull FrameLayout rootView,
      @NonNull TextView qcTvShareSubTitle, @NonNull TextView qcTvShareTitle) {
    this.rootView = rootView;
    this.qcTvShareSubTitle = qcTvShareSubTitle;
    this.qcTvShareTitle = qcTvShareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTitleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTitleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_title_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTitleSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When both views are missing, the error names qc_tv_share_sub_title, because it is looked up
    // first and the break skips the title lookup.
    missingId: {
      id = R.id.qc_tv_share_sub_title;
      TextView qcTvShareSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShareSubTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_share_title;
      TextView qcTvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvShareTitle == null) {
        break missingId;
      }

      return new LayoutShareTitleSubBinding((FrameLayout) rootView, qcTvShareSubTitle,
          qcTvShareTitle);
    }
    // This line is reached only through a break, so id holds whichever of the two IDs was just
    // searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
