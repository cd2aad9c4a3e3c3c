/*
 * Binds the skin settings layout's views into typed fields: a FrameLayout root plus eleven
 * children found by id. inflate builds the tree from R.layout.activity_skin_setting and passes its
 * root to bind. bind looks the children up in a fixed order and constructs the binding only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find. The class only locates views. Adapters for the two RecyclerViews and any state of the
 * ViewFlipper are left for callers to set up.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class ActivitySkinSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final LinearLayout qcLlSwitch;

  /**
   * Only located here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView qcRvColor;

  @NonNull
  public final RecyclerView qcRvPhoto;

  @NonNull
  public final TextView qcTvColor;

  @NonNull
  public final TextView qcTvPhoto;

  @NonNull
  public final ViewFlipper qcVfPhotoColor;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * This constructor is private and only called from bind once all eleven lookups have returned
   * non-null, so no field is ever null.
   */
  private ActivitySkinSettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView qcImgBg,
      @NonNull LinearLayout qcLlSwitch, @NonNull RecyclerView qcRvColor,
      @NonNull RecyclerView qcRvPhoto, @NonNull TextView qcTvColor, @NonNull TextView qcTvPhoto,
      @NonNull ViewFlipper qcVfPhotoColor, @NonNull TextView rightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.qcImgBg = qcImgBg;
    this.qcLlSwitch = qcLlSwitch;
    this.qcRvColor = qcRvColor;
    this.qcRvPhoto = qcRvPhoto;
    this.qcTvColor = qcTvColor;
    this.qcTvPhoto = qcTvPhoto;
    this.qcVfPhotoColor = qcVfPhotoColor;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the FrameLayout passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by hand below so the same bind path runs in
    // both cases.
    View root = inflater.inflate(R.layout.activity_skin_setting, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several views are missing. For example, if
   * both qc_rv_color and title_text are absent, the exception names qc_rv_color because it is
   * checked first.
   */
  @NonNull
  public static ActivitySkinSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_ll_switch;
      LinearLayout qcLlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcLlSwitch == null) {
        break missingId;
      }

      id = R.id.qc_rv_color;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // id but a different class fails with ClassCastException instead of the missing-view
      // exception.
      RecyclerView qcRvColor = ViewBindings.findChildViewById(rootView, id);
      if (qcRvColor == null) {
        break missingId;
      }

      id = R.id.qc_rv_photo;
      RecyclerView qcRvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qcRvPhoto == null) {
        break missingId;
      }

      id = R.id.qc_tv_color;
      TextView qcTvColor = ViewBindings.findChildViewById(rootView, id);
      if (qcTvColor == null) {
        break missingId;
      }

      id = R.id.qc_tv_photo;
      TextView qcTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qcTvPhoto == null) {
        break missingId;
      }

      id = R.id.qc_vf_photo_color;
      ViewFlipper qcVfPhotoColor = ViewBindings.findChildViewById(rootView, id);
      if (qcVfPhotoColor == null) {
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

      // The root is cast only at this point, so a root that is not a FrameLayout still passes
      // every child lookup and then fails here.
      return new ActivitySkinSettingBinding((FrameLayout) rootView, backButton, baseTitleBar,
          qcImgBg, qcLlSwitch, qcRvColor, qcRvPhoto, qcTvColor, qcTvPhoto, qcVfPhotoColor,
          rightText, titleText);
    }
    // The same message format is used for whichever of the eleven ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
