/*
 * Runs a three-step review of imported bills before they are saved: step 1 matches
 * classifications, step 2 matches wallets, and step 3 lists the bills and confirms the import. The
 * step LiveData in checkVm drives everything. Its observer restyles the step bar and asks the view
 * model for that step's data, and further observers feed the results into two adapters: the main
 * list (adapter) and the relation panel (adapterRelation). Click handlers record what is being
 * edited in shared fields (classifyFlag, isBatch, isMapping, currentAccount, walletRelation,
 * accountTypeMapping, clickDetailPosition) before opening a picker or detail dialog. When the
 * result comes back through an EventBus subscriber or a wallet listener, those fields decide which
 * update request is sent, so they must be set before the dialog opens.
 */
package com.calvovo.module_user.ui.safe

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.calvovo.lib_qccommon.impl.IBillServiceProvider
import com.calvovo.lib_qccommon.impl.OnWalletSelectListener
import com.calvovo.lib_qccommon.model.BillAccountBookBean
import com.calvovo.lib_qccommon.model.BillMonthBean
import com.calvovo.lib_qccommon.model.BillWalletBean
import com.calvovo.lib_qccommon.model.event.BillClassifySelectedEvent
import com.calvovo.lib_qccommon.utils.ARouterHelper
import com.calvovo.lib_qccommon.utils.DateTimeUtils
import com.calvovo.lib_qccommon.utils.EventActionBean
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.lib_qccommon.utils.ToastUtils
import com.calvovo.lib_qccommon.utils.load
import com.calvovo.lib_qccommon.utils.onLoadMore
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.library.utils.NumberUtils
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.Account
import com.calvovo.module_user.bean.AccountTypeL
import com.calvovo.module_user.bean.AccountTypeMapping
import com.calvovo.module_user.bean.AccountTypePreviewResp
import com.calvovo.module_user.bean.ConfirmPreviewResp
import com.calvovo.module_user.bean.ConfirmSummaryResp
import com.calvovo.module_user.bean.ImportBillExceptionItem
import com.calvovo.module_user.bean.ImportItemPageMore
import com.calvovo.module_user.bean.SourceTypeWx
import com.calvovo.module_user.bean.SourceTypeZfbM
import com.calvovo.module_user.bean.Wallet
import com.calvovo.module_user.bean.WalletPreviewResp
import com.calvovo.module_user.bean.WalletRelation
import com.calvovo.module_user.databinding.UserActivityImportCheckBinding
import com.calvovo.module_user.util.BillImportHelper
import com.calvovo.module_user.vm.ImportCheckVm
import com.calvovo.ui.dialog.util.SpanUtils
import java.text.NumberFormat
import org.greenrobot.eventbus.Subscribe

class ImportCheckActivity : BaseTitleActivity() {

    /**
     * View model scoped to this activity. It holds the current step, every preview LiveData and
     * all update requests, and the adapters below read checkVm.step to choose their behaviour.
     */
    val checkVm: ImportCheckVm by viewModels()
    lateinit var binding: UserActivityImportCheckBinding
    /**
     * Classification id of the bill last opened in the detail dialog, set in setUpDatasBillMonth.
     * updateItemFromEvent compares it with the edited bill to detect a classification change.
     */
    var accountTypeId: Long = 0
    /**
     * Exception-bill count from the last confirm preview. In step 3 the warning card opens the
     * exception panel only when this is above zero.
     */
    var billExceptionCount = 0
    /**
     * Read by showSelectAccount when no mapping is being edited: true updates every checked bill
     * in the main list, false updates only currentAccount.
     */
    var isBatch = false
    /**
     * Bill last loaded for the detail dialog. Its walletId is compared with the edited bill to
     * detect a wallet change.
     */
    var detailBill: BillMonthBean? = null
    /**
     * Account book taken from the intent extras. Its id is passed to the classify picker, and its
     * id and name are copied onto the detail bill.
     */
    var billAccountBookBean: BillAccountBookBean? = null
    /**
     * True once a relation row's match area opened a picker. showSelectAccount then sends a
     * mapping update instead of a wallet update.
     */
    var isMapping = false

    //dialog
    private var selectedClassifyDialog: DialogFragment? = null

    //账单导入来源
    var importSourceType = ""

    /**
     * Created lazily with the default locale. It formats bill amounts in bindViewHolderData, so
     * grouping and decimal marks follow the device locale.
     */
    private val nf: NumberFormat by lazy { NumberFormat.getInstance() }

    /**
     * Holds the final import dialog created in showImportLoadingDialog.
     */
    var loadingDialog: ImportBillLoadingDialogFg? = null


    /**
     * The five FLAG values are distinct. One of them is copied into classifyFlag so the EventBus
     * subscribers know which edit a returning result belongs to.
     */
    var FLAG_UPDATE = 1 //当前账户的更新分类
    var FLAG_BATCH = 2 // 批量修改分类
    var FLAG_MAPPING = 3// 关系映射 ，分类，账户
    var FLAG_ERROR = 4 //编辑异常账单
    var FLAG_ITEM= 5 //编辑正常账单
    /**
     * Adapter index of the bill row whose detail was opened. It stays -1 until a row is tapped,
     * and updateItemFromEvent reads it with getOrNull, so a missing index does nothing.
     */
    var clickDetailPosition = -1
    /**
     * Starts at 0, which matches no FLAG value, so classify or detail events that arrive before
     * any tap take no branch.
     */
    var classifyFlag =  0
    /**
     * Account header whose batch icon was tapped last. The FLAG_UPDATE branch and the
     * single-account wallet update read it.
     */
    var currentAccount: Account? = null
    /**
     * Wallet mapping row being re-matched, read when the wallet picker returns.
     */
    var walletRelation: WalletRelation? = null
    /**
     * Classification mapping row being re-matched, read by the FLAG_MAPPING branch of
     * onClassifyBeanChange.
     */
    var accountTypeMapping: AccountTypeMapping? = null


    /**
     * The loading dialog is hidden whatever the result.
     */
    private fun handleWalletTypeResult(ok: Boolean) {
        hideLoadingDialog()
    }

    /**
     * Main list. Each entity's item type chooses between the account header layout (0) and the
     * bill page layout (1), and bill rows are inserted directly after their header when it
     * expands.
     */
    var adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> = object :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
        // Only item types 0 and 1 are registered, so every entity placed in this adapter must
        // report one of them.
        init {
            addItemType(0, R.layout.user_item_account_layout)
            addItemType(1, R.layout.user_item_import_page_content)
        }

