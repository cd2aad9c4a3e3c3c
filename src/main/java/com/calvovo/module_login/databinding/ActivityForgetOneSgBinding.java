/*
 * Holds direct references to the views of the activity_forget_one_sg layout, built the same way as
 * in ActivityBandPhoneSgBinding. inflate builds the tree, bind finds each required view by ID, and
 * the private constructor stores them. Construction either fills every field or throws an
 * exception that names the first missing ID.
 */
package com.calvovo.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Apart from the layout and the views it lists, this follows the same ViewBinding contract as
 * ActivityBandPhoneSgBinding, with getRoot returning the bound RelativeLayout.
 */
public final class ActivityForgetOneSgBinding implements ViewBinding {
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
  public final ImageView imClearCode;

  @NonNull
  public final ImageView imClearSuggest;

  @NonNull
  public final ImageView imEye;

  @NonNull
  public final ImageView imvImageCode;

  @NonNull
  public final LinearLayout llSuggestCode;

  /**
   * An ImageView in this layout, while the same ID in ActivityBandPhoneSgBinding is a TextView.
   */
  @NonNull
  public final ImageView login;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final GetMessageButton loginGetMessage;

  @NonNull
  public final EditText loginPass;

  /**
   * The root itself, not looked up by ID, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvVoiceCode;

  private ActivityForgetOneSgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout baseTitleBar, @NonNull EditText edtImageCode,
      @NonNull EditText evSuggestcode, @NonNull ImageView imClearCode,
      @NonNull ImageView imClearSuggest, @NonNull ImageView imEye, @NonNull ImageView imvImageCode,
      @NonNull LinearLayout llSuggestCode, @NonNull ImageView login, @NonNull EditText loginCode,
      @NonNull GetMessageButton loginGetMessage, @NonNull EditText loginPass,
      @NonNull RelativeLayout parentLayout, @NonNull TextView tvMTitle,
      @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseTitleBar = baseTitleBar;
    this.edtImageCode = edtImageCode;
    this.evSuggestcode = evSuggestcode;
    this.imClearCode = imClearCode;
    this.imClearSuggest = imClearSuggest;
    this.imEye = imEye;
    this.imvImageCode = imvImageCode;
    this.llSuggestCode = llSuggestCode;
    this.login = login;
    this.loginCode = loginCode;
    this.loginGetMessage = loginGetMessage;
    this.loginPass = loginPass;
    this.parentLayout = parentLayout;
    this.tvMTitle = tvMTitle;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetOneSgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetOneSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params, and bind receives
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_forget_one_sg, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetOneSgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup falls through when found, and a missing one breaks out with id set to the ID
    // that failed, for the message after the block.
    missingId: {
      id = R.id.back_button;
      // Returns null when no descendant of rootView has this ID. A view of the wrong class under
      // the ID fails with ClassCastException and does not break out.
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

      id = R.id.im_clear_code;
      ImageView imClearCode = ViewBindings.findChildViewById(rootView, id);
      if (imClearCode == null) {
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

      id = R.id.ll_suggestCode;
      LinearLayout llSuggestCode = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestCode == null) {
        break missingId;
      }

      id = R.id.login;
      ImageView login = ViewBindings.findChildViewById(rootView, id);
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

      // Fails with ClassCastException if the root is not a RelativeLayout, even though all earlier
      // lookups succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      // Reached only when all 16 ID lookups found a view; rootView is passed both as the root and
      // as parentLayout.
      return new ActivityForgetOneSgBinding((RelativeLayout) rootView, backButton, baseTitleBar,
          edtImageCode, evSuggestcode, imClearCode, imClearSuggest, imEye, imvImageCode,
          llSuggestCode, login, loginCode, loginGetMessage, loginPass, parentLayout, tvMTitle,
          tvVoiceCode);
    }
    // Example: if edt_image_code is absent, id still holds R.id.edt_image_code, and the message
    // ends with its full name in the package:id/edt_image_code form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
