/*
 * Carries the page to fetch and how many rows each page holds.
 */
package com.calvovo.module_user.bean

data class GetImportHistoryReq(val currentPage: Int, val pageSize: Int)
