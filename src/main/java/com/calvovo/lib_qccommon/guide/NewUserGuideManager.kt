/*
 * Keeps the new-user guide state and the user's ordered applet list in UserInfoSp, shows the guide
 * dialogs, and uploads the applet selection to the server. Everything lives in the companion
 * object, so state is process-wide: beans is the in-memory applet list that the saveApplets
 * overloads mirror into the JSON stored under KEY_APPLETS, while dialog, currentStep and
 * isCallFromHome track the guide across activities. A home screen calls
 * tryShowNewUserGuideWelcomeFromHome, which opens either the welcome dialog or the guide dialog.
 * sortApplets and the saveApplets overloads rewrite the list, and loadFastAppSave sends it to the
 * server when needUpdateToServer is set. onDestroy releases the cached dialog and lets the home
 * entry run again.
 */
package com.calvovo.lib_qccommon.guide

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.bean.EventFastAppSubscribeChanged
import com.calvovo.lib_qccommon.bean.GuideBean
import com.calvovo.lib_qccommon.config.AppConstant
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.impl.LittleProgramService
import com.calvovo.lib_qccommon.impl.TrackerProvider
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.MyApplicationItemBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.perf.UserInfoSp
import com.calvovo.lib_qccommon.tracker.UserActionType
import com.calvovo.lib_qccommon.utils.GsonUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.debugRun
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.calvovo.library.widght.LoadingDialog
import com.calvovo.nativepackage.HttpNativeHelper
import com.calvovo.widget.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class NewUserGuideManager {
    companion object {
        const val TYPE_NEW = "new"
        const val TYPE_OLD = "old"
        const val KEY_TYPE: String = "type"
        const val KEY_APPLETS: String = "applets"
        const val KEY_IS_GUIDE_END: String = "is_guide_end"
        const val KEY_IS_GUIDE_TEMP_HIDE: String = "KEY_IS_GUIDE_TEMP_HIDE"

        //今日-当前新手引导步骤
        const val KEY_CURRENT_STEP: String = "current_step"

        //欢迎弹窗
        const val KEY_IS_SHOW_WELCOME: String = "is_show_welcome"

        const val KEY_IS_SHOW_GUIDE: String = "is_show_welcome_guide"
        /**
         * Set by the first home-screen call that passes the platform check and cleared only by
         * onDestroy, so the home entry point opens a dialog at most once between onDestroy calls.
         */
        private var isCallFromHome = false
        /**
         * Gates every debugRun log block in this class; it changes nothing else in the flow shown
         * here.
         */
        var DEBUG: Boolean = true

        @JvmStatic
        fun isNewUser(): Boolean {
            return UserInfoSp.getString(KEY_TYPE) == TYPE_NEW
        }

        /**
         * Any stored type other than TYPE_NEW, including an unset one, counts as finished; only
         * new users read the KEY_IS_GUIDE_END flag written by saveIsGuideEnd.
         */
        @JvmStatic
        fun isGuideEnd(): Boolean {
            val type = UserInfoSp.getString(KEY_TYPE)
            if (UserInfoSp.getString(KEY_TYPE) != TYPE_NEW) {
                debugRun(DEBUG) {
                    LogUtils.e("type:${type} is not new")
                }
                return true
            }
            return UserInfoSp.getBoolean(KEY_IS_GUIDE_END)
        }

        @JvmStatic
        fun saveType(type: String) {
            UserInfoSp.putString(KEY_TYPE, type)
        }

        /**
         * Returns true at once, before the request finishes. The dialog opens in onCompleted,
         * after onNext has replaced beans and the stored list with the server's sortList entries
         * (shown) and otherSortList entries (hidden). If the result or its data is null, the
         * dialog still opens with the list that was already there.
         */
        @JvmStatic
        fun tryShowNewUserGuideWelcome(activity: Activity, showHide: Boolean): Boolean {
            val params = HashMap<String, Any>()
            params["dataVersion"] = "SGX_V20"
            HttpUtils.createRetrofit(BaseApplication.getInstance(), AppletService::class.java)
                .fastAppletAll(com.calvovo.library.utils.GsonUtils.createJsonRequestBody(params))
                .subscribe(object : BaseSubscriber<BaseResult<Map<String, List<MyApplicationItemBean>>>>() {
                    override fun onNext(mapBaseResult: BaseResult<Map<String, List<MyApplicationItemBean>>>?) {
                        if (mapBaseResult != null) {
                            mapBaseResult.data?.let { data ->
                                saveApplets(
                                    data["sortList"], data["otherSortList"]
                                )
                            }
                        }
                    }

                    override fun onCompleted() {
                        NewUserGuideDialog(activity)
                            .also { dialog -> dialog.isShowHide = showHide }.show()
                    }

                })
            return true
        }

        //是否调引导
        @JvmStatic
        fun tryShowNewUserGuideWelcomeFromHome(activity: Activity): Boolean {
            // The platform check comes before isCallFromHome is set, so calls on other platforms
            // leave the flag untouched.
            if (!AppConstant.isSGX()) {
                return false
            }
            if (isCallFromHome) {
                debugRun(DEBUG) {
                    LogUtils.d("has called")
                }
                return false
            }
            // The flag is set before the type and end checks, so even a call that returns false
            // below blocks later home calls until onDestroy.
            isCallFromHome = true
            if (UserInfoSp.getString(KEY_TYPE) != TYPE_NEW) {
                debugRun(DEBUG) {
                    LogUtils.e("type is not new")
                }
                return false
            }
            if (UserInfoSp.getBoolean(KEY_IS_GUIDE_END)) {
                debugRun(DEBUG) {
                    LogUtils.e("KEY_IS_GUIDE_END")
                }
                return false
            }
            val isShowGuide = UserInfoSp.getBoolean(KEY_IS_SHOW_GUIDE)
            debugRun(DEBUG) {
                LogUtils.d("isShowGuide:${isShowGuide}")
            }
            // Reloads beans from the stored JSON, so the guide starts from the last saved list
            // rather than any in-memory edits.
            beans.clear()
            beans.addAll(getApplets())
            // KEY_IS_SHOW_GUIDE is stored by showNewUserGuideDialog. Once it is set, the guide
            // opens directly; before that, the welcome dialog comes first.
            if (isShowGuide) {
                debugRun(DEBUG) {
                    LogUtils.e("has show welcome")
                }

                showNewUserGuideDialog(activity)
            } else {
                NewUserGuideWelcomeDialog(
                    activity,
                ).show()
            }
            return true
        }

        /**
         * Marks that the guide dialog has been shown, which makes later home calls skip the
         * welcome dialog.
         */
        fun saveGuideShow() {
            UserInfoSp.putBoolean(KEY_IS_SHOW_GUIDE, true)

        }

        fun saveIsGuideEnd(isEnd: Boolean) {
            UserInfoSp.putBoolean(KEY_IS_GUIDE_END, isEnd)

        }

        var totalStep = 4
        /**
         * Copied into the dialog only when showNewUserGuideDialog creates it; changing it later
         * does not reach a dialog that already exists.
         */
        var currentStep: Int = 1
        /**
         * The cached dialog keeps the activity it was built with until onDestroy clears it.
         */
        var dialog: NewUserGuideDialog? = null

        @JvmStatic
        fun showNewUserGuideDialog(activity: Activity) {
            // The dialog is reused across calls, so a second call shows the same instance, tied to
            // the first activity passed in.
            if (dialog == null) {
                dialog = NewUserGuideDialog(activity)
                dialog?.currentStep = currentStep
            }
            saveGuideShow()
            dialog?.show()
        }

        @JvmStatic
        fun onDestroy() {
            dialog?.dismiss()
            dialog = null
            isCallFromHome = false
            selectGuideBeans.clear()
            beans.clear()
        }

        var selectGuideBeans = mutableListOf<GuideBean>();

        // 交换前两个与 sortIds 顺序不一致的位置
        @JvmStatic
        fun sortApplets(sortIds: List<Int>) {
            // Returns early when no list is loaded or the user is not new, since there is nothing
            // to reorder for them.
            if (beans.isEmpty()) {
                return
            }
            if (UserInfoSp.getString(KEY_TYPE) != TYPE_NEW) {
                debugRun(DEBUG) {
                    LogUtils.e("type is not new")
                }
                return
            }
            var count = 0
            // Holds up to two positions in beans; any slot that is not filled stays 0.
            val changeOrderIds = intArrayOf(0, 0)
            // Order is compared among the beans whose appletId is in sortIds, and the full-list
            // positions of the first two that differ from their sortIds position are kept. For
            // example, sortIds [5, 7] against beans [3, 7, 5] records positions 1 and 2.
            val matching = beans.withIndex().filter { sortIds.contains(it.value.appletId) }
            matching.forEachIndexed { index, (beanIndex, bean) ->
                if (sortIds.indexOf(bean.appletId) != index && count < 2) {
                    changeOrderIds[count++] = beanIndex
                }
            }
            debugRun(DEBUG) {
                LogUtils.d(changeOrderIds.contentToString())
            }
            // With no mismatch both slots are 0, so itemOne and itemTwo are the same bean and
            // nothing is swapped or saved. Otherwise the two positions are exchanged; in the
            // example beans becomes [3, 5, 7]. Each call swaps at most one pair, so an order that
            // is off by more than one exchange needs further calls.
            val itemOne = beans[changeOrderIds[0]]
            val itemTwo = beans[changeOrderIds[1]]
            if (itemOne != itemTwo) {
                beans[changeOrderIds[0]] = itemTwo
                beans[changeOrderIds[1]] = itemOne
                // Passes the live list itself, so the stored JSON matches the swap, and beans,
                // being non-empty, is not reseeded by the single-list overload.
                saveApplets(beans)
                beansChange = true
            }
        }

        /**
         * Seeded from storage when the companion is first initialised, so it starts as the last
         * saved list, or empty.
         */
        var beans = mutableListOf<MyApplicationItemBean>().apply {
            addAll(getApplets())
        }

        /**
         * Builds the list from the sortList entries with a non-empty appletName, flagged isShow
         * true, followed by the other entries, flagged false. For sortList [A, B with empty name]
         * and items [C], the result is [A shown, C hidden]. A null list adds nothing. The incoming
         * beans are mutated, this.beans is replaced, beansChange is set, and the JSON is stored.
         */
        @JvmStatic
        fun saveApplets(sortList: List<MyApplicationItemBean>?, items: List<MyApplicationItemBean>?) {
            debugRun(DEBUG) {
                LogUtils.d("saveApplets。。。。")
            }
            val beans = mutableListOf<MyApplicationItemBean>()
            sortList?.filter { !it.appletName.isNullOrEmpty() }?.mapIndexed { _, it ->
                it.isShow = true
                beans.add(it)
            }
            items?.filter { !it.appletName.isNullOrEmpty() }?.mapIndexed { _, it ->
                it.isShow = false
                beans.add(it)
            }
            // beans is replaced here because the single-list saveApplets only fills this.beans
            // when it is empty.
            this.beans.clear()
            this.beans.addAll(beans)
            beansChange = true
            saveApplets(beans)

        }

        /**
         * Does nothing once any JSON is stored, so only the first save takes effect. Otherwise
         * every item is marked shown, mutating the caller's beans, and then stored; this.beans
         * takes them only if it was empty.
         */
        @JvmStatic
        fun saveAppletsIfEmpty(items: List<MyApplicationItemBean>) {
            if (UserInfoSp.getString(KEY_APPLETS).length > 0) {
                return
            }
            debugRun(DEBUG) {
                LogUtils.d("saveApplets。。。。")
            }
            items.forEach {
                it.isShow = true
            }
            saveApplets(items)
        }

        /**
         * Writes the given list as JSON under KEY_APPLETS. this.beans is filled from it only when
         * empty; a non-empty in-memory list is left alone, so callers that want to replace it must
         * do so themselves.
         */
        internal fun saveApplets(beans: List<MyApplicationItemBean>) {
            if (this.beans.isEmpty()) {
                this.beans.addAll(beans)
            }
            UserInfoSp.putString(KEY_APPLETS, GsonUtils.toJson(beans))

        }

        /**
         * Returns a new list parsed from the stored JSON. A missing value and a parse failure both
         * give an empty list, and the exception is discarded.
         */
        fun getApplets(): List<MyApplicationItemBean> {
            val value = UserInfoSp.getString(KEY_APPLETS)
            if (value.length > 0) {
                try {
                    return GsonUtils.fromJson(
                        value,
                        GsonUtils.getListType(MyApplicationItemBean::class.java)
                    )
                } catch (e: Exception) {

                }
            }
            return mutableListOf<MyApplicationItemBean>()
        }

        /**
         * Returns the stored applets whose appletId is one of nine fixed ids, in stored order;
         * missing JSON or a parse error gives an empty list.
         */
        fun getUnSubscribeApplets(): List<MyApplicationItemBean> {
            val value = UserInfoSp.getString(KEY_APPLETS)
            val unSubscribedList = mutableListOf<MyApplicationItemBean>()
            if (value.length > 0) {
                try {

                    val list: List<MyApplicationItemBean> =
                        GsonUtils.fromJson(value, GsonUtils.getListType(MyApplicationItemBean::class.java))

                    list.forEach {
                        if (Integer.parseInt("14") == it.appletId || Integer.parseInt("30") == it.appletId
                            || Integer.parseInt("11") == it.appletId || Integer.parseInt("51") == it.appletId
                            || Integer.parseInt("31") == it.appletId || Integer.parseInt("34") == it.appletId
                            || Integer.parseInt("47") == it.appletId || Integer.parseInt("42") == it.appletId
                            || Integer.parseInt("48") == it.appletId
                        ) {
                            unSubscribedList.add(it)
                        }
                    }
                    return unSubscribedList
                } catch (e: Exception) {

                }
            }
            return unSubscribedList
        }

        /**
         * needUpdateToServer decides whether loadFastAppSave contacts the server and is cleared
         * after a successful upload. beansChange is set by sortApplets and by the two-list
         * saveApplets.
         */
        var needUpdateToServer = false
        var beansChange = false
        /**
         * When no upload is pending, the callback gets true at once and nothing is sent. Otherwise
         * a loading dialog is shown, the tracker event goes out, and beans is split by isShow into
         * two id-string lists that keep list order. For example, beans [3 shown, 7 hidden, 5
         * shown] gives sortList ["3", "5"] and otherSortList ["7"].
         */
        fun loadFastAppSave(context: Context, block: (Boolean) -> Unit) {
            if (!needUpdateToServer) {
                debugRun(DEBUG) { LogUtils.d("needUpdateToServer not change") }
                block(true)
                return
            } else {
                debugRun(DEBUG) { LogUtils.d("needUpdateToServer change, first to server") }

            }
            val loadingDialog = LoadingDialog(context)
            loadingDialog.show()
            tracker()
            val selectIds = mutableListOf<String>()
            val unSelectIds = mutableListOf<String>()
            beans.filter { it.isShow }.forEach {
                selectIds.add(it.appletId.toString())
            }
            beans.filter { !it.isShow }.forEach {
                unSelectIds.add(it.appletId.toString())
            }

            val params = HashMap<String, Any>()
            params["dataVersion"] = "SGX_V20"
            params["otherSortList"] = unSelectIds
            params["sortList"] = selectIds

            // This request passes HttpNativeHelper's URL, which the fetch in
            // tryShowNewUserGuideWelcome does not.
            HttpUtils.createRetrofit(
                BaseApplication.getInstance(), HttpNativeHelper.getNativeUrl(), AppletService::class.java
            )
                .appletSortAndSubscribe(com.calvovo.library.utils.GsonUtils.createJsonRequestBody(params))
                .subscribe(object : BaseSubscriber<BaseResult<Any>>() {
                    override fun onNext(stringBaseResult: BaseResult<Any>) {
                        loadingDialog.dismiss()
                        // On success the pending flag is cleared, other screens are told to
                        // refresh through EventBus, the program service updates, and beans is
                        // stored as the saved list before the callback gets true. A failed result
                        // reports false and shows a toast; the flag stays set, so a later call
                        // sends the list again.
                        if (stringBaseResult.isSuccessful) {
                            needUpdateToServer = false
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_MIN_ICON")
                            EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH")
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_MYDAY")
                            EventBus.getDefault().post("EVENT_KEY_FRESH_USER_MESSAGE")
                            EventBus.getDefault().post(EventFastAppSubscribeChanged())
                            LittleProgramService.getInstance(BaseApplication.getInstance()).update()
                            saveApplets(beans)
                            block(true)
                        } else {
                            block(false)
                            ToastUtils.show("保存失败")
                        }
                    }

                    // Shows the error message, or the generic network string when the message is
                    // empty, then dismisses the loading dialog and reports false;
                    // needUpdateToServer stays set.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        if (TextUtils.isEmpty(e.message)) {
                            ToastUtils.show(
                                BaseApplication.getInstance().getString(R.string.common_error_network)
                            )
                        } else {
                            ToastUtils.show(e.message)
                        }
                        loadingDialog.dismiss()
                        block(false)
                    }
                })
        }

        /**
         * Maps each applet's tracker name to its isShow flag in list order; applets that share a
         * tracker name keep only the last value. The event is sent only if the ARouter path
         * resolves to a TrackerProvider.
         */
        private fun tracker() {
            val switch = LinkedHashMap<String, Any>()
            beans.forEach {
                with(UserActionType.getTrackerNameByAppId("${it.appletId}")) {
                    switch[this] = it.isShow
                }
            }
            (ARouter.getInstance().build("/tracker/update").navigation() as TrackerProvider?)?.let { it ->
                val contextData = HashMap<String, Any>()
                // The source name depends on the open main page: index 3 reports the personal
                // center, and any other index reports the apps tab.
                contextData["sourceName"] =
                    if (UserInfoPref.getInstance().mainPageIndex == 3) "personal_center_show" else "my_apps_tab"
                contextData["appletSwitchs"] = switch
                contextData["switchType"] = "application_widget_manage"
                it.updateTracherSetSwitchEvent(
                    "application_widget_manage", contextData,
                    "my_apps_tab/view_application_widget_manage"
                )
            }
        }
    }


}
