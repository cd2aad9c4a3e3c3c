/*
 * View API for the festival pager, with its listener type and a scroll gesture switch.
 */
package com.calvovo.ui.pagerandindex.viewpager.festivalitemviewpager;

import com.calvovo.ui.common.IBaseViewApi;

public interface FestivalItemBaseViewPagerApi extends IBaseViewApi<FestivalItemViewPagerListener> {
    void setScrollActionEnable(boolean scrollActionEnable);
}
