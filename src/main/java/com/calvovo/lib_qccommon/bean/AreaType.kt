/*
 * AreaLine uses LINE's ordinal as a view type, so reordering these constants changes that value.
 */
package com.calvovo.lib_qccommon.bean

enum class AreaType {
    TITLE,
    CONTENT,
    LINE,
}
