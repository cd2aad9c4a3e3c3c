/*
 * Binds the activity_notice_setting layout: a LinearLayout root holding a shared title bar, six
 * LinearLayout rows and seven text views. Callers inflate it with either inflate method or pass an
 * inflated tree to bind. Bind resolves every child by ID, wraps the title bar in its own binding
 * from the common library, and builds the object through the private constructor. A missing child
 * aborts the whole bind with an exception, so no instance is ever built with a null field.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.databinding.AllUiBaseTitlebarV2Binding;
import com.calvovo.module_user.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final LinearLayout perLinear;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final LinearLayout programLinear;

  @NonNull
  public final LinearLayout ringLinear;

  @NonNull
  public final LinearLayout smsLinear;

  @NonNull
  public final LinearLayout systemLinear;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeDetail;

  @NonNull
  public final TextView tvNoticePhone;

  @NonNull
  public final TextView tvNoticeSms;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvWeixin;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull LinearLayout perLinear,
      @NonNull LinearLayout phoneLinear, @NonNull LinearLayout programLinear,
      @NonNull LinearLayout ringLinear, @NonNull LinearLayout smsLinear,
      @NonNull LinearLayout systemLinear, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeDetail, @NonNull TextView tvNoticePhone,
      @NonNull TextView tvNoticeSms, @NonNull TextView tvSetting, @NonNull TextView tvSystem,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.perLinear = perLinear;
    this.phoneLinear = phoneLinear;
    this.programLinear = programLinear;
    this.ringLinear = ringLinear;
    this.smsLinear = smsLinear;
    this.systemLinear = systemLinear;
    this.tvNotice = tvNotice;
    this.tvNoticeDetail = tvNoticeDetail;
    this.tvNoticePhone = tvNoticePhone;
    this.tvNoticeSms = tvNoticeSms;
    this.tvSetting = tvSetting;
    this.tvSystem = tvSystem;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root is
    // detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's ID.
    int id;
    // Checks follow declaration order, starting with the title bar, so if base_titleBar and
    // tv_weixin were both absent, the message would name base_titleBar.
    missingId: {
      id = R.id.base_titleBar;
      // Looked up as a plain View because this object stores the title bar's binding, not its view
      // class.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Done right after the title bar's null check, so this bind is never handed null; any
      // exception it raises escapes before the remaining lookups run.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      id = R.id.per_linear;
      LinearLayout perLinear = ViewBindings.findChildViewById(rootView, id);
      if (perLinear == null) {
        break missingId;
      }

      id = R.id.phone_linear;
      LinearLayout phoneLinear = ViewBindings.findChildViewById(rootView, id);
      if (phoneLinear == null) {
        break missingId;
      }

      id = R.id.program_linear;
      LinearLayout programLinear = ViewBindings.findChildViewById(rootView, id);
      if (programLinear == null) {
        break missingId;
      }

      id = R.id.ring_linear;
      LinearLayout ringLinear = ViewBindings.findChildViewById(rootView, id);
      if (ringLinear == null) {
        break missingId;
      }

      id = R.id.sms_linear;
      LinearLayout smsLinear = ViewBindings.findChildViewById(rootView, id);
      if (smsLinear == null) {
        break missingId;
      }

      id = R.id.system_linear;
      LinearLayout systemLinear = ViewBindings.findChildViewById(rootView, id);
      if (systemLinear == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail;
      TextView tvNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetail == null) {
        break missingId;
      }

      id = R.id.tv_notice_phone;
      TextView tvNoticePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePhone == null) {
        break missingId;
      }

      id = R.id.tv_notice_sms;
      TextView tvNoticeSms = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSms == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type; a layout whose root is another class
      // throws ClassCastException here.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, binding_baseTitleBar,
          perLinear, phoneLinear, programLinear, ringLinear, smsLinear, systemLinear, tvNotice,
          tvNoticeDetail, tvNoticePhone, tvNoticeSms, tvSetting, tvSystem, tvWeixin);
    }
    // Reached only through a break, with id still set to the view that failed; the numeric ID is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
