/*
 * Binds the dialog_sign_ad layout, a LinearLayout root with eighteen required children, to public
 * final fields of matching types. Both inflate overloads end in bind, which looks up every child
 * by ID in declaration order and builds the binding only after all are found. The first missing ID
 * halts binding with a NullPointerException that names its resource; later IDs are not checked.
 * Several field names drop the underscores of their IDs, so img_1 becomes img1 and native_3img
 * becomes native3img.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 签到广告弹窗 ViewBinding（dialog_sign_ad.xml）
 */
public final class DialogSignAdBinding implements ViewBinding {

    /**
     * Private; callers reach it through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adInfoContainer;

    @NonNull
    public final Button btnCta;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final FrameLayout customContainer;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final LinearLayout native3img;

    @NonNull
    public final LinearLayout native3imgAdContainer;

    @NonNull
    public final TextView native3imgDesc;

    @NonNull
    public final TextView native3imgTitle;

    /**
     * Typed FrameLayout, so the view with ID rl_toutiao must be a FrameLayout or subclass.
     */
    @NonNull
    public final FrameLayout rlToutiao;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    /**
     * Typed ImageView, so the view with ID tv_close must be an ImageView or subclass, whatever its
     * name suggests.
     */
    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvSignDay;

    /**
     * Private, so bind is the only way to create an instance and all eighteen views have passed a
     * null check first.
     */
    private DialogSignAdBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout adInfoContainer,
            @NonNull Button btnCta,
            @NonNull Button btnDownload,
            @NonNull FrameLayout customContainer,
            @NonNull ImageView img1,
            @NonNull ImageView img2,
            @NonNull ImageView img3,
            @NonNull ImageView imgLogo,
            @NonNull ImageView imgPoster,
            @NonNull LinearLayout native3img,
            @NonNull LinearLayout native3imgAdContainer,
            @NonNull TextView native3imgDesc,
            @NonNull TextView native3imgTitle,
            @NonNull FrameLayout rlToutiao,
            @NonNull TextView textDesc,
            @NonNull TextView textTitle,
            @NonNull ImageView tvClose,
            @NonNull TextView tvSignDay) {
        this.rootView = rootView;
        this.adInfoContainer = adInfoContainer;
        this.btnCta = btnCta;
        this.btnDownload = btnDownload;
        this.customContainer = customContainer;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLogo = imgLogo;
        this.imgPoster = imgPoster;
        this.native3img = native3img;
        this.native3imgAdContainer = native3imgAdContainer;
        this.native3imgDesc = native3imgDesc;
        this.native3imgTitle = native3imgTitle;
        this.rlToutiao = rlToutiao;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
        this.tvClose = tvClose;
        this.tvSignDay = tvSignDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the root's layout_ attributes are not applied
        // until the caller places the view in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignAdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached, then adds the root by hand; the parent is passed so layout
        // params match its type.
        View root = inflater.inflate(R.layout.dialog_sign_ad, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The add happens before bind, so if a view is missing the root is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DialogSignAdBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID that could not be
        // found.
        int id;
        // Every break jumps past the return to the throw; the return is reached only when all
        // eighteen lookups succeed.
        missingId: {
            id = R.id.ad_info_container;
            // findChildViewById searches rootView's descendants and returns null when the ID is
            // absent or rootView is not a ViewGroup.
            RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (adInfoContainer == null) break missingId;

            id = R.id.btn_cta;
            Button btnCta = ViewBindings.findChildViewById(rootView, id);
            if (btnCta == null) break missingId;

            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) break missingId;

            id = R.id.custom_container;
            FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
            if (customContainer == null) break missingId;

            // The numbered image views are found separately, so a missing img_2 is reported even
            // when img_1 and img_3 are present.
            id = R.id.img_1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) break missingId;

            id = R.id.img_2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) break missingId;

            id = R.id.img_3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) break missingId;

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) break missingId;

            id = R.id.img_poster;
            ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
            if (imgPoster == null) break missingId;

            id = R.id.native_3img;
            LinearLayout native3img = ViewBindings.findChildViewById(rootView, id);
            if (native3img == null) break missingId;

            id = R.id.native_3img_ad_container;
            LinearLayout native3imgAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (native3imgAdContainer == null) break missingId;

            id = R.id.native_3img_desc;
            TextView native3imgDesc = ViewBindings.findChildViewById(rootView, id);
            if (native3imgDesc == null) break missingId;

            id = R.id.native_3img_title;
            TextView native3imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (native3imgTitle == null) break missingId;

            id = R.id.rl_toutiao;
            FrameLayout rlToutiao = ViewBindings.findChildViewById(rootView, id);
            if (rlToutiao == null) break missingId;

            id = R.id.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) break missingId;

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) break missingId;

            id = R.id.tv_close;
            ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) break missingId;

            id = R.id.tv_sign_day;
            TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay == null) break missingId;

            // The cast throws ClassCastException if the inflated root is not a LinearLayout, even
            // when every child was found.
            return new DialogSignAdBinding(
                    (LinearLayout) rootView,
                    adInfoContainer, btnCta, btnDownload, customContainer,
                    img1, img2, img3, imgLogo, imgPoster,
                    native3img, native3imgAdContainer, native3imgDesc,
                    native3imgTitle, rlToutiao, textDesc, textTitle,
                    tvClose, tvSignDay);
        }
        // Example: if ad_info_container is found but btn_cta is not, id stays R.id.btn_cta and the
        // message ends in id/btn_cta, regardless of any later missing views.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
