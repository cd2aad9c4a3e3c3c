/*
 * Callbacks from the grid pager, fired on each item tap and after a download completes.
 */
package com.calvovo.ui.pagerandindex.viewpager.griditemviewpager;

import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.library.widght.CircleProgressBar;
import com.calvovo.ui.common.IBaseViewListener;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;

public interface GridItemViewPagerListener extends IBaseViewListener {
    /**
     * Receives the tapped item's adapters and views so the handler can update them directly; it
     * runs before the built-in download logic.
     */
    void onItemClick(int adapterPosition, BaseQuickAdapter adapter, FoucesRingBean foucesRingBean, PagerAdapter pagerAdapter, ImageView imageView, CircleProgressBar progressBar);

    void onDownloadSuccess(FoucesRingBean foucesRingBean, BaseQuickAdapter adapter, PagerAdapter pagerAdapter);

}
