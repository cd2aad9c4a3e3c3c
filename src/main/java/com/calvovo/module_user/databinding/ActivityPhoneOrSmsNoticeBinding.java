/*
 * Binds the views of the phone-or-SMS notice layout into typed fields, so callers can reach them
 * without repeated lookups. inflate creates the layout and always ends in bind. bind can also be
 * called directly on a root the caller already holds. It looks up every required id in a fixed
 * order and only then passes the found views to the private constructor. A missing id stops the
 * bind with an exception naming that id, so a partly filled binding is never returned.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every public field is final and non-null once constructed, because the only constructor is
 * private and bind reaches it only after all lookups succeeded.
 */
public final class ActivityPhoneOrSmsNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is held as its own nested binding rather than as a raw view, so its inner views
   * are reached through the fields of baseTitleBar.
   */
  @NonNull
  public final AllUiBaseTitlebarV2Binding baseTitleBar;

  @NonNull
  public final FrameLayout ff1;

  @NonNull
  public final FrameLayout ff2;

  @NonNull
  public final FrameLayout ff3;

  @NonNull
  public final FrameLayout ff4;

  @NonNull
  public final FrameLayout flImport1;

  @NonNull
  public final FrameLayout flImport2;

  @NonNull
  public final FrameLayout flImport3;

  @NonNull
  public final FrameLayout flImport4;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final TextView tvGetMsg;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Only stores views that bind has already found; it does no lookups or checks of its own, so
   * bind is the path that guarantees they are present.
   */
  private ActivityPhoneOrSmsNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AllUiBaseTitlebarV2Binding baseTitleBar, @NonNull FrameLayout ff1,
      @NonNull FrameLayout ff2, @NonNull FrameLayout ff3, @NonNull FrameLayout ff4,
      @NonNull FrameLayout flImport1, @NonNull FrameLayout flImport2,
      @NonNull FrameLayout flImport3, @NonNull FrameLayout flImport4, @NonNull ImageView imImage,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3,
      @NonNull ImageView ivSelect4, @NonNull TextView tvGetMsg, @NonNull TextView tvNotice1,
      @NonNull TextView tvNotice2, @NonNull TextView tvNoticeType, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.ff1 = ff1;
    this.ff2 = ff2;
    this.ff3 = ff3;
    this.ff4 = ff4;
    this.flImport1 = flImport1;
    this.flImport2 = flImport2;
    this.flImport3 = flImport3;
    this.flImport4 = flImport4;
    this.imImage = imImage;
    this.ivSelect = ivSelect;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.tvGetMsg = tvGetMsg;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNoticeType = tvNoticeType;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneOrSmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneOrSmsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attach is always false, so the parent only supplies
    // layout params. Attaching is done by addView below so that bind runs on the same root either
    // way. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_phone_or_sms_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneOrSmsNoticeBinding bind(@NonNull View rootView) {
    // Leaving the labeled block keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a break id names exactly the missing
      // view. For example, if ff_3 is absent, base_titleBar, ff_1 and ff_2 have already matched
      // and id still holds ff_3.
      id = R.id.base_titleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The found title bar view is handed to its own binding type before the remaining ids are
      // looked up.
      AllUiBaseTitlebarV2Binding binding_baseTitleBar = AllUiBaseTitlebarV2Binding.bind(baseTitleBar);

      id = R.id.ff_1;
      FrameLayout ff1 = ViewBindings.findChildViewById(rootView, id);
      if (ff1 == null) {
        break missingId;
      }

      id = R.id.ff_2;
      FrameLayout ff2 = ViewBindings.findChildViewById(rootView, id);
      if (ff2 == null) {
        break missingId;
      }

      id = R.id.ff_3;
      FrameLayout ff3 = ViewBindings.findChildViewById(rootView, id);
      if (ff3 == null) {
        break missingId;
      }

      id = R.id.ff_4;
      FrameLayout ff4 = ViewBindings.findChildViewById(rootView, id);
      if (ff4 == null) {
        break missingId;
      }

      id = R.id.fl_import1;
      FrameLayout flImport1 = ViewBindings.findChildViewById(rootView, id);
      if (flImport1 == null) {
        break missingId;
      }

      id = R.id.fl_import2;
      FrameLayout flImport2 = ViewBindings.findChildViewById(rootView, id);
      if (flImport2 == null) {
        break missingId;
      }

      id = R.id.fl_import3;
      FrameLayout flImport3 = ViewBindings.findChildViewById(rootView, id);
      if (flImport3 == null) {
        break missingId;
      }

      id = R.id.fl_import4;
      FrameLayout flImport4 = ViewBindings.findChildViewById(rootView, id);
      if (flImport4 == null) {
        break missingId;
      }

      id = R.id.im_image;
      ImageView imImage = ViewBindings.findChildViewById(rootView, id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_select4;
      ImageView ivSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.tv_get_msg;
      TextView tvGetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMsg == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_noticeType;
      TextView tvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after every lookup
      // has succeeded.
      return new ActivityPhoneOrSmsNoticeBinding((LinearLayout) rootView, binding_baseTitleBar, ff1,
          ff2, ff3, ff4, flImport1, flImport2, flImport3, flImport4, imImage, ivSelect, ivSelect2,
          ivSelect3, ivSelect4, tvGetMsg, tvNotice1, tvNotice2, tvNoticeType, tvPhoneNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
