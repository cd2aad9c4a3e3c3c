/*
 * Holds the row's view binding, created once per holder from the row view.
 */
package com.calvovo.module_user.ui.remembership

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.module_user.databinding.ItemVipPayitemBinding

class VipPayItemHolder(view: View) : BaseViewHolder(view) {

    val binding: ItemVipPayitemBinding = ItemVipPayitemBinding.bind(view)
}
