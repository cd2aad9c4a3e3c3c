/*
 * Binds the dialog_more_application_show_type layout: a LinearLayout root holding three parallel
 * groups named float, pull and tab, each with a CheckBox, a LinearLayout and an SVGAImageView,
 * plus cancel and ok TextViews. inflate builds the tree from the resource and always passes the
 * root to bind. bind fetches all eleven views by id, in the order checkboxes, layouts,
 * SVGAImageViews and then the two texts, and throws a NullPointerException naming the first
 * missing id. Only a complete set of views reaches the private constructor.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogMoreApplicationShowTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three CheckBox fields are separate views; this class sets no listeners and does not link
   * their checked states.
   */
  @NonNull
  public final CheckBox qcCbFloat;

  @NonNull
  public final CheckBox qcCbPull;

  @NonNull
  public final CheckBox qcCbTab;

  @NonNull
  public final LinearLayout qcLlFloat;

  @NonNull
  public final LinearLayout qcLlPull;

  @NonNull
  public final LinearLayout qcLlTab;

  /**
   * SVGAImageView comes from the com.opensource.svgaplayer library; the binding only holds the
   * view and starts nothing on it.
   */
  @NonNull
  public final SVGAImageView qcSvgaFloat;

  @NonNull
  public final SVGAImageView qcSvgaPull;

  @NonNull
  public final SVGAImageView qcSvgaTab;

  @NonNull
  public final TextView qcTvCancel;

  @NonNull
  public final TextView qcTvOk;

  /**
   * Private; bind calls it only after all eleven lookups succeed.
   */
  private DialogMoreApplicationShowTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox qcCbFloat, @NonNull CheckBox qcCbPull, @NonNull CheckBox qcCbTab,
      @NonNull LinearLayout qcLlFloat, @NonNull LinearLayout qcLlPull,
      @NonNull LinearLayout qcLlTab, @NonNull SVGAImageView qcSvgaFloat,
      @NonNull SVGAImageView qcSvgaPull, @NonNull SVGAImageView qcSvgaTab,
      @NonNull TextView qcTvCancel, @NonNull TextView qcTvOk) {
    this.rootView = rootView;
    this.qcCbFloat = qcCbFloat;
    this.qcCbPull = qcCbPull;
    this.qcCbTab = qcCbTab;
    this.qcLlFloat = qcLlFloat;
    this.qcLlPull = qcLlPull;
    this.qcLlTab = qcLlTab;
    this.qcSvgaFloat = qcSvgaFloat;
    this.qcSvgaPull = qcSvgaPull;
    this.qcSvgaTab = qcSvgaTab;
    this.qcTvCancel = qcTvCancel;
    this.qcTvOk = qcTvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreApplicationShowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreApplicationShowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result for bind; the parent, if any, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.dialog_more_application_show_type, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreApplicationShowTypeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checkboxes are searched first, so a layout missing both qc_cb_float and qc_svga_tab
      // reports only qc_cb_float.
      id = R.id.qc_cb_float;
      CheckBox qcCbFloat = ViewBindings.findChildViewById(rootView, id);
      if (qcCbFloat == null) {
        break missingId;
      }

      id = R.id.qc_cb_pull;
      CheckBox qcCbPull = ViewBindings.findChildViewById(rootView, id);
      if (qcCbPull == null) {
        break missingId;
      }

      id = R.id.qc_cb_tab;
      CheckBox qcCbTab = ViewBindings.findChildViewById(rootView, id);
      if (qcCbTab == null) {
        break missingId;
      }

      id = R.id.qc_ll_float;
      LinearLayout qcLlFloat = ViewBindings.findChildViewById(rootView, id);
      if (qcLlFloat == null) {
        break missingId;
      }

      id = R.id.qc_ll_pull;
      LinearLayout qcLlPull = ViewBindings.findChildViewById(rootView, id);
      if (qcLlPull == null) {
        break missingId;
      }

      id = R.id.qc_ll_tab;
      LinearLayout qcLlTab = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTab == null) {
        break missingId;
      }

      id = R.id.qc_svga_float;
      SVGAImageView qcSvgaFloat = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaFloat == null) {
        break missingId;
      }

      id = R.id.qc_svga_pull;
      SVGAImageView qcSvgaPull = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaPull == null) {
        break missingId;
      }

      id = R.id.qc_svga_tab;
      SVGAImageView qcSvgaTab = ViewBindings.findChildViewById(rootView, id);
      if (qcSvgaTab == null) {
        break missingId;
      }

      id = R.id.qc_tv_cancel;
      TextView qcTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (qcTvCancel == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogMoreApplicationShowTypeBinding((LinearLayout) rootView, qcCbFloat, qcCbPull,
          qcCbTab, qcLlFloat, qcLlPull, qcLlTab, qcSvgaFloat, qcSvgaPull, qcSvgaTab, qcTvCancel,
          qcTvOk);
    }
    // getResourceName turns the failing numeric id into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
