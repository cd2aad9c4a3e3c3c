/*
 * Decides login state from the stored token and tears down a user session on logout. Logout clears
 * user and widget preferences, the remind provider's alias, and the saved gesture and lock
 * settings. It then stops widget refresh, revokes QQ, QZONE, WEIXIN and WEIXIN_CIRCLE OAuth grants
 * and clears the little-program cache. It stops the focus service if it is running and finally
 * posts an exit event on EventBus.
 */
package com.calvovo.lib_qccommon.manager

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.impl.IFocusServiceProvider
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider
import com.calvovo.lib_qccommon.impl.LittleProgramService
import com.calvovo.lib_qccommon.model.SafeCenterBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.AppUtils
import com.calvovo.lib_qccommon.utils.AppWidgetUtils
import com.calvovo.lib_qccommon.utils.EventActionBean
import com.calvovo.lib_qccommon.utils.GestrueUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.nativepackage.HttpNativeHelper
import com.calvovo.widget.calendarview.WidgetUserInfoPref
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus

object LoginManager {

    @JvmStatic
    fun  isLogin():Boolean {
        // Any non-empty token counts as logged in; no expiry or server check is made here.
        if (UserInfoPref.getInstance().token.isEmpty()) {
            return false
        }
        return true
    }

    @JvmStatic
    fun logoutClear( activity:Activity) {

        val mContext = BaseApplication.getInstance()
        UserInfoPref.getInstance().clearUserInfo()
        WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).clearUserInfo()
        // The remind provider may be null, so the alias is cleared only when one exists.
        val iRemindServiceProvider = IRemindServiceProvider.getInstance()
        if (iRemindServiceProvider != null) {
            iRemindServiceProvider.cleanAlias()
        }

        HttpNativeHelper.enterAppWrapper("")
        // The pattern is set to null and both lock flags to false, then saved back, so these lock
        // settings do not carry over past logout.
        val safeCenterBean: SafeCenterBean = GestrueUtils.getSafeCenterBean()
        safeCenterBean.setmChosenPattern(null)
        safeCenterBean.setGesturePassLock(false)
        safeCenterBean.setZhiwenLock(false)
        GestrueUtils.saveSafeCenterList(safeCenterBean)

        AppWidgetUtils.exitAllAppWidgetRefresh() //退出登录后，主动关闭记刷新通道
        try {
            // Any exception while revoking OAuth is swallowed, so the cleanup steps after this
            // block still run.
            UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(activity, SHARE_MEDIA.QQ, null)
            UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(activity, SHARE_MEDIA.QZONE, null)
            UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
            UMShareAPI.get(BaseApplication.getInstance()).deleteOauth(activity, SHARE_MEDIA.WEIXIN_CIRCLE, null)
        }catch (e :Exception){
        }
        LittleProgramService.getInstance(BaseApplication.getInstance()).clearCache()

        //退出时候，强制结束专注在后台周期计算
        val provider = ARouter.getInstance().build("/focus/servicec_provider").navigation() as IFocusServiceProvider?
        if (mContext != null && provider != null && AppUtils.isServiceRunning(mContext, provider.getFocusServiceName())) {
            // Stopped only when the context and provider are both non-null and the service named
            // by the provider is running.
            provider.stopFocusService(mContext)
        }

        // Posted last, after every cleanup step above has run.
        EventBus.getDefault().post(EventActionBean("com.calvovo.smarttool.exitapp"))

    }


}
