/*
 * Wraps one QuickLoginSdk, built by the factory for the "ALIYUN" type, behind companion functions
 * so callers never hold the SDK directly. getPhoneInfo prefetches the masked phone number. It
 * returns early when a user token exists or a fetch is already running, and arms a main-thread
 * timeout. On success, error or timeout it records the outcome in getMobileNumberEvent and posts a
 * matching GetMobileNumberEvent on EventBus. loginAuth opens the SDK's authorization page,
 * forwards its buttons to the click fields set on the companion, and relays SDK results to the
 * caller on the UI thread.
 */
package com.calvovo.lib_qccommon.quicklogin

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton

import com.calvovo.lib_qccommon.model.event.GetMobileNumberEvent
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ThreadUtils
import com.calvovo.lib_qccommon.utils.TraceTimeUtil

import org.greenrobot.eventbus.EventBus

class QuickLoginManager {

    companion object {
        const val TAG = "QuickLoginManager"
        /**
         * Preference keys and file name used by savePrivacyState and savePhoneState.
         */
        var KEY_PHONE_PRIVACY_STATE = "KEY_PHONE_PRIVACY_STATE"
        var KEY_PRIVACY_STATE = "KEY_PRIVACY_STATE"
        var SP_NAME = "quick_login"
        /**
         * True only while a getPhoneInfo request is outstanding; success, error or timeout clears
         * it, and a new call made while it is true returns without doing anything.
         */
        var isPrefetchMobileNumber = false
        /**
         * Read when a button is clicked, not when loginAuth runs, because the wrapper lambdas look
         * the field up at click time, so a listener assigned after loginAuth still takes effect;
         * each is called with a null view.
         */
        var wxClick: View.OnClickListener? = null
        var qqClick: View.OnClickListener? = null
        var otherClick: View.OnClickListener? = null
        var backClick: View.OnClickListener? = null
        val type: String = "ALIYUN"

        /**
         * Created once, when the companion is first initialized.
         */
        var quickLogiSdk: QuickLoginSdk = QuickLoginFactory.createQL(type)

        /**
         * Cached outcome of the last prefetch; null means no outcome yet, or a new request was
         * just started.
         */
        var getMobileNumberEvent: GetMobileNumberEvent? = null
        fun resetViewParams(activity: Activity?) {
            activity?.let {
                quickLogiSdk.resetViewParams(activity)
            }
        }

        /**
         * 是否可以取号
         * @param context 注意context
         */
        fun canPrefetchMobileNumber(context: Context): Boolean {
            // Once any outcome is cached, this returns false whatever the SDK reports.
            return null == getMobileNumberEvent && quickLogiSdk.canPrefetchMobileNumber()
        }

        fun quickLoginEnable(): Boolean {
            return quickLogiSdk.quickLoginEnable()
        }


        fun isLoadingDialog(): Boolean {
            return quickLogiSdk.loadingDialog()
        }

        fun savePrivacyState(isChecked: Boolean) = UserInfoPref.getInstance(SP_NAME).putBooleanValue(KEY_PRIVACY_STATE, isChecked)
        fun savePhoneState(isChecked: Boolean) = UserInfoPref.getInstance(SP_NAME).putBooleanValue(KEY_PHONE_PRIVACY_STATE, isChecked)

        fun getPrivacyState(): Boolean = false
        fun getPhonePrivacyState(): Boolean = false

        fun quitActivity() {
            quickLogiSdk.quitAuthActivity()
        }

        /**
         * Runs the prefetch timeout on the main thread; created lazily on first use.
         */
        val handler: Handler by lazy {
            Handler(Looper.getMainLooper())
        }

        /**
         *调起登录认证页面
         */
        fun loginAuth(btnText: String, isThreeLogin: Boolean = false, listener: QLLoginAuthCallback?) {
            // Starts the "onePass" timer before the authorization page is requested.
            TraceTimeUtil.startTime("onePass")
            quickLogiSdk.loginAuth(
                    UiConfigBuilder(
                            btnText = btnText,
                            isThreeLogin = isThreeLogin,
                            qqClick = View.OnClickListener {
                                qqClick?.onClick(null)
                            },
                            wxClick = View.OnClickListener {
                                wxClick?.onClick(null)
                            },
                            otherClick = View.OnClickListener {
                                otherClick?.onClick(null)
                            },
                            checkBoxListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                                quickLogiSdk.isChecked = isChecked
                                // Keeps the SDK's isChecked flag in step with the checkbox and
                                // persists it under KEY_PRIVACY_STATE.
                                savePrivacyState(isChecked)
                            }
                            , backClick = View.OnClickListener {
                        // Closes the authorization page first, then notifies the external
                        // backClick, if one is set.
                        quitActivity()
                        backClick?.onClick(null)
                    }),
                    object : QLLoginAuthCallback {
                        override fun loginAuthSuccess(token: String?, accessCode: String?) {
                            // SDK callbacks may arrive on any thread, so the caller's listener is
                            // always invoked on the UI thread.
                            ThreadUtils.runOnUiThread {
                                listener?.loginAuthSuccess(token, accessCode)
                            }
                        }

                        override fun loginAuthError(msg: String?) {
                            LogUtils.d(TAG, "loginAuthError:$msg")
                            ThreadUtils.runOnUiThread {
                                listener?.loginAuthError(msg)
                            }
                            // Unlike success, error and cancel close the authorization page here.
                            quickLogiSdk.quitAuthActivity()
                        }

                        override fun onCancelGetToken() {
                            ThreadUtils.runOnUiThread {
                                listener?.onCancelGetToken()
                            }
                            quickLogiSdk.quitAuthActivity()
                        }
                    })
        }

