/*
 * Gives typed access to the views of layout_new_user_guide_one. Its ConstraintLayout root holds
 * two SuperTextViews, three TextViews, a RecyclerView, a ViewPager with a CircleIndicator, and an
 * inner ConstraintLayout. Both inflate overloads inflate the layout detached and hand it to bind.
 * bind runs nine child lookups in a fixed order. It either returns a binding with every field set
 * or throws, naming the first view it could not find.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.CircleIndicator;

public final class LayoutNewUserGuideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Same object as rootView and getRoot: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clOneContent;

  @NonNull
  public final RecyclerView cvApp;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SuperTextView stvDontLike;

  @NonNull
  public final SuperTextView stvLike;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager vpGuide;

  private LayoutNewUserGuideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clOneContent,
      @NonNull RecyclerView cvApp, @NonNull CircleIndicator indicator,
      @NonNull SuperTextView stvDontLike, @NonNull SuperTextView stvLike,
      @NonNull TextView tvDislike, @NonNull TextView tvLike, @NonNull TextView tvTip,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clOneContent = clOneContent;
    this.cvApp = cvApp;
    this.indicator = indicator;
    this.stvDontLike = stvDontLike;
    this.stvLike = stvLike;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
    this.tvTip = tvTip;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only provides layout params, and it
   * is added by hand when asked. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutNewUserGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_user_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserGuideOneBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. When a lookup returns null and breaks out of the
    // block, id holds that view's ID, and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Sits between lookups but cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException here, and only after clBottom has been found.
      ConstraintLayout clOneContent = (ConstraintLayout) rootView;

      id = R.id.cvApp;
      RecyclerView cvApp = ViewBindings.findChildViewById(rootView, id);
      if (cvApp == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.stvDontLike;
      SuperTextView stvDontLike = ViewBindings.findChildViewById(rootView, id);
      if (stvDontLike == null) {
        break missingId;
      }

      id = R.id.stvLike;
      SuperTextView stvLike = ViewBindings.findChildViewById(rootView, id);
      if (stvLike == null) {
        break missingId;
      }

      id = R.id.tvDislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vpGuide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every public field is non-null as
      // annotated.
      return new LayoutNewUserGuideOneBinding((ConstraintLayout) rootView, clBottom, clOneContent,
          cvApp, indicator, stvDontLike, stvLike, tvDislike, tvLike, tvTip, vpGuide);
    }
    // Example: with clBottom present and vpGuide missing, id equals R.id.vpGuide. getResourceName
    // then returns the full package:id/vpGuide name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
