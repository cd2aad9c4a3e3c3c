/*
 * Wraps the item_vip_sn layout: a LinearLayout root holding a FrameLayout, an ImageView and two
 * TextViews, exposed as public fields. Both inflate overloads produce the root and defer to bind.
 * bind looks up the four children one after another. It returns a holder only if all four are
 * found; otherwise it throws, naming the first missing id. The lookup order is FrameLayout,
 * ImageView, number text, then state text.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ItemVipSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qcFlUserLogo;

  @NonNull
  public final ImageView qcImgUserLogo;

  @NonNull
  public final TextView qcTvNum;

  @NonNull
  public final TextView qcTvState;

  private ItemVipSnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout qcFlUserLogo,
      @NonNull ImageView qcImgUserLogo, @NonNull TextView qcTvNum, @NonNull TextView qcTvState) {
    this.rootView = rootView;
    this.qcFlUserLogo = qcFlUserLogo;
    this.qcImgUserLogo = qcImgUserLogo;
    this.qcTvNum = qcTvNum;
    this.qcTvState = qcTvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the item root instead of the parent. Attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_vip_sn, parent, false);
    // A true attachToParent with a null parent is not supported, because the addView call needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSnBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Lookups run in declaration order; the first null one exits this labeled block with id still
    // set to that view's id. For example, if qc_fl_user_logo is present but qc_img_user_logo is
    // not, the error reports qc_img_user_logo.
    missingId: {
      id = R.id.qc_fl_user_logo;
      FrameLayout qcFlUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcFlUserLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_user_logo;
      ImageView qcImgUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgUserLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_num;
      TextView qcTvNum = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNum == null) {
        break missingId;
      }

      id = R.id.qc_tv_state;
      TextView qcTvState = ViewBindings.findChildViewById(rootView, id);
      if (qcTvState == null) {
        break missingId;
      }

      // The cast expects the root of the given view to be a LinearLayout.
      return new ItemVipSnBinding((LinearLayout) rootView, qcFlUserLogo, qcImgUserLogo, qcTvNum,
          qcTvState);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
