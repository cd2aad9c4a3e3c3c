/*
 * Lets the user pick a spreadsheet file, a source platform and an account book, then uploads the
 * file for import through ImportAccoutViewModel. setUpDatas registers with EventBus and starts
 * loading the platform list and the default account book. The file picker result fills `file`, and
 * the platform dialog fills `selected` and `platFormName`. The account book comes from the view
 * model or from EventBus events. startImport checks all three once storage permissions are
 * granted, shows a blocking dialog while uploading, and on success opens the result screen. A
 * positive result from that screen resets the file section, and onDestroy unregisters from
 * EventBus.
 */
package com.calvovo.module_user.ui.safe

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.model.BillAccountBookBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.EventActionBean
import com.calvovo.lib_qccommon.utils.FileUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.PreventFastClick
import com.calvovo.lib_qccommon.utils.UriUtils
import com.calvovo.lib_qccommon.widget.dialog.CommonSVGADialog
import com.calvovo.library.base.BasePermissionsActivity
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.library.utils.LogUtil
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.SourceType
import com.calvovo.module_user.vm.ImportAccoutViewModel
import com.calvovo.widget.toast.ToastUtils
import java.io.File
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 数据导入
 *
 */
@Deprecated(message = "see ImportAccout2Activity")
class ImportAccoutActivity : BaseTitleActivity(), PlatFormDialogFragment.OnSeletedListener {
    companion object {
        /**
         * Request code for the system file picker, handled in onActivityResult.
         */
        const val REQUEST_CODE_CHOICE_FILE: Int = 1
        /**
         * Request code for the import-result screen opened after a successful upload; its result
         * can clear the file selection.
         */
        const val REQUEST_CODE_IMPORT_ACCOUT: Int = 2
        /**
         * Boolean extra read from the result screen's reply; true resets the file section to the
         * unselected state.
         */
        const val KEY_RESULT_IMPORT_ACCOUT: String = "KEY_RESULT_IMPORT_ACCOUT"
    }

    /**
     * Extensions accepted by isFileValide, compared case-insensitively, so "DATA.XLSX" passes the
     * "xlsx" entry.
     */
    private val suffixs = listOf<String>("csv", "xls", "xlsx")

    /**
     * Set from the picked URI in onActivityResultChoiceFile; while it is null, startImport stops
     * with the "no file" toast.
     */
    private var file: File? = null

    /**
     * Holds the target book; a book whose id is "-1" counts as none, both in the observer and in
     * startImport.
     */
    private var currentAccountBook: BillAccountBookBean? = null

    /**
     * Display name of the chosen platform; startImport only checks that it is not empty.
     */
    private var platFormName: String? = null

    /**
     * Index into platNames; -1 means nothing chosen, and getOrNull(-1) then yields null, so an
     * empty source type is sent.
     */
    private var selected = -1

    val importAccoutViewModel: ImportAccoutViewModel by viewModels<ImportAccoutViewModel>()

    /**
     * Each getter looks the view up by id on every access; all but ll_platform use safe calls, and
     * ll_platform asserts non-null.
     */
    private val cl_choice_file get() = findViewById<View>(R.id.cl_choice_file)
    private val ll_import get() = findViewById<View>(R.id.ll_import)
    private val ll_platform get() = findViewById<View>(R.id.ll_platform)!!
    private val stv_import get() = findViewById<View>(R.id.stv_import)
    private val tv_go_choice_file get() = findViewById<TextView>(R.id.tv_go_choice_file)
    private val tv_history get() = findViewById<View>(R.id.tv_history)
    private val tv_improt get() = findViewById<TextView>(R.id.tv_improt)
    private val tv_learn get() = findViewById<View>(R.id.tv_learn)
    private val tv_platform get() = findViewById<TextView>(R.id.tv_platform)

    /**
     * Replaced by each non-null emission of importSourceType and handed to the platform dialog
     * together with selected.
     */
    private var platNames: MutableList<SourceType> = arrayListOf()

    override fun generateLayout(): Int {
        return R.layout.activity_import_accout
    }

    override fun setUpViews() {
    }

