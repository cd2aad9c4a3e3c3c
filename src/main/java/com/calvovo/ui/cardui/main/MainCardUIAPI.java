/*
 * Contract for a view that turns beans into fragment pages, selects a page by index and forwards
 * page-change events.
 */
package com.calvovo.ui.cardui.main;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.ui.common.IBaseViewApi;

import java.util.List;

public interface MainCardUIAPI<T extends IMainBean> extends IBaseViewApi<MainCardUIListener> {

    void refreshData(FragmentManager manager, List<T> beans);

    void setChooseIndex(int index);

    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
