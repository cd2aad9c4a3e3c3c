package com.calvovo.module_user.ui.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.config.Constant
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.manager.LoginManager
import com.calvovo.lib_qccommon.manager.RedPointManager
import com.calvovo.lib_qccommon.model.LoginMessage
import com.calvovo.lib_qccommon.model.VipCenter
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.ui.LoadUrlActivity
import com.calvovo.lib_qccommon.utils.ARouterHelper
import com.calvovo.lib_qccommon.utils.AppUtils
import com.calvovo.lib_qccommon.utils.CollectionUtils
import com.calvovo.lib_qccommon.utils.CustomTabUtil
import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.lib_qccommon.utils.LoginUtils
import com.calvovo.lib_qccommon.utils.SizeUtils
import com.calvovo.lib_qccommon.utils.StringUtils
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.library.utils.GlideImageUtil
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.SetFun
import com.calvovo.module_user.bean.SetFunType
import com.calvovo.module_user.net.UserAPIService
import com.calvovo.module_user.ui.datapullout.export.DataExportActivity
import com.calvovo.module_user.ui.safe.LogoutInfoActivity
import com.calvovo.ui.dialog.DialogFactory
import com.calvovo.ui.dialog.DialogType
import com.calvovo.ui.dialog.api.IDialogObjectApi
import com.calvovo.ui.dialog.bean.IDialogBaseBean
import com.calvovo.ui.dialog.bean.IListBean
import com.calvovo.ui.dialog.listener.IDefaultListener
import com.calvovo.widget.base.util.QCStatusBarHelper
import com.calvovo.widget.toast.ToastUtils
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.UMShareAPI
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

class BillSettingActivity : BaseTitleActivity() {
    lateinit var setFunLauncher: SetFun
    var adapter: BaseQuickAdapter<SetFun, BaseViewHolder>? = null

    lateinit var setFunClearCache: SetFun

    var isExit = false

    private var tipsDialog: CommonDialog? = null

    var userMessage: LoginMessage? = null

    override fun generateLayout(): Int {
        return R.layout.user_activity_bill_setting
    }

    override fun setListenner() {}

