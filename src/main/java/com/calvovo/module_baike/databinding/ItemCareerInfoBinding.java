/*
 * Inflates or wraps the item_career_info layout and holds its LinearLayout root with three text
 * views. inflate produces the view tree, and bind resolves the three ids in turn. bind then builds
 * the holder, or throws naming the first id it could not find.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ItemCareerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvCompany;

  @NonNull
  public final TextView qcTvTime;

  @NonNull
  public final TextView qcTvTitleName;

  /**
   * Only bind calls this, and only once all three views are found.
   */
  private ItemCareerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView qcTvCompany,
      @NonNull TextView qcTvTime, @NonNull TextView qcTvTitleName) {
    this.rootView = rootView;
    this.qcTvCompany = qcTvCompany;
    this.qcTvTime = qcTvTime;
    this.qcTvTitleName = qcTvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_career_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareerInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If qc_tv_company is found but qc_tv_time is not, the block exits with id set to qc_tv_time,
    // and qc_tv_title_name is never searched.
    missingId: {
      id = R.id.qc_tv_company;
      TextView qcTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCompany == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      id = R.id.qc_tv_title_name;
      TextView qcTvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitleName == null) {
        break missingId;
      }

      return new ItemCareerInfoBinding((LinearLayout) rootView, qcTvCompany, qcTvTime,
          qcTvTitleName);
    }
    // The name from getResourceName goes into the message instead of the raw integer, so the
    // absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
