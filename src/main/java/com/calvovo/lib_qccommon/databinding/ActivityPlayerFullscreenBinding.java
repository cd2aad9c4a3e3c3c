/*
 * Binds the activity_player_fullscreen layout, exposing two ImageViews, a LinearLayout, two
 * TextViews and a PlayerProgressFrameLayout. Unlike ActivityPlayerBinding, it has no ViewPager2 or
 * rightButton field. Callers use either inflate method or bind an existing view. bind checks six
 * child ids in order and throws on the first absent one, so it never returns a partly filled
 * binding. drawerLayout is the root view itself, so it and getRoot refer to one object.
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
import com.calvovo.lib_qccommon.widget.PlayerProgressFrameLayout;

public final class ActivityPlayerFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  /**
   * Not a separate child: bind fills it with the root cast to FrameLayout, the same object
   * rootView holds.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final PlayerProgressFrameLayout ppfLayout;

  @NonNull
  public final ImageView rightButton3;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private ActivityPlayerFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull FrameLayout drawerLayout, @NonNull PlayerProgressFrameLayout ppfLayout,
      @NonNull ImageView rightButton3, @NonNull TextView rightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.drawerLayout = drawerLayout;
    this.ppfLayout = ppfLayout;
    this.rightButton3 = rightButton3;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The root gets no layout parameters from
    // a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_player_fullscreen, parent, false);
    // A true attachToParent with a null parent fails at addView, because parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      // The child lookup skips rootView itself, so the root is cast here instead. A
      // non-FrameLayout root throws ClassCastException before ppfLayout and the later ids are
      // checked.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      // Ids are checked in this order. If both ppfLayout and title_text are absent, the message
      // names ppfLayout.
      id = R.id.ppfLayout;
      PlayerProgressFrameLayout ppfLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppfLayout == null) {
        break missingId;
      }

      id = R.id.right_button3;
      ImageView rightButton3 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton3 == null) {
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

      // Both FrameLayout arguments come from the same rootView, so the binding's root and
      // drawerLayout are one view.
      return new ActivityPlayerFullscreenBinding((FrameLayout) rootView, backButton, baseTitleBar,
          drawerLayout, ppfLayout, rightButton3, rightText, titleText);
    }
    // id still holds the first id whose lookup came back null. It is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
