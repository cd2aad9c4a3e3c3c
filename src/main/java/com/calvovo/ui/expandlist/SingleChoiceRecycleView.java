/*
 * A RecyclerView for single-choice lists that always creates its adapter, unlike
 * ExpandRecycleView, which needs XML attributes to do so. It uses type 2 (the ring-timer choose
 * adapter) when no attributes are given or the type attribute is absent. It sets a wrap-content
 * linear layout manager and binds the adapter to itself in the constructor. After that, data,
 * header and footer calls go to the adapter through the IChooseImpl wrapper, and a skin change
 * rebinds every row.
 */
package com.calvovo.ui.expandlist;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.ui.expandlist.adapter.BaseExpandItemQuickAdapter;
import com.calvovo.ui.expandlist.bean.ChooseItemImpl;
import com.calvovo.ui.expandlist.impl.IChooseImpl;

import java.util.List;

public class SingleChoiceRecycleView extends RecyclerView implements SkinCompatSupportable {
    IChooseImpl expand;
    private WrapContentLinearLayoutManager layoutManager;

    public SingleChoiceRecycleView(Context context) {
        this(context, null);

    }

    public SingleChoiceRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to 2, TYPE_EXPAND_RING_TIMER_CHOOSE, both for code construction and for XML
        // that omits the type attribute.
        int type = 2;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Expand);
            type = ta.getInt(R.styleable.Expand_type, 2);
        }
        expand = RecyclerAdapterFactory.obtainAdapter(type);
        layoutManager = new WrapContentLinearLayoutManager(context);
        setLayoutManager(layoutManager);
        setAdapter(expand.getAdapter());
        expand.getAdapter().bindToRecyclerView(this);

    }


    @Override
    public void applySkin() {
        if (expand != null) {
            expand.getAdapter().notifyDataSetChanged();
        }

    }


    @Override
    public BaseExpandItemQuickAdapter getAdapter() {
        return expand.getAdapter();
    }



    /**
     * 设置顶部非边缘阴影为0
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        // Returning 0 turns off the top fading edge, so only the bottom edge can fade.
        return 0;
    }

    public void addHeaderView(View header) {
        if (expand != null) {
            expand.getAdapter().addHeaderView(header);
        }
    }

    public void addFooterView(View header) {
        if (expand != null) {
            expand.getAdapter().addFooterView(header);
        }
    }

    public void refreshData(List<ChooseItemImpl> data) {
        if (expand != null) {
            // Replaces the whole list through the wrapper. The call does nothing when no wrapper
            // exists.
            expand.refreshData(data);
        }
    }


}
