/*
 * Binds the activity_custom_app layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which can also be called on its own for a tree that is
 * already inflated. bind looks up 32 child views by id in a fixed order. It then passes them to
 * the private constructor, along with the root cast to LinearLayout. Lookup stops at the first id
 * that finds no view and throws a NullPointerException naming that id, so a returned binding never
 * holds a null field.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.widget.ParentViewPager;
import com.calvovo.module_user.R;

public final class ActivityCustomAppBinding implements ViewBinding {
  /**
   * The top view of the layout is kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, with a view that bind has
   * already confirmed is present, so callers can use the fields without null checks.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final FrameLayout qcFlNameplate;

  @NonNull
  public final FrameLayout qcFlSettingContent;

  @NonNull
  public final ImageView qcImgBg;

  @NonNull
  public final ImageView qcImgBgTip;

  @NonNull
  public final ImageView qcImgMascot;

  @NonNull
  public final ImageView qcImgNameplate;

  @NonNull
  public final ImageView qcImgNameplateBackground;

  @NonNull
  public final ImageView qcImgNameplateBg;

  @NonNull
  public final ImageView qcImgNameplateFg;

  @NonNull
  public final ImageView qcImgReset;

  @NonNull
  public final ImageView qcImgSave;

  @NonNull
  public final ImageView qcImgThemeTip;

  @NonNull
  public final FrameLayout qcLlPreview;

  @NonNull
  public final LinearLayout qcLlTabParent;

  @NonNull
  public final LinearLayout qcLlTypeface;

  @NonNull
  public final ScrollView qcSvTheme;

  @NonNull
  public final TextView qcTvAlpha;

  @NonNull
  public final TextView qcTvBg;

  @NonNull
  public final TextView qcTvHelp;

  @NonNull
  public final TextView qcTvMainView;

  @NonNull
  public final TextView qcTvMascot;

  @NonNull
  public final TextView qcTvNameplate;

  @NonNull
  public final TextView qcTvNewTabTip;

  @NonNull
  public final TextView qcTvTheme;

  @NonNull
  public final TextView qcTvTypeface;

  @NonNull
  public final TextView qcTvTypefacePreview;

  @NonNull
  public final View qcVLine;

  /**
   * Typed as ParentViewPager, so the view carrying this id in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ParentViewPager qcVpPreview;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which checks every view before calling it. The
   * constructor only stores its arguments, field by field, in parameter order.
   */
  private ActivityCustomAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout baseTitleBar, @NonNull FrameLayout qcFlNameplate,
      @NonNull FrameLayout qcFlSettingContent, @NonNull ImageView qcImgBg,
      @NonNull ImageView qcImgBgTip, @NonNull ImageView qcImgMascot,
      @NonNull ImageView qcImgNameplate, @NonNull ImageView qcImgNameplateBackground,
      @NonNull ImageView qcImgNameplateBg, @NonNull ImageView qcImgNameplateFg,
      @NonNull ImageView qcImgReset, @NonNull ImageView qcImgSave,
      @NonNull ImageView qcImgThemeTip, @NonNull FrameLayout qcLlPreview,
      @NonNull LinearLayout qcLlTabParent, @NonNull LinearLayout qcLlTypeface,
      @NonNull ScrollView qcSvTheme, @NonNull TextView qcTvAlpha, @NonNull TextView qcTvBg,
      @NonNull TextView qcTvHelp, @NonNull TextView qcTvMainView, @NonNull TextView qcTvMascot,
      @NonNull TextView qcTvNameplate, @NonNull TextView qcTvNewTabTip,
      @NonNull TextView qcTvTheme, @NonNull TextView qcTvTypeface, @NonNull TextView qcTvTypefacePreview,
      @NonNull View qcVLine, @NonNull ParentViewPager qcVpPreview,
      @NonNull RelativeLayout titleParent, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.qcFlNameplate = qcFlNameplate;
    this.qcFlSettingContent = qcFlSettingContent;
    this.qcImgBg = qcImgBg;
    this.qcImgBgTip = qcImgBgTip;
    this.qcImgMascot = qcImgMascot;
    this.qcImgNameplate = qcImgNameplate;
    this.qcImgNameplateBackground = qcImgNameplateBackground;
    this.qcImgNameplateBg = qcImgNameplateBg;
    this.qcImgNameplateFg = qcImgNameplateFg;
    this.qcImgReset = qcImgReset;
    this.qcImgSave = qcImgSave;
    this.qcImgThemeTip = qcImgThemeTip;
    this.qcLlPreview = qcLlPreview;
    this.qcLlTabParent = qcLlTabParent;
    this.qcLlTypeface = qcLlTypeface;
    this.qcSvTheme = qcSvTheme;
    this.qcTvAlpha = qcTvAlpha;
    this.qcTvBg = qcTvBg;
    this.qcTvHelp = qcTvHelp;
    this.qcTvMainView = qcTvMainView;
    this.qcTvMascot = qcTvMascot;
    this.qcTvNameplate = qcTvNameplate;
    this.qcTvNewTabTip = qcTvNewTabTip;
    this.qcTvTheme = qcTvTheme;
    this.qcTvTypeface = qcTvTypeface;
    this.qcTvTypefacePreview = qcTvTypefacePreview;
    this.qcVLine = qcVLine;
    this.qcVpPreview = qcVpPreview;
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while leaving the adding to the explicit addView below. This way bind runs on the same tree
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_custom_app, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labelled block: each failed lookup breaks out of it to the single error path after the
    // block, instead of throwing at each view. A successful pass leaves the block only through the
    // return.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the root's descendants for this id and returns null when none
      // matches. Its result is cast to the declared type on assignment, so a view with this id but
      // of another class fails here with ClassCastException instead of reaching the null check.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.qc_fl_nameplate;
      FrameLayout qcFlNameplate = ViewBindings.findChildViewById(rootView, id);
      if (qcFlNameplate == null) {
        break missingId;
      }

      id = R.id.qc_fl_setting_content;
      FrameLayout qcFlSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (qcFlSettingContent == null) {
        break missingId;
      }

      id = R.id.qc_img_bg;
      ImageView qcImgBg = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks qc_img_bg, the four lookups above succeed and id is left
      // as R.id.qc_img_bg. The break then skips the remaining 27 lookups, so only the first
      // missing view is ever reported.
      if (qcImgBg == null) {
        break missingId;
      }

      id = R.id.qc_img_bg_tip;
      ImageView qcImgBgTip = ViewBindings.findChildViewById(rootView, id);
      if (qcImgBgTip == null) {
        break missingId;
      }

      id = R.id.qc_img_mascot;
      ImageView qcImgMascot = ViewBindings.findChildViewById(rootView, id);
      if (qcImgMascot == null) {
        break missingId;
      }

      id = R.id.qc_img_nameplate;
      ImageView qcImgNameplate = ViewBindings.findChildViewById(rootView, id);
      if (qcImgNameplate == null) {
        break missingId;
      }

      id = R.id.qc_img_nameplate_background;
      ImageView qcImgNameplateBackground = ViewBindings.findChildViewById(rootView, id);
      if (qcImgNameplateBackground == null) {
        break missingId;
      }

      id = R.id.qc_img_nameplate_bg;
      ImageView qcImgNameplateBg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgNameplateBg == null) {
        break missingId;
      }

      id = R.id.qc_img_nameplate_fg;
      ImageView qcImgNameplateFg = ViewBindings.findChildViewById(rootView, id);
      if (qcImgNameplateFg == null) {
        break missingId;
      }

      id = R.id.qc_img_reset;
      ImageView qcImgReset = ViewBindings.findChildViewById(rootView, id);
      if (qcImgReset == null) {
        break missingId;
      }

      id = R.id.qc_img_save;
      ImageView qcImgSave = ViewBindings.findChildViewById(rootView, id);
      if (qcImgSave == null) {
        break missingId;
      }

      id = R.id.qc_img_theme_tip;
      ImageView qcImgThemeTip = ViewBindings.findChildViewById(rootView, id);
      if (qcImgThemeTip == null) {
        break missingId;
      }

      id = R.id.qc_ll_preview;
      FrameLayout qcLlPreview = ViewBindings.findChildViewById(rootView, id);
      if (qcLlPreview == null) {
        break missingId;
      }

      id = R.id.qc_ll_tab_parent;
      LinearLayout qcLlTabParent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTabParent == null) {
        break missingId;
      }

      id = R.id.qc_ll_typeface;
      LinearLayout qcLlTypeface = ViewBindings.findChildViewById(rootView, id);
      if (qcLlTypeface == null) {
        break missingId;
      }

      id = R.id.qc_sv_theme;
      ScrollView qcSvTheme = ViewBindings.findChildViewById(rootView, id);
      if (qcSvTheme == null) {
        break missingId;
      }

      id = R.id.qc_tv_alpha;
      TextView qcTvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAlpha == null) {
        break missingId;
      }

      id = R.id.qc_tv_bg;
      TextView qcTvBg = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBg == null) {
        break missingId;
      }

      id = R.id.qc_tv_help;
      TextView qcTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (qcTvHelp == null) {
        break missingId;
      }

      id = R.id.qc_tv_main_view;
      TextView qcTvMainView = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMainView == null) {
        break missingId;
      }

      id = R.id.qc_tv_mascot;
      TextView qcTvMascot = ViewBindings.findChildViewById(rootView, id);
      if (qcTvMascot == null) {
        break missingId;
      }

      id = R.id.qc_tv_nameplate;
      TextView qcTvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNameplate == null) {
        break missingId;
      }

      id = R.id.qc_tv_new_tab_tip;
      TextView qcTvNewTabTip = ViewBindings.findChildViewById(rootView, id);
      if (qcTvNewTabTip == null) {
        break missingId;
      }

      id = R.id.qc_tv_theme;
      TextView qcTvTheme = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTheme == null) {
        break missingId;
      }

      id = R.id.qc_tv_typeface;
      TextView qcTvTypeface = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTypeface == null) {
        break missingId;
      }

      id = R.id.qc_tv_typeface_preview;
      TextView qcTvTypefacePreview = ViewBindings.findChildViewById(rootView, id);
      if (qcTvTypefacePreview == null) {
        break missingId;
      }

      id = R.id.qc_v_line;
      View qcVLine = ViewBindings.findChildViewById(rootView, id);
      if (qcVLine == null) {
        break missingId;
      }

      id = R.id.qc_vp_preview;
      ParentViewPager qcVpPreview = ViewBindings.findChildViewById(rootView, id);
      if (qcVpPreview == null) {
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

      // Reached only when all 32 lookups found a view. The cast of rootView to LinearLayout
      // happens here, after the lookups, so a wrong root type fails with ClassCastException only
      // once every child id has been found.
      return new ActivityCustomAppBinding((LinearLayout) rootView, backButton, baseTitleBar,
          qcFlNameplate, qcFlSettingContent, qcImgBg, qcImgBgTip, qcImgMascot, qcImgNameplate,
          qcImgNameplateBackground, qcImgNameplateBg, qcImgNameplateFg, qcImgReset, qcImgSave,
          qcImgThemeTip, qcLlPreview, qcLlTabParent, qcLlTypeface, qcSvTheme, qcTvAlpha, qcTvBg,
          qcTvHelp, qcTvMainView, qcTvMascot, qcTvNameplate, qcTvNewTabTip, qcTvTheme, qcTvTypeface,
          qcTvTypefacePreview, qcVLine, qcVpPreview, titleParent, titleText);
    }
    // Reached only through break missingId, with id still set to the view that was not found. For
    // example: "Missing required view with ID: com.calvovo.module_user:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local String share the name missingId, which Java allows because labels
    // and variables live in separate namespaces. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
