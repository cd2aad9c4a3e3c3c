/*
 * Adapts the NetEase QuickLogin client to the QuickLoginSdk interface. A lazily created client
 * backs the operations; it is built from the application context and appId, with fetch and
 * prefetch timeouts of 3. If building it throws, the client stays null and every call on it is
 * skipped. getOperatorType then falls back to 5, so both availability checks return false.
 * loginAuth pushes the UI config before onePass starts, and SDK listener results are relayed to
 * the caller's callbacks. resetViewParams works on the SDK's own login screens to resize the
 * privacy checkbox and gate the login button on it.
 */
package com.calvovo.lib_qccommon.quicklogin

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.cmic.sso.sdk.activity.LoginAuthActivity
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.utils.DeviceUtils
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.lib_qccommon.utils.ToastUtils
import com.calvovo.lib_qccommon.utils.TraceTimeUtil
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.utils.ReflectUtils
import com.calvovo.ui.util.ViewUtil
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity
import java.lang.reflect.Proxy

class QuickLoginWYSdk constructor(appId: String = "", appKey: String = "") : QuickLoginSdk(appId, appKey) {

    val TAG = "LoginQuickLoginWYSdk"

    /**
     * Created on first access. An exception during setup is swallowed and leaves null, or a partly
     * configured client if a setter threw after getInstance; the timing trace is stopped only when
     * getInstance succeeds.
     */
    private val quickLogin: QuickLogin? by lazy {
        TraceTimeUtil.startTime("QuickLogin.getInstance")
        var login: QuickLogin? = null
        try {
            login = QuickLogin.getInstance(BaseApplication.getInstance().applicationContext, appId)
            TraceTimeUtil.stopTime("QuickLogin.getInstance")
            login.setDebugMode(false)
            login.setFetchNumberTimeout(3)//取号超时时间
            login.setPrefetchNumberTimeout(3)
        } catch (e: Exception) {
        }
        login
    }

    /**
     * Does nothing unless the activity is one of the two SDK login screens. It sets the privacy
     * checkbox to CheckBoxWidth by CheckBoxHeight dp, moves it up 5 dp, widens its touch area by
     * 10 dp and saves its checked state on every click.
     */
    override fun resetViewParams(activity: Activity) {
        //设置界面属性,修改checkbox尺寸为统一尺寸
        if (activity !is YDQuickLoginActivity && activity !is LoginAuthActivity) {
            return
        }
        val views = activity.findViewById<CheckBox>(R.id.yd_quick_login_privacy_checkbox)
        if (views != null) {
            views.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.width = ScreenUtils.dip2px(activity, UiConfigConstant.CheckBoxWidth.toFloat())
                params.height = ScreenUtils.dip2px(activity, UiConfigConstant.CheckBoxHeight.toFloat())
                params.topMargin = ScreenUtils.dip2px(activity, -3F + -2F)
                layoutParams = params
            }.apply {
                ViewUtil.expandTouchArea(this, ScreenUtils.dip2px(activity, 10F))
            }.apply {
                setOnClickListener {
                    QuickLoginManager.savePrivacyState(views.isChecked)
                }
            }.run {
                // The login button's click listener is read from View's internal listener holder
                // by reflection and replaced with a proxy. While the checkbox is unchecked, a
                // click only shows a toast; otherwise the original listener receives it. If any
                // reflective step throws, the trace is printed and the original listener stays in
                // place.
                val oauthLogin = activity.findViewById<View>(R.id.oauth_login)
                if (oauthLogin != null) {
                    try {
                        val mListenerInfo = ReflectUtils.reflect(oauthLogin).field("mListenerInfo").get<Any>()
                        val mOnClickListener = ReflectUtils.reflect(mListenerInfo).field("mOnClickListener").get<View.OnClickListener>()
                        // 未勾选隐私协议时拦截登录按钮的点击
                        val proxyInstance = Proxy.newProxyInstance(mListenerInfo.javaClass.classLoader, arrayOf<Class<*>>(View.OnClickListener::class.java)) { proxy, method, args ->
                            if (!views.isChecked) {
                                ToastUtils.showCenterShort(activity.getString(R.string.yd_privacy_agree))
                                return@newProxyInstance null
                            }
                            // Every call on the proxy is forwarded with the button as its only
                            // argument, which matches onClick.
                            method.invoke(mOnClickListener, oauthLogin)
                        }
                        ReflectUtils.reflect(mListenerInfo).field("mOnClickListener", proxyInstance)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Same test as quickLoginEnable: false on OPPO devices or when the operator type is 5, which
     * also covers a client that could not be created.
     */
    override fun canPrefetchMobileNumber(): Boolean {
        val context = BaseApplication.getInstance()
        return getOperatorType(context) != 5 && !DeviceUtils.Brand.isBrandOPPO()
    }

    /**
     * Returns 5 when the client is null.
     */
    fun getOperatorType(context: Context): Int {
        return quickLogin?.getOperatorType(context) ?: 5
    }

    override fun getPhoneInfo(callback: QLGetPhoneCallback?) {

        // A null token or number is passed on as an empty string; if the client is null, neither
        // callback ever runs.
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(yToken: String?, mobileNumber: String?) {
                callback?.getPhoneInfoSuccess((yToken ?: ""), (mobileNumber ?: ""))
            }

            override fun onGetMobileNumberError(yToken: String?, msg: String?) {
                callback?.getPhoneInfoError((msg ?: ""))
            }
        })

    }

    override fun getToken(callback: QLGetTokenCallback?) {
    }

    /**
     * The UI config must be set before onePass so the login screen uses it; the listener relays
     * success, error and cancel, passing null values through unchanged.
     */
    override fun loginAuth(uiConfig: UiConfigBuilder, callback: QLLoginAuthCallback?) {
        //配置UI界面
        quickLogin?.setUnifyUiConfig(
            QuickLoginUiConfig.getUiConfig(
                BaseApplication.getInstance().applicationContext, uiConfig.btnText, uiConfig.isThreeLogin, uiConfig.otherClick,
                uiConfig.qqClick, uiConfig.wxClick
            )
        )
        quickLogin?.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(yToken: String?, accessCode: String?) {
                callback?.loginAuthSuccess(yToken, accessCode)
            }

            override fun onGetTokenError(yToken: String?, msg: String?) {
                callback?.loginAuthError(msg)
            }

            override fun onCancelGetToken() {
                callback?.onCancelGetToken()
            }
        })
    }

    override fun quitAuthActivity() {
        quickLogin?.quitActivity()
    }

    override fun quickLoginEnable(): Boolean {
        val context = BaseApplication.getInstance()
        return getOperatorType(context) != 5 && !DeviceUtils.Brand.isBrandOPPO()
    }

}
