/*
 * View holder for two linked PickerView columns, where the second column lists the children of the
 * row picked in the first. reset reads the delegate's list data; setDatas then fills the first
 * column with each item's key and the second with the keys of item 0's children. setCurDate
 * scrolls to the delegate's index and value. Each selection in the first column calls
 * setPicker2Datas, which swaps the second column to the children of the new row. getCurResult maps
 * the two selected strings back to the parent key and the child bean.
 */
package com.calvovo.ui.dialog.littleprogram.everydaytips.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:小程序中的双列联动滚动选择器
 */

public class LitPgDoublePickerHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogDoubleBean>,
        IDialogBaseBean<IDialogBaseBean<String>>> implements IDialogViewApi<IListBean<IDialogDoubleBean>, IDialogBaseBean<IDialogBaseBean<String>>> {
    protected PickerView mPickerView;
    protected PickerView mPickerView2;
    /**
     * Parent items; the first column shows their keys in this same order.
     */
    protected List<IDialogDoubleBean> mDataList;
    /**
     * Child beans of the parent row currently shown in the first column; the second column shows
     * their keys in this order.
     */
    protected List<IDialogBaseBean<String>> mDataList2;
    /**
     * Display strings handed to the first PickerView, kept index-aligned with mDataList.
     */
    protected List<String> selectedDataList;
    /**
     * Display strings handed to the second PickerView, kept index-aligned with mDataList2.
     */
    protected List<String> selectedDataList2;
    private int curIndex;
    private TextView mDividerTv;

    public LitPgDoublePickerHolder(Context context) {
        super(context);
    }

    public LitPgDoublePickerHolder(Context context, DialogListDelegate<IDialogDoubleBean> delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        // The course-semester dialog types get their own layout; every other type uses the generic
        // double layout. Both layouts must provide content_pv, content_pv2 and divider_tv.
        if (mDelegate.type == DialogType.LIT_PG_COURSE_SEMESTER_PICKER || mDelegate.type == DialogType.VIEW_LIT_PG_COURSE_SEMESTER_PICKER) {
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_course_semester_content, null);
        }
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_double_content, null);
    }

    @Override
    protected void resetView() {
        mPickerView = mRoot.findViewById(R.id.content_pv);
        mPickerView2 = mRoot.findViewById(R.id.content_pv2);
        mDividerTv = mRoot.findViewById(R.id.divider_tv);
        // Appends to whatever the lists already hold; right after initData both source lists are
        // empty, so nothing is added yet.
        selectedDataList.addAll(transformList(mDataList));
        selectedDataList2.addAll(transformList2(mDataList2));
        mPickerView.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                // Keeps the second column in sync: every first-column selection replaces its rows
                // with that parent's children.
                setPicker2Datas();
            }
        });
        mPickerView.setDataList(selectedDataList);
        mPickerView.setSelected(0);
        mPickerView.setCanScroll(true);
        mPickerView2.setDataList(selectedDataList2);
        mPickerView2.setSelected(0);
        mPickerView2.setCanScroll(true);
    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        mPickerView2.setCanScrollLoop(canScrollLoop);
        mPickerView.setCanScrollLoop(canScrollLoop);
    }

    private void setPicker2Datas() {
        // Reads the first column's selected position, so it must run after that column has been
        // scrolled. For example, position 2 loads mDataList.get(2).getList() and puts the second
        // column back on row 0.
        int position = mPickerView.getSelectPosition();
        mDataList2.clear();
        mDataList2.addAll(mDataList.get(position).getList());
        selectedDataList2.clear();
        selectedDataList2.addAll(transformList2(mDataList2));
        mPickerView2.setDataList(selectedDataList2);
        mPickerView2.setSelected(0);
        mPickerView2.scrollToIndex(0);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        mDataList2 = new ArrayList<>();
        selectedDataList = new ArrayList<>();
        selectedDataList2 = new ArrayList<>();
    }

    public void setDatas(List<IDialogDoubleBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        mDataList2.clear();
        // Needs a non-empty list because item 0's children fill the second column; reset only
        // calls this when the delegate list is non-empty.
        mDataList2.addAll(list.get(0).getList());
        selectedDataList.clear();
        selectedDataList.addAll(transformList(list));
        selectedDataList2.clear();
        selectedDataList2.addAll(transformList2(mDataList2));
        mPickerView.clearDateList();
        mPickerView.setDataList(selectedDataList);
        mPickerView.setSelected(0);

        mPickerView2.clearDateList();
        mPickerView2.setDataList(selectedDataList2);
        mPickerView2.setSelected(0);
    }

    public List<String> transformList(List<IDialogDoubleBean> list) {
        List<String> newList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                newList.add(list.get(i).getKey());
            }
        }
        return newList;
    }

    public List<String> transformList2(List<IDialogBaseBean<String>> list) {
        List<String> newList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                newList.add(list.get(i).getKey());
            }
        }
        return newList;
    }

    public void setCurIndex(int index) {
        // Ignores out-of-range indices. This only moves the first column and does not refresh the
        // second.
        if (mPickerView != null && mDataList != null && index < mDataList.size()) {
            curIndex = index;
            mPickerView.scrollToIndex(index);
        }
    }

    public void setCurValue(String value) {
        if (mPickerView != null)
            mPickerView.scrollToValue(value);
    }

    public int getCurIndex() {
        if (mPickerView != null) {
            return mPickerView.getSelectPosition();
        }
        return 0;
    }

    @Override
    public IDialogBaseBean<IDialogBaseBean<String>> getCurResult() {
        // Matches the displayed strings back to beans by key. With duplicate keys the last match
        // wins, and with no match the key or data stays unset.
        IDialogBaseBean<IDialogBaseBean<String>> bean = new IDialogBaseBean<>();
        for (int i = 0; i < mDataList.size(); i++) {
            if (mPickerView.getSelect().equals(mDataList.get(i).getKey())) {
                bean.setKey(mDataList.get(i).key);
            }
        }
        for (int j = 0; j < mDataList2.size(); j++) {
            if (mPickerView2.getSelect().equals(mDataList2.get(j).getKey())) {
                bean.setData(mDataList2.get(j));
            }
        }
        return bean;
    }

    @Override
    public void updateView() {

    }

    @Override
    public void setViewDate(IListBean<IDialogDoubleBean> iDialog) {
        mDelegate.setCurValue(iDialog.getCurValue());
        mDelegate.setCurIndex(iDialog.getCurIndex());
        mDelegate.setListData(iDialog.getListData());
        reset();
    }

    @Override
    public void reset() {
        // Any exception while rebuilding is printed and swallowed, leaving the pickers as they
        // were at that point.
        try {
            if (mDelegate != null && mDelegate.getListData() != null
                    && !mDelegate.getListData().isEmpty()) {
                setDatas(mDelegate.getListData());
                setCurDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCurDate() {
        // The index is applied first, then a non-empty current value overrides it. For example,
        // index 1 with value key "B" ends on row "B", and the second column scrolls to the value's
        // data string.
        if (mDelegate.getCurIndex() >= 0) {
            curIndex = mDelegate.getCurIndex();
            mPickerView.scrollToIndex(mDelegate.getCurIndex());
            setPicker2Datas();
        }
        if (mDelegate.getCurValue() != null && !TextUtils.isEmpty(mDelegate.getCurValue().getKey())) {
            mPickerView.scrollToValue(mDelegate.getCurValue().getKey());
            setPicker2Datas();
            mPickerView2.scrollToValue(mDelegate.getCurValue().getData().toString());
        }
    }

    public void setDividerText(String text) {
        // Reveals the divider label, which stays visible once text has been set.
        mDividerTv.setVisibility(View.VISIBLE);
        mDividerTv.setText(text);
    }
}
