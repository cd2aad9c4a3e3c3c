/*
 * Shows a single-column picker of the keys of IDialogBaseBean items, with no caption or side
 * labels, and returns the bean whose key is selected. Data arrives either through setDatas or
 * through setViewDate. setViewDate stores an IListBean's list, index and value in the delegate and
 * then calls reset, which loads the picker from the delegate. initViewDate only restyles the
 * picker and needs resetView to have bound it first.
 */
package com.calvovo.ui.dialog.littleprogram.everydaytips.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class LitPgSingleTextPickerHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogBaseBean<String>>
        , IDialogBaseBean<String>> implements IDialogViewApi<IListBean, IDialogBaseBean<String>> {
    protected PickerView mPickerView;
    protected List<String> selectedDataList;
    protected List<IDialogBaseBean<String>> mDataList;
    private int curIndex;

    public LitPgSingleTextPickerHolder(Context context) {
        super(context);
    }

    public LitPgSingleTextPickerHolder(Context context, DialogListDelegate<IDialogBaseBean<String>> delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_single_text, null);
    }

    @Override
    protected void resetView() {
        // The picker is bound first, because setCanScrollLoop, setDatas and initViewDate all use
        // it without a null check.
        mPickerView = (PickerView) mRoot.findViewById(R.id.content_pv);
        // mDataList is still the empty list from initData here unless it was filled earlier, so
        // the picker normally starts empty.
        selectedDataList.addAll(transformList(mDataList));
        mPickerView.setDataList(selectedDataList);
        mPickerView.setSelected(0);
        mPickerView.setCanScroll(true);
    }


    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        mPickerView.setCanScrollLoop(canScrollLoop);
    }

    @Override
    protected void initData() {
        // Creates the two parallel lists; after setDatas, selectedDataList holds the keys of
        // mDataList in the same order.
        mDataList = new ArrayList<>();
        selectedDataList = new ArrayList<>();

    }

    @Override
    public void updateView() {
    }


    /**
     * Clears and refills both lists and the picker, then selects position 0. A null argument
     * throws from addAll.
     */
    public void setDatas(List<IDialogBaseBean<String>> list) {
        mDataList.clear();
        mDataList.addAll(list);
        selectedDataList.clear();
        selectedDataList.addAll(transformList(list));
        mPickerView.clearDateList();
        mPickerView.setDataList(selectedDataList);
        mPickerView.setSelected(0);
    }

    public List<String> transformList(List<IDialogBaseBean<String>> list) {
        List<String> result = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                result.add(list.get(i).getKey());
            }
        }
        return result;
    }

    public void setCurIndex(int curIndex) {
        // Indices at or past the list size are ignored, as are calls made before the picker is
        // bound.
        if (mPickerView != null && mDataList != null && curIndex < mDataList.size()) {
            this.curIndex = curIndex;
            mPickerView.scrollToIndex(curIndex);
        }
    }

    public void setCurValue(String value) {
        if (mPickerView != null) {
            mPickerView.scrollToValue(value);
        }
    }

    public int getCurIndex() {
        if (mPickerView != null) {
            return mPickerView.getSelectPosition();
        }
        return 0;
    }


    @Override
    public void setViewDate(IListBean bean) {
        mDelegate.setListData(bean.listData);
        mDelegate.setCurIndex(bean.curIndex);
        mDelegate.setCurValue(bean);
        reset();
    }

    @Override
    public IDialogBaseBean<String> getCurResult() {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mPickerView.getSelect().equals(mDataList.get(i).getKey())) {
                return mDataList.get(i);
            }
        }
        return new IDialogBaseBean<String>();
    }


    @Override
    public void reset() {
        // Skipped when the delegate list is missing or empty; any exception is printed and
        // swallowed.
        try {
            if (mDelegate != null && mDelegate.getListData() != null && !mDelegate.getListData().isEmpty()) {
                setDatas(mDelegate.getListData());
                setCurDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setCurDate() {
        // The index is applied before the value, so a non-empty value key is the last scroll made.
        if (mDelegate.getCurIndex() >= 0) {
            curIndex = mDelegate.getCurIndex();
            mPickerView.scrollToIndex(mDelegate.getCurIndex());
        }
        if (mDelegate.getCurValue() != null && !TextUtils.isEmpty(mDelegate.getCurValue().getKey())) {
            mPickerView.scrollToValue(mDelegate.getCurValue().getKey());
        }
    }

    /**
     * Must be called after resetView, since mPickerView is null until then.
     */
    public void initViewDate() {
        mPickerView.setmLightColor(Color.WHITE);
        mPickerView.setmDarkColor(Color.parseColor("#1AFFFFFF"));
        mPickerView.setTestAlphaMin(35);
    }
}
