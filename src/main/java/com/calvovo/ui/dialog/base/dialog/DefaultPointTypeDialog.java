/*
 * Bottom-anchored time-point picker dialog that switches between a point-time selector and a
 * calendar by animating the content group's height. The shared DialogDelegate holds the selected
 * date and time that the header, point and calendar holders all read. The dialog registers itself
 * as the delegate's listener so the delegate can call back into it. onShow checks the incoming
 * string, resets the views, shows the dialog and then loads the string through setSelect. Results
 * reach the IScheduleEditor callback as onSelect, for confirm or clear, or as onCancel, and
 * mResultSent tells the dismiss listener whether a result was already sent.
 */
package com.calvovo.ui.dialog.base.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultCalendarHolder;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.ui.dialog.base.holder.DefaultPointViewHolder;
import com.calvovo.ui.dialog.listener.IDelegateListener;
import com.calvovo.ui.dialog.scheduleeditor.IScheduleEditor;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

public class DefaultPointTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<IScheduleEditor>, IDelegateListener<DialogDelegate> {
    /**
     * Expanded height in dp while the calendar is open; the show animator grows the content group
     * to this size after dip2px converts it to pixels.
     */
    private static final int CALENDAR_HEIGHT_DP = 344;
    /**
     * Collapsed height in dp while only the point-time selector is visible.
     */
    private static final int CONTENT_HEIGHT_DP = 204;
    public static final int DIALOG_TYPE_ALL = 0;
    public static final int DIALOG_TYPE_NO_CLEAR = 1;
    /**
     * Length of both height animations in milliseconds, as passed to ValueAnimator.setDuration.
     */
    private static final int DURATION = 300;

    protected View mContent;
    protected ViewGroup mCalendarFrame;
    protected ViewGroup mAllTimeSelect;

    private ValueAnimator mShowValueAnimator;
    private ValueAnimator mHideValueAnimator;

    private DefaultCalendarHolder mCalendarHolder;
    private DefaultHeaderHolder mHeaderHolder;
    protected DefaultPointViewHolder mPointViewHolder;

    private IScheduleEditor mCallBack;
    private int mType = 0;
    /**
     * Set to true just before onSelect is sent and reset to false in onShow. The dismiss listener
     * reads it to decide whether a dismissal counts as a cancel.
     */
    private boolean mResultSent;

