/*
 * Shows one list of ScrollValueData in a single PickerView, with the wheel displaying each item's
 * name. getCurResult maps the wheel position back into the copied data list to return a name and
 * value pair. initData must create the lists before setDatas is called, and resetView must find
 * the wheel before any method that uses it.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.IDialogSettingApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：默认的ViewHolder
 */
public class DefaultTimeViewHolder extends BaseDialogViewHolder<DialogDelegate> implements IDelegateInitListener<DialogDelegate>, IDialogSettingApi {

    protected List<ScrollValueData> selectedDataList;
    private PickerView mPickerView;
    private List<ScrollValueData> mDataList;
    private boolean isCyclic;
    protected int defaultIndex;

    private int curIndex;

    public DefaultTimeViewHolder(Context context) {
        super(context);
    }

    public DefaultTimeViewHolder(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_scroll_content, null);
    }

    @Override
    protected void resetView() {
        mPickerView = mRoot.findViewById(R.id.content_pv);
        mPickerView.setCanScroll(true);
    }

    @Override
    protected void initData() {
        selectedDataList = new ArrayList<>();
        mDataList = new ArrayList<>();
    }

    @Override
    public void updateView() {

    }

    @Override
    public void setDelegate(DialogDelegate mDelegate) {
        this.mDelegate = mDelegate;
        reset();
    }

    /**
     * Clears and returns the same selectedDataList each time. The list holds one ParseData with
     * the wheel's shown name and the value at the same position in mDataList. Any exception, such
     * as a position past the data list's end, is printed and leaves the list empty.
     */
    public List<ScrollValueData> getCurResult() {
        if (null != selectedDataList) {
            selectedDataList.clear();
        }
        try {
            ParseData parseData = new ParseData();
            parseData.setName(mPickerView.getSelect());
            parseData.setValue(mDataList.get(mPickerView.getSelectPosition()).getValue());
            selectedDataList.add(parseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedDataList;
    }

    /**
     * Copies the items into mDataList, so the wheel's names and the values looked up by position
     * stay aligned. It then puts the wheel back on the first entry.
     */
    public void setDatas(List<ScrollValueData> datasBeanList) {

        mDataList.clear();
        mDataList.addAll(datasBeanList);
        mPickerView.clearDateList();
        mPickerView.setDataList(transformList(datasBeanList));
        mPickerView.setSelected(0);
        mPickerView.setCanScroll(true);
    }


    @Override
    public void setCanScrollLoop(boolean isCyclic) {

    }

    public List<String> transformList(List<ScrollValueData> datasBeanList) {
        List<String> stringList = new ArrayList<>();
        if (null != datasBeanList) {
            for (int i = 0; i < datasBeanList.size(); i++) {
                stringList.add(datasBeanList.get(i).getName());
            }
        }
        return stringList;
    }

    /**
     * Indexes at or past the data size are ignored, e.g. 5 with three items does nothing.
     */
    public void setCurIndex(int i) {
        if (mPickerView != null && mDataList != null && i < mDataList.size()) {
            curIndex = i;
            mPickerView.scrollToIndex(i);
        }
    }

    public void setCurIndex(String str) {
        if (mPickerView != null) {
            mPickerView.scrollToValue(str);
        }
    }

    /**
     * Reads the position from the wheel rather than from curIndex, and returns 0 while there is no
     * wheel.
     */
    public int getCurIndex() {
        if (mPickerView != null) {
            return mPickerView.getSelectPosition();
        }
        return 0;
    }

    /**
     * The flag is recorded only when the wheel exists, so isCyclic stays false if this is called
     * before resetView.
     */
    public void setCyclic(boolean cyclic) {
        if (mPickerView != null) {
            mPickerView.setCanScrollLoop(cyclic);
            isCyclic = cyclic;
        }
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

    /**
     * Stores the index even when setCurIndex ignores it as out of range.
     */
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        setCurIndex(defaultIndex);
    }
}
