package com.calvovo.ui.pagerandindex.viewpager.chartitemviewpager;

import com.calvovo.ui.common.IBaseViewListener;

/**
 * Callback reporting the index of the newly selected chart page.
 */
public interface ChartItemViewPagerListener extends IBaseViewListener{
    public void onPageChange(int position);
}
