/*
 * Reads and writes the home screen's bottom tab list in UserInfoPref under one fixed key, and
 * falls back to HomeTab's default tabs whenever the stored list is empty or holds a null entry.
 * Every query here rereads that list: membership, the start index and the filtering of the app
 * list. A change made through cacheDynamicTab or reset2Default therefore shows on the next call.
 * The list is stored as a JSON array of tab ids.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.model.HomeTab
import com.calvovo.lib_qccommon.model.HomeTabBean
import com.calvovo.lib_qccommon.model.MyApplicationItemBean
import com.calvovo.lib_qccommon.perf.UserInfoPref

/**
 * The home screen's bottom tabs: the user's own list when one is kept, else the app's defaults.
 */
object CustomTabUtil {

    private const val APPLICATION_ID = "APPLICATION_ID_SGX"

    /** The kept tab list, or the defaults when none is kept or an entry is no longer known. */
    @JvmStatic
    fun getDynamicHomeTabCompatibleOldVersion(): MutableList<HomeTab> {
        val cached = UserInfoPref.getInstance().getDynamicHomeTab(APPLICATION_ID)
        // A single null entry makes the whole stored list be ignored in favour of the defaults;
        // the other entries are not shown on their own.
        if (cached.isNullOrEmpty() || cached.any { it == null }) {
            return HomeTab.getDefaultHomeTabs()
        }
        // Copied into a new ArrayList, so callers can change the result without changing the list
        // it came from.
        return ArrayList(cached)
    }

    @JvmStatic
    fun getHomeTabCompatibleOldVersion(applicationId: String): List<HomeTabBean> {
        return UserInfoPref.getInstance().getHomeTabBeansByAppId(applicationId)
    }

    /** Keeps the tabs' ids in order, the form [UserInfoPref.getDynamicHomeTab] reads. */
    @JvmStatic
    fun cacheDynamicTab(homeTabs: List<HomeTab?>?) {
        // A null list returns without writing anything. Null tabs are dropped, so [A, null, B] is
        // stored as the ids of A and B in that order.
        val ids = homeTabs?.filterNotNull()?.map { it.appId } ?: return
        UserInfoPref.getInstance().putDynamicHomeTab(APPLICATION_ID, GsonUtils.toJson(ids))
    }

    @JvmStatic
    fun isOnHomeTab(appId: String?): Boolean {
        return getDynamicHomeTabCompatibleOldVersion().any { it.appId == appId }
    }

    @JvmStatic
    val isNewbieTabOn: Boolean
        get() = isOnHomeTab(HomeTab.APP_TAB_NEWBIE.appId)

    /** Makes the home screen open on the tab of this app, when it is one of the tabs. */
    @JvmStatic
    fun putHomeTabById(appId: String?) {
        // The index is a position in the current tab list, so an app on the third tab gives 2. An
        // app that is not on the tabs leaves the saved index as it was.
        val index = getDynamicHomeTabCompatibleOldVersion().indexOfFirst { it.appId == appId }
        if (index >= 0) {
            UserInfoPref.getInstance().putMainPageIndex(index)
        }
    }

    /** The apps of the list that are not already home tabs. */
    @JvmStatic
    fun filterNotOnTabsData(data: List<MyApplicationItemBean>?): MutableList<MyApplicationItemBean> {
        val tabIds = getDynamicHomeTabCompatibleOldVersion().map { it.appId }.toSet()
        // appletId is compared as text with the tab ids. A null data list gives an empty,
        // modifiable list.
        return data?.filter { !tabIds.contains(it.appletId.toString()) }?.toMutableList() ?: ArrayList()
    }

    /** Forgets the user's tab list, back to the defaults. */
    @JvmStatic
    fun reset2Default() {
        UserInfoPref.getInstance().putDynamicHomeTab(APPLICATION_ID, "")
    }
}
