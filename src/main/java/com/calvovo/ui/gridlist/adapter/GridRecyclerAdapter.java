/*
 * Recycler adapter for grid items: it inflates one configurable item layout for view type 0,
 * builds each holder by reflection from a supplied GridHolder subclass, and hands every item to
 * that holder's bindData. Data is replaced or removed in place, and each change is followed by a
 * full refresh.
 */
package com.calvovo.ui.gridlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.ui.expandlist.adapter.BaseExpandItemQuickAdapter;
import com.calvovo.ui.gridlist.holder.GridHolder;

import java.lang.reflect.Constructor;
import java.util.Collection;

public class GridRecyclerAdapter extends BaseExpandItemQuickAdapter<MultiItemEntity, GridHolder> {
	public static final String TAG = "GridRecyclerAdapter";
	private int itemLayout;
	private Class<?> holderClazz;
	/**
	 * Looked up when the first holder is created and reused for every later one.
	 */
	private Constructor                        holderConstructor;// 缓存构造方法

	public GridRecyclerAdapter(Class<?> holderClazz, int itemLayout) {
		super(null);
		this.holderClazz = holderClazz;
		this.itemLayout = itemLayout;
		addItemType(0, itemLayout);
	}

	public void setItemLayout(int itemLayout) {
		this.itemLayout = itemLayout;
	}

	public <T extends MultiItemEntity>void refreshData(Collection<? extends T> data){
		// Clears and refills the adapter's own list rather than swapping in the caller's
		// collection.
		mData.clear();
		mData.addAll(data);
		notifyDataSetChanged();
	}

	public void deleteData(MultiItemEntity data){
		mData.remove(data);
		notifyDataSetChanged();
	}

	@Override
	public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case 0:
				View layout = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
				return createModel(layout);
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	private GridHolder createModel(View layout)
			{
		try {
			if (holderConstructor == null) {
				// getConstructor finds only a public constructor taking one View. On any failure
				// the stack trace is printed and a plain GridHolder is returned, whose bindData
				// does nothing.
				holderConstructor = holderClazz.getConstructor(new Class<?>[] { View.class });
				holderConstructor.setAccessible(true);
			}
			return (GridHolder)holderConstructor.newInstance(new Object[] { layout });
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new GridHolder(layout);

	}

	@Override
	protected void convert(GridHolder helper, MultiItemEntity item) {
		helper.bindData(helper.getAdapterPosition(), item);
	}
}
