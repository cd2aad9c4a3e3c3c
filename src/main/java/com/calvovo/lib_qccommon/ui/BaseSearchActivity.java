/*
 * Provides a reusable search screen. Subclasses supply the adapter through getAdapter and query
 * handling through search, and may override the hint, decoration, load-more listener, initView and
 * loadMoreData hooks. setUpViews wires the views, binds a BaseQuickAdapter with an empty view and
 * an optional load-more listener, then opens the keyboard. The text watcher hides results for
 * empty text and calls search otherwise. EndlessRecyclerOnScrollListener calls loadMoreData when
 * scrolling stops at the bottom.
 */
package com.calvovo.lib_qccommon.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.KeyboardUtils;
import com.calvovo.library.base.BaseTitleActivity;

import java.util.ArrayList;

/**
 * 通用搜索页面
 */

public abstract class BaseSearchActivity extends BaseTitleActivity {
    protected LinearLayout contentLayout;
    protected EditText mQcEtSearch;
    protected RecyclerView mQcRvResult;
    protected View mQcVClear;
    private ImageView btn_left;
    private View ly_coustom;
    private View ly_root_view;

    protected View getRootView() {
        return ly_root_view;
    }

    @Override
    protected void setUpViews() {
        mQcEtSearch = (EditText) findViewById(R.id.qc_et_search);
        mQcRvResult = (RecyclerView) findViewById(R.id.qc_rv_result);
        mQcVClear = findViewById(R.id.qc_v_clear);
        btn_left = (ImageView) findViewById(R.id.btn_left);
        ly_coustom = findViewById(R.id.ly_coustom);
        ly_root_view = findViewById(R.id.ly_root_view);
        contentLayout = findViewById(R.id.search_content_layout);
        mQcRvResult.setLayoutManager(new LinearLayoutManager(context));
        // getItemDecoration is called twice, and only the second result is added.
        if (getItemDecoration() != null) {
            mQcRvResult.addItemDecoration(getItemDecoration());
        }
        // Adapters that are not BaseQuickAdapter are not attached here. The layout-id setEmptyView
        // inflates against the bound RecyclerView, so binding comes first.
        if (getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) getAdapter();
            adapter.bindToRecyclerView(mQcRvResult);
            adapter.setEmptyView(R.layout.layout_base_search_empty_view);
            BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = getLoadMoreListener();
            if (loadMoreListener != null) {
                adapter.setOnLoadMoreListener(loadMoreListener, mQcRvResult);
            }
        }

        // initView runs after the views and adapter are set up, so overrides can use them.
        initView();

        // Deferred 100 ms through the edit text's message queue, after setUpViews has returned.
        mQcEtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(BaseSearchActivity.this, mQcEtSearch);
            }
        }, 100L);

        // Works alongside any BaseQuickAdapter load-more listener; loadMoreData does nothing
        // unless overridden.
        mQcRvResult.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMoreData() {
                loadMoreData();
            }
        });
    }

    protected void loadMoreData() {

    }

    protected View getCoustomView() {
        return ly_coustom;
    }

    public ImageView getLeftBtn() {
        return btn_left;
    }

    protected void initView() {
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected BaseQuickAdapter.RequestLoadMoreListener getLoadMoreListener() {
        return null;
    }

    @Override
    protected void setUpDatas() {
        mQcEtSearch.setHint(getSearchHintText());
        mQcEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only hides the list and the clear button; the adapter data remains
                // until the clear button resets it.
                if (TextUtils.isEmpty(s)) {
                    mQcRvResult.setVisibility(View.GONE);
                    mQcVClear.setVisibility(View.GONE);
                } else {
                    mQcRvResult.setVisibility(View.VISIBLE);
                    mQcVClear.setVisibility(View.VISIBLE);
                    search(s.toString());
                }
            }
        });
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mQcVClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") first runs the watcher, which hides the list. The reset below
                // affects what is shown only if getAdapter returns the instance bound in
                // setUpViews.
                mQcEtSearch.setText("");

                if (getAdapter() instanceof BaseQuickAdapter) {
                    ((BaseQuickAdapter) getAdapter()).setNewData(new ArrayList());
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_base_search;
    }

    protected String getSearchHintText() {
        return "搜索倒数纪念日";
    }

    public abstract void search(String keyword);

    public abstract RecyclerView.Adapter getAdapter();


    public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Last visible position from the most recent onScrolled; it is 0 until the first scroll
         * callback.
         */
        private int lastVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();

            // With 20 items, an idle state and last visible index 19 pass this check;
            // isSlideToBottom then confirms the content is scrolled fully down.
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItem + 1 == adapter.getItemCount()) {
                if (!isSlideToBottom(recyclerView)) return;

                onLoadMoreData();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The cast holds because setUpViews gives mQcRvResult a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }

        public boolean isSlideToBottom(RecyclerView recyclerView) {
            if (recyclerView == null) return false;

            // True when the visible height plus the scrolled distance reaches the total content
            // height, e.g. extent 800 plus offset 1200 against range 2000.
            if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                    >= recyclerView.computeVerticalScrollRange())
                return true;
            return false;
        }

        public abstract void onLoadMoreData();
    }


}
