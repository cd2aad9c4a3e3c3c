/*
 * Loads the user's applet list and opens applets. loadFastAppList posts a request tagged with a
 * data version and publishes the filtered "sortList" entry into sortAppletBeans. The companion
 * functions need no ViewModel instance. jumpAppById asks the server whether an applet needs its
 * guide first, then either routes through jumpGuide or opens the applet directly with JumpUtils
 * and the "my_apps" source. clickApplet reports a tap and ignores the reply.
 */
package com.calvovo.module_user.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.http.BaseHttpService
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.MyApplicationItemBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.CustomTabUtil
import com.calvovo.lib_qccommon.utils.JumpUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_user.net.UserAPIService
import com.calvovo.widget.toast.ToastUtils

class MineSGXVm : ViewModel() {

    /**
     * Holds only the filtered list. It stays unset when the request fails, is unsuccessful, or has
     * no "sortList" entry.
     */
    val sortAppletBeans = MutableLiveData<List<MyApplicationItemBean>?>()

    fun loadFastAppList() {

        // The body is this one-entry map serialized as JSON, and dataVersion is a fixed tag sent
        // with every load.
        val map: HashMap<String, Any> = hashMapOf()
        map["dataVersion"] = "SGX_V20"
        HttpUtils.createRetrofit(BaseApplication.getInstance(), UserAPIService.API::class.java)
            .fastAppletAll(GsonUtils.createJsonRequestBody(map))
            .subscribe(object : BaseSubscriber<BaseResult<Map<String, List<MyApplicationItemBean>?>>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    // A network error only shows a toast, and sortAppletBeans is left unchanged.
                    ToastUtils.show(e.message)
                }

                override fun onNext(stringBaseResult: BaseResult<Map<String, List<MyApplicationItemBean>?>>?) {
                    // Comparing with true covers both a null result and an unsuccessful one. In
                    // either case nothing is published and no message is shown.
                    if (stringBaseResult?.isSuccessful == true) {
                        stringBaseResult.data?.let { map ->
                            val allList = map["sortList"]
                            allList?.let {
                                // The whole list goes through CustomTabUtil.filterNotOnTabsData
                                // before observers see it.
                                sortAppletBeans.value = CustomTabUtil.filterNotOnTabsData(it)
                            }
                        }

                    }
                }
            })
    }

    companion object {
        //模块白名单列表
        private val whiteList = listOf("49", "43", "37", "36", "10")
        /**
         * This is an exact string match, so "43" matches but "043" does not, and null never
         * matches.
         */
        private fun isJumpWhite(appletId: String?) = appletId in whiteList

        /**
         * showGuideDialog only reaches the guide screens in jumpGuide that build a bundle. Every
         * other path ignores it.
         */
        fun jumpAppById(appId: String, showGuideDialog: Boolean) {
            val map: HashMap<String, Any> = hashMapOf()
            map["appletId"] = appId
            HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API::class.java)
                .isNeedAppletGuide(
                    GsonUtils.createJsonRequestBody(
                        map
                    )
                )
                .subscribe(object : BaseSubscriber<BaseResult<Map<String, Any>?>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {

                        // When the guide check fails on the network, ids in whiteList still open
                        // directly without a guide. Other ids only get a toast.
                        if (isJumpWhite(appId)) {
                            JumpUtils.jumpAppById(appId, "my_apps")
                        } else {
                            ToastUtils.show(e.message)
                        }
                    }

                    override fun onNext(stringBaseResult: BaseResult<Map<String, Any>?>?) {
                        // A successful reply without the "isNeedAppletGuide" key leads to no
                        // navigation and no message.
                        if (stringBaseResult?.isSuccessful == true) {
                            stringBaseResult.data?.let { map2 ->
                                if (map2.containsKey("isNeedAppletGuide")) {
                                    val isNeedGuide = map2["isNeedAppletGuide"]
                                    if (isNeedGuide as Boolean) {
                                        jumpGuide(appId, showGuideDialog)

                                    } else {
                                        JumpUtils.jumpAppById(appId, "my_apps")
                                    }
                                }
                            }
                        } else if (stringBaseResult != null) {
                            // An unsuccessful reply shows the server's msg. A null reply does
                            // nothing at all.
                            ToastUtils.show(stringBaseResult.msg)
                        }
                    }
                })
        }

        /**
         * Maps each applet id to its guide route. Ids with empty branches and ids not listed open
         * nothing.
         */
        private fun jumpGuide(appId: String, showGuideDialog: Boolean) {
            // Only the branches that build a bundle pass "SHOW_DIALOG" with showGuideDialog. The
            // others navigate with no extras.
            when (appId) {
                "10" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/account/program_bill_main")
                        .with(bundle).navigation()
                }
                "11" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/mensese/pre2").with(bundle).navigation()
                }
                "13" -> {

                }
                "14" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/health/home").with(bundle).navigation()
                }
                "15" -> {
                    // The guide flag is saved before navigation() runs, so it is already stored
                    // when the target screen is built. Branches "36", "37" and "49" use the same
                    // order with their own flags.
                    UserInfoPref.getInstance().putClassNeedGuide(true)
                    ARouter.getInstance().build("/syllabus/select").navigation()
                }
                "30" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/water/guide")
                        .with(bundle).navigation()
                }
                "31" -> {
                    ARouter.getInstance().build("/read/guide")
                        .navigation()
                }
                "32" -> {
                }
                "33" -> {
                }
                "34" -> {
                    ARouter.getInstance().build("/duty/select").navigation()
                }
                "35" -> {
                }
                "39" -> {
                }
                "36" -> {
                    UserInfoPref.getInstance().putMemoNeedGuide(true)
                    ARouter.getInstance().build("/daysummury_new/home").navigation()

                }
                "37" -> {
                    UserInfoPref.getInstance().putDiaryNeedGuide(true)
                    ARouter.getInstance().build("/diary/home").navigation()
                }
                "40" -> {
                }
                "41" -> {
                }
                "54" -> {
                    ARouter.getInstance().build("/habit/guide").navigation()
                }
                "55" -> {
                    ARouter.getInstance().build("/importantday/new_guide").navigation()
                }
                "42" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/food/guide").with(bundle).navigation()
                }
                "43" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/focus/foucesactiivity")
                        .with(bundle).navigation()
                }
                "44" -> {
                }
                "45" -> {
                }
                "46" -> {
                }
                "47" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/alarm_clock/program_main")
                        .with(bundle).navigation()
                }
                "48" -> {
                    ARouter.getInstance().build("/repayment/guide").navigation()
                }
                "49" -> {
                    UserInfoPref.getInstance().putRecordNeedGuide(true)
                    ARouter.getInstance().build("/schedule/record_guide").navigation()
                }
                "51" -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SHOW_DIALOG", showGuideDialog)
                    ARouter.getInstance().build("/dailynews/news").with(bundle).navigation()
                }
                "58" -> {
                    ARouter.getInstance().build("/newtarget/guide").navigation()
                }
                else -> {
                }
            }
        }

        /**
         * Reports a tap on an applet without waiting for a reply. The result is ignored, and
         * errors are only printed to the stack trace.
         */
        fun clickApplet(appId: String) {
            val map: HashMap<String, Any> = HashMap()
            map["appletId"] = appId

            HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API::class.java)
                .clickApplet(
                    GsonUtils.createJsonRequestBody(
                        map
                    )
                )
                .subscribe(object : BaseSubscriber<BaseResult<*>>() {
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        e.printStackTrace()
                    }

                    override fun onNext(baseResult: BaseResult<*>?) {

                    }
                })
        }
    }
}
