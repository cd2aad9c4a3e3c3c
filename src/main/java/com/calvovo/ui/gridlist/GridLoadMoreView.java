/*
 * Load-more footer for the grid. It supplies the layout and the three view ids that the adapter
 * switches between while loading, after a failure and once loading has ended.
 */
package com.calvovo.ui.gridlist;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dourong.ui.R;

public class GridLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_grid_loading;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.grid_loading_img;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.grid_loading_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.grid_loading_complete;
    }
}
