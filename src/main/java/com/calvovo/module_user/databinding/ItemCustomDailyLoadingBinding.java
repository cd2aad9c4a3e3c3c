/*
 * Binds the item_custom_daily_loading layout, whose root is a ShakeLayout, to four typed child
 * fields. inflate reads the layout without attaching it, adds it to parent only when asked, and
 * then calls bind. bind can also be called on its own for a view already inflated from this
 * layout. Lookups run in field order and stop at the first absent id, which the thrown
 * NullPointerException then names.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;
import com.calvovo.widget.view.ShakeLayout;

public final class ItemCustomDailyLoadingBinding implements ViewBinding {
  @NonNull
  private final ShakeLayout rootView;

  @NonNull
  public final ImageView qcImgBg;

  /**
   * Typed as ImageView, so the element with id qc_tv_delete_flag must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView qcTvDeleteFlag;

  @NonNull
  public final TextView qcTvTitle;

  /**
   * Held as a plain View, so an element of any class under qc_v_selected_bg satisfies the lookup.
   * Only the View API is available on it.
   */
  @NonNull
  public final View qcVSelectedBg;

  private ItemCustomDailyLoadingBinding(@NonNull ShakeLayout rootView, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcTvDeleteFlag, @NonNull TextView qcTvTitle,
      @NonNull View qcVSelectedBg) {
    this.rootView = rootView;
    this.qcImgBg = qcImgBg;
    this.qcTvDeleteFlag = qcTvDeleteFlag;
    this.qcTvTitle = qcTvTitle;
    this.qcVSelectedBg = qcVSelectedBg;
  }

  @Override
  @NonNull
  public ShakeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomDailyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomDailyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the result is the layout root itself. When
    // attachToParent is true, the addView call below does the attaching.
    View root = inflater.inflate(R.layout.item_custom_daily_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomDailyLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_delete_flag;
      ImageView qcTvDeleteFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDeleteFlag == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.qc_v_selected_bg;
      View qcVSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVSelectedBg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ShakeLayout. This is why getRoot can return that type
      // without casting again.
      return new ItemCustomDailyLoadingBinding((ShakeLayout) rootView, qcImgBg, qcTvDeleteFlag,
          qcTvTitle, qcVSelectedBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
