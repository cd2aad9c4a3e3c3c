/*
 * Multi-type adapter for the import check list, with Account header rows, exception rows and
 * "more" rows. Behaviour depends on the view model's step: step 3 pages with okId, other steps use
 * the exception item just above; step 1 opens category selection and step 2 opens account
 * selection. Binding exception rows and expanding headers are left to activity methods.
 */
package com.calvovo.module_user.ui.safe

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calvovo.lib_qccommon.utils.load
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.utils.NumberUtils
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.Account
import com.calvovo.module_user.bean.ImportBillExceptionItem
import com.calvovo.module_user.bean.ImportItemPageMore
import com.calvovo.module_user.util.BillImportHelper

class ImportCheckAdapter(private val activity: ImportCheckActivity) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        // An item whose type is not 0, 1 or 2 has no layout registered here.
        addItemType(0, R.layout.user_item_import_classify)
        addItemType(1, R.layout.user_item_import_page_content)
        addItemType(2, R.layout.user_item_import_more)
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is ImportItemPageMore) {
            //展开
            helper.itemView.setPreventFastClick {
                // The index is looked up at click time. At step 3 a removed item gives -1, which
                // is passed on as the position.
                val position = data.indexOf(item)
                if (activity.checkVm.step.value == 3) {
                    activity.getBillPage(this, activity.checkVm.okId, "", position, true)
                } else {
                    // If the previous row is not an exception item, the click does nothing. For
                    // position 0 this lookup is index -1, which getOrNull turns into null.
                    val preBean = data.getOrNull(position - 1)
                    if (preBean is ImportBillExceptionItem) {
                        activity.getBillPage(this, preBean.parentId, preBean.linkedType, position, true)
                    }
                }

            }
        } else if (item is Account) {
            //分类、账户
            helper.setText(R.id.user_tv_name, item.name)
            val position = data.indexOf(item)

            if (activity.checkVm.step.value == 2) {
                // Step 2 draws wallet icons, with a null type or logo URL replaced by an empty
                // string. Other steps load the logo URL directly.
                BillImportHelper.setWalletIcon(item.type ?: "", item.logoUrl ?:"", helper.getView<ImageView>(R.id.user_iv_icon), false)
            } else {
                helper.getView<ImageView>(R.id.user_iv_icon).load(item.logoUrl)
            }


            // The arrow is animated to 90 degrees when expanded and to 0 when collapsed on every
            // bind.
            if (item.expand) {
                helper.getView<ImageView>(R.id.user_iv_show).animate().rotation(90f)
            } else {
                helper.getView<ImageView>(R.id.user_iv_show).animate().rotation(0f)
            }

            helper.itemView.setPreventFastClick {
                activity.expandOrHide(helper, item)
            }

            // Position here is looked up at click time. Steps other than 1 and 2 open no
            // dialog, but still record the current account and position.
            helper.getView<View>(R.id.user_stv_update).setPreventFastClick {
                // Clearing isBatch and setting FLAG_UPDATE marks this as a single-row update. A
                // linkedType of "NEW" is passed to the dialog as true.
                activity.isBatch = false
                activity.classifyFlag = activity.FLAG_UPDATE
                if (activity.checkVm.step.value == 1) {
                    activity.isMapping = false
                    activity.showSelectedClassifyDialog(item.id, item.linkedType == "NEW", item.name, item.iconType)
                } else if (activity.checkVm.step.value == 2) {
                    activity.isMapping = false
                    activity.showSelectAccount(NumberUtils.parseLong(item.id), item.name, item.linkedType == "NEW", item.type ?:"")
                }
                activity.currentAccount = item
                activity.currentPosition = data.indexOf(item)
            }

        } else if (item is ImportBillExceptionItem) {
            // The activity binds exception rows and receives this adapter along with the holder.
            activity.bindViewHolderData(this, helper, item)
        }
    }
}
