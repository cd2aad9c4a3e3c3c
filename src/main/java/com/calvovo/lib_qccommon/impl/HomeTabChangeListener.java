/*
 * Listener told when the home tabs change, either as one HomeTab or as a list of sort beans.
 */
package com.calvovo.lib_qccommon.impl;

import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.sort.bean.HomeTabSortBean;

import java.util.List;

public interface HomeTabChangeListener {

    void onTabChangeNew(HomeTab homeTabs);

    void onTabChange(List<HomeTabSortBean> sortBeans);
}
