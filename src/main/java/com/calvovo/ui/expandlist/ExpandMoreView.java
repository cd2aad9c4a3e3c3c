/*
 * Supplies the load-more footer layout and the ids of its loading, failed and finished child views
 * to the quick adapter that ExpandRecycleView uses.
 */
package com.calvovo.ui.expandlist;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dourong.ui.R;

public class ExpandMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_expand_loading;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.expand_loading_img;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.expand_loading_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.expand_loading_complete;
    }
}
