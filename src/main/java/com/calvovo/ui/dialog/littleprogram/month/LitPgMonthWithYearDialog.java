/*
 * Month-and-year picker dialog with a "manage" footer row beneath the picker. addContentView
 * builds a MonthWithYearHolder and addFootView builds a ManagerFootHolder, both sharing mDelegate.
 * After super.initView(), initView restyles the head, content and foot groups. There are two
 * onShow entries: one takes a time string and selects it, and the other fills the delegate's
 * calendars from a date bean. The foot setters do nothing until addFootView has created the footer
 * holder.
 */
package com.calvovo.ui.dialog.littleprogram.month;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dourong.ui.R;
import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.filter.MonthWithYearFilterDialog;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener2;
import com.calvovo.ui.dialog.littleprogram.month.holder.ManagerFootHolder;
import com.calvovo.ui.dialog.time.holder.MonthWithYearHolder;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import org.joda.time.DateTime;

/**
 * 迷你程序——选择月弹窗
 */
public class LitPgMonthWithYearDialog extends MonthWithYearFilterDialog implements IDialogObjectApi<IDateTimeBean
        , OnOperationBtnClickListener> {

    public LitPgMonthWithYearDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }



    protected void initView() {
        super.initView();
        // The header gets the top-corner shape and the content and foot groups get the no-corner
        // shape, so only the top edge of the stacked panel is rounded.
        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        setListener();
    }

    private ManagerFootHolder managerFootHolder;

    @Override
    protected void addFootView(ViewGroup footLayout) {
        // The footer holder is kept in a field because the foot setters below reach it through
        // that field.
        managerFootHolder = new ManagerFootHolder(getContext(), mDelegate);
        View view = managerFootHolder.getView();
        view.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_corner));
        footLayout.addView(view);
        // The foot group gets a fixed height of 58dp and an 8dp top margin. The margin takes
        // effect only if the group's layout params are MarginLayoutParams, as setMargins checks.
        heightFixed(getFootGroup(), (int) BottomPopupMenuUtil.dp2px(58.0F));
        setMargins(getFootGroup(), 0, (int) BottomPopupMenuUtil.dp2px(8.0F), 0, 0);
        // The value is in dp; setTextMarginLeft converts it to pixels.
        managerFootHolder.setTextMarginLeft(24);
        managerFootHolder.setOnFootClickListener(new ManagerFootHolder.OnFootClickListener() {
            @Override
            public void onClick() {
                if (mOnOperationBtnClickListener != null) {
                    // Manage taps reach only listeners that also implement
                    // OnOperationBtnClickListener2. A plain OnOperationBtnClickListener receives
                    // nothing.
                    if (mOnOperationBtnClickListener instanceof OnOperationBtnClickListener2) {
                        ((OnOperationBtnClickListener2) mOnOperationBtnClickListener).onManageClick();
                    }
                }
            }
        });
    }

    @Override
    public void onShow(String time) {
        // Only a non-empty string that is not a point type is parsed into parseData as
        // TIME_YEAR_MONTH. Point-type strings skip parsing.
        if (!TextUtils.isEmpty(time) && !TimeSelectUtils.isPointType(time)) {
            //非定点时间
            parseData = ParseUtil.parse(DialogType.TIME_YEAR_MONTH, time);
        }
        // An empty input is replaced by a generated default point-type time. If that is still
        // empty, the delegate falls back to its own default time and the dialog still shows. A
        // non-empty string that fails isFormat returns without showing.
        if(TextUtils.isEmpty(time)){
            time = TimeSelectUtils.createDefaultPointTypeTime();
        }
        if(TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
        }else if(!TimeSelectUtils.isFormat(time)){
            return;
        }
        show();
        // setSelect receives the possibly substituted string, so an empty input selects the
        // generated default.
        setSelect(time);
    }

    @Override
    protected void addContentView(ViewGroup contentLayout) {
        // The holder is reset straight after construction, and its view is pinned to a fixed 180dp
        // height.
        monthWithYearHolder = new MonthWithYearHolder(getContext(), mDelegate);
        monthWithYearHolder.reset();
        View view = monthWithYearHolder.getView();
        view.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        contentLayout.addView(view);
        heightFixed(view, (int) BottomPopupMenuUtil.dp2px(180.0F));
    }

    @Override
    public void onShow(IDateTimeBean value) {
        // value must be non-null because it is dereferenced directly. The start and end bounds are
        // set only when the bean provides them.
        DateTime dateTime = value.getDateTime();
        mDelegate.setOnShowType("allDay");
        mDelegate.initCalendar(
                dateTime.getYear(),
                dateTime.getMonthOfYear(),
                dateTime.getDayOfMonth());
        if (value.getStartDateTime() != null) {
            mDelegate.initStartCalendar(value.getStartDateTime().getYear(), value.getStartDateTime().getMonthOfYear(), value.getStartDateTime().getDayOfMonth());
        }
        if (value.getEndDateTime() != null) {
            mDelegate.initEndCalendar(value.getEndDateTime().getYear(), value.getEndDateTime().getMonthOfYear(), value.getEndDateTime().getDayOfMonth());
        }
        // The holder is reset only after the delegate calendars have been set, and before show().
        monthWithYearHolder.reset();
        show();
    }

    @Override
    public void setTitleColor(int color) {
        if (null != mHeaderHolder) {
            mHeaderHolder.setTitleColor(color);
        }
    }

    public void setFootText(String text) {
        if (null != managerFootHolder) {
            managerFootHolder.setText(text);
        }
    }

    /**
     * This hides or shows the whole foot group, not just the holder's view, but only once the
     * holder exists.
     */
    public void setFootVisibility(int visible) {
        if (null != managerFootHolder) {
            getFootGroup().setVisibility(visible);
        }
    }

    public void setFootIconVisibility(int visible) {
        if (null != managerFootHolder) {
            managerFootHolder.setIconVisibility(visible);
        }
    }

    /**
     * 设置边距
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params are not MarginLayoutParams are left unchanged without any
        // error.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