    override fun setUpViews() {
        // This guards against registering twice, because EventBus throws if the same subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val setFuns: MutableList<SetFun> = ArrayList()
        setFuns.add(
            SetFun(
                SetFunType.SET_DATA_SAFE, getString(R.string.user_set_data_safe), showLine = false
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_DATA_IMPORT,
                getString(R.string.user_set_data_import),
                showLine = false
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_DATA_EXPORT,
                getString(R.string.user_set_data_export),
                showLine = true
            )
        )
        setFuns.add(SetFun(SetFunType.SET_CHANGE_SKIN, getString(R.string.user_set_change_skin), showLine = false))
        setFuns.add(
            SetFun(
                SetFunType.SET_LAUNCHER,
                getString(R.string.user_set_launcher_show),
                sub = "每日一句",
                showLine = true
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_GET_STAR,
                getString(R.string.user_set_get_star)
            )
        )
        // The cache size is read once, when the list is built. After a clear it is only replaced
        // by the literal shown in clearCashe.
        setFunClearCache = SetFun(
            SetFunType.SET_CLEAR,
            getString(R.string.user_set_clear_cache),
            GlideImageUtil.getCacheSize(context),
            showLine = true
        )
        setFuns.add(setFunClearCache)
        setFuns.add(
            SetFun(
                SetFunType.SET_INVITE_FRIEND,
                getString(R.string.user_set_invite_friend)
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_HELP,
                getString(R.string.user_set_help)
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_ABOUT,
                getString(R.string.user_set_about)
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_MORE_APP,
                getString(R.string.user_set_more_app)
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_MORE_PLATFORM,
                getString(R.string.user_set_more_platform),
                showLine = true
            )
        )
        setFuns.add(
            SetFun(
                SetFunType.SET_ACCOUNT_LOGOUT,
                getString(R.string.user_set_account_logout)
            )
        )
        // The exit row is added only when logged in at the time the list is built. Logging in
        // later does not add it while this screen stays open.
        if (LoginManager.isLogin()) {
            setFuns.add(
                SetFun(
                    SetFunType.SET_EXIT,
                    getString(R.string.user_set_exit)
                )
            )
        }
        adapter =
            object : BaseQuickAdapter<SetFun, BaseViewHolder>(R.layout.user_item_set_fun, setFuns) {
                override fun convert(helper: BaseViewHolder, item: SetFun) {
                    helper.setText(R.id.user_tv_set_name, item.left)
                    helper.setText(R.id.user_tv_set_sub, item.sub)
                    helper.setText(R.id.user_tv_right, item.right)
                    // setGone takes a "visible" flag, so the divider shows only when showLine is
                    // true.
                    helper.setGone(R.id.user_set_line, item.showLine)
                    helper.setGone(R.id.user_tv_set_sub, item.sub.isNotEmpty())
                    helper.setGone(R.id.user_tv_right, item.right.isNotEmpty())
                    // The launcher row's right text comes from the stored preference, not from the
                    // item. The mapping 0, 1 and anything else must match the picker data 0, 1 and
                    // 2 in showDailyLoadingTypeDialog.
                    if (item.type === SetFunType.SET_LAUNCHER) {
                        helper.setVisible(R.id.user_tv_right, true)
                        val launcherType = UserInfoPref.getInstance().dailyLoadingType
                        val show: String = when (launcherType) {
                            0 -> "每天展示1次"
                            1 -> "每次都展示"
                            else -> "不展示"
                        }
                        helper.setText(R.id.user_tv_right, show)
                    }
                    // Rows are recycled, so every bind sets the right-hand view's style. The help
                    // row turns it into a 20dp oval badge, and every other row resets the
                    // background, colour, size and wrap_content bounds. Otherwise a recycled help
                    // view would keep the badge.
                    val tvRight = helper.getView<View>(R.id.user_tv_right)
                    if (item.type === SetFunType.SET_HELP) {
                        val mUnreadCountBean = RedPointManager.getInstance().unreadCountBean
                        // With no unread data loaded yet, the help row keeps the text, visibility
                        // and style set above.
                        if (mUnreadCountBean != null) {
                            (tvRight as TextView).visibility = View.VISIBLE
                            tvRight.setTextColor(Color.WHITE)
                            tvRight.setTextSize(12f)
                            val bgDrawable =
                                ShapeDrawable(OvalShape())
                            bgDrawable.paint.color = Color.parseColor("#FFFF5C5C")
                            tvRight.background = bgDrawable
                            val rparams = tvRight.getLayoutParams()
                            rparams.height = SizeUtils.dp2px(20f)
                            rparams.width = SizeUtils.dp2px(20f)
                            tvRight.gravity = Gravity.CENTER
                            tvRight.setLayoutParams(rparams)
                            // A count of zero or less hides the badge, a count over 99 shows dots,
                            // and 1 to 99 shows the number itself.
                            if (mUnreadCountBean.adviceReplyUnreadCount <= 0) {
                                tvRight.visibility = View.GONE
                            } else if (mUnreadCountBean.adviceReplyUnreadCount > 99) {
                                tvRight.text =
                                    "···"
                            } else {
                                tvRight.text = mUnreadCountBean.adviceReplyUnreadCount.toString()
                            }
                        }
                    } else {
                        (tvRight as TextView).background = null
                        tvRight.setTextColor(resources.getColor(R.color.tint_common_form_hint_text_color))
                        tvRight.setTextSize(13f)
                        val cparams = tvRight.getLayoutParams()
                        cparams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        cparams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                        tvRight.setLayoutParams(cparams)
                    }
                }
            }
        // The position indexes setFuns directly, so row order is exactly the order of the add
        // calls above.
        adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            when (setFuns[position].type) {
                SetFunType.SET_INVITE_FRIEND -> inviteFriend()
                SetFunType.SET_DATA_SAFE -> {
                    if (!LoginUtils.isLogin(this@BillSettingActivity)) {
                        return@setOnItemClickListener
                    }
                    ARouterHelper.navigation("/mine/safe")
                }
                SetFunType.SET_DATA_IMPORT -> ARouterHelper.navigation("/mine/data_import")
                SetFunType.SET_DATA_EXPORT -> {
                    startActivitywithnoBundle(DataExportActivity::class.java)
                }
                SetFunType.SET_LAUNCHER -> {
                    setLauncher(position)
                }
                SetFunType.SET_CHANGE_SKIN -> {
                    changeSkin()
                }
                SetFunType.SET_GET_STAR -> {
                    // Opens this app's store page via the market: scheme. With no app able to
                    // handle it, startActivity throws and a toast asks the user to install a
                    // store.
                    try {
                        val uri =
                            Uri.parse("market://details?id=" + getPackageName())
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK makes the store page open in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.show("请先安装个应用市场")
                    }
                }
                SetFunType.SET_CLEAR -> {
                    // isExit must be set before showing the dialog, because the shared confirm
                    // handler reads it to choose between clearing the cache and logging out.
                    isExit = false
                    showTipsDialog("清除缓存", "您确定清除缓存吗?", position)
                }
                SetFunType.SET_MORE_APP -> {
                    if (!LoginUtils.isLogin(this@BillSettingActivity)) {
                        return@setOnItemClickListener
                    }
                    val intent = Intent(this@BillSettingActivity, LoadUrlActivity::class.java)
                    intent.putExtra(
                        "url",
                        Constant.systemConfig.moreApps.url + "?apptype=HABIT"
                    )
                    intent.putExtra("title", "更多应用")
                    intent.putExtra("color", R.color._6DBFFF)
                    startActivity(intent)
                }
                SetFunType.SET_ABOUT -> startActivitywithnoBundle(
                    AboutUsActivity::class.java
                )
                SetFunType.SET_HELP -> {
                    if (!LoginUtils.isLogin(this@BillSettingActivity)) {
                        return@setOnItemClickListener
                    }
                    val intent = Intent(this@BillSettingActivity, LoadUrlActivity::class.java)
                    intent.putExtra(
                        "url",
                        Constant.systemConfig.help.getHelpCenter() + StringUtils.getUrlKeyAndValue(
                            baseContext
                        )
                    )
                    intent.putExtra("NO_TITLE", true)
                    startActivity(intent)
                }
                SetFunType.SET_EXIT -> {
                    if (!LoginUtils.isLogin(context)) {
                        return@setOnItemClickListener
                    }
                    // Marks the next confirm as a logout, not a cache clear.
                    isExit = true
                    showTipsDialog("退出登录", "确定退出登录?")
                }
                SetFunType.SET_MORE_PLATFORM -> {
                    if (!LoginUtils.isLogin(context)) {
                        return@setOnItemClickListener
                    }
                    ARouterHelper.navigation("/user/multi_platform_app")
                }
                SetFunType.SET_ACCOUNT_LOGOUT -> {
                    startActivitywithnoBundle(LogoutInfoActivity::class.java)
                }
            }
        }
        findViewById<RecyclerView>(R.id.user_set_rv)?.let {
            it.layoutManager = LinearLayoutManager(this)
        }
        findViewById<RecyclerView>(R.id.user_set_rv)?.let {
            it.adapter = adapter
        }
    }

    private fun inviteFriend() {
        if (!LoginUtils.isLogin(this@BillSettingActivity)) {
            return
        }
        // userMessage is fetched at most once per screen and reused for later invites.
        if (userMessage != null) {
            val intent = Intent(this@BillSettingActivity, LoadUrlActivity::class.java)
            intent.putExtra(
                "url",
                userMessage?.friendShareCodePath + StringUtils.getUrlKeyAndValue(
                    this@BillSettingActivity
                )
            )
            intent.putExtra("title", "邀请好友")
            intent.putExtra("color", R.color._6DBFFF)
            startActivity(intent)
        } else {
            val api =
                HttpUtils.createRetrofit(this@BillSettingActivity, UserAPIService.API::class.java)
            // Load the user info first, then retry the invitation
            api.getUserinfo().subscribe({ result ->
                if (result != null && result.data != null) {
                    userMessage = result.data
                    inviteFriend()
                }
            }) { e -> e.printStackTrace() }
        }
    }

    private var dailyLoadingTypeDialog: IDialogObjectApi<IListBean<IDialogBaseBean<Int>>, IDefaultListener<IDialogBaseBean<Int>>>? =
        null

    private fun showDailyLoadingTypeDialog(position: Int) {
        // The picker is built and its listener attached only on first use. Later calls reuse it
        // and only rebuild the option list.
        if (dailyLoadingTypeDialog == null) {
            dailyLoadingTypeDialog = DialogFactory.obtainDialog(
                context,
                DialogType.LIT_PG_SINGLE_PICKER
            )
            dailyLoadingTypeDialog?.onSetListener(object : IDefaultListener<IDialogBaseBean<Int>> {
                override fun onConfirmClick(valueData: IDialogBaseBean<Int>?) {
                    dailyLoadingTypeDialog?.onDismiss()
                    if (valueData != null) {
                        // The chosen item's data (0, 1 or 2) is stored, and the row is re-bound so
                        // its right text updates.
                        UserInfoPref.getInstance().putDailyLoadingType(valueData!!.data!!)
                        adapter?.notifyItemChanged(position)
                    }
                }

                override fun onCancelClick() {}
            })
            dailyLoadingTypeDialog?.setTitle("启动页展示")
        }
        val singlePickerBean = IListBean<IDialogBaseBean<Int>>()
        val operateItems: ArrayList<IDialogBaseBean<Int>> = ArrayList()
        var dialogBaseBean: IDialogBaseBean<Int> = IDialogBaseBean<Int>()
        dialogBaseBean.key = "每天展示1次"
        dialogBaseBean.data = 0
        operateItems.add(dialogBaseBean)
        dialogBaseBean = IDialogBaseBean()
        dialogBaseBean.key = "每次都展示"
        dialogBaseBean.data = 1
        operateItems.add(dialogBaseBean)
        dialogBaseBean = IDialogBaseBean()
        dialogBaseBean.key = "不展示"
        dialogBaseBean.data = 2
        operateItems.add(dialogBaseBean)
        singlePickerBean.listData = operateItems
        // The stored type doubles as the selected index, which works because the options are added
        // in data order 0, 1, 2.
        singlePickerBean.curIndex = UserInfoPref.getInstance().dailyLoadingType
        dailyLoadingTypeDialog?.onShow(singlePickerBean)
    }

    private fun setLauncher(position: Int) {
        // VIP users open the picker directly. Other users are sent to the VIP preview, positioned
        // at the privilege entry whose id is "9".
        if (UserInfoPref.getInstance().isVip) {
            showDailyLoadingTypeDialog(position)
        } else {
            // The stored JSON is parsed into a list. When the result is null or empty, nothing
            // opens.
            val vipFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson()
            val type: Type =
                object : TypeToken<ArrayList<VipCenter.PrerogativeListBean?>?>() {}.type
            val list =
                GsonUtils.getInstance().fromJson<ArrayList<VipCenter.PrerogativeListBean>>(vipFunctionJson, type)
            if (CollectionUtils.isNotEmpty(list)) {
                for (i in list.indices) {
                    if ("9".equals(
                            list[i].id,
                            ignoreCase = true
                        )
                    ) {
                        ARouter.getInstance().build("/mine/vip_video")
                            .withSerializable("videoPath", list).withBoolean(
                                "showOpenVIP",
                                true
                            ).withString(
                                "Tracker",
                                "function_customization_start_page_display"
                            )
                            .withInt("currentIndex", i)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun changeSkin() {
        // VIP users go straight to skin selection. Others get the VIP preview at the entry whose
        // id is "2".
        if (UserInfoPref.getInstance().isVip) {
            ARouter.getInstance().build("/user/skin_choose")
                .withString("KEY_SKIN_KEY",
                    "999").navigation()
        } else {
            val vipFunctionJson = UserInfoPref.getInstance().getVIPFunctionJson()
            val type: Type =
                object : TypeToken<ArrayList<VipCenter.PrerogativeListBean?>?>() {}.type
            val list =
                GsonUtils.getInstance().fromJson<ArrayList<VipCenter.PrerogativeListBean>>(vipFunctionJson, type)
            if (CollectionUtils.isNotEmpty(list)) {
                for (i in list.indices) {
                    if ("2".equals(
                            list[i].id,
                            ignoreCase = true
                        )
                    ) {
                        ARouter.getInstance().build("/mine/vip_video")
                            .withSerializable("videoPath", list)
                            .withBoolean(
                                "showOpenVIP",
                                true
                            )
                            .withString("Tracker", "customize_app")
                            .withInt("currentIndex", i)
                            .navigation()
                    }
                }
            }
        }
    }

    private val isAppTabShow: Boolean
        get() {
            val homeTabList = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion()
            for (tab in homeTabList) {
                if ("9993" == tab.appId) {
                    return true
                }
            }
            return false
        }

    private fun showTipsDialog(title: String, content: String, position: Int = 0) {
        tipsDialog = CommonDialog(this@BillSettingActivity)
            .setTitle(title)
            .setContent(content)
            .setConfirm(View.OnClickListener {
                // The logout path dismisses the dialog itself. The clear path leaves it to
                // clearCashe's completion, which dismisses `dialog` if it is showing.
                if (isExit) {
                    if (tipsDialog != null) tipsDialog!!.dismiss()
                    loadUserLoginOut()
                } else {
                    clearCashe(position)
                }
            })
            .setLeftClick(View.OnClickListener {
                if (tipsDialog != null) tipsDialog!!.dismiss()
            })
        tipsDialog?.show()
    }

    private fun loadUserLoginOut() {
        showLoadingDialog()
        val prames: MutableMap<String, Any> = HashMap()
        prames["device"] = AppUtils.getErminalCode(context)
        val api = HttpUtils.createRetrofit(context, UserAPIService.API::class.java)
        // Local logout runs on success, on an unsuccessful response and on error alike, so the
        // user is always signed out on this device.
        api.logout(GsonUtils.createJsonRequestBody(prames)).subscribe({ result ->
            if (result.isSuccessful) {
                if (dialog != null) dialog.dismiss()
                logoutClear()
            } else {
                logoutClear()
            }
        }) { logoutClear() }
    }

    private fun clearCashe(position: Int) {
        showLoadingDialog()
        // The image cache is cleared on the io scheduler. The UI is updated on the main thread
        // once the single null item arrives.
        Observable.create(Observable.OnSubscribe{subscriber: Subscriber<in Void?> ->
            GlideImageUtil.clearImageAllCache(context)
            subscriber.onNext(null)
            subscriber.onCompleted()
        }).subscribeOn(BaseApplication.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { t: Void? ->
                hideLoadingDialog()
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                // The cleared row shows a fixed "0.0M" instead of re-measuring the cache.
                setFunClearCache.right = "0.0M"
                adapter?.notifyItemChanged(position)
                ToastUtils.show("清除成功")
            }
    }

    /**
     * Clears the login state, returns RESULT_OK so the caller can react, removes the sticky
     * sync-dialog event, and then closes this screen.
     */
    private fun logoutClear() {
        showLoadingDialog()
        setDialogCannotCansel(false)
        LoginManager.logoutClear(this)
        setResult(Activity.RESULT_OK)
        EventBusHelper.removeStickyEvent("event_key_close_syncdialog")
        context.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The share SDK instance is released here, and activity results are forwarded to it below
        // so share callbacks complete.
        UMShareAPI.get(this).release()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun setUpDatas() {
        mTitle.setText(R.string.user_set)
        QCStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun onResume() {
        super.onResume()
        // The unread count is refreshed on every return to this screen. The refresh event below
        // then re-binds all rows so the help badge updates.
        RedPointManager.getInstance().refreshUnreadCount(this, true)
    }

    @Subscribe
    fun onEvent(event: String?) {
        // Only this event key triggers a re-bind. Other string events are ignored.
        if (event != null && event == "EVENT_KEY_REFRESH_UNREAD_COUNT") {
            adapter?.notifyDataSetChanged()
        }
    }
}
