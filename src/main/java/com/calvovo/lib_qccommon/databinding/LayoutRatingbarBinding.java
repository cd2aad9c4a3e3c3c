/*
 * Gives typed access to layout_ratingbar: a LinearLayout root and five ImageViews, imImage1 to
 * imImage5. Both inflate overloads inflate detached and hand off to bind. bind looks the images up
 * in order 1 through 5 and throws on the first one that is missing.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutRatingbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imImage1;

  @NonNull
  public final ImageView imImage2;

  @NonNull
  public final ImageView imImage3;

  @NonNull
  public final ImageView imImage4;

  @NonNull
  public final ImageView imImage5;

  private LayoutRatingbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imImage1,
      @NonNull ImageView imImage2, @NonNull ImageView imImage3, @NonNull ImageView imImage4,
      @NonNull ImageView imImage5) {
    this.rootView = rootView;
    this.imImage1 = imImage1;
    this.imImage2 = imImage2;
    this.imImage3 = imImage3;
    this.imImage4 = imImage4;
    this.imImage5 = imImage5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false means parent only supplies layout params, and the view is added afterwards
   * when asked. Passing a null parent with attachToParent true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static LayoutRatingbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ratingbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingbarBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that a break leaves it on the failing image.
    // Example: with im_image3 and im_image5 both missing, the block exits at im_image3, and only
    // that ID appears in the exception.
    int id;
    missingId: {
      id = R.id.im_image1;
      ImageView imImage1 = ViewBindings.findChildViewById(rootView, id);
      if (imImage1 == null) {
        break missingId;
      }

      id = R.id.im_image2;
      ImageView imImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imImage2 == null) {
        break missingId;
      }

      id = R.id.im_image3;
      ImageView imImage3 = ViewBindings.findChildViewById(rootView, id);
      if (imImage3 == null) {
        break missingId;
      }

      id = R.id.im_image4;
      ImageView imImage4 = ViewBindings.findChildViewById(rootView, id);
      if (imImage4 == null) {
        break missingId;
      }

      id = R.id.im_image5;
      ImageView imImage5 = ViewBindings.findChildViewById(rootView, id);
      if (imImage5 == null) {
        break missingId;
      }

      // The root is cast only once all five images are found. A root of the wrong type then
      // surfaces as ClassCastException rather than the missing-view exception.
      return new LayoutRatingbarBinding((LinearLayout) rootView, imImage1, imImage2, imImage3,
          imImage4, imImage5);
    }
    // Resolves the numeric ID from the failed lookup into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
