/*
 * Holds typed references to the views of the program settings layout, built either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order and wraps the included title bar in
 * its own AllUiBaseTitlebarV2Binding. It then hands everything to the private constructor. The
 * fields are final and set once, so an instance reflects the view tree at bind time. A missing
 * child stops construction with a NullPointerException naming the first absent id.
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

import com.calvovo.lib_qccommon.databinding.AllUiBaseTitlebarV2Binding;
import com.calvovo.module_user.R;

/**
 * The root is a LinearLayout; callers reach the whole tree through getRoot and each child through
 * the public final fields.
 */
public final class ActivityProgramSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar, not a plain View; the title bar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final ImageView imvSwitch;

  /**
   * Typed as a TextView, like imvSwitchPush, even though imvSwitch, imvSwitchXuanfu and
   * imvSwitchZhuangtai are ImageViews; the type follows the layout, not the name prefix.
   */
  @NonNull
  public final TextView imvSwitchGuess;

  @NonNull
  public final TextView imvSwitchPush;

  @NonNull
  public final ImageView imvSwitchXuanfu;

  @NonNull
  public final ImageView imvSwitchZhuangtai;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llDefaultRemind;

  @NonNull
  public final LinearLayout llSwitchXuanfu;

  @NonNull
  public final ImageView qcImgRecordCheck;

  @NonNull
  public final ImageView qcImgTodayCheck;

  @NonNull
  public final LinearLayout qcLlRecord;

  @NonNull
  public final LinearLayout qcLlToday;

  @NonNull
  public final TextView tvDefaultRemind;

  @NonNull
  public final TextView tvLength;

  /**
   * Private, so instances come only from bind, which only calls it once every lookup has returned
   * non-null.
   */
  private ActivityProgramSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull ImageView imvSwitch,
      @NonNull TextView imvSwitchGuess, @NonNull TextView imvSwitchPush,
      @NonNull ImageView imvSwitchXuanfu, @NonNull ImageView imvSwitchZhuangtai,
      @NonNull LinearLayout llClock, @NonNull LinearLayout llDefaultRemind,
      @NonNull LinearLayout llSwitchXuanfu, @NonNull ImageView qcImgRecordCheck,
      @NonNull ImageView qcImgTodayCheck, @NonNull LinearLayout qcLlRecord,
      @NonNull LinearLayout qcLlToday, @NonNull TextView tvDefaultRemind,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.imvSwitch = imvSwitch;
    this.imvSwitchGuess = imvSwitchGuess;
    this.imvSwitchPush = imvSwitchPush;
    this.imvSwitchXuanfu = imvSwitchXuanfu;
    this.imvSwitchZhuangtai = imvSwitchZhuangtai;
    this.llClock = llClock;
    this.llDefaultRemind = llDefaultRemind;
    this.llSwitchXuanfu = llSwitchXuanfu;
    this.qcImgRecordCheck = qcImgRecordCheck;
    this.qcImgTodayCheck = qcImgTodayCheck;
    this.qcLlRecord = qcLlRecord;
    this.qcLlToday = qcLlToday;
    this.tvDefaultRemind = tvDefaultRemind;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached; the caller must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityProgramSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and the root is added by hand afterwards, so bind
    // receives the layout's own root rather than the parent. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_program_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below only with id holding the id that was not found.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found; if its own inner views are missing, that
      // nested bind throws before the remaining lookups run.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      id = R.id.imv_switch;
      ImageView imvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitch == null) {
        break missingId;
      }

      id = R.id.imv_switch_guess;
      TextView imvSwitchGuess = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitchGuess == null) {
        break missingId;
      }

      id = R.id.imv_switch_push;
      TextView imvSwitchPush = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitchPush == null) {
        break missingId;
      }

      id = R.id.imv_switch_xuanfu;
      ImageView imvSwitchXuanfu = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitchXuanfu == null) {
        break missingId;
      }

      id = R.id.imv_switch_zhuangtai;
      ImageView imvSwitchZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (imvSwitchZhuangtai == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.ll_default_remind;
      LinearLayout llDefaultRemind = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultRemind == null) {
        break missingId;
      }

      id = R.id.ll_switch_xuanfu;
      LinearLayout llSwitchXuanfu = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchXuanfu == null) {
        break missingId;
      }

      id = R.id.qc_img_record_check;
      ImageView qcImgRecordCheck = ViewBindings.findChildViewById(rootView, id);
      if (qcImgRecordCheck == null) {
        break missingId;
      }

      id = R.id.qc_img_today_check;
      ImageView qcImgTodayCheck = ViewBindings.findChildViewById(rootView, id);
      if (qcImgTodayCheck == null) {
        break missingId;
      }

      id = R.id.qc_ll_record;
      LinearLayout qcLlRecord = ViewBindings.findChildViewById(rootView, id);
      if (qcLlRecord == null) {
        break missingId;
      }

      id = R.id.qc_ll_today;
      LinearLayout qcLlToday = ViewBindings.findChildViewById(rootView, id);
      if (qcLlToday == null) {
        break missingId;
      }

      id = R.id.tv_default_remind;
      TextView tvDefaultRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultRemind == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type fails here
      // with a ClassCastException, even after all lookups have succeeded.
      return new ActivityProgramSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          imvSwitch, imvSwitchGuess, imvSwitchPush, imvSwitchXuanfu, imvSwitchZhuangtai, llClock,
          llDefaultRemind, llSwitchXuanfu, qcImgRecordCheck, qcImgTodayCheck, qcLlRecord, qcLlToday,
          tvDefaultRemind, tvLength);
    }
    // getResourceName turns the numeric id back into a readable name, so a missing tv_length gives
    // a message ending in id/tv_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
