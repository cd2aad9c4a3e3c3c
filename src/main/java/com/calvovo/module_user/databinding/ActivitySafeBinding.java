/*
 * Binds the activity_safe layout's root LinearLayout and 23 of its child views to typed fields, so
 * callers reach each view without doing their own lookups. Callers get an instance from one of the
 * inflate methods or from bind. The inflate methods build the view tree from
 * R.layout.activity_safe and hand its root to bind. bind finds each child by ID in a fixed order
 * and only then calls the private constructor. An instance therefore exists only when every listed
 * view was found, and it holds no state beyond these final references.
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

import com.calvovo.module_user.R;

/**
 * Implements ViewBinding, so shared code can get the root through getRoot as with any other
 * binding; every field is public and final and is set once in the constructor.
 */
public final class ActivitySafeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; getRoot returns it so it can be given to
   * setContentView or added to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gestruePass;

  @NonNull
  public final LinearLayout gestruePassLinear;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout modifyGestruePass;

  @NonNull
  public final TextView modifyLoginPass;

  @NonNull
  public final TextView modifyLoginSet;

  @NonNull
  public final LinearLayout needPassPass;

  @NonNull
  public final TextView needpassDetail;

  @NonNull
  public final TextView qcTvBackup;

  @NonNull
  public final TextView qcTvClear;

  @NonNull
  public final TextView qcTvExport;

  @NonNull
  public final TextView qcTvImport;

  @NonNull
  public final TextView qcTvImportData;

  @NonNull
  public final TextView qcTvLogout;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final LinearLayout zhiwenLinear;

  @NonNull
  public final ImageView zhiwenSwitch;

  private ActivitySafeBinding(@NonNull LinearLayout rootView, @NonNull TextView gestruePass,
      @NonNull LinearLayout gestruePassLinear, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llQQ, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout modifyGestruePass, @NonNull TextView modifyLoginPass,
      @NonNull TextView modifyLoginSet, @NonNull LinearLayout needPassPass,
      @NonNull TextView needpassDetail, @NonNull TextView qcTvBackup, @NonNull TextView qcTvClear,
      @NonNull TextView qcTvExport, @NonNull TextView qcTvImport, @NonNull TextView qcTvImportData,
      @NonNull TextView qcTvLogout, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvQq, @NonNull TextView tvWeixin, @NonNull LinearLayout zhiwenLinear,
      @NonNull ImageView zhiwenSwitch) {
    this.rootView = rootView;
    this.gestruePass = gestruePass;
    this.gestruePassLinear = gestruePassLinear;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llQQ = llQQ;
    this.llWeixin = llWeixin;
    this.modifyGestruePass = modifyGestruePass;
    this.modifyLoginPass = modifyLoginPass;
    this.modifyLoginSet = modifyLoginSet;
    this.needPassPass = needPassPass;
    this.needpassDetail = needpassDetail;
    this.qcTvBackup = qcTvBackup;
    this.qcTvClear = qcTvClear;
    this.qcTvExport = qcTvExport;
    this.qcTvImport = qcTvImport;
    this.qcTvImportData = qcTvImportData;
    this.qcTvLogout = qcTvLogout;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvQq = tvQq;
    this.tvWeixin = tvWeixin;
    this.zhiwenLinear = zhiwenLinear;
    this.zhiwenSwitch = zhiwenSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so the root's layout
   * parameters are not resolved against any container, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root that suit the parent's
   * type, even when attachToParent is false; when attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the returned view
    // is this layout's own root and not the parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 23 required IDs in the order they are declared and returns a binding, or throws
   * NullPointerException naming the first ID not found. rootView must be a LinearLayout, because
   * the constructor call casts it; any other type ends in ClassCastException, but only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Labeled block: a failed lookup leaves id set to the ID being searched and jumps past the
    // return to the throw below. Example: if gestrue_pass, gestrue_pass_linear, ll_email and
    // ll_mobile are found but ll_QQ is not, id holds R.id.ll_QQ and the remaining 18 IDs are never
    // looked up.
    missingId: {
      id = R.id.gestrue_pass;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // ID; its return type is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment instead of taking the null path.
      TextView gestruePass = ViewBindings.findChildViewById(rootView, id);
      if (gestruePass == null) {
        break missingId;
      }

      id = R.id.gestrue_pass_linear;
      LinearLayout gestruePassLinear = ViewBindings.findChildViewById(rootView, id);
      if (gestruePassLinear == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_QQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.modify_gestrue_pass;
      LinearLayout modifyGestruePass = ViewBindings.findChildViewById(rootView, id);
      if (modifyGestruePass == null) {
        break missingId;
      }

      id = R.id.modify_login_pass;
      TextView modifyLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (modifyLoginPass == null) {
        break missingId;
      }

      id = R.id.modify_login_set;
      TextView modifyLoginSet = ViewBindings.findChildViewById(rootView, id);
      if (modifyLoginSet == null) {
        break missingId;
      }

      id = R.id.need_pass_pass;
      LinearLayout needPassPass = ViewBindings.findChildViewById(rootView, id);
      if (needPassPass == null) {
        break missingId;
      }

      id = R.id.needpass_detail;
      TextView needpassDetail = ViewBindings.findChildViewById(rootView, id);
      if (needpassDetail == null) {
        break missingId;
      }

      id = R.id.qc_tv_backup;
      TextView qcTvBackup = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBackup == null) {
        break missingId;
      }

      id = R.id.qc_tv_clear;
      TextView qcTvClear = ViewBindings.findChildViewById(rootView, id);
      if (qcTvClear == null) {
        break missingId;
      }

      id = R.id.qc_tv_export;
      TextView qcTvExport = ViewBindings.findChildViewById(rootView, id);
      if (qcTvExport == null) {
        break missingId;
      }

      id = R.id.qc_tv_import;
      TextView qcTvImport = ViewBindings.findChildViewById(rootView, id);
      if (qcTvImport == null) {
        break missingId;
      }

      id = R.id.qc_tv_import_data;
      TextView qcTvImportData = ViewBindings.findChildViewById(rootView, id);
      if (qcTvImportData == null) {
        break missingId;
      }

      id = R.id.qc_tv_logout;
      TextView qcTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (qcTvLogout == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.zhiwen_linear;
      LinearLayout zhiwenLinear = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenLinear == null) {
        break missingId;
      }

      id = R.id.zhiwen_switch;
      ImageView zhiwenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenSwitch == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, so every constructor argument is a
      // view that was found.
      return new ActivitySafeBinding((LinearLayout) rootView, gestruePass, gestruePassLinear,
          llEmail, llMobile, llQQ, llWeixin, modifyGestruePass, modifyLoginPass, modifyLoginSet,
          needPassPass, needpassDetail, qcTvBackup, qcTvClear, qcTvExport, qcTvImport,
          qcTvImportData, qcTvLogout, tvEmail, tvMobile, tvQq, tvWeixin, zhiwenLinear, zhiwenSwitch);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into the
    // "package:id/name" form, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
