/*
 * Gives typed access to the layout_base_applet_previwe layout: a FrameLayout root holding a
 * content FrameLayout, a bottom RelativeLayout and three TextViews for title, edit and delete.
 * inflate builds the tree and passes it to bind, which resolves all five children by id and
 * constructs the holder only once every one is found. A missing child stops the search at that
 * point and is reported by its resource name, so a holder's public fields are never null.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutBaseAppletPreviweBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout appPreviewBottomRl;

  @NonNull
  public final FrameLayout appPreviewContentFl;

  @NonNull
  public final TextView appPreviewDeleteTv;

  @NonNull
  public final TextView appPreviewEditTv;

  @NonNull
  public final TextView appPreviewTitleTv;

  private LayoutBaseAppletPreviweBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout appPreviewBottomRl, @NonNull FrameLayout appPreviewContentFl,
      @NonNull TextView appPreviewDeleteTv, @NonNull TextView appPreviewEditTv,
      @NonNull TextView appPreviewTitleTv) {
    this.rootView = rootView;
    this.appPreviewBottomRl = appPreviewBottomRl;
    this.appPreviewContentFl = appPreviewContentFl;
    this.appPreviewDeleteTv = appPreviewDeleteTv;
    this.appPreviewEditTv = appPreviewEditTv;
    this.appPreviewTitleTv = appPreviewTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseAppletPreviweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseAppletPreviweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params on the root and leaves
    // attachment to addView below. That path needs a non-null parent when true is passed.
    View root = inflater.inflate(R.layout.layout_base_applet_previwe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseAppletPreviweBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, starting with the bottom bar. If, say, both the edit and title
      // TextViews are absent, only app_preview_edit_tv appears in the exception.
      RelativeLayout appPreviewBottomRl = ViewBindings.findChildViewById(rootView, R.id.app_preview_bottom_rl);
      if (appPreviewBottomRl == null) {
        id = R.id.app_preview_bottom_rl;
        break missingId;
      }
      FrameLayout appPreviewContentFl = ViewBindings.findChildViewById(rootView, R.id.app_preview_content_fl);
      if (appPreviewContentFl == null) {
        id = R.id.app_preview_content_fl;
        break missingId;
      }
      TextView appPreviewDeleteTv = ViewBindings.findChildViewById(rootView, R.id.app_preview_delete_tv);
      if (appPreviewDeleteTv == null) {
        id = R.id.app_preview_delete_tv;
        break missingId;
      }
      TextView appPreviewEditTv = ViewBindings.findChildViewById(rootView, R.id.app_preview_edit_tv);
      if (appPreviewEditTv == null) {
        id = R.id.app_preview_edit_tv;
        break missingId;
      }
      TextView appPreviewTitleTv = ViewBindings.findChildViewById(rootView, R.id.app_preview_title_tv);
      if (appPreviewTitleTv == null) {
        id = R.id.app_preview_title_tv;
        break missingId;
      }
      // This line is reached only after all five lookups succeed. The root is cast to FrameLayout,
      // so binding a tree with a different root type throws ClassCastException.
      return new LayoutBaseAppletPreviweBinding((FrameLayout) rootView, appPreviewBottomRl,
          appPreviewContentFl, appPreviewDeleteTv, appPreviewEditTv, appPreviewTitleTv);
    }
    // Every failed lookup breaks here with id set to the missing view, giving a message such as
    // Missing required view with ID: package:id/app_preview_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
