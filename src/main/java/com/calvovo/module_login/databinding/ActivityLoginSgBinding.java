/*
 * Gives typed access to the views with ids in the activity_login_sg layout, so callers don't need
 * their own findViewById calls. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id and hands them all to the private
 * constructor in one call. The result is either an instance with every field set, or a
 * NullPointerException naming the first id that was not found. The root must be a RelativeLayout,
 * because bind casts it and stores it both as the private root and as parentLayout.
 */
package com.calvovo.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * @noinspection ALL
 */
public final class ActivityLoginSgBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as parentLayout,
     * because bind passes the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RelativeLayout baseTitleBar;

    @NonNull
    public final EditText edtImageCode;

    @NonNull
    public final TextView gotoDemo2;

    @NonNull
    public final ImageView imBottomLogo;

    @NonNull
    public final ImageView imClearPass;

    @NonNull
    public final ImageView imEye;

    @NonNull
    public final ImageView imvImageCode;

    @NonNull
    public final LinearLayout llThirdLogin;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final LinearLayout llXieyi;

    @NonNull
    public final TextView loanXieyi;

    @NonNull
    public final TextView loanYinsi;

    /**
     * login is an ImageView here, while login2 is a Button. The lookups in bind rely on the layout
     * using these exact classes for the two ids.
     */
    @NonNull
    public final ImageView login;

    @NonNull
    public final Button login2;

    /**
     * Widget class from the shared library module. The lookup for login_getMessage casts to this
     * type, so the layout must declare this widget or a subclass of it under that id.
     */
    @NonNull
    public final GetMessageButton loginGetMessage;

    @NonNull
    public final LinearLayout loginLoginlayout;

    @NonNull
    public final LinearLayout loginLoginlayout2;

    @NonNull
    public final EditText loginName2;

    @NonNull
    public final EditText loginPass;

    @NonNull
    public final EditText loginPass2;

    @NonNull
    public final TextView loginQq;

    @NonNull
    public final TextView loginWeixin;

    @NonNull
    public final CheckBox mobileCheck;

    /**
     * Not looked up by id: this is the root view itself, so it can't be null once bind's cast has
     * passed.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final VideoView qcVv;

    @NonNull
    public final TextView tv121;

    @NonNull
    public final TextView tvForgot;

    @NonNull
    public final TextView tvMTitle;

    @NonNull
    public final TextView tvRegister;

    /**
     * Private so that instances come only from bind, which has already null-checked every view it
     * passes. Each field is assigned once here and never reassigned.
     */
    private ActivityLoginSgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
                                   @NonNull RelativeLayout baseTitleBar, @NonNull EditText edtImageCode,
                                   @NonNull TextView gotoDemo2, @NonNull ImageView imBottomLogo,
                                   @NonNull ImageView imClearPass, @NonNull ImageView imEye,
                                   @NonNull ImageView imvImageCode, @NonNull LinearLayout llThirdLogin,
                                   @NonNull RelativeLayout llTitle, @NonNull LinearLayout llXieyi,
                                   @NonNull TextView loanXieyi, @NonNull TextView loanYinsi,
                                   @NonNull ImageView login, @NonNull Button login2,
                                   @NonNull GetMessageButton loginGetMessage,
                                   @NonNull LinearLayout loginLoginlayout, @NonNull LinearLayout loginLoginlayout2,
                                   @NonNull EditText loginName2, @NonNull EditText loginPass,
                                   @NonNull EditText loginPass2, @NonNull TextView loginQq,
                                   @NonNull TextView loginWeixin, @NonNull CheckBox mobileCheck,
                                   @NonNull RelativeLayout parentLayout, @NonNull VideoView qcVv,
                                   @NonNull TextView tv121, @NonNull TextView tvForgot, @NonNull TextView tvMTitle,
                                   @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.baseTitleBar = baseTitleBar;
        this.edtImageCode = edtImageCode;
        this.gotoDemo2 = gotoDemo2;
        this.imBottomLogo = imBottomLogo;
        this.imClearPass = imClearPass;
        this.imEye = imEye;
        this.imvImageCode = imvImageCode;
        this.llThirdLogin = llThirdLogin;
        this.llTitle = llTitle;
        this.llXieyi = llXieyi;
        this.loanXieyi = loanXieyi;
        this.loanYinsi = loanYinsi;
        this.login = login;
        this.login2 = login2;
        this.loginGetMessage = loginGetMessage;
        this.loginLoginlayout = loginLoginlayout;
        this.loginLoginlayout2 = loginLoginlayout2;
        this.loginName2 = loginName2;
        this.loginPass = loginPass;
        this.loginPass2 = loginPass2;
        this.loginQq = loginQq;
        this.loginWeixin = loginWeixin;
        this.mobileCheck = mobileCheck;
        this.parentLayout = parentLayout;
        this.qcVv = qcVv;
        this.tv121 = tv121;
        this.tvForgot = tvForgot;
        this.tvMTitle = tvMTitle;
        this.tvRegister = tvRegister;
    }

    /**
     * Returns the root stored by the constructor, which is the view that inflate created or the
     * view passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything. Placing it in a window or container is up to the caller.
     */
    @NonNull
    public static ActivityLoginSgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only so that the root gets layout params generated by that parent.
     * The inflater is always told not to attach; attaching, if requested, is done separately by
     * addView. When attachToParent is true, parent must not be null, or addView throws a
     * NullPointerException. For example, inflate(inflater, container, false) returns a detached
     * root with params from container.
     */
    @NonNull
    public static ActivityLoginSgBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_sg, parent, false);
        // The root is added before bind runs. If bind then throws, the root has already been added
        // to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, as long as it has the same ids with the same widget
     * classes. Lookups run in a fixed order, and the first null ends the labeled block, so later
     * ids are never checked and only one missing id is reported.
     */
    @NonNull
    public static ActivityLoginSgBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. The
        // return at the end of the block is reached only if every lookup succeeds.
        missingId: {
            id = R.id.back_button;
            // findChildViewById searches the root's children and their descendants and returns the
            // first match, cast to the type of the variable it is assigned to. A root that is not
            // a ViewGroup yields null here, so the error then names back_button. A view of the
            // wrong class throws ClassCastException instead of taking the null path.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.base_titleBar;
            RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }

            id = R.id.edt_image_code;
            EditText edtImageCode = ViewBindings.findChildViewById(rootView, id);
            if (edtImageCode == null) {
                break missingId;
            }

            id = R.id.goto_demo_2;
            TextView gotoDemo2 = ViewBindings.findChildViewById(rootView, id);
            if (gotoDemo2 == null) {
                break missingId;
            }

            id = R.id.im_bottom_logo;
            ImageView imBottomLogo = ViewBindings.findChildViewById(rootView, id);
            if (imBottomLogo == null) {
                break missingId;
            }

            id = R.id.im_clear_pass;
            ImageView imClearPass = ViewBindings.findChildViewById(rootView, id);
            if (imClearPass == null) {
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

            id = R.id.ll_thirdLogin;
            LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
            if (llThirdLogin == null) {
                break missingId;
            }

            id = R.id.ll_title;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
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
            ImageView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.login2;
            Button login2 = ViewBindings.findChildViewById(rootView, id);
            if (login2 == null) {
                break missingId;
            }

            id = R.id.login_getMessage;
            GetMessageButton loginGetMessage = ViewBindings.findChildViewById(rootView, id);
            if (loginGetMessage == null) {
                break missingId;
            }

            id = R.id.login_loginlayout;
            LinearLayout loginLoginlayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLoginlayout == null) {
                break missingId;
            }

            id = R.id.login_loginlayout2;
            LinearLayout loginLoginlayout2 = ViewBindings.findChildViewById(rootView, id);
            if (loginLoginlayout2 == null) {
                break missingId;
            }

            id = R.id.login_name2;
            EditText loginName2 = ViewBindings.findChildViewById(rootView, id);
            if (loginName2 == null) {
                break missingId;
            }

            id = R.id.login_pass;
            EditText loginPass = ViewBindings.findChildViewById(rootView, id);
            if (loginPass == null) {
                break missingId;
            }

            id = R.id.login_pass2;
            EditText loginPass2 = ViewBindings.findChildViewById(rootView, id);
            if (loginPass2 == null) {
                break missingId;
            }

            id = R.id.login_qq;
            TextView loginQq = ViewBindings.findChildViewById(rootView, id);
            if (loginQq == null) {
                break missingId;
            }

            id = R.id.login_weixin;
            TextView loginWeixin = ViewBindings.findChildViewById(rootView, id);
            if (loginWeixin == null) {
                break missingId;
            }

            id = R.id.mobile_check;
            CheckBox mobileCheck = ViewBindings.findChildViewById(rootView, id);
            if (mobileCheck == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the lookups search only its
            // children and would never match the root's own id. A root that is not a
            // RelativeLayout throws ClassCastException here, before the remaining ids are checked.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.qc_vv;
            VideoView qcVv = ViewBindings.findChildViewById(rootView, id);
            if (qcVv == null) {
                break missingId;
            }

            id = R.id.tv_121;
            TextView tv121 = ViewBindings.findChildViewById(rootView, id);
            if (tv121 == null) {
                break missingId;
            }

            id = R.id.tv_forgot;
            TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
            if (tvForgot == null) {
                break missingId;
            }

            id = R.id.tv_mTitle;
            TextView tvMTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMTitle == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Adding a view means adding a
            // lookup above, plus a parameter and field in the matching position.
            return new ActivityLoginSgBinding((RelativeLayout) rootView, backButton, baseTitleBar,
                    edtImageCode, gotoDemo2, imBottomLogo, imClearPass, imEye, imvImageCode,
                    llThirdLogin, llTitle, llXieyi, loanXieyi, loanYinsi, login, login2,
                    loginGetMessage, loginLoginlayout, loginLoginlayout2, loginName2, loginPass,
                    loginPass2, loginQq, loginWeixin, mobileCheck, parentLayout, qcVv, tv121,
                    tvForgot, tvMTitle, tvRegister);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name and throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id appears in the message. Callers that catch this learn nothing
        // about later ids, because their lookups never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
