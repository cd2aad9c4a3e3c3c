/*
 * Holds direct references to the views of the activity_band_phone_sg layout so that callers can
 * use them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every required view by ID and hands them all to the private
 * constructor, and it can also be called on a tree inflated elsewhere. The references never change
 * once set, and the root RelativeLayout is exposed through both getRoot and parentLayout. A failed
 * lookup stops construction with an exception that names the missing ID, so every instance that
 * exists has all of its fields set.
 */
package com.calvovo.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_login.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * which layout this is.
 */
public final class ActivityBandPhoneSgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final View dividerSuggest;

  @NonNull
  public final EditText evSuggestcode;

  @NonNull
  public final ImageView imClearCode;

  @NonNull
  public final ImageView imClearPass;

  @NonNull
  public final ImageView imClearSuggest;

  @NonNull
  public final ImageView imEye;

  @NonNull
  public final LinearLayout llBand;

  @NonNull
  public final TextView llQuickLogin;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView loanXieyi;

  @NonNull
  public final TextView loanYinsi;

  /**
   * A TextView in this layout, while the view with the same ID in ActivityForgetOneSgBinding is an
   * ImageView, so code shared between the two screens cannot treat it as one type.
   */
  @NonNull
  public final TextView login;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final GetMessageButton loginGetMessage;

  @NonNull
  public final EditText loginPass;

  @NonNull
  public final CheckBox mobileCheck;

  /**
   * Not found by ID but taken from the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final View passDivider;

  @NonNull
  public final LinearLayout passLinear;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has found
   * that view.
   */
  private ActivityBandPhoneSgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
      @NonNull View dividerSuggest, @NonNull EditText evSuggestcode, @NonNull ImageView imClearCode,
      @NonNull ImageView imClearPass, @NonNull ImageView imClearSuggest,
      @NonNull ImageView imEye, @NonNull LinearLayout llBand, @NonNull TextView llQuickLogin,
      @NonNull LinearLayout llSuggest, @NonNull LinearLayout llXieyi, @NonNull TextView loanXieyi,
      @NonNull TextView loanYinsi, @NonNull TextView login, @NonNull EditText loginCode,
      @NonNull GetMessageButton loginGetMessage, @NonNull EditText loginPass,
      @NonNull CheckBox mobileCheck, @NonNull RelativeLayout parentLayout,
      @NonNull View passDivider, @NonNull LinearLayout passLinear, @NonNull TextView tvMTitle,
      @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.dividerSuggest = dividerSuggest;
    this.evSuggestcode = evSuggestcode;
    this.imClearCode = imClearCode;
    this.imClearPass = imClearPass;
    this.imClearSuggest = imClearSuggest;
    this.imEye = imEye;
    this.llBand = llBand;
    this.llQuickLogin = llQuickLogin;
    this.llSuggest = llSuggest;
    this.llXieyi = llXieyi;
    this.loanXieyi = loanXieyi;
    this.loanYinsi = loanYinsi;
    this.login = login;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.loginPass = loginPass;
    this.mobileCheck = mobileCheck;
    this.parentLayout = parentLayout;
    this.passDivider = passDivider;
    this.passLinear = passLinear;
    this.tvMTitle = tvMTitle;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandPhoneSgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent, and the
    // caller must put it into a hierarchy, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandPhoneSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the parent still supplies layout params but is never
    // attached to here. bind then gets the layout's own root and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_band_phone_sg, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandPhoneSgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each found view falls through to the next lookup, and a missing one breaks
    // out with id still holding the failed ID for the error below.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result is assigned to the declared type, so a view of some other class under
      // this ID throws ClassCastException and never breaks out.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.divider_suggest;
      View dividerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuggest == null) {
        break missingId;
      }

      id = R.id.ev_suggestcode;
      EditText evSuggestcode = ViewBindings.findChildViewById(rootView, id);
      if (evSuggestcode == null) {
        break missingId;
      }

      id = R.id.im_clear_code;
      ImageView imClearCode = ViewBindings.findChildViewById(rootView, id);
      if (imClearCode == null) {
        break missingId;
      }

      id = R.id.im_clear_pass;
      ImageView imClearPass = ViewBindings.findChildViewById(rootView, id);
      if (imClearPass == null) {
        break missingId;
      }

      id = R.id.im_clear_suggest;
      ImageView imClearSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imClearSuggest == null) {
        break missingId;
      }

      id = R.id.im_eye;
      ImageView imEye = ViewBindings.findChildViewById(rootView, id);
      if (imEye == null) {
        break missingId;
      }

      id = R.id.ll_band;
      LinearLayout llBand = ViewBindings.findChildViewById(rootView, id);
      if (llBand == null) {
        break missingId;
      }

      id = R.id.ll_quick_login;
      TextView llQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQuickLogin == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.loan_xieyi;
      TextView loanXieyi = ViewBindings.findChildViewById(rootView, id);
      if (loanXieyi == null) {
        break missingId;
      }

      id = R.id.loan_yinsi;
      TextView loanYinsi = ViewBindings.findChildViewById(rootView, id);
      if (loanYinsi == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_code;
      EditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_getMessage;
      GetMessageButton loginGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginGetMessage == null) {
        break missingId;
      }

      id = R.id.login_pass;
      EditText loginPass = ViewBindings.findChildViewById(rootView, id);
      if (loginPass == null) {
        break missingId;
      }

      id = R.id.mobile_check;
      CheckBox mobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (mobileCheck == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a RelativeLayout throws ClassCastException here,
      // after the earlier lookups have already succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // Lookups run in field order, so when several IDs are missing, only the first one is
      // reported.
      id = R.id.pass_divider;
      View passDivider = ViewBindings.findChildViewById(rootView, id);
      if (passDivider == null) {
        break missingId;
      }

      id = R.id.pass_linear;
      LinearLayout passLinear = ViewBindings.findChildViewById(rootView, id);
      if (passLinear == null) {
        break missingId;
      }

      id = R.id.tv_mTitle;
      TextView tvMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_code;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // Reached only when all 23 ID lookups have returned a view; the root is passed twice, as
      // rootView and as parentLayout.
      return new ActivityBandPhoneSgBinding((RelativeLayout) rootView, backButton, baseTitleBar,
          dividerSuggest, evSuggestcode, imClearCode, imClearPass, imClearSuggest, imEye, llBand,
          llQuickLogin, llSuggest, llXieyi, loanXieyi, loanYinsi, login, loginCode, loginGetMessage,
          loginPass, mobileCheck, parentLayout, passDivider, passLinear, tvMTitle, tvVoiceCode);
    }
    // Example: if every view up to im_eye is found but ll_band is absent, id equals R.id.ll_band,
    // and getResourceName returns its full package:id/entry name ending in id/ll_band, which is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a caller fails at once and never holds a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
