/*
 * List callback whose invoke does nothing, so receiving any list, empty or not, has no effect.
 */
package com.calvovo.module_user.ui.safe

import com.chad.library.adapter.base.entity.MultiItemEntity

internal object OnEventActionBeanCallback : (List<MultiItemEntity>) -> Unit {

    override fun invoke(it: List<MultiItemEntity>) {
    }
}
