/*
 * Builds a two-column picker in which the first column lists time-of-day periods and the second
 * lists the numbered classes in the chosen period. onShow reads a map of period code to class
 * count, turns each entry into a parent bean with children "第1节" up to the count, and then stores
 * the list, the current value and the index in mDelegate before resetting the content holder.
 * mContentHolder is only assigned in addContentView and is built with the same mDelegate, so
 * setCanScrollLoop and onShow depend on addContentView having run first.
 */
package com.calvovo.ui.dialog.littleprogram.course;

import android.content.Context;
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
import java.util.Map;
import java.util.Set;

/**
 * CommonWeekAndClassDialog 一般课程：时间段与节次选择
 */
public class LitPgCommonWeekAndClassDialog extends  DefaultLitPgTypeDialog<DialogListDelegate<IDialogDoubleBean>, IListBean<IDialogDoubleBean>,IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>> {

    public LitPgCommonWeekAndClassDialog(Context context, DialogListDelegate<IDialogDoubleBean> delegate) {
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
        mContentHolder.setCanScrollLoop(isCan);
    }

    /**
     * Turns the four known period codes into display labels. Any other key gets an empty label, so
     * its column still appears but with blank text. A null key would throw NullPointerException
     * from the string switch.
     */
    private String getNameByKey(String key){
       switch (key){
           case "EARLY":
               return "早晨";
           case "MORNING":
               return "上午";
           case "AFTERNOON":
               return "下午";
           case "NIGHT":
               return "晚上";
           default:
               return "";
       }
    }

    @Override
    public void onShow(IListBean<IDialogDoubleBean> bean) {
        // The dialog is shown before its lists are built. LitPgWeekGridDialog does it the other
        // way and calls show last.
        show();
        List<IDialogDoubleBean> doubleBeans = new ArrayList<>();
        // Unchecked cast: the object data must be a Map of String to String, or this throws
        // ClassCastException. The column order follows the map's own iteration order.
        Map<String,String> listMap = (Map<String,String>) bean.getObjectData();
        Set<String> list_key = listMap.keySet();
        for(String key:list_key){
            IDialogDoubleBean doubleBean = new IDialogDoubleBean();
            doubleBean.setKey(getNameByKey(key));
            doubleBean.setData(key);
            // Each value must be a decimal integer string, or parseInt throws
            // NumberFormatException. For example, "4" gives the children 第1节 to 第4节 with data "1"
            // to "4". A value of zero or less gives an empty child list.
            int size = Integer.parseInt(listMap.get(key));
            List<IDialogBaseBean<String>> item_sub= new ArrayList<>();
            for(int i=1;i<=size;i++){
                IDialogBaseBean oneItemBean = new IDialogBaseBean();
                oneItemBean.setKey("第" + i + "节");
                oneItemBean.setData(i+"");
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
        // When there is no header holder, the color is silently dropped.
        if (mHeaderHolder != null){
            mHeaderHolder.setTitleColor(color);
        }

    }

}
