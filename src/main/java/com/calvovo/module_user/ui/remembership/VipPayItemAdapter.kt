/*
 * Binds membership pay items into rows and marks as checked the row whose id matches selectBean.
 */
package com.calvovo.module_user.ui.remembership

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvovo.lib_qccommon.model.VipCenter
import com.calvovo.module_user.R

class VipPayItemAdapter : BaseQuickAdapter<VipCenter.PayDataItem, VipPayItemHolder>(R.layout.item_vip_payitem) {


    /**
     * 当前选中的支付项
     */
    var selectBean: VipCenter.PayDataItem? = null
    set(value) {
        // Setting this rebinds every row, which reruns each row's setData.
        field = value
        notifyDataSetChanged()
    }

    override fun convert(helper: VipPayItemHolder, item: VipCenter.PayDataItem) {
        helper.binding.vipPriceView.setData(item)
        // Rows are matched by id, not by identity; a null selection unchecks every row.
        helper.binding.vipPriceView.checkItem(selectBean != null && selectBean!!.id == item.id)
    }
}
