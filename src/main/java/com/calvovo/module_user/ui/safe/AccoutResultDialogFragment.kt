/*
 * Fills each row of a list dialog with an account type: its name, a Glide-loaded icon, a hidden
 * check mark and a background tinted with the type's color string.
 */
package com.calvovo.module_user.ui.safe

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.module_user.bean.AccountType

class AccoutResultDialogFragment: ListDialogFragment<AccountType>() {
    override fun <S : BaseViewHolder?> bindData(item: AccountType, helper: S) {
        helper!!.setText(com.calvovo.module_user.R.id.tv_platform_name,item.name)
        helper.getView<ImageView>(com.calvovo.module_user.R.id.iv_pic).apply {
             Glide.with(this).load(item.iconUrl).into(this)
        }
        // The check mark is always hidden in this result list.
        helper.getView<View>(com.calvovo.module_user.R.id.iv_check)
            .visibility = View.GONE
        helper.getView<View>(com.calvovo.module_user.R.id.v_bg).apply {
            // The background is only replaced while the fragment has a context; otherwise the row
            // keeps its previous background.
            this@AccoutResultDialogFragment.context?.let {
                // mutate() gives this row its own drawable state, so tinting it does not recolor
                // other views built from the same resource.
                val background = it.getDrawable(
                    com.calvovo.module_user.R.drawable.user_bg_item_import_accout_detail).mutate() as GradientDrawable
                // A color string that fails to parse is ignored, and the drawable keeps its
                // resource color.
                try {
                    background.setColor(Color.parseColor(item.iconColor))
                }catch (e:Exception){
                }
                this.background = background

            }
        }
    }

}
