/*
 * Binds the activity_search_app_data layout, giving typed fields for ImageViews, an EditText, a
 * TextView, LinearLayouts, a FrameLayout and a plain View under fixed ids. Both inflate methods
 * end in bind. bind looks up ten child ids in a fixed order and throws a NullPointerException
 * naming the first absent one, so every field of a returned binding is set. recordSearchLayout is
 * not looked up: bind sets it to the root, which makes it the same object getRoot returns.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ActivitySearchAppDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final TextView etCancel;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Same instance as rootView; assigned from the root in bind.
   */
  @NonNull
  public final RelativeLayout recordSearchLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final FrameLayout searchPage;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Typed as plain View, so any view class under view_line is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private ActivitySearchAppDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout baseTitleBar, @NonNull TextView etCancel,
      @NonNull ImageView etClear, @NonNull EditText etSearch, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout recordSearchLayout, @NonNull ImageView searchBtn,
      @NonNull FrameLayout searchPage, @NonNull LinearLayout searchView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baseTitleBar = baseTitleBar;
    this.etCancel = etCancel;
    this.etClear = etClear;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recordSearchLayout = recordSearchLayout;
    this.searchBtn = searchBtn;
    this.searchPage = searchPage;
    this.searchView = searchView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach; the returned root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root for bind. Attaching, when asked
    // for, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_app_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAppDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.et_cancel;
      TextView etCancel = ViewBindings.findChildViewById(rootView, id);
      if (etCancel == null) {
        break missingId;
      }

      id = R.id.et_clear;
      ImageView etClear = ViewBindings.findChildViewById(rootView, id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The assignment casts the found view to EditText. A different view class under et_search
      // throws ClassCastException instead of reaching the missing-id message.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The child lookup does not consider rootView itself, so the root is cast directly. A root
      // that is not a RelativeLayout throws ClassCastException here, before search_btn and the
      // later ids are checked.
      RelativeLayout recordSearchLayout = (RelativeLayout) rootView;

      // Order sets which id is reported. If both search_btn and view_line are absent, the message
      // names search_btn.
      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_page;
      FrameLayout searchPage = ViewBindings.findChildViewById(rootView, id);
      if (searchPage == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field. With recordSearchLayout, this yields two fields
      // that hold the same RelativeLayout.
      return new ActivitySearchAppDataBinding((RelativeLayout) rootView, backBtn, baseTitleBar,
          etCancel, etClear, etSearch, llSearch, recordSearchLayout, searchBtn, searchPage,
          searchView, viewLine);
    }
    // id holds the id that failed, and getResourceName turns it into a readable name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
