/*
 * Wraps one row view and binds the preferential-apps item layout to it once, when the holder is
 * created.
 */
package com.calvovo.module_user.widght.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.module_user.databinding.ItemLayoutPreferentialAppsBinding

/**
 * describe: vip优惠ViewHolder
 */
class VipPreferentialHolder(view: View) : BaseViewHolder(view) {

    val binding: ItemLayoutPreferentialAppsBinding = ItemLayoutPreferentialAppsBinding.bind(view)

}
