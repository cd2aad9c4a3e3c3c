/*
 * Opens the "/mine/vip_video" route through ARouter, passing the VIP function list and the
 * position of one entry in it. jumToVipVideoTipByAppId maps an app id to an entry id and tracker
 * through the two shared maps, then calls jumpToVipVideoTips, which parses the list saved in
 * UserInfoPref and navigates only if the id is found.
 */
package com.calvovo.lib_qccommon.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.model.VipCenter
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.library.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object VipHelper {

    /**
     * Keyed by app id; an absent key makes jumToVipVideoTipByAppId do nothing. Being public and
     * mutable, entries can change at runtime.
     */
    var appIdPrerogativeIdMap: MutableMap<String, String> = mutableMapOf(
        Pair("31", "3100"),
        Pair("34", "3400"),
        Pair("47", "4700"),
        Pair("42", "4200"),
        Pair("48", "4800")
    )

    /**
     * Also keyed by app id; an absent key passes a null tracker.
     */
    var appIdTrackerMap: MutableMap<String, String> = mutableMapOf(
        Pair("31", "app_subscribe_31"),
        Pair("34", "app_subscribe_34"),
        Pair("47", "app_subscribe_47"),
        Pair("42", "app_subscribe_42"),
        Pair("48", "app_subscribe_48")
    )

    @JvmStatic
    fun jumToVipVideoTipByAppId(appId: String) {
        if (appIdPrerogativeIdMap[appId] != null) {
            var ids = appIdPrerogativeIdMap[appId]!!
            jumpToVipVideoTips(ids, appIdTrackerMap[appId], true)
        }
    }

    @JvmStatic
    fun jumpToVipVideoTips(id: String, tracker: String?, showOpenVip: Boolean) {
        val vipFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson()
        val type = object : TypeToken<ArrayList<VipCenter.PrerogativeListBean?>?>() {}.getType()
        var videoPath: ArrayList<VipCenter.PrerogativeListBean>
        videoPath = GsonUtils.getInstance().fromJson(vipFunctionJson, type)
        if (videoPath.size > 0) {
            // 取最后一个匹配项的下标
            var nearIndex = -1;
            // The loop never breaks, so the last match wins: matches at 1 and 3 give 3. The
            // comparison ignores case.
            for (i in 0 until videoPath.size) {
                val prerogativeListBean = videoPath[i]
                if (id.equals(prerogativeListBean.id, true)) {
                    nearIndex = i
                }
            }
            // With no match, nothing happens.
            if (nearIndex >= 0) {
                ARouter.getInstance()
                    .build("/mine/vip_video")
                    .withSerializable("videoPath", videoPath)
                    .withBoolean("showOpenVIP", showOpenVip)
                    .withString("Tracker", tracker)
                    .withInt("currentIndex", nearIndex)
                    .navigation()
            }
        }
    }
}
