/*
 * Gives typed access to the layout_base_title title bar. Its LinearLayout root, also exposed as
 * baseTitleBar, holds a left ImageView button, a right group with two ImageViews and a divider
 * View, a RelativeLayout bar, and two TextViews for the title and subtitle. inflate builds the
 * tree and hands it to bind, which resolves the eight children by id in a fixed order and fails
 * with the resource name of a missing one. The holder is built only when all eight are found, so
 * none of its fields is null.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButtonLeft;

  /**
   * This field is typed only as View, so callers must cast it themselves to use any subclass
   * behaviour.
   */
  @NonNull
  public final View rightButtonLine;

  @NonNull
  public final LinearLayout rightButtonLl;

  @NonNull
  public final ImageView rightButtonRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  private LayoutBaseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView leftButton,
      @NonNull ImageView rightButtonLeft, @NonNull View rightButtonLine,
      @NonNull LinearLayout rightButtonLl, @NonNull ImageView rightButtonRight,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleSubText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.leftButton = leftButton;
    this.rightButtonLeft = rightButtonLeft;
    this.rightButtonLine = rightButtonLine;
    this.rightButtonLl = rightButtonLl;
    this.rightButtonRight = rightButtonRight;
    this.titleBar = titleBar;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added to parent only when attachToParent is
    // true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // baseTitleBar is the root itself, obtained by cast rather than lookup, so it cannot be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here, before
      // any child is checked.
      LinearLayout baseTitleBar = (LinearLayout) rootView;
      // The remaining lookups follow the constructor's parameter order. For example, a layout
      // lacking both right_button_ll and title_text reports only right_button_ll.
      ImageView leftButton = ViewBindings.findChildViewById(rootView, R.id.left_button);
      if (leftButton == null) {
        id = R.id.left_button;
        break missingId;
      }
      ImageView rightButtonLeft = ViewBindings.findChildViewById(rootView, R.id.right_button_left);
      if (rightButtonLeft == null) {
        id = R.id.right_button_left;
        break missingId;
      }
      View rightButtonLine = ViewBindings.findChildViewById(rootView, R.id.right_button_line);
      if (rightButtonLine == null) {
        id = R.id.right_button_line;
        break missingId;
      }
      LinearLayout rightButtonLl = ViewBindings.findChildViewById(rootView, R.id.right_button_ll);
      if (rightButtonLl == null) {
        id = R.id.right_button_ll;
        break missingId;
      }
      ImageView rightButtonRight = ViewBindings.findChildViewById(rootView, R.id.right_button_right);
      if (rightButtonRight == null) {
        id = R.id.right_button_right;
        break missingId;
      }
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      // The id name is mixed case, title_subText, so the exception text for this view reads
      // package:id/title_subText.
      TextView titleSubText = ViewBindings.findChildViewById(rootView, R.id.title_subText);
      if (titleSubText == null) {
        id = R.id.title_subText;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }
      return new LayoutBaseTitleBinding((LinearLayout) rootView, baseTitleBar, leftButton,
          rightButtonLeft, rightButtonLine, rightButtonLl, rightButtonRight, titleBar, titleSubText,
          titleText);
    }
    // Each failed lookup lands here with id naming that view. getResourceName turns it into the
    // readable package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