    override fun setUpDatas() {
        mTitle.setText(R.string.user_import_accout_data)
        EventBus.getDefault().register(this)
        importAccoutViewModel.importSourceType.observe(this, {
            if (it != null) {
                platNames = it.toMutableList()
            }
        })
        importAccoutViewModel.accountBookBean.observe(this, {
            // An id of "-1" marks a placeholder book and leaves the current selection and label
            // unchanged.
            if (it.id != "-1") {
                currentAccountBook = it
                tv_improt?.text = it.name
            }
        })
        // Both calls only start loading; their results arrive through the two observers registered
        // above.
        importAccoutViewModel.getImportSourceType(this)
        importAccoutViewModel.getBillAccoutBookBean()
    }

    override fun setListenner() {
        tv_learn?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                ARouter.getInstance().build("/util/load_url")
                    .withString("url", UserInfoPref.getInstance().importAccoutLearnUrl)
                    .withString("title", resources.getString(R.string.user_import_accout_learn))
                    .withBoolean("WHITE_STYPE", true)
                    .navigation()
            }
        })
        tv_history?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                ARouter.getInstance().build("/mine/accout_data_import_history").navigation()
            }
        })
        cl_choice_file?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                val intent = Intent(Intent.ACTION_GET_CONTENT) //打开文件管理器
                intent.type = "*/*" //无类型限制
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // If no app can handle the picker intent, the exception is swallowed and the click
                // has no visible effect.
                try {
                    startActivityForResult(intent, REQUEST_CODE_CHOICE_FILE)
                } catch (ex: ActivityNotFoundException) {
                }
            }
        })
        tv_platform?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                // A new dialog is built on each click, with the current index preselected; the
                // choice comes back through onSeleted.
                formDialogFragment = PlatFormDialogFragment.getInstance(selected, platNames)
                formDialogFragment?.setOnSeletedListener(this@ImportAccoutActivity)
                formDialogFragment?.show(supportFragmentManager, "PlatFormDialogFragment")
            }
        })
        tv_improt?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                // The routed target is cast to Fragment and shown only if it is a DialogFragment.
                // This activity updates its book only through the view model or onEventActionBean.
                var fragment = ARouter.getInstance().build("/account/program_/add_account_book").withBoolean("BILL_ACCOUNT_ALL", false).navigation() as Fragment
                val bundle = Bundle()
                if (currentAccountBook != null) {
                    // The current book is passed along only when one is known; BILL_ACCOUNT_ALL is
                    // set to false both on the route and in the arguments.
                    bundle.putSerializable("BILL_ACCOUNT_BOOK", currentAccountBook)
                }
                bundle.putBoolean("BILL_ACCOUNT_ALL", false)
                fragment.arguments = bundle
                if (fragment is DialogFragment) {
                    fragment.show(supportFragmentManager, TAG)
                }
            }
        })
        stv_import?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                // startImport runs only from onPermissionAllGranted; the other callback only shows
                // a toast.
                performRequestPermissions(null, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE), 1, object : BasePermissionsActivity.PermissionsResultListener {
                    override fun onPermissionGranted(grantResults: IntArray) {
                        ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。")
                    }

                    override fun onPermissionAllGranted() {
                        startImport()
                    }

                })
            }
        })
    }

    /**
     * Built on first use and then reused. It cannot be cancelled by the user, so it stays up until
     * the upload's success or error callback dismisses it.
     */
    private val waitDialog by lazy {
        val dialog = CommonSVGADialog(this)
        dialog.setMsg(R.string.user_import_result_parse)
        dialog.setSvgaName("fx_sgx_data_import")
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog
    }


    /**
     * The checks run in order and stop at the first failure, each with its own toast: no file, bad
     * extension, no platform, no usable account book.
     */
    private fun startImport() {
        if (file == null) {
            ToastUtils.show(R.string.user_import_invalide_file_none)
            return
        }
        if (!isFileValide()) {
            ToastUtils.show(R.string.user_import_invalide_file)
            return
        }

        if (TextUtils.isEmpty(platFormName)) {
            ToastUtils.show(R.string.user_import_invalide_platform_none)
            return
        }
        if (currentAccountBook == null || "-1" == currentAccountBook?.id) {
            ToastUtils.show(R.string.user_import_invalide_accout_none)
            return
        }
        waitDialog.show()
        // The arguments are the file path, the book id, the file name ("none" if absent), the
        // platform's importSourceType ("" when selected is out of range), then the success and
        // error callbacks.
        importAccoutViewModel.uploadFile(file!!.absolutePath, currentAccountBook?.id
                ?: "", file?.name
                ?: "none", platNames.getOrNull(selected)?.importSourceType
                ?: "", {
            // The success value is passed as "id" to the result screen, which answers under
            // REQUEST_CODE_IMPORT_ACCOUT.
            waitDialog.dismiss()
            ARouter.getInstance().build("/mine/accout_data_import_result")
                    .withString("id", it)
                    .navigation(this@ImportAccoutActivity, REQUEST_CODE_IMPORT_ACCOUT)
        },{
            // Shows the error text when there is one, otherwise a generic parse-error message; the
            // dialog is closed in both cases.
            if (TextUtils.isEmpty(it)) {
                ToastUtils.show(R.string.user_import_parse_error)
            } else {
                ToastUtils.show(it)
            }
            waitDialog.dismiss()
        })
    }

    /**
     * Requires a non-null file, which startImport guarantees beforehand. Returns true as soon as
     * any allowed suffix matches the one FileUtils extracts from the path.
     */
    private fun isFileValide(): Boolean {
        for (item in suffixs) {
            if (item.equals(FileUtils.getFileSuffixByPath(file!!.absolutePath), true)) {
                return true
            }
        }
        return false
    }

    /**
     * The limit is 1024*1024*10 = 10,485,760. Because the comparison is a strict <, a size equal
     * to that value is rejected.
     */
    private fun isFileSizeValide(): Boolean {
        LogUtil.d(javaClass.simpleName, (1024 * 1024 * 10).toLong());
        LogUtil.d(javaClass.simpleName, FileUtils.getFileSize(file!!.path));

        return FileUtils.getFileSize(file!!.path) < 1024 * 1024 * 10
    }

    /**
     * Called by PlatFormDialogFragment. The index drives the source-type lookup at upload time,
     * and the name drives the label and the empty check.
     */
    override fun onSeleted(index: Int, name: String?) {
        selected = index
        tv_platform?.text = name
        platFormName = name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results without data are ignored for both request codes; super is
        // called in every case.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_CHOICE_FILE -> {
                    // Any exception thrown while logging or resolving the picked URI is reduced to
                    // a single "could not get file" toast.
                    try {
                        LogUtils.d(data.data.toString())
                        onActivityResultChoiceFile(data)
                    } catch (e: Exception) {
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

    private fun onActivityResultImport(data: Intent) {
        if (data.getBooleanExtra(KEY_RESULT_IMPORT_ACCOUT,false)){
            tv_go_choice_file?.setText(R.string.user_import_unselected_file)
            setFileValideUi(false)
        }
    }

    private fun onActivityResultChoiceFile(data: Intent) {
        val uri = data.data
        // A null URI changes nothing. Otherwise `file` is replaced before the size check, and the
        // UI then shows either the file name or the unselected state.
        if (uri != null) {
            file = File(UriUtils.uri2Path(uri))
            LogUtils.d(file?.absoluteFile)
            if (!isFileSizeValide()) {
                ToastUtils.show(R.string.user_import_invalide_file_size)
                setFileValideUi(false)
                tv_go_choice_file?.setText(R.string.user_import_unselected_file)
            } else {
                tv_go_choice_file?.setText(FileUtils.getFileName(file!!.absolutePath))
                setFileValideUi(true)
            }
        }
    }

    /**
     * The platform row, the account-book row and the import button are shown together only after a
     * file passes the size check.
     */
    private fun setFileValideUi(isValide: Boolean) {
        ll_platform.visibility = if (isValide) View.VISIBLE else View.GONE
        ll_import?.visibility = if (isValide) View.VISIBLE else View.GONE
        stv_import?.visibility = if (!isValide) View.GONE else View.VISIBLE
    }

    var formDialogFragment: PlatFormDialogFragment? = null
    @Subscribe
    fun onEventActionBean(eventActionBean: EventActionBean) {
        // Both actions carry the book under "BASE_BEAN"; other actions and non-book payloads are
        // ignored.
        if (eventActionBean.action_key == "EVENT_KEY_SELECT_ACCOUNT_BOOK" || eventActionBean.action_key == "EVENT_KEY_GET_FIRST_ACCOUNT_BOOK") {
            val `object` = eventActionBean.action_data["BASE_BEAN"]
            if (`object` is BillAccountBookBean) {
                currentAccountBook = `object`
                tv_improt?.text = currentAccountBook?.name
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in setUpDatas, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }
}
