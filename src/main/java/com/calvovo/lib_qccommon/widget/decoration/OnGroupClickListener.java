/*
 * Callback that receives a clicked position together with an integer id.
 */
package com.calvovo.lib_qccommon.widget.decoration;

public interface OnGroupClickListener {
    void onClick(int position, int id);
}
