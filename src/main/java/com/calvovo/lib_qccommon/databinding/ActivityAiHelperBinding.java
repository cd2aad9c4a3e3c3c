/*
 * Binds the activity_ai_helper layout to typed public fields: a SlidingTabLayout, a ViewPager2,
 * and a title bar with a back button and title text. The inflate overloads create the view tree
 * and pass it to bind. bind resolves six ids in a fixed order below the root and throws a
 * NullPointerException naming the first missing one; otherwise it wraps them with the LinearLayout
 * root. The class only holds the views and sets no adapter or tab listener.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.lib_qccommon.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Fields are final and set once by the private constructor, so a binding always points at the
 * views of the single tree it was bound from.
 */
public final class ActivityAiHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout aiHelperStl;

  @NonNull
  public final ViewPager2 aiHelperVp2;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  private ActivityAiHelperBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout aiHelperStl, @NonNull ViewPager2 aiHelperVp2,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.aiHelperStl = aiHelperStl;
    this.aiHelperVp2 = aiHelperVp2;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, which is why attachToParent must stay
    // false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to generate layout params. Adding happens separately, only
    // when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ai_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiHelperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first absent id is reported, because breaking out skips every later lookup and
    // leaves id at the failing one. For example, a missing ai_helper_vp2 yields a message naming
    // ai_helper_vp2 even if title_text is missing too.
    missingId: {
      id = R.id.ai_helper_stl;
      SlidingTabLayout aiHelperStl = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperStl == null) {
        break missingId;
      }

      id = R.id.ai_helper_vp2;
      ViewPager2 aiHelperVp2 = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperVp2 == null) {
        break missingId;
      }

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

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAiHelperBinding((LinearLayout) rootView, aiHelperStl, aiHelperVp2,
          backButton, baseTitleBar, titleBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
