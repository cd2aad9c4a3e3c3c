/*
 * Queue of ordering moves, serialized as the sort request body.
 */
package com.calvovo.lib_qccommon.sort.bean;

import java.util.List;

public class TodoSortBean {
    public List<TodoSortNode> sorts;
}
