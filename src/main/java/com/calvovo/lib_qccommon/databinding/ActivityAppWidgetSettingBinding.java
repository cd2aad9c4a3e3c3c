/*
 * Binds the activity_app_widget_setting layout to typed fields: four TextViews, two ImageViews, a
 * FrameLayout, LinearLayout containers, a SeekBar, a RecyclerView and a title bar. bind looks up
 * thirteen ids in a fixed order below the root and throws on the first one missing. The title bar
 * differs from the other entries. It is found as a plain View and handed to
 * AllUiBaseTitlebarBinding.bind, so its field holds a nested binding rather than a view.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;

/**
 * Each of its fourteen final fields is set only through bind and is non-null in any instance.
 */
public final class ActivityAppWidgetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appwidgetSettingColorTv;

  @NonNull
  public final LinearLayout appwidgetSettingNameRl;

  @NonNull
  public final TextView appwidgetSettingNameTv;

  @NonNull
  public final TextView appwidgetSettingPicTv;

  @NonNull
  public final ImageView appwidgetSettingPreviewBackgroundIv;

  @NonNull
  public final ImageView appwidgetSettingPreviewIv;

  @NonNull
  public final FrameLayout appwidgetSettingPreviewLl;

  @NonNull
  public final LinearLayout appwidgetSettingPreviewParentLl;

  @NonNull
  public final SeekBar appwidgetSettingProgressSb;

  @NonNull
  public final TextView appwidgetSettingProgressTv;

  @NonNull
  public final RecyclerView appwidgetSettingThemeRv;

  /**
   * This is not a View but the binding of the title bar. Its child views are reached through that
   * binding rather than through this class.
   */
  @NonNull
  public final AllUiBaseTitlebarBinding baseTitleBar;

  @NonNull
  public final LinearLayout qcLlAddition;

  /**
   * Parameters follow the lookup order in bind. Several share a type (four TextViews, two
   * ImageViews, several LinearLayouts), so a misordered argument would still compile and store the
   * wrong view.
   */
  private ActivityAppWidgetSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appwidgetSettingColorTv, @NonNull LinearLayout appwidgetSettingNameRl,
      @NonNull TextView appwidgetSettingNameTv, @NonNull TextView appwidgetSettingPicTv,
      @NonNull ImageView appwidgetSettingPreviewBackgroundIv, @NonNull ImageView appwidgetSettingPreviewIv,
      @NonNull FrameLayout appwidgetSettingPreviewLl,
      @NonNull LinearLayout appwidgetSettingPreviewParentLl,
      @NonNull SeekBar appwidgetSettingProgressSb, @NonNull TextView appwidgetSettingProgressTv,
      @NonNull RecyclerView appwidgetSettingThemeRv,
      @NonNull AllUiBaseTitlebarBinding baseTitleBar, @NonNull LinearLayout qcLlAddition) {
    this.rootView = rootView;
    this.appwidgetSettingColorTv = appwidgetSettingColorTv;
    this.appwidgetSettingNameRl = appwidgetSettingNameRl;
    this.appwidgetSettingNameTv = appwidgetSettingNameTv;
    this.appwidgetSettingPicTv = appwidgetSettingPicTv;
    this.appwidgetSettingPreviewBackgroundIv = appwidgetSettingPreviewBackgroundIv;
    this.appwidgetSettingPreviewIv = appwidgetSettingPreviewIv;
    this.appwidgetSettingPreviewLl = appwidgetSettingPreviewLl;
    this.appwidgetSettingPreviewParentLl = appwidgetSettingPreviewParentLl;
    this.appwidgetSettingProgressSb = appwidgetSettingProgressSb;
    this.appwidgetSettingProgressTv = appwidgetSettingProgressTv;
    this.appwidgetSettingThemeRv = appwidgetSettingThemeRv;
    this.baseTitleBar = baseTitleBar;
    this.qcLlAddition = qcLlAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_app_widget_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A complete pass returns from inside this block. Any break lands on the throw after it, with
    // id naming the lookup that failed.
    missingId: {
      // Lookups stop at the first miss, so if appwidget_setting_color_tv is absent, none of the
      // other twelve ids are checked.
      id = R.id.appwidget_setting_color_tv;
      TextView appwidgetSettingColorTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingColorTv == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_name_rl;
      LinearLayout appwidgetSettingNameRl = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingNameRl == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_name_tv;
      TextView appwidgetSettingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingNameTv == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_pic_tv;
      TextView appwidgetSettingPicTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingPicTv == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_preview_background_iv;
      ImageView appwidgetSettingPreviewBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingPreviewBackgroundIv == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_preview_iv;
      ImageView appwidgetSettingPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingPreviewIv == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_preview_ll;
      FrameLayout appwidgetSettingPreviewLl = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingPreviewLl == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_preview_parent_ll;
      LinearLayout appwidgetSettingPreviewParentLl = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingPreviewParentLl == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_progress_sb;
      SeekBar appwidgetSettingProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingProgressSb == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_progress_tv;
      TextView appwidgetSettingProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingProgressTv == null) {
        break missingId;
      }

      id = R.id.appwidget_setting_theme_rv;
      RecyclerView appwidgetSettingThemeRv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetSettingThemeRv == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      // Held as a plain View, since only its presence is checked here; its typed children are
      // resolved by the nested bind.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates out of this method unchanged, and the
      // qc_ll_addition lookup below is never reached.
      AllUiBaseTitlebarBinding binding_baseTitleBar = AllUiBaseTitlebarBinding.bind(baseTitleBar);

      id = R.id.qc_ll_addition;
      LinearLayout qcLlAddition = ViewBindings.findChildViewById(rootView, id);
      if (qcLlAddition == null) {
        break missingId;
      }

      // Receives the nested binding, not the View found above, so callers go through baseTitleBar
      // to reach title-bar children. The root cast requires a LinearLayout root.
      return new ActivityAppWidgetSettingBinding((LinearLayout) rootView, appwidgetSettingColorTv,
          appwidgetSettingNameRl, appwidgetSettingNameTv, appwidgetSettingPicTv,
          appwidgetSettingPreviewBackgroundIv, appwidgetSettingPreviewIv, appwidgetSettingPreviewLl,
          appwidgetSettingPreviewParentLl, appwidgetSettingProgressSb, appwidgetSettingProgressTv,
          appwidgetSettingThemeRv, binding_baseTitleBar, qcLlAddition);
    }
    // Reached only by a break. getResourceName yields the package:type/entry form, so a missing
    // SeekBar, for example, gives a message ending in id/appwidget_setting_progress_sb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
