/*
 * Shows one scrolling picker of strings in a dialog, with an optional unit label beside it.
 * initData must have run before setViewDate, because it creates the list that setViewDate clears.
 * resetView must have run before the picker methods, because it assigns the picker. setViewDate
 * copies each bean's data string into that list and loads it into the picker. It then scrolls to
 * the given index and value and sets the unit text. getCurResult reads the picker's selection back
 * out as a new bean.
 */
package com.calvovo.ui.dialog.classtable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class LitPgClassTableGuidHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogBaseBean<String>>, IDialogBaseBean<String>>
        implements IDialogViewApi<IListBean<IDialogBaseBean<String>>, IDialogBaseBean<String>> {

    /**
     * Assigned in resetView. setRightDatas, getCurResult and setCanScrollLoop use it without a
     * null check, so resetView must run before them. setCurIndex and setCurValue skip their work
     * while it is still null.
     */
    protected PickerView mRightPickerView;
    /**
     * A reused buffer of display strings. initData creates it once, and each setViewDate clears
     * and refills it, so the picker gets the same list instance every time.
     */
    protected List<String> rightList;

    /**
     * Stays null if the inflated layout has no unit_tv view; setUnit checks for that.
     */
    private TextView unitTv;

    public LitPgClassTableGuidHolder(Context context) {
        super(context);
    }

    public LitPgClassTableGuidHolder(Context context, DialogListDelegate<IDialogBaseBean<String>> mDelegate) {
        super(context, mDelegate);
    }

    public void initViewDate() {
    }

    @Override
    public void updateView() {

    }

    public void setLeftDatas(List<String> list) {

    }

    @Override
    public void setViewDate(IListBean<IDialogBaseBean<String>> dateBean) {
        // A null bean or a null list leaves the picker items, position and unit text as they were.
        if (dateBean != null) {
            List<IDialogBaseBean<String>> listData = dateBean.getListData();
            if (listData != null) {
                rightList.clear();
                String right;
                // Only each bean's data string is shown; the key is read but not kept. Beans with
                // data "A", "B" and "C" give a picker with exactly those three, in that order.
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).getKey();
                    right = listData.get(i).getData();
                    rightList.add(right);
                }
                // The order matters. setRightDatas resets the selection to position 0, then
                // setCurIndex scrolls to the index, and setCurValue runs last, so its scroll is
                // applied after the index.
                setRightDatas(rightList);
                setCurIndex(dateBean.getCurIndex());
                setCurValue(dateBean.getCurValue());
                setUnit(dateBean.getObjectData().toString());
            }
        }
    }

    /**
     * Replaces the picker's items and selects position 0. A caller that wants another position
     * must scroll afterwards, as setViewDate does.
     */
    public void setRightDatas(List<String> list) {
        mRightPickerView.clearDateList();
        mRightPickerView.setDataList(list);
        mRightPickerView.setSelected(0);
    }

    /**
     * 单位
     */
    private void setUnit(String unit) {
        // A null unit or a missing unit view leaves the label text unchanged.
        if (unit != null && unitTv != null) {
            unitTv.setText(unit);
        }
    }

    @Override
    public IDialogBaseBean<String> getCurResult() {
        // Each call builds a new bean that holds only the picker's selected string as data; no key
        // is set.
        IDialogBaseBean<String> result = new IDialogBaseBean<>();
        result.setData(mRightPickerView.getSelect());
        return result;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_class_guid_layout, null);
    }

    @Override
    protected void resetView() {
        // Works on mRoot, so initView must already have produced the root. Scrolling is switched
        // on here.
        mRightPickerView = mRoot.findViewById(R.id.content_pv);
        mRightPickerView.setCanScroll(true);

        unitTv = mRoot.findViewById(R.id.unit_tv);
    }


    @Override
    public void setCanScrollLoop(boolean canScroll) {
        mRightPickerView.setCanScrollLoop(canScroll);
    }

    @Override
    protected void initData() {
        rightList = new ArrayList<>();
    }

    /**
     * Stores the index and scrolls the picker to it. Before resetView has assigned the picker, it
     * does nothing at all.
     */
    public void setCurIndex(int rightIndex) {
        if (mRightPickerView != null) {
            curIndex = rightIndex;
            mRightPickerView.scrollToIndex2(rightIndex);
        }
    }

    /**
     * Scrolls to the bean's data string. A null bean, or a picker not yet assigned, makes this a
     * no-op.
     */
    public void setCurValue(IDialogBaseBean<String> value) {
        if (value != null) {
            value.getKey();
            String rightValue = value.getData();
            if (mRightPickerView != null)
                mRightPickerView.scrollToValue(rightValue);
        }
    }

    private float curIndex;

    public int getCurIndex() {

        return 0;
    }
}
