/*
 * Binds the recycle-bin screen's tab layout and view pager into one typed holder. inflate creates
 * the tree from its layout, and bind looks up both children by id, failing with the missing id's
 * name if either is absent. Only a binding with both views present is ever returned.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.module_user.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityRecycleBinMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout recycleBinTabLayout;

  @NonNull
  public final ViewPager recycleBinViewPager;

  private ActivityRecycleBinMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout recycleBinTabLayout, @NonNull ViewPager recycleBinViewPager) {
    this.rootView = rootView;
    this.recycleBinTabLayout = recycleBinTabLayout;
    this.recycleBinViewPager = recycleBinViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleBinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleBinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from the parent.
    // Attachment follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recycle_bin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleBinMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The tab layout is checked first, so if both views are missing the error names the tab
    // layout's id.
    missingId: {
      id = R.id.recycle_bin_tabLayout;
      CommonTabLayout recycleBinTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleBinTabLayout == null) {
        break missingId;
      }

      id = R.id.recycle_bin_viewPager;
      ViewPager recycleBinViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recycleBinViewPager == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout or this cast fails.
      return new ActivityRecycleBinMainBinding((LinearLayout) rootView, recycleBinTabLayout,
          recycleBinViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
