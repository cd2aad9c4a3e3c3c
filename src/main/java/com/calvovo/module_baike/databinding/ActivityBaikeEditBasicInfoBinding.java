/*
 * View binding for layout activity_baike_edit_basic_info: it inflates the layout, resolves
 * fourteen required child views (edit fields, labels, an image, two LinearLayout rows and a radio
 * group) and keeps them in final fields beside the LinearLayout root. Both inflate overloads
 * funnel into bind, which checks the views in declaration order and throws on the first one that
 * is absent, so a constructed binding never holds a null view.
 */
package com.calvovo.module_baike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_baike.R;

public final class ActivityBaikeEditBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final EditText qcEtDesc;

  @NonNull
  public final EditText qcEtEmail;

  @NonNull
  public final EditText qcEtName;

  @NonNull
  public final EditText qcEtNickname;

  @NonNull
  public final EditText qcEtPhone;

  @NonNull
  public final ImageView qcImgPic;

  @NonNull
  public final LinearLayout qcLlBirthday;

  @NonNull
  public final LinearLayout qcLlBirthplace;

  @NonNull
  public final TextView qcTvBirthday;

  @NonNull
  public final TextView qcTvBirthplace;

  @NonNull
  public final TextView qcTvWordLeft;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityBaikeEditBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn2, @NonNull EditText qcEtDesc, @NonNull EditText qcEtEmail,
      @NonNull EditText qcEtName, @NonNull EditText qcEtNickname, @NonNull EditText qcEtPhone,
      @NonNull ImageView qcImgPic, @NonNull LinearLayout qcLlBirthday,
      @NonNull LinearLayout qcLlBirthplace, @NonNull TextView qcTvBirthday,
      @NonNull TextView qcTvBirthplace, @NonNull TextView qcTvWordLeft,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn2 = btn2;
    this.qcEtDesc = qcEtDesc;
    this.qcEtEmail = qcEtEmail;
    this.qcEtName = qcEtName;
    this.qcEtNickname = qcEtNickname;
    this.qcEtPhone = qcEtPhone;
    this.qcImgPic = qcImgPic;
    this.qcLlBirthday = qcLlBirthday;
    this.qcLlBirthplace = qcLlBirthplace;
    this.qcTvBirthday = qcTvBirthday;
    this.qcTvBirthplace = qcTvBirthplace;
    this.qcTvWordLeft = qcTvWordLeft;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaikeEditBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaikeEditBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root rather than the
    // parent. The root is added to parent afterwards only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_baike_edit_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaikeEditBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every null lookup breaks out with id set to the view just searched and skips
    // the constructor call at the end; reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.btn_0;
      TextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.qc_et_desc;
      EditText qcEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (qcEtDesc == null) {
        break missingId;
      }

      id = R.id.qc_et_email;
      EditText qcEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (qcEtEmail == null) {
        break missingId;
      }

      id = R.id.qc_et_name;
      EditText qcEtName = ViewBindings.findChildViewById(rootView, id);
      if (qcEtName == null) {
        break missingId;
      }

      id = R.id.qc_et_nickname;
      EditText qcEtNickname = ViewBindings.findChildViewById(rootView, id);
      if (qcEtNickname == null) {
        break missingId;
      }

      id = R.id.qc_et_phone;
      EditText qcEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (qcEtPhone == null) {
        break missingId;
      }

      id = R.id.qc_img_pic;
      ImageView qcImgPic = ViewBindings.findChildViewById(rootView, id);
      if (qcImgPic == null) {
        break missingId;
      }

      id = R.id.qc_ll_birthday;
      LinearLayout qcLlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBirthday == null) {
        break missingId;
      }

      id = R.id.qc_ll_birthplace;
      LinearLayout qcLlBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (qcLlBirthplace == null) {
        break missingId;
      }

      id = R.id.qc_tv_birthday;
      TextView qcTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBirthday == null) {
        break missingId;
      }

      id = R.id.qc_tv_birthplace;
      TextView qcTvBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (qcTvBirthplace == null) {
        break missingId;
      }

      id = R.id.qc_tv_word_left;
      TextView qcTvWordLeft = ViewBindings.findChildViewById(rootView, id);
      if (qcTvWordLeft == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // RadioGroup is the last lookup, so it is reached only after the thirteen earlier views were
      // all found.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child view was found.
      return new ActivityBaikeEditBasicInfoBinding((LinearLayout) rootView, btn0, btn2, qcEtDesc,
          qcEtEmail, qcEtName, qcEtNickname, qcEtPhone, qcImgPic, qcLlBirthday, qcLlBirthplace,
          qcTvBirthday, qcTvBirthplace, qcTvWordLeft, radioGroup);
    }
    // Turns the saved ID into its resource name; for a layout lacking qc_et_email, the message
    // ends with a package:id/qc_et_email style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
