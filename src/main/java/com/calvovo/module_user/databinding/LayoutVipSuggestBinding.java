/*
 * Binds layout_vip_suggest to thirteen typed fields, one Button and twelve TextViews. inflate
 * inflates the layout detached, optionally adds it to a parent, and delegates to bind. bind checks
 * each id in field order and constructs the binding only when all are found. A missing view raises
 * a NullPointerException naming that view's resource id, so callers get either a complete binding
 * or none.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

public final class LayoutVipSuggestBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSuggest;

  @NonNull
  public final TextView tvCopy;

  /**
   * tvNo1 through tvNo6 are six separate fields, each bound to its own id from tv_no1 to tv_no6.
   * They are not in an array, so code that walks them must name each field.
   */
  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvNo3;

  @NonNull
  public final TextView tvNo4;

  @NonNull
  public final TextView tvNo5;

  @NonNull
  public final TextView tvNo6;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRuler1;

  @NonNull
  public final TextView tvSuggestRule;

  @NonNull
  public final TextView tvSuggestTitle;

  /**
   * Private. bind is the only caller and passes views only after their null checks.
   */
  private LayoutVipSuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSuggest,
      @NonNull TextView tvCopy, @NonNull TextView tvNo1, @NonNull TextView tvNo2,
      @NonNull TextView tvNo3, @NonNull TextView tvNo4, @NonNull TextView tvNo5,
      @NonNull TextView tvNo6, @NonNull TextView tvNoRecord, @NonNull TextView tvNotice,
      @NonNull TextView tvRuler1, @NonNull TextView tvSuggestRule, @NonNull TextView tvSuggestTitle) {
    this.rootView = rootView;
    this.btnSuggest = btnSuggest;
    this.tvCopy = tvCopy;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvNo5 = tvNo5;
    this.tvNo6 = tvNo6;
    this.tvNoRecord = tvNoRecord;
    this.tvNotice = tvNotice;
    this.tvRuler1 = tvRuler1;
    this.tvSuggestRule = tvSuggestRule;
    this.tvSuggestTitle = tvSuggestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is this layout's root even when a parent is
    // given. Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.layout_vip_suggest, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipSuggestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // If several ids are absent, only the first in this sequence is reported. For example, with
      // tv_no3 and tv_notice both missing, the message names tv_no3.
      id = R.id.btn_suggest;
      Button btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Six lookups in a row, tv_no1 to tv_no6, each with its own check. A layout that has only
      // the first five fails at tv_no6.
      id = R.id.tv_no1;
      TextView tvNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_no3;
      TextView tvNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo3 == null) {
        break missingId;
      }

      id = R.id.tv_no4;
      TextView tvNo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo4 == null) {
        break missingId;
      }

      id = R.id.tv_no5;
      TextView tvNo5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo5 == null) {
        break missingId;
      }

      id = R.id.tv_no6;
      TextView tvNo6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo6 == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_ruler1;
      TextView tvRuler1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRuler1 == null) {
        break missingId;
      }

      id = R.id.tv_suggest_rule;
      TextView tvSuggestRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestRule == null) {
        break missingId;
      }

      id = R.id.tv_suggest_title;
      TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups pass, and throws ClassCastException if rootView is
      // not a LinearLayout.
      return new LayoutVipSuggestBinding((LinearLayout) rootView, btnSuggest, tvCopy, tvNo1, tvNo2,
          tvNo3, tvNo4, tvNo5, tvNo6, tvNoRecord, tvNotice, tvRuler1, tvSuggestRule,
          tvSuggestTitle);
    }
    // id still holds the value set just before the failed check, and getResourceName converts it
    // to a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
