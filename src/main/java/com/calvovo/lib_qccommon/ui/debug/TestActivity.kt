/*
 * Debug screen that wires buttons to developer actions: switching the backend server or app
 * variant, toggling persisted debug flags held by DebugManager, loading skins, refreshing widgets,
 * setting the launcher badge, and inspecting, deleting or copying the per-user and public
 * databases. The base activity gets the layout from generateLayout, and the other hooks do the
 * rest. setUpViews binds the lateinit views and shows the saved state. setUpDatas sets up the item
 * list and fires a day-goal request whose results are only printed. setListenner attaches the
 * remaining handlers and reads cbXu and btnServer, so it must run after setUpViews has assigned
 * them.
 */
package com.calvovo.lib_qccommon.ui.debug

import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack
import com.calvovo.dros.nativepackage.callback.RepeatListCallBack
import com.calvovo.dros.nativepackage.entity.RepeatEntity
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.guide.NewUserGuideWelcomeDialog
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.HomeTab
import com.calvovo.lib_qccommon.model.HomeTargetList
import com.calvovo.lib_qccommon.native_java.db.RoomProxy
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.ui.TestChartActivity
import com.calvovo.lib_qccommon.ui.TestDialogActivity
import com.calvovo.lib_qccommon.utils.ARouterHelper
import com.calvovo.lib_qccommon.utils.AppUtils
import com.calvovo.lib_qccommon.utils.AppWidgetUtils
import com.calvovo.lib_qccommon.utils.BadgeUtil
import com.calvovo.lib_qccommon.utils.DebugManager
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.SkinManager
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.lib_qccommon.widget.QCIPView
import com.calvovo.lib_skinsupport.SkinCompatManager
import com.calvovo.lib_skinsupport.utils.QcResourceUtil
import com.calvovo.library.base.BasePermissionsActivity
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.library.httpcache.cache.HttpCache
import com.calvovo.library.net.NetObservable
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.calvovo.library.utils.GsonUtils
import com.calvovo.nativepackage.util.ScheduleHelperUtils
import com.calvovo.ui.itemview.RecycleViewItemUIFactory
import com.calvovo.ui.itemview.RecycleViewListenner
import com.calvovo.ui.itemview.RecycleViewUIType
import com.calvovo.ui.itemview.base.IRecycleViewBean
import com.calvovo.ui.itemview.fouces.pause.FoucesPauseUIAPI
import com.calvovo.ui.pagerandindex.ViewPagerAndIndexFactory
import com.calvovo.ui.pagerandindex.ViewPagerAndIndexType
import com.calvovo.widget.toast.ToastUtils

