/*
 * View binding for the title bar layout with search, cancel, more and right-side text controls.
 * inflate builds R.layout.all_lit_pg_main_titlebar_with_more and hands its root to bind, which
 * resolves thirteen children by id plus the root itself, then either returns one object holding
 * all fourteen views or throws naming the first id it could not find.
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

/**
 * Every public field is final and set once through bind; besides rootView the binding holds no
 * other state.
 */
public final class AllLitPgMainTitlebarWithMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final ImageView ivBtnSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final View qcVRightBg;

  @NonNull
  public final View rightDividerView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvLeft;

  /**
   * Argument order must match the call in bind exactly; several parameters share a type, so a
   * swapped pair would still compile and bind the wrong view.
   */
  private AllLitPgMainTitlebarWithMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull ImageView ivBtnSearch, @NonNull ImageView ivCancel, @NonNull View line,
      @NonNull ImageView menuIv, @NonNull ImageView moreButton, @NonNull View qcVRightBg,
      @NonNull View rightDividerView, @NonNull LinearLayout rightLayout,
      @NonNull TextView rightText, @NonNull RelativeLayout titleParent,
      @NonNull TextView titleText, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.ivBtnSearch = ivBtnSearch;
    this.ivCancel = ivCancel;
    this.line = line;
    this.menuIv = menuIv;
    this.moreButton = moreButton;
    this.qcVRightBg = qcVRightBg;
    this.rightDividerView = rightDividerView;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.titleParent = titleParent;
    this.titleText = titleText;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLitPgMainTitlebarWithMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLitPgMainTitlebarWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the simple title bar, the parent only supplies layout parameters here, and addView
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.all_lit_pg_main_titlebar_with_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLitPgMainTitlebarWithMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first absent view, so only the earliest missing
    // id is reported even when several are absent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root doubles as baseTitleBar; findChildViewById walks the root's children, never the
      // root.
      LinearLayout baseTitleBar = (LinearLayout) rootView;

      id = R.id.iv_btn_search;
      ImageView ivBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearch == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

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

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // For the typed fields, a view of another class under the same id fails with
      // ClassCastException at the assignment rather than taking the null branch; qcVRightBg and
      // rightDividerView accept any View.
      id = R.id.qc_v_right_bg;
      View qcVRightBg = ViewBindings.findChildViewById(rootView, id);
      if (qcVRightBg == null) {
        break missingId;
      }

      id = R.id.right_divider_view;
      View rightDividerView = ViewBindings.findChildViewById(rootView, id);
      if (rightDividerView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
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

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new AllLitPgMainTitlebarWithMoreBinding((LinearLayout) rootView, backButton,
          baseTitleBar, ivBtnSearch, ivCancel, line, menuIv, moreButton, qcVRightBg,
          rightDividerView, rightLayout, rightText, titleParent, titleText, tvLeft);
    }
    // For example, with only tv_left missing, the twelve earlier lookups succeed, id ends as
    // R.id.tv_left, and the message is the fixed prefix plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
