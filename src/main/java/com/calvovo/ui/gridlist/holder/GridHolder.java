/*
 * Base holder for GridRecyclerAdapter; subclasses need a public View constructor and override
 * bindData, which does nothing here.
 */
package com.calvovo.ui.gridlist.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GridHolder extends BaseViewHolder {
	public GridHolder(View view) {
		super(view);
	}

	public void bindData(int position, MultiItemEntity item){

	}
}
