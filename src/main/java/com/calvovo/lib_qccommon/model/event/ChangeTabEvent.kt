/*
 * Event data class carrying one appId string for a tab change.
 */
package com.calvovo.lib_qccommon.model.event

data class ChangeTabEvent(val appId: String)
