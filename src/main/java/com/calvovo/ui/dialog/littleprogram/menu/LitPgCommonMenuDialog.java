/*
 * Shows a bottom menu dialog whose body is a list of menu items and whose footer is an optional
 * text button. Tapping a row sends that row's bean to the callback's onConfirmClick, and tapping
 * the footer calls onCancelClick. onShow opens the dialog, copies the list, current index, current
 * value and footer text from the passed bean into the shared delegate, then resets both holders so
 * they redraw from that delegate.
 */
package com.calvovo.ui.dialog.littleprogram.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogMenuBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.menu.holder.LitPgCommonMenuFootHolder;
import com.calvovo.ui.dialog.littleprogram.menu.holder.LitPgCommonMenuHolder;

public class LitPgCommonMenuDialog extends DefaultLitPgTypeDialog<DialogListDelegate<IDialogMenuBean>, IListBean<IDialogMenuBean>,IDefaultListener<IDialogMenuBean>> {
    protected LitPgCommonMenuFootHolder mFootHolder;
    public LitPgCommonMenuDialog(Context context, DialogListDelegate<IDialogMenuBean> delegate) {
        super(context, delegate);
    }

    @Override
    public void setTitleColor(int color) {

    }

    @Override
    protected void addHeadView(ViewGroup headGroup) {
    }

    @Override
    protected void addContentView(ViewGroup contentGroup) {
        mContentHolder = new LitPgCommonMenuHolder(mContext, mDelegate);
        ((LitPgCommonMenuHolder) mContentHolder).setOnMenuItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position is checked against the adapter's data before the cast, so an
                // out-of-range position sends nothing.
                if (!adapter.getData().isEmpty()&&position < adapter.getData().size()) {
                    mCallBack.onConfirmClick((IDialogMenuBean) adapter.getData().get(position));
                }
            }
        });
        contentGroup.addView(mContentHolder.getView());
    }

    @Override
    protected void addFootView(ViewGroup footGroup) {
        mFootHolder = new LitPgCommonMenuFootHolder(mContext, mDelegate);
        mFootHolder.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.onCancelClick();
            }
        });
        footGroup.addView(mFootHolder.getView());
    }

    @Override
    public void onShow(IListBean<IDialogMenuBean> iListBean) {
        show();
        mDelegate.setListData(iListBean.getListData());
        mDelegate.setCurIndex(iListBean.getCurIndex());
        mDelegate.setCurValue(iListBean.getCurValue());
        // Footer text is copied only when the object data is non-null and its string form is
        // non-empty; otherwise the delegate keeps the text it already had.
        if (iListBean.getObjectData() !=null && !TextUtils.isEmpty(iListBean.getObjectData().toString())){
            mDelegate.setObjectData(iListBean.getObjectData().toString());
        }
        // Both resets come after the delegate is filled, since each holder reads its data from the
        // delegate.
        mContentHolder.reset();
        mFootHolder.reset();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected void initView() {
        super.initView();
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner) );
    }
}
