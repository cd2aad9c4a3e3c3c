/*
 * Gives typed access to the views with ids in the activity_register_one_sg layout. The inflate
 * overloads create the view tree and hand its root to bind. bind looks up every required child in
 * a fixed order and passes them to the private constructor, or throws a NullPointerException
 * naming the first id it could not find. The root must be a RelativeLayout: it is cast and stored
 * both as the private root and as parentLayout.
 */
package com.calvovo.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_login.R;

/**
 * @noinspection ALL
 */
public final class ActivityRegisterOneSgBinding implements ViewBinding {
    /**
     * Returned by getRoot. It refers to the same view as parentLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * A RelativeLayout in this layout. The lookup for base_titleBar casts to that class, so
     * changing the widget in the layout means changing the type here too.
     */
    @NonNull
    public final RelativeLayout baseTitleBar;

    @NonNull
    public final TextView gotoDemo;

    @NonNull
    public final ImageView imBottomLogo;

    @NonNull
    public final LinearLayout llRegisterPhone;

    @NonNull
    public final LinearLayout llThirdLogin;

    @NonNull
    public final LinearLayout llXieyi;

    @NonNull
    public final TextView loanXieyi;

    @NonNull
    public final TextView loanYinsi;

    @NonNull
    public final LinearLayout loginLoginlayout;

    @NonNull
    public final TextView loginQq;

    @NonNull
    public final TextView loginWeixin;

    @NonNull
    public final CheckBox mobileCheck;

    /**
     * An ImageView under the id next. Its click behavior is set up by whatever code uses this
     * binding, not here.
     */
    @NonNull
    public final ImageView next;

    /**
     * Set from the root view itself rather than from a child lookup, so it is never null once
     * bind's cast succeeds.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final VideoView qcVv;

    @NonNull
    public final TextView tvAccountLogin;

    /**
     * Private, so only bind creates instances, and only after every argument has passed its null
     * check. All fields are final.
     */
    private ActivityRegisterOneSgBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView backButton, @NonNull RelativeLayout baseTitleBar,
                                         @NonNull TextView gotoDemo, @NonNull ImageView imBottomLogo,
                                         @NonNull LinearLayout llRegisterPhone,
                                         @NonNull LinearLayout llThirdLogin, @NonNull LinearLayout llXieyi,
                                         @NonNull TextView loanXieyi, @NonNull TextView loanYinsi,
                                         @NonNull LinearLayout loginLoginlayout, @NonNull TextView loginQq,
                                         @NonNull TextView loginWeixin, @NonNull CheckBox mobileCheck,
                                         @NonNull ImageView next, @NonNull RelativeLayout parentLayout,
                                         @NonNull VideoView qcVv, @NonNull TextView tvAccountLogin) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.baseTitleBar = baseTitleBar;
        this.gotoDemo = gotoDemo;
        this.imBottomLogo = imBottomLogo;
        this.llRegisterPhone = llRegisterPhone;
        this.llThirdLogin = llThirdLogin;
        this.llXieyi = llXieyi;
        this.loanXieyi = loanXieyi;
        this.loanYinsi = loanYinsi;
        this.loginLoginlayout = loginLoginlayout;
        this.loginQq = loginQq;
        this.loginWeixin = loginWeixin;
        this.mobileCheck = mobileCheck;
        this.next = next;
        this.parentLayout = parentLayout;
        this.qcVv = qcVv;
        this.tvAccountLogin = tvAccountLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no layout params from a container.
     * The caller must place it.
     */
    @NonNull
    public static ActivityRegisterOneSgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params for the root; the inflater is always told not to attach.
     * With attachToParent true, parent must be non-null, since addView is then called on it.
     */
    @NonNull
    public static ActivityRegisterOneSgBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register_one_sg, parent, false);
        // Attachment happens before bind, so if a view is missing the root is already in parent
        // when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root with these ids and widget classes. Lookups run in a fixed order, and the
     * first null ends the labeled block, so only that one id is reported.
     */
    @NonNull
    public static ActivityRegisterOneSgBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Because id is assigned before each lookup, it still holds the failing id after a break.
        // The return at the end of the block needs every lookup to succeed.
        missingId: {
            id = R.id.back_button;
            // The lookup searches the root's children and their descendants, and returns null for
            // a root that is not a ViewGroup, in which case the error names back_button. A view of
            // the wrong class throws ClassCastException instead of returning null.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.base_titleBar;
            RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }

            id = R.id.goto_demo;
            TextView gotoDemo = ViewBindings.findChildViewById(rootView, id);
            if (gotoDemo == null) {
                break missingId;
            }

            id = R.id.im_bottom_logo;
            ImageView imBottomLogo = ViewBindings.findChildViewById(rootView, id);
            if (imBottomLogo == null) {
                break missingId;
            }

            id = R.id.ll_register_phone;
            LinearLayout llRegisterPhone = ViewBindings.findChildViewById(rootView, id);
            if (llRegisterPhone == null) {
                break missingId;
            }

            id = R.id.ll_thirdLogin;
            LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
            if (llThirdLogin == null) {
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

            id = R.id.login_loginlayout;
            LinearLayout loginLoginlayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLoginlayout == null) {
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

            id = R.id.next;
            ImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because the lookups search only its children
            // and never the root itself. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.qc_vv;
            VideoView qcVv = ViewBindings.findChildViewById(rootView, id);
            if (qcVv == null) {
                break missingId;
            }

            id = R.id.tv_account_login;
            TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogin == null) {
                break missingId;
            }

            // The arguments must stay in the constructor's parameter order. A new view needs a
            // lookup above and a matching parameter and field.
            return new ActivityRegisterOneSgBinding((RelativeLayout) rootView, backButton,
                    baseTitleBar, gotoDemo, imBottomLogo, llRegisterPhone, llThirdLogin, llXieyi,
                    loanXieyi, loanYinsi, loginLoginlayout, loginQq, loginWeixin, mobileCheck, next,
                    parentLayout, qcVv, tvAccountLogin);
        }
        // Runs only after a break. It turns the numeric id into its full resource name, and
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named; lookups after it never ran, so other missing views
        // stay unreported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
