/*
 * Base for home-screen fragments that react to event-bus messages and skin changes. It registers
 * with the event bus in onCreate and unregisters in onDestroy, so its two subscriber methods only
 * receive events between those calls. A back-to-front string event reruns lazyLoad while the
 * fragment is visible. A specific-skin update reruns setDynamicSkin when its payload matches
 * getAppId. updateSkin switches the title bar theme, pads the root view when
 * AppUtils.isHomeActivity accepts the host, and then applies the dynamic skin.
 */
package com.calvovo.lib_qccommon

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil
import com.calvovo.lib_qccommon.utils.AppUtils
import com.calvovo.lib_qccommon.utils.EventActionBean
import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil
import com.calvovo.library.base.BaseTitleFragment
import com.calvovo.widget.base.util.QCStatusBarHelper

import org.greenrobot.eventbus.Subscribe

abstract class AbsHomeFragment : BaseTitleFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onEventToFront(event : String) {
        // Any other string, or this event arriving while the fragment is not visible, is ignored.
        if ("event_key_back_to_front" == event && isVisible) {
            LogUtils.d("onEventToFront," + javaClass.simpleName)
            lazyLoad()
        }
    }

    @Subscribe
    fun onEvent(eventActionBean : EventActionBean) {
        if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN" == eventActionBean.action_key) {
            var payload = eventActionBean.action_data["KEY_SKIN_KEY"]
            // The is-check also drops a missing or non-string payload, so only a skin key equal to
            // this fragment's getAppId triggers setDynamicSkin.
            if(payload is String && payload == getAppId()){
                setDynamicSkin()
            }
        }
    }

    override fun updateSkin(drawable: Drawable, isWhite: Boolean) {
        super.updateSkin(drawable, isWhite)
        LogUtils.d(javaClass.simpleName + ",isWhite:" + isWhite)
        if (isWhite) {
            setTitleBarWhiteTheme()
        } else {
            setTitleBarBlackTheme()
        }
        val theme = SkinCacheLogicUtil.getCacheTheme()
        // Padding is applied only once a view exists: the status bar height goes on top and the
        // tab bar height on the bottom.
        if (AppUtils.isHomeActivity(context as Activity) && null != view) {
            // The default theme uses the fixed home_bottom_bar_height dimension; other cached
            // themes supply their own height. toInt truncates, so a dimension of 56.7 px becomes
            // 56.
            var bottomHeight = if (theme.isDefault) resources.getDimension(R.dimen.home_bottom_bar_height).toInt() else theme.getTabBarHeight(context)
            view?.setPadding(
                0, QCStatusBarHelper.getStatusbarHeight(
                    context
                ),
                0, bottomHeight
            )

        }
        SkinDynamicUtil.applyDynamicSkin(this)
    }
}