        // Account entities get a header with expand and batch controls, and
        // ImportBillExceptionItem entities get a bill row. Any other entity type is left unbound
        // here.
        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            if (item is Account) {
                helper.setText(R.id.user_wallet_name, item.name)
                helper.setText(R.id.user_wallet_account, "")

                //默认收起状态 ，第一次展开不显示page.
                helper.setGone(R.id.user_iv_expand, !item.expand)
                helper.setGone(R.id.user_rv_page, !item.expand)
                helper.setGone(R.id.user_img_expand, item.expand)
                helper.setImageResource(
                    R.id.user_img_expand,
                    if (item.expand) R.mipmap.user_bill_import_account_icon_down else R.mipmap.user_bill_import_account_icon_up
                )

                val imgUrl = item.logoUrl

                // Only the first row of the whole list counts as main. It hides user_view_line,
                // and every other header hides user_view_line2. indexOf scans the list on each
                // bind.
                val main = if (adapter.data.indexOf(item) == 0) true else false

                helper.setGone(R.id.user_view_line, main)
                helper.setGone(R.id.user_view_line2, !main)

                helper.getView<RecyclerView>(R.id.user_rv_page).apply {
                    layoutManager = LinearLayoutManager(this@ImportCheckActivity)
                    adapter = this@ImportCheckActivity.adapter
                }
                helper.getView<ImageView>(R.id.user_card_img).load(imgUrl, defaultImg = R.mipmap.user_that_use_icon_wallet_account)


                // Tapping the header toggles expansion through expandOrHide, which fetches or
                // removes this account's bill rows.
                helper.getView<View>(R.id.ll_account).setPreventFastClick { expandOrHide(helper, item) }

                // The batch icon records FLAG_BATCH, the header's position and its account, then
                // opens the classify picker. The chosen classification is applied to every checked
                // bill in the main list, not only to this account's bills.
                helper.getView<View>(R.id.iv_batch_account).setPreventFastClick {
                    this@ImportCheckActivity.classifyFlag = FLAG_BATCH
                    currentPosition = helper.bindingAdapterPosition
                    currentAccount = item
                    isBatch = true
                    showSelectedClassifyDialog()
                }
            } else if (item is ImportBillExceptionItem) {
                // Bills in the main list are bound with isErrorBill false, so step-3 tags and
                // server-side checking apply to them.
                bindViewHolderData(adapter, helper, item)
            }
        }
    }
    /**
     * Relation panel list. It shows wallet mappings, wallets, classification mappings or exception
     * bills, depending on which request last filled it through setNewData.
     */
    var adapterRelation: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> = object :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
        init {
            addItemType(0, R.layout.user_item_import_classify_relation)
            addItemType(1, R.layout.user_item_import_page_content)
            addItemType(2, R.layout.user_item_import_relation_unkown_content)
            addItemType(3, R.layout.user_item_import_relation_unkown_title)
        }

        override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            // Wallet mapping row: the imported name is on the left and the matched wallet on the
            // right. The map icon is selected when the match has linkedType "NEW".
            if (item is WalletRelation) {
                helper.getView<ImageView>(R.id.iv_import_to).load(item.to.logoUrl)
                helper.setText(R.id.tv_import_from, item.from)
                helper.setText(R.id.tv_import_to, item.to.name)
                helper.getView<View>(R.id.user_iv_account_map).isSelected = (item.to.linkedType == "NEW")

                // Opens the wallet picker preset to the current match and in edit mode when it is
                // "NEW". The flags set here route the picked wallet to updateImportWalletMapping,
                // and a null type is sent as "".
                helper.getView<View>(R.id.user_ll_match).setPreventFastClick {
                    isMapping = true
                    classifyFlag = FLAG_MAPPING
                    walletRelation = item
                    showSelectAccount(NumberUtils.parseLong(item.to.id), item.to.name, item.to.linkedType == "NEW", item.to.type ?: "")
                }
                helper.setGone(R.id.iv_import_from, false)
            } else if (item is Wallet) {
                helper.setText(R.id.user_tv_card_name, item.name)
                helper.getView<View>(R.id.user_stv_debit_card).setPreventFastClick {
                    showLoadingDialog()
                    // The loading dialog is shown first and then hidden by handleWalletTypeResult,
                    // which hides it whatever the result.
                    checkVm.updateImportWalletType(item.id, item.linkedType, "debit"){
                        handleWalletTypeResult(it)
                    }
                }
                helper.getView<View>(R.id.user_stv_credit_card).setPreventFastClick {
                    showLoadingDialog()
                    checkVm.updateImportWalletType(item.id, item.linkedType, "credit"){
                        handleWalletTypeResult(it)
                    }
                }
            } else if (item is AccountTypeMapping) {
                helper.getView<ImageView>(R.id.iv_import_to).load(item.classify.logoUrl)
                helper.setText(R.id.tv_import_from, item.keyword)
                helper.setVisible(R.id.iv_import_from, true)
                if (item.accountType == "income") {
                    helper.setBackgroundRes(
                        R.id.iv_import_from,
                        R.drawable.user_import_income_financia_white
                    )
                } else {
                    helper.setBackgroundRes(
                        R.id.iv_import_from,
                        R.drawable.user_outcome_financia_white
                    )
                }
                val index = data.indexOf(item)
                helper.getView<View>(R.id.user_iv_account_map).isSelected = (item.classify.linkedType == "NEW")
                helper.setText(R.id.tv_import_to, item.classify.name)
                // Records the mapping and FLAG_MAPPING, then opens the classify picker preset to
                // the current classification. onClassifyBeanChange sends the mapping update when a
                // classification is picked.
                helper.getView<View>(R.id.user_ll_match).setPreventFastClick {
                    isMapping = true
                    classifyFlag = FLAG_MAPPING
                    accountTypeMapping = item
                    showSelectedClassifyDialog(item.classify.id, item.classify.linkedType == "NEW", item.classify.name )
                }
            } else if (item is ImportBillExceptionItem) {
                // Exception bills in the panel are bound with isErrorBill true. This hides the
                // step-3 tags, keeps check toggles local, and routes the detail edit to
                // FLAG_ERROR.
                bindViewHolderData(this, helper, item, true)
            }
        }
    }

    /**
     * Expanding asks for the account's bills and inserts them after the header; collapsing removes
     * them and tells the view model. For example, with headers [A, B], expanding A (index 0)
     * inserts its bills at index 1, giving [A, a1, a2, B]. The edit bar is re-evaluated in both
     * cases.
     */
    fun expandOrHide(helper: BaseViewHolder, item: Account) {

        val account = adapter
        val indexOf = account.data.indexOf(item)
        item.expand = !item.expand

        if (item.expand) {
            account.notifyItemChanged(indexOf)
            val pageRecyclerView = helper.getView<RecyclerView>(R.id.user_rv_page)
            // Hides the page list in the row that was just changed. The fetched bills become rows
            // of this adapter and are not shown inside the header.
            pageRecyclerView.visibility = View.GONE
            getBillPage(account, item.id, item.linkedType, indexOf)

        } else {
            // The filter removes this account's bill rows and every ImportItemPageMore row in the
            // list, whichever account that row belongs to.
            val list = account.data
                .filter { it is ImportBillExceptionItem && it.parentId == item.id || it is ImportItemPageMore }
            account.data.removeAll(list)
            account.notifyDataSetChanged()
            checkVm.closeExpand(item.id)
        }
        tryShowEdit()
    }

    /**
     * Handles bill-detail results. BILL_EDIT events are ignored, and EVENT_KEY_BILL_DETAIL_UPDATE
     * is routed by classifyFlag, which is set when a bill row is tapped: exception bills reload
     * the panel and regular bills are patched in place.
     */
    @Subscribe
    fun onEventActionBean(bean: EventActionBean) {
        if (bean.action_key == "BILL_EDIT") {
            return
        }
        when (bean.action_key) {
        "EVENT_KEY_BILL_DETAIL_UPDATE" -> {
            //获取单账单修改
            if (classifyFlag == FLAG_ERROR) {
                updateExceptionBill(bean)
            } else if (classifyFlag == FLAG_ITEM) {
               updateItemFromEvent(adapter, bean)
            }
        }
        else -> {}
        }
    }

    /**
     * Reloads the exception bills into the relation panel, hiding the loading dialog when they
     * arrive. It also refreshes the confirm and step-3 previews, because editing an exception bill
     * can change both counts.
     */
    private fun updateExceptionBill(bean: EventActionBean) {
        checkVm.getImportBillExceptionItem {
            //重新查询数据，刷新页面
            hideLoadingDialog()
            adapterRelation.setNewData(it)
        }
        checkVm.getConfirmPreview()
        checkVm.getOkPreview(true, {})
    }

    /**
     * Applies an edited bill to the row at clickDetailPosition. A classification change in step 1
     * reloads the classification preview, and a wallet change in step 2 reloads the wallet
     * preview; each returns early. Otherwise amount, remark and wallet name are copied into the
     * row and only that row is redrawn. For example, a classification change made in step 2 with
     * the same wallet falls through and just patches the row.
     */
    private fun updateItemFromEvent(adapter: BaseQuickAdapter<MultiItemEntity, BaseViewHolder>,
                                  bean: EventActionBean
    ) {
        val newItem = adapter.data.getOrNull(clickDetailPosition)
        newItem?.let {
            val billMonthBean = bean.action_data["EVENT_KEY_BILL_DETAIL_UPDATE"]
            if (it is ImportBillExceptionItem && billMonthBean is BillMonthBean) {
                if (accountTypeId != billMonthBean.accountTypeId) {
                    when(checkVm.step.value) {
                        1 -> {
                            //更新分类项
                            LogUtils.d("分类改了 old:${accountTypeId},new:${billMonthBean.accountTypeId})")
                            checkVm.getAccountTypePreview()
                            return
                        }
                        else -> {}
                    }
                }
                if (detailBill?.walletId == billMonthBean?.walletId) {
                } else {
                    when(checkVm.step.value) {
                        2 -> {
                            LogUtils.d("账户改了..")
                            //更新账户
                            checkVm.getWalletPreview()
                            return
                        }
                        else -> {}
                    }
                }
                // The amount is converted to Float because the row model stores money that way.
                // These values only change the local row and are not sent anywhere.
                it.money = billMonthBean.money.toFloat()
                it.subTitle = billMonthBean.remark
                it.walletName = billMonthBean.walletName
                adapter.notifyItemChanged(clickDetailPosition)
            }
        }
    }

    /**
     * Receives the classification picked in the classify dialog and chooses the update by
     * classifyFlag. A null bean.data is sent as an empty id.
     */
    @Subscribe
    fun onClassifyBeanChange(bean: BillClassifySelectedEvent) {
        //判断是编辑分类或者账户
        LogUtils.d("classifyFlag:$classifyFlag")
        if (classifyFlag == FLAG_UPDATE) {
            currentAccount?.let {currentAccount->
                showLoadingDialog()
                // Result arrives through batchUpdateAccountResp, and setUpDatasBatchAccount hides
                // the loading dialog and closes the picker.
                checkVm.batchUpdateAccountType("${bean.data?.id ?:""}", mutableListOf(AccountTypeL(currentAccount.id, currentAccount.linkedType)))
            }

        } else if (classifyFlag == FLAG_BATCH) {
            //批量修改
            val list = adapter.data.filterIsInstance<ImportBillExceptionItem>()
                .filter { it.check }
                .map { it.id }
            // The checked ids come from every bill row in the main list. The result returns
            // through batchUpdateAccountResp, like the single-account update.
            showLoadingDialog()
            checkVm.batchUpdateBillAccountType("${bean.data?.id ?:""}", list)
        } else if (classifyFlag == FLAG_MAPPING) {
            accountTypeMapping?.let {mapping->
                showLoadingDialog()
                // Sends the old classification id, keyword and linkedType with the new id. Only on
                // success is the picker closed and both the mapping list and the step-1 preview
                // reloaded; on failure the picker stays open.
                checkVm.updateImportAccountTypeMapping(mapping.classify.id, mapping.keyword, mapping.classify.linkedType, "${bean.data?.id ?: ""}") {
                    hideLoadingDialog()
                    if (it) {
                        selectedClassifyDialog?.dismiss()
                        checkVm.getImportAccountTypeMapping()
                        checkVm.getAccountTypePreview()
                    }
                }
            }
        }
    }


    /**
     * Opens the classify picker by router path. It does nothing if the path does not resolve to a
     * DialogFragment. The dialog is kept so later results can dismiss it, BILL_TYPE is added only
     * for a non-null type, and the edit flag and name only in edit mode.
     */
    fun showSelectedClassifyDialog(
        classifyId: String = "",
        isClassifyEdit: Boolean = false,
        classifyName: String = "",
        type: String? = null
    ) {
        //event bus 回调的代码不需要改
        (ARouterHelper.navigation("/account/program_/select_classify") as? DialogFragment)?.run {
            selectedClassifyDialog = this
            val bundle = Bundle()
            bundle.putString("BILL_ACCOUNT_BOOK_ID", billAccountBookBean?.id)
            bundle.putString("key_bill_classify_type", classifyId)
            type?.let {
              bundle.putString("BILL_TYPE", it)
            }
            if (isClassifyEdit) {
                bundle.putBoolean("classify_edit", true)
                bundle.putString("classify_name", classifyName)
            }
            arguments = bundle
            show(supportFragmentManager, "DialogFragment")
        }
    }

    /**
     * Set to the header's adapter position when its batch icon is tapped.
     */
    var currentPosition = -1
    //绑定viewHolder数据
    fun bindViewHolderData(
        adapter: BaseQuickAdapter<*, BaseViewHolder>,
        helper: BaseViewHolder,
        itemPage: ImportBillExceptionItem,
        isErrorBill: Boolean = false
    ) {
        // Binds one bill row for either adapter. It shows a date header only where the day
        // changes, adds step-3 status tags before the subtitle, and wires the check toggle and the
        // detail tap.
        val data = adapter.data
        val indexOf = data.indexOf(itemPage)
        // useTime is parsed from yyyyMMddHHmmss and shown as yyyy/MM/dd, so two bills compare
        // equal when they fall on the same calendar day.
        val useTime = DateTimeUtils.parse(itemPage.useTime, "yyyyMMddHHmmss")
        val datestr = useTime.toString("yyyy/MM/dd")
        val dateView = helper.getView<View>(R.id.user_date)
        val iv = helper.getView<ImageView>(R.id.user_type_img)

        // A missing classification icon hides the image. Otherwise BillImportHelper draws it with
        // the row colour, and the visibility is set again further down for the same condition.
        if (itemPage.logoSelectedUrl.isNullOrEmpty()) {
            helper.getView<View>(R.id.user_type_img).visibility = View.GONE
        } else {
            //设置分类的图标
            BillImportHelper.setClassifyIcon(itemPage.logoSelectedUrl?:"", itemPage.color, helper.getView(R.id.user_type_img))
        }

        //如果当前是第一个
        if (indexOf == 0) {
            // The first row of the list always shows its date.
            dateView.visibility = View.VISIBLE
        } else {
            //如果上一个比较，不一样则显示当前的日期
            if (indexOf < adapter.itemCount) {
                val itemData = adapter.data.get(indexOf - 1)

                if (itemData is ImportBillExceptionItem) {
                    val lastUseTime = DateTimeUtils.parse(itemData.useTime, "yyyyMMddHHmmss")
                    val lastDateStr = lastUseTime.toString("yyyy/MM/dd")
                    dateView.visibility = if (lastDateStr != datestr) View.VISIBLE else View.GONE
                } else {
                    dateView.visibility = View.VISIBLE
                }

            }
        }
        helper.setText(R.id.user_date, datestr)
        // The check icon's selected state mirrors the row's check flag.
        helper.getView<ImageView>(R.id.user_img_check).isSelected = itemPage.check
        helper.getView<ImageView>(R.id.user_type_img).visibility = if (itemPage.logoSelectedUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        helper.setText(R.id.user_name, itemPage.title)

        //显示：item，子标题：str + 重复状态：tag + 选择状态：tag

        val builder = SpannableStringBuilder()

        //选择账单
        if (!isErrorBill && checkVm.step.value == 3) {
            //重复的账单 duplicated = true
            if (itemPage.duplicated) {
                 // Only regular bills in step 3 get tags. A duplicated bill is marked first, then
                 // an unchecked one, so a row with both shows both tags followed by the subtitle.
                 val str =  SpanUtils.getSpannableString(
                    getString(R.string.user_import_bill_repeat),
                     arrayOf(getString(R.string.user_import_bill_repeat)),
                    intArrayOf(Color.parseColor("#F4616C")))
                builder.append(str)
                builder.append(" ")
            }
            //check = false ,则不导入
            if (!itemPage.check) {

                // An unchecked step-3 bill is tagged as not to be imported, with the same colour
                // as the duplicate tag.
                val str = SpanUtils.getSpannableString(
                    "不导入",
                    arrayOf("不导入"),
                    intArrayOf(Color.parseColor("#F4616C"))
                )
                builder.append(str)
                builder.append(" ")
            }
        }
        builder.append(itemPage.subTitle)

        helper.setText(R.id.user_sub_name, builder)
        // Amounts go through the locale NumberFormat, so 1234.5 shows as 1,234.5 in an English
        // locale.
        helper.setText(R.id.user_wallet_account, nf.format(itemPage.money.toFloat()))
        helper.setText(R.id.user_wallet_name, itemPage.walletName)

        // The amount colour is chosen by isIncome: one colour for income bills and another for the
        // rest.
        helper.setTextColor(
            R.id.user_wallet_account,
            if (itemPage.isIncome) Color.parseColor("#3EB575") else Color.parseColor("#F4616C")
        )

        // Regular bills in step 3 (or any step other than 1 and 2) send the new check state to the
        // server and flip locally only in its callback. Exception bills and steps 1 and 2 flip at
        // once. Afterwards the exception panel's move buttons or the main edit bar are refreshed.
        helper.getView<View>(R.id.user_img_check).setPreventFastClick {
            if (!isErrorBill && checkVm.step.value != 2 && checkVm.step.value != 1) {
                //非异常账单，在第三步时需要提交勾选
                checkVm.check(itemPage.id, !itemPage.check) {
                    itemPage.check = !itemPage.check
                    if (isErrorBill) {
                        notifyCheckChange()
                    } else {
                        alphaEdit()
                    }
                    // The row's current index is looked up when the result arrives.
                    adapter.notifyItemChanged(adapter.data.indexOf(itemPage))
                }
            } else {
                itemPage.check = !itemPage.check
                if (isErrorBill) {
                    notifyCheckChange()
                } else {
                    alphaEdit()
                }
                adapter.notifyItemChanged(adapter.data.indexOf(itemPage))
            }
        }

        // A row tap records its index and whether it is an exception bill, then requests the
        // detail. The result comes back through the billMonthBean observer into showDetail, and
        // the edit result returns through onEventActionBean.
        helper.itemView.setPreventFastClick {
            clickDetailPosition = adapter.data.indexOf(itemPage)
            classifyFlag = if (isErrorBill) FLAG_ERROR else FLAG_ITEM
            checkVm.getImportBillDetail(itemPage.id, if (isErrorBill) "exception" else "normal")
        }
    }

    /**
     * Enables the four move-to-income and move-to-outcome controls when any panel bill is checked,
     * and dims them to 0.4 otherwise. The Boolean tag is what their click handlers check, so the
     * alpha value is only visual.
     */
    private fun notifyCheckChange() {

        val firstOrNull = adapterRelation.data.firstOrNull {
            it is ImportBillExceptionItem && it.check
        }
        if (firstOrNull ==null) {
            binding.userIvToIncome.alpha = 0.4f
            binding.userTvToIncome.alpha = 0.4f
            binding.userTvToOutcome.alpha = 0.4f
            binding.userIvToOutcome.alpha = 0.4f
            binding.userIvToIncome.tag = false
            binding.userTvToIncome.tag = false
            binding.userTvToOutcome.tag = false
            binding.userIvToOutcome.tag = false
        } else {
            binding.userIvToIncome.alpha = 1.0f
            binding.userTvToIncome.alpha = 1.0f
            binding.userTvToOutcome.alpha = 1.0f
            binding.userIvToOutcome.alpha = 1.0f
            binding.userIvToIncome.tag = true
            binding.userTvToIncome.tag = true
            binding.userTvToOutcome.tag = true
            binding.userIvToOutcome.tag = true
        }
    }

    /**
     * Refreshes the confirm preview counts, but only while on step 3.
     */
    fun notifySelect() {
        if(checkVm.step.value == 3) {
            checkVm.getConfirmPreview()
        }
    }

    /**
     * Opens the wallet picker through the bill service. The picked wallet goes to a mapping update
     * when isMapping is set, otherwise to currentAccount or, in batch mode, to every checked bill
     * in the main list. Non-mapping results return through batchUpdateWalletResp.
     */
    fun showSelectAccount(
        walletId: Long,
        walletName: String = "",
        isEdit: Boolean = false,
        walletType: String = ""
    ) {
        IBillServiceProvider.getService().selectWallet(this, walletId, isEdit, walletName, walletType,object :
            OnWalletSelectListener {
            override fun onSelect(wallet: BillWalletBean) {
                if (isMapping) {
                    walletRelation?.let {
                        showLoadingDialog()
                        checkVm.updateImportWalletMapping(it.to.id, it.from, it.to.linkedType, "${wallet.id}") {
                            handleWalletTypeResult(it)
                        }
                    }
                } else {
                    if (!isBatch) {
                        //更新当前的账户
                        currentAccount?.let {
                            showLoadingDialog()
                            // A null account id or linkedType is sent as an empty string.
                            checkVm.batchUpdateWallet("${wallet.id}", mutableListOf(
                                AccountTypeL(it.id ?: "", it.linkedType ?: "")
                            ))
                        }
                    } else {
                        //批量修改
                        val list = adapter.data.filterIsInstance<ImportBillExceptionItem>()
                            .filter { it.check }
                            .map { it.id }
                        showLoadingDialog()
                        checkVm.batchUpdateBillWallet("${wallet.id}", list)
                    }
                }
            }

            // Closing the picker without a choice leaves all edit flags as they were.
            override fun onDismiss() {
            }
        })
    }

    /**
     * Opens the bill detail dialog by router path with the bill, the "import" source marker and
     * the account book. Nothing is shown if the path does not give a DialogFragment.
     */
    private fun showDetail(billMonthBean: BillMonthBean) {
        val fg =
            ARouter.getInstance().build("/account/program_/detail").navigation()
        if (fg is DialogFragment) {
            val bundle = Bundle()
            bundle.putSerializable("BILL_EDIT", billMonthBean)
            bundle.putString("BILL_EDIT_FROM", "import")
            bundle.putSerializable("BILL_ACCOUNT_BOOK", billAccountBookBean)
            fg.arguments = bundle
            fg.show(supportFragmentManager, "AppBillDetailDialog")
        }
    }



    /**
     * The list background has rounded top corners only while the edit bar sits below it, and is
     * fully rounded otherwise.
     */
    private fun showOrHideEdit(isVisible: Boolean) {
        binding.userFlEdit.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.userTvEdit.visibility = if (isVisible) View.VISIBLE else View.GONE
        if(isVisible) {
            binding.userRv.setBackgroundResource(R.drawable.bg_round_top_10_ffffff)
        } else {
            binding.userRv.setBackgroundResource(R.drawable.bg_round_10_ffffff)
        }
    }

    /**
     * The batch-edit text is dimmed and not clickable until at least one bill in the main list is
     * checked.
     */
    private fun alphaEdit() {
        val firstOrNull = adapter.data.firstOrNull {
            it is ImportBillExceptionItem && it.check
        }
        binding.userTvEdit.alpha = if(firstOrNull==null) 0.4f else 1.0f
        binding.userTvEdit.isClickable = firstOrNull!=null
    }

    /**
     * The edit bar shows when any account header is expanded and the step is not 3, with a null
     * step treated as 1. For example, step 2 with one expanded header shows the bar, and alphaEdit
     * then dims it if nothing is checked.
     */
    private fun tryShowEdit() {

        val firstOrNull = adapter.data.firstOrNull {
            //只要有展开项，不管是否有选择，就需要显示
            it is Account && it.expand && (checkVm.step.value ?: 1) != 3
        }
        firstOrNull?.let {
            showOrHideEdit(true)
            alphaEdit()
        } ?: let {
            showOrHideEdit(false)
        }
    }

    /**
     * Inflates the view binding and assigns the lateinit binding field that every other method
     * reads.
     */
    override fun contentView(): View {
        binding = UserActivityImportCheckBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Attaches both adapters. Load-more only acts in step 3, where it pages the confirmed bills
     * using okId and the last index with isMore true; getBillPage then simply appends.
     */
    override fun setUpViews() {
        binding.userRv.layoutManager = LinearLayoutManager(this)
        binding.userRv.adapter = adapter

        binding.userRvRelation.layoutManager = LinearLayoutManager(this)
        binding.userRvRelation.adapter = adapterRelation
        binding.userRv.onLoadMore {
            //账单，加载更多
            if (checkVm.step.value == 3) {
                //加载选择项
                getBillPage(adapter, checkVm.okId, "", adapter.itemCount - 1, true)
            }
        }
    }

    /**
     * 导入流程：
     * 1. 步骤1，分类关系匹配，请求接口 getAccountTypePreview
     * 2. 步骤2，账户匹配，请求接口 getWalletPreview
     * 3. 步骤3，最终账单显示
     */
    override fun setUpDatas() {
        // The step observer is registered before the extras set the step, so the starting step's
        // styling and preview request run through setUpDatasStep.
        mTitle.setText(R.string.user_import_confirm)
        checkVm.step.observe(this) {
            setUpDatasStep(it)
        }

        checkVm.confirmPreviewResp.observe(this) {
            setUpDatasConfirmPreview(it)
        }
        checkVm.accountTypePreviewResp.observe(this) {
            setUpDatasAccountTypePreview(it)
        }
        checkVm.walletPreviewResp.observe(this) {
            setUpDatasWalletPreview(it)
        }
        checkVm.okItems.observe(this) {
            setUpDatasOkItems(it)
        }
        // The step defaults to 1 and the bill id to "". Without extras the view model keeps
        // whatever step it already holds.
        intent.extras?.let {
            checkVm.step.value = it.getInt(KEY_STEP, 1)
            checkVm.billId = it.getString(KEY_BILL_ID, "")
            billAccountBookBean = it.getSerializable("BILL_ACCOUNT_BOOK") as BillAccountBookBean?
            importSourceType = it.getString("importSourceType") ?: ""
            // For the SourceTypeWx source the warning card loses its arrow, because its step-1
            // mapping panel is never opened (see setListenner).
            if (importSourceType == SourceTypeWx().type) {
                binding.userIvWarnMore.visibility = View.GONE
            }
        }
        checkVm.confirmSummaryResp.observe(this) {
            showImportLoadingDialog(it)
        }

        checkVm.batchUpdateAccountResp.observe(this) {
            setUpDatasBatchAccount(it)
        }
        checkVm.batchUpdateWalletResp.observe(this) {
            setUpDatasBatchWallet(it)
        }
        checkVm.billMonthBean.observe(this) {
            setUpDatasBillMonth(it)
        }
        // Wallet and classification mappings both replace the relation panel's list, so whichever
        // arrives last is the one shown.
        checkVm.walletRelations.observe(this) {
            adapterRelation.setNewData(it)
        }
        checkVm.accountRelations.observe(this) {
            adapterRelation.setNewData(it)
        }
        // Runs after the extras so the source label and step-3 warning reflect the loaded source
        // and step.
        setUserFromText()
    }

    /**
     * Reacts to each step change. It restyles the three step indicators, hides the back button on
     * step 1, relabels the next and edit controls, hides the edit bar, and then requests the
     * step's data.
     */
    private fun setUpDatasStep(integer: Int?) {
        //设置颜色
        binding.userTvClassify.setSelectedState(integer == 1)
        binding.userTvAccount.setSelectedState(integer == 2)
        binding.userTvOk.setSelectedState(integer == 3)

        //设置背景图，文字
        binding.userStvClassify.setSelectedState(integer == 1)
        binding.userStvAccount.setSelectedState(integer == 2)
        binding.userStvOk.setSelectedState(integer == 3)
        binding.userStvPre.visibility = if (integer == 1) View.GONE else View.VISIBLE

        binding.userIvClassify.setSelectedState()
        binding.userIvAccount.setSelectedState()
        binding.userIvOk.setSelectedState()

        //下一步按钮
        binding.userStvNext.isClickable = integer != 3
        binding.userStvNext.text = if (integer == 3)
            getString(R.string.user_import_confirm_ok_import)
        else {
            // The alpha is reset to full only when leaving step 3. On step 3 it is decided by the
            // selected count.
            binding.userStvNext.alpha = 1.0F
            getString(R.string.user_import_confirm_next)
        }

        // The edit text is blank on step 3, where batch editing does nothing.
        binding.userTvEdit.text = when (integer) {
            1 -> getString(R.string.user_import_confirm_batch_edit_classify)
            2 -> getString(R.string.user_import_confirm_batch_edit_account)
            else -> ""
        }

        showOrHideEdit(false)
        when (integer) {
            1 -> {
                checkVm.getAccountTypePreview()
            }
            2 -> {
                checkVm.getWalletPreview()
            }
            3 -> {
                // Step 3 loads the first page of confirmed bills and the confirm counts together,
                // with an empty page callback because the list comes through okItems.
                checkVm.getOkPreview(true, {

                })
                checkVm.getConfirmPreview()
            }
            else -> {

            }
        }
    }

    /**
     * Fills the step-3 summary. A zero exception count hides the relation panel, and the next
     * button is enabled only when at least one bill is selected. With exceptions, for example 10
     * bills and 2 exceptions, the tips2 text gets 10 and 2 and the arrow shows; otherwise the text
     * gets the bill and selected counts and the arrow hides.
     */
    private fun setUpDatasConfirmPreview( resp: ConfirmPreviewResp) {
            //显示待导入账单数
            billExceptionCount = resp.billExceptionCount
            if (billExceptionCount <= 0) {
                binding.userClRelation.visibility = View.GONE
            }

            if (resp.billSeletedCount <= 0) {
                binding.userStvNext.isClickable = false
                binding.userStvNext.alpha = 0.4f
            } else {
                binding.userStvNext.alpha = 1.0f
                binding.userStvNext.isClickable = true
            }

            // The if expression also sets the arrow and title as side effects, and its value is
            // the subtitle text.
            binding.userTvWarnSubName.text =
                if (resp.billExceptionCount > 0) {
                    binding.userIvWarnMore.visibility = View.VISIBLE
                    binding.userTvWarnName.text = getString(R.string.user_import_confirm_odd_bill)
                    getString(R.string.user_import_confirm_bill_tips2, resp.billCount, resp.billExceptionCount) }
                else {
                    binding.userIvWarnMore.visibility = View.GONE
                    binding.userTvWarnName.text = getString(R.string.user_import_confirm_bill)
                    getString(R.string.user_import_confirm_bill_tips, resp.billCount, resp.billSeletedCount) }
    }

    /**
     * Shows the step-1 classification list, with expense types first and then income types, and
     * skips either list when it is null. The warning texts depend on the source type, and the
     * SourceTypeWx source hides the arrow because it has no mapping panel.
     */
    private fun setUpDatasAccountTypePreview(resp: AccountTypePreviewResp?) {
        resp?.let {
            if (importSourceType == SourceTypeWx().type) {
                binding.userTvWarnSubName.text = getString(
                    R.string.user_import_confirm_classify_match_wx_tips,
                    resp.totalAccountTypeCount
                )
                binding.userIvWarnMore.visibility = View.GONE
                binding.userTvWarnName.text = getString(R.string.user_import_confirm_classify)
            } else {
                binding.userTvWarnName.text = getString(
                    R.string.user_import_confirm_classify_match
                )
                binding.userTvWarnSubName.text = getString(
                    R.string.user_import_confirm_classify_match_tips,
                    resp.totalAccountTypeCount
                )
                binding.userIvWarnMore.visibility = View.VISIBLE
            }
            val list = arrayListOf<MultiItemEntity>().apply {
                resp.expendAccountTypes?.let {
                    addAll(
                        it
                    )
                }
                resp.incomeAccountTypes?.let { addAll(it) }
            }
            adapter.setNewData(list)
        }
        binding.userTvWarnName2.text = getString(
            R.string.user_import_confirm_classify_match
        )
    }

    /**
     * Turns each previewed wallet into an Account header row for step 2. A null wallet list gives
     * an empty list.
     */
    private fun setUpDatasWalletPreview(resp: WalletPreviewResp) {
        binding.userTvWarnSubName.text = getString(
            R.string.user_import_confirm_account_match_tips,
            resp.totalWalletCount
        )
        binding.userIvWarnMore.visibility = View.VISIBLE
        val list = arrayListOf<MultiItemEntity>().apply {
            resp.wallets?.forEach {
                add(Account(id = it.id, name = it.name, logoUrl = it.logoUrl, linkedType = it.linkedType, type = it.type))
            }
        }
        adapter.setNewData(list)

        binding.userTvWarnName.text = getString(
            R.string.user_import_confirm_account_match
        )
        binding.userTvWarnName2.text = getString(
            R.string.user_import_confirm_account_match
        )
    }

    /**
     * Fetches a page of bills and inserts it. In step 3 the page is appended. For load-more, the
     * "more" row at position is removed and the page is placed there; for example, in [A, a1,
     * more, B] with the more row at 2, it is removed and the page is inserted at 2, before B. On
     * first expansion the page goes right after the header, or at the end if the header is last.
     */
    fun getBillPage(
        adapter: BaseQuickAdapter<MultiItemEntity, BaseViewHolder>,
        s: String,
        linkedType: String,
        position: Int,
        isMore: Boolean = false
    ) {
        val callbackPage: (List<MultiItemEntity>) -> Unit = {
            if (checkVm.step.value == 3) {
                //分页的账单不添加，添加选择项
                adapter.addData(it)
            } else {
                //展开之后更多
                if (isMore) {
                    adapter.remove(position)
                    if (position == adapter.itemCount) {
                        adapter.addData(it)
                    } else {
                        adapter.addData(position , it)
                    }
                } else {
                    if (position == adapter.itemCount - 1) {
                        adapter.addData(it)
                    } else {
                        adapter.addData(position + 1, it)
                    }
                }
            }
            tryShowEdit()
        }
        if (checkVm.step.value == 3) {
            // Step 3 pages through the confirmed bills, and the other steps page through the bills
            // of account s with the given linkedType.
            checkVm.getOkPreview(false, callbackPage)
        } else {
            checkVm.getBillPage(
                s,
                linkedType,
                callbackPage
            )
        }
    }

    /**
     * Copies the list so that later addData and remove calls on the adapter change only its own
     * ArrayList, not the one held by the LiveData.
     */
    private fun setUpDatasOkItems(list: List<MultiItemEntity>) {
        val arrayList = arrayListOf<MultiItemEntity>()
        arrayList.addAll(list)
        adapter.setNewData(arrayList)
    }

    /**
     * The loading dialog and classify picker close whatever the outcome. Only success shows the
     * toast and reloads the step-1 preview.
     */
    private fun setUpDatasBatchAccount(it: Boolean) {
        hideLoadingDialog()
        selectedClassifyDialog?.dismiss()
        if (it) {
            ToastUtils.showCenterShort("更新成功")
            checkVm.getAccountTypePreview()
        }
    }

    /**
     * The loading dialog closes whatever the outcome. Only success reloads the wallet preview.
     */
    private fun setUpDatasBatchWallet(it: Boolean) {
        hideLoadingDialog()
        if (it) {
            checkVm.getWalletPreview()
        }
    }

    /**
     * Adds the account book's id and name to the fetched bill and keeps it with its classification
     * id so a later edit can be compared. Then it opens the detail dialog.
     */
    private fun setUpDatasBillMonth(it: BillMonthBean) {
        it.accountBookId = NumberUtils.parseLong(billAccountBookBean?.id)
        this.detailBill = it
        LogUtils.d("accountTypeId:${detailBill?.accountTypeId}")
        LogUtils.d("walletId:${detailBill?.walletId}")
        accountTypeId = it.accountTypeId

        it.accountBookName = billAccountBookBean?.name
        showDetail(it)
    }

    /**
     * In step 3 the header shows a fixed warning in red and clears the target. Otherwise it shows
     * the import source label and the app name, and an unrecognised source type leaves the label
     * empty.
     */
    private fun setUserFromText() {
        if (checkVm.step.value == 3) {
            //显示红色的提示
            binding.userTvFrom.setTextColor(Color.parseColor("#fff4616c"))
            binding.userTvFrom.text = "非收入或支出的账单无法导入，请检查是否处理"
            binding.userTvTo.text = ""
        } else {
            //显示来源
            binding.userTvFrom.setTextColor(Color.parseColor("#803c3c43"))
            binding.userTvTo.text = getString(R.string.app_name)
            binding.userTvFrom.text = when(importSourceType) {
                SourceTypeZfbM().type->{
                    "支付宝"
                }
                SourceTypeWx().type -> {
                    "微信"
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Step label colour: one colour for the current step and a faded one otherwise.
     */
    fun TextView.setSelectedState(isSelected: Boolean) {
        setTextColor(if (isSelected) Color.parseColor("#ff3eb575") else Color.parseColor("#663c3c43"))
    }

    /**
     * The view's tag holds its step number as text, and the indicator is visible only when that
     * matches the current step.
     */
    fun ImageView.setSelectedState() {
        val step = NumberUtils.parseInt(tag.toString())
        visibility = if (checkVm.step.value == step) View.VISIBLE else View.GONE
    }

    /**
     * Restyles a step badge. The current step gets a filled background and its number. Earlier
     * steps get the done background with no text. Later steps get a 1dp outline on white and their
     * number. For example, on step 3 the badge tagged 1 satisfies 3 > 1 and shows the done
     * background.
     */
    fun SuperTextView.setSelectedState(isSelected: Boolean) {
        setTextColor(if (isSelected) Color.parseColor("#ff3eb575") else Color.parseColor("#663c3c43"))
        if (isSelected) {
            setStrokeWidth(0f)
            setSolid(Color.parseColor("#ffe5faef"))
            text = tag.toString()
        } else {
            val step = NumberUtils.parseInt(tag.toString())
            // A null step is treated as 1, so before a step is set no badge counts as done.
            if ((checkVm.step.value ?: 1) > step) {
                setBackgroundResource(R.drawable.user_jz_import_icon_adopt)
                setSolid(0)
                setStrokeColor(0)
                text = ""
            } else {
                setStrokeColor( Color.parseColor("#333c3c43"))
                setStrokeWidth(ScreenUtils.dip2px(BaseApplication.getInstance(), 1).toFloat())
                setSolid(Color.WHITE)
                text = tag.toString()
            }

        }
    }


    /**
     * The content view comes from contentView's binding, and this layout id is 0.
     */
    override fun generateLayout(): Int {
        return 0
    }

    /**
     * Tapping any step label or badge sets the step directly, and the step observer does the rest.
     */
    override fun setListenner() {
        binding.userStvClassify.setPreventFastClick {
            checkVm.step.value = 1
        }
        binding.userTvClassify.setPreventFastClick {
            checkVm.step.value = 1
        }
        binding.userStvAccount.setPreventFastClick {
            checkVm.step.value = 2

        }
        binding.userTvAccount.setPreventFastClick {
            checkVm.step.value = 2
        }
        binding.userTvOk.setPreventFastClick {
            checkVm.step.value = 3
        }
        binding.userStvOk.setPreventFastClick {
            checkVm.step.value = 3
        }

        // Going back or forward hides the relation panel before changing the step. The back button
        // is hidden on step 1.
        binding.userStvPre.setPreventFastClick {
            binding.userClRelation.visibility = View.GONE
            checkVm.step.value = checkVm.step.value?.minus(1)
        }
        binding.userStvNext.setPreventFastClick {
            binding.userClRelation.visibility = View.GONE
            // Below step 3 the next button advances one step. On step 3 it requests the confirm
            // summary, whose result opens the final import dialog through the confirmSummaryResp
            // observer.
            if (checkVm.step.value != 3) {
                checkVm.step.value = checkVm.step.value?.plus(1)
            } else {
                checkVm.getConfirmSummary(SuccessLoadingCallback(this))
            }
        }

        binding.userIvHide.setPreventFastClick {
            binding.userClRelation.visibility = View.GONE
        }

        // Giving the panel a click listener makes it clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        binding.userClRelation.setPreventFastClick {
        }


        // The warning card opens the relation panel for the current step: classification mappings
        // in step 1 (except for the SourceTypeWx source), wallet mappings in step 2, and in any
        // other step the exception bills with their batch bar, but only when some exist.
        binding.userClWarn.setPreventFastClick {
            when(checkVm.step.value) {
                1 -> {
                    //不是微信才显示
                    if (importSourceType != SourceTypeWx().type) {
                        setUserFromText()
                        binding.userClRelation.visibility = View.VISIBLE
                        binding.userClBatchErrorBill.visibility = View.GONE
                        checkVm.getImportAccountTypeMapping()
                    }
                }
                2 -> {
                    setUserFromText()
                    binding.userClRelation.visibility = View.VISIBLE
                    binding.userClBatchErrorBill.visibility = View.GONE
                    checkVm.getImportWalletMapping()
                }
                else -> {
                    //账单的异常
                    if (billExceptionCount > 0) {
                        setUserFromText()
                        binding.userClRelation.visibility = View.VISIBLE
                        binding.userTvWarnName2.text = getString(R.string.user_import_confirm_odd_bill)
                        binding.userClBatchErrorBill.visibility = View.VISIBLE
                        checkVm.getImportBillExceptionItem {
                            adapterRelation.setNewData(it)
                        }
                    }
                }
            }
        }
        // Select-all flips its own state and copies it to every exception bill in the panel, then
        // refreshes the move buttons and the list.
        binding.userIvAll.setPreventFastClick {
            binding.userIvAll.isSelected = !binding.userIvAll.isSelected
            adapterRelation.data.forEach {
                if(it is ImportBillExceptionItem) {
                    it.check = binding.userIvAll.isSelected
                }
            }
            notifyCheckChange()
            adapterRelation.notifyDataSetChanged()
        }
        // The text forwards to the icon so both share one toggle.
        binding.userTvAll.setPreventFastClick {
            binding.userIvAll.performClick()
        }
        // Each move button acts only while its tag is true, which notifyCheckChange sets when a
        // panel bill is checked. It sends the checked exception bills as expense or income.
        binding.userIvToOutcome.setPreventFastClick {
            if (it.tag is Boolean && it.tag == true) {
                batchUpdateErrorBill("expend")
            }
        }
        binding.userTvToOutcome.setPreventFastClick {
            if (it.tag is Boolean && it.tag == true) {
                batchUpdateErrorBill("expend")
            }
        }
        binding.userIvToIncome.setPreventFastClick {
            if (it.tag is Boolean && it.tag == true) {
                batchUpdateErrorBill("income")
            }
        }
        binding.userTvToIncome.setPreventFastClick {
            if (it.tag is Boolean && it.tag == true) {
                batchUpdateErrorBill("income")
            }
        }

        // Batch edit acts only when some bill in the main list is checked. Step 1 opens the
        // classify picker and step 2 opens the wallet picker with no preselected wallet; both go
        // through the batch flags set here, and step 3 does nothing.
        binding.userTvEdit.setPreventFastClick {
            isBatch = true
            classifyFlag = FLAG_BATCH
            val firstOrNull = adapter.data.firstOrNull {
                it is ImportBillExceptionItem && it.check
            }
            firstOrNull?.let {
                when(checkVm.step.value) {
                    1->{
                        //分类的批量更新
                        isMapping = false
                        showSelectedClassifyDialog()
                    }
                    2->{
                        isMapping = false
                        showSelectAccount(0)
                    }
                    else ->{

                    }
                }
            }

        }
    }

    /**
     * Sends the checked exception bills with the new account type. The loading dialog hides
     * whatever the result, and only on success is the panel reloaded from the server.
     */
    private fun batchUpdateErrorBill(accountType : String = "income") {
        val list = adapterRelation.data.filterIsInstance<ImportBillExceptionItem>()
            .filter { it.check }
            .map { it.id }
        showLoadingDialog()
        checkVm.batchUpdateExceptionBill(accountType, list) {
            hideLoadingDialog()
            if (it) {
                checkVm.getImportBillExceptionItem {
                    //重新查询数据，刷新页面
                    adapterRelation.setNewData(it)
                }
            }
        }
    }

    /**
     * Shows the non-cancelable final import dialog with the summary's time range and counts. Both
     * of its callbacks finish this activity, and the go-to-account one first navigates to the
     * wallet page.
     */
    private fun showImportLoadingDialog(data: ConfirmSummaryResp) {
        val fg = ImportBillLoadingDialogFg()
        fg.isCancelable = false
        val bundle = Bundle()
        bundle.putString(
            "time_range",
            BillImportHelper.getTimeRange(data.billStartTime, data.billEndTime)
        )
        bundle.putInt("count_bill", data.billCount)
        bundle.putInt("count_income", data.incomeAccountTypeCount)
        bundle.putInt("count_expend", data.expendAccountTypeCount)
        bundle.putInt("count_account", data.walletCount)
        fg.arguments = bundle
        fg.callbackGoAccount = {
            ARouterHelper.navigation("/account/program_bill_pocket_new")
            finish()
        }
        fg.callbackFinished = {
            finish()
        }
        this.loadingDialog = fg
        fg.show(this)
    }

    /**
     * Enables EventBus delivery to onEventActionBean and onClassifyBeanChange.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }


    /**
     * Intent extra keys read in setUpDatas for the starting step and the bill id.
     */
    companion object {
        const val KEY_STEP = "step"
        const val KEY_BILL_ID = "bill_id"
    }
}
