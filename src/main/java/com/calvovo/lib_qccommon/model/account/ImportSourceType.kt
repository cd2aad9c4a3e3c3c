/*
 * Wraps a nullable, mutable list of import source types.
 */
package com.calvovo.lib_qccommon.model.account

data class ImportSourceType(
    val rows: MutableList<SourceType>?

)
