/*
 * Foot row for a bottom menu dialog. It inflates the foot layout, finds its text view in resetView
 * and labels it with a default cancel text. setText, setTextColor and setOnClickListener then
 * adjust that label.
 */
package com.calvovo.ui.dialog.littleprogram.bill.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

public class DialogTextFootHolder extends BaseDialogViewHolder<DialogBaseDelegate> {

	private TextView mTextView;

	public DialogTextFootHolder(Context context) {
		super(context);
	}

	public DialogTextFootHolder(Context context, DialogBaseDelegate delegate) {
		super(context, delegate);
	}

	@Override
	protected View initView() {
		return LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_menu_list_foot_layout,null);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void resetView() {
		// mTextView stays null until this runs, so setTextColor and setText called earlier have no
		// effect.
		mTextView = mRoot.findViewById(R.id.bottom_tv);
		mTextView.setText("取消");
	}

	@Override
	public void updateView() {

	}

	public void  setTextColor(int color){
		if (mTextView != null) {
			mTextView.setTextColor(color);
		}
	}

	public void setText(String text){
		// Null or empty text is ignored, keeping the current label, including the default set in
		// resetView.
		if (!TextUtils.isEmpty(text)) {
			if (mTextView != null) {
				mTextView.setText(text);
			}
		}
	}

	public void setOnClickListener(View.OnClickListener listener){
		mTextView.setOnClickListener(listener);
	}
}
