/*
 * Binds the dialog_habit_all_detail layout: a RelativeLayout root holding a cancel TextView, a
 * title TextView, a nested RelativeLayout, a SlidingTabLayout and a ViewPager. The inflate
 * overloads produce the view tree and pass it to bind, which collects the five children in order
 * and fails fast on the first one not found, so a returned binding always has all of them set.
 */
package com.calvovo.module_habit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.module_habit.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class DialogHabitAllDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final SlidingTabLayout recycleBinTabLayout;

  @NonNull
  public final ViewPager recycleBinViewPager;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Private and only called from bind once every lookup succeeded, which is what backs the NonNull
   * marks on the fields.
   */
  private DialogHabitAllDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull SlidingTabLayout recycleBinTabLayout, @NonNull ViewPager recycleBinViewPager,
      @NonNull RelativeLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.recycleBinTabLayout = recycleBinTabLayout;
    this.recycleBinViewPager = recycleBinViewPager;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitAllDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitAllDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request; passing true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_habit_all_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitAllDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The same id variable is reused across lookups so that breaking out of this block carries the
    // failing id to the error path.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.recycle_bin_tabLayout;
      // A view found under this id that is not a SlidingTabLayout makes this assignment throw
      // ClassCastException instead.
      SlidingTabLayout recycleBinTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleBinTabLayout == null) {
        break missingId;
      }

      id = R.id.recycle_bin_viewPager;
      ViewPager recycleBinViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recycleBinViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogHabitAllDetailBinding((RelativeLayout) rootView, cancelTv,
          recycleBinTabLayout, recycleBinViewPager, tabLayout, title);
    }
    // Example: if recycle_bin_viewPager is absent, the first two lookups pass, the third breaks,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
