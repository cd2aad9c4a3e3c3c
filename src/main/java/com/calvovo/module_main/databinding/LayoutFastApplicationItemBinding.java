/*
 * Wraps one inflated layout and gives callers typed references to its twenty child views, so they
 * never call findViewById themselves. Both inflate overloads build the tree from
 * R.layout.layout_fast_application_item and pass its root to bind. bind resolves every child once,
 * up front, and either returns a fully populated instance or throws, naming the first id it could
 * not find. After construction the object holds only final references and keeps no other state.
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

import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;

/**
 * Every public field is final and non-null once a caller sees it, because the only constructor is
 * private and is reached only from bind after each lookup has succeeded.
 */
public final class LayoutFastApplicationItemBinding implements ViewBinding {
  /**
   * The root LinearLayout, kept private and exposed through getRoot. It is the view passed to
   * bind, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayout llSchaduleAll;

  @NonNull
  public final LinearLayout llSchaduleFour;

  @NonNull
  public final LinearLayout lvOpt;

  @NonNull
  public final LinearLayout lvOptV2;

  @NonNull
  public final LinearLayout lyPreview;

  @NonNull
  public final LinearLayout lyPreviewV2;

  @NonNull
  public final ImageView mPreviewImage;

  @NonNull
  public final ImageView mPreviewImageV2;

  /**
   * SwitchButton comes from the shared widget library, so the view with id qc_four_allSwitch must
   * be that class or a subclass. A view of another type fails in bind with a ClassCastException,
   * and qcScheduleAllSwitch has the same requirement.
   */
  @NonNull
  public final SwitchButton qcFourAllSwitch;

  @NonNull
  public final ImageView qcImgAppLogo;

  @NonNull
  public final ImageView qcImgOp;

  @NonNull
  public final LinearLayout qcLlContent;

  @NonNull
  public final LinearLayout qcLlExpend;

  @NonNull
  public final SwitchButton qcScheduleAllSwitch;

  @NonNull
  public final TextView qcTvAppName;

  @NonNull
  public final TextView tvScheduleAll;

  @NonNull
  public final TextView tvScheduleFour;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the references exactly as given and does no lookups or checks of its own, which is why
   * only bind calls it.
   */
  private LayoutFastApplicationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnExpand, @NonNull LinearLayout llSchaduleAll,
      @NonNull LinearLayout llSchaduleFour, @NonNull LinearLayout lvOpt,
      @NonNull LinearLayout lvOptV2, @NonNull LinearLayout lyPreview, @NonNull LinearLayout lyPreviewV2,
      @NonNull ImageView mPreviewImage, @NonNull ImageView mPreviewImageV2,
      @NonNull SwitchButton qcFourAllSwitch, @NonNull ImageView qcImgAppLogo,
      @NonNull ImageView qcImgOp, @NonNull LinearLayout qcLlContent,
      @NonNull LinearLayout qcLlExpend, @NonNull SwitchButton qcScheduleAllSwitch,
      @NonNull TextView qcTvAppName, @NonNull TextView tvScheduleAll,
      @NonNull TextView tvScheduleFour, @NonNull TextView tvVipTag, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.llSchaduleAll = llSchaduleAll;
    this.llSchaduleFour = llSchaduleFour;
    this.lvOpt = lvOpt;
    this.lvOptV2 = lvOptV2;
    this.lyPreview = lyPreview;
    this.lyPreviewV2 = lyPreviewV2;
    this.mPreviewImage = mPreviewImage;
    this.mPreviewImageV2 = mPreviewImageV2;
    this.qcFourAllSwitch = qcFourAllSwitch;
    this.qcImgAppLogo = qcImgAppLogo;
    this.qcImgOp = qcImgOp;
    this.qcLlContent = qcLlContent;
    this.qcLlExpend = qcLlExpend;
    this.qcScheduleAllSwitch = qcScheduleAllSwitch;
    this.qcTvAppName = qcTvAppName;
    this.tvScheduleAll = tvScheduleAll;
    this.tvScheduleFour = tvScheduleFour;
    this.tvVipTag = tvVipTag;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same LinearLayout on every call, and that is the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutFastApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly.
   */
  @NonNull
  public static LayoutFastApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params that suit that
    // parent. attachToRoot stays false so the inflater returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_fast_application_item, parent, false);
    // Attaching is done by hand afterwards, which keeps root pointing at the layout root, so bind
    // receives the right view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. The root must be a LinearLayout, or the cast on return
   * throws a ClassCastException.
   */
  @NonNull
  public static LayoutFastApplicationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest in the sequence is reported. findChildViewById searches below
      // rootView and never matches rootView itself.
      id = R.id.btn_expand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.ll_schadule_all;
      LinearLayout llSchaduleAll = ViewBindings.findChildViewById(rootView, id);
      if (llSchaduleAll == null) {
        break missingId;
      }

