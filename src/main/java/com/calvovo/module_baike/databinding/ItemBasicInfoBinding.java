/*
 * Inflates or wraps the item_basic_info layout and exposes its LinearLayout root along with an
 * image view, a nested LinearLayout and four text views. The inflate overloads build the view tree
 * and pass it to bind. bind requires every one of the six ids to be present under the root before
 * it constructs the holder, and names the first absent id in a NullPointerException.
 */
package com.calvovo.module_baike.databinding;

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

import com.calvovo.module_baike.R;

public final class ItemBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgLogo;

  /**
   * findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view with
   * this id but of another type would throw ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final LinearLayout qcLlData;

  @NonNull
  public final TextView qcTvDesc;

  @NonNull
  public final TextView qcTvGenderAndBirthday;

  @NonNull
  public final TextView qcTvName;

  @NonNull
  public final TextView qcTvNoData;

  private ItemBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcImgLogo,
      @NonNull LinearLayout qcLlData, @NonNull TextView qcTvDesc,
      @NonNull TextView qcTvGenderAndBirthday, @NonNull TextView qcTvName,
      @NonNull TextView qcTvNoData) {
    this.rootView = rootView;
    this.qcImgLogo = qcImgLogo;
    this.qcLlData = qcLlData;
    this.qcTvDesc = qcTvDesc;
    this.qcTvGenderAndBirthday = qcTvGenderAndBirthday;
    this.qcTvName = qcTvName;
    this.qcTvNoData = qcTvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's layout params; when asked, the view is attached
    // by the addView below.
    View root = inflater.inflate(R.layout.item_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups do not depend on visibility, so a view marked gone still counts as found; only its
    // absence from the tree breaks out.
    missingId: {
      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_ll_data;
      LinearLayout qcLlData = ViewBindings.findChildViewById(rootView, id);
      if (qcLlData == null) {
        break missingId;
      }

      id = R.id.qc_tv_desc;
      TextView qcTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDesc == null) {
        break missingId;
      }

      id = R.id.qc_tv_gender_and_birthday;
      TextView qcTvGenderAndBirthday = ViewBindings.findChildViewById(rootView, id);
      if (qcTvGenderAndBirthday == null) {
        break missingId;
      }

      id = R.id.qc_tv_name;
      TextView qcTvName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvName == null) {
        break missingId;
      }

      id = R.id.qc_tv_no_data;
      TextView qcTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNoData == null) {
        break missingId;
      }

      // At this point all six lookups returned non-null, so the holder's @NonNull fields hold.
      return new ItemBasicInfoBinding((LinearLayout) rootView, qcImgLogo, qcLlData, qcTvDesc,
          qcTvGenderAndBirthday, qcTvName, qcTvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
