/*
 * A RecyclerView that builds its own adapter from the XML type attribute through
 * RecyclerAdapterFactory and forwards the list operations (add, remove, update, collapse,
 * listeners, headers and footers) to it. The adapter and its wiring are only created when the view
 * is inflated with attributes. Without attributes expand stays null, and the methods that check
 * expand do nothing or return a default. The empty view is applied after a delay, and skin
 * changes, edit-state changes and deferred empty views all rebind every row through
 * notifyDataSetChanged.
 */
package com.calvovo.ui.expandlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.ui.expandlist.adapter.BaseExpandItemQuickAdapter;
import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;
import com.calvovo.ui.expandlist.impl.IExpandImpl;
import com.calvovo.ui.expandlist.listener.ItemListener;
import com.calvovo.ui.expandlist.listener.LongClickListener;
import com.calvovo.ui.expandlist.listener.SignListener;

import java.util.List;

public class ExpandRecycleView extends RecyclerView implements SkinCompatSupportable {
    /**
     * Holds the adapter wrapper chosen by type. Every delegating method below goes through it.
     */
    IExpandImpl expand;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Stored by setFooterView and read only in the scroll listener.
     */
    private View footerView;




    public ExpandRecycleView(Context context) {
        this(context, null);

    }

    public ExpandRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Expand);
            // Type defaults to 0 (TYPE_EXPAND_TODO), and an empty_layout of 0 means no empty view.
            int type = ta.getInt(R.styleable.Expand_type, 0);
            int emptyLayout = ta.getResourceId(R.styleable.Expand_empty_layout, 0);
            expand = RecyclerAdapterFactory.obtainAdapter(type);
            layoutManager = new WrapContentLinearLayoutManager(context);
            setLayoutManager(layoutManager);
            setAdapter(expand.getAdapter());
            // Only schedules the empty view. It is applied about 500 ms later, see setEmptyView.
            setEmptyView(emptyLayout);
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (footerView != null && expand.getAdapter().getFooterLayout() == null) {
                        if (footerView.getParent() == null) {
                            post(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }
                    }

                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }
            });
            // Must run after setAdapter, because setLoadMoreView reads the adapter back through
            // getAdapter.
            setLoadMoreView();
        }
        // Links the adapter to this view. Done outside the attrs branch, and only when an adapter
        // exists.
        if (expand != null) {
            expand.getAdapter().bindToRecyclerView(this);
        }

    }

    public void addItem(int position, ExpandBeanImpl child) {
        if (expand != null) {
            expand.addItem(position, child);
        }
    }



    public ExpandBeanImpl getPositionItem(String uuid) {
        if (expand != null) {
            return expand.getPositionItem(uuid);
        }
        return null;

    }

    public void refreshDatas(List<? extends ExpandBeanImpl> datas, boolean collapse) {
        if (expand != null) {
            expand.refreshData(datas, collapse);
        }
    }

    public void clearDatas() {
        expand.refreshData(null, false);
    }

    public boolean isCollapse(String uuid) {
        if (expand != null) {
            return expand.isCollapse(uuid);
        }
        // With no adapter, every item is reported as collapsed.
        return true;
    }

     public ExpandBeanImpl getPostionItem(int position){
         if (expand != null) {
             return expand.getPositionItem(position);
         }
         return null;

    }

    public ExpandBeanImpl getParentItem(ExpandBeanImpl impl){
        if (expand != null) {
            return expand.getParentItem(impl);
        }
        return null;

    }
    public int getItemPosition(ExpandBeanImpl expandBeanImpl){
        if (expand != null) {
            return expand.getItemPosition(expandBeanImpl);
        }
        // -1 means there is no adapter, matching the usual "not found" position.
        return -1;
    }

     public void removeItem(int position, ExpandBeanImpl data){
        if (expand != null) {
            expand.removeItem(position,data);
        }

    }

    public void removeItem(int position){
        if (expand != null) {
            expand.removeItem(position);
        }

    }

    public void updateItem(int position, ExpandBeanImpl data) {
        if (expand != null) {
            expand.updateItem(position, data);
        }
    }
    public void updateItem(ExpandBeanImpl data){
        if (expand != null) {
            expand.updateItem(data);
        }

    }


    public void setItemListener(ItemListener itemListener){
        if (expand != null) {
            expand.setItemListener(itemListener);
        }

    }

    public void setItemUploadListener(ItemListener itemListener){
        if (expand != null) {
            expand.setItemUploadListener(itemListener);
        }

    }

    public void setCollapse(ExpandBeanImpl expandBeanImpl,boolean isCollapse) {
        if (expand != null) {
            expand.setCollapse(expandBeanImpl, isCollapse);
        }

    }

    @Override
    public void applySkin() {
        if (expand != null) {
            // Rebinds every visible row so the views pick up the newly applied skin resources.
            expand.getAdapter().notifyDataSetChanged();
        }

    }

    public void setAllCollapseStatus(boolean check) {
        if (expand != null) {
            expand.setAllCollapseStatus(check);

        }
    }

    public void setSignListener(SignListener signListener) {
        if (expand != null) {
            expand.setSignListener(signListener);
        }
    }

    public void setItemLongClickListener(LongClickListener longClickListener){
        if (expand != null) {
            expand.setLongClickListener(longClickListener);
        }
    }


    @Override
    public BaseExpandItemQuickAdapter getAdapter() {
        return expand.getAdapter();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setEmptyView(final int emptyLayout) {
        if (expand != null && emptyLayout != 0) {
            // The empty view is set on a 500 ms delay rather than at once, and is followed by a
            // full refresh so it shows up. Nothing happens when no adapter exists or the layout id
            // is 0.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    expand.setEmptyView(emptyLayout);
                    expand.getAdapter().notifyDataSetChanged();
                }
            }, 500);

        }
    }

    public void removeEmptyView() {
        // Only clears the children of the empty view when it is a FrameLayout. The empty container
        // itself stays set on the adapter.
        if (expand != null && expand.getAdapter()!=null && expand.getAdapter().getEmptyView() instanceof FrameLayout) {
            ((FrameLayout) expand.getAdapter().getEmptyView()).removeAllViews();
        }
    }

    public void addHeaderView(View view) {
        if (expand != null) {
            expand.getAdapter().addHeaderView(view);
        }
    }

    public void removeAllHeaderView() {
        if (expand != null) {
            expand.getAdapter().removeAllHeaderView();
        }
    }

    public void addFooterView(View view) {
        if (expand != null) {
            expand.getAdapter().addFooterView(view);
        }
    }

    public int getHeaderViewCount() {
        if (expand != null) {
            return expand.getAdapter().getHeaderLayoutCount();
        }
        return 0;
    }

    public void removeAllFooterView() {
        if (expand != null) {
            expand.getAdapter().removeAllFooterView();
        }
    }

    /**
     * 设置顶部非边缘阴影为0
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        // Returning 0 turns off the top fade, so after addFading only the bottom edge fades.
        return 0;
    }

    /**
     * 设置边缘阴影长度
     */
    public void addFading(int length) {
        // The length is in pixels, as setFadingEdgeLength expects.
        setFadingEdgeLength(length);
        setVerticalFadingEdgeEnabled(true);

    }

    public List<ExpandBeanImpl> getOriginalList(List<ExpandBeanImpl> data) {
        if (expand!=null){
            return expand.getOriginalList(data);
        }
        return null;
    }
    //设置加载更多的视图
    public void setLoadMoreView(){
        if(getAdapter()!=null){
            getAdapter().setLoadMoreView(new ExpandMoreView());
        }
    }

    public void setEditState(boolean isEditState){
            if (expand!=null){
                expand.setEditState(isEditState);
                // Rebinds every row so each one redraws in the new edit state.
                expand.getAdapter().notifyDataSetChanged();
            }
    }






}
