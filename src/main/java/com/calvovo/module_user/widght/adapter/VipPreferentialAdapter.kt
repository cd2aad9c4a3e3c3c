/*
 * Binds each VipPreferentialBean row to the preferential-apps item layout: the cover image is
 * loaded from item.img through GlideImageUtil, and desc1 and desc2 fill the name and price text
 * views.
 */
package com.calvovo.module_user.widght.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvovo.lib_qccommon.bean.VipPreferentialBean
import com.calvovo.library.utils.GlideImageUtil
import com.calvovo.module_user.R

/**
 * describe: vip优惠列表
 */
class VipPreferentialAdapter :
    BaseQuickAdapter<VipPreferentialBean, VipPreferentialHolder>(R.layout.item_layout_preferential_apps) {

    /**
     * Views come from the holder's binding, which is built once when the holder is created.
     */
    override fun convert(helper: VipPreferentialHolder, item: VipPreferentialBean) {
        GlideImageUtil.loadImageFromIntenet(item.img, helper.binding.ivAppsCover)
        helper.binding.tvAppName.text = item.desc1
        helper.binding.tvPrice.text = item.desc2
    }
}
