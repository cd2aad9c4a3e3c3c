/*
 * Footer of the menu dialog: a text view inside a group that is shown only when the delegate
 * carries footer text, with that text as its label and the cancel listener as its click handler.
 * getCurResult returns null, as the footer produces no result.
 */
package com.calvovo.ui.dialog.littleprogram.menu.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogMenuBean;

public class LitPgCommonMenuFootHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogMenuBean>, IDialogMenuBean> {

    private TextView mTextView;
    private View groupView;

    private View.OnClickListener onCancelClickListener;

    public LitPgCommonMenuFootHolder(Context context) {
        super(context);
    }

    public LitPgCommonMenuFootHolder(Context context, DialogListDelegate<IDialogMenuBean> delegate) {
        super(context, delegate);
    }

    @Override
    public IDialogMenuBean getCurResult() {
        return null;
    }

    @Override
    protected View initView() {

        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_common_menu_foot, null);
    }

    @Override
    protected void resetView() {
        groupView = mRoot.findViewById(R.id.foot_group_view);
        mTextView = (TextView) mRoot.findViewById(R.id.foot_tv);
    }

    @Override
    public void reset() {
        // Empty or null footer text hides the whole group; the check runs on each reset, so the
        // footer can appear for one show and be hidden for the next.
        if (TextUtils.isEmpty(mDelegate.getObjectData())){
            groupView.setVisibility(View.GONE);
        }else {
            groupView.setVisibility(View.VISIBLE);
            mTextView.setText(mDelegate.getObjectData());
            // The listener is read at reset time, so setOnCancelClickListener must be called
            // before reset for clicks to reach it.
            mTextView.setOnClickListener(onCancelClickListener);
        }
    }


    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener){
        this.onCancelClickListener = onCancelClickListener;
    }


    @Override
    protected void initData() {
        // The default label is set only if the text view was already found; reset replaces it with
        // the delegate text whenever the footer is shown.
        if (null != mTextView){
            mTextView.setText("取消");
        }
    }

    @Override
    public void updateView() {

    }
}
