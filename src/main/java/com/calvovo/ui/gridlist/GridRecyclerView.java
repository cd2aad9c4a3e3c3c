/*
 * RecyclerView that sets up a GridRecyclerAdapter under a vertical StaggeredGridLayoutManager,
 * driven by XML attributes read in the constructor: column count, item layout, empty layout and a
 * holder class name. The other methods pass data changes, load-more state, empty view and header
 * or footer requests to that adapter. The adapter exists only when the view was built with
 * attributes. The data methods use it directly, so they need such a view, while the other methods
 * simply return when it is null.
 */
package com.calvovo.ui.gridlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dourong.ui.R;
import com.calvovo.ui.gridlist.adapter.GridRecyclerAdapter;

import java.util.Collection;
import java.util.List;

public class GridRecyclerView extends RecyclerView {
    private StaggeredGridLayoutManager layoutManager;
    private GridRecyclerAdapter adapter;

    private Class<?> holderClazz;
    private String holderName;

    private boolean hasAddEmptyView = false;

    public GridRecyclerView(Context context) {
        this(context,null);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes neither layout manager nor adapter is created, so adapter stays null.
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Grid);
            // Defaults to a single column when the attribute is absent.
            int numCount = ta.getInt(R.styleable.Grid_grid_line_item_num, 1);
            int gridLayout = ta.getResourceId(R.styleable.Grid_grid_item_layout, 0);
            int emptyView = ta.getResourceId(R.styleable.Grid_grid_empty_layout, 0);
            holderName = ta.getString(R.styleable.Grid_grid_holder);

            layoutManager = new StaggeredGridLayoutManager(numCount, StaggeredGridLayoutManager.VERTICAL);

            // An empty name skips the lookup; a failed lookup prints the stack trace. Either way
            // holderClazz stays null and is passed to the adapter as is.
            try {
                if(!TextUtils.isEmpty(holderName)){
                    holderClazz = Class.forName(holderName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter = new GridRecyclerAdapter(holderClazz,gridLayout);
            setLayoutManager(layoutManager);
            setAdapter(adapter);
            adapter.bindToRecyclerView(this);

            if(emptyView != 0){
                setEmptyView(emptyView);
            }

            // Installs GridLoadMoreView as the footer shown while more pages load.
            setLoadMoreView();
        }

    }

    public <T extends MultiItemEntity> void setData(Collection<? extends T> collection) {
        adapter.refreshData(collection);
    }

    public <T extends MultiItemEntity> void addData(Collection<? extends T> collection) {
        adapter.addData(collection);
    }

    public void clearData() {
        // Clears the adapter's own list in place, so a list obtained earlier from getData is
        // emptied too.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    public List<MultiItemEntity> getData() {
        return adapter.getData();
    }

    public void removeData(int position) {
        adapter.remove(position);
        adapter.notifyItemChanged(position);
    }

    public int getCount() {
        return adapter.getData().size();
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0;
    }

    public void addFading(int fadingEdgeLength){
        setFadingEdgeLength(fadingEdgeLength);
        setVerticalFadingEdgeEnabled(true);
    }

    public void setEmptyView(final int layout){
        // The flag is set before posting, so only the first non-zero layout takes effect and later
        // calls are ignored, even while the 500 ms post is still pending.
        if(layout != 0 && !hasAddEmptyView){
            hasAddEmptyView = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setEmptyView(layout);
                    adapter.notifyDataSetChanged();
                }
            },500);
        }
    }

    public void setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener){
        if(adapter != null){
            adapter.setOnLoadMoreListener(mRequestLoadMoreListener,this);
        }
    }

    public void loadMoreFail(){
        if(adapter != null) {
            adapter.loadMoreFail();
        }
    }

    public void loadMoreEnd(){
        if(adapter != null){
            adapter.loadMoreEnd();
        }
    }

    public void loadMoreComplete(){
        if(adapter != null){
            adapter.loadMoreComplete();
        }
    }


    public void setLoadMoreView(){
        if(adapter == null){
            return;
        }

        GridLoadMoreView moreView = new GridLoadMoreView();
        adapter.setLoadMoreView(moreView);

    }


    public void removeEmptyView(){
        if(adapter != null){
            // Only the children are removed; the FrameLayout container stays in place as the
            // adapter's empty view.
            if(adapter.getEmptyView() instanceof FrameLayout ){
                ((FrameLayout) adapter.getEmptyView()).removeAllViews();
            }
        }
    }

    public void addHeaderView(View view){
        // Adds only when no header exists yet, so repeated calls keep the first header.
        if( adapter != null && adapter.getHeaderLayoutCount() == 0){
            adapter.addHeaderView(view);
        }
    }

    public void removeAllHeaderView(){
        if(adapter != null){
            adapter.removeAllHeaderView();
        }
    }

    public void addFooterView(View view){
        // Same rule as headers: a second footer is ignored until removeAllFooterView clears the
        // first.
        if( adapter != null && adapter.getFooterLayoutCount() == 0){
            adapter.addFooterView(view);
        }
    }

    public void removeAllFooterView(){
        if(adapter != null){
            adapter.removeAllFooterView();
        }
    }


}
