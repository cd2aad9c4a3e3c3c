/*
 * Gives typed access to the views of layout_new_user_guide_second. Its ConstraintLayout root holds
 * five ImageViews, a ViewPager with a CircleIndicator, a NestedScrollView, two TextViews and an
 * inner ConstraintLayout. Both inflate overloads inflate detached and delegate to bind. bind
 * performs eleven lookups beneath the root in a fixed order and stops at the first null, throwing
 * with that view's ID. A returned binding therefore always has every field populated.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.CircleIndicator;

public final class LayoutNewUserGuideSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator ciWidget;

  /**
   * Not a child lookup: bind stores the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clTwoContent;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final ImageView ivGuide4;

  /**
   * Typed as ConstraintLayout; bind looks it up with that type, so a layout change to another
   * container class must be mirrored here.
   */
  @NonNull
  public final ConstraintLayout llGuide;

  @NonNull
  public final NestedScrollView nsvWidget;

  @NonNull
  public final TextView tvSecondTip;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final ViewPager vpWidget;

  private LayoutNewUserGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator ciWidget, @NonNull ConstraintLayout clTwoContent,
      @NonNull ImageView ivGuide, @NonNull ImageView ivGuide1, @NonNull ImageView ivGuide2,
      @NonNull ImageView ivGuide3, @NonNull ImageView ivGuide4,
      @NonNull ConstraintLayout llGuide, @NonNull NestedScrollView nsvWidget,
      @NonNull TextView tvSecondTip, @NonNull TextView tvSecondTitle, @NonNull ViewPager vpWidget) {
    this.rootView = rootView;
    this.ciWidget = ciWidget;
    this.clTwoContent = clTwoContent;
    this.ivGuide = ivGuide;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.llGuide = llGuide;
    this.nsvWidget = nsvWidget;
    this.tvSecondTip = tvSecondTip;
    this.tvSecondTitle = tvSecondTitle;
    this.vpWidget = vpWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so parent contributes layout params only, and the view is
   * added separately on request. A null parent with attachToParent true fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutNewUserGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_user_guide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserGuideSecondBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Breaking out of missingId leaves it pointing at the
    // missing view, which the exception then reports.
    int id;
    missingId: {
      id = R.id.ciWidget;
      CircleIndicator ciWidget = ViewBindings.findChildViewById(rootView, id);
      if (ciWidget == null) {
        break missingId;
      }

      // The cast happens after ciWidget is found. A root of another type throws ClassCastException
      // here instead of the missing-view exception.
      ConstraintLayout clTwoContent = (ConstraintLayout) rootView;

      // ivGuide and ivGuide1 to ivGuide4 are checked in that sequence. If several are missing,
      // only the first is reported.
      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivGuide1;
      ImageView ivGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.ivGuide2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.ivGuide3;
      ImageView ivGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.ivGuide4;
      ImageView ivGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4 == null) {
        break missingId;
      }

      id = R.id.llGuide;
      ConstraintLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.nsvWidget;
      NestedScrollView nsvWidget = ViewBindings.findChildViewById(rootView, id);
      if (nsvWidget == null) {
        break missingId;
      }

      id = R.id.tvSecondTip;
      TextView tvSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTip == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.vpWidget;
      ViewPager vpWidget = ViewBindings.findChildViewById(rootView, id);
      if (vpWidget == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null views.
      return new LayoutNewUserGuideSecondBinding((ConstraintLayout) rootView, ciWidget,
          clTwoContent, ivGuide, ivGuide1, ivGuide2, ivGuide3, ivGuide4, llGuide, nsvWidget,
          tvSecondTip, tvSecondTitle, vpWidget);
    }
    // Example: with ciWidget and the image views present but llGuide missing, the message ends
    // with the resource name of R.id.llGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
