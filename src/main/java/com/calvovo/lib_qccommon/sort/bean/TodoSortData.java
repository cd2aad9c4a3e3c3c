/*
 * Holds a to-do order as ids; earlier ids show first.
 */
package com.calvovo.lib_qccommon.sort.bean;

import java.util.List;

public class TodoSortData {
    public List<Long> sort;
}
