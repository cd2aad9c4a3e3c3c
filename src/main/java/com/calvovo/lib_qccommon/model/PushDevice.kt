/*
 * Immutable pairing of a direct push supplier name with its push key.
 */
package com.calvovo.lib_qccommon.model

data class PushDevice(
    val directPushSupplier: String,
    val pushKey: String
)
