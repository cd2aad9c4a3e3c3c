/*
 * Shows a bottom-anchored dialog for picking a "section" time, switching its content between an
 * all-day time area and a calendar while animating the content height between two fixed sizes.
 * onShow takes a time string, falls back to a default and validates it, resets the view, shows the
 * dialog and loads the time into the shared DialogDelegate. The header, all-day and calendar
 * holders all read and write that delegate. The right header button sends the delegate's
 * makeOnShowStr() result to the IScheduleEditor callback, and the left button either cancels or
 * sends a clear value. The mSelected flag tells the dismiss listener whether a result was already
 * delivered, and resetView and hideCalendarView need initAnimation to have run, since they start
 * mHideValueAnimator.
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
import com.calvovo.ui.dialog.base.holder.DefaultAllDayHolder;
import com.calvovo.ui.dialog.base.holder.DefaultCalendarHolder;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.ui.dialog.listener.IBottomEnableListener;
import com.calvovo.ui.dialog.listener.IDelegateListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.scheduleeditor.IScheduleEditor;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

public class DefaultRepeatTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<IScheduleEditor>, IDelegateListener<DialogDelegate> {
    /**
     * Content height in dp while only the time area shows; CALENDAR_HEIGHT_DP is the height with
     * the calendar open.
     */
    private static final int CONTENT_HEIGHT_DP = 204;
    private static final int CALENDAR_HEIGHT_DP = 344;
    /**
     * Duration in milliseconds of both height animations.
     */
    private static final int DURATION = 300;
    protected DefaultAllDayHolder mAllDayHolder;
    protected ViewGroup mAllTimeSelect;
    protected ViewGroup mCalendarFrame;
    protected View mContent;
    private DefaultHeaderHolder mHeaderHolder;
    private DefaultCalendarHolder mCalendarHolder;
    /**
     * Reused buffer for the date title; setDateTitle clears it with setLength(0) before each
     * build.
     */
    public StringBuffer mSB = new StringBuffer();
    private IScheduleEditor mCallBack;
    private ValueAnimator mShowValueAnimator;
    private ValueAnimator mHideValueAnimator;
    /**
     * Set to true once a selection or clear has been sent, so the dismiss listener does not also
     * report onCancel; it is reset after every dismiss and in onShow.
     */
    private boolean mSelected;


    public DefaultRepeatTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DefaultRepeatTypeDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void addHeadView(ViewGroup parent) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        mHeaderHolder.setTitleColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        parent.addView(mHeaderHolder.getView());
    }

    @Override
    protected void addContentView(ViewGroup parent) {
        // Inflated with a null root, so the layout root's own layout_ attributes are not applied
        // and addView supplies default params.
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_point_type, null);
        parent.addView(mContent);
        mAllTimeSelect = mContent.findViewById(R.id.allTimeSelect);
        mCalendarFrame = mContent.findViewById(R.id.calendarFrame);
        // Registers this dialog, which implements onOpenCalender and onHideCalender, as the
        // delegate's listener.
        mDelegate.setDelegateListener(this);
        // resetRightBottom only recolours the right button while this type equals "section".
        mDelegate.mOnShowType = "section";
        mAllDayHolder = new DefaultAllDayHolder(parent.getContext(), mDelegate);
        mAllDayHolder.setDelegate(mDelegate);
        mAllTimeSelect.addView(mAllDayHolder.getView());
        mCalendarHolder = new DefaultCalendarHolder(getContext(), mDelegate);
        mCalendarFrame.addView(mCalendarHolder.getView());
        mCalendarHolder.setDelegate(mDelegate);
    }

    @Override
    protected void onLayoutDialog(Window window) {
        super.onLayoutDialog(window);
        // The window fills the screen, so the root group covers everything and its bottom gravity
        // places the content at the bottom edge.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim_style);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        LinearLayout rootGroup = (LinearLayout) getRootGroup();
        rootGroup.setGravity(Gravity.BOTTOM);
        // A tap on the root group dismisses the dialog and reports cancel to the callback.
        rootGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != mCallBack) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    @Override
    public void onShow(String time) {
        // An empty time is replaced by a default. If that is still empty, the delegate sets its
        // own default time. A non-empty string that fails isFormat makes onShow return without
        // showing.
        if (TextUtils.isEmpty(time)) {
            time = TimeSelectUtils.createDefaultSectionTypeTime();
        }
        if (TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
        } else {
            if (!TimeSelectUtils.isFormat(time)) {
                return;
            }
        }
        resetView();
        mSelected = false;
        show();
        // Runs after show() and only loads the time into the delegate when it is a section type.
        setSelect(time);
        mCalendarHolder.setDelegate(mDelegate);
    }

    @Override
    public void onSetListener(IScheduleEditor callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onOpenCalender(DialogDelegate delegate) {
        hideAllTimeSelectView();
        showCalendarView(true);
        if (mDelegate.isTimeSlot()) {
            setDateTitle();
        }
    }

    @Override
    public void onHideCalender(int mYear, int mMonth, int mDayOfMonth) {
        mDelegate.initCalendar(mYear, mMonth, mDayOfMonth);
        hideCalendarView();
        showAllTimeSelectView(false);
        mAllDayHolder.updateView();
        if (!mDelegate.isTimeSlot()) {
            setDateTitle();
        }
        initViewListener();
    }

    @Override
    public void clear() {
        // Same path as the "clear" left button: mSelected is set before dismiss so the dismiss
        // listener does not also send onCancel.
        mSelected = true;
        if (null != mCallBack) {
            mCallBack.onSelect(TimeSelectUtils.makeClearType());
        }
        dismiss();
    }


    @Override
    public void onDismiss() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    protected void initView() {
        // Listeners are wired first, then the show and hide animators are created.
        super.initView();
        initViewListener();
        initAnimation();
    }

    protected void initLeftListener() {
        // isHideClear chooses between a cancel button and a clear button on the left of the
        // header.
        mHeaderHolder.showLiftIcon(false);
        if (mDelegate.isHideClear) {
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (null != mCallBack) {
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
                    // Marks the dialog as selected before dismiss so the clear value is the only
                    // result reported.
                    mSelected = true;
                    if (null != mCallBack) {
                        mCallBack.onSelect(TimeSelectUtils.makeClearType());
                    }
                    dismiss();
                }
            });
        }
    }

    protected void initRightListener() {
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delegate's current value, then dismisses with mSelected set so
                // onCancel is skipped.
                mSelected = true;
                if (null != mCallBack) {
                    mCallBack.onSelect(mDelegate.makeOnShowStr());
                }
                dismiss();
            }
        });
    }

    protected void initViewListener() {
        initLeftListener();
        initRightListener();
        // A title tap opens the calendar and turns the left button into a back arrow. The arrow
        // collapses the calendar without calling onHideCalender, so the delegate's date is left
        // unchanged, and initLeftListener then restores the normal left button.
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

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Covers dismissals with no result, such as system back, reporting them as a
                // cancel.
                if (!mSelected && null != mCallBack) {
                    mCallBack.onCancel();
                }
                mSelected = false;
            }
        });

        // Only the right-button state is acted on; left enable changes are ignored.
        mDelegate.setBottomEnableListener(new IBottomEnableListener() {
            @Override
            public void enableLeft(boolean enable) {
            }

            @Override
            public void enableRight(boolean enable) {
                resetRightBottom(enable);
            }
        });
        // The slot callback is added only if the delegate is in time-slot mode when this runs.
        if (mDelegate.isTimeSlot()) {
            mDelegate.addISelectSlotTimeCallback(new ISelectSlotTimeCallback() {
                @Override
                public void onStartCalender(Calendar startTime) {
                    // Once only a start is chosen, the title shows the start alone. After an end
                    // is chosen, it shows both start and end.
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), null));
                }

                @Override
                public void onEndCalender(Calendar endTime) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));
                }
            });
        }
    }

    protected void initAnimation() {
        // Three keyframes with the last two equal split the animation into halves. Under the
        // default accelerate-decelerate interpolator, the height grows from 204 dp to 344 dp
        // (converted to pixels) during the first 150 of the 300 ms and then holds at 344 dp.
        mShowValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP));
        mShowValueAnimator.setDuration(DURATION);
        mShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();

                // Each frame writes the animated pixel height into the content group's layout
                // params so the dialog resizes step by step.
                ViewGroup.LayoutParams layoutParams = getContentGroup().getLayoutParams();
                layoutParams.height = height;
                getContentGroup().setLayoutParams(layoutParams);
            }
        });
        mShowValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The calendar frame becomes visible only after the growth finishes, so it does
                // not show clipped while the height is rising.
                mCalendarFrame.setVisibility(View.VISIBLE);
                if (mDelegate.isTimeSlot()) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));
                }
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
            }
        });

        // Mirror of the show animator, going from 344 dp down to 204 dp. It has no end listener,
        // so showAllTimeSelectView sets the background instead.
        mHideValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP));
        mHideValueAnimator.setDuration(DURATION);
        mHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = getContentGroup().getLayoutParams();
                layoutParams.height = height;
                getContentGroup().setLayoutParams(layoutParams);
            }
        });
    }

    private void setSelect(String time) {
        mDelegate.setOnShowType("section");
        // Non-section strings leave the delegate and title as they were.
        if (TimeSelectUtils.isSectionType(time)) {
            mDelegate.mSectionTypeTime = time;
            mDelegate.initSectionType();
            mAllDayHolder.reset();
            setDateTitle();
        }
    }

    protected void resetView() {
        hideCalendarView();
        showAllTimeSelectView(false);
    }

    protected void hideAllTimeSelectView() {
        mAllTimeSelect.setVisibility(View.GONE);
    }

    protected void showAllTimeSelectView(boolean animate) {
        mAllTimeSelect.setVisibility(View.VISIBLE);
        // The animate argument does not change what this method does.
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    protected void hideCalendarView() {
        // The frame is hidden at once and the height then shrinks, the reverse order of
        // showCalendarView(true).
        mCalendarFrame.setVisibility(View.GONE);
        mHideValueAnimator.start();
    }

    protected void showCalendarView(boolean animate) {
        if (animate) {
            mShowValueAnimator.start();
        } else {
            // Without animation the frame and background change at once, leaving the content
            // height as it is.
            mCalendarFrame.setVisibility(View.VISIBLE);
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        }
    }

    private void setDateTitle() {
        if (mDelegate.isTimeSlot()) {
            if (mCalendarFrame.getVisibility() == View.VISIBLE) {
                mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));
            }
            return;
        }
        // DAY_OF_WEEK minus one gives 0 for Sunday through 6 for Saturday, so Calendar.MONDAY (2)
        // becomes index 1 for getWeek. The weekNow and weekStart variables hold years, not weeks.
        int week = mDelegate.mCurCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        int weekNow = Calendar.getInstance().get(Calendar.YEAR);
        int weekStart = mDelegate.mCurCalendar.get(Calendar.YEAR);
        mSB.setLength(0);
        DateTime dateTime = new DateTime(mDelegate.mCurCalendar.getTimeInMillis());
        // When the selected year differs from the current year, the title includes the year as
        // yyyy/MM/dd; otherwise it uses MM/dd. Both are followed by a space, 周 and the weekday
        // text.
        if (weekNow != weekStart) {
            mSB.append(dateTime.toString("yyyy/MM/dd")).append(" ");
        } else {
            mSB.append(dateTime.toString("MM/dd")).append(" ");
        }
        mSB.append("周").append(mDelegate.getWeek(week));
        mHeaderHolder.setTitle(mSB.toString());
    }

    private void resetRightBottom(boolean enable) {
        // Outside the "section" show type, the right button keeps its current colour and enabled
        // state.
        if (!mDelegate.mOnShowType.equals("section")) {
            return;
        }
        if (enable) {
            // Enabled uses the theme operation colour, disabled uses the sub-text colour, and the
            // button's enabled state is set to match.
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        } else {
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_text_sub_color));
        }
        mHeaderHolder.setRightBtnEnable(enable);
    }

}
