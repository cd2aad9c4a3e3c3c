/*
 * Wraps the inflated layout_widget_base view tree in an object whose fields give typed access to
 * its header, logo, title, extra text, lock row, content frames and no-data text. Callers either
 * inflate the layout through one of the inflate overloads, which then call bind, or hand an
 * already inflated root straight to bind. bind resolves each required child by id in a fixed order
 * and builds the binding only if all of them are found. Otherwise it throws, naming the first
 * missing id. The root view and llContainer are the same LinearLayout object, so changes made
 * through either affect one view.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

/**
 * 小部件基础布局
 */
public final class LayoutWidgetBaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that is also exposed as
   * llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imExample;

  /**
   * Not looked up by id: bind assigns the root LinearLayout itself here, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final ImageView qcImgLogo;

  @NonNull
  public final LinearLayout qcLlActualContent;

  @NonNull
  public final TextView qcTvNoData;

  @NonNull
  public final FrameLayout qcWidgetContent;

  @NonNull
  public final TextView qcWidgetExtraText;

  @NonNull
  public final LinearLayout qcWidgetHeader;

  @NonNull
  public final TextView qcWidgetTitle;

  private LayoutWidgetBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imExample,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llLock,
      @NonNull ImageView qcImgLogo, @NonNull LinearLayout qcLlActualContent,
      @NonNull TextView qcTvNoData, @NonNull FrameLayout qcWidgetContent,
      @NonNull TextView qcWidgetExtraText, @NonNull LinearLayout qcWidgetHeader,
      @NonNull TextView qcWidgetTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imExample = imExample;
    this.llContainer = llContainer;
    this.llLock = llLock;
    this.qcImgLogo = qcImgLogo;
    this.qcLlActualContent = qcLlActualContent;
    this.qcTvNoData = qcTvNoData;
    this.qcWidgetContent = qcWidgetContent;
    this.qcWidgetExtraText = qcWidgetExtraText;
    this.qcWidgetHeader = qcWidgetHeader;
    this.qcWidgetTitle = qcWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is used only to build layout
    // params for the root, and attaching is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_widget_base, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBaseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message reports.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.fl_content;
      // Searches the views beneath rootView for this id; null means no such view exists there.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.im_example;
      ImageView imExample = ViewBindings.findChildViewById(rootView, id);
      if (imExample == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.qc_img_logo;
      ImageView qcImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgLogo == null) {
        break missingId;
      }

      id = R.id.qc_ll_actual_content;
      LinearLayout qcLlActualContent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlActualContent == null) {
        break missingId;
      }

      id = R.id.qc_tv_no_data;
      TextView qcTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNoData == null) {
        break missingId;
      }

      id = R.id.qc_widget_content;
      FrameLayout qcWidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (qcWidgetContent == null) {
        break missingId;
      }

      id = R.id.qc_widget_extra_text;
      TextView qcWidgetExtraText = ViewBindings.findChildViewById(rootView, id);
      if (qcWidgetExtraText == null) {
        break missingId;
      }

      id = R.id.qc_widget_header;
      LinearLayout qcWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (qcWidgetHeader == null) {
        break missingId;
      }

      id = R.id.qc_widget_title;
      TextView qcWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcWidgetTitle == null) {
        break missingId;
      }

      return new LayoutWidgetBaseBinding((LinearLayout) rootView, flContent, imExample,
          llContainer, llLock, qcImgLogo, qcLlActualContent, qcTvNoData, qcWidgetContent,
          qcWidgetExtraText, qcWidgetHeader, qcWidgetTitle);
    }
    // Example: if fl_content is present but im_example is missing, id still holds R.id.im_example,
    // so that resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
