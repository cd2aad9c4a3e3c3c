/*
 * Builds an hour and minute picker with 24 hour entries. Each hour entry carries its own minute
 * list, stepped by an interval taken from the user's saved preference. onShow reads that interval
 * again on every call, so a changed preference takes effect the next time the dialog opens. After
 * building the list, onShow stores the list, the current value and the index in the shared
 * mDelegate and then resets the holder that addContentView created.
 */
package com.calvovo.ui.dialog.littleprogram.course;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.course.holder.LitPgTimeAndRemindHolder;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.ArrayList;
import java.util.List;

public class LitPgTimeAndRemindDialog extends  DefaultLitPgTypeDialog<DialogListDelegate<IDialogDoubleBean>, IListBean<IDialogDoubleBean>,IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>> {

    public LitPgTimeAndRemindDialog(Context context, DialogListDelegate<IDialogDoubleBean> delegate) {
        super(context, delegate);
    }


    @Override
    protected void addContentView(ViewGroup contentView) {
        super.addContentView(contentView);
        mContentHolder = new LitPgTimeAndRemindHolder(mContext,mDelegate);
        contentView.addView(mContentHolder.getView());
    }


    //    默认提醒时间的分钟间隔
    private int defaultMinValue;

    /**
     * 第一列为小时，第二列为按默认分钟间隔生成的分钟
     */
    @Override
    public void onShow(IListBean<IDialogDoubleBean> bean) {
        show();
        // The interval is stored in a field, but in this code it is only read inside this method.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        List<IDialogDoubleBean> mList = new ArrayList<>();
//      对应的将数据设置到column一
        for (int i = 0; i < 24; i++) {
            IDialogDoubleBean data1 = new IDialogDoubleBean();
            // The key is the label formatted by TimeUtils, while the data is the plain decimal
            // number, so hour 9 stores "9".
            data1.setKey(TimeUtils.getTimeFormatString(i));
            data1.setData(i + "");
            List<IDialogBaseBean<String>> list2 = new ArrayList<>();
//            将数据设置到column二
            for (int j = 0; j < 60; j += defaultMinValue) {
                IDialogBaseBean data2 = new IDialogBaseBean();
                data2.setKey(TimeUtils.getTimeFormatString(j));
                data2.setData(j + "");
                list2.add(data2);
            }
            // A new minute list is built for each hour, so the 24 hour entries do not share one
            // list object.
            data1.setList(list2);
            mList.add(data1);

        }
        mDelegate.setListData(mList);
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
