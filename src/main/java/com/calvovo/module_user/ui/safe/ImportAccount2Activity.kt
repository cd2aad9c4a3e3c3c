/*
 * Screen for importing a bill file into an account book. The user picks a source platform from a
 * grid and an account book, then supplies a file, and the chosen file path is handed to a
 * detection screen. setUpDatas registers with EventBus, observes the ViewModel's LiveData and
 * starts the loads. The integer in importAccoutViewModel.state (0, 1 or 2) drives which panels
 * show and how the two tab buttons are styled, and choosePlatform switches between the platform
 * grid and the import panel. A file arrives either in the launching intent's data or from an
 * ACTION_GET_CONTENT picker, and both routes go through parseFileFromUri, which guesses the source
 * from the file name via fileType. The fields file, selectSourceType, currentAccountBook and
 * showAccount are shared between the observers, the click handlers and the EventBus subscribers.
 */
package com.calvovo.module_user.ui.safe

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.model.BillAccountBookBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.ARouterHelper
import com.calvovo.lib_qccommon.utils.EventActionBean
import com.calvovo.lib_qccommon.utils.FileUtils
import com.calvovo.lib_qccommon.utils.FloatUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.lib_qccommon.utils.UriUtils
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.base.BasePermissionsActivity
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.library.utils.GlideImageUtil
import com.calvovo.library.utils.LogUtil
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.ImportSuccessEvent
import com.calvovo.module_user.bean.SourceType
import com.calvovo.module_user.bean.SourceTypeQJ
import com.calvovo.module_user.bean.SourceTypeQZZB
import com.calvovo.module_user.bean.SourceTypeSsjM
import com.calvovo.module_user.bean.SourceTypeSsjSyjz
import com.calvovo.module_user.bean.SourceTypeWx
import com.calvovo.module_user.bean.SourceTypeZfbM
import com.calvovo.module_user.databinding.ActivityImportAccout2Binding
import com.calvovo.module_user.vm.ImportAccoutViewModel
import com.calvovo.widget.toast.ToastUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The OnSeletedListener callback only records the dialog's index and name into selected and
 * platFormName.
 */
class ImportAccount2Activity : BaseTitleActivity(), PlatFormDialogFragment.OnSeletedListener {

    /**
     * Allowed suffixes. isFileValide compares them case-insensitively, but fileType uses endsWith,
     * which is case-sensitive, so a name ending in ".CSV" gives an empty type there.
     */
    private val suffixs = listOf("csv", "xls", "xlsx")//文件格式后缀名
    private lateinit var binding: ActivityImportAccout2Binding
    private val importAccoutViewModel: ImportAccoutViewModel by viewModels()
    private var lastState: Int = 0
    /**
     * Currently chosen file, or null when none is selected. It is set from the intent data or the
     * picker, and cleared by noSelectFileUi and onImportSuccessEvent. The state observer reads it
     * to decide whether the test button and delete icon appear.
     */
    private var file: File? = null
    private var selected = -1
    /**
     * Filled by the importSourceType observer. It is searched to preselect a source for a file
     * that arrived before the list loaded.
     */
    private var platNames: List<SourceType> = arrayListOf()//所有渠道
    private var platFormName: String? = null//渠道名
    private var currentAccountBook: BillAccountBookBean? = null//当前选中的账本
    private var selectSourceType: SourceType? = null//当前选中的渠道源
    /**
     * False when there is at most one account book. The state observer checks it so that entering
     * the upload state does not re-show an account selector that accountList hid.
     */
    private var showAccount = true
    /**
     * Grid adapter for source platforms (4 columns, set in setUpViews). parseFileFromUri also
     * searches its data to match a file's type.
     */
    private val adapter = object : BaseQuickAdapter<SourceType, BaseViewHolder>(R.layout.item_import_source_type, null) {

        override fun convert(helper: BaseViewHolder, item: SourceType) {
            helper.setText(R.id.user_tv, item.name)
            GlideImageUtil.loadImageFromIntenet(item.iconUrl, helper.getView(R.id.user_iv))
        }

    }

    override fun generateLayout(): Int {
        return R.layout.activity_import_accout2
    }

