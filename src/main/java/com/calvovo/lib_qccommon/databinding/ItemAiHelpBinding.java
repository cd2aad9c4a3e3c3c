/*
 * Binds the item_ai_help layout, a LinearLayout root with one ImageView and four TextViews, into
 * final public fields. Both inflate overloads build the tree and hand it to bind, which can also
 * take a view inflated elsewhere. bind resolves the five children by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a partly matching layout
 * never yields a binding.
 */
package com.calvovo.lib_qccommon.databinding;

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

import com.calvovo.lib_qccommon.R;

public final class ItemAiHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiHelperAppletLogoIv;

  @NonNull
  public final TextView aiHelperAppletMoreTv;

  @NonNull
  public final TextView aiHelperAppletNameTv;

  @NonNull
  public final TextView aiHelperAppletText1Tv;

  @NonNull
  public final TextView aiHelperAppletText2Tv;

  private ItemAiHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiHelperAppletLogoIv, @NonNull TextView aiHelperAppletMoreTv,
      @NonNull TextView aiHelperAppletNameTv, @NonNull TextView aiHelperAppletText1Tv,
      @NonNull TextView aiHelperAppletText2Tv) {
    this.rootView = rootView;
    this.aiHelperAppletLogoIv = aiHelperAppletLogoIv;
    this.aiHelperAppletMoreTv = aiHelperAppletMoreTv;
    this.aiHelperAppletNameTv = aiHelperAppletNameTv;
    this.aiHelperAppletText1Tv = aiHelperAppletText1Tv;
    this.aiHelperAppletText2Tv = aiHelperAppletText2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params, and the inflater does not attach. The addView below
    // attaches instead, and it throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_ai_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order here fixes which id is reported when several are missing. Example: if both
    // ai_helper_applet_name_tv and ai_helper_applet_text_2_tv are absent, the logo and more
    // lookups succeed, the name lookup returns null, and the error names ai_helper_applet_name_tv
    // only.
    missingId: {
      id = R.id.ai_helper_applet_logo_iv;
      ImageView aiHelperAppletLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperAppletLogoIv == null) {
        break missingId;
      }

      id = R.id.ai_helper_applet_more_tv;
      TextView aiHelperAppletMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperAppletMoreTv == null) {
        break missingId;
      }

      id = R.id.ai_helper_applet_name_tv;
      TextView aiHelperAppletNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperAppletNameTv == null) {
        break missingId;
      }

      id = R.id.ai_helper_applet_text_1_tv;
      TextView aiHelperAppletText1Tv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperAppletText1Tv == null) {
        break missingId;
      }

      id = R.id.ai_helper_applet_text_2_tv;
      TextView aiHelperAppletText2Tv = ViewBindings.findChildViewById(rootView, id);
      if (aiHelperAppletText2Tv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all five lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ItemAiHelpBinding((LinearLayout) rootView, aiHelperAppletLogoIv,
          aiHelperAppletMoreTv, aiHelperAppletNameTv, aiHelperAppletText1Tv, aiHelperAppletText2Tv);
    }
    // id still holds the value written just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
