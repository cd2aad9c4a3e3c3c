/*
 * Connects the activity_evaluate_list layout to code: inflate creates the tree from that layout,
 * then bind looks up nine required children and stores them in public final fields. These include
 * an EditText, a RecyclerView and a title bar RelativeLayout, and a LinearLayout is expected as
 * the root. bind gives up at the first id it cannot find and throws a NullPointerException naming
 * it. As a result, a caller that holds an instance can use every field without null checks.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ActivityEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText qcEtEvaluate;

  @NonNull
  public final LinearLayout qcLlInput;

  @NonNull
  public final RecyclerView qcRvEvaluate;

  @NonNull
  public final TextView qcTvOk;

  @NonNull
  public final TextView qcTvSelectCount;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the argument list in bind; several parameters are TextViews, so a
   * swapped pair would still compile but bind fields to the wrong views.
   */
  private ActivityEvaluateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText qcEtEvaluate, @NonNull LinearLayout qcLlInput,
      @NonNull RecyclerView qcRvEvaluate, @NonNull TextView qcTvOk,
      @NonNull TextView qcTvSelectCount, @NonNull TextView rightText,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.qcEtEvaluate = qcEtEvaluate;
    this.qcLlInput = qcLlInput;
    this.qcRvEvaluate = qcRvEvaluate;
    this.qcTvOk = qcTvOk;
    this.qcTvSelectCount = qcTvSelectCount;
    this.rightText = rightText;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the next
    // step so that bind gets the layout's own root view.
    View root = inflater.inflate(R.layout.activity_evaluate_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id that was not found.
    int id;
    missingId: {
      // First of nine lookups; the order decides which id is reported when more than one is
      // missing, so absent qc_tv_ok and title_text report qc_tv_ok.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.qc_et_evaluate;
      EditText qcEtEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (qcEtEvaluate == null) {
        break missingId;
      }

      id = R.id.qc_ll_input;
      LinearLayout qcLlInput = ViewBindings.findChildViewById(rootView, id);
      if (qcLlInput == null) {
        break missingId;
      }

      id = R.id.qc_rv_evaluate;
      RecyclerView qcRvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (qcRvEvaluate == null) {
        break missingId;
      }

      id = R.id.qc_tv_ok;
      TextView qcTvOk = ViewBindings.findChildViewById(rootView, id);
      if (qcTvOk == null) {
        break missingId;
      }

      id = R.id.qc_tv_select_count;
      TextView qcTvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSelectCount == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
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

      // Reached only when all nine views were found; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityEvaluateListBinding((LinearLayout) rootView, backButton, qcEtEvaluate,
          qcLlInput, qcRvEvaluate, qcTvOk, qcTvSelectCount, rightText, titleBar, titleText);
    }
    // Converts the id that failed into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
