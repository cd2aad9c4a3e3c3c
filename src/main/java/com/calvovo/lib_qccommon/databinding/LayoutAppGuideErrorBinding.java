/*
 * Gives typed access to the layout_app_guide_error layout: a ScrollView root containing a TextView
 * and an ImageView. inflate builds the tree and calls bind, which finds the two children by id in
 * a fixed order and throws with the name of a missing one. The root also fills the
 * appGuideErrorParentSv field, so getRoot and that field return the same ScrollView.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutAppGuideErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appGuideErrorBeginTv;

  @NonNull
  public final ScrollView appGuideErrorParentSv;

  @NonNull
  public final ImageView foodMainGuideIv;

  private LayoutAppGuideErrorBinding(@NonNull ScrollView rootView,
      @NonNull TextView appGuideErrorBeginTv, @NonNull ScrollView appGuideErrorParentSv,
      @NonNull ImageView foodMainGuideIv) {
    this.rootView = rootView;
    this.appGuideErrorBeginTv = appGuideErrorBeginTv;
    this.appGuideErrorParentSv = appGuideErrorParentSv;
    this.foodMainGuideIv = foodMainGuideIv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppGuideErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppGuideErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_guide_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppGuideErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The TextView is checked first, so if both children are absent only
      // app_guide_error_begin_tv is reported.
      TextView appGuideErrorBeginTv = ViewBindings.findChildViewById(rootView, R.id.app_guide_error_begin_tv);
      if (appGuideErrorBeginTv == null) {
        id = R.id.app_guide_error_begin_tv;
        break missingId;
      }
      // No lookup is done here: the root ScrollView itself fills this field, so it can never be
      // reported as missing.
      ScrollView appGuideErrorParentSv = (ScrollView) rootView;
      // id is set before the lookup so the break below already carries the right value. For
      // example, if the ImageView is absent, the message names food_main_guide_iv.
      id = R.id.food_main_guide_iv;
      ImageView foodMainGuideIv = ViewBindings.findChildViewById(rootView, R.id.food_main_guide_iv);
      if (foodMainGuideIv == null) {
        break missingId;
      }
      return new LayoutAppGuideErrorBinding((ScrollView) rootView, appGuideErrorBeginTv, appGuideErrorParentSv, foodMainGuideIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
