/*
 * Shows a three-column grid of fast applets fetched from the server, leaving out those already on
 * the home tabs, and opens an applet when it is tapped. setUpView registers with EventBus and
 * binds the adapter. setUpData starts loadFastAppList, which also runs again whenever an
 * EventFastAppSubscribeChanged event arrives. Tapping an item caches a newbie tab set led by that
 * applet, then jumpAppById asks the server whether a guide is needed, posts a tab-replace event
 * and may route to a guide screen through jumpGuide. Each request shows a loading dialog that both
 * callbacks hide, and onDestroy undoes the EventBus registration.
 */
package com.calvovo.module_main.ui.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.bean.EventFastAppSubscribeChanged
import com.calvovo.lib_qccommon.http.BaseHttpService
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.HomeTab
import com.calvovo.lib_qccommon.model.MyApplicationItemBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.CustomTabUtil
import com.calvovo.lib_qccommon.utils.EventActionBean
import com.calvovo.library.base.BaseActivity
import com.calvovo.library.base.BasePostDelayFragment
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_main.R
import com.calvovo.module_main.databinding.FragmentHomeWidgetNewbieBinding
import com.calvovo.module_main.net.MainAPIService
import com.calvovo.module_main.ui.adapter.NewbieAppAdapter
import com.calvovo.widget.toast.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap

/**
 * 新手首页小组件的应用列表
 */
class HomeWidgetNewbieFragment : BasePostDelayFragment<BaseActivity>() {

    override fun generateLayout(): Int {
        return R.layout.fragment_home_widget_newbie
    }

    lateinit var binding: FragmentHomeWidgetNewbieBinding
    /**
     * Created with the fragment and reused for every load; it is bound in setUpView and filled in
     * loadFastAppList.
     */
    val newbieAppAdapter = NewbieAppAdapter()
    /**
     * Backing list handed to the adapter by setNewData; each load clears it before appending, so
     * reloads do not pile up duplicates.
     */
    val appletBeans = mutableListOf<MyApplicationItemBean>()

