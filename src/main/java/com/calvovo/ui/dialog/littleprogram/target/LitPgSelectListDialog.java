/*
 * Shows a centered, full-width dialog holding a selectable list, with a title bar on top and a
 * LitPgSelectListHolder as the body. The header and content holders share the delegate given to
 * the constructor. onShow copies the request's texts, selection limits and items into that
 * delegate, then calls the holder's reset so it reads them back before the dialog appears. The
 * header icon calls onCancelClick and dismisses. The OK button passes the selected items to
 * onConfirmClick and leaves the dialog open.
 */
package com.calvovo.ui.dialog.littleprogram.target;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListSelectDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogSelectdBean;
import com.calvovo.ui.dialog.bean.IListSelectBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.target.holder.LitPgSelectListHolder;
import com.calvovo.ui.dialog.littleprogram.target.holder.LitPgSelectListTopHolder;

import java.util.List;

public class LitPgSelectListDialog extends DefaultLitPgTypeDialog<DialogListSelectDelegate,IListSelectBean<IDialogSelectdBean<String>>, IDefaultListener<List<IDialogBaseBean<String>>>> {

    private LitPgSelectListTopHolder mHeaderHolder2;

    public LitPgSelectListDialog(Context context, DialogListSelectDelegate mDelegate) {
        super(context,mDelegate);
    }


    @Override
    public void onDestroy() {

    }

    @Override
    protected void onLayoutDialog(Window mWindow) {
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onShow(IListSelectBean<IDialogSelectdBean<String>> iListSelectBeanIListSelectBean) {
        mDelegate.setTitle(iListSelectBeanIListSelectBean.title);
        mDelegate.setSubTitle(iListSelectBeanIListSelectBean.subTitle);
        mDelegate.setOkText(iListSelectBeanIListSelectBean.okText);
        mDelegate.setSelectMinNum(iListSelectBeanIListSelectBean.selectMinNum);
        mDelegate.setSelectMaxNum(iListSelectBeanIListSelectBean.selectMaxNum);
        ((DialogListSelectDelegate)mDelegate).setListData(iListSelectBeanIListSelectBean.listData);
        mContentHolder.reset();
        show();
    }

    @Override
    public void setTitleColor(int color) {
        mHeaderHolder2.setTitleColor(color);
    }

    @Override
    protected void addContentView(ViewGroup contentGroup) {
        mContentHolder = new LitPgSelectListHolder(mContext,mDelegate);
        contentGroup.addView(mContentHolder.getView());
    }

    @Override
    protected void addHeadView(ViewGroup headGroup) {
        mHeaderHolder2 = new LitPgSelectListTopHolder(mContext,mDelegate);
        headGroup.addView(mHeaderHolder2.getView());
    }

    @Override
    protected void initView() {
        super.initView();
        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_buttom_corner));
    }

    @Override
    protected void setListener() {
        if(mHeaderHolder2!=null){
            mHeaderHolder2.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCallBack!=null){
                        mCallBack.onCancelClick();
                    }
                    dismiss();
                }
            });
        }

        if(mContentHolder!=null){
            ((LitPgSelectListHolder)mContentHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCallBack!=null){
                        mCallBack.onConfirmClick(((LitPgSelectListHolder)mContentHolder).getCurResult());
                    }
                }
            });
        }
    }

    /**
     * Does nothing before addHeadView has created the header.
     */
    public void setTitle(String title) {
        if (mHeaderHolder2 != null) {
            mHeaderHolder2.setTitle(title);
        }
    }

    public void setRightVisibility(int visibility) {
        if (mHeaderHolder2 != null) {
            mHeaderHolder2.setRightVisibility(visibility);
        }
    }

}
