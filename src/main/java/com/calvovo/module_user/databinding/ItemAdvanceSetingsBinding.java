/*
 * Binds item_advance_setings, whose LinearLayout root holds seven required views: a
 * ConstraintLayout, an ImageView, a SwitchButton, an SVGAImageView from the svgaplayer library and
 * three TextViews. inflate passes the inflated root to bind, which looks each view up in a fixed
 * order and stops at the first one absent. Only a complete set of seven reaches the private
 * constructor, so every public field of a returned instance is non-null.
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

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemAdvanceSetingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContentContainer;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SwitchButton sbSettingSwitch;

  /**
   * SVGAImageView is the svgaplayer library's view for playing SVGA animations.
   */
  @NonNull
  public final SVGAImageView svgaSettingDetail;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvSettingSubTitle;

  @NonNull
  public final TextView tvSettingTitle;

  private ItemAdvanceSetingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemContentContainer, @NonNull ImageView ivMore,
      @NonNull SwitchButton sbSettingSwitch, @NonNull SVGAImageView svgaSettingDetail,
      @NonNull TextView tvRightValue, @NonNull TextView tvSettingSubTitle,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.clItemContentContainer = clItemContentContainer;
    this.ivMore = ivMore;
    this.sbSettingSwitch = sbSettingSwitch;
    this.svgaSettingDetail = svgaSettingDetail;
    this.tvRightValue = tvRightValue;
    this.tvSettingSubTitle = tvSettingSubTitle;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the row is built detached and its root layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemAdvanceSetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvanceSetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so the returned View is the row's own LinearLayout; with
    // true, LayoutInflater would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_advance_setings, parent, false);
    // When true, parent must not be null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvanceSetingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and the first null wins: if both iv_more and tvSettingTitle are
    // absent, only iv_more is reported, since the block is left before tvSettingTitle is searched.
    missingId: {
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment rather than yielding null.
      ConstraintLayout clItemContentContainer = ViewBindings.findChildViewById(rootView, R.id.clItemContentContainer);
      if (clItemContentContainer == null) {
        id = R.id.clItemContentContainer;
        break missingId;
      }
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        id = R.id.iv_more;
        break missingId;
      }
      SwitchButton sbSettingSwitch = ViewBindings.findChildViewById(rootView, R.id.sbSettingSwitch);
      if (sbSettingSwitch == null) {
        id = R.id.sbSettingSwitch;
        break missingId;
      }
      SVGAImageView svgaSettingDetail = ViewBindings.findChildViewById(rootView, R.id.svgaSettingDetail);
      if (svgaSettingDetail == null) {
        id = R.id.svgaSettingDetail;
        break missingId;
      }
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, R.id.tv_right_value);
      if (tvRightValue == null) {
        id = R.id.tv_right_value;
        break missingId;
      }
      TextView tvSettingSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSettingSubTitle);
      if (tvSettingSubTitle == null) {
        id = R.id.tvSettingSubTitle;
        break missingId;
      }
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, R.id.tvSettingTitle);
      if (tvSettingTitle == null) {
        id = R.id.tvSettingTitle;
        break missingId;
      }

      // Arguments are positional and three share the TextView type, so reordering them still
      // compiles but swaps which label each field points to.
      return new ItemAdvanceSetingsBinding((LinearLayout) rootView, clItemContentContainer, ivMore,
          sbSettingSwitch, svgaSettingDetail, tvRightValue, tvSettingSubTitle, tvSettingTitle);
    }
    // Resolves the failing id to a name like package:id/iv_more so the exception names the view
    // instead of an opaque int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
