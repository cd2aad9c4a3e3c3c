/*
 * View binding for the simple title bar layout: inflate turns
 * R.layout.all_lit_pg_main_titlebar_simple into views and passes the root to bind, which looks up
 * each required child by id and either returns an object holding all of them or throws naming the
 * first missing id.
 */
package com.calvovo.library.databinding;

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

import com.calvovo.library.R;

public final class AllLitPgMainTitlebarSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView rightButton2;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private AllLitPgMainTitlebarSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar, @NonNull View line,
      @NonNull ImageView menuIv, @NonNull ImageView rightButton2,
      @NonNull RelativeLayout titleParent, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.line = line;
    this.menuIv = menuIv;
    this.rightButton2 = rightButton2;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLitPgMainTitlebarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLitPgMainTitlebarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent so layout parameters come from it, but never attached here; with
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.all_lit_pg_main_titlebar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLitPgMainTitlebarSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a failed lookup breaks out of this block with
    // id naming the view that was missing.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root LinearLayout is itself baseTitleBar, so both fields hold the same view;
      // findChildViewById searches only beneath the root and could not return it.
      LinearLayout baseTitleBar = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.right_button2;
      ImageView rightButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton2 == null) {
        break missingId;
      }

      id = R.id.title_parent;
      RelativeLayout titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AllLitPgMainTitlebarSimpleBinding((LinearLayout) rootView, backButton,
          baseTitleBar, line, menuIv, rightButton2, titleParent, titleText);
    }
    // For example, if the menu icon is absent, id holds R.id.menu_iv and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
