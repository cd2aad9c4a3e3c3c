/*
 * Wraps the phone-number auth helper so the quick-login flow can run through it. The helper is
 * created lazily with tokenListener, and the init block registers appKey on it. getPhoneInfo
 * pre-fetches and reports only a vendor, while loginAuth installs the custom layout, UI config and
 * click listener, then requests a token. Token results come back through tokenListener, which
 * reads the uiConfig and loginAuthCallback fields stored by loginAuth. Those fields must be set
 * before getLoginToken runs, so the listener sees the current call's handlers.
 */
package com.calvovo.lib_qccommon.quicklogin

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.RelativeLayout
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.utils.GsonUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.widget.toast.ToastUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class QuickLoginAliSdk : QuickLoginSdk("",
        "YOUR_ALIYUN_AUTH_SDK_SECRET") {

    /**
     * Deferred because tokenListener is declared further down. An eager call here would hand
     * getInstance the listener before its initializer has run.
     */
    private val helperDelegate = lazy { PhoneNumberAuthHelper.getInstance(BaseApplication.getInstance(), tokenListener) }
    private val helper: PhoneNumberAuthHelper
        private get() = helperDelegate.value
    private var loginAuthCallback: QLLoginAuthCallback? = null
    private var uiConfig: UiConfigBuilder? = null
    /**
     * Returns false as soon as the SIM state is SIM_STATE_ABSENT; any other state falls through to
     * the base class check.
     */
    override fun quickLoginEnable(): Boolean {
        val telephonyManager = BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        LogUtils.d("telephonyManager.simState:" + telephonyManager.simState)
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT) {
            return false
        }
        val preCheck = super.quickLoginEnable()
        return preCheck
    }

    override fun getToken(callback: QLGetTokenCallback?) {

    }

    override fun getPhoneInfo(callback: QLGetPhoneCallback?) {
        QuickLoginTrack.startTime()
        // On success the callback gets the vendor with an empty string as its second argument; on
        // failure it gets the raw ret string.
        helper?.accelerateLoginPage(TIME_OUT, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                QuickLoginTrack.stopTime(false, true, true)
                callback?.getPhoneInfoSuccess(vendor, "")
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                QuickLoginTrack.stopTime(false, false, true)
                callback?.getPhoneInfoError(ret)
            }
        })
    }

    override fun loadingDialog(): Boolean {
        return true
    }

    override fun loginAuth(uiConfig: UiConfigBuilder, callback: QLLoginAuthCallback?) {
        // Clears any layout registered by an earlier call, so a non-three-login call does not keep
        // the previous custom view.
        helper?.removeAuthRegisterXmlConfig()
        if (uiConfig.isThreeLogin) {
            val build = AuthRegisterXmlConfig.Builder()
            build.setLayout(R.layout.custom_threed_login, ViewDelegate(uiConfig))
            helper?.addAuthRegisterXmlConfig(build.build())
        }
        // Stored here because tokenListener reads both fields when the token result arrives later.
        this.uiConfig = uiConfig
        loginAuthCallback = callback
        helper?.setAuthUIConfig(LoginUiConfigAliFactory().createUiConfig(uiConfig))
        helper?.setUIClickListener { code, context, jsonObj ->
            LogUtils.d("code:" + code + ",jsonObj:" + jsonObj)
            when {
                code != null -> {
                    // A null jsonObj is parsed as an empty string. If the parsed bean is
                    // unchecked, a centred toast is shown; if it is checked, the timer restarts.
                    if (code == "700002") {
                        val checkboxBean = GsonUtils.fromJson(
                                if (jsonObj == null) "" else jsonObj,
                                AliCheckboxBean::class.java)
                        if (checkboxBean != null) {
                            if (!checkboxBean.isChecked) {
                                ToastUtils.showCenter("请先同意注册协议")
                            } else {
                                QuickLoginTrack.startTime()
                            }
                        }
                    } else if (code == "700003") {
                        // Persists the checkbox state from jsonObj; nothing is saved when the JSON
                        // can't be parsed.
                        val fromJson = GsonUtils.fromJson(
                                if (jsonObj == null) "" else jsonObj,
                                AliCheckboxBean::class.java
                        )
                        if (fromJson != null) {
                            QuickLoginManager.savePrivacyState(fromJson.isChecked)
                        }
                    }
                }
            }
        }
        QuickLoginTrack.startTime()
        helper?.getLoginToken(BaseApplication.getInstance(), TIME_OUT)
    }

    override fun quitAuthActivity() {
        helper?.quitLoginPage()
    }

    override fun checkEnvAvailable() {
        helper.checkEnvAvailable(2)
    }

    /**
     * Routes failures: codes 700001 and 700000 go to uiConfig's otherClick or backClick when those
     * exist. Every other code, a missing handler, or an unparseable ret goes to loginAuthError
     * with the raw ret.
     */
    private val tokenListener = object : TokenResultListener {
        override fun onTokenFailed(ret: String?) {
            LogUtils.d("ret:" + ret)
            val fromJson = GsonUtils.fromJson(
                    if (ret == null) "" else ret,
                    TokenRet::class.java
            )
            fromJson?.run {
                when (fromJson.code) {
                    "700001" -> {
                        // onClick returns Unit, so the run block executes only when uiConfig or
                        // otherClick is null.
                        uiConfig?.otherClick?.onClick(null) ?: run {
                            loginAuthCallback?.loginAuthError(ret)
                        }
                    }
                    "700000" -> {
                        uiConfig?.backClick?.onClick(null) ?: run {
                            loginAuthCallback?.loginAuthError(ret)

                        }
                    }
                    else -> {
                        loginAuthCallback?.loginAuthError(ret)
                    }
                }
            } ?: run {
                loginAuthCallback?.loginAuthError(ret)
            }
        }

        // The loading indicator is hidden before the code is checked. If info can't be parsed into
        // TokenRet, no callback fires at all.
        override fun onTokenSuccess(info: String?) {
            val fromJson = GsonUtils.fromJson(
                    if (info == null) "" else info,
                    TokenRet::class.java
            )
            LogUtils.d("ret:" + info)
            helper?.hideLoginLoading()
            fromJson?.run {
                when (code) {
                    "600000" -> {
                        QuickLoginTrack.stopTime(false, true, false)
                        loginAuthCallback?.loginAuthSuccess(fromJson.token, fromJson.vendorName)
                    }
                    "600001" -> QuickLoginTrack.stopTime(true, true, false)
                    "600002" -> {
                        QuickLoginTrack.stopTime(true, false, false)
                        loginAuthCallback?.loginAuthError(info)
                    }
                    "700000" -> {
                        uiConfig?.backClick?.onClick(null)
                    }
                    "700001" -> {
                        // Here this code closes the login page instead of reporting to the
                        // callback, unlike the failure path.
                        quitAuthActivity()
                    }
                    else -> {
                        loginAuthCallback?.loginAuthError(info)
                        QuickLoginTrack.stopTime(false, false, false)
                    }
                }
            }
        }
    }

    // Runs after tokenListener is set, since the helper is created with it
    init {
        // Accessing helper here forces the lazy creation, so the helper exists from construction
        // onward.
        helper?.setAuthSDKInfo(appKey)
    }

    /**
     * Connects the custom three-login layout to uiConfig's QQ and WeChat click handlers.
     */
    class ViewDelegate(val uiConfig: UiConfigBuilder) : AbstractPnsViewDelegate() {

        override fun onViewCreated(root: View) {
            root.findViewById<View>(R.id.login_qq).setOnClickListener(uiConfig.qqClick)
            val thirdLogin = root.findViewById<View>(R.id.ll_thirdLogin)
            thirdLogin.visibility = View.VISIBLE
            val layoutParams = thirdLogin.layoutParams
            LogUtils.d(if (layoutParams == null) "layoutparams null" else layoutParams)
            // Pins the row to the bottom only when its parent uses RelativeLayout params; any
            // other params type is left unchanged.
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            root.findViewById<View>(R.id.login_weixin).setOnClickListener(uiConfig.wxClick)
        }
    }
}
