/*
 * Gives typed access to the views of activity_background_explain_layout: a TextView, a ViewPager,
 * three indicator ImageViews and a LinearLayout, all under a ConstraintLayout root. Instances come
 * from inflate, which calls bind, or from bind called directly on an inflated tree. bind checks
 * all six ids and never returns a partly filled holder.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.module_user.R;

public final class ActivityBackgroundExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final ViewPager explainVp;

  @NonNull
  public final ImageView indicatorIv1;

  @NonNull
  public final ImageView indicatorIv2;

  @NonNull
  public final ImageView indicatorIv3;

  @NonNull
  public final LinearLayout indicatorLy;

  private ActivityBackgroundExplainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainTv, @NonNull ViewPager explainVp, @NonNull ImageView indicatorIv1,
      @NonNull ImageView indicatorIv2, @NonNull ImageView indicatorIv3,
      @NonNull LinearLayout indicatorLy) {
    this.rootView = rootView;
    this.explainTv = explainTv;
    this.explainVp = explainVp;
    this.indicatorIv1 = indicatorIv1;
    this.indicatorIv2 = indicatorIv2;
    this.indicatorIv3 = indicatorIv3;
    this.indicatorLy = indicatorLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the attachToParent flag only decides the manual
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_background_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundExplainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order, explain_tv first and indicator_ly last. The first one
    // that finds nothing ends the block, with id still set to that view's id.
    missingId: {
      id = R.id.explain_tv;
      // ViewBindings.findChildViewById searches the root's children and their descendants, so a
      // view whose id sits on the root itself would not be found here.
      TextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.explain_vp;
      ViewPager explainVp = ViewBindings.findChildViewById(rootView, id);
      if (explainVp == null) {
        break missingId;
      }

      id = R.id.indicator_iv1;
      ImageView indicatorIv1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv1 == null) {
        break missingId;
      }

      id = R.id.indicator_iv2;
      ImageView indicatorIv2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv2 == null) {
        break missingId;
      }

      id = R.id.indicator_iv3;
      ImageView indicatorIv3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv3 == null) {
        break missingId;
      }

      id = R.id.indicator_ly;
      LinearLayout indicatorLy = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLy == null) {
        break missingId;
      }

      // Every view passed here was checked non-null above, matching the @NonNull annotations on
      // the fields.
      return new ActivityBackgroundExplainLayoutBinding((ConstraintLayout) rootView, explainTv,
          explainVp, indicatorIv1, indicatorIv2, indicatorIv3, indicatorLy);
    }
    // Reached only through a break, since the block otherwise returns. The message carries the
    // resource name, for example one ending in id/explain_vp if only the pager was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
