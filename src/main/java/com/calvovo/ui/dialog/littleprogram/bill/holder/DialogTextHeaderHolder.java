/*
 * Header row for a bottom menu dialog. It inflates the header layout and, in resetView, looks up
 * the title view that setTitle and setTitleColor write to.
 */
package com.calvovo.ui.dialog.littleprogram.bill.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class DialogTextHeaderHolder extends BaseDialogViewHolder<DialogBaseDelegate> {

	private TextView mTextView;

	public DialogTextHeaderHolder(Context context) {
		super(context);
	}

	public DialogTextHeaderHolder(Context context, DialogBaseDelegate delegate) {
		super(context, delegate);
	}

	@Override
	protected View initView() {
		return LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_menu_list_header_layout,null);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void resetView() {
		// Both setters do nothing until this lookup has assigned mTextView.
		mTextView = mRoot.findViewById(R.id.header_title);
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
		// Only null is rejected; an empty string passes and clears the shown title.
		if (null != title) {
			if (mTextView != null) {
				mTextView.setText(title);
			}
		}
	}

}
