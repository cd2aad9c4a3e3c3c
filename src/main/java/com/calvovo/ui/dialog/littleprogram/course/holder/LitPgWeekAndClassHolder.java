/*
 * Pairs a weekday PickerView holding seven fixed entries with an embedded LitPgDoublePickerHolder,
 * which sits in time_layout, shows a "-" divider and uses the same delegate. initData must run
 * before resetView, which fills selectedDataList and builds both pickers. setCanScrollLoop,
 * getCurResult and reset all dereference those pickers, so they depend on resetView having run.
 * getCurResult merges the weekday text and the embedded picker's result into one nested bean, and
 * reset restores both pickers from the delegate.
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

/**
 * 星期与第几节课
 */
public class LitPgWeekAndClassHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogDoubleBean>, IDialogBaseBean<IDialogBaseBean<String>>> {

    protected PickerView mPickerView;
    private FrameLayout mTimeHolder;
    protected List<IDialogDoubleBean> mDataList; //PM的数据源
    protected List<String> selectedDataList;//当前所选的数组
    protected LitPgDoublePickerHolder mTimeContentView;

    /**
     * Last index accepted by setCurIndex; getCurIndex reports the picker's live position instead.
     */
    private int curIndex;

    public LitPgWeekAndClassHolder(Context context) {
        super(context);
    }

    public LitPgWeekAndClassHolder(Context context, DialogListDelegate<IDialogDoubleBean> iDefaultLitPgDelegate) {
        super(context, iDefaultLitPgDelegate);
    }


    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_week_and_class_content, null);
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
        selectedDataList.add("周一");
        selectedDataList.add("周二");
        selectedDataList.add("周三");
        selectedDataList.add("周四");
        selectedDataList.add("周五");
        selectedDataList.add("周六");
        selectedDataList.add("周日");
        mPickerView.setDataList(selectedDataList);
        // Looping is off once the view is built; setCanScrollLoop can turn it back on for both
        // pickers together.
        mPickerView.setCanScrollLoop(false);
        mPickerView.setSelected(0);
        mPickerView.setCanScroll(true);

        //下面添加分时选择器
        mTimeContentView = new LitPgDoublePickerHolder(mContext, (DialogListDelegate) mDelegate);
        mTimeContentView.setDividerText("-");
        mTimeHolder.addView(mTimeContentView.getView());
    }

    /**
     * Sends the same flag to both pickers so they always loop or stop together. Calling this
     * before resetView throws NullPointerException, because both fields are still null.
     */
    @Override
    public void setCanScrollLoop(boolean isScrollLoop) {
        mPickerView.setCanScrollLoop(isScrollLoop);
        mTimeContentView.setCanScrollLoop(isScrollLoop);
    }

    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
        selectedDataList = new ArrayList<>();
    }

    /**
     * Applies only when the picker is bound and the index is below seven. For example, 6 scrolls
     * to the last weekday, while 7 is ignored and curIndex stays as it was.
     */
    public void setCurIndex(int curIndex) {
        if (mPickerView != null) {
            if (selectedDataList != null) {
                if (curIndex < selectedDataList.size()) {
                    this.curIndex = curIndex;
                    mPickerView.scrollToIndex(curIndex);
                }
            }
        }
    }

    /**
     * Scrolls by the entry text instead of by position; does nothing before resetView.
     */
    public void setCurValue(String curValue) {
        if (mPickerView != null) {
            mPickerView.scrollToValue(curValue);
        }
    }

    @Override
    public void updateView() {

    }

    /**
     * Live picker position, or 0 when the view has not been bound yet.
     */
    public int getCurIndex() {
        if (mPickerView != null) {
            return mPickerView.getSelectPosition();
        }
        return 0;
    }

    /**
     * The outer key is the selected weekday text. The inner bean holds the embedded picker's
     * result key, plus the key of that result's data.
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
     * Reads the delegate's curIndex field. An index of seven or more is dropped by setCurIndex,
     * which leaves the weekday picker where it was.
     */
    @Override
    public void reset() {
        mTimeContentView.reset();
        setCurIndex(mDelegate.curIndex);
    }
}
