/*
 * Builds the AuthUIConfig for the gateway-auth one-key login dialog. The caller's UiConfigBuilder
 * supplies the button text and the other-login click handler. The privacy agreement links come
 * from Constant.systemConfig, and the privacy state comes from QuickLoginManager. Every vertical
 * position is derived from one anchor, which is 20% of the screen height converted to dp. The
 * number field, slogan, login button, switch-account text and privacy line all sit at fixed dp
 * steps below that anchor. The dialog spans the full screen width in dp and 90% of the screen
 * height in dp.
 */
package com.calvovo.lib_qccommon.quicklogin

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.config.Constant
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.library.base.BaseApplication
import com.mobile.auth.gatewayauth.AuthUIConfig

class LoginUiConfigAliFactory : LoginUiConfigFactory<AuthUIConfig>{
    override fun createUiConfig(uiconfig: UiConfigBuilder): AuthUIConfig {

        // 屏幕高度 20% 对应的 dp 值
        var pLoginBtnOffsetY = (QuickLoginUiConfig.px2dip(BaseApplication.getInstance(), ScreenUtils.getScreenHeight(BaseApplication.getInstance()) * 0.2f)).toInt()
        LogUtils.d("Height:${ScreenUtils.getScreenHeight(BaseApplication.getInstance())}")

        // 自定义 dialog 高度，单位为 dp
        val dialogHeight = (QuickLoginUiConfig.getScreenDpHeight(BaseApplication.getInstance()) * 0.9).toInt() // dp 值

        // The width uses the whole screen width in dp, unlike the height, which is scaled to 90%.
        val dialogWidth = QuickLoginUiConfig.getScreenDpWidth(BaseApplication.getInstance()) // dp 值

        val otherLoginYd: RelativeLayout = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.custom_other_login_yd, null) as RelativeLayout
        val otherTv = otherLoginYd.findViewById<View>(R.id.tv_other)

        // tv_other is a child of the inflated RelativeLayout, so its params are
        // RelativeLayout.LayoutParams, which makes this cast hold.
        var aliUiSwitchLayoutParams = otherTv.layoutParams as ViewGroup.MarginLayoutParams
        // Puts tv_other 135dp below the anchor, converted back to px. For example, an anchor of
        // 160dp gives a margin of 295dp before dip2px.
        aliUiSwitchLayoutParams.topMargin = ScreenUtils.dip2px(BaseApplication.getInstance(), (pLoginBtnOffsetY+135).toFloat())

        otherTv.layoutParams = aliUiSwitchLayoutParams
        // Clicks on tv_other go straight to the caller's otherClick listener.
        otherTv.setOnClickListener(uiconfig.otherClick)

        var pOtherBtnWidth = QuickLoginUiConfig.px2dip(BaseApplication.getInstance(), ScreenUtils.getScreenWidth(BaseApplication.getInstance()) *1f)

        // Offsets are in dp from the anchor A. The number sits at A and the slogan at A+40. The
        // 50dp-high login button sits at A+90, so its bottom is at A+140. The switch-account text
        // sits at A+160, which is 20dp below the button. The privacy text sits at A+210. With
        // A=160 these are 160, 200, 250, 320 and 370. Button background and checkbox images are
        // given as resource names, not ids.
        val builder = AuthUIConfig.Builder()
            .setStatusBarColor(Color.TRANSPARENT)
            .setNavTextSizeDp(20)
            .setDialogAlpha(0.1f)
            .setLogBtnToastHidden(true)
            .setNavTextColor(Color.TRANSPARENT)
            .setNavColor(Color.parseColor("#29282B"))
            .setNavHidden(true)
            .setStatusBarHidden(true)
            .setNumberSizeDp(22)
            .setNumberColor(Color.WHITE)
            .setNumFieldOffsetY(pLoginBtnOffsetY)
            .setLogBtnText(uiconfig.btnText)
            .setSloganOffsetY(pLoginBtnOffsetY+40)
            .setSloganTextColor(UiConfigConstant.SloganTextColor)
            .setLogBtnBackgroundPath("shape_b3ffffff_r22")
            .setLogBtnTextSizeDp(16)
            .setLogBtnTextColor(Color.BLACK)
            .setLogBtnWidth(227)
            .setLogBtnHeight(50)
            .setLogBtnOffsetY(pLoginBtnOffsetY+90) // 登录按钮距离顶部局部
            .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
            .setSwitchOffsetY(pLoginBtnOffsetY+90+50+20) // 使用其他手机号登录
            .setCheckedImgPath("login_icon_chosen_big")
            .setUncheckedImgPath("login_icon_unsel_big")
            .setCheckBoxHeight(20)
            .setCheckBoxWidth(20)
            .setPrivacyState(QuickLoginManager.getPrivacyState())
            .setAppPrivacyOne("《用户注册服务协议》", Constant.systemConfig.getRegisterAgreement())
            .setAppPrivacyTwo("《隐私保护政策》", Constant.systemConfig.getUserPrivacyPolicy())
            .setPrivacyTextSize(11)
            .setAppPrivacyColor(Color.WHITE, Color.WHITE)
            .setPrivacyMargin(UiConfigConstant.PrivacyMarginLeft.toInt())
            .setPrivacyOffsetY(pLoginBtnOffsetY+210)
            .setSwitchAccHidden(false)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundDrawable(BaseApplication.getInstance().getDrawable(R.drawable.bg_translate))
            .setDialogWidth(dialogWidth)
            .setDialogHeight(dialogHeight)
            .setSwitchAccText("使用其他手机号登录")
            .setSwitchAccTextSizeDp(15)
            .setSwitchAccTextColor(Color.parseColor("#ccffffff"))

        // Each call builds and returns a fresh config, and the factory keeps no state between
        // calls.
        return builder.create()
    }

}
