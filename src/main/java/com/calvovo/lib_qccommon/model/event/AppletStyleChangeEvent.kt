/*
 * Event data class wrapping a single mutable AppletStyle value.
 */
package com.calvovo.lib_qccommon.model.event

import com.calvovo.lib_qccommon.model.AppletStyle

data class AppletStyleChangeEvent(
        /**
         * 入口样式
         */
        var style: AppletStyle)
