/*
 * Second version of the bottom menu list, built from the v2 content and row layouts. A
 * RecyclerView with vertical dividers lists IDialogBaseBean rows by key, with a foot text view
 * below. initData creates mDataList, resetView locates the views and builds MyAdapter over that
 * list, and reset fills it from the delegate. Taps are handled only through
 * setOnItemClickListener; no selection is stored, so getCurResult returns null.
 */
package com.calvovo.ui.dialog.littleprogram.bill.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.library.widght.MaxHeightRecyclerView;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;

import java.util.ArrayList;
import java.util.List;

public class LitPgBottomMenuListV2Holder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogBaseBean<String>>,IDialogBaseBean<String>> {

	private MaxHeightRecyclerView mRecylcerView;
	private MyAdapter myAdapter;
	private TextView mFootView;
	protected List<IDialogBaseBean<String>> mDataList;

	public LitPgBottomMenuListV2Holder(Context context) {
		super(context);
	}

	public LitPgBottomMenuListV2Holder(Context context, DialogListDelegate<IDialogBaseBean<String>> delegate) {
		super(context, delegate);
	}

	@Override
	protected View initView() {
		return LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_menu_list_content_v2_layout,null);
	}

	@Override
	protected void resetView() {
		mRecylcerView = mRoot.findViewById(R.id.mRecylcerView);
		mFootView = mRoot.findViewById(R.id.foot_tv);

		initAdapter();
	}

	private void initAdapter() {
		// The adapter is given mDataList itself, so the list must have been created by initData
		// before this runs.
		myAdapter = new MyAdapter(mDataList);
        mRecylcerView.setLayoutManager(new LinearLayoutManager(mContext));
		mRecylcerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
		mRecylcerView.setAdapter(myAdapter);
	}

	@Override
	public void reset() {
		try {
			// Nothing changes when the delegate or its list is missing or empty; exceptions during
			// the copy are printed and swallowed.
			if (null != mDelegate && null != mDelegate.getListData() && !mDelegate.getListData().isEmpty()) {
				setDatas(mDelegate.getListData());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateView() {

	}

	@Override
	public IDialogBaseBean<String> getCurResult() {
		return null;
	}



	public void setDatas(List<IDialogBaseBean<String>> list) {
		// Refilling the shared list in place keeps the adapter pointing at current data, and
		// notifyDataSetChanged then redraws all rows.
		mDataList.clear();
		mDataList.addAll(list);
		myAdapter.notifyDataSetChanged();

	}

	@Override
	protected void initData() {
		mDataList = new ArrayList<>();
	}


	public void setFootVisibility(int visibility) {
		if (null != mFootView) {
			mFootView.setVisibility(visibility);
		}
	}

	public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
		// Calls made before resetView creates the adapter are lost.
		if (null != myAdapter) {
			myAdapter.setOnItemClickListener(listener);
		}
	}

	class MyAdapter extends BaseQuickAdapter<IDialogBaseBean<String>, BaseViewHolder> {

		public MyAdapter(List<IDialogBaseBean<String>> data) {
			super(R.layout.dialog_bottom_menu_ltem_v2_layout, data);
		}

		@Override
		protected void convert(BaseViewHolder baseViewHolder, IDialogBaseBean<String> data) {
			// The row text is the bean's key; the data value is not shown.
			baseViewHolder.setText(R.id.content_tv,data.getKey());
		}
	}

	public void setOnClickListener(View.OnClickListener listener){
		if (null != mFootView) {
			mFootView.setOnClickListener(listener);
		}
	}

	public void setFootText(String text){
		// Null or empty text is skipped, keeping the existing foot label.
		if (!TextUtils.isEmpty(text)) {
			if (null != mFootView) {
				mFootView.setText(text);
			}
		}
	}

	public void setFootTextColor(int color){
		if (null != mFootView) {
			mFootView.setTextColor(color);
		}
	}

}
