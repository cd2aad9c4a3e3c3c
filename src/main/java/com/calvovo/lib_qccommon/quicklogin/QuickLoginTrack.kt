/*
 * Keeps three quick-login counters, and each setter writes the new value into the
 * "quick_login_track" preferences so the counts persist across launches. The init block reloads
 * them when the object is first used; because it assigns through the setters, each loaded value is
 * written back once. path points to a file under external storage named after
 * QuickLoginManager.type, so the default gives "ALIYUN.txt".
 */
package com.calvovo.lib_qccommon.quicklogin

import android.os.Environment

import com.calvovo.lib_qccommon.perf.UserInfoPref

object QuickLoginTrack {
    val fileName by lazy { "CMCC.txt" }
    var path = "${Environment.getExternalStorageDirectory().absolutePath}/SmartTool/quicklogin/${QuickLoginManager.type}.txt"
    var callCount: Int = 0
        set(value) {
            // The in-memory value is updated before it is persisted, so reads never lag the
            // preference.
            field = value
            UserInfoPref.getInstance("quick_login_track").putInt("callCount", value)
        }
    var tokenCount: Int = 0
        set(value) {
            field = value
            UserInfoPref.getInstance("quick_login_track").putInt("tokenCount", value)
        }
    var prePhoneCount: Int = 0
        set(value) {
            field = value
            UserInfoPref.getInstance("quick_login_track").putInt("prePhoneCount", value)
        }
    private var isStart = false
    private var startTime: Long = 0L

    init {
        callCount = UserInfoPref.getInstance("quick_login_track").getInt("callCount", 0)
        tokenCount = UserInfoPref.getInstance("quick_login_track").getInt("tokenCount", 0)
        prePhoneCount = UserInfoPref.getInstance("quick_login_track").getInt("prePhoneCount", 0)
    }

    fun startTime() {
    }

    fun stopTime(isAccess: Boolean, isSuccess: Boolean, isPhone: Boolean = false) {
    }

}
