/*
 * Binds the all_ui_base_titlebar_v3 layout, exposing its back button, left and title texts, four
 * right image buttons, two right texts, rlRight and titleBar as final fields. No divider line is
 * bound by this class. inflate creates the layout, optionally attaches it, and then calls bind.
 * bind is the one step that locates and validates every view, and it throws if a required ID is
 * absent. The root must be a LinearLayout and also serves as baseTitleBar.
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

public final class AllUiBaseTitlebarV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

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

  private AllUiBaseTitlebarV3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull TextView leftText, @NonNull ImageView rightButton, @NonNull ImageView rightButton2,
      @NonNull ImageView rightButton3, @NonNull ImageView rightButton4,
      @NonNull TextView rightText, @NonNull TextView rightTextOther,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout titleBar,
      @NonNull TextView titleText) {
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
  public static AllUiBaseTitlebarV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUiBaseTitlebarV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, and the parent is used only for
    // layout params. Attachment is handled below so that bind always receives this root.
    View root = inflater.inflate(R.layout.all_ui_base_titlebar_v3, parent, false);
    // Callers passing true must also pass a parent. With a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUiBaseTitlebarV3Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for any missing view. id always holds the ID of the lookup
    // that just ran, so after a break it names the first absent view in this fixed order. Lookups
    // cover descendants of the root, not the root.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // baseTitleBar shares the root object, so no search is done for it. The cast throws
      // ClassCastException when the root is another view type.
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

      // rlRight and titleBar are both RelativeLayouts. Each must exist under its own ID, or the
      // block exits with that ID.
      id = R.id.rl_right;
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

      // Only reached after ten successful child lookups, so no @NonNull field is ever null.
      return new AllUiBaseTitlebarV3Binding((LinearLayout) rootView, backButton, baseTitleBar,
          leftText, rightButton, rightButton2, rightButton3, rightButton4, rightText,
          rightTextOther, rlRight, titleBar, titleText);
    }
    // getResourceName gives the full resource name of the failed ID. For example, if left_text is
    // missing, the message ends in "id/left_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
