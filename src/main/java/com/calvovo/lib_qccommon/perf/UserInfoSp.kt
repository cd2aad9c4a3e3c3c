/*
 * Keeps preference values per user by appending the current user id to each key before passing the
 * call to the UserInfoPref store named by name. The userid getter re-reads the id from the
 * no-argument UserInfoPref instance on each access. A value written under one user is therefore
 * looked up under a different key once the id changes. Null or empty keys are dropped on writes
 * and return the default on reads.
 */
package com.calvovo.lib_qccommon.perf

import kotlin.jvm.JvmStatic

class UserInfoSp {
    companion object {
        // 每次读取都从 UserInfoPref 刷新当前用户 id
        @JvmStatic
        var userid : String? = ""
            get() {
                field = UserInfoPref.getInstance().getuserId()
                return field
            }

        var name: String = "user_info_sp"
        @JvmStatic
        fun putString(key: String?, value: String?) {
            if (key.isNullOrEmpty()) return
            // Key and id are joined with no separator, so "theme" with id "42" is stored as
            // "theme42". A null id is appended as the text null.
            UserInfoPref.getInstance(name).putString(key+userid, value)
        }

        @JvmStatic
        fun getString(key: String?): String {
            if (key.isNullOrEmpty()) return ""
            return UserInfoPref.getInstance(name).getString(key+userid, "")
        }

        @JvmStatic
        fun putBoolean(key: String?, value: Boolean) {
            if (key.isNullOrEmpty()) return
            UserInfoPref.getInstance(name).putBoolean(key+userid, value)
        }

        @JvmStatic
        fun getBoolean(key: String?): Boolean {
            if (key.isNullOrEmpty()) return false
            return UserInfoPref.getInstance(name).getBoolean(key+userid, false)
        }

        @JvmStatic
        fun putInt(key: String?, value: Int) {
            if (key.isNullOrEmpty()) return
            UserInfoPref.getInstance(name).putInt(key+userid, value)
        }

        @JvmStatic
        fun getInt(key: String?): Int {
            // With no default given, a missing key or an empty key reads as -1.
            return getInt(key, -1)
        }

        @JvmStatic
        fun getInt(key: String?, defValue: Int): Int {
            if (key.isNullOrEmpty()) return defValue
            return UserInfoPref.getInstance(name).getInt(key+userid, defValue)
        }

        @JvmStatic
        fun contains(key: String?): Boolean {
            if (key.isNullOrEmpty()) return false
            return UserInfoPref.getInstance(name).contains(key+userid)
        }
    }
}
