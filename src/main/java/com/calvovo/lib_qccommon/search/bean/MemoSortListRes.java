/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.calvovo.lib_qccommon.search.bean;

public class MemoSortListRes {
}
