/*
 * Shows a single-column scroll picker of the string keys of IDialogBaseBean items, beneath a
 * caption line and between optional start and end labels. The beans are kept in mDataList and
 * their keys are copied in the same order into selectedDataList, which is the list the PickerView
 * shows. The selected key is mapped back to its bean when a result is read. reset pulls the list
 * and the starting position from the delegate. The label setters switch visibility according to
 * whether their text is empty.
 */
package com.calvovo.ui.dialog.littleprogram.everydaytips.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class LitPgSinglePickerHolder extends DefaultLitPgViewHolder<DialogListDelegate<IDialogBaseBean<String>>
        , IDialogBaseBean<String>> {
    protected PickerView mPickerView;
    /**
     * Keys of mDataList in the same order; this is the list handed to the picker, so both lists
     * must be refilled together.
     */
    protected List<String> selectedDataList;
    protected List<IDialogBaseBean<String>> mDataList;
    /**
     * Last index applied through setCurIndex or setCurDate; getCurIndex reads the picker's live
     * position instead of this field.
     */
    private int curIndex;
    private TextView mTopTv;
    private TextView mQcTvStartText;
    private TextView mQcTvEndText;

    public LitPgSinglePickerHolder(Context context) {
        super(context);
    }

    public LitPgSinglePickerHolder(Context context, DialogListDelegate<IDialogBaseBean<String>> delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_single_content_with_text_top, null);
    }

    @Override
    protected void resetView() {
        // Every child view is looked up before any setter runs, because setTextColor and
        // setTextSize below use mTopTv without a null check.
        mTopTv = mRoot.findViewById(R.id.top_tv);
        mQcTvStartText = mRoot.findViewById(R.id.qc_tv_start_text);
        mQcTvEndText = mRoot.findViewById(R.id.qc_tv_end_text);
        mPickerView = (PickerView) mRoot.findViewById(R.id.content_pv);
        // Loads whatever beans mDataList holds now, which is the empty list straight after
        // initData, so the picker usually starts empty until setDatas or reset fills it.
        selectedDataList.addAll(transformList(mDataList));
        // Default caption styling: sub-text color at 14sp.
        setTextColor(mContext.getResources().getColor(R.color.lit_pg_text_sub_color));
        setTextSize(14);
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
        // Both lists are created here, and resetView and setDatas add to them, so this must run
        // before either of them.
        mDataList = new ArrayList<>();
        selectedDataList = new ArrayList<>();

    }

    @Override
    public void updateView() {
    }

    /**
     * Replaces the content in place rather than reassigning the lists. A null list makes addAll
     * throw NullPointerException before the picker is touched. The picker's old list is cleared
     * before the new one is set, and the selection returns to position 0.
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

    /**
     * Maps each bean to its key, keeping order, and a null list gives an empty result; for
     * example, beans keyed "A" and "B" give ["A", "B"].
     */
    public List<String> transformList(List<IDialogBaseBean<String>> list) {
        List<String> result = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                result.add(list.get(i).getKey());
            }
        }
        return result;
    }

    /**
     * Indices at or beyond the number of beans are ignored, and so is any call made before the
     * picker view is bound.
     */
    public void setCurIndex(int curIndex) {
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

    /**
     * Returns 0 when the picker is not bound yet, which cannot be told apart from the first item
     * being selected.
     */
    public int getCurIndex() {
        if (mPickerView != null) {
            return mPickerView.getSelectPosition();
        }
        return 0;
    }

    /**
     * Compares the picker's selected text with each bean's key, so with duplicate keys the first
     * match wins. When nothing matches, a new empty bean is returned rather than null.
     */
    @Override
    public IDialogBaseBean<String> getCurResult() {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mPickerView.getSelect().equals(mDataList.get(i).getKey())) {
                return mDataList.get(i);
            }
        }
        return new IDialogBaseBean<String>();
    }


    /**
     * Does nothing when the delegate has no list. Exceptions thrown while loading are printed and
     * swallowed, so a failing load can leave the picker partly updated.
     */
    @Override
    public void reset() {
        try {
            if (mDelegate != null && mDelegate.getListData() != null && !mDelegate.getListData().isEmpty()) {
                setDatas(mDelegate.getListData());
                setCurDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The delegate's index is applied first and its value second, so when both are given the value
     * scroll is the last one made. A negative index skips the index step.
     */
    private void setCurDate() {
        if (mDelegate.getCurIndex() >= 0) {
            curIndex = mDelegate.getCurIndex();
            mPickerView.scrollToIndex(mDelegate.getCurIndex());
        }
        if (mDelegate.getCurValue() != null && !TextUtils.isEmpty(mDelegate.getCurValue().getKey())) {
            mPickerView.scrollToValue(mDelegate.getCurValue().getKey());
        }
    }

    /**
     * Takes a resolved color value, not a resource id, as resetView passes the result of getColor.
     */
    public void setTextColor(int colorId) {
        mTopTv.setTextColor(colorId);
    }

    /**
     * The size is interpreted in sp.
     */
    public void setTextSize(float size) {
        mTopTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setVisibility(int visibility) {
        mTopTv.setVisibility(visibility);
    }

    /**
     * A null text hides the caption and frees its space; any non-null text, even an empty one,
     * shows it.
     */
    public void setText(String text) {
        if (text != null) {
            mTopTv.setText(text);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * When both texts are empty and both views exist, both labels become GONE and take no space.
     * Otherwise each empty label becomes INVISIBLE, which keeps its space in the layout.
     */
    public void setStartTextAndEndText(String startText, String endText) {
        if (mQcTvStartText != null && mQcTvEndText != null && TextUtils.isEmpty(startText) && TextUtils.isEmpty(endText)) {
            mQcTvStartText.setVisibility(View.GONE);
            mQcTvEndText.setVisibility(View.GONE);
        } else {
            if (mQcTvStartText != null) {
                if (TextUtils.isEmpty(startText)) {
                    mQcTvStartText.setVisibility(View.INVISIBLE);
                } else {
                    mQcTvStartText.setVisibility(View.VISIBLE);
                    mQcTvStartText.setText(startText);
                }
            }
            if (mQcTvEndText != null) {
                if (TextUtils.isEmpty(endText)) {
                    mQcTvEndText.setVisibility(View.INVISIBLE);

                } else {
                    mQcTvEndText.setVisibility(View.VISIBLE);
                    mQcTvEndText.setText(endText);
                }
            }
        }
    }

    /**
     * Unlike setStartTextAndEndText, an empty value here only makes the label INVISIBLE, never
     * GONE.
     */
    public void setStartText(String startText) {
        if (mQcTvStartText != null) {
            if (TextUtils.isEmpty(startText)) {
                mQcTvStartText.setVisibility(View.INVISIBLE);
            } else {
                mQcTvStartText.setVisibility(View.VISIBLE);
                mQcTvStartText.setText(startText);
            }
        }
    }

    public void setEndText(String endText) {
        if (mQcTvEndText != null) {
            if (TextUtils.isEmpty(endText)) {
                mQcTvEndText.setVisibility(View.INVISIBLE);

            } else {
                mQcTvEndText.setVisibility(View.VISIBLE);
                mQcTvEndText.setText(endText);
            }
        }
    }
}
