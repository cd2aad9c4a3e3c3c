/*
 * AnchorTask with an empty name and a run body that does nothing.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask

class TaskNull : AnchorTask("") {
    override fun run() {
    }
}
