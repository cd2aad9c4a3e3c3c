/*
 * Shows a preview of the import named by the intent's "id" extra and lets the user confirm it.
 * setUpDatas observes the view model's importPreviewDataRep and requests the preview; each
 * non-null result fills the counts, shows or hides the summary rows, loads bill rows into the list
 * and is kept so the click handlers in setListenner can open dialogs listing wallets or account
 * types. The import button sends the same id to confirmImportBill behind a blocking wait dialog.
 * On success the activity returns RESULT_OK with a boolean extra and finishes, and the title-bar
 * back button asks for confirmation before leaving.
 */
package com.calvovo.module_user.ui.safe

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.calvovo.lib_qccommon.adapter.CommenAdapter
import com.calvovo.lib_qccommon.utils.PreventFastClick
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog
import com.calvovo.lib_qccommon.widget.dialog.CommonSVGADialog
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.AccountType
import com.calvovo.module_user.bean.BillItem
import com.calvovo.module_user.bean.ImportPreviewDataRep
import com.calvovo.module_user.vm.ImportAccoutViewModel
import com.calvovo.widget.toast.ToastUtils

class ImportAccoutResultActivity : BaseTitleActivity() {


    /**
     * Built on first use and reused after that; confirming only finishes the activity, with no
     * import, and the content text is hidden so only the title shows.
     */
    private val exitImportDialog by lazy {
        CommonDialog(this).apply {
            setTitle(getString(R.string.user_import_result_pre_exit_title))
            setConfirm(object : PreventFastClick() {
                override fun onClickNotFast(v: View) {
                    finish()
                }
            })
            settvContentVisbility(View.GONE)
        }
    }

