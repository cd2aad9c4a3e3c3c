/*
 * Second header variant that puts a cancel control beside the title. resetView looks up both views
 * in the v2 header layout, and the title and cancel setters act only after those lookups have
 * assigned them.
 */
package com.calvovo.ui.dialog.littleprogram.bill.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class DialogTextHeaderV2Holder extends BaseDialogViewHolder<DialogBaseDelegate> {

	private TextView mTextView;
	private View mCancelView;

	public DialogTextHeaderV2Holder(Context context) {
		super(context);
	}

	public DialogTextHeaderV2Holder(Context context, DialogBaseDelegate delegate) {
		super(context, delegate);
	}

	@Override
	protected View initView() {
		return LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_menu_list_header_v2_layout,null);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void resetView() {
		mTextView = mRoot.findViewById(R.id.header_title);
		// Until this lookup runs, mCancelView is null and setCancelListener does nothing.
		mCancelView = mRoot.findViewById(R.id.qc_tv_cancel);
	}

	@Override
	public void updateView() {

	}

	public void setTitleColor(int color){
		if (mTextView != null) {
			mTextView.setTextColor(color);
		}
	}

	public void setTitle(String title){
		// An empty title passes this check and replaces the current text.
		if (null != title) {
			if (mTextView != null) {
				mTextView.setText(title);
			}
		}
	}

	public void setCancelListener(View.OnClickListener listener) {
		// A null listener is ignored, so this method cannot clear a listener once set.
		if (null != listener) {
			if (mCancelView != null) {
				mCancelView.setOnClickListener(listener);
			}
		}
	}
}
