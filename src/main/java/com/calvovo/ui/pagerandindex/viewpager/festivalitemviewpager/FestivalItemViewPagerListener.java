/*
 * Click callbacks from the festival pager, each giving the festival bean, tapped view, position, a
 * click state and page index; FestivalItemViewPager calls only onItemImageClick, always with state
 * 0.
 */
package com.calvovo.ui.pagerandindex.viewpager.festivalitemviewpager;

import android.view.View;

import com.calvovo.ui.common.IBaseViewListener;
import com.calvovo.ui.pagerandindex.bean.FestivalBean;

public interface FestivalItemViewPagerListener extends IBaseViewListener {
    //festivalBean 点击的节日数据
    //view 点击的view
    //position 当前位置
    //popviewpagerId 所在页的索引
    void onItemImageClick(FestivalBean festivalBean, View view, int position, int clickState, int popviewpagerId);

    void onItemTextClick(FestivalBean festivalBean, View view, int position, int clickState, int popviewpagerId);
}
