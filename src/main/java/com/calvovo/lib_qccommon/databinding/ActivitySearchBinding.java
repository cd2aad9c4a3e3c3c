/*
 * Binds the activity_search layout to typed view fields so callers need no repeated findViewById
 * calls. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. bind is also the entry point for a view inflated elsewhere.
 * It looks up twenty-one required child views by id in a fixed order. It then either builds an
 * immutable binding holding all of them or throws, naming the first id it could not find. The root
 * is exposed through getRoot and a second time as recordSearchLayout.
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

import com.calvovo.lib_blur.view.BlurImgLayout;
import com.calvovo.lib_qccommon.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as recordSearchLayout.
   */
  @NonNull
  private final BlurImgLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView etCancel;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearch1;

  /**
   * Not looked up among the children like the other fields. bind assigns it the root view cast to
   * BlurImgLayout, so it always equals getRoot().
   */
  @NonNull
  public final BlurImgLayout recordSearchLayout;

  @NonNull
  public final TextView searchAccount;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView searchCountdown;

  @NonNull
  public final TextView searchDiary;

  @NonNull
  public final TextView searchHabit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchMemo;

  @NonNull
  public final FrameLayout searchPage;

  @NonNull
  public final RelativeLayout searchPrePage;

  @NonNull
  public final TextView searchRead;

  @NonNull
  public final TextView searchRecord;

  @NonNull
  public final TextView searchTarget;

  @NonNull
  public final TextView searchTargetContent;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivitySearchBinding(@NonNull BlurImgLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView etCancel, @NonNull ImageView etClear, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearch1,
      @NonNull BlurImgLayout recordSearchLayout, @NonNull TextView searchAccount,
      @NonNull ImageView searchBtn, @NonNull TextView searchCountdown,
      @NonNull TextView searchDiary, @NonNull TextView searchHabit,
      @NonNull RelativeLayout searchLayout, @NonNull TextView searchMemo,
      @NonNull FrameLayout searchPage, @NonNull RelativeLayout searchPrePage,
      @NonNull TextView searchRead, @NonNull TextView searchRecord, @NonNull TextView searchTarget,
      @NonNull TextView searchTargetContent, @NonNull LinearLayout searchView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etCancel = etCancel;
    this.etClear = etClear;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.llSearch1 = llSearch1;
    this.recordSearchLayout = recordSearchLayout;
    this.searchAccount = searchAccount;
    this.searchBtn = searchBtn;
    this.searchCountdown = searchCountdown;
    this.searchDiary = searchDiary;
    this.searchHabit = searchHabit;
    this.searchLayout = searchLayout;
    this.searchMemo = searchMemo;
    this.searchPage = searchPage;
    this.searchPrePage = searchPrePage;
    this.searchRead = searchRead;
    this.searchRecord = searchRecord;
    this.searchTarget = searchTarget;
    this.searchTargetContent = searchTargetContent;
    this.searchView = searchView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BlurImgLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: with a null parent, the inflater does not turn the root's layout_
   * attributes into LayoutParams.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies LayoutParams
    // here, and the add happens explicitly below. This keeps the returned view the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_search. That view must be a BlurImgLayout;
   * otherwise the cast that fills recordSearchLayout throws ClassCastException once the first six
   * lookups have succeeded.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, which skips the
    // constructor call and falls through to the throw. For example, if et_clear is missing,
    // back_btn and et_cancel have already been found, id equals R.id.et_clear, and the message
    // names that resource.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search1;
      LinearLayout llSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch1 == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because findChildViewById only
      // looks through the children of rootView and would not match the root itself.
      BlurImgLayout recordSearchLayout = (BlurImgLayout) rootView;

      id = R.id.search_account;
      TextView searchAccount = ViewBindings.findChildViewById(rootView, id);
      if (searchAccount == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_countdown;
      TextView searchCountdown = ViewBindings.findChildViewById(rootView, id);
      if (searchCountdown == null) {
        break missingId;
      }

      id = R.id.search_diary;
      TextView searchDiary = ViewBindings.findChildViewById(rootView, id);
      if (searchDiary == null) {
        break missingId;
      }

      id = R.id.search_habit;
      TextView searchHabit = ViewBindings.findChildViewById(rootView, id);
      if (searchHabit == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_memo;
      TextView searchMemo = ViewBindings.findChildViewById(rootView, id);
      if (searchMemo == null) {
        break missingId;
      }

      id = R.id.search_page;
      FrameLayout searchPage = ViewBindings.findChildViewById(rootView, id);
      if (searchPage == null) {
        break missingId;
      }

      id = R.id.search_pre_page;
      RelativeLayout searchPrePage = ViewBindings.findChildViewById(rootView, id);
      if (searchPrePage == null) {
        break missingId;
      }

      id = R.id.search_read;
      TextView searchRead = ViewBindings.findChildViewById(rootView, id);
      if (searchRead == null) {
        break missingId;
      }

      id = R.id.search_record;
      TextView searchRecord = ViewBindings.findChildViewById(rootView, id);
      if (searchRecord == null) {
        break missingId;
      }

      id = R.id.search_target;
      TextView searchTarget = ViewBindings.findChildViewById(rootView, id);
      if (searchTarget == null) {
        break missingId;
      }

      id = R.id.search_target_content;
      TextView searchTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (searchTargetContent == null) {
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

      // Reached only when all twenty-one lookups returned non-null. The root is cast again for the
      // private rootView field.
      return new ActivitySearchBinding((BlurImgLayout) rootView, backBtn, etCancel, etClear,
          etSearch, llSearch, llSearch1, recordSearchLayout, searchAccount, searchBtn,
          searchCountdown, searchDiary, searchHabit, searchLayout, searchMemo, searchPage,
          searchPrePage, searchRead, searchRecord, searchTarget, searchTargetContent, searchView,
          viewLine);
    }
    // Converts the last attempted id into its full resource name, in the package:type/entry form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null. A layout edited to
    // drop or rename one of these views therefore fails at bind time instead of later, on field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
