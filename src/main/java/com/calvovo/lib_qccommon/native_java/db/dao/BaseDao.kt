/*
 * Shared write contract (insert, update, delete) that the Room DAOs below inherit.
 */
package com.calvovo.lib_qccommon.native_java.db.dao

interface BaseDao<T> {
    fun insert(vararg t: T)
    fun insert(t: T)
    fun insert(t : List<T>)
    fun update(t: T)
    fun delete(t: T)
}
