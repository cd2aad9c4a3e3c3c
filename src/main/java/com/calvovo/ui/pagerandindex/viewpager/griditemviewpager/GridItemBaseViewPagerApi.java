/*
 * Contract for the grid pager, tied to its tap and download listener.
 */
package com.calvovo.ui.pagerandindex.viewpager.griditemviewpager;

import com.calvovo.ui.common.IBaseViewApi;

public interface GridItemBaseViewPagerApi extends IBaseViewApi<GridItemViewPagerListener> {

}