        /**
         * 拉取手机信息脱敏后的号码
         */
        fun getPhoneInfo(listener: QLGetPhoneCallback? = null) {
            // A stored token means the user is already logged in; no event is posted and the
            // listener is not called.
            val token = UserInfoPref.getInstance().token
            if (token.isNotEmpty()) {
                LogUtils.d("has token...")
                return
            }
            if (!quickLoginEnable()) {
                LogUtils.d("not quickLoginEnable...")
                // When quick login is unavailable, the cached and posted event carry success with
                // an empty number, while the listener receives an error with an empty message.
                getMobileNumberEvent = GetMobileNumberEvent(true, "")
                EventBus.getDefault().post(GetMobileNumberEvent(true, ""))
                listener?.getPhoneInfoError("")
                return
            }
            // A request is already in flight; this caller's listener is never called.
            if (isPrefetchMobileNumber) {
                LogUtils.d("isPrefetchMobileNumber...")
                return
            }
            getMobileNumberEvent = null
            isPrefetchMobileNumber = true
            // Clears any pending timeout from an earlier call, together with everything else
            // queued on this handler.
            handler.removeCallbacksAndMessages(null)
            // The timeout fires TIME_OUT + 1000 ms after the request; with the default TIME_OUT of
            // 3000 that is 4000 ms.
            handler.postDelayed({
                LogUtils.d("超时!!!!!!!!!!!")
                EventBus.getDefault().post(GetMobileNumberEvent(false, "超时"))
                isPrefetchMobileNumber = false
                getMobileNumberEvent = GetMobileNumberEvent(false, "超时")
                listener?.getPhoneInfoError("超时")
            }, (quickLogiSdk.TIME_OUT + 1000).toLong())
            val startTime = System.currentTimeMillis()
            quickLogiSdk.getPhoneInfo(object : QLGetPhoneCallback {
                override fun getPhoneInfoSuccess(token: String?, mobileNumber: String?) {
                    LogUtils.d("拉取号码耗时:${System.currentTimeMillis() - startTime}ms")
                    isPrefetchMobileNumber = false
                    // A reply cancels the pending timeout so it cannot post a second event.
                    handler.removeCallbacksAndMessages(null)
                    // A null number is cached and posted as an empty string.
                    getMobileNumberEvent = GetMobileNumberEvent(true, mobileNumber ?: "")
                    EventBus.getDefault().post(GetMobileNumberEvent(true, mobileNumber
                            ?: ""))
                    listener?.getPhoneInfoSuccess(token, mobileNumber)
                }

                override fun getPhoneInfoError(msg: String?) {
                    LogUtils.d("拉取号码耗时:${System.currentTimeMillis() - startTime}ms $msg")
                    EventBus.getDefault().post(GetMobileNumberEvent(false, msg ?: ""))
                    isPrefetchMobileNumber = false
                    handler.removeCallbacksAndMessages(null)
                    getMobileNumberEvent = GetMobileNumberEvent(false, msg ?: "")
                    listener?.getPhoneInfoError(msg)
                }
            })
        }
    }
}