      id = R.id.ll_schadule_four;
      LinearLayout llSchaduleFour = ViewBindings.findChildViewById(rootView, id);
      if (llSchaduleFour == null) {
        break missingId;
      }

      id = R.id.lv_opt;
      LinearLayout lvOpt = ViewBindings.findChildViewById(rootView, id);
      if (lvOpt == null) {
        break missingId;
      }

      id = R.id.lv_opt_v2;
      LinearLayout lvOptV2 = ViewBindings.findChildViewById(rootView, id);
      if (lvOptV2 == null) {
        break missingId;
      }

      id = R.id.ly_preview;
      LinearLayout lyPreview = ViewBindings.findChildViewById(rootView, id);
      if (lyPreview == null) {
        break missingId;
      }

      id = R.id.ly_preview_v2;
      LinearLayout lyPreviewV2 = ViewBindings.findChildViewById(rootView, id);
      if (lyPreviewV2 == null) {
        break missingId;
      }

      id = R.id.mPreviewImage;
      ImageView mPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewImage == null) {
        break missingId;
      }

      id = R.id.mPreviewImage_v2;
      ImageView mPreviewImageV2 = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewImageV2 == null) {
        break missingId;
      }

      id = R.id.qc_four_allSwitch;
      SwitchButton qcFourAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcFourAllSwitch == null) {
        break missingId;
      }

      id = R.id.qc_img_app_logo;
      ImageView qcImgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (qcImgAppLogo == null) {
        break missingId;
      }

      id = R.id.qc_img_op;
      ImageView qcImgOp = ViewBindings.findChildViewById(rootView, id);
      if (qcImgOp == null) {
        break missingId;
      }

      id = R.id.qc_ll_content;
      LinearLayout qcLlContent = ViewBindings.findChildViewById(rootView, id);
      if (qcLlContent == null) {
        break missingId;
      }

      id = R.id.qc_ll_expend;
      LinearLayout qcLlExpend = ViewBindings.findChildViewById(rootView, id);
      if (qcLlExpend == null) {
        break missingId;
      }

      id = R.id.qc_schedule_allSwitch;
      SwitchButton qcScheduleAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qcScheduleAllSwitch == null) {
        break missingId;
      }

      id = R.id.qc_tv_app_name;
      TextView qcTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (qcTvAppName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_all;
      TextView tvScheduleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAll == null) {
        break missingId;
      }

      id = R.id.tv_schedule_four;
      TextView tvScheduleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleFour == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // viewDivider is typed as a plain View, so any widget carrying id view_divider passes this
      // check.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every argument here meets the
      // constructor's @NonNull contract.
      return new LayoutFastApplicationItemBinding((LinearLayout) rootView, btnExpand,
          llSchaduleAll, llSchaduleFour, lvOpt, lvOptV2, lyPreview, lyPreviewV2, mPreviewImage,
          mPreviewImageV2, qcFourAllSwitch, qcImgAppLogo, qcImgOp, qcLlContent, qcLlExpend,
          qcScheduleAllSwitch, qcTvAppName, tvScheduleAll, tvScheduleFour, tvVipTag, viewDivider);
    }
    // Turns the int id into its full "package:id/name" form for the exception message. For
    // example, if btn_expand is present but ll_schadule_all is absent, id still holds
    // R.id.ll_schadule_all and the message ends in "id/ll_schadule_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