    /**
     * Back and outside touches cannot close it, so while confirmImportBill runs only the success
     * or error callbacks, or onDestroy, dismiss it.
     */
    private val waitDialog by lazy {
        CommonSVGADialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setMsg(R.string.user_import_result_wait_msg)
            setSvgaName("fx_sgx_data_import")
        }
    }

    private val importAccoutViewModel: ImportAccoutViewModel by viewModels()
    private var listDialogFragment: AccoutResultDialogFragment? = null

    /**
     * Holds the last non-null preview; while it is still null the three list-dialog clicks do
     * nothing.
     */
    var importPreviewDataRep: ImportPreviewDataRep? = null
    private val adapter by lazy {
        CommenAdapter()
    }

    /**
     * Empty when the extra is missing; this same value is sent to both the preview request and the
     * confirm call.
     */
    var id: String = ""
    override fun generateLayout(): Int {
        return R.layout.activity_import_accout_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // back is nullable, so if it is absent no exit confirmation is attached.
        back?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                exitImportDialog.show()
            }

        })
    }

    override fun setUpViews() {
        // Type 0 is the only registered view type; each BillItem binds its icon, title, subtitle
        // and amount.
        adapter.registerType(
            0,
            R.layout.item_import_accout_detail
        ) { item: BillItem, holder: BaseViewHolder ->
            val iv = holder.getView<ImageView>(R.id.iv_pic)
            Glide.with(iv).load(item.iconUrl).into(iv)
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_time, item.subTitle)
            holder.setText(R.id.tv_money, item.money)
            // Colour follows the text only: "-12.50" contains a minus and is drawn dark, while
            // "12.50" is drawn green.
            if (item.money.contains("-")) {
                holder.setTextColor(R.id.tv_money, Color.parseColor("#232323"))
            } else {
                holder.setTextColor(R.id.tv_money, Color.parseColor("#46D378"))
            }
            val view = holder.getView<View>(R.id.v_bg)
            // The cast requires v_bg's background to be a GradientDrawable; the try covers only
            // parsing iconColor, so a value Color.parseColor rejects leaves the existing fill.
            val answer=view.background as GradientDrawable
            try {
                answer.setColor(Color.parseColor(item.iconColor))
            }catch (e:Exception){
                // an unparsable color keeps the default background
            }


        }

        // A blank footer 66dp tall adds empty space after the last bill row.
        val view = View(this)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(
                this,
                66f
            )
        )
        adapter.setFooterView(view)
        // Both lookups are null-safe, so a layout without recycleView skips list setup without an
        // error.
        findViewById<RecyclerView?>(R.id.recycleView)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView?>(R.id.recycleView)?.adapter = adapter
    }

    override fun setUpDatas() {
        mTitle.setText(R.string.user_import_result_pre)
        // The observer is tied to this activity's lifecycle, so updates are delivered only while
        // it is active.
        importAccoutViewModel.importPreviewDataRep
            .observe(this,
                Observer {
                    if (it != null) {
                        findViewById<TextView>(R.id.tv_new_accout)?.text = getString(
                            R.string.user_import_result_unit1,
                            it.walletCount
                        )

                        findViewById<TextView?>(R.id.tv_new_out)?.text = getString(
                            R.string.user_import_result_unit1,
                            it.expendAccountTypeCount
                        )

                        findViewById<TextView?>(R.id.tv_new_in)?.text = getString(
                            R.string.user_import_result_unit1,
                            it.incomeAccountTypeCount
                        )

                        findViewById<TextView?>(R.id.tv_out_history)?.text = getString(
                            R.string.user_import_result_unit2,
                            it.expendCount
                        )

                        findViewById<TextView?>(R.id.tv_in_history)?.text = getString(
                            R.string.user_import_result_unit2,
                            it.incomeCount
                        )
                        // Each summary row is shown only for a positive count; for example an
                        // incomeCount of 0 hides ll_in_history, while 3 shows it with 3 formatted
                        // through unit2.
                        findViewById<LinearLayout?>(R.id.ll_in_history)?.isVisible =
                            it.incomeCount > 0
                        findViewById<LinearLayout?>(R.id.ll_out_history)?.isVisible =
                            it.expendCount > 0
                        findViewById<LinearLayout?>(R.id.ll_new_in)?.isVisible =
                            it.incomeAccountTypeCount > 0
                        findViewById<LinearLayout?>(R.id.ll_new_out)?.isVisible =
                            it.expendAccountTypeCount > 0
                        findViewById<LinearLayout?>(R.id.ll_new_accout)?.isVisible =
                            it.walletCount > 0
                        // A null billItems leaves whatever the list already holds.
                        it.billItems?.let {
                            adapter?.replaceData(it)
                        }
                        // Stored after the views are updated; the dialog click handlers read their
                        // lists from this field.
                        importPreviewDataRep = it
                    } else {
                        // A null preview is treated as a failed load: a toast is shown and all
                        // five rows are hidden, while importPreviewDataRep keeps any earlier
                        // value.
                        ToastUtils.show(R.string.user_import_get_result_error)
                        findViewById<LinearLayout?>(R.id.ll_in_history)?.isVisible =
                            false
                        findViewById<LinearLayout?>(R.id.ll_out_history)?.isVisible =
                            false
                        findViewById<LinearLayout?>(R.id.ll_new_in)?.isVisible =
                            false
                        findViewById<LinearLayout?>(R.id.ll_new_out)?.isVisible =
                            false
                        findViewById<LinearLayout?>(R.id.ll_new_accout)?.isVisible =
                            false
                    }
                })
        id = intent.getStringExtra("id") ?: ""
        importAccoutViewModel.getImportPreviewData(id)

    }

    /**
     * A new fragment is created on every call, and the field keeps only the most recent one.
     */
    private fun showListDialog(titleRes: Int, data: List<AccountType>) {
        listDialogFragment = AccoutResultDialogFragment()
        listDialogFragment!!.setArguments(R.layout.item_import_accout_choice_platform, titleRes, data)
        listDialogFragment!!.show(supportFragmentManager, "AccoutResultDialogFragment")
    }

    override fun setListenner() {
        findViewById<TextView?>(R.id.tv_new_accout)?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                // Does nothing if no preview has loaded yet or its wallets list is null.
                importPreviewDataRep?.wallets?.let {
                    showListDialog(R.string.user_import_result_new_accout, it)
                }
            }

        })

        findViewById<TextView?>(R.id.tv_new_out)?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                importPreviewDataRep?.expendAccountTypes?.let {
                    showListDialog(R.string.user_import_result_new_out, it)
                }
            }

        })

        findViewById<TextView?>(R.id.tv_new_in)?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                importPreviewDataRep?.incomeAccountTypes?.let {
                    showListDialog(R.string.user_import_result_new_in, it)
                }
            }

        })

        findViewById<SuperTextView?>(R.id.stv_import)?.setOnClickListener(object : PreventFastClick() {
            override fun onClickNotFast(v: View) {
                startImport()
            }

        })
    }

    /**
     * The wait dialog is shown before the request and is dismissed in both callbacks.
     */
    private fun startImport() {
        waitDialog.show()
        importAccoutViewModel.confirmImportBill(id, success = {
            waitDialog.dismiss()
            ToastUtils.show(R.string.user_import_result_success)
            setResult(RESULT_OK, Intent().apply {
                putExtra("KEY_RESULT_IMPORT_ACCOUT", true)
            })
            finish()
        }, error = {
            if(it.isEmpty()){
                // An empty error message falls back to the generic failure text; otherwise the
                // message is shown as given, and the activity stays open so the import can be
                // tried again.
                ToastUtils.show(R.string.user_import_result_faild)
            }else{
                ToastUtils.show(it)
            }
            waitDialog.dismiss()
        })
    }

    /**
     * Closes the wait dialog if the activity is destroyed during confirmation; because the dialog
     * is lazy, this access builds it even when it was never shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        waitDialog.dismiss()
    }
}
