/*
 * Binds the views of the activity_about_us layout into typed final fields. inflate builds the
 * layout from its resource and hands the root to bind. bind finds each required child by id in a
 * fixed order and binds the nested title bar through its own binding class, and only then builds
 * the instance. If a lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its id, so callers never receive a partly bound object.
 */
package com.calvovo.module_user.databinding;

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

import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;
import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_user.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final LinearLayout fuwuLinear;

  @NonNull
  public final LinearLayout goodpingjiaLinear;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout privacyLinear;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout programLinear;

  @NonNull
  public final TextView publishMettingShow;

  @NonNull
  public final FullVerticalRecyclerView qcRvQq;

  @NonNull
  public final TextView qcTvCopyright;

  @NonNull
  public final TextView tvQqText;

  @NonNull
  public final LinearLayout updateLinear;

  @NonNull
  public final TextView updateText;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull LinearLayout fuwuLinear,
      @NonNull LinearLayout goodpingjiaLinear, @NonNull ImageView imLogo,
      @NonNull LinearLayout layoutQq, @NonNull LinearLayout privacyLinear,
      @NonNull TextView privacyText, @NonNull LinearLayout programLinear,
      @NonNull TextView publishMettingShow, @NonNull FullVerticalRecyclerView qcRvQq,
      @NonNull TextView qcTvCopyright, @NonNull TextView tvQqText,
      @NonNull LinearLayout updateLinear, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.fuwuLinear = fuwuLinear;
    this.goodpingjiaLinear = goodpingjiaLinear;
    this.imLogo = imLogo;
    this.layoutQq = layoutQq;
    this.privacyLinear = privacyLinear;
    this.privacyText = privacyText;
    this.programLinear = programLinear;
    this.publishMettingShow = publishMettingShow;
    this.qcRvQq = qcRvQq;
    this.qcTvCopyright = qcTvCopyright;
    this.tvQqText = tvQqText;
    this.updateLinear = updateLinear;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; when attachToParent is set, the
    // root is added by addView instead. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds these ids, not only on one from inflate.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so at a break it holds exactly the id that failed.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      // A missing title bar skips this whole branch instead of breaking, yet reaches the same
      // throw with id still set to R.id.base_titleBar.
      if (baseTitleBar != null) {
        AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);
        id = R.id.fuwu_linear;
        // findChildViewById searches below rootView, so an id found anywhere among its descendants
        // counts.
        LinearLayout fuwuLinear = ViewBindings.findChildViewById(rootView, id);
        if (fuwuLinear == null) {
          break missingId;
        }

        id = R.id.goodpingjia_linear;
        LinearLayout goodpingjiaLinear = ViewBindings.findChildViewById(rootView, id);
        if (goodpingjiaLinear == null) {
          break missingId;
        }

        id = R.id.im_logo;
        ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
        if (imLogo == null) {
          break missingId;
        }

        id = R.id.layout_qq;
        LinearLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
        if (layoutQq == null) {
          break missingId;
        }

        id = R.id.privacy_linear;
        LinearLayout privacyLinear = ViewBindings.findChildViewById(rootView, id);
        if (privacyLinear == null) {
          break missingId;
        }

        id = R.id.privacy_text;
        TextView privacyText = ViewBindings.findChildViewById(rootView, id);
        if (privacyText == null) {
          break missingId;
        }

        id = R.id.program_linear;
        LinearLayout programLinear = ViewBindings.findChildViewById(rootView, id);
        if (programLinear == null) {
          break missingId;
        }

        id = R.id.publish_metting_show;
        TextView publishMettingShow = ViewBindings.findChildViewById(rootView, id);
        if (publishMettingShow == null) {
          break missingId;
        }

        id = R.id.qc_rv_qq;
        FullVerticalRecyclerView qcRvQq = ViewBindings.findChildViewById(rootView, id);
        if (qcRvQq == null) {
          break missingId;
        }

        id = R.id.qc_tv_copyright;
        TextView qcTvCopyright = ViewBindings.findChildViewById(rootView, id);
        if (qcTvCopyright == null) {
          break missingId;
        }

        id = R.id.tv_qq_text;
        TextView tvQqText = ViewBindings.findChildViewById(rootView, id);
        if (tvQqText == null) {
          break missingId;
        }

        id = R.id.update_linear;
        LinearLayout updateLinear = ViewBindings.findChildViewById(rootView, id);
        if (updateLinear == null) {
          break missingId;
        }

        id = R.id.update_text;
        TextView updateText = ViewBindings.findChildViewById(rootView, id);
        if (updateText == null) {
          break missingId;
        }

        // Reached only when all fourteen lookups succeed, so every field holds a non-null view
        // matching its @NonNull mark.
        return new ActivityAboutUsBinding((LinearLayout) rootView, binding_baseTitleBar, fuwuLinear,
            goodpingjiaLinear, imLogo, layoutQq, privacyLinear, privacyText, programLinear,
            publishMettingShow, qcRvQq, qcTvCopyright, tvQqText, updateLinear, updateText);
      }
    }
    // Turns the numeric id into its full resource name; for example, if privacy_text is absent,
    // the message ends with a name of the form package:id/privacy_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
