/*
 * Binds the selector_custom_actionbar layout, whose root is a FrameLayout, to typed references for
 * that root and two children. inflate creates the views and passes the root to bind. bind looks up
 * pic_num and then selector_button_back, and throws NullPointerException naming whichever is
 * missing first.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class SelectorCustomActionbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root itself, assigned in bind rather than found by ID, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout baseTitleBar;

  @NonNull
  public final TextView picNum;

  @NonNull
  public final ImageView selectorButtonBack;

  private SelectorCustomActionbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseTitleBar, @NonNull TextView picNum,
      @NonNull ImageView selectorButtonBack) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.picNum = picNum;
    this.selectorButtonBack = selectorButtonBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorCustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorCustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.selector_custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorCustomActionbarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before pic_num is searched.
      FrameLayout baseTitleBar = (FrameLayout) rootView;

      id = R.id.pic_num;
      TextView picNum = ViewBindings.findChildViewById(rootView, id);
      if (picNum == null) {
        break missingId;
      }

      id = R.id.selector_button_back;
      ImageView selectorButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (selectorButtonBack == null) {
        break missingId;
      }

      return new SelectorCustomActionbarBinding((FrameLayout) rootView, baseTitleBar, picNum,
          selectorButtonBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
