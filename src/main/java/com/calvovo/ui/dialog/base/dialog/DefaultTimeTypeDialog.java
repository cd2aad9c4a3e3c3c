/*
 * A bottom-anchored Android dialog that shows a header with cancel and confirm buttons above a
 * content area holding one time-picker holder, chosen from the inherited type value. addHeadView
 * creates mHeaderHolder, addContentView inflates the content layout and picks mTimeHolder, and
 * setListener wires the header buttons to the callback set through onSetListener. On confirm, the
 * current picker value comes from mTimeHolder.getCurResult() and goes to onConfirmClick. Cancel
 * reports onCancelClick and closes the dialog. Index, loop and data calls are forwarded to the
 * current holder, and the index and loop calls fall back to defaults when no holder exists yet.
 */
package com.calvovo.ui.dialog.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.api.IDialogSettingApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.ReadTimeRemindViewClockHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.ui.dialog.time.holder.ClassScheduleTimeRemindViewHolder;
import com.calvovo.ui.dialog.time.holder.ClassScheduleTimeRemindViewHolderV2;
import com.calvovo.ui.dialog.time.holder.TimeDateCalendarHolder;
import com.calvovo.ui.dialog.time.holder.TimeDateNormalHolder;
import com.calvovo.ui.dialog.time.holder.TimeDateSectionHolder;
import com.calvovo.ui.dialog.time.holder.TimeDateWeekWithDayHolder;
import com.calvovo.ui.dialog.time.holder.TimeDayScheduleAheaderWithHourAndMinHolder;
import com.calvovo.ui.dialog.time.holder.TimeDayWithHourAndMinHolder;
import com.calvovo.ui.dialog.time.holder.TimePointHolder;
import com.calvovo.ui.dialog.time.holder.TimeRemindViewClockHolder;
import com.calvovo.ui.dialog.time.holder.TimeRemindViewHolder;
import com.calvovo.ui.dialog.time.holder.TimeSimpleDateHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each picker holder is built with mDelegate, and the callback type for the data API is
 * OnDialogTimeBtnClickListener.
 */
public class DefaultTimeTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<OnDialogTimeBtnClickListener>,IDialogSettingApi {
    /**
     * Stays null until onSetListener gets a non-null listener; every click path checks it, so
     * without one a cancel only dismisses and a confirm does nothing.
     */
    protected OnDialogTimeBtnClickListener mCallBack;
    /**
     * Filled only by onShow(List), which swaps the contents only when the new list has items;
     * otherwise the previous items are sent to the holder again.
     */
    protected List<ScrollValueData> mDataList;
    protected DefaultHeaderHolder mHeaderHolder;
    /**
     * Typed as DefaultTimeViewHolder, and addContentView stores whichever picker subtype matches
     * the dialog type here; its getCurResult() is the value every confirm path reports.
     */
    protected DefaultTimeViewHolder mTimeHolder;
    protected Context mContext;
    protected ParseData parseData;


