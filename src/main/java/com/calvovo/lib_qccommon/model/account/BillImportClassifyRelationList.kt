/*
 * Wraps the rows of keyword-to-category mappings in one response.
 */
package com.calvovo.lib_qccommon.model.account

data class BillImportClassifyRelationList(val rows: List<BillImportClassifyRelation>)
