/*
 * Binds the dialog_fragment_app_quick_setting layout to typed fields: two ImageViews, two
 * LinearLayouts, a SwitchButton from the project library and three TextViews under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, and bind can also take a tree built
 * elsewhere. bind searches for each id below the root in a fixed order. Either every field is set
 * or a NullPointerException names the first missing id, so holders of a binding never see null
 * views.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;

public final class DialogFragmentAppQuickSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcImgAdd;

  @NonNull
  public final ImageView qcImgHome;

  @NonNull
  public final LinearLayout qcLlAdd;

  @NonNull
  public final LinearLayout qcLlHome;

  /**
   * Typed to the library's SwitchButton; the view under qc_sb_add_to_tab must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton qcSbAddToTab;

  @NonNull
  public final TextView qcTvDesktop;

  @NonNull
  public final TextView qcTvDesktopWidget;

  /**
   * The activity binding declares a field with the same name; each bind searches only under its
   * own root, so the two fields refer to different views.
   */
  @NonNull
  public final TextView qcTvTitle;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private DialogFragmentAppQuickSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qcImgAdd, @NonNull ImageView qcImgHome, @NonNull LinearLayout qcLlAdd,
      @NonNull LinearLayout qcLlHome, @NonNull SwitchButton qcSbAddToTab,
      @NonNull TextView qcTvDesktop, @NonNull TextView qcTvDesktopWidget,
      @NonNull TextView qcTvTitle) {
    this.rootView = rootView;
    this.qcImgAdd = qcImgAdd;
    this.qcImgHome = qcImgHome;
    this.qcLlAdd = qcLlAdd;
    this.qcLlHome = qcLlHome;
    this.qcSbAddToTab = qcSbAddToTab;
    this.qcTvDesktop = qcTvDesktop;
    this.qcTvDesktopWidget = qcTvDesktopWidget;
    this.qcTvTitle = qcTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAppQuickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAppQuickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; parent,
    // when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.dialog_fragment_app_quick_setting, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAppQuickSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qc_img_add;
      ImageView qcImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAdd == null) {
        break missingId;
      }

      id = R.id.qc_img_home;
      ImageView qcImgHome = ViewBindings.findChildViewById(rootView, id);
      if (qcImgHome == null) {
        break missingId;
      }

      id = R.id.qc_ll_add;
      LinearLayout qcLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (qcLlAdd == null) {
        break missingId;
      }

      id = R.id.qc_ll_home;
      LinearLayout qcLlHome = ViewBindings.findChildViewById(rootView, id);
      if (qcLlHome == null) {
        break missingId;
      }

      id = R.id.qc_sb_add_to_tab;
      SwitchButton qcSbAddToTab = ViewBindings.findChildViewById(rootView, id);
      if (qcSbAddToTab == null) {
        break missingId;
      }

      id = R.id.qc_tv_desktop;
      TextView qcTvDesktop = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDesktop == null) {
        break missingId;
      }

      id = R.id.qc_tv_desktop_widget;
      TextView qcTvDesktopWidget = ViewBindings.findChildViewById(rootView, id);
      if (qcTvDesktopWidget == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogFragmentAppQuickSettingBinding((LinearLayout) rootView, qcImgAdd, qcImgHome,
          qcLlAdd, qcLlHome, qcSbAddToTab, qcTvDesktop, qcTvDesktopWidget, qcTvTitle);
    }
    // Names the failing id, so a layout lacking qc_img_add reports that name even if later views
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
