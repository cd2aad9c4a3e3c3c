/*
 * Pairs a title with its content text; both are required, non-null strings.
 */
package com.calvovo.module_user.bean

data class DetectFileInfo(
    var title: String,
    var content: String
)
