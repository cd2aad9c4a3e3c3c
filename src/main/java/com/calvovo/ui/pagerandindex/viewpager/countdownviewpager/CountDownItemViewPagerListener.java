/*
 * Callbacks the countdown pager sends when a row's ring image or the row itself is clicked,
 * carrying the template, row view, adapter position, item type and page index.
 */
package com.calvovo.ui.pagerandindex.viewpager.countdownviewpager;

import android.view.View;

import com.calvovo.ui.common.IBaseViewListener;
import com.calvovo.ui.pagerandindex.bean.CountDownTemBean;

public interface CountDownItemViewPagerListener extends IBaseViewListener {
    void onItemImageClick(CountDownTemBean.TemplateByDateListBean.TemplateListBean itemData, View view, int pos, int itemType, int pagePosition);

    void onItemTextClick(CountDownTemBean.TemplateByDateListBean.TemplateListBean itemData, View view, int pos, int itemType, int pagePosition);
}
