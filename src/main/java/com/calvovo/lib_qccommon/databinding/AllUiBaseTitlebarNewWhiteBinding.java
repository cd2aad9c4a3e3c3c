/*
 * Binds the views of the all_ui_base_titlebar_new_white layout to final, typed fields, so callers
 * reach the back button, title text, right button, the two right texts, the divider line and the
 * inner title bar directly. Both inflate overloads create the layout and then pass its root to
 * bind, the only place where the fields are resolved. bind can also wrap a root that was inflated
 * elsewhere. The root must be a LinearLayout, and baseTitleBar is that root itself, not a child.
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

public final class AllUiBaseTitlebarNewWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextOther;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  private AllUiBaseTitlebarNewWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar, @NonNull View line,
      @NonNull ImageView rightButton, @NonNull TextView rightText, @NonNull TextView rightTextOther,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.line = line;
    this.rightButton = rightButton;
    this.rightText = rightText;
    this.rightTextOther = rightTextOther;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllUiBaseTitlebarNewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root gets no layout params from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUiBaseTitlebarNewWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always false here and done by hand below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.all_ui_base_titlebar_new_white, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUiBaseTitlebarNewWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so breaking out of this labelled block
    // leaves id naming the first required view not found. The lookups run in a fixed order, so if
    // several views are missing only the earliest is reported. findChildViewById searches below
    // the root and does not match the root itself.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root doubles as baseTitleBar. This cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout baseTitleBar = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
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

      return new AllUiBaseTitlebarNewWhiteBinding((LinearLayout) rootView, backButton,
          baseTitleBar, line, rightButton, rightText, rightTextOther, titleBar, titleText);
    }
    // Turns the saved id into its full resource name. For example, a missing right_text gives a
    // message ending in "id/right_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
