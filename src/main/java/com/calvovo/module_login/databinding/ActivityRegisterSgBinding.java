/*
 * Wraps the view tree of the activity_register_sg layout and holds a typed reference to each of
 * its required child views, so callers need no findViewById calls. Both inflate methods build the
 * tree from the layout and hand it to bind. bind resolves every id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. After
 * construction the instance only holds references and never queries the tree again, so views
 * removed or replaced later are not reflected.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.library.widght.GetMessageButton;
import com.calvovo.module_login.R;

public final class ActivityRegisterSgBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the root to that type;
   * getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout baseTitleBar;

  @NonNull
  public final EditText edtImageCode;

  @NonNull
  public final EditText evSuggestcode;

  @NonNull
  public final ImageView imBottomLogo;

  @NonNull
  public final ImageView imClearCode;

  @NonNull
  public final ImageView imClearPass;

  @NonNull
  public final ImageView imClearSuggest;

  @NonNull
  public final ImageView imEye;

  @NonNull
  public final ImageView imvImageCode;

  @NonNull
  public final TextView loanXieyi;

  @NonNull
  public final TextView loanYinsi;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final GetMessageButton loginGetMessage;

  @NonNull
  public final EditText loginName;

  @NonNull
  public final EditText loginPass;

  @NonNull
  public final CheckBox mobileCheck;

  /**
   * Not a separate child: bind stores the root itself here, so parentLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final VideoView qcVv;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores references and does no checks of its own.
   */
  private ActivityRegisterSgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout baseTitleBar, @NonNull EditText edtImageCode,
      @NonNull EditText evSuggestcode, @NonNull ImageView imBottomLogo,
      @NonNull ImageView imClearCode, @NonNull ImageView imClearPass,
      @NonNull ImageView imClearSuggest, @NonNull ImageView imEye, @NonNull ImageView imvImageCode,
      @NonNull TextView loanXieyi, @NonNull TextView loanYinsi, @NonNull TextView login,
      @NonNull EditText loginCode, @NonNull GetMessageButton loginGetMessage,
      @NonNull EditText loginName, @NonNull EditText loginPass, @NonNull CheckBox mobileCheck,
      @NonNull RelativeLayout parentLayout, @NonNull VideoView qcVv, @NonNull TextView tvForgot,
      @NonNull TextView tvLogin, @NonNull TextView tvMobile, @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.edtImageCode = edtImageCode;
    this.evSuggestcode = evSuggestcode;
    this.imBottomLogo = imBottomLogo;
    this.imClearCode = imClearCode;
    this.imClearPass = imClearPass;
    this.imClearSuggest = imClearSuggest;
    this.imEye = imEye;
    this.imvImageCode = imvImageCode;
    this.loanXieyi = loanXieyi;
    this.loanYinsi = loanYinsi;
    this.login = login;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.loginName = loginName;
    this.loginPass = loginPass;
    this.mobileCheck = mobileCheck;
    this.parentLayout = parentLayout;
    this.qcVv = qcVv;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvVoiceCode = tvVoiceCode;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * container and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRegisterSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build the root's layout parameters.
   * Attaching is done by addView rather than by the inflater, because inflating with attachToRoot
   * true would return the parent instead of the layout's root, which bind needs.
   */
  @NonNull
  public static ActivityRegisterSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_sg, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id beneath rootView and builds the binding only when all of
   * them are found. The lookup order decides which id is reported when several are missing.
   * Example: if back_button is present but base_titleBar and tv_mobile are both absent, the search
   * stops at base_titleBar and the exception names that id.
   */
  @NonNull
  public static ActivityRegisterSgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The block always ends in a return, so the statements after it run only when a break signals
    // a failed lookup.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_titleBar;
      LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.edt_image_code;
      EditText edtImageCode = ViewBindings.findChildViewById(rootView, id);
      if (edtImageCode == null) {
        break missingId;
      }

      id = R.id.ev_suggestcode;
      EditText evSuggestcode = ViewBindings.findChildViewById(rootView, id);
      if (evSuggestcode == null) {
        break missingId;
      }

      id = R.id.im_bottom_logo;
      ImageView imBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBottomLogo == null) {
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

      id = R.id.imv_image_code;
      ImageView imvImageCode = ViewBindings.findChildViewById(rootView, id);
      if (imvImageCode == null) {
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

      id = R.id.login_name;
      EditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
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

      // The root is cast here, between the checks for mobile_check and qc_vv. A root that is not a
      // RelativeLayout therefore fails with ClassCastException before qc_vv and the later ids are
      // checked, and that exception names no id.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.qc_vv;
      VideoView qcVv = ViewBindings.findChildViewById(rootView, id);
      if (qcVv == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_voice_code;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each public field of the result
      // refers to a real view.
      return new ActivityRegisterSgBinding((RelativeLayout) rootView, backButton, baseTitleBar,
          edtImageCode, evSuggestcode, imBottomLogo, imClearCode, imClearPass, imClearSuggest,
          imEye, imvImageCode, loanXieyi, loanYinsi, login, loginCode, loginGetMessage, loginName,
          loginPass, mobileCheck, parentLayout, qcVv, tvForgot, tvLogin, tvMobile, tvVoiceCode);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
