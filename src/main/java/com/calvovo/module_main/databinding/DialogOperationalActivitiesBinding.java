/*
 * Holds typed references to the views of the operational activities dialog layout: a
 * RelativeLayout root with four text views and one image view. Callers can inflate the layout with
 * either inflate overload or pass an existing root to bind. Both paths end in bind, which looks up
 * every child by ID and builds the binding only when all five are found. The fields are final and
 * set once by the private constructor, so a binding always points into a single view tree.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

/**
 * 运营活动对话框
 *
 */
public final class DialogOperationalActivitiesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView operationalActivitiesCancel;

  @NonNull
  public final TextView operationalActivitiesContentTv;

  @NonNull
  public final ImageView operationalActivitiesImageIv;

  @NonNull
  public final TextView operationalActivitiesSeeTv;

  @NonNull
  public final TextView operationalActivitiesTitleTv;

  private DialogOperationalActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView operationalActivitiesCancel,
      @NonNull TextView operationalActivitiesContentTv,
      @NonNull ImageView operationalActivitiesImageIv,
      @NonNull TextView operationalActivitiesSeeTv,
      @NonNull TextView operationalActivitiesTitleTv) {
    this.rootView = rootView;
    this.operationalActivitiesCancel = operationalActivitiesCancel;
    this.operationalActivitiesContentTv = operationalActivitiesContentTv;
    this.operationalActivitiesImageIv = operationalActivitiesImageIv;
    this.operationalActivitiesSeeTv = operationalActivitiesSeeTv;
    this.operationalActivitiesTitleTv = operationalActivitiesTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * to anything.
   */
  @NonNull
  public static DialogOperationalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach set to false, so the root's layout params match
   * the parent's type. Attaching, when asked for, happens afterwards through addView, so bind
   * always receives the inflated root and not the parent.
   */
  @NonNull
  public static DialogOperationalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_operational_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five views in a fixed order and stops at the first one that is absent, so later
   * IDs are never checked. For example, if the cancel and content views exist but the image view
   * does not, id still holds R.id.operational_activities_image_iv when the block is left, and that
   * name is what the exception reports.
   */
  @NonNull
  public static DialogOperationalActivitiesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.operational_activities_cancel;
      TextView operationalActivitiesCancel = ViewBindings.findChildViewById(rootView, id);
      if (operationalActivitiesCancel == null) {
        break missingId;
      }

      id = R.id.operational_activities_content_tv;
      TextView operationalActivitiesContentTv = ViewBindings.findChildViewById(rootView, id);
      if (operationalActivitiesContentTv == null) {
        break missingId;
      }

      id = R.id.operational_activities_image_iv;
      ImageView operationalActivitiesImageIv = ViewBindings.findChildViewById(rootView, id);
      if (operationalActivitiesImageIv == null) {
        break missingId;
      }

      id = R.id.operational_activities_see_tv;
      TextView operationalActivitiesSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (operationalActivitiesSeeTv == null) {
        break missingId;
      }

      id = R.id.operational_activities_title_tv;
      TextView operationalActivitiesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (operationalActivitiesTitleTv == null) {
        break missingId;
      }

      return new DialogOperationalActivitiesBinding((RelativeLayout) rootView,
          operationalActivitiesCancel, operationalActivitiesContentTv,
          operationalActivitiesImageIv, operationalActivitiesSeeTv, operationalActivitiesTitleTv);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
