/*
 * Binds the activity_player layout, whose FrameLayout root holds ImageViews, TextViews, a
 * LinearLayout, a ViewPager2 and a PlayerProgressFrameLayout under fixed ids. Both inflate methods
 * finish in bind, which checks the required child ids one by one. It stops at the first missing
 * one with a NullPointerException naming it. drawerLayout is not looked up: bind takes it from the
 * root, so it and getRoot return the same object.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.PlayerProgressFrameLayout;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  /**
   * Same instance as rootView; bind fills it with the root instead of an id lookup.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final PlayerProgressFrameLayout ppfLayout;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView rightButton3;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout baseTitleBar, @NonNull FrameLayout drawerLayout,
      @NonNull ViewPager2 mViewPager, @NonNull PlayerProgressFrameLayout ppfLayout,
      @NonNull ImageView rightButton, @NonNull ImageView rightButton3,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.drawerLayout = drawerLayout;
    this.mViewPager = mViewPager;
    this.ppfLayout = ppfLayout;
    this.rightButton = rightButton;
    this.rightButton3 = rightButton3;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. If the inflater
    // attached here, it would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      // The child lookup does not consider rootView itself, so the root is cast and used directly.
      // A root that is not a FrameLayout throws ClassCastException here, before the later ids are
      // checked.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      // Lookup order decides which id is reported when several are absent. A layout lacking both
      // mViewPager and title_text reports mViewPager.
      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.ppfLayout;
      // A view of another class under ppfLayout fails the implicit cast with ClassCastException
      // instead of reaching the missing-id message.
      PlayerProgressFrameLayout ppfLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppfLayout == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_button3;
      ImageView rightButton3 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton3 == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts yield the same FrameLayout,
      // so drawerLayout == getRoot() holds for every binding built here.
      return new ActivityPlayerBinding((FrameLayout) rootView, backButton, baseTitleBar, drawerLayout,
          mViewPager, ppfLayout, rightButton, rightButton3, rightText, titleText);
    }
    // getResourceName resolves the numeric id that failed into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
