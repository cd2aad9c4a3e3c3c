/*
 * Maps a title bar layout whose LinearLayout root doubles as the base bar. It holds a back button,
 * a left text, four right-side image buttons, two right texts, a right RelativeLayout, an inner
 * title RelativeLayout and a title text. bind checks eleven child ids in order and builds the
 * instance only if all are found. The root appears twice, as rootView and as baseTitleBar, so
 * callers can reach it by either field.
 */
package com.calvovo.module_habit.databinding;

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

import com.calvovo.module_habit.R;

public final class HabitUiTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This is the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ImageView rightButton2;

  @NonNull
  public final ImageView rightButton3;

  @NonNull
  public final ImageView rightButton4;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextOther;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  private HabitUiTitlebarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull TextView leftText, @NonNull ImageView rightButton, @NonNull ImageView rightButton2,
      @NonNull ImageView rightButton3, @NonNull ImageView rightButton4, @NonNull TextView rightText,
      @NonNull TextView rightTextOther, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.leftText = leftText;
    this.rightButton = rightButton;
    this.rightButton2 = rightButton2;
    this.rightButton3 = rightButton3;
    this.rightButton4 = rightButton4;
    this.rightText = rightText;
    this.rightTextOther = rightTextOther;
    this.rlRight = rlRight;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitUiTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitUiTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.habit_ui_titlebar_layout, parent, false);
    // The parent must be non-null when attachToParent is true, because it is called here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitUiTitlebarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The back button is checked first, so a layout missing several ids reports back_button
      // before any of the others.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The base bar is the root view itself, so no search or null check is done. id is also left
      // unchanged, and a later failure reports only the child id that was being looked up.
      LinearLayout baseTitleBar = (LinearLayout) rootView;

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.right_button2;
      ImageView rightButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton2 == null) {
        break missingId;
      }

      id = R.id.right_button3;
      ImageView rightButton3 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton3 == null) {
        break missingId;
      }

      id = R.id.right_button4;
      ImageView rightButton4 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton4 == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_other;
      TextView rightTextOther = ViewBindings.findChildViewById(rootView, id);
      if (rightTextOther == null) {
        break missingId;
      }

      id = R.id.rl_right;
      // rl_right and title_bar are RelativeLayout containers. The assignment casts to
      // RelativeLayout, so a different container type under these ids throws ClassCastException.
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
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

      // The root is cast a second time for rootView; both casts hit the same object, so a
      // non-LinearLayout root fails at the earlier cast to baseTitleBar.
      return new HabitUiTitlebarLayoutBinding((LinearLayout) rootView, backButton, baseTitleBar,
          leftText, rightButton, rightButton2, rightButton3, rightButton4, rightText,
          rightTextOther, rlRight, titleBar, titleText);
    }
    // getResourceName turns the failing numeric id back into its resource name, so the message
    // shows a readable name such as one ending in right_text_other rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
