/*
 * Binds the fragment_habit_today_layout tree. inflate creates the tree and passes the root to
 * bind. bind looks up each required child id and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find. The root must be a SmartRefreshLayout,
 * and it is exposed both through getRoot and through layoutRefresh.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.lib_qccommon.widget.ImageDragView;
import com.calvovo.module_habit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHabitTodayLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageDragView habitAdd;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final ImageDragView toayBtn;

  private FragmentHabitTodayLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView dateTv, @NonNull ImageDragView habitAdd,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull ViewPager2 mViewPager2,
      @NonNull ImageDragView toayBtn) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.habitAdd = habitAdd;
    this.layoutRefresh = layoutRefresh;
    this.mViewPager2 = mViewPager2;
    this.toayBtn = toayBtn;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root. The parent only supplies
    // layout parameters, and the optional addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_habit_today_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitTodayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // habitAdd and toayBtn share the ImageDragView type, so passing them to the constructor in
      // swapped order would compile but bind the wrong views.
      id = R.id.habit_add;
      ImageDragView habitAdd = ViewBindings.findChildViewById(rootView, id);
      if (habitAdd == null) {
        break missingId;
      }

      // layoutRefresh is the root view itself, so it is taken by a cast instead of a lookup,
      // because the child search does not match rootView. A root that is not a SmartRefreshLayout
      // throws ClassCastException here.
      SmartRefreshLayout layoutRefresh = (SmartRefreshLayout) rootView;

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.toay_btn;
      ImageDragView toayBtn = ViewBindings.findChildViewById(rootView, id);
      if (toayBtn == null) {
        break missingId;
      }

      // rootView and layoutRefresh end up as the same object, so anything done through
      // layoutRefresh acts on the view that getRoot returns.
      return new FragmentHabitTodayLayoutBinding((SmartRefreshLayout) rootView, dateTv, habitAdd,
          layoutRefresh, mViewPager2, toayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
