/*
 * Contract for a pager with an index view, each taking its own listener type and data as a list or
 * object.
 */
package com.calvovo.ui.common;

import java.util.List;

public interface IViewPagerAndIndexApi<T extends IBaseViewListener,Z extends IBaseViewListener>{

    void setViewPagerListener(T listener);

    void setViewPagerIndexListener(Z listener);

    void setViewPagerData(List datas);

    void setViewPagerData(Object datas);

    void setViewPagerIndexData(List datas);

    void setViewPagerIndexData(Object datas);

    void refreshPagerData(Object datas);
}
