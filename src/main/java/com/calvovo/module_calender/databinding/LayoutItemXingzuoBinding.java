/*
 * Binds layout_item_xingzuo: an ImageView, three MyRatingBar views, four TextViews and the
 * LinearLayout root. inflate builds the view tree, and bind resolves the eight ids in a fixed
 * order. bind hands the views to the private constructor only when all are present; otherwise it
 * throws with the name of the first absent id. The binding keeps references only and adds no
 * behaviour to the views.
 */
package com.calvovo.module_calender.databinding;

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

import com.calvovo.lib_qccommon.widget.MyRatingBar;
import com.calvovo.module_calender.R;

public final class LayoutItemXingzuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imXingzuo;

  /**
   * loveStar, moneyStar and workStar share the MyRatingBar type, so a view of another class under
   * any of those ids makes bind throw ClassCastException.
   */
  @NonNull
  public final MyRatingBar loveStar;

  @NonNull
  public final MyRatingBar moneyStar;

  @NonNull
  public final TextView tvLuckyColor;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXingzuoDate;

  @NonNull
  public final MyRatingBar workStar;

  private LayoutItemXingzuoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imXingzuo,
      @NonNull MyRatingBar loveStar, @NonNull MyRatingBar moneyStar,
      @NonNull TextView tvLuckyColor, @NonNull TextView tvLuckyNum, @NonNull TextView tvName,
      @NonNull TextView tvXingzuoDate, @NonNull MyRatingBar workStar) {
    this.rootView = rootView;
    this.imXingzuo = imXingzuo;
    this.loveStar = loveStar;
    this.moneyStar = moneyStar;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyNum = tvLuckyNum;
    this.tvName = tvName;
    this.tvXingzuoDate = tvXingzuoDate;
    this.workStar = workStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static LayoutItemXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemXingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the result is always this
    // item's root and can be passed straight to bind.
    View root = inflater.inflate(R.layout.layout_item_xingzuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a LinearLayout holding all
   * eight ids.
   */
  @NonNull
  public static LayoutItemXingzuoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_xingzuo;
      ImageView imXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (imXingzuo == null) {
        break missingId;
      }

      id = R.id.love_star;
      MyRatingBar loveStar = ViewBindings.findChildViewById(rootView, id);
      if (loveStar == null) {
        break missingId;
      }

      id = R.id.money_star;
      MyRatingBar moneyStar = ViewBindings.findChildViewById(rootView, id);
      if (moneyStar == null) {
        break missingId;
      }

      id = R.id.tv_lucky_color;
      TextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_date;
      TextView tvXingzuoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoDate == null) {
        break missingId;
      }

      // work_star is checked last, so it is reported only when the other seven ids were found.
      id = R.id.work_star;
      MyRatingBar workStar = ViewBindings.findChildViewById(rootView, id);
      if (workStar == null) {
        break missingId;
      }

      return new LayoutItemXingzuoBinding((LinearLayout) rootView, imXingzuo, loveStar, moneyStar,
          tvLuckyColor, tvLuckyNum, tvName, tvXingzuoDate, workStar);
    }
    // Reached only through a break, so id is always one of the eight looked-up ids at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
