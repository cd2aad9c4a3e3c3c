/*
 * Combines two pickers in one view: a main PickerView with two fixed entries, and a
 * LitPgDoublePickerHolder placed inside the time_layout container that shares this holder's
 * delegate. initData must run before resetView, because resetView fills selectedDataList.
 * getCurResult merges the choices from both pickers into one nested bean. reset restores the
 * embedded picker and scrolls the main one to the delegate's index.
 */
package com.calvovo.ui.dialog.littleprogram.course.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgDoublePickerHolder;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class LitPgTimeAndRemindHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogDoubleBean>,IDialogBaseBean<IDialogBaseBean<String>>> {

    protected PickerView mPickerView;
    private FrameLayout mTimeHolder;
    protected List<IDialogDoubleBean> mDataList; //PM的数据源
    protected List<String> selectedDataList;//当前所选的数组
    protected LitPgDoublePickerHolder mTimeContentView;

    /**
     * Last index accepted by setCurIndex. getCurIndex reads the picker instead, so the two can
     * differ after the user scrolls.
     */
    private int curIndex;

    public LitPgTimeAndRemindHolder(Context context) {
        super(context);
    }
    public LitPgTimeAndRemindHolder(Context context, DialogListDelegate<IDialogDoubleBean> iDefaultLitPgDelegate) {
        super(context, iDefaultLitPgDelegate);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_time_and_remind_content,null);
    }

    @Override
    protected void resetView() {
        mPickerView = (PickerView) mRoot.findViewById(R.id.content_pv);
        mTimeHolder = (FrameLayout) mRoot.findViewById(R.id.time_layout);

        mPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
            }
        });
        selectedDataList.add("当天");
        selectedDataList.add("前一天");
        mPickerView.setDataList(selectedDataList);
        mPickerView.setSelected(0);
        mPickerView.setCanScroll(true);

        //下面添加分时选择器
        mTimeContentView = new LitPgDoublePickerHolder(mContext, (DialogListDelegate) mDelegate);
        mTimeHolder.addView(mTimeContentView.getView());
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        selectedDataList = new ArrayList<>();
    }

    /**
     * Does nothing until resetView has bound the picker, and ignores indices at or past the list
     * size (for example 2 with the two entries here). In those cases both the picker and curIndex
     * keep their values.
     */
    public void setCurIndex(int curIndex){
        if(mPickerView != null) {
            if (selectedDataList != null) {
                if(curIndex < selectedDataList.size()) {
                    this.curIndex = curIndex;
                    mPickerView.scrollToIndex(curIndex);
                }
            }
        }
    }

    public void setCurValue(String curValue){
        if(mPickerView != null) {
            mPickerView.scrollToValue(curValue);
        }
    }

    @Override
    public void updateView() {

    }

    /**
     * Returns the picker's live position, or 0 before the view is bound.
     */
    public int getCurIndex(){
        if(mPickerView != null) {
            return mPickerView.getSelectPosition();
        }
        return 0;
    }
    /**
     * Needs resetView to have run, since both pickers are dereferenced. The outer key is the main
     * picker's selected text. The inner bean's key is the embedded picker's result key, and its
     * data is the key of that result's data.
     */
    @Override
    public IDialogBaseBean<IDialogBaseBean<String>> getCurResult() {
        IDialogBaseBean<IDialogBaseBean<String>> value = new IDialogBaseBean<>();
        value.setKey(mPickerView.getSelect());
        IDialogBaseBean<String> data = new IDialogBaseBean<>();
        data.setKey(mTimeContentView.getCurResult().getKey());
        data.setData(mTimeContentView.getCurResult().getData().getKey());
        value.setData(data);
        return value;
    }

    /**
     * Resets the embedded picker first, then scrolls the main picker to the delegate's index;
     * setCurIndex drops that index if it is out of range.
     */
    @Override
    public void reset() {
        mTimeContentView.reset();
        setCurIndex(mDelegate.getCurIndex());
    }
}
