/*
 * Binds the edit step of the guide experience: a LinearLayout root with fourteen required
 * children, made up of image views, text views, a plain View divider and a nested LinearLayout.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up the fourteen views
 * one after another and stops at the first missing one. Only when all are found does it pass them,
 * in a fixed positional order, to the private constructor, which stores each in a final public
 * field.
 */
package com.calvovo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_main.R;

public final class FragmentGuideExpetienceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Typed as a plain View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View lineDivider;

  /**
   * A LinearLayout found below the root. It is a separate reference from rootView, which is the
   * outer LinearLayout.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ImageView qcEditLogo;

  @NonNull
  public final TextView qcEditSubtitle;

  @NonNull
  public final TextView qcEditTitle;

  @NonNull
  public final ImageView qcTvLogo;

  @NonNull
  public final TextView qcTvSubtitle;

  @NonNull
  public final TextView qcTvTitle;

  @NonNull
  public final TextView tvAddSub;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNext;

  /**
   * Arguments are matched to fields by position only. Many of them are TextView or ImageView, so
   * swapping two of the same type would still compile but bind the wrong view to a field. Keep
   * this list, the assignments below and the call in bind in the same order.
   */
  private FragmentGuideExpetienceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View lineDivider,
      @NonNull LinearLayout llEdit, @NonNull ImageView qcEditLogo,
      @NonNull TextView qcEditSubtitle, @NonNull TextView qcEditTitle, @NonNull ImageView qcTvLogo,
      @NonNull TextView qcTvSubtitle, @NonNull TextView qcTvTitle, @NonNull TextView tvAddSub,
      @NonNull TextView tvAddTitle, @NonNull TextView tvDetail, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.lineDivider = lineDivider;
    this.llEdit = llEdit;
    this.qcEditLogo = qcEditLogo;
    this.qcEditSubtitle = qcEditSubtitle;
    this.qcEditTitle = qcEditTitle;
    this.qcTvLogo = qcTvLogo;
    this.qcTvSubtitle = qcTvSubtitle;
    this.qcTvTitle = qcTvTitle;
    this.tvAddSub = tvAddSub;
    this.tvAddTitle = tvAddTitle;
    this.tvDetail = tvDetail;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideExpetienceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands the parent to the inflater only for layout params, adds the root when attachToParent is
   * true, and then binds it.
   */
  @NonNull
  public static FragmentGuideExpetienceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide_expetience_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order image1, image2, line_divider, ll_edit and then the qc_ and tv_
   * IDs. The first one that returns null ends the search. For example, if everything up to
   * qc_edit_title is present but qc_tv_logo is missing, id holds R.id.qc_tv_logo and tv_add_sub
   * through tv_next are never checked.
   */
  @NonNull
  public static FragmentGuideExpetienceEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // The lookup only needs a View, so any class with this ID satisfies it.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.qc_edit_logo;
      ImageView qcEditLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcEditLogo == null) {
        break missingId;
      }

      id = R.id.qc_edit_subtitle;
      TextView qcEditSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcEditSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_edit_title;
      TextView qcEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcEditTitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_logo;
      ImageView qcTvLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLogo == null) {
        break missingId;
      }

      id = R.id.qc_tv_subtitle;
      TextView qcTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvSubtitle == null) {
        break missingId;
      }

      id = R.id.qc_tv_title;
      TextView qcTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_sub;
      TextView tvAddSub = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSub == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The order here must match the constructor's parameter order exactly, as noted above.
      return new FragmentGuideExpetienceEditBinding((LinearLayout) rootView, image1, image2,
          lineDivider, llEdit, qcEditLogo, qcEditSubtitle, qcEditTitle, qcTvLogo, qcTvSubtitle,
          qcTvTitle, tvAddSub, tvAddTitle, tvDetail, tvNext);
    }
    // Reached only after a break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
