/*
 * A ListView that keeps a single footer showing one of three states (no data, loading, load error)
 * and asks for more data when scrolled to the bottom. setAdapter inflates the footer once, the
 * show methods switch which footer child is visible, and the scroll wrapper fires
 * OnLoadMoreListener once per new item total. setOnLoadMoreListener stores the callback, installs
 * an empty scroll listener so the wrapper runs, and makes the error text retry. The footer
 * children are null until setAdapter runs, so call setAdapter before the show methods or
 * setOnLoadMoreListener.
 */
package com.calvovo.library.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvovo.library.R;

/**
 * Desc    :  加载更多listView
 */

public class LoadMoreListView extends ListView {

    private View footView;
    private OnLoadMoreListener onLoadMoreListener;
    private LinearLayout llNoData;
    private TextView tvLoading, tvLoadError;

    public LoadMoreListView(Context context) {
        super(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // With a footer, getAdapter returns the wrapping adapter whose last position is
                // the footer; with 10 items the count is 11, so positions 0 to 9 are forwarded and
                // a tap on position 10 is dropped.
                if (position < getAdapter().getCount() - 1) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is built only on the first call, so later setAdapter calls reuse it; it is
        // added before super.setAdapter so the adapter is wrapped to include it.
        if(footView==null) {
            footView = LayoutInflater.from(getContext()).inflate(getFootViewLayout(), this, false);
            llNoData = (LinearLayout) footView.findViewById(R.id.llNoData);
            tvLoading = (TextView) footView.findViewById(R.id.tv_loading);
            tvLoadError = (TextView) footView.findViewById(R.id.tv_loaderror);
            addFooterView(footView);
        }
        super.setAdapter(adapter);
    }

    /**
     * Subclasses may return another layout, but it must contain the llNoData, tv_loading and
     * tv_loaderror ids that setAdapter looks up.
     */
    protected int getFootViewLayout() {
        return R.layout.layout_loading_foot_view;
    }

    public void showFootViewNoData(){
        llNoData.setVisibility(VISIBLE);
        tvLoading.setVisibility(GONE);
        tvLoadError.setVisibility(GONE);
    }

    /**
     * 显示处于加载中
     */
    public void showFootViewLoading(){
        llNoData.setVisibility(GONE);
        tvLoading.setVisibility(VISIBLE);
        tvLoadError.setVisibility(GONE);
    }
    /**
     * 显示加载失败
     */
    public void showFooterViewLoadingError(){
        llNoData.setVisibility(GONE);
        tvLoading.setVisibility(GONE);
        tvLoadError.setVisibility(VISIBLE);
    }

    @Override
    public void addFooterView(View v) {
        // Keeps at most one footer: any existing footView is removed before the new view becomes
        // footView.
        if (getFooterViewsCount() > 0) {
            removeFooterView(footView);
        }
        footView = v;
        super.addFooterView(v);
    }

    @Override
    public void setOnScrollListener(final OnScrollListener l) {
        super.setOnScrollListener(new OnScrollListener() {
            int lastCount = 0;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                l.onScrollStateChanged(view, scrollState);
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // While the no-data state is shown, scroll events are neither forwarded to the
                // caller's listener nor allowed to trigger loading.
                if(llNoData!=null&&llNoData.getVisibility()==VISIBLE)return;
                l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // The bottom is reached when the visible window ends at the last item, e.g. first
                // 5 plus 6 visible equals a total of 11.
                if (firstVisibleItem + visibleItemCount == totalItemCount){
                    // Blocks repeat calls while resting at the bottom; the next load fires only
                    // after the total changes, e.g. from 11 to 21.
                    if(lastCount==totalItemCount)return;
                    // The adapter count includes the footer, so more than 1 means at least one
                    // real item.
                    if (onLoadMoreListener != null&&LoadMoreListView.this.getAdapter()!=null&&LoadMoreListView.this.getAdapter().getCount()>1) {
                        onLoadMoreListener.onLoadMore();
                        lastCount = totalItemCount;
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener = onLoadMoreListener;
        // Registering a listener, even an empty one, installs the wrapper above; each new wrapper
        // starts with lastCount at 0.
        this.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Tapping the error text runs the same load callback again as a retry.
        tvLoadError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoadMoreListener.onLoadMore();
            }
        });
    }

    public interface OnLoadMoreListener{
        void onLoadMore();
    }

}