    public DefaultTimeTypeDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
        mContext = context;
    }

    /**
     * 设置对话框的布局
     */
    @Override
    protected void onLayoutDialog(Window window) {
        // With a null window the dialog keeps its default placement, size and animation.
        if (window != null) {
            //设置对话框的位置
            window.setGravity(Gravity.BOTTOM);
            //宽度铺满屏幕
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            window.setWindowAnimations(R.style.dialog_anim_style);

        }
    }

    @Override
    protected void initView() {
        // The base setup runs first; setListener below dereferences mHeaderHolder without a null
        // check, so addHeadView must already have created it.
        super.initView();
        mDataList = new ArrayList<>();
        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        setListener();
    }

    private void setListener() {
        // Cancel notifies the listener when one is set, then always dismisses.
        mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallBack!=null){
                    mCallBack.onCancelClick();
                }
                dismiss();
            }
        });
        // Confirm reports the result but does not dismiss; closing is left to the caller, for
        // example through onDismiss.
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallBack!=null&&mTimeHolder!=null){
                    // Any exception from reading the result or from the callback is printed and
                    // swallowed, so a bad pick does not crash the click handler.
                    try {
                        mCallBack.onConfirmClick(mTimeHolder.getCurResult());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {

    }

    public void setTitle(String title) {
        // A null or empty title is ignored and the current title stays.
        if (!TextUtils.isEmpty(title) && mHeaderHolder != null) {
            mHeaderHolder.setTitle(title);
        }
    }

    public void setTitleColor(int color) {
        if (mHeaderHolder != null) {
            mHeaderHolder.setTitleColor(color);
        }
    }

    public void setRightVisibility(int visibility) {
    }


    @Override
    protected void addHeadView(ViewGroup parentView) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        parentView.addView(mHeaderHolder.getView());
    }

    @Override
    protected void addContentView(ViewGroup parentView) {
        // Inflated with no parent, so the layout root's own LayoutParams are dropped and
        // parentView applies its defaults when adding it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_content, null);
        parentView.addView(view);
        ViewGroup viewGroup = view.findViewById(R.id.time_select_content_ly);
        // The first matching type wins, and any type not listed falls through to
        // DefaultTimeViewHolder. For example, FILTER_TIME_DATE_DAY and
        // LIT_PG_COURSE_FILTER_TIME_DATE_WEEK both get a TimeSimpleDateHolder.
        if (DialogType.LIT_PG_READ_ALARM_CLOCK_FILTER_TIME_REMIND == type) {
            //读书提醒，带闹钟
            mTimeHolder = new ReadTimeRemindViewClockHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.LIT_PG_CLASS_SCHEDULE_ALARM_CLOCK_FILTER_TIME_REMIND == type) {
            //课表提醒，带闹钟
            mTimeHolder = new ClassScheduleTimeRemindViewHolderV2(parentView.getContext(), mDelegate);
        } else if (DialogType.LIT_PG_CLASS_SCHEDULE_TIME_REMIND == type) {
            //课表提醒
            mTimeHolder = new ClassScheduleTimeRemindViewHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.FILTER_TIME_SIMPLE == type) {
            // FILTER_TIME_SIMPLE builds the same holder as the final fallback branch.
            mTimeHolder = new DefaultTimeViewHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.FILTER_TIME_REMIND == type) {
            //日程提醒
            mTimeHolder = new TimeRemindViewHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.LIT_PG_ALARM_CLOCK_FILTER_TIME_REMIND == type) {
            //提醒，带闹钟
            mTimeHolder = new TimeRemindViewClockHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.FILTER_TIME_DATE_SIMPLE == type ||
                DialogType.FILTER_TIME_DATE_DAY == type ||
                DialogType.LIT_PG_MENSES_FILTER_TIME_DATE_DAY == type ||
                DialogType.LIT_PG_COURSE_FILTER_TIME_DATE_WEEK == type) {
            mTimeHolder = new TimeSimpleDateHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.FILTER_TIME_POINT_ALL == type ||
                DialogType.FILTER_TIME_POINT_SINGLE == type ||
                DialogType.LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE == type ||
                DialogType.FILTER_TIME_POINT_SINGLE_CLEAR == type ||
                DialogType.LIT_PG_FILTER_TIME_POINT_ALL == type ||
                DialogType.LIT_PG_FILTER_TIME_POINT_ALL_CLASS == type ||
                DialogType.FILTER_TIME_POINT_ALL_CLEAR == type ||
                DialogType.LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE == type) {
            //时间点选择，由其控制标题栏右按钮的颜色和点击
            mTimeHolder = new TimePointHolder(parentView.getContext(), mDelegate);
            ((TimePointHolder) mTimeHolder).setHeaderViewListener(new TimePointHolder.HeaderViewListener() {
                // When TimePointHolder passes true, the header's confirm button gets
                // rightClickListener. When it passes false, the listener is set to null and
                // presses do nothing. This replaces whatever listener the button had before.
                @Override
                public void changeRightListener(boolean isRightListener) {
                    if (mHeaderHolder != null) {
                        if (isRightListener) {
                            mHeaderHolder.setRightBtnOnClickListener(rightClickListener);
                        } else {
                            mHeaderHolder.setRightBtnOnClickListener(null);
                        }
                    }
                }

                @Override
                public void changeRightColor(int color) {
                    // TimePointHolder also sets the confirm text color, keeping the button's look
                    // in step with whether it is active.
                    if (mHeaderHolder != null) {
                        mHeaderHolder.setRightTextColor(color);
                    }
                }
            });
        } else if (DialogType.FILTER_TIME_DATE_NORMAL == type || DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL == type ||
                DialogType.VIEW_LIT_PG_FILTER_TIME_DATE_NORMAL == type) {
            mTimeHolder = new TimeDateNormalHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.FILTER_TIME_DATE_WEEK_WITH_DAY == type ||
                DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY == type ||
                DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_MANAGE == type ||
                DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_END_TODAY_WEEK == type) {

            mTimeHolder = new TimeDateWeekWithDayHolder(parentView.getContext(), mDelegate);

        } else if (DialogType.FILTER_TIME_DAY_HOUR_MIN == type || DialogType.FILTER_TIME_DAY_HOUR_MIN_CLEAR_TIME == type) {
            mTimeHolder = new TimeDayWithHourAndMinHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.FILTER_TIME_SCHEUDULE_ADEADER_DAY_HOUR_MIN == type) {
            mTimeHolder = new TimeDayScheduleAheaderWithHourAndMinHolder(parentView.getContext(), mDelegate);
        } else if (DialogType.LIT_PG_TIME_DATE_CALENDAR == type || DialogType.LIT_PG_TIME_DATE_CALENDAR_HABIT == type) {
            //展示一个日历选择界面
            mTimeHolder = new TimeDateCalendarHolder(parentView.getContext(), mDelegate);
            ((TimeDateCalendarHolder) mTimeHolder).setOnCalendarSelectedListener(new TimeDateCalendarHolder.OnCalendarSelectedListener() {
                // Choosing a day on the calendar confirms at once with the holder's current
                // result, without the header confirm button.
                @Override
                public void onCalendarSelect() {
                    if(mCallBack!=null&&mTimeHolder!=null){
                        try {
                            mCallBack.onConfirmClick(mTimeHolder.getCurResult());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
            // For the calendar types only, cancelling the dialog through the platform cancel path
            // also reports onCancelClick; the header cancel button reports it separately.
            setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mCallBack != null) {
                        mCallBack.onCancelClick();
                    }
                }
            });
        } else if (DialogType.LIT_PG_FILTER_TIME_SECTION_ALL == type) {
            mTimeHolder = new TimeDateSectionHolder(parentView.getContext(), mDelegate);
        } else {
            //默认选择时间对话框
            mTimeHolder = new DefaultTimeViewHolder(parentView.getContext(), mDelegate);
        }
        // Every branch above assigns mTimeHolder, so it is non-null here.
        viewGroup.addView(mTimeHolder.getView());
    }

    /**
     * 标题栏右按钮的确认点击，由TimePointHolder开关
     */
    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same confirm behavior as the right button in setListener: report the current result,
            // print and swallow failures, and leave the dialog open.
            if(mCallBack!=null&&mTimeHolder!=null){
                try {
                    mCallBack.onConfirmClick(mTimeHolder.getCurResult());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Returns null until addHeadView has run.
     */
    public DefaultHeaderHolder getHeaderHolder(){
        return mHeaderHolder;
    }
    public void setTitleLeftText(String text){
        if (text != null && mHeaderHolder != null) {
            mHeaderHolder.setLeftText(text);
        }
    }

    @Override
    public void onShow(String result) {
        show();
    }

    public void onShow(List list){
        // A null list throws NullPointerException here. An empty list keeps the earlier data.
        // mTimeHolder is used without a check, so addContentView must have run.
        if (!list.isEmpty()){
            mDataList.clear();
            mDataList.addAll(list);
        }
        mTimeHolder.setDatas(mDataList);
        show();
    }




    /**
     * This and the other index and loop accessors below return 0 or false, or do nothing, while no
     * holder exists.
     */
    public int getDefaultIndex() {
        if (mTimeHolder != null) {
            return mTimeHolder.getDefaultIndex();
        }
        return 0;
    }
    public void setDefaultIndex(int defaultIndex) {
        if (mTimeHolder != null) {
            mTimeHolder.setDefaultIndex(defaultIndex);
        }
    }
    public int getCurIndex() {
        if (mTimeHolder != null) {
            return mTimeHolder.getCurIndex();
        }
        return 0;
    }
    public void setCurIndex(int curIndex) {
        if (mTimeHolder != null) {
            mTimeHolder.setCurIndex(curIndex);
        }
    }

    /**
     * Passes the loop setting to the holder, which decides whether its wheels wrap around.
     */
    public void setCyclic(boolean canLoop) {
        if (mTimeHolder != null) {
            mTimeHolder.setCyclic(canLoop);
        }
    }
    public boolean isCyclic() {
        if (mTimeHolder != null) {
            return mTimeHolder.isCyclic();
        }
        return false;
    }


    /**
     * Lets code that only holds the dialog API close this dialog.
     */
    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onSetListener(OnDialogTimeBtnClickListener listener) {
        // A null listener is ignored, so the previous callback cannot be cleared this way.
        if(listener!=null){
            mCallBack = listener;
        }
    }

    @Override
    public void onDestroy() {

    }
}
