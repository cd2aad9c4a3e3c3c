/*
 * Binds the activity_number_login layout: a LinearLayout root with a back image, four text views,
 * a RecyclerView and six plain View markers. Callers inflate through either inflate method or pass
 * an already inflated tree to bind. Bind checks all twelve children by ID in field order before
 * calling the private constructor. Because every field is final and set once, the markers and the
 * list stay the same objects for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityNumberLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final TextView gestureDetail;

  @NonNull
  public final TextView gestureSubTitle;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvForgetPass;

  /**
   * The six point markers are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewPoint1;

  @NonNull
  public final View viewPoint2;

  @NonNull
  public final View viewPoint3;

  @NonNull
  public final View viewPoint4;

  @NonNull
  public final View viewPoint5;

  @NonNull
  public final View viewPoint6;

  private ActivityNumberLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView editTextView,
      @NonNull TextView gestureDetail, @NonNull TextView gestureSubTitle,
      @NonNull RecyclerView rvNum, @NonNull TextView tvForgetPass, @NonNull View viewPoint1,
      @NonNull View viewPoint2, @NonNull View viewPoint3, @NonNull View viewPoint4,
      @NonNull View viewPoint5, @NonNull View viewPoint6) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editTextView = editTextView;
    this.gestureDetail = gestureDetail;
    this.gestureSubTitle = gestureSubTitle;
    this.rvNum = rvNum;
    this.tvForgetPass = tvForgetPass;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
    this.viewPoint4 = viewPoint4;
    this.viewPoint5 = viewPoint5;
    this.viewPoint6 = viewPoint6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_number_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's ID.
    int id;
    // Twelve lookups run in field order; if view_point3 and view_point5 are both missing, the
    // break at view_point3 fires first and the message names it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      // Looked up as TextView, so the layout may hold any TextView subclass under this ID.
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.gesture_detail;
      TextView gestureDetail = ViewBindings.findChildViewById(rootView, id);
      if (gestureDetail == null) {
        break missingId;
      }

      id = R.id.gesture_subTitle;
      TextView gestureSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (gestureSubTitle == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.tv_forgetPass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      // Markers are checked one to six, so a layout with only five of them passes the first five
      // checks and fails at view_point6.
      id = R.id.view_point1;
      View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point2;
      View viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point3;
      View viewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint3 == null) {
        break missingId;
      }

      id = R.id.view_point4;
      View viewPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint4 == null) {
        break missingId;
      }

      id = R.id.view_point5;
      View viewPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint5 == null) {
        break missingId;
      }

      id = R.id.view_point6;
      View viewPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint6 == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityNumberLoginBinding((LinearLayout) rootView, backButton, editTextView,
          gestureDetail, gestureSubTitle, rvNum, tvForgetPass, viewPoint1, viewPoint2, viewPoint3,
          viewPoint4, viewPoint5, viewPoint6);
    }
    // Entered only through a break, so id names the first missing view; getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
