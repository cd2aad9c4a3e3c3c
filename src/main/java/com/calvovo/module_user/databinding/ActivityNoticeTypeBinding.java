/*
 * Binds the activity_notice_type layout: a LinearLayout root with the common title bar, four
 * LinearLayout rows and four text views. Both inflate methods funnel into bind, which finds each
 * child by ID in field order, wraps the title bar in its own binding, and only then calls the
 * private constructor. The layout shares IDs such as phone_linear and tv_weixin with the notice
 * setting screen, yet every lookup here runs against the root passed to this bind.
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

public final class ActivityNoticeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final LinearLayout programLinear;

  @NonNull
  public final LinearLayout ringLinear;

  @NonNull
  public final LinearLayout smsLinear;

  @NonNull
  public final TextView tvNoticePhone;

  @NonNull
  public final TextView tvNoticeSms;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvWeixin;

  private ActivityNoticeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull LinearLayout phoneLinear,
      @NonNull LinearLayout programLinear, @NonNull LinearLayout ringLinear,
      @NonNull LinearLayout smsLinear, @NonNull TextView tvNoticePhone,
      @NonNull TextView tvNoticeSms, @NonNull TextView tvSystem, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.phoneLinear = phoneLinear;
    this.programLinear = programLinear;
    this.ringLinear = ringLinear;
    this.smsLinear = smsLinear;
    this.tvNoticePhone = tvNoticePhone;
    this.tvNoticeSms = tvNoticeSms;
    this.tvSystem = tvSystem;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this call can never reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below attaches instead
    // when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's ID.
    int id;
    // Nine lookups run, title bar first, and the first null stops the rest; for example, a missing
    // sms_linear leaves the four text views unchecked.
    missingId: {
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // Runs only once the title bar view is known to be non-null; if this nested bind throws, the
      // remaining lookups are skipped.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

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

      // Reached only when all nine lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityNoticeTypeBinding((LinearLayout) rootView, binding_baseTitleBar,
          phoneLinear, programLinear, ringLinear, smsLinear, tvNoticePhone, tvNoticeSms, tvSystem,
          tvWeixin);
    }
    // id still holds the failing view's ID here; getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
