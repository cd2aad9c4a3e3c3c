/*
 * Click listener, debounced by PreventFastClick, that closes the drawer of the given
 * QCDrawerLayout.
 */
package com.calvovo.lib_qccommon.adapter

import android.view.Gravity
import android.view.View

import com.calvovo.library.utils.PreventFastClick
import com.calvovo.ui.view.QCDrawerLayout

class CloseDrawerClick(var qcDrawerlayout: QCDrawerLayout) : PreventFastClick() {
    override fun onClickNotFast(v: View) {
        // Gravity.LEFT is absolute, so the left drawer closes whatever the layout direction.
        qcDrawerlayout.closeDrawer(Gravity.LEFT)
    }
}
