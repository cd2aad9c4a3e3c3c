/*
 * Data holder whose only content is one read-only boolean flag.
 */
package com.calvovo.module_user.bean

data class ConfirmStatusRep(
        val flag: Boolean
)
