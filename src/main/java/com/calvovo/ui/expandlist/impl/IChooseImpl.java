/*
 * Controller contract for a choose-style list: replace its rows and expose its adapter.
 */
package com.calvovo.ui.expandlist.impl;

import com.calvovo.ui.expandlist.adapter.BaseExpandItemQuickAdapter;
import com.calvovo.ui.expandlist.bean.ChooseItemImpl;

import java.util.List;

public interface IChooseImpl extends IBaseImpl {

    void refreshData(List<ChooseItemImpl> itemBaseList);

    BaseExpandItemQuickAdapter getAdapter();
}
