/*
 * Marker API for card-stack views, typed on bottom-menu data, with BaseMenuListener as its
 * listener type; it adds no members.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.base;

import com.calvovo.ui.bottompopupmenu.base.BaseMenuListener;
import com.calvovo.ui.bottompopupmenu.base.BottomMenuData;
import com.calvovo.ui.common.IBaseViewApi;

public interface BaseCardStackAPI<T extends BottomMenuData> extends IBaseViewApi<BaseMenuListener> {

}
