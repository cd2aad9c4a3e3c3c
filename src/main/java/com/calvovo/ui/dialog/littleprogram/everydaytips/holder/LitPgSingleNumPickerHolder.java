/*
 * View holder for one numeric PickerView with a unit label on the right, an optional label on the
 * left and a top caption. reset fills the picker from the delegate in one of two ways: an explicit
 * string list, or values generated from start to end in fixed steps. It then scrolls to the
 * delegate's current number, formatted the same way as the rows so the strings match. getCurResult
 * returns the selected string plus the unit text. resetView must run before the text setters,
 * since they use the views it looks up.
 */
package com.calvovo.ui.dialog.littleprogram.everydaytips.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogNumListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.INumListBean;
import com.calvovo.widget.picker.PickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @description:一个数字滚动选择器
 * 右侧展示单位文本
 */

public class LitPgSingleNumPickerHolder extends DefaultLitPgViewHolder<DialogNumListDelegate,
        IDialogBaseBean<String>> implements IDialogViewApi<INumListBean, IDialogBaseBean<String>> {
    protected PickerView mPickerView;
    protected List<String> selectedDataList;
    /**
     * Holds the delegate's current number, which can be fractional, so it is a float even though
     * it is named as an index.
     */
    private float curIndex;
    private TextView unitTv;
    private TextView mTopTv;
    private TextView leftTv;

    public LitPgSingleNumPickerHolder(Context context) {
        super(context);
    }

    public LitPgSingleNumPickerHolder(Context context, DialogNumListDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_single_content_with_text_top_plus, null);
    }

    @Override
    protected void resetView() {
        mTopTv = (TextView) mRoot.findViewById(R.id.top_tv);
        mPickerView = mRoot.findViewById(R.id.content_pv);
        leftTv = mRoot.findViewById(R.id.left_tv);
        // Default styling for the top caption; both calls need mTopTv, so they come after its
        // lookup.
        setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_sub_color));
        setTextSize(14);
        mPickerView.setCanScroll(true);
        unitTv = mRoot.findViewById(R.id.unit_tv);
    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        mPickerView.setCanScrollLoop(canScrollLoop);
    }

    @Override
    protected void initData() {
        selectedDataList = new ArrayList<>();
    }

    /**
     * 设置相关的item数据
     * @param start 开始数据
     * @param end   结束数据
     * @param deviation 所增加的偏移值
     */
    public void setDatas(float start, float end, float deviation) {
        selectedDataList.clear();
        // Steps are added as BigDecimal built from the float strings, so repeated additions do not
        // drift. For example, start 0.5, end 2, deviation 0.5 gives "0.5", "1", "1.5", "2". The
        // deviation must be positive; otherwise cur never passes end.
        BigDecimal step = new BigDecimal(Float.toString(deviation));
        BigDecimal last = new BigDecimal(Float.toString(end));
        for (BigDecimal cur = new BigDecimal(Float.toString(start)); cur.compareTo(last) <= 0; cur = cur.add(step)) {
            start = cur.floatValue();
            int temp = (int) start;
            // Whole values drop the fraction (2.0 becomes "2"), so the rows line up with the
            // strings setCurDate scrolls to.
            if ((temp - start) == 0) {
                selectedDataList.add(temp + "");
            } else {
                selectedDataList.add(start + "");
            }
        }
        mPickerView.clearDateList();
        mPickerView.setDataList(selectedDataList);
        mPickerView.setSelected(0);
    }

    /**
     * Uses the given strings as rows without parsing them, starting at row 0.
     */
    public void setDatas(List<String>numList){
        selectedDataList.clear();
        selectedDataList.addAll(numList);
        mPickerView.clearDateList();
        mPickerView.setDataList(selectedDataList);
        mPickerView.setSelected(0);
    }

    public void setCurIndex(int index) {
        if(mPickerView != null){
            curIndex = index;
            mPickerView.scrollToIndex(index);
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
    public IDialogBaseBean<String> getCurResult() {
        if (mPickerView != null) {
            IDialogBaseBean<String> bean = new IDialogBaseBean<String>();
            bean.setKey(mPickerView.getSelect());
            // The key is the selected row text; the data is the trimmed unit label text.
            bean.setData(unitTv.getText().toString().trim());
            return bean;
        }
        // Before the views exist, an empty bean is returned.
        return new IDialogBaseBean<String>();
    }

    @Override
    public void updateView() {
    }

    @Override
    public void setViewDate(INumListBean iDialog) {
        // Copies only the number range, step and right text. Left text and numList keep whatever
        // the delegate already holds, so a non-empty numList still takes precedence.
        mDelegate.setCurNum(iDialog.getCurNum());
        mDelegate.setStartNum(iDialog.getStartNum());
        mDelegate.setEndNum(iDialog.getEndNum());
        mDelegate.setDeviation(iDialog.getDeviation());
        mDelegate.setRightText(iDialog.getRightText());
        reset();
    }

    public void reset() {
        try {
            if (mDelegate != null) {
                // An explicit, non-empty number list takes precedence over start, end and step.
                if(mDelegate.getNumList()!=null && !mDelegate.getNumList().isEmpty()){
                    setDatas(mDelegate.getNumList());
                }else {
                    setDatas(mDelegate.getStartNum(), mDelegate.getEndNum(), mDelegate.getDeviation());
                }
                setCurDate();
                unitTv.setText(mDelegate.getRightText());
                // The left label is only made visible here and is never hidden again.
                if (!TextUtils.isEmpty(mDelegate.getLeftText())) {
                    leftTv.setText(mDelegate.getLeftText());
                    leftTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCurDate() {
        curIndex = mDelegate.getCurNum();
        // Uses the same whole-number test as the generated rows. For example, 3.0 scrolls to "3"
        // and 2.5 scrolls to "2.5", so the value must equal a row string exactly.
        if ((int) curIndex - curIndex == 0) {
            mPickerView.scrollToValue((int) curIndex + "");
        } else {
            mPickerView.scrollToValue(curIndex + "");
        }
    }

    public void setTextColor(int color) {
        mTopTv.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        mTopTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setVisibility(int visibility) {
        mTopTv.setVisibility(visibility);
    }

    public void setText(String text){
        // A null text hides the caption; any non-null text, even an empty one, shows it.
        if(text != null){
            mTopTv.setText(text);
            setVisibility(View.VISIBLE);
        }else{
            setVisibility(View.GONE);
        }
    }

    public void initViewDate() {
        // Switches the unit label and picker to light-on-dark colours. It needs resetView to have
        // run first.
        unitTv.setTextColor(Color.WHITE);
        mPickerView.setmLightColor(Color.WHITE);
        mPickerView.setmDarkColor(Color.parseColor("#1AFFFFFF"));
        mPickerView.setTestAlphaMin(0x23);
    }
}
