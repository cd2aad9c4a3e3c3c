/*
 * Wraps a nullable rows list of SourceType entries, possibly absent.
 */
package com.calvovo.module_user.bean

data class ImportSourceType(val rows: List<SourceType>?)
