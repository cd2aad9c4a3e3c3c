/*
 * Binds the ring settings layout: a FrameLayout root with a back ImageView, a blank View, a
 * RecyclerView and a title TextView. inflate builds the tree and calls bind, or bind is used on an
 * existing tree. bind looks up each of the four children once by id, stores them in final fields,
 * and throws an exception naming the first id it cannot find.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivityRingSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as a plain View, so the lookup accepts any view class under blank_area. The other
   * fields require their exact widget types.
   */
  @NonNull
  public final View blankArea;

  @NonNull
  public final RecyclerView recycleDowload;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind builds instances, once every view has been found.
   */
  private ActivityRingSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull View blankArea,
      @NonNull RecyclerView recycleDowload, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blankArea = blankArea;
    this.recycleDowload = recycleDowload;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root that bind needs; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_ring_setting, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id pointing at the missing
    // view. For example, if blank_area is absent, back_button has already been found, and
    // recycle_dowload and title_text are skipped.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blank_area;
      View blankArea = ViewBindings.findChildViewById(rootView, id);
      if (blankArea == null) {
        break missingId;
      }

      id = R.id.recycle_dowload;
      RecyclerView recycleDowload = ViewBindings.findChildViewById(rootView, id);
      if (recycleDowload == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new ActivityRingSettingBinding((FrameLayout) rootView, backButton, blankArea,
          recycleDowload, titleText);
    }
    // Turns the failing id into its package:type/entry resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
