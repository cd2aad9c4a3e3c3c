/*
 * Gives typed access to the views of the layout_base_titlev2 title-bar layout, so callers reach
 * each view without repeated ID lookups. Both inflate overloads create the view tree and pass it
 * to bind. bind finds every required child by ID and builds the binding, or throws a
 * NullPointerException naming the first ID it could not find. The outer LinearLayout is exposed
 * twice, through getRoot() and as baseTitleBar.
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

public final class LayoutBaseTitlev2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root as both arguments, so the outer
   * LinearLayout also serves as this container.
   */
  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final ImageView rightButtonLeft;

  @NonNull
  public final ImageView rightButtonRight;

  @NonNull
  public final ImageView rightMoreButton;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so an instance only comes from bind, and only after every lookup has succeeded; none
   * of the arguments is null by then.
   */
  private LayoutBaseTitlev2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseTitleBar, @NonNull ImageView leftButton,
      @NonNull LinearLayout lyRight, @NonNull ImageView rightButtonLeft,
      @NonNull ImageView rightButtonRight, @NonNull ImageView rightMoreButton,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleSubText, @NonNull TextView titleText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.leftButton = leftButton;
    this.lyRight = lyRight;
    this.rightButtonLeft = rightButtonLeft;
    this.rightButtonRight = rightButtonRight;
    this.rightMoreButton = rightMoreButton;
    this.rlClose = rlClose;
    this.titleBar = titleBar;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitlev2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitlev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds layout params that suit that parent without
    // adding the view. Attaching happens separately below, so bind gets the same root either way.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_base_titlev2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitlev2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-view error.
    LinearLayout baseTitleBar = (LinearLayout) rootView;

    int id;
    // Each step writes the ID into id before searching, so a break leaves id holding the first
    // missing view and skips every later check. For example, if left_button is found but ly_right
    // is not, the block exits with id = R.id.ly_right.
    missingId: {
      id = R.id.left_button;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ly_right;
      LinearLayout lyRight = ViewBindings.findChildViewById(rootView, id);
      if (lyRight == null) {
        break missingId;
      }

      id = R.id.right_button_left;
      ImageView rightButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLeft == null) {
        break missingId;
      }

      id = R.id.right_button_right;
      ImageView rightButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonRight == null) {
        break missingId;
      }

      id = R.id.right_more_button;
      ImageView rightMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (rightMoreButton == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_subText;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as baseTitleBar.
      return new LayoutBaseTitlev2Binding((LinearLayout) rootView, baseTitleBar, leftButton,
          lyRight, rightButtonLeft, rightButtonRight, rightMoreButton, rlClose, titleBar,
          titleSubText, titleText, viewDivider);
    }
    // Reached only through a break. The numeric ID is turned into its package:type/entry resource
    // name so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
