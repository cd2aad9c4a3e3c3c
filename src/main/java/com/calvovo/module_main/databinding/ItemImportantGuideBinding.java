/*
 * Binds the item_important_guide layout, a LinearLayout root with five TextViews, to typed
 * references. The caller may inflate through one of the two overloads or pass an existing root,
 * and either way construction goes through bind, which requires all five ids to be present under
 * the root. Each id maps to exactly one of the five same-typed fields.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class ItemImportantGuideBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, the concrete root type that the cast
   * in bind assumes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qcTvAlreadyFlag;

  @NonNull
  public final TextView qcTvDay;

  @NonNull
  public final TextView qcTvDayFlag;

  @NonNull
  public final TextView qcTvSubtitle;

  @NonNull
  public final TextView qcTvTitle;

  private ItemImportantGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qcTvAlreadyFlag, @NonNull TextView qcTvDay, @NonNull TextView qcTvDayFlag,
      @NonNull TextView qcTvSubtitle, @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcTvAlreadyFlag = qcTvAlreadyFlag;
    this.qcTvDay = qcTvDay;
    this.qcTvDayFlag = qcTvDayFlag;
    this.qcTvSubtitle = qcTvSubtitle;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached, so the returned view is this layout's root and not parent; when
    // attaching is asked for, it happens through addView right after.
    View root = inflater.inflate(R.layout.item_important_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.qc_tv_already_flag;
      // The lookup searches only below the root, among its children and their descendants.
      TextView qcTvAlreadyFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAlreadyFlag == null) {
        break missingId;
      }

      id = R.id.qc_tv_day;
      TextView qcTvDay = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDay == null) {
        break missingId;
      }

      id = R.id.qc_tv_day_flag;
      TextView qcTvDayFlag = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDayFlag == null) {
        break missingId;
      }

      id = R.id.qc_tv_subtitle;
      TextView qcTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      return new ItemImportantGuideBinding((LinearLayout) rootView, qcTvAlreadyFlag, qcTvDay,
          qcTvDayFlag, qcTvSubtitle, qcTvTitle);
    }
    // With five checks, a root missing both qc_tv_day and qc_tv_title reports qc_tv_day, the
    // earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
