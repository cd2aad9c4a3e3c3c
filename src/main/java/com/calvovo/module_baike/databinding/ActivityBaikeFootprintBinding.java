/*
 * Binds the footprint layout, whose root is a FrameLayout, to three required children: a back
 * ImageView, a title bar LinearLayout and a RecyclerView. The inflate overloads create the root
 * and delegate to bind. bind resolves the IDs in that order and throws on the first one that is
 * missing.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ActivityBaikeFootprintBinding implements ViewBinding {
  /**
   * The root type differs from the sibling bindings: bind casts to FrameLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final RecyclerView qcRvFootprint;

  private ActivityBaikeFootprintBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull RecyclerView qcRvFootprint) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.qcRvFootprint = qcRvFootprint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; keeping attachToRoot false makes inflate return
    // the layout root.
    View root = inflater.inflate(R.layout.activity_baike_footprint, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeFootprintBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out and leaves id on the missing view. For example, if base_titleBar is
    // absent, back_button resolves, then the check breaks and the message names base_titleBar.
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

      id = R.id.qc_rv_footprint;
      RecyclerView qcRvFootprint = ViewBindings.findChildViewById(rootView, id);
      if (qcRvFootprint == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityBaikeFootprintBinding((FrameLayout) rootView, backButton, baseTitleBar,
          qcRvFootprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