    override fun setUpViews() {
        // Binds to the existing view with id root_view, so the layout from generateLayout must
        // already be inflated when setUpViews runs.
        binding = ActivityImportAccout2Binding.bind(findViewById(R.id.root_view))
        binding.userRx.layoutManager = GridLayoutManager(this, 4)
        binding.userRx.adapter = adapter
    }

    override fun setUpDatas() {
        mTitle.text = getString(R.string.user_import_accout_data)
        rightText.visibility = View.VISIBLE
        rightText.text = getString(R.string.user_history)
        importAccoutViewModel.let {
            // Paired with the unregister call in onDestroy. EventBus rejects registering the same
            // subscriber twice, so this must run only once per instance.
            EventBus.getDefault().register(this)
            // The source list may arrive after the intent file was parsed at the end of
            // setUpDatas, when the adapter was still empty. This observer therefore re-matches the
            // file name and preselects the source.
            it.importSourceType.observe(this,{result->//获取支付平台
                if(result != null){
                    platNames = result
                    adapter.setNewData(result)
                    file?.let {
                        val importSourceType = fileType(it.name)
                        val find = platNames.find {
                            it.importSourceType == importSourceType
                        }
                        find?.let {
                            selectSourceType = it
                            binding.userTvPlatformName.text = selectSourceType!!.name
                            GlideImageUtil.loadImageFromIntenet(selectSourceType!!.iconUrl, binding.userIvPlatformImg)
                        }
                    }

                }
            })
            // With 0 or 1 books, the selector is hidden. With exactly 1, that book is
            // auto-selected; with 0, currentAccountBook is left unchanged. With 2 or more, the
            // selector shows, and if no book is chosen yet it shows the "choose" prompt. For
            // example, 3 books with none selected gives the prompt.
            it.accountList.observe(this,{
                val size = it.accountBookList.size
                if(size <= 1){//只有一个账本默认隐藏账本选择框且选中账本
                    showAccount = false
                    binding.userTvAccount.visibility = View.GONE
                    // The list elements must be BillAccountBookBean, otherwise this cast throws.
                    if(size > 0) currentAccountBook = it.accountBookList[0] as BillAccountBookBean
                }else{
                    if(currentAccountBook == null){
                        binding.userTvAccount.text = getString(R.string.user_import_account,getString(R.string.user_import_choose))
                    }
                    binding.userTvAccount.visibility = View.VISIBLE
                    showAccount = true
                }

            })
            // true shows the platform grid and hides the import panel; false does the reverse.
            it.choosePlatform.observe(this,{//选择渠道状态改变
                binding.userClImport.visibility = if(!it)View.VISIBLE else View.GONE
                binding.userClChoosePlatform.visibility = if(it)View.VISIBLE else View.GONE
            })
            // The state drives the panels and tab styles. For example, state 2 with file null
            // shows the file card but hides the test button and delete icon. State 0 hides the
            // share panel, file card, account row and test button, and leaves both tab styles
            // untouched. This observer also overrides the account row visibility set by
            // accountList, hence the showAccount check.
            it.state.observe(this,{
                binding.userClShareFile.visibility = if(it == STATE_SHARE_FILE)View.VISIBLE else View.GONE
                binding.userCvFile.visibility = if(it == STATE_UPLOAD_FILE)View.VISIBLE else View.GONE
                binding.userTvAccount.visibility = if(it == STATE_UPLOAD_FILE && showAccount)View.VISIBLE else View.GONE
                binding.userStvTestFile.visibility = if(it == STATE_UPLOAD_FILE && file != null)View.VISIBLE else View.GONE
                if(it == STATE_SHARE_FILE){
                    binding.userIvDelFile.visibility = View.GONE
                    binding.userStvShareFile.setSolid(Color.parseColor("#3EB575"))
                    binding.userStvShareFile.setTextColor(Color.WHITE)

                    binding.userStvUploadFile.setStrokeWidth(0f)
                    binding.userStvUploadFile.setSolid(Color.WHITE)
                    binding.userStvUploadFile.setTextColor(Color.parseColor("#803c3c43"))
                    binding.userStvUploadFile.setStrokeColor(Color.parseColor("#33232323"))
                    binding.userStvUploadFile.setStrokeWidth(ScreenUtils.dip2px(BaseApplication.getInstance(), 1).toFloat())
                }else if(it == STATE_UPLOAD_FILE){
                    if(file != null){
                        binding.userIvDelFile.visibility = View.VISIBLE
                    }else{
                        binding.userIvDelFile.visibility = View.GONE
                    }

                    binding.userStvUploadFile.setSolid(Color.parseColor("#3EB575"))
                    binding.userStvUploadFile.setTextColor(Color.WHITE)
                    binding.userStvUploadFile.setStrokeWidth(0f)

                    binding.userStvShareFile.setSolid(Color.WHITE)
                    binding.userStvShareFile.setTextColor(Color.parseColor("#803c3c43"))
                    binding.userStvShareFile.setStrokeColor(Color.parseColor("#33232323"))
                    binding.userStvShareFile.setStrokeWidth(ScreenUtils.dip2px(BaseApplication.getInstance(), 1).toFloat())
                }


            })
            // The relation button is only ever made visible here, never hidden again. The pref
            // records whether any import history exists on every update.
            it.historyRepDetail.observe(this,{
                if(it.isNotEmpty()){
                    binding.userTvRelation.visibility = View.VISIBLE//设置关联按钮
                }
                UserInfoPref.getInstance().putHasBillImportHistory(it.isNotEmpty())
            })
            // A book delivered by the ViewModel becomes the current one and is shown in the
            // account row.
            it.accountBookBean.observe(this,{
                currentAccountBook = it
                binding.userTvAccount.text = getString(R.string.user_import_account, it.name)
            })
            // These three requests fill the observers above; their results arrive later through
            // LiveData.
            it.getImportSourceType(this)
            it.accountBookListV3()
            it.getBillAccoutBookBean()

        }
        // Draws the delete icon above overlapping siblings so it stays tappable.
        binding.userIvDelFile.bringToFront()//图标显示到最前边
        // When the screen is opened with a data URI, the file is parsed immediately. Any exception
        // from path conversion is only printed, so the screen still opens with no file selected.
        intent.data?.apply {
            try {
                file = File(UriUtils.uri2Path(this))
                parseFileFromUri(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads the first page of import history (page 1, size 10) each time the screen resumes, so
     * the relation button and history pref reflect imports made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        importAccoutViewModel.getImportHistory(1, 10)
        UserInfoPref.getInstance().putIsBillImportShowLearn(true)
    }
    override fun setListenner() {

        rightText.setPreventFastClick {
            ARouterHelper.navigation("/mine/accout_data_import_history")
        }
        //导入教程
        binding.userTvImportGuide.setPreventFastClick {
            LogUtils.d("导入教程")
            ARouter.getInstance().build("/util/load_url")
                .withString("url", UserInfoPref.getInstance().importAccoutLearnUrl)
                .withString("title", resources.getString(R.string.user_import_accout_learn))
                .withBoolean("WHITE_STYPE",true)
                .navigation()
        }
        //渠道选择
        adapter.setOnItemClickListener { adapter , view , position ->
            val sourceType = adapter.getItem(position) as SourceType
            // Selecting a source stores it, shows its name and icon, and returns to the import
            // panel. The state moves to share-file only from null or choose-platform. For example,
            // if the state is already 2 it stays 2, keeping the upload view.
            selectSourceType = sourceType
            binding.userTvPlatformName.text = selectSourceType!!.name
            GlideImageUtil.loadImageFromIntenet(selectSourceType!!.iconUrl, binding.userIvPlatformImg)
            importAccoutViewModel.choosePlatform.value = false
            LogUtils.d("state:" + importAccoutViewModel.state.value.toString())
            if(importAccoutViewModel.state.value == null || importAccoutViewModel.state.value == STATE_CHOOSE_PLATFORM){
                importAccoutViewModel.state.value = STATE_SHARE_FILE
            }

        }
        // Opening the grid from the arrow, icon or name all use the same choosePlatform toggle.
        binding.userIvChoosePlatform.setPreventFastClick {
            importAccoutViewModel.choosePlatform.value = true
        }
        //icon渠道选择
        binding.userIvPlatformImg.setPreventFastClick {
            importAccoutViewModel.choosePlatform.value = true
        }
        binding.userTvPlatformName.setPreventFastClick {
            importAccoutViewModel.choosePlatform.value = true
        }
        //账本选择
        binding.userTvAccount.setPreventFastClick {
            showChooseAccountFg()
        }
        //视频教程
        binding.userTvVideoGuide.setPreventFastClick {
            LogUtils.d("视频教程")
            showVideoGuide()
        }
        // Switches to the upload tab. The state observer restyles both tab buttons.
        binding.userStvUploadFile.setPreventFastClick {
            importAccoutViewModel.state.value = STATE_UPLOAD_FILE
        }
        //选中文件
        binding.userCvFile.setPreventFastClick {
            // The picker opens only when no file is chosen. With a file present, tapping the card
            // does nothing and the user must first clear it with the delete icon.
            if (file == null) {
                performRequestPermissions(null, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1, object : BasePermissionsActivity.PermissionsResultListener {
                    override fun onPermissionAllGranted() {
                        chooseFile()
                    }
                    // This callback shows the go-to-settings toast instead of opening the picker.
                    override fun onPermissionGranted(grantResults: IntArray) {
                        ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。")
                    }

                })

            }
        }
        //分享文件
        binding.userStvShareFile.setPreventFastClick {
            importAccoutViewModel.state.value = STATE_SHARE_FILE
        }
        //删除已选文件
        binding.userIvDelFile.setPreventFastClick {
            noSelectFileUi()
        }
        //测试文件
        binding.userStvTestFile.setPreventFastClick {
            // Detection is reached only after both storage permissions are granted. testFile then
            // checks the source and the account book.
            performRequestPermissions(null, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1, object : BasePermissionsActivity.PermissionsResultListener {
                override fun onPermissionAllGranted() {
                    testFile()
                }
                override fun onPermissionGranted(grantResults: IntArray) {
                    ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。")
                }

            })
        }
        //导入分类关联
        binding.userTvRelation.setPreventFastClick {
            ARouterHelper.navigation("/account/program_bill_app_impory_classify_relation")
        }
    }
    /**
     * Resets only the file and its widgets. The ViewModel state and the selected source are left
     * as they are.
     */
    private fun noSelectFileUi(){
        file = null
        binding.userIvDelFile.visibility = View.GONE
        binding.userStvTestFile.visibility = View.GONE
        binding.userTvFileName.text = getString(R.string.user_import_account_tips)
        binding.userIvFileIcon.setImageResource(R.drawable.user_chooce_file)
    }
    /**
     * Both a source and an account book are required, and each missing one shows its own toast and
     * stops. If file is null, empty strings are sent as path and file_name. The screen finishes
     * after navigating.
     */
    private fun testFile(){
        if(selectSourceType == null){
            ToastUtils.showCenter(R.string.user_import_toast_not_choose_platform)
            return
        }
        if(currentAccountBook == null){
            ToastUtils.showCenter(R.string.user_import_toast_not_choose_account)
            return
        }
        //检测文件
        UserInfoPref.getInstance().putIsBillImportShowLearn(false)
        val postcard = ARouter.getInstance().build("/mine/accout_data_import_detect_file")
        postcard.withString("path", file?.absolutePath?:"")
            .withSerializable("BILL_ACCOUNT_BOOK", currentAccountBook)
            .withString("importSourceType", selectSourceType!!.importSourceType)
            .withString("file_name",file?.name?:"")
        postcard.navigation()
        finish()
    }
    private fun chooseFile() {
        // Accepts any MIME type. CATEGORY_OPENABLE asks for URIs that can be opened as streams. If
        // no picker activity exists, the exception is caught and nothing happens.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            UserInfoPref.getInstance().putIsBillImportShowLearn(false)
            startActivityForResult(intent, REQUEST_CODE_CHOICE_FILE)
        } catch (ex: ActivityNotFoundException) {
        }
    }
    /**
     * 显示账本list
     */
    private fun showChooseAccountFg() {
        // The book list fragment comes from the router, and its arguments are replaced with a
        // bundle holding the current book (if any) and the flag. The cast throws if the route does
        // not yield a Fragment. This class receives a chosen book through onEventActionBean or the
        // ViewModel's accountBookBean.
        val fragment = ARouter.getInstance().build("/account/program_/add_account_book").withBoolean("BILL_ACCOUNT_ALL", false)
            .navigation() as Fragment
        val bundle = Bundle()
        currentAccountBook?.apply {
            bundle.putSerializable("BILL_ACCOUNT_BOOK", this)
        }
        bundle.putBoolean("BILL_ACCOUNT_ALL", false)
        fragment.arguments = bundle
        // A Fragment that is not a DialogFragment is never shown.
        if (fragment is DialogFragment) {
            fragment.show(supportFragmentManager, TAG)
        }

    }

    private fun showVideoGuide() {
        FloatUtils.showBillImportLearnFloat()
    }

    /**
     * 校验文件合法性
     * @return Boolean
     */
    private fun isFileValide(): Boolean {
        // Returns true as soon as the path's suffix equals a listed one, ignoring case. It
        // requires file to be non-null because of the !!.
        suffixs.forEach {
            if (it.equals(FileUtils.getFileSuffixByPath(file!!.absolutePath), true)) {
                return true
            }
        }
        return false
    }
    /**
     * 文件类型转译
     */
    private fun fileType(name: String): String {
        // A name without a listed suffix returns "" before any substring check. Otherwise the
        // first matching substring, in the order written, picks the type. For example,
        // "record.txt" gives "" because ".txt" is not listed. An empty result finds a source only
        // if some source has an empty importSourceType.
        if (suffixs.none {
                name.endsWith(it)
            }) {
            return ""
        }
        return when {
            name.contains("微信支付账单") -> {
                SourceTypeWx().type
            }
            name.contains("alipay_record") -> {
                SourceTypeZfbM().type
            }
            name.contains("随手记") -> {
                SourceTypeSsjM().type
            }
            name.contains("鲨鱼记账") -> {
                SourceTypeSsjSyjz().type
            }
            name.contains("钱迹") -> {
                SourceTypeQJ().type
            }
            name.contains("圈子账本") -> {
                SourceTypeQZZB().type
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 文件大小校验
     */
    private fun isFileSizeValide(): Boolean {
        // The limit is 10 * 1024 * 1024 = 10485760 bytes, compared with strict less-than, so a
        // file of exactly 10485760 bytes is rejected. Both the limit and the actual size are
        // logged.
        LogUtil.d(this.javaClass.simpleName, 10 * 1024 * 1024L)
        LogUtil.d(this.javaClass.simpleName, FileUtils.getFileSize(file!!.path))
        return FileUtils.getFileSize(file!!.path) < 10 * 1024 * 1024
    }

    /**
     * Stores the dialog's selection.
     */
    override fun onSeleted(index: Int, name: String?) {
        selected = index
        platFormName = name
    }

    /**
     * Only RESULT_OK with non-null data is handled. Any exception while reading the picked file,
     * including a null data.data hitting the !!, becomes a "get file failed" toast. The super call
     * always runs, whatever the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_CHOICE_FILE -> {//选择文件结果
                    try {
                        LogUtils.d(data.data!!.toString())
                        onActivityResultChoiceFile(data)
                    } catch (ex: Exception) {
                        ToastUtils.show(R.string.user_import_get_file_faild)
                    }

                }
                REQUEST_CODE_IMPORT_ACCOUT -> {
                    onActivityResultImport(data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Acts only when the returned intent carries the import-result flag as true.
     */
    private fun onActivityResultImport(data: Intent) {
        if(data.getBooleanExtra(KEY_RESULT_IMPORT_ACCOUT,false)){
            setFileValideUi(false)
        }
    }
    /**
     * Assigning a File here always leaves file non-null, so the file UI is filled, the import
     * panel is shown in upload state, and the test and delete controls appear. The name is then
     * matched against the adapter's sources. If nothing matches, a previously chosen source is
     * kept; if there was none, the "choose" prompt is shown and the icon hidden.
     */
    private fun parseFileFromUri(u:Uri) {
        file = File(UriUtils.uri2Path(u))
        UserInfoPref.getInstance().putIsBillImportShowLearn(file == null)
        if (file != null) {//数据合法性校验
            LogUtils.d(file?.absolutePath ?: "")
            binding.userIvFileIcon.setImageResource(R.drawable.user_choose_file_icon)
            binding.userTvFileName.text = file!!.name
            importAccoutViewModel.choosePlatform.value = false
            importAccoutViewModel.state.value = STATE_UPLOAD_FILE
            binding.userIvDelFile.visibility = View.VISIBLE
            binding.userStvTestFile.visibility = View.VISIBLE
            var name = file!!.name
            val importSourceType = fileType(name)
            val find = adapter.data.find {
                it.importSourceType == importSourceType
            }
            find?.let {
                selectSourceType = it
                binding.userTvPlatformName.text = selectSourceType!!.name
                binding.userIvPlatformImg.visibility = View.VISIBLE
                GlideImageUtil.loadImageFromIntenet(selectSourceType!!.iconUrl, binding.userIvPlatformImg)
            }?:kotlin.run {
                if(selectSourceType == null) {
                    binding.userTvPlatformName.text = getString(R.string.user_import_choose)
                    binding.userIvPlatformImg.visibility = View.GONE
                }
            }

        } else {
            binding.userIvDelFile.visibility = View.GONE
        }
    }
    /**
     * 选中文件之后的处理
     */
    private fun onActivityResultChoiceFile(data: Intent) {
        // After parsing, the size check decides which setFileValideUi flag is passed. For example,
        // a 12 MiB file (12582912 bytes) shows the size toast and passes false. A URI-less result
        // does nothing here.
        data.data?.let {
            parseFileFromUri(it)
            LogUtils.d(file?.absoluteFile)
            //文件大小校验
            if (!isFileSizeValide()) {//数据大小判断
                ToastUtils.show(R.string.user_import_invalide_file_size)
                setFileValideUi(false)
            }else{
                setFileValideUi(true)
            }
        }
    }

    private fun setFileValideUi(isValide:Boolean){
    }
    /**
     * After a successful import, the selected file is cleared, the platform grid is reopened with
     * the state set to upload, and the file widgets are reset.
     */
    @Subscribe
    fun onImportSuccessEvent(event: ImportSuccessEvent){
        file = null
        importAccoutViewModel.choosePlatform.value = true
        importAccoutViewModel.state.value = STATE_UPLOAD_FILE
        noSelectFileUi()
    }

    /**
     * Handles two action keys. The "BASE_BEAN" entry must be a BillAccountBookBean; any other
     * value is ignored, leaving the current book unchanged.
     */
    @Subscribe
    fun onEventActionBean(eventActionBean: EventActionBean) {
        if(eventActionBean.action_key=="EVENT_KEY_SELECT_ACCOUNT_BOOK" || eventActionBean.action_key == "EVENT_KEY_GET_FIRST_ACCOUNT_BOOK") {
            val billAccountBookBean = eventActionBean.action_data["BASE_BEAN"]
            if(billAccountBookBean is BillAccountBookBean){
                currentAccountBook = billAccountBookBean
                binding.userTvAccount.text = getString(R.string.user_import_account, billAccountBookBean.name)
            }
        }
    }

    /**
     * Resets the learn pref and unregisters from EventBus, matching the register call in
     * setUpDatas.
     */
    override fun onDestroy() {
        super.onDestroy()
        UserInfoPref.getInstance().putIsBillImportShowLearn(false)
        EventBus.getDefault().unregister(this)
    }
    /**
     * REQUEST_CODE_* values route onActivityResult. STATE_* values are the values stored in
     * importAccoutViewModel.state and compared by the state observer and the grid click handler.
     */
    companion object {
        const val REQUEST_CODE_CHOICE_FILE = 1
        const val REQUEST_CODE_IMPORT_ACCOUT = 2
        const val STATE_CHOOSE_PLATFORM = 0//选择渠道的状态
        const val STATE_SHARE_FILE = 1//找不到文件分享教程
        const val STATE_UPLOAD_FILE = 2//上传文件
        const val KEY_RESULT_IMPORT_ACCOUT = "KEY_RESULT_IMPORT_ACCOUT"

    }
}