import java.io.File

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

 /**
  * The lateinit fields are assigned in setUpViews or setUpDatas, and reading one before then
  * throws UninitializedPropertyAccessException.
  */
 class TestActivity :BaseTitleActivity(){
    /**
     * Assigned in setUpDatas by casting the factory's FOUCES_PAUSE product to this type.
     */
    lateinit var  foucesFinishUIAPI:FoucesPauseUIAPI<IRecycleViewBean>
    private val  trackerFrom ="login/account_password_login"
    /**
     * Created in setUpViews but not attached to anything; the add_ip and remove_ip buttons put it
     * on the window's decor view or take it off.
     */
    lateinit var qcipView:QCIPView
    lateinit var vpif:ViewPagerAndIndexFactory
    lateinit var cbXu:CheckBox
    lateinit var btnServer:Button
    lateinit var tvServer:TextView
    lateinit var qcEtRed:EditText
    /**
     * Layout view that builds item UIs by RecycleViewUIType; setUpDatas obtains one from it.
     */
    lateinit var recycleViewItemUIFactory:RecycleViewItemUIFactory

    /**
     * Layout inflated by the base class for this screen.
     */
    override fun generateLayout(): Int {
        return R.layout.activity_egg
    }

    /**
     * Lists DebugManager.getUrlArray() and passes the chosen index to loadUserLoginOut, which
     * saves it only after logout succeeds, so a dismissed dialog or a failed logout leaves the
     * server as it was.
     */
    private fun showServerDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("切换服务器")
            .setItems(DebugManager.getUrlArray()) { dialog, which ->
               loadUserLoginOut(which)
                // The 'which' argument contains the index position
                // of the selected item
            }
        builder.create().show()
    }

    /**
     * Saves the chosen index at once, unlike the server dialog, and relabels btnApp from a second
     * call to getAppName(), so the index is only right if that call returns the same array order.
     */
    private fun showAppDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("切换app")
            .setItems(DebugManager.getAppName()) { dialog, which ->
                DebugManager.saveAppIndex(which)
                findViewById<Button>(R.id.btnApp)?.text = DebugManager.getAppName()[which]
                // The 'which' argument contains the index position
                // of the selected item
            }
        builder.create().show()
    }

    override fun setUpViews() {
        qcEtRed=findViewById(R.id.qc_et_red)
        recycleViewItemUIFactory=findViewById(R.id.recycle_factory)
        btnServer=findViewById<Button>(R.id.cbServer)
        tvServer=findViewById<TextView>(R.id.tvServer)
        cbXu=findViewById(R.id.cbXu)
        val bg = findViewById<ImageView>(R.id.iv_img)
        // The drawable id is resolved by name at runtime, built from the APP_ME app id plus a "_2"
        // suffix.
        bg?.setImageResource(QcResourceUtil.getDrawableIdByName(context,"customize_bg_${HomeTab.APP_ME.appId}_2"))
        vpif=findViewById(R.id.vpif)
        mTitle.text="调试界面"
       var  photos: ArrayList<String> =ArrayList<String>()
        // The festival pager is given an empty list here, so it has no photos to show.
        vpif.obtain(ViewPagerAndIndexType.FESTIVAL_VIEW_PAGER_AND_INDEX).setViewPagerData(photos)
        qcipView= QCIPView(context)
        // Destructures the URL bean and keeps only its first and seventh components, so the bean
        // must expose at least seven componentN functions; the label then reads host, a colon,
        // then server.
        val (server, _, _, _, _, _, host) = DebugManager.getUrlBean()
        tvServer.text="$host:$server"
        cbXu.isChecked= DebugManager.isShowXu()
        // Same expression as in setListenner, so the label always matches the checkbox state.
        cbXu.text=if(cbXu.isChecked)"显示小序" else "隐藏小序"

        // Label reflects the persisted drink-water-guide flag; the click handler flips the flag
        // and then reads it back to relabel, so the text follows what was stored.
        findViewById<Button>(R.id.btnWaterGuide)?.text=if(UserInfoPref.getInstance().getIsDrinkWaterInit())"喝水引导已完成" else "喝水引导未完成"
        findViewById<Button>(R.id.btnApp)?.text=DebugManager.getCurrentApp().description
        findViewById<Button>(R.id.btnWaterGuide)?.setOnClickListener {
            UserInfoPref.getInstance().putIsDrinkWaterInit(!UserInfoPref.getInstance().getIsDrinkWaterInit())
            findViewById<Button>(R.id.btnWaterGuide)?.text=if(UserInfoPref.getInstance().getIsDrinkWaterInit())"喝水引导已完成" else "喝水引导未完成"
        }
        var   mAppWidgetManager = (getSystemService(Context.APPWIDGET_SERVICE)) as AppWidgetManager
        findViewById<Button>(R.id.btnTint)?.setOnClickListener {
            // The like icon is fetched fresh on each click, then tinted yellow and set as the
            // button's left drawable.
            val currentDrawable=  getDrawable(R.drawable.common_le_icon_like)
            currentDrawable?.let {
                LogUtils.d((it as BitmapDrawable).bitmap)
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables that share the same resource state.
                DrawableCompat.setTint(it.mutate(), Color.YELLOW);
                findViewById<Button>(R.id.btnTint).setCompoundDrawablesWithIntrinsicBounds(it, null, null, null);

            }
        }
        // Runs once during setup, before any click, and logs the bitmap of each compound drawable
        // the button already has; null slots are skipped by the safe call.
        findViewById<Button>(R.id.btnTint)?.compoundDrawables?.forEach {
            it?.run {
                LogUtils.d((this as BitmapDrawable).bitmap)

            }
        }
        // Both checkboxes start from the saved flag and save every change at once; the toast says
        // the change only takes effect after a restart.
        findViewById<AppCompatCheckBox>(R.id.cbOpenBlock)?.isChecked =DebugManager.isOpenBlockDetect()
        findViewById<AppCompatCheckBox>(R.id.cbOpenBlock)?.setOnCheckedChangeListener { _, isChecked ->
            DebugManager.saveOpenBlockDetect(isChecked)
            ToastUtils.showCenter(if(isChecked)"打开卡顿检测,重启有效" else "关闭卡顿检测,重启有效")
        }
        findViewById<AppCompatCheckBox>(R.id.cbOpenNetLog)?.isChecked =DebugManager.isNetLog()
        findViewById<AppCompatCheckBox>(R.id.cbOpenNetLog)?.setOnCheckedChangeListener { _, isChecked ->
            DebugManager.saveNetLog(isChecked)
            ToastUtils.showCenter(if(isChecked)"打开网络日志,重启有效" else "关闭网络日志,重启有效")
        }

        // Queries the repeat list with both arguments set to -1, then passes every entity it
        // returns to deleteSchedules; the loading dialog shown here is hidden in the fail
        // callbacks and in the delete success callback.
        findViewById<Button>(R.id.delRepeat)?.setOnClickListener {
            showLoadingDialog()
            ScheduleHelperUtils.queryRepeatList(-1,-1,object :RepeatListCallBack{
                override fun onSuccess(entitys: ArrayList<RepeatEntity>?) {
                    entitys?.let {
                        ScheduleHelperUtils.deleteSchedules(it.toList(),object:OperateJsonCallBack{
                            override fun onSuccess(operatedId: String?) {
                            hideLoadingDialog()
                            }

                            override fun onFail(message: String?) {
                             hideLoadingDialog()
                            }

                        })
                    }

                }

                override fun onFail(message: String?) {
                    hideLoadingDialog()
                }
            })
        }

        findViewById<Button>(R.id.btnUpdateWidget)?.setPreventFastClick {
            // Refreshes the perpetual-calendar widget and the weather widget in turn.
            AppWidgetUtils.refreshAppWidgetPerpetualCalendarCalendar()
            AppWidgetUtils.refreshAppWidgetWeather()

        }
        findViewById<Button>(R.id.btnApp)?.setPreventFastClick {
            showAppDialog()

        }
        findViewById<Button>(R.id.btnCleanCache)?.setPreventFastClick {
            // clear() returns a stream; its emitted value is shown as a toast through toString().
            HttpCache.getInstance().clear().subscribe {
                ToastUtils.show(it.toString())
            }
        }

        findViewById<View>(R.id.btnSafe).setOnClickListener {
            ARouterHelper.navigation("/mine/safe")
        }
    }


    /**
     * Each skin button gets its own instance holding the asset skin name; a successful load shows
     * a toast and closes this screen, while start and failure callbacks do nothing.
     */
    inner class ClickListener(var skinName: String) : View.OnClickListener {
        override fun onClick(v: View) {
            SkinManager.loadSkinFromAssets(skinName, object : SkinCompatManager.SkinLoaderListener {
                override fun onSuccess() {
                    ToastUtils.showCenter("换肤成功")
                    finish()
                }

                override fun onFailed(errMsg: String) {

                }

                override fun onStart() {

                }
            })
        }
    }

    /**
     * Body for dayGoal, turned into JSON by Retrofit's converter; setUpDatas sends the stage
     * "processing".
     */
    data class DayGoalReq(
        val dayProcessStage:String
    )

    /**
     * Both calls post JSON: logout takes a body already built with GsonUtils, while dayGoal takes
     * a plain object.
     */
    interface LogoutService {
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/user/logout")
        fun logout(@Body parmas: RequestBody): NetObservable<BaseResult<Any?>>

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/goal/v3/dayGoal")
        fun dayGoal(@Body dayGoalReq: DayGoalReq): NetObservable<BaseResult<HomeTargetList?>?>?
    }

    /**
     * Sends the terminal code as "device" to logout. On a successful result it saves the chosen
     * server index, opens the account login route with the stored mobile number, and finishes this
     * screen. On an unsuccessful result it shows the message, or an empty toast when the message
     * is null. On a network error it only hides the loading dialog.
     */
    private fun loadUserLoginOut(position:Int) {
        showLoadingDialog()
        val params=HashMap<String,Any>()

        val id=AppUtils.getErminalCode(context)
        params["device"]=id
        val service = HttpUtils.createRetrofit(context, LogoutService::class.java)
        service.logout(GsonUtils.createJsonRequestBody(params))
                .subscribe(object : BaseSubscriber<BaseResult<Any?>>() {
                    override fun onNext(loginInfoBaseResult: BaseResult<Any?>?) {
                        hideLoadingDialog()
                        if (loginInfoBaseResult != null && loginInfoBaseResult.isSuccessful) {
                            // The index is saved only here, after the logout call has finished on
                            // the server that was active when the request was sent.
                            DebugManager.saveServerModel(position)
                            ARouter.getInstance().build("/login/logintwoactivity/account")
                                    .withString("user_message", UserInfoPref.getInstance().getMobile())
                                    .navigation()
                            finish()
                        } else ToastUtils.show(loginInfoBaseResult?.msg ?: "")
                    }

                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        hideLoadingDialog()
                    }
                })
    }

    override fun setUpDatas() {
       // Unchecked cast: it works only if the factory returns a FoucesPauseUIAPI for FOUCES_PAUSE.
       foucesFinishUIAPI=recycleViewItemUIFactory.obtain(RecycleViewUIType.FOUCES_PAUSE) as FoucesPauseUIAPI<IRecycleViewBean>
        foucesFinishUIAPI.setListener(object :RecycleViewListenner{
            override fun setonItemClick(view: View?, pisition: Int) {
                ToastUtils.show("posotion${pisition}")
            }

            override fun setOnItemChildClick(view: View?, postion: Int) {
              }
        })

        // Prints every item of both goal lists. The ?: branch runs only when the result, its data
        // or that list is null, because let returns the non-null Unit from forEach; for example, a
        // null homepageGoalList prints msg once. Errors only print the stack trace.
        HttpUtils.createRetrofit(this,LogoutService::class.java).dayGoal(DayGoalReq("processing"))?.subscribe(
            {
                it?.data?.dayGoalList?.let {
                    it.forEach {
                        println(it)
                    }
                } ?:  println(it?.msg)
                it?.data?.homepageGoalList?.let {
                    it.forEach {
                        println(it)
                    }
                } ?:  println(it?.msg)
            }
            ,{
                it.printStackTrace()
            })

    }
    override fun setListenner() {
        cbXu.setOnCheckedChangeListener{ _,isSelect ->
            DebugManager.setShowXu(isSelect)
            cbXu.text=if(cbXu.isChecked)"显示小序" else "隐藏小序"
        }
        btnServer.setOnClickListener{
            showServerDialog()
        }

        // Each skin button passes a different asset name to the shared ClickListener.
        findViewById<View>(R.id.default_skin).setOnClickListener(ClickListener(""))
        findViewById<View>(R.id.skin_paper).setOnClickListener(ClickListener("skin_paper.skin"))
        findViewById<View>(R.id.skin_color_light).setOnClickListener(ClickListener("skin_light.skin"))
        findViewById<View>(R.id.chart_bt).setOnClickListener{
            startActivity(Intent(this, TestChartActivity::class.java))
        }
        findViewById<View>(R.id.dialog_bt).setOnClickListener{
            startActivity(Intent(this, TestDialogActivity::class.java))
        }

        findViewById<View>(R.id.festival_bt).setOnClickListener{
            ARouter.getInstance().build("/habit/main").navigation()
        }

      // The new text depends on the state before the toggle: the first click (not selected) sets
      // the long text and marks the view selected, and the next click sets the short text.
      findViewById<AppCompatTextView>(R.id.appCompatTextView).also { textView ->
          textView.setOnClickListener{
              if(textView.isSelected){
                  textView.text="上岛咖啡喝口水都看好减肥"
              }else{
                  textView.text="水电费了扣水电费吉林省江东父老坚实的浪费就老司机打飞机收到了附近胜利大街发胜利大街冯老师江东父老坚实的浪费极乐世界的傅雷家书东方丽景胜利大街斐林试剂地方了坚实的浪费坚实的浪费"
              }
              textView.isSelected=!textView.isSelected
          }

      }
        findViewById<View>(R.id.qc_tv_red).setOnClickListener{
            val  number=qcEtRed.text.toString()
            // An empty field gives a badge count of 0; any other text is parsed as a decimal
            // integer.
            val num= if(TextUtils.isEmpty(number)) 0 else Integer.parseInt(number)
          BadgeUtil.setBadgeCount(context,num,R.drawable.ic_launcher)
        }
        findViewById<View>(R.id.skin_old).setOnClickListener{
            ARouter.getInstance().build("/user/skin_choose_old").withString("KEY_SKIN_KEY","999").navigation()
        }

        findViewById<View>(R.id.add_ip).setOnClickListener{
        // Casts the decor view to FrameLayout so the IP view can be added on top of the whole
        // window.
        qcipView.add2Parent(window.decorView as FrameLayout)
        }
        findViewById<View>(R.id.remove_ip).setOnClickListener{
            qcipView.removeFromParent(window.decorView as FrameLayout)
        }
        // The database file name is the user id followed by "b.db", so user id 42 gives "42b.db".
        // The file is opened through RoomProxy at version 1, all schedules are logged, and any
        // exception is logged instead of thrown.
        findViewById<View>(R.id.btnGetRuler).setOnClickListener{
            val userId = UserInfoPref.getInstance().getuserId()
            val dbName = "${userId}b.db"

            try {
                LogUtils.d(RoomProxy.proxy(context, dbName,  1).scheduleDao().queryAll())
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d(e.message)
            }
        }
        findViewById<Button>(R.id.btnDeleteDb)?.setOnClickListener{
            val userId = UserInfoPref.getInstance().getuserId()
            val dbName = "${userId}b.db"
            try {
                // File.delete() returns false when the file does not exist, and that boolean is
                // what gets logged; only the main database file is removed.
                LogUtils.d("delete:${context.getDatabasePath(dbName).delete()}")
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d(e.message)
            }
        }

        findViewById<Button>(R.id.btnCopyDb)?.setOnClickListener {

         // Asks for the two storage permissions with request code 1; once all are granted it
         // copies the user's database to the root of external storage, and copyTo(..., true)
         // overwrites any existing copy.
         performRequestPermissions("",
             arrayOf("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"),1,object : BasePermissionsActivity.PermissionsResultListener {
                override fun onPermissionAllGranted() {
                    val userId = UserInfoPref.getInstance().getuserId()
                    val dbName = "${userId}b.db"
                    try {
                        val sourceDb = context.getDatabasePath(dbName)
                        val targetDb = File(Environment.getExternalStorageDirectory(), dbName)
                        sourceDb.copyTo(targetDb, true)
                        ToastUtils.show("copy 成功:${targetDb.absolutePath}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.d(e.message)
                    }
                }

                override fun onPermissionGranted(perms: IntArray?) {
                    ToastUtils.show("no sdcard permission")
                }

            })

        }
        findViewById<Button>(R.id.btnCopyPublicDb)?.setOnClickListener {

            performRequestPermissions("",
                arrayOf("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"),1,
                object : BasePermissionsActivity.PermissionsResultListener {
                    override fun onPermissionAllGranted() {
                        try {
                            // The shared "publicDb.db" is copied the same way, overwriting any
                            // earlier copy on external storage.
                            val sourceDb = context.getDatabasePath("publicDb.db")
                            val targetDb = File(Environment.getExternalStorageDirectory(), "publicDb.db")
                            sourceDb.copyTo(targetDb, true)
                            ToastUtils.show("copy 成功:${targetDb.absolutePath}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.d(e.message)
                        }
                    }

                    override fun onPermissionGranted(perms: IntArray?) {
                        ToastUtils.show("no sdcard permission")
                    }

                })

        }
        findViewById<Button>(R.id.btnWelComeDialog)?.setPreventFastClick {
            // Opens the new-user welcome dialog on top of this screen.
            NewUserGuideWelcomeDialog(this).show()
        }

    }

}
