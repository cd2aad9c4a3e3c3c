/*
 * Holds debug settings in the sp_debug preferences: network logging, block detection, the selected
 * app and the selected server environment. Server environments come from the fixed urlBeans list
 * or from a custom address saved under KEY_URL, and getUrlBean decides which one applies.
 * saveServerModel stores a list position and pushes the resolved addresses into HttpConfig,
 * HttpUtils and the native HTTP helper, so a new environment reaches them only through that call.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.http.HttpConfig
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.nativepackage.HttpNativeHelper
import java.io.File

class DebugManager {
    companion object {
        private const val SP_NAME = "sp_debug"
        private const val KEY_APP_INDEX = "key_app_index"
        private const val KEY_IS_NET_LOG = "is_net_log"
        private const val KEY_IS_BLOCK_DETECT = "is_block_detect"
        private const val KEY_URL_INDEX = "key_url_index"
        private const val KEY_URL = "key_url"

        private const val KEY_SHOW_XU = "key_show_xu"

        /**
         * KEY_URL_INDEX stores a position in this list; each entry's arguments are positional in
         * UrlBean order: ip_url, tracker_url, oss_file_path, ip_sycn_url, oss_bucket,
         * forumH5Config, then description.
         */
        private val urlBeans = mutableListOf(
            UrlBean(
                "https://api.app-one.example",
                "https://collect.app-one.example",
                "http://images.app-one.example/",
                "https://appsync.app-one.example",
                "sample_bucket",
                "https://forum.app-one.example", "生产"
            ),
            UrlBean(
                "https://papi.app-one.example",
                "https://pcollect.app-one.example",
                "http://oss-files.example/",
                "https://appsync.app-one.example",
                "sample_bucket",
                "https://pre-forum.app-one.example", "预生产"
            ),
            UrlBean(
                "http://203.0.113.10:8801",
                "http://203.0.113.10:8996",
                "http://oss-files.example/",
                "https://appsync.app-one.example",
                "sample_test_bucket",
                "https://test-forum.app-two.example", "测试"
            ),
            UrlBean(
                "http://203.0.113.20:8801",
                "http://203.0.113.20:8996",
                "http://oss-files.example/",
                "https://appsync.app-one.example",
                "sample_bucket",
                "https://dev-forum.app-two.example", "开发"
            )
        )

        /**
         * KEY_APP_INDEX stores a position in this list, and getAppName lists entries in the same
         * order, so reordering entries changes which app a saved index selects.
         */
        private val apps = mutableListOf(
            AppBean("com.calvovo.smarttool", "时光序"),
            AppBean("com.calvovo.smarttool.target", "目标"),
            AppBean("com.calvovo.smarttool.habit", "时光打卡"),
            AppBean("com.calvovo.smarttool.anniversary", "时光倒数"),
            AppBean("com.calvovo.smarttool.schedule", "时光待办"),
            AppBean("com.calvovo.smarttool.bill", "记账")
        )

        private val sp by lazy {
            SPUtils.getInstance(SP_NAME)
        }

        @JvmStatic
        fun isNetLog() = sp.getBoolean(KEY_IS_NET_LOG)

        @JvmStatic
        fun isOpenBlockDetect() = sp.getBoolean(KEY_IS_BLOCK_DETECT)

        @JvmStatic
        fun saveNetLog(isOpen: Boolean) {
            sp.put(KEY_IS_NET_LOG, isOpen)
        }

        @JvmStatic
        fun saveOpenBlockDetect(isOpen: Boolean) {
            sp.put(KEY_IS_BLOCK_DETECT, isOpen)
        }

        /**
         * With no saved index, the app is matched by the running package name and falls back to
         * the first entry; a saved index is used directly as a list position.
         */
        fun getCurrentApp(): AppBean {
            if (!sp.contains(KEY_APP_INDEX)) {
                return apps.find {
                    it.packageName == BaseApplication.getInstance().packageName
                } ?: apps[0]
            }
            return apps[sp.getInt(KEY_APP_INDEX)]
        }

        fun getAppName() = apps.map {
            it.description
        }.toTypedArray()

        /**
         * Defaults to true when nothing has been saved.
         */
        fun isShowXu(): Boolean {
            return SPUtils.getInstance("sp_debug").getBoolean(KEY_SHOW_XU, true)
        }

        fun setShowXu(value: Boolean) {
            isShowXu = value
            return SPUtils.getInstance("sp_debug").put(KEY_SHOW_XU, value)
        }

        private var  isShowXu = true

        fun getUrl() = getUrlBean().ip_url

        /**
         * Labels follow urlBeans order as description, a colon, then the API address, so a chosen
         * position can be passed straight to saveServerModel.
         */
        fun getUrlArray() = urlBeans.map {
            it.description + ":" + it.ip_url
        }.toTypedArray()

        fun getUrlBean(): UrlBean {
            // A server address saved under KEY_URL (a server on this machine) serves every base address.
            val url = SPUtils.getInstance(SP_NAME).getString(KEY_URL)
            if (!url.isNullOrEmpty()) return UrlBean(url, url, "", url, "", "", url)
            // An unset index defaults to -1, for which getOrNull returns null; the lookup then
            // falls back to the entry whose API address is the production one, and finally to a
            // bean carrying only that address.
            val index = SPUtils.getInstance(SP_NAME).getInt(KEY_URL_INDEX, -1)
            return urlBeans.getOrNull(index) ?: urlBeans.filter {
                it.ip_url == "https://api.app-one.example"
            }.getOrNull(0) ?: UrlBean("https://api.app-one.example", "", "", "", "", "")
        }


        fun saveAppIndex(index: Int) {
            SPUtils.getInstance(SP_NAME).put(KEY_APP_INDEX, index)
        }

        /**
         * The index is saved before getUrlBean runs so that the new choice is read, though a saved
         * KEY_URL still takes precedence; HttpUtils.clearCache runs before the addresses are
         * swapped.
         */
        fun saveServerModel(index: Int) {
            SPUtils.getInstance(SP_NAME).put(KEY_URL_INDEX, index)
            val urlBean = getUrlBean()
            HttpUtils.clearCache()
            HttpConfig.IP = urlBean.ip_url
            HttpConfig.SYN_IP = urlBean.ip_sycn_url
            HttpConfig.TRACKER_IP = urlBean.tracker_url
            HttpUtils.BASE_URL = HttpConfig.IP
            HttpNativeHelper.getInstance().baseUrl = HttpUtils.BASE_URL + File.separator
        }
    }

    data class UrlBean(
        val ip_url: String,
        val tracker_url: String = "",
        val oss_file_path: String = "",
        val ip_sycn_url: String = "",
        val oss_bucket: String = "",
        val forumH5Config: String = "",
        val description: String = ""
    )

    data class AppBean(
        val packageName: String,
        //appName
        val description: String = "",
    )
}