    override fun contentView(): View {
        binding = FragmentHomeWidgetNewbieBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Data is loaded from setUpData and on subscription events, not here.
     */
    override fun lazyLoad() {

    }

    override fun setUpView(rootView: View) {
        // Pairs with the unregister in onDestroy, and is needed for onSubscribeAppChanged to
        // receive events.
        EventBus.getDefault().register(this)
        binding.rvApps.layoutManager = GridLayoutManager(context, 3)
        newbieAppAdapter.bindToRecyclerView(binding.rvApps)
        // Shown whenever the list is empty, for example while a load is in flight or when
        // filtering removes every applet.
        newbieAppAdapter.setEmptyView(R.layout.comm_empty_layout)

    }

    override fun setUpData(savedInstanceState: Bundle?) {
        loadFastAppList()
    }

    override fun setListenner() {
        // position indexes the adapter data, which is appletBeans after a successful load.
        newbieAppAdapter.setOnItemClickListener { adapter, view, position ->
            val appletId =
                newbieAppAdapter.data[position].appletId.toString()
            val homeTabs = HomeTab.getDefaultNewbieHomeTabs()
            // Slot 0 of the default newbie tabs is replaced by the tapped applet's tab before
            // caching, so tapping applet "30" makes the "30" tab first.
            homeTabs[0] = HomeTab.getTabByAppId(appletId)
            CustomTabUtil.cacheDynamicTab(homeTabs)
            jumpAppById(appletId)
        }
    }

    /**
     * With the default thread mode this runs on the posting thread and refetches the list so it
     * reflects the subscription change.
     */
    @Subscribe
    fun onSubscribeAppChanged(event: EventFastAppSubscribeChanged) {
        loadFastAppList()
    }

    /**
     * 跳转到APP页面
     */
    private fun jumpAppById(appId: String) {
        // Hidden again in both onError and onNext.
        showLoadingDialog()
        val params = HashMap<String, Any>()
        params["appletId"] = appId
        HttpUtils.createRetrofit(context, BaseHttpService.API::class.java)
            .isNeedAppletGuide(GsonUtils.createJsonRequestBody(params))
            .subscribe(object : BaseSubscriber<BaseResult<Map<String, Any>>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    hideLoadingDialog()
                    ToastUtils.show(e.message)
                }

                override fun onNext(stringBaseResult: BaseResult<Map<String, Any>>?) {
                    hideLoadingDialog()
                    // A null result is ignored, with the dialog already hidden.
                    stringBaseResult?.apply {
                        if (isSuccessful) {
                            // Posted on every successful response, whether or not a guide follows,
                            // and carries appId under "data".
                            EventBus.getDefault()
                                .post(EventActionBean("EVENT_KEY_REPLACE_NEWBIE_SELECT_TAB").apply {
                                    this.action_data = HashMap<String, Any>().apply {
                                        this["data"] = appId
                                    }
                                })
                            stringBaseResult.data?.let {
                                // A guide opens only when the key is present and its value, cast
                                // to Boolean, is true; a missing key or false means no guide.
                                if (it.containsKey("isNeedAppletGuide")
                                    && it["isNeedAppletGuide"] as Boolean
                                ) {
                                    jumpGuide(appId)
                                }
                            }

                        } else {
                            // A non-successful result shows the server's message instead.
                            ToastUtils.show(stringBaseResult.msg)
                        }
                    }
                }
            })
    }

    private fun loadFastAppList() {
        showLoadingDialog()
        // Emptying the list before the request clears the grid, so the empty view shows until the
        // response arrives.
        appletBeans.clear()
        newbieAppAdapter.notifyDataSetChanged()
        HttpUtils.createRetrofit(context, MainAPIService.API::class.java)
            .fastAppletAll(GsonUtils.createJsonRequestBody(HashMap<String, Any>().apply {
                // The request body is the JSON object {"dataVersion": "SGX_V20"}.
                put("dataVersion", "SGX_V20")
            }))
            .subscribe(object :
                BaseSubscriber<BaseResult<MutableMap<String, MutableList<MyApplicationItemBean>>>>() {
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    hideLoadingDialog()
                    ToastUtils.show(e.message)
                }

                override fun onNext(stringBaseResult: BaseResult<MutableMap<String, MutableList<MyApplicationItemBean>>>?) {
                    hideLoadingDialog()
                    stringBaseResult?.apply {
                        if (isSuccessful) {
                            //首页的固定应用数据过滤
                            data?.get("sortList")?.let {
                                val filterNotOnTabsData =
                                    CustomTabUtil.filterNotOnTabsData(it)
                                appletBeans.addAll(filterNotOnTabsData)
                                newbieAppAdapter.setNewData(appletBeans)
                                binding.rvApps.adapter = newbieAppAdapter
                            }
                        }
                    }
                }
            })
    }

    //引导页
    private fun jumpGuide(appId: String) {
        // One bundle is shared, but only some routes attach it, each with SHOW_DIALOG set to true.
        val bundle = Bundle()
        // Ids not listed here lead to no navigation.
        when (appId) {
            "15" -> { //课程表
                // Sets a preference flag before opening the guide route; the "49" branch does the
                // same with its own flag.
                UserInfoPref.getInstance().putClassNeedGuide(true)
                ARouter.getInstance().build("/syllabus/select").navigation()
            }
            "30" -> { //喝水
                bundle.putBoolean("SHOW_DIALOG", true)
                ARouter.getInstance().build("/water/guide").with(bundle).navigation()
            }
            "34" -> { //值日
                ARouter.getInstance().build("/duty/select").navigation()
            }
            "42" -> { //吃饭指南
                bundle.putBoolean("SHOW_DIALOG", true)
                ARouter.getInstance().build("/food/guide").with(bundle).navigation()
            }
            "48" -> { //还款
                ARouter.getInstance().build("/repayment/guide").navigation()
            }
            "11" -> { //经期
                bundle.putBoolean("SHOW_DIALOG", true)
                ARouter.getInstance().build("/mensese/pre2").with(bundle).navigation()
            }
            "49" -> {
                UserInfoPref.getInstance().putRecordNeedGuide(true)
                ARouter.getInstance().build("/schedule/record_guide").navigation()
            }
            "31" -> { //看日读物
                ARouter.getInstance().build("/read/guide").navigation()
            }
            "54" -> {
                ARouter.getInstance().build("/habit/guide").navigation()
            }
            "58" -> {
                ARouter.getInstance().build("/newtarget/guide").navigation()
            }
            "55" -> {
                ARouter.getInstance().build("/importantday/new_guide").navigation()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
