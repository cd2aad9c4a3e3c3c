/*
 * Wraps the view_list_empty layout: inflate builds it, and bind finds an ImageView and a TextView
 * under the root RelativeLayout and exposes them as fields. The root appears twice, as rootView
 * through getRoot and as the public flParent field.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ViewListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  /**
   * Same object as rootView; bind assigns the root itself here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final TextView tvNotice;

  private ViewListEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImg,
      @NonNull RelativeLayout flParent, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.flParent = flParent;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // The root itself serves as flParent, so there is no lookup or null check; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout flParent = (RelativeLayout) rootView;

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ViewListEmptyBinding((RelativeLayout) rootView, emptyImg, flParent, tvNotice);
    }
    // id holds whichever lookup failed: R.id.empty_img if the image was missing, otherwise
    // R.id.tv_notice, since the image is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
