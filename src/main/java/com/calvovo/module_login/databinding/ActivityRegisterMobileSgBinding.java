/*
 * Gives typed access to the views with ids in the activity_register_mobile_sg layout. The inflate
 * overloads build that layout and pass its root to bind. bind resolves each required child in a
 * fixed order and either builds the binding with every field filled or throws a
 * NullPointerException naming the first id it could not find. The root must be a RelativeLayout,
 * since it is cast and kept both as the private root and as parentLayout.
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
 * @noinspection ALL
 */
public final class ActivityRegisterMobileSgBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as parentLayout, because bind passes the cast
     * root to both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * A LinearLayout in this layout, so code shared with other screens that treat base_titleBar as
     * a RelativeLayout can't assume one type.
     */
    @NonNull
    public final LinearLayout baseTitleBar;

    @NonNull
    public final EditText evSuggestcode;

    @NonNull
    public final ImageView imClearCode;

    @NonNull
    public final ImageView imClearPwd;

    @NonNull
    public final ImageView imClearSuggest;

    @NonNull
    public final ImageView imEye;

    @NonNull
    public final TextView loanXieyi;

    @NonNull
    public final TextView loanYinsi;

    /**
     * A TextView in this layout, not an image, so only text and click handling apply to it.
     */
    @NonNull
    public final TextView login;

    @NonNull
    public final EditText loginCode;

    /**
     * Library widget class. The lookup for login_getMessage casts to it, so the layout must use
     * this widget or a subclass.
     */
    @NonNull
    public final GetMessageButton loginGetMessage;

    @NonNull
    public final EditText loginPass;

    @NonNull
    public final CheckBox mobileCheck;

    /**
     * The root itself, not a looked-up child, so it is never null after bind's cast succeeds.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView tvVoiceCode;

    /**
     * Only bind calls this, after every view has been checked for null. The fields are final and
     * keep these references for the life of the binding.
     */
    private ActivityRegisterMobileSgBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView backButton, @NonNull LinearLayout baseTitleBar,
                                            @NonNull EditText evSuggestcode, @NonNull ImageView imClearCode,
                                            @NonNull ImageView imClearPwd, @NonNull ImageView imClearSuggest,
                                            @NonNull ImageView imEye, @NonNull TextView loanXieyi,
                                            @NonNull TextView loanYinsi, @NonNull TextView login,
                                            @NonNull EditText loginCode, @NonNull GetMessageButton loginGetMessage,
                                            @NonNull EditText loginPass, @NonNull CheckBox mobileCheck,
                                            @NonNull RelativeLayout parentLayout, @NonNull TextView tvVoiceCode) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.baseTitleBar = baseTitleBar;
        this.evSuggestcode = evSuggestcode;
        this.imClearCode = imClearCode;
        this.imClearPwd = imClearPwd;
        this.imClearSuggest = imClearSuggest;
        this.imEye = imEye;
        this.loanXieyi = loanXieyi;
        this.loanYinsi = loanYinsi;
        this.login = login;
        this.loginCode = loginCode;
        this.loginGetMessage = loginGetMessage;
        this.loginPass = loginPass;
        this.mobileCheck = mobileCheck;
        this.parentLayout = parentLayout;
        this.tvVoiceCode = tvVoiceCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent's layout params. The caller must place the returned
     * root itself.
     */
    @NonNull
    public static ActivityRegisterMobileSgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to generate layout params for the root; the inflater never attaches. If
     * attachToParent is true, parent must not be null, because addView is then called on it.
     */
    @NonNull
    public static ActivityRegisterMobileSgBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register_mobile_sg, parent, false);
        // This runs before bind, so a missing view is reported only after the root has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root with these ids and widget classes, not just one from inflate. Lookups stop
     * at the first null, leaving the rest unchecked.
     */
    @NonNull
    public static ActivityRegisterMobileSgBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is updated before every lookup, so after a break it holds the id of the view that was
        // missing.
        missingId: {
            id = R.id.back_button;
            // The lookup searches the root's children and their descendants; if the root is not a
            // ViewGroup it returns null, and the error names back_button. A view of another class
            // under this id throws ClassCastException rather than reaching the null check.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.base_titleBar;
            LinearLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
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

            id = R.id.im_clear_pwd;
            ImageView imClearPwd = ViewBindings.findChildViewById(rootView, id);
            if (imClearPwd == null) {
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

            // The root is cast instead of searched for, because the lookups skip the root's own
            // id. A non-RelativeLayout root throws ClassCastException here.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.tv_voice_code;
            TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceCode == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly.
            return new ActivityRegisterMobileSgBinding((RelativeLayout) rootView, backButton,
                    baseTitleBar, evSuggestcode, imClearCode, imClearPwd, imClearSuggest, imEye,
                    loanXieyi, loanYinsi, login, loginCode, loginGetMessage, loginPass, mobileCheck,
                    parentLayout, tvVoiceCode);
        }
        // Converts the failed numeric id to its full resource name. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports one id only; views after it in the order were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
