/*
 * Binds the item_ai_help_detail layout, a LinearLayout root with three required TextViews. inflate
 * creates the views and passes them to bind. bind finds each TextView by id in the order subtitle,
 * title, trytry, then either returns the binding or throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemAiHelpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiHelperDetailSubtitleTv;

  @NonNull
  public final TextView aiHelperDetailTitleTv;

  @NonNull
  public final TextView aiHelperDetailTrytryTv;

  private ItemAiHelpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiHelperDetailSubtitleTv, @NonNull TextView aiHelperDetailTitleTv,
      @NonNull TextView aiHelperDetailTrytryTv) {
    this.rootView = rootView;
    this.aiHelperDetailSubtitleTv = aiHelperDetailSubtitleTv;
    this.aiHelperDetailTitleTv = aiHelperDetailTitleTv;
    this.aiHelperDetailTrytryTv = aiHelperDetailTrytryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attaching is done by the next statement,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiHelpDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is rewritten before every lookup, so at a break it names the view that came back null.
    // For example, a layout missing only ai_helper_detail_trytry_tv gets through two lookups and
    // reports R.id.ai_helper_detail_trytry_tv.
    missingId: {
      id = R.id.ai_helper_detail_subtitle_tv;
      TextView aiHelperDetailSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperDetailSubtitleTv == null) {
        break missingId;
      }

      id = R.id.ai_helper_detail_title_tv;
      TextView aiHelperDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.ai_helper_detail_trytry_tv;
      TextView aiHelperDetailTrytryTv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperDetailTrytryTv == null) {
        break missingId;
      }

      // Reached only with all three TextViews non-null, and the constructor stores them unchanged.
      return new ItemAiHelpDetailBinding((LinearLayout) rootView, aiHelperDetailSubtitleTv,
          aiHelperDetailTitleTv, aiHelperDetailTrytryTv);
    }
    // getResourceName turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
