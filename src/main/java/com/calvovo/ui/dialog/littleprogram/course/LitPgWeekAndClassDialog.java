/*
 * Builds a picker for the first and last class, with start class 1 to N in the first column. For
 * each start i, the second column holds end classes from i to N, so the end can never come before
 * the start. N comes from the bean's object data and defaults to 17 when that is an empty string.
 * As in the other list dialogs, onShow fills mDelegate and then resets the holder built in
 * addContentView.
 */
package com.calvovo.ui.dialog.littleprogram.course;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.course.holder.LitPgWeekAndClassHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * WeekAndClassDialog 起始节次与结束节次选择
 */
public class LitPgWeekAndClassDialog extends  DefaultLitPgTypeDialog<DialogListDelegate<IDialogDoubleBean>, IListBean<IDialogDoubleBean>,IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>> {

    public LitPgWeekAndClassDialog(Context context, DialogListDelegate<IDialogDoubleBean> delegate) {
        super(context, delegate);
    }

    @Override
    protected void addContentView(ViewGroup contentView) {
        super.addContentView(contentView);
        mContentHolder = new LitPgWeekAndClassHolder(mContext,mDelegate);
        contentView.addView(mContentHolder.getView());
    }


    @Override
    public void setCanScrollLoop(boolean isCan) {
        // Forwards to the holder, so this must not be called before addContentView has assigned
        // mContentHolder.
        mContentHolder.setCanScrollLoop(isCan);
    }

    /**
     * 节次总数为空时默认17节
     * */
    @Override
    public void onShow(IListBean<IDialogDoubleBean> bean) {
        show();
        List<IDialogDoubleBean> doubleBeans = new ArrayList<>();
        // The count is parsed again on each loop test. Null object data throws
        // NullPointerException from toString, and non-numeric text throws NumberFormatException.
        // For example, with N=3, start 1 has ends 1 to 3, start 2 has ends 2 to 3, and start 3 has
        // only 3, which makes six pairs.
        for(int i=1;i<=(TextUtils.isEmpty(bean.getObjectData().toString())?17:Integer.parseInt(bean.getObjectData().toString()));i++){
            IDialogDoubleBean doubleBean = new IDialogDoubleBean();
            doubleBean.setKey("第"+i+"节");
            doubleBean.setData(i+"");
            List<IDialogBaseBean<String>> item_sub= new ArrayList<>();
            // j starts at i, so choosing the same class for both start and end is allowed.
            for(int j = i;j<=(TextUtils.isEmpty(bean.getObjectData().toString())?17:Integer.parseInt(bean.getObjectData().toString()));j++){
                IDialogBaseBean oneItemBean = new IDialogBaseBean();
                oneItemBean.setKey("第" + j + "节");
                oneItemBean.setData(j+"");
                item_sub.add(oneItemBean);
            }
            doubleBean.setList(item_sub);
            doubleBeans.add(doubleBean);

        }
        mDelegate.setListData(doubleBeans);
        mDelegate.setCurValue(bean.getCurValue());
        mDelegate.setCurIndex(bean.getCurIndex());
        mContentHolder.reset();
    }

    @Override
    public void onDestroy() {

    }

    // setTitleColor 设置标题颜色
    @Override
    public void setTitleColor(int color) {
        if (mHeaderHolder != null){
            mHeaderHolder.setTitleColor(color);
        }

    }

}
