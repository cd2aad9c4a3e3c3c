/*
 * Contract for a pager view whose pages are supplied as a list of fragments.
 */
package com.calvovo.ui.pagerandindex.viewpager.fragmentitemviewpager;

import androidx.fragment.app.Fragment;

import com.calvovo.ui.common.IBaseViewApi;

import java.util.List;

public interface FragmentItemBaseViewPagerApi extends IBaseViewApi<FragmentItemViewPagerListener> {

    void setFragments(List<Fragment> views);
}
