/*
 * Maps an item position to the name of its group.
 */
package com.calvovo.lib_qccommon.widget.decoration;

public interface GroupListener {
    String getGroupName(int position);
}
