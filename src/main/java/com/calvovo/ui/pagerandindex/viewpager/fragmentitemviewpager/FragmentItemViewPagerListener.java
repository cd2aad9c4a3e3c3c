/*
 * Listener type for the fragment pager; it adds nothing to the base listener.
 */
package com.calvovo.ui.pagerandindex.viewpager.fragmentitemviewpager;

import com.calvovo.ui.common.IBaseViewListener;

public interface FragmentItemViewPagerListener extends IBaseViewListener {


}
