/*
 * Binds the dialog_habit_imagea_and_color_choose layout, whose LinearLayout root contains three
 * TextViews, an ImageView, a FlowIndicator, a RecyclerView and a ViewPager. bind is the single
 * construction path: inflate calls it on the fresh tree, and it looks up the seven children one by
 * one, handing them to the private constructor only when none is missing. Callers then reach the
 * widgets through the public final fields and the root through getRoot.
 */
package com.calvovo.module_habit.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.widget.FlowIndicator;
import com.calvovo.module_habit.R;

public final class DialogHabitImageaAndColorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FlowIndicator habitIndicator;

  @NonNull
  public final ImageView likeIconIv;

  @NonNull
  public final RecyclerView mColorRecylcerView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView qcImgOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all seven lookups pass, can create an instance.
   */
  private DialogHabitImageaAndColorChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull FlowIndicator habitIndicator,
      @NonNull ImageView likeIconIv, @NonNull RecyclerView mColorRecylcerView,
      @NonNull ViewPager mViewPager, @NonNull TextView qcImgOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.habitIndicator = habitIndicator;
    this.likeIconIv = likeIconIv;
    this.mColorRecylcerView = mColorRecylcerView;
    this.mViewPager = mViewPager;
    this.qcImgOk = qcImgOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitImageaAndColorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitImageaAndColorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done separately below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_habit_imagea_and_color_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitImageaAndColorChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return with id left at the failing
    // view's id, giving one shared error path for all seven checks.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.habit_indicator;
      // A view with id habit_indicator that is not a FlowIndicator makes this assignment throw
      // ClassCastException.
      FlowIndicator habitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (habitIndicator == null) {
        break missingId;
      }

      id = R.id.like_icon_iv;
      ImageView likeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIconIv == null) {
        break missingId;
      }

      id = R.id.mColorRecylcerView;
      RecyclerView mColorRecylcerView = ViewBindings.findChildViewById(rootView, id);
      if (mColorRecylcerView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.qc_img_ok;
      TextView qcImgOk = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHabitImageaAndColorChooseBinding((LinearLayout) rootView, btnCancel,
          habitIndicator, likeIconIv, mColorRecylcerView, mViewPager, qcImgOk, tvTitle);
    }
    // For example, with mViewPager absent the first four lookups succeed and the message names
    // mViewPager's resource, with qc_img_ok and tvTitle never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
