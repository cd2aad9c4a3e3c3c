/*
 * Declares the contract for a tab-style sub-navigation view. Integer codes identify tabs, and
 * implementers expose their root View. They select a tab by code or index, either firing or
 * skipping the click callback. They also take outer and inner click listeners, and show, hide and
 * report visibility.
 */
package com.calvovo.lib_qccommon.widget.commontabview.listener;

import android.view.View;

import com.calvovo.lib_qccommon.widget.commontabview.SVGATabLayout;
import com.calvovo.ui.common.IBaseViewApi;

public interface SubNavigationApi extends IBaseViewApi {
    /**
     * TYPE_NONE is negative and differs from every other code here. The other codes fall into two
     * blocks, 111–117 and 200–205.
     */
    int TYPE_NONE = -111;
    int TYPE_DAY = 111;
    int TYPE_WEEK = 112;
    int TYPE_MONTH = 113;
    int TYPE_YEAR = 114;
    int TYPE_TODAY = 115;
    int TYPE_MINE = 116;

    /** 记录或事项 **/
    int TYPE_RECORD = 117;

    /**
     * 默认
     */
    int TYPE_DEFAULT = 200;
    /**
     * 本地
     */
    int TYPE_LOCAL_CALENDAR = 201;
    /**
     * 已删除
     */
    int TYPE_HISTORY_DELETED = 202;
    /**
     * 完不成
     */
    int TYPE_HISTORY_FAILED = 203;
    /**
     * 未完成
     */
    int TYPE_HISTORY_UNFINISHED = 204;
    /**
     * 已完成
     */
    int TYPE_HISTORY_FINISHED = 205;

    View getView();

    /**
     * tab{@link #TYPE_DAY}
     * @param callback
     */
    void setOnItemClickListener(SVGATabLayout.OnItemClickListener callback);

    /**
     * 内部使用的点击
     *
     * @param callback
     */
    void setOnItemClickListenerInner(SVGATabLayout.OnItemClickListenerInner callback);

    /**
     * {@link #TYPE_DAY}
     * @param type
     */
    void setCurrentTabByType(int type);

    /**
     * 不走点击回调
     *
     * @param type
     */
    void setCurrentTabByTypeNoCallback(int type);

    void show();

    void hide();

    void setCurrentTabIndex(int index);

    boolean isShowing();
}