    public DefaultPointTypeDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public DefaultPointTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DefaultPointTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void addHeadView(ViewGroup parent) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        mHeaderHolder.setTitleColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        if (mDelegate.isTimeSlot()) { // 判断是 设置时间段 还是 普通 或重复
            // 设置title 为 重复
            mHeaderHolder.setTitle(mContext.getResources().getString(R.string.dialog_repeat_edit_title));
            mHeaderHolder.setTitleColor(Color.parseColor("#232323"));
        }
        parent.addView(mHeaderHolder.getView());

    }

    @Override
    protected void addContentView(ViewGroup parent) {
        // Inflated with a null parent, so the view gets its layout params from parent.addView.
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_point_type, null);
        parent.addView(mContent);
        mAllTimeSelect = (ViewGroup) mContent.findViewById(R.id.allTimeSelect);
        mCalendarFrame = (ViewGroup) mContent.findViewById(R.id.calendarFrame);
        // Lets the delegate call back into this dialog through IDelegateListener, for example
        // through onOpenCalender and onHideCalender.
        mDelegate.setDelegateListener(this);
        mPointViewHolder = new DefaultPointViewHolder(parent.getContext(), mDelegate);
        mPointViewHolder.setDelegate(mDelegate);
        mAllTimeSelect.addView(mPointViewHolder.getView());

        mCalendarHolder = new DefaultCalendarHolder(getContext(), mDelegate);
        mCalendarFrame.addView(mCalendarHolder.getView());
        mCalendarHolder.setDelegate(mDelegate);
    }

    @Override
    protected void onLayoutDialog(Window dialogWindow) {
        // The window fills the screen and the root group pins the content to the bottom. A tap
        // that reaches the root group and is not consumed by a child view dismisses the dialog and
        // reports a cancel.
        super.onLayoutDialog(dialogWindow);
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
            //----dialog view位置相关----
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        LinearLayout rootGroup = (LinearLayout) getRootGroup();
        rootGroup.setGravity(Gravity.BOTTOM);
        rootGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DefaultPointTypeDialog.this.dismiss();
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    @Override
    public void onShow(String showDate) {
        // An empty input falls back to a generated default. If that default is also empty, the
        // delegate picks its own time. A non-empty string that fails isFormat makes onShow return
        // without showing anything.
        if (TextUtils.isEmpty(showDate)) {
            showDate = TimeSelectUtils.createDefaultPointTypeTime();
        }
        if (TextUtils.isEmpty(showDate)) {
            mDelegate.setDefaultTime();
        } else if (!TimeSelectUtils.isFormat(showDate)) {
            return;
        }
        // resetView starts the hide animator, so initAnimation must already have run. mResultSent
        // is cleared so that a result from an earlier showing cannot suppress this showing's
        // cancel.
        resetView();
        mResultSent = false;
        show();
        setSelect(showDate);
    }

    @Override
    protected void initView() {
        // Listeners are installed first and the animators second; later calls to resetView and
        // showCalendarView start these animators.
        super.initView();
        initViewListener();
        initAnimation();
    }

    /**
     * Restores the left button for the point view. With isHideClear set it acts as a cancel
     * button; otherwise it is the clear button, which sends makeClearType as the result. It is
     * also called after the back arrow closes the calendar.
     */
    protected void initLeftListener() {
        mHeaderHolder.showLiftIcon(false);
        if (mDelegate.isHideClear) {
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DefaultPointTypeDialog.this.dismiss();
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                    }
                }
            });
        } else {
            mHeaderHolder.setLeftText("清除时间");
            mHeaderHolder.setLeftTextColor(Color.parseColor("#2899FB"));
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onSelect goes out before dismiss(). dismiss() then triggers the dismiss
                    // listener, which skips onCancel once a result has been sent.
                    if (mCallBack != null) {
                        mResultSent = true;
                        mCallBack.onSelect(TimeSelectUtils.makeClearType());
                    }
                    DefaultPointTypeDialog.this.dismiss();
                }
            });
        }
    }

    /**
     * Confirm sends the delegate's current selection, as built by makeOnShowStr.
     */
    protected void initRightListener() {
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // Same order as the clear button: first the result, then dismiss, which then
                    // skips onCancel.
                    mResultSent = true;
                    mCallBack.onSelect(mDelegate.makeOnShowStr());
                }
                DefaultPointTypeDialog.this.dismiss();
            }
        });
    }

    /**
     * A tap on the title opens the calendar and turns the left button into a back arrow. The arrow
     * collapses the calendar and then restores the normal left button. onHideCalender calls this
     * method again, which installs every listener afresh.
     */
    protected void initViewListener() {
        // 左边按钮
        initLeftListener();
        //右边按钮
        initRightListener();
        // 中间title按钮
        mHeaderHolder.setTitleOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenCalender(mDelegate);
                mHeaderHolder.setLeftImgResource(R.drawable.selector_calendar_arrow_left);
                mHeaderHolder.showLiftIcon(true);
                mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                    }
                });
            }
        });


        // Sends onCancel only if no onSelect went out during this showing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mCallBack != null && !mResultSent) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    protected void initAnimation() {
        // There are three keyframes and the last two are equal, so the height reaches the calendar
        // height at half of the animated fraction and then holds for the rest of the run.
        mShowValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP));
        mShowValueAnimator.setDuration(DURATION);
        mShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated pixel height into the content group's layout
                // params and reapplies them, which relayouts the dialog.
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getContentGroup().getLayoutParams();
                lp.height = value;
                getContentGroup().setLayoutParams(lp);
            }
        });
        mShowValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The calendar frame appears only at the end, once the full height is open,
                // together with the background.
                mCalendarFrame.setVisibility(View.VISIBLE);
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
            }
        });

        // The reverse of the show animator: it shrinks from the calendar height to the content
        // height and then holds. It has no end listener, because hideCalendarView hides the frame
        // before starting it.
        mHideValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP));
        mHideValueAnimator.setDuration(DURATION);
        mHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getContentGroup().getLayoutParams();
                lp.height = value;
                getContentGroup().setLayoutParams(lp);
            }
        });
    }

    /**
     * Only strings that pass isPointType are loaded into the delegate; other strings change only
     * the show type.
     */
    private void setSelect(String showDate) {
        mDelegate.setOnShowType("point");
        if (TimeSelectUtils.isPointType(showDate)) {
            mDelegate.mPointTypeTime = showDate;
            mDelegate.initPointType();
            mPointViewHolder.reset();

            // Calendar.MONTH is zero-based, so the value is shifted by one; for example, January
            // is 0 and is passed as 1.
            mCalendarHolder.setCalenderCurentCalender(mDelegate.mCurCalendar.get(Calendar.YEAR),
                    mDelegate.mCurCalendar.get(Calendar.MONTH) + 1,
                    mDelegate.mCurCalendar.get(Calendar.DAY_OF_MONTH));

            // In time-slot mode the title stays the repeat title; otherwise it shows the selected
            // date.
            if (mDelegate.isTimeSlot()) {
                mHeaderHolder.setTitle(mContext.getResources().getString(R.string.dialog_repeat_edit_title));
            } else {
                setDateTitle();
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Without a callback, the buttons only dismiss the dialog and no result or cancel is reported.
     */
    @Override
    public void onSetListener(IScheduleEditor callBack) {
        mCallBack = callBack;
    }

    /**
     * Hides the point selector and opens the calendar with the animation. In time-slot mode the
     * repeat title is replaced by the selected date while the calendar is open.
     */
    @Override
    public void onOpenCalender(DialogDelegate delegate) {
        hideAllTimeSelectView();
        showCalendarView(true);
        if (mDelegate.isTimeSlot()) {
            setDateTitle();
        }
    }

    /**
     * M is a one-based month here, as the Joda DateTime constructor expects.
     */
    @Override
    public void onHideCalender(int Y, int M, int D) {
        mDelegate.initCalendar(Y, M , D);
        DateTime day = mDelegate.getPointDay();
        // Keeps the hour and minute chosen before; with no point day set, the time falls back to
        // 00:00. For example, 14:30 on the old day becomes 14:30 on the picked day.
        int h = 0;
        int m = 0;
        if (day != null) {
            h = day.getHourOfDay();
            m = day.getMinuteOfHour();
        }
        mDelegate.setPointDay(new DateTime(Y, M , D, h, m));

        hideCalendarView();
        showAllTimeSelectView(false);
        mPointViewHolder.updateView();

        if (mDelegate.isTimeSlot()) {
            mHeaderHolder.setTitle(mContext.getResources().getString(R.string.dialog_repeat_edit_title));
        } else {
            setDateTitle();
        }

        // Re-installs the listeners so the left button changes back from the back arrow to clear
        // or cancel.
        initViewListener();
    }

    /**
     * Follows the same order as the clear button: the result is sent first, then dismiss, so the
     * dismiss listener skips onCancel.
     */
    @Override
    public void clear() {
        if (mCallBack != null) {
            mResultSent = true;
            mCallBack.onSelect(TimeSelectUtils.makeClearType());
        }
        dismiss();
    }

    protected void resetView() {
        hideCalendarView();
        showAllTimeSelectView(false);
    }

    protected void hideAllTimeSelectView() {
        mAllTimeSelect.setVisibility(View.GONE);
    }

    /**
     * isAnim has no effect on the result; the call restores the background used by the point view.
     */
    protected void showAllTimeSelectView(boolean isAnim) {
        mAllTimeSelect.setVisibility(View.VISIBLE);
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    protected void hideCalendarView() {
        // The frame disappears at once, and only then does the content group shrink.
        mCalendarFrame.setVisibility(View.GONE);
        mHideValueAnimator.start();
    }

    protected void showCalendarView(boolean isAnim) {
        // With isAnim set, the frame becomes visible in the show animator's end listener instead
        // of right away.
        if (isAnim) {
            mShowValueAnimator.start();
        } else {
            mCalendarFrame.setVisibility(View.VISIBLE);
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        }
    }

    /**
     * A reused buffer, cleared with setLength(0) on each call to setDateTitle.
     */
    public StringBuffer mSB = new StringBuffer();
    private void setDateTitle() {
        // 周几
        int w = mDelegate.mCurCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // 今日年
        int y1 = Calendar.getInstance().get(Calendar.YEAR);
        // 选中年
        int y2 = mDelegate.mCurCalendar.get(Calendar.YEAR);

        mSB.setLength(0);
        // Built from epoch milliseconds, so the date is formatted in the default time zone.
        DateTime currenTime = new DateTime(mDelegate.mCurCalendar.getTimeInMillis());
        // The year is shown only when the selected year differs from the current year. The same
        // year gives "MM/dd" followed by the weekday; another year gives "yyyy/MM/dd" followed by
        // the weekday.
        if (y1 != y2) {
            mSB.append(currenTime.toString("yyyy/MM/dd")).append(" ");
        } else {
            mSB.append(currenTime.toString("MM/dd")).append(" ");
        }
        mSB.append("周").append(mDelegate.getWeek(w));
        mHeaderHolder.setTitle(mSB.toString());
    }

}
