/*
 * Builds the NetEase one-click login screen as a dialog whose size is worked out from the screen
 * size in dp. Most vertical positions are offsets from one shared value, tempOffsetTop, which is
 * 40% of the dialog height. The masked number sits at that value, the slogan 35 below it and the
 * login button 85 below it. The custom "other login" view sits 135 below it and the privacy text
 * 200 below it. Third-party login buttons are added at the bottom only when requested. The screen
 * helpers read the default display in pixels and convert to dp using the display density.
 */
package com.calvovo.lib_qccommon.quicklogin;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class QuickLoginUiConfig {
    /**
     * The otherBtnClick listener fires through the SDK's custom view callback. The qqLoginClick
     * and wxLoginClick listeners are only attached when isThreedLogin is true.
     */
    public static UnifyUiConfig getUiConfig(Context context,
                                            String btnTxt,
                                            boolean isThreedLogin,
                                            View.OnClickListener otherBtnClick,
                                            View.OnClickListener qqLoginClick,
                                            View.OnClickListener wxLoginClick) {
        // Width is in dp and is only used as the dialog width in setDialogMode, so the dialog
        // spans the whole screen width.
        int width = getScreenDpWidth(context);
        int height = (int) (getScreenDpHeight(context) * 0.9);
        // Worked example at density 3 on a 2340 px tall screen. height = (int)(780 * 0.9) = 702.
        // tempOffsetTop = (int)(702 * 0.4) = 280.
        int tempOffsetTop = (int) (height * 0.4f);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Inflated with a null parent, so its layout params must be set by hand below before it is
        // added.
        RelativeLayout otherLoginButton = (RelativeLayout) layoutInflater.inflate(R.layout.custom_other_login, null);
        RelativeLayout.LayoutParams otherLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Layout params take pixels, so the dp offset is converted. With tempOffsetTop 280,
        // dip2px(context, 415) gives the top margin.
        otherLayoutParams.topMargin = ScreenUtils.dip2px(context, tempOffsetTop + 135);
        otherLoginButton.setLayoutParams(otherLayoutParams);
        LogUtils.d("offsetTop:" + tempOffsetTop);
        UnifyUiConfig.Builder uiConifg = new UnifyUiConfig.Builder()
                .setNavigationTitle("")
                .setNavigationTitleColor(0)
                .setNavigationBackIconWidth(0)
                .setHideNavigation(true)
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoXOffset(0)
                .setLogoTopYOffset(5)
                .setHideLogo(false)
                .setMaskNumberColor(0xFFFFFFFF)
                .setMaskNumberSize(22)
                .setMaskNumberTopYOffset(tempOffsetTop)
                .setMaskNumberXOffset(0)
                .setSloganSize(13)
                .setSloganColor(Color.parseColor("#99ffffff"))
                .setSloganTopYOffset(tempOffsetTop + 35)
                .setSloganXOffset(0)
                .setLoginBtnText(btnTxt)
                .setLoginBtnTextColor(0xFF000000)
                .setLoginBtnBackgroundRes("shape_b3ffffff_r22")
                .setLoginBtnWidth(227)
                .setLoginBtnHeight(50)
                .setLoginBtnTextSize(16)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(tempOffsetTop + 85)
                .setPrivacyTextStart("阅读并同意")
                .setProtocolText("《用户注册服务协议》")
                .setProtocolLink(Constant.systemConfig.getRegisterAgreement())
                .setProtocol2Text("《隐私保护政策》")
                .setProtocol2Link(Constant.systemConfig.getUserPrivacyPolicy())
                .setPrivacyTextEnd("")
                .setPrivacyTextColor(-1)
                .setPrivacyProtocolColor(-1)
                .setHidePrivacyCheckBox(false)
                .setPrivacyState(QuickLoginManager.Companion.getPrivacyState())
                .setPrivacySize(11)
                .setPrivacyTextGravityCenter(true)
                .setCheckedImageName("login_icon_chosen_big")
                .setUnCheckedImageName("login_icon_unsel_big")
                .setCheckBoxGravity(Gravity.LEFT)
                .setPrivacyTextGravityCenter(true)
                .setPrivacyTopYOffset(tempOffsetTop + 200)
                .setPrivacyMarginRight(UiConfigConstant.INSTANCE.getPrivacyMarginRight())
                .setPrivacyMarginLeft(UiConfigConstant.INSTANCE.getPrivacyMarginLeft())
                .setProtocolPageNavBackIcon("nav_icon_back_blue_nor")
                .setProtocolPageNavColor(-1)
                .setBackgroundImage("shape_translate_fill")
                .addCustomView(otherLoginButton, "tv_other", 0,
                        (context1, view) -> otherBtnClick.onClick(view))
                .setDialogMode(true, width, height, 0, 0, false);
        // The row is pinned to the bottom and centred horizontally, so it does not depend on
        // tempOffsetTop.
        if (isThreedLogin) {
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.custom_threed_login, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayout.findViewById(R.id.login_qq).setOnClickListener(qqLoginClick);
            relativeLayout.findViewById(R.id.login_weixin).setOnClickListener(wxLoginClick);
            relativeLayout.setLayoutParams(layoutParams);
            // The callback is null because clicks are handled by the listeners set directly on the
            // QQ and WeChat child views.
            uiConifg.addCustomView(relativeLayout, "relative", 0, null);
        }
        return uiConifg.build(context);

    }

    /**
     * 获取屏幕宽度（dp)
     *
     * @param context 上下文
     */
    public static int getScreenDpWidth(Context context) {
        // px2dip already adds 0.5, so this cast rounds to the nearest dp. For example, 1080 px at
        // density 2.75 gives 392.73 + 0.5 = 393.23, which becomes 393.
        return (int) px2dip(context, getScreenPxWidth(context));
    }

    /**
     * 获取屏幕高度(dp)
     *
     * @param context 上下文
     */
    public static int getScreenDpHeight(Context context) {
        return (int) px2dip(context, getScreenPxHeight(context));
    }


    /**
     * Reads the default display's metrics through the WindowManager and returns the height in
     * pixels.
     */
    public static int getScreenPxHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    public static int getScreenPxWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }

    /**
     * Returns px / density + 0.5 as a float, so only callers that truncate get rounding. For
     * example, 2340 px at density 3 gives 780.5. For negative inputs the added 0.5 rounds toward
     * zero, not to the nearest value.
     */
    public static float px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (pxValue / scale) + 0.5f;
    }
}
