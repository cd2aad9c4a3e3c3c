/*
 * Holds direct references to the views of the item_suggestion_to_pic layout, so callers can fill
 * them without searching the tree again. Both inflate overloads create the layout and pass its
 * root to bind. bind can also wrap a root that was inflated elsewhere: it finds six required
 * children by ID and only then builds the instance. Because bind throws before constructing if any
 * child is absent, every public view field is non-null.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.module_user.R;

public final class ItemSuggestionToPicBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind casts the supplied root to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qcFlPic;

  @NonNull
  public final ImageView qcImgError;

  @NonNull
  public final ImageView qcImgLoading;

  @NonNull
  public final ImageView qcImgPic;

  @NonNull
  public final ImageView qcImgToLogo;

  @NonNull
  public final TextView qcTvTime;

  private ItemSuggestionToPicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout qcFlPic,
      @NonNull ImageView qcImgError, @NonNull ImageView qcImgLoading,
      @NonNull ImageView qcImgPic, @NonNull ImageView qcImgToLogo, @NonNull TextView qcTvTime) {
    this.rootView = rootView;
    this.qcFlPic = qcFlPic;
    this.qcImgError = qcImgError;
    this.qcImgLoading = qcImgLoading;
    this.qcImgPic = qcImgPic;
    this.qcImgToLogo = qcImgToLogo;
    this.qcTvTime = qcTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemSuggestionToPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * root by hand when attachToParent is set; that case needs a non-null parent.
   */
  @NonNull
  public static ItemSuggestionToPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion_to_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionToPicBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so leaving the labeled block early keeps
    // the first missing ID for the error below.
    int id;
    missingId: {
      id = R.id.qc_fl_pic;
      // Lookup order decides which ID is reported: if qc_fl_pic exists but qc_img_error does not,
      // the break happens at the second check and the message names qc_img_error.
      FrameLayout qcFlPic = ViewBindings.findChildViewById(rootView, id);
      if (qcFlPic == null) {
        break missingId;
      }

      id = R.id.qc_img_error;
      ImageView qcImgError = ViewBindings.findChildViewById(rootView, id);
      if (qcImgError == null) {
        break missingId;
      }

      id = R.id.qc_img_loading;
      ImageView qcImgLoading = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLoading == null) {
        break missingId;
      }

      id = R.id.qc_img_pic;
      ImageView qcImgPic = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPic == null) {
        break missingId;
      }

      id = R.id.qc_img_to_logo;
      ImageView qcImgToLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgToLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_time;
      TextView qcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new ItemSuggestionToPicBinding((LinearLayout) rootView, qcFlPic, qcImgError,
          qcImgLoading, qcImgPic, qcImgToLogo, qcTvTime);
    }
    // Converts the numeric ID into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
