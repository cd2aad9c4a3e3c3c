/*
 * Offers a picker of day counts, from 1 up to the length of the year of the delegate's start time,
 * and records the number picked. resetView wires the picker, whose listener stores the parsed
 * selection. reset rebuilds the list, seeds selectedDay from the delegate's repeat end day and
 * scrolls to that day; getSelectedDay hands the value back.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.ui.dialog.api.IDialogSettingApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultRepeatTimeViewHolder extends BaseDialogViewHolder<DialogDelegate> implements IDelegateInitListener<DialogDelegate>, IDialogSettingApi {
    private PickerView mPickerView;

    String TAG = "DefaultRepeatTimeViewHolder";

    private List<String> mDataList;

    /**
     * Zero until reset copies the delegate's repeat end day; after that, each picker selection
     * overwrites it.
     */
    private int selectedDay = 0;


    public DefaultRepeatTimeViewHolder(Context context) {
        super(context);
    }

    public DefaultRepeatTimeViewHolder(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }


    @Override
    protected View initView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_repeat_time_content, null);

        return root;
    }

    @Override
    protected void resetView() {
        if (mRoot == null) {
            return;
        }
        mPickerView = mRoot.findViewById(R.id.ui_content_pv);
        mPickerView.setDataList(mDataList);
        mPickerView.setSelected(0);
        mPickerView.setCanScroll(true);
        mPickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                selectedDay = NumberUtils.parseInt(selected);
            }
        });

    }


    @Override
    protected void initData() {
        mDataList = new ArrayList<>();
    }

    @Override
    public void updateView() {

    }

    @Override
    public void setDelegate(DialogDelegate delegate) {
        // Writes the base class's mDelegate, then rebuilds the list. mPickerView must already
        // exist, so resetView has to have run first.
        this.mDelegate = delegate;
        reset();
    }

    @Override
    public void reset() {
        super.reset();
        if (mDelegate == null) {
            return;
        }
        mDataList = new ArrayList<>();
        // Integer division drops the low ten decimal digits and the rest is taken as the year. For
        // example, 20240315120000 gives 2024, the value handed to isLearYear.
        long time1 = mDelegate.getStartTime() / (10000000000L);
        int year = (int) time1;

        int size = 365;//条目

        if (TimeSelectUtils.isLearYear(year)) {
            size = 366;
        }

        LogUtil.d(TAG, "year:" + year + ",size:" + size);

        for (int x = 0; x < size; x++) {
            mDataList.add(String.valueOf(x + 1));
        }
        selectedDay = mDelegate.getRepeatEndDay();

        mPickerView.setDataList(mDataList);
        // Selecting 0 and then scrolling by value moves to the entry equal to the end day; for
        // example, an end day of 30 moves to the 30th entry.
        mPickerView.setSelected(0);
        mPickerView.scrollToValue(String.valueOf(mDelegate.getRepeatEndDay()));
    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {

    }


    public int getSelectedDay() {
        return selectedDay;
    }
}
