/*
 * Shows a bottom sheet where the user picks a different app to take the home-tab slot held by the
 * app `appid`, or removes that app from the tabs. `showChangeFg` fetches the server's applet list
 * and passes it, with `appid`, to a new sheet through arguments. `setUpData` builds a fixed grid
 * of `TabInfo` entries, marks the current and already-added ones against the cached tab list, and
 * drops entries the server list lacks. A tap goes through `changeTab`, which edits `mHomeTabs` in
 * place. `updateTab` then saves the list, locally or through the server, posts `UpdateTabEvent`
 * and dismisses the sheet; `currentAppId` and `mHomeTabs` are the state these steps share.
 */
package com.calvovo.lib_qccommon.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.bean.TabInfo
import com.calvovo.lib_qccommon.bean.UpdateTabEvent
import com.calvovo.lib_qccommon.config.AppConstant
import com.calvovo.lib_qccommon.databinding.QcDialogChangeTabBinding
import com.calvovo.lib_qccommon.guide.AppletService
import com.calvovo.lib_qccommon.http.BaseHttpService
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.HomeTab
import com.calvovo.lib_qccommon.model.MyApplicationItemBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.CustomTabUtil
import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.VipHelper
import com.calvovo.lib_qccommon.utils.debugRun
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.base.BaseActivity
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.base.BaseBottomSheetFragment
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.calvovo.library.utils.GsonUtils
import com.calvovo.widget.toast.ToastUtils
import java.io.Serializable

/**
 * The layout comes from `generateLayout`, views and click handlers are wired in `setUpView`, and
 * the grid is filled in `setUpData`.
 */
