/*
 * View API for the countdown pager, with its listener type and a switch for scroll gesture
 * handling.
 */
package com.calvovo.ui.pagerandindex.viewpager.countdownviewpager;

import com.calvovo.ui.common.IBaseViewApi;

public interface CountDownItemBaseViewPagerApi extends IBaseViewApi<CountDownItemViewPagerListener> {
    void setScrollActionEnable(boolean scrollActionEnable);
}