class ChangeTabFg : BaseBottomSheetFragment() {
    /**
     * Assigned in `setUpView`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: QcDialogChangeTabBinding

    companion object {
        private const val KEY_APPID = "appid"
        private const val KEY_APPLETS = "applets"
        /**
         * Does nothing unless `AppConstant.isSGX()` is true. It sends a JSON body with
         * `dataVersion` and opens the sheet only when the response succeeds, `data` is non-null
         * and `context` is a `BaseActivity`; with any other context the result is dropped without
         * a message.
         */
        fun showChangeFg(context: Context, appid: String) {
            debugRun {
                LogUtils.d("appid:$appid")
            }

            if (!AppConstant.isSGX()) {
                return
            }

            val map = HashMap<String, Any>()
            map["dataVersion"] = "SGX_V20"
            HttpUtils.createRetrofit(context, AppletService::class.java)
                .fastAppletAll(GsonUtils.createJsonRequestBody(map))
                .subscribe({
                    if (it != null && it.isSuccessful) {
                        (it.data as Map<*, *>?)?.let { dataMap ->
                            val listArray: MutableList<Any?> = ArrayList()
                            // A missing `sortList` gives an empty list, and the sheet still opens.
                            // `setUpData` then matches no entry against it, so every grid item is
                            // removed and the grid is empty.
                            listArray.addAll(dataMap["sortList"] as MutableList<*>? ?: ArrayList<Any>())
                            if (context is BaseActivity) {
                                val changeTabFg = ChangeTabFg()
                                val bundle = Bundle()
                                bundle.putString(KEY_APPID, appid)
                                // `listArray` is an `ArrayList`, so the cast to `Serializable`
                                // holds for the list object itself.
                                bundle.putSerializable(KEY_APPLETS, listArray as Serializable)
                                changeTabFg.arguments = bundle
                                changeTabFg.show(context)
                            }

                        }
                    } else if (it != null) {
                        // A failed response with a message shows it as a toast. A failed response
                        // without one, like a null response, shows nothing.
                        it.msg?.let { msg ->
                            ToastUtils.showCenter(msg)
                        }
                    }
                }, {
                    // Request errors show the throwable's message, or nothing when it has none.
                    it.message?.let { message ->
                        ToastUtils.showCenter(message)
                    }
                })

        }
    }

    /**
     * Backing list of the adapter. It is filled and filtered in `setUpData` and is not changed
     * after that.
     */
    val appInfos = mutableListOf<TabInfo>()
    /**
     * Id of the app whose tab the sheet was opened for. It stays "" when the argument is absent,
     * and then no grid item is marked current.
     */
    private var currentAppId = ""

    /**
     * `qc_iv_sel` follows `isSet` only for non-current items; the current item always passes false
     * for it. A click handler is set on every bind, so a recycled view always acts on its latest
     * item.
     */
    var adapter: BaseQuickAdapter<TabInfo, BaseViewHolder> = object :
        BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.qc_item_change_tab, appInfos) {
        override fun convert(helper: BaseViewHolder, item: TabInfo) {
            helper.setImageResource(R.id.qc_iv_tabinfo, item.appImag)
            helper.setVisible(R.id.qc_iv_cur, item.isCur)
            if (item.isCur) {
                helper.setGone(R.id.qc_iv_sel, false)
            } else {
                helper.setGone(R.id.qc_iv_sel, item.isSet)
            }
            helper.setText(R.id.qc_tv_tabinfo_name, item.appName)
            helper.itemView.setPreventFastClick {
                changeTab(item)
            }
        }
    }

    /**
     * Working copy of the home tab list. `setUpData` loads it from `CustomTabUtil`, `changeTab`
     * edits it, `updateTab` persists it, and a request error reloads it from the cache.
     */
    var mHomeTabs = mutableListOf<HomeTab>()

    override fun generateLayout(): Int {
        return R.layout.qc_dialog_change_tab
    }

    /**
     * The checks run in a fixed order: the current app offers removal, then the VIP gate, then the
     * already-added check, then the replacement. A non-VIP past the gate therefore sees the VIP
     * page even for items already on a tab.
     */
    private fun changeTab(item: TabInfo) {
        //当前Tab
        if (item.isCur) {
            val tip = TipDialog()
            val bundle = Bundle()
            bundle.putString(
                "title",
                "是否移除当前Tab“${item.appName}”\n移除后,仅会员可在【我的-自定义APP】重新添加"
            )
            tip.arguments = bundle
            // On confirm, the current app's `HomeTab` is removed (no-op if absent), and
            // `updateTab` gets an empty app id and the VIP state read at confirm time.
            tip.okClick = View.OnClickListener {
                mHomeTabs.find { it.appId == currentAppId }?.let {
                    mHomeTabs.remove(it)
                }
                updateTab(false, "", UserInfoPref.getInstance().isVip)
            }
            tip.show(context as BaseActivity)
            return
        }
        val registerTime = UserInfoPref.getInstance().registerTime
        val isVip = UserInfoPref.getInstance().isVip
        debugRun {
            LogUtils.d("isVip:${isVip}," + (System.currentTimeMillis() - registerTime))
        }
        // A `registerTime` of 0 skips the gate. For example, registering 25 hours ago gives
        // 90,000,000 ms, which is more than 86,400,000, so a non-VIP is sent to the VIP page and
        // nothing changes. At 23 hours the check passes.
        if (registerTime != 0L) {
            if (System.currentTimeMillis() - registerTime > 86400000L) {
                if (!isVip) {
                    //弹会员视频页
                    VipHelper.jumpToVipVideoTips("2", "sidebarSwitchApp",true)
                    return
                }
            }
        }
        if(item.isSet){
            ToastUtils.showCenter("已添加到Tab的应用不能切换")
            return
        }

        //查找位置
        val find = mHomeTabs.find { it.appId == currentAppId }
        var index = 0
        find?.let {
            index = mHomeTabs.indexOf(find)
            mHomeTabs.remove(find)
        }
        debugRun {
            LogUtils.d("update: $index")
        }
        if (index < mHomeTabs.size) {
            mHomeTabs.add(index, item.homeTab)
        } else {
            mHomeTabs.add(item.homeTab)
        }
        // `true` tells receivers of `UpdateTabEvent` that a tab was replaced, not removed.
        updateTab(true, item.appId, isVip)
    }
    /**
     * Non-VIP users only get the local cache updated. For VIP users the id list is sent to the
     * server first, and the cache and event happen only after a successful response.
     */
    private fun updateTab(isUpdate: Boolean, appId: String, isVip: Boolean) {
        if (!isVip) {
            CustomTabUtil.cacheDynamicTab(mHomeTabs)
            jumpAppById(appId, isUpdate)
            return
        }
        //个人侧边栏添加APP到Tab
        val ids: ArrayList<String> = ArrayList<String>()
        val tabs = ArrayList<HomeTab>()
        for (homeTab in mHomeTabs) {
            // Tabs with app id "99931" are kept in the local list but left out of the ids sent to
            // the server.
            if (homeTab.appId != "99931") {
                tabs.add(homeTab)
            }
        }
        for (tab in tabs) {
            ids.add(tab.appId)
        }
        showLoadingDialog()
        val map = HashMap<String, Any>()
        map["dataVersion"] = "SGX_V20"
        map["ids"] = ids
        showLoadingDialog()
        HttpUtils.createRetrofit(
            BaseApplication.getInstance(),
            BaseHttpService.API::class.java
        )
            .updateTab(GsonUtils.createJsonRequestBody(map))
            .subscribe(object : BaseSubscriber<BaseResult<*>>() {
                // On failure, mHomeTabs is reloaded from the cached list, nothing is cached or
                // posted and the sheet stays open.
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    hideLoadingDialog()
                    mHomeTabs = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion()
                    e.printStackTrace()
                }

                override fun onNext(result: BaseResult<*>) {
                    hideLoadingDialog()
                    // On a non-successful result only the message is shown. Unlike `onError`,
                    // `mHomeTabs` keeps the unsaved edit while the sheet stays open, so a later
                    // tap starts from that edited list.
                    if (result.isSuccessful) {
                        CustomTabUtil.cacheDynamicTab(mHomeTabs)
                        jumpAppById(appId, isUpdate)
                    } else result.msg?.let {
                        ToastUtils.showCenter(
                            it
                        )
                    }
                }
            })
    }

    /**
     * Both the replace and the remove paths end here: receivers get whether a tab was replaced and
     * the new app id, which is "" for a removal. `dismissAllowingStateLoss` lets the sheet close
     * even after the host's state has been saved.
     */
    private fun jumpAppById(appId: String, isUpdate: Boolean) {
        EventBusHelper.post(UpdateTabEvent(isUpdate,appId))
        dismissAllowingStateLoss()
    }

    private fun jumpGuide(appId: String) {
        val bundle = Bundle()
        when (appId) {
            //课程表
            "15" -> {
                UserInfoPref.getInstance().putClassNeedGuide(true)
                ARouter.getInstance()
                    .build("/syllabus/select")
                    .navigation()
            }

            //生理期
            "11" -> {
                bundle.putBoolean("SHOW_DIALOG", true)
                ARouter.getInstance().build("/mensese/pre2")
                    .with(bundle)
                    .navigation()
            }
            //餐食
            "42" -> {
                bundle.putBoolean("SHOW_DIALOG", true)
                ARouter.getInstance().build("/food/guide")
                    .with(bundle)
                    .navigation()
            }
            //喝水
            "30" -> {
                bundle.putBoolean("SHOW_DIALOG", true)
                ARouter.getInstance().build("/water/guide")
                    .with(bundle)
                    .navigation()
            }

            //习惯
            "54" -> {
                ARouter.getInstance().build("/habit/guide").navigation()
            }
            //重要日

            "55" -> {
                ARouter.getInstance()
                    .build("/importantday/new_guide")
                    .navigation()
            }

            //读书笔记
            "31" -> {
                ARouter.getInstance()
                    .build("/read/guide")
                    .navigation()
            }

            //上班表
            "34" -> {
                ARouter.getInstance()
                    .build("/duty/select")
                    .navigation()
            }

            //记录
            "49" -> {
                UserInfoPref.getInstance().putRecordNeedGuide(true)
                ARouter.getInstance()
                    .build("/schedule/record_guide")
                    .navigation()
            }

            //目标
            "58" -> {
                ARouter.getInstance()
                    .build("/newtarget/guide")
                    .navigation()
            }

            //还款
            "48" -> {
                ARouter.getInstance()
                    .build("/repayment/guide")
                    .navigation()
            }

        }
    }

    /**
     * The grid has three columns. Cancel closes the sheet without touching `mHomeTabs`, the cache
     * or the event bus.
     */
    override fun setUpView(rootView: View) {
        binding = QcDialogChangeTabBinding.bind(rootView.findViewById(R.id.qc_cl_root))
        binding.qcRv.layoutManager = GridLayoutManager(rootView.context, 3)
        binding.qcRv.adapter = adapter
        binding.qcTvCancel.setPreventFastClick {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Builds 18 fixed entries in the grid's display order. Each starts with `isSet` false and
     * `isCur` true only for the id equal to `currentAppId`. The entries are then filtered against
     * the cached tabs and the server list.
     */
    override fun setUpData(savedInstanceState: Bundle?) {
        var list = mutableListOf<MyApplicationItemBean>()
        arguments?.let {
            currentAppId = it.getString(KEY_APPID) ?: ""
            // Only the list type is checked here. The element type is not checked, so mismatches
            // surface only when elements are read as `MyApplicationItemBean`.
            if (it.getSerializable(KEY_APPLETS) is MutableList<*>) {
                list = it.getSerializable(KEY_APPLETS) as MutableList<MyApplicationItemBean>
            }
        }
        appInfos.add(
            TabInfo(
                "49",
                "事项",
                R.drawable.img_apptab_matter,
                false,
                currentAppId == "49",
                HomeTab.APP_SCHEDULE
            )
        )
        appInfos.add(
            TabInfo(
                "36",
                "备忘录",
                R.drawable.img_apptab_memo,
                false,
                currentAppId == "36",
                HomeTab.APP_MEMORANDUM
            )
        )
        appInfos.add(
            TabInfo(
                "10",
                "记账",
                R.drawable.img_apptab_bookkeeping,
                false,
                currentAppId == "10",
                HomeTab.APP_BILL
            )
        )
        appInfos.add(
            TabInfo(
                "55",
                "倒数纪念日",
                R.drawable.img_apptab_important_day,
                false,
                currentAppId == "55",
                HomeTab.APP_IMPORTANT_DAY
            )
        )
        appInfos.add(
            TabInfo(
                "54",
                "习惯打卡",
                R.drawable.img_apptab_habit,
                false,
                currentAppId == "54",
                HomeTab.APP_HABITS
            )
        )
        appInfos.add(
            TabInfo(
                "43",
                "番茄专注",
                R.drawable.img_apptab_focus,
                false,
                currentAppId == "43",
                HomeTab.APP_FOCUS
            )
        )
        appInfos.add(
            TabInfo(
                "15",
                "课程表",
                R.drawable.img_apptab_class,
                false,
                currentAppId == "15",
                HomeTab.APP_CLASS_SCHEDULE
            )
        )
        appInfos.add(
            TabInfo(
                "37",
                "日记",
                R.drawable.img_apptab_dairy,
                false,
                currentAppId == "37",
                HomeTab.APP_DIARY
            )
        )
        appInfos.add(
            TabInfo(
                "58",
                "目标",
                R.drawable.img_apptab_target,
                false,
                currentAppId == "58",
                HomeTab.APP_MY_TARGET
            )
        )
        appInfos.add(
            TabInfo(
                "14",
                "健康作息",
                R.drawable.img_apptab_health,
                false,
                currentAppId == "14",
                HomeTab.APP_HEALTHY_WORK_REST
            )
        )
        appInfos.add(
            TabInfo(
                "30",
                "喝水",
                R.drawable.img_apptab_water,
                false,
                currentAppId == "30",
                HomeTab.APP_DRINK_WATER
            )
        )
        appInfos.add(
            TabInfo(
                "11",
                "生理期",
                R.drawable.img_apptab_period,
                false,
                currentAppId == "11",
                HomeTab.APP_MENSES
            )
        )
        appInfos.add(
            TabInfo(
                "31",
                "读书笔记",
                R.drawable.img_apptab_reading,
                false,
                currentAppId == "31",
                HomeTab.APP_READ
            )
        )
        appInfos.add(
            TabInfo(
                "34",
                "上班表",
                R.drawable.img_apptab_workform,
                false,
                currentAppId == "34",
                HomeTab.APP_WORK_TABLE
            )
        )
        appInfos.add(
            TabInfo(
                "47",
                "睡眠",
                R.drawable.img_apptab_alarm,
                false,
                currentAppId == "47",
                HomeTab.APP_ALARM_CLOCK
            )
        )
        appInfos.add(
            TabInfo(
                "42",
                "饮食体重",
                R.drawable.img_apptab_food,
                false,
                currentAppId == "42",
                HomeTab.APP_FOOD
            )
        )
        appInfos.add(
            TabInfo(
                "48",
                "还款提醒",
                R.drawable.img_apptab_repayment,
                false,
                currentAppId == "48",
                HomeTab.APP_PAYMENT
            )
        )
        appInfos.add(
            TabInfo(
                "51",
                "每日先知",
                R.drawable.img_apptab_prohert,
                false,
                currentAppId == "51",
                HomeTab.APP_DAY_NEWS
            )
        )

        mHomeTabs.clear()
        // Replaces the field with the cached tab list, so edits made in `changeTab` start from the
        // persisted state.
        mHomeTabs = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion()
        //只保留小程序列表中存在的应用
        val remove = ArrayList<TabInfo>()
        for (tabInfo in appInfos) {
            // Marks an entry as added when any cached tab has the same app id; `changeTab` refuses
            // such entries and the adapter reflects the flag through `qc_iv_sel`.
            tabInfo.isSet = mHomeTabs.any { tab -> tab.appId == tabInfo.appId }
            // The match compares `appletId` as a string. For example, a server list holding only
            // applets 10 and 36 leaves just 记账 and 备忘录 in the grid.
            if (list.find { it.appletId.toString() == tabInfo.appId } == null) {
                remove.add(tabInfo);
            }
        }
        appInfos.removeAll(remove)
        // `appInfos` was empty when the adapter was attached, so every remaining entry is reported
        // as newly inserted starting at position 0.
        adapter.notifyItemRangeInserted(0, appInfos.size)
    }

    /**
     * Nothing to register here; the cancel button and item clicks are wired in `setUpView` and the
     * adapter.
     */
    override fun setListenner() {

    }


}
