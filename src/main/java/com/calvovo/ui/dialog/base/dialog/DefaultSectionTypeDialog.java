/*
 * A full-screen bottom dialog for picking a section-type time. It shows a header holder, a section
 * picker (V3 in time-slot mode, V2 otherwise) and a calendar holder, all sharing one
 * DialogDelegate. onShow resets the views, shows the dialog and loads the time into the delegate
 * through setSelect. Tapping the title swaps the picker for the calendar while animating the
 * content height; onHideCalender swaps back and rebuilds the header listeners. Results go to the
 * IScheduleEditor callback: onSelect from the confirm and clear actions, or onCancel. The
 * mSelected flag tells the dismiss listener whether onSelect has already been sent.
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
import com.calvovo.ui.dialog.base.holder.DefaultSectionViewHolder;
import com.calvovo.ui.dialog.base.holder.DefaultSectionViewHolderV2;
import com.calvovo.ui.dialog.base.holder.DefaultSectionViewHolderV3;
import com.calvovo.ui.dialog.listener.IBottomEnableListener;
import com.calvovo.ui.dialog.listener.IDelegateListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.scheduleeditor.IScheduleEditor;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

public class DefaultSectionTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<IScheduleEditor>, IDelegateListener<DialogDelegate> {

    /**
     * Content group height in dp while only the picker shows; CALENDAR_HEIGHT_DP is the height
     * while the calendar shows. Both are converted to pixels in initAnimation.
     */
    private static final int CONTENT_HEIGHT_DP = 204;
    private static final int CALENDAR_HEIGHT_DP = 344;
    private static final int DURATION = 300;
    protected View mContent;
    private DefaultHeaderHolder mHeaderHolder;
    protected DefaultSectionViewHolder mSectionHolder;
    protected ViewGroup mAllTimeSelect;
    protected ViewGroup mCalendarFrame;
    private DefaultCalendarHolder mCalendarHolder;
    private IScheduleEditor mCallBack;
    private ValueAnimator mShowValueAnimator;
    private ValueAnimator mHideValueAnimator;
    /**
     * Set to true just before onSelect is sent and back to false in onShow, so the dismiss
     * listener sends onCancel only when no result went out during this showing.
     */
    private boolean mSelected;
    /**
     * Reused buffer for the date title; setDateTitle empties it before each build.
     */
    public StringBuffer mSB = new StringBuffer();

    public DefaultSectionTypeDialog(Context context, DialogDelegate dialogDelegate) {
        super(context, dialogDelegate);
    }

    public DefaultSectionTypeDialog(Context mContext, int themeResId) {
        super(mContext, themeResId);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void addHeadView(ViewGroup headGroup) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        mHeaderHolder.setTitleColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        headGroup.addView(mHeaderHolder.getView());
    }

    @Override
    protected void addContentView(ViewGroup rootGroup) {
        // Inflating with a null parent means the layout's own root layout_ attributes are not
        // applied; addView gives it default params.
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_point_type, null);
        rootGroup.addView(mContent);

        mAllTimeSelect = mContent.findViewById(R.id.allTimeSelect);
        mCalendarFrame = mContent.findViewById(R.id.calendarFrame);
        // Registers this dialog as the delegate's listener. The mOnShowType value of "section" is
        // what resetRightBottom checks before touching the confirm button.
        mDelegate.setDelegateListener(this);
        mDelegate.mOnShowType = "section";
        // Time-slot mode gets the V3 picker and other modes get V2. Both are kept as the
        // DefaultSectionViewHolder base type, so later calls such as reset and updateView reach
        // whichever one was chosen.
        if (mDelegate.isTimeSlot()) {
            mSectionHolder = new DefaultSectionViewHolderV3(rootGroup.getContext(), mDelegate);

        } else {
            mSectionHolder = new DefaultSectionViewHolderV2(rootGroup.getContext(), mDelegate);

        }
        mSectionHolder.setDelegate(mDelegate);
        mAllTimeSelect.addView(mSectionHolder.getView());
        mCalendarHolder = new DefaultCalendarHolder(getContext(), mDelegate);
        mCalendarFrame.addView(mCalendarHolder.getView());
        mCalendarHolder.setDelegate(mDelegate);

    }

    @Override
    protected void onLayoutDialog(Window window) {
        super.onLayoutDialog(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim_style);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // The cast requires the base dialog's root group to be a LinearLayout. With the window at
        // MATCH_PARENT, the bottom gravity keeps the content at the bottom of the screen, and taps
        // on the root outside it dismiss the dialog.
        LinearLayout linearLayout = (LinearLayout) getRootGroup();
        linearLayout.setGravity(Gravity.BOTTOM);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    @Override
    public void onShow(String time) {
        // An empty time falls back to a generated default. If that is also empty the delegate
        // builds its own default time. A non-empty string that fails isFormat makes onShow return
        // without showing the dialog.
        if (TextUtils.isEmpty(time)) {
            time = TimeSelectUtils.createDefaultSectionTypeTime();
        }

        if (TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
        } else if (!TimeSelectUtils.isFormat(time)) {
            return;
        }

        if (mDelegate.isTimeSlot()) {
            mHeaderHolder.setTitleColor(Color.parseColor("#232323"));
        }
        resetView();
        // Cleared before show so that a confirm from an earlier showing cannot stop onCancel for
        // this one.
        mSelected = false;
        this.show();
        setSelect(time);
        // Hands the delegate to the calendar holder again, now that setSelect has loaded the new
        // time into it.
        mCalendarHolder.setDelegate(mDelegate);
    }

    @Override
    public void onSetListener(IScheduleEditor callback) {
        mCallBack = callback;
    }

    @Override
    public void onOpenCalender(DialogDelegate dialogDelegate) {
        // The calendar frame stays hidden until the show animation ends. The end listener then
        // also sets the start–end title in time-slot mode.
        hideAllTimeSelectView();
        showCalendarView(true);
        if (mDelegate.isTimeSlot()) {
            setDateTitle();
        }
    }


    @Override
    public void onHideCalender(int year, int month, int day) {
        // Loads the picked date into the delegate before the picker's updateView, so the picker
        // redraws from the new date.
        mDelegate.initCalendar(year, month, day);
        hideCalendarView();
        showAllTimeSelectView(false);
        mSectionHolder.updateView();
        if (!mDelegate.isTimeSlot()) {
            setDateTitle();
        } else {
            mHeaderHolder.setTitle(mContext.getResources().getString(R.string.dialog_repeat_edit_title));
        }
        // Rebuilds the header listeners, because opening the calendar from the title had replaced
        // the left button with a back arrow.
        initViewListener();

    }


    @Override
    public void clear() {
        // Works like the clear button: the clear value is sent through onSelect before dismiss, so
        // the dismiss listener adds no onCancel.
        mSelected = true;
        if (mCallBack != null) {
            mCallBack.onSelect(TimeSelectUtils.makeClearType());
        }
        dismiss();
    }

    @Override
    protected void initView() {
        super.initView();
        initViewListener();
        initAnimation();
    }

    /**
     * With isHideClear the left button only cancels: it dismisses and sends onCancel. Otherwise it
     * sends the clear value through onSelect, in a fixed text color.
     */
    protected void initLeftListener() {
        mHeaderHolder.showLiftIcon(false);
        if (mDelegate.isHideClear) {
            mHeaderHolder.setLeftText("取消");

            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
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
                    // onSelect runs before dismiss, and the dismiss listener then sends no
                    // onCancel.
                    mSelected = true;
                    if (mCallBack != null) {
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
                // The delegate's current selection goes out before dismiss.
                mSelected = true;
                if (mCallBack != null) {
                    mCallBack.onSelect(mDelegate.makeOnShowStr());
                }
                dismiss();
            }
        });
    }

    protected void initViewListener() {

        initLeftListener();

        initRightListener();

        // Tapping the title opens the calendar and turns the left button into a back arrow. The
        // arrow collapses the calendar and then calls initLeftListener to restore the normal left
        // button.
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
        // A dismiss reaches onCancel through this listener, except one that follows onSelect in
        // the clear and confirm buttons.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mCallBack != null && !mSelected) {
                    mCallBack.onCancel();
                }
            }
        });

        // The delegate reports whether a selection can be confirmed; only the right (confirm)
        // state is applied to the header.
        mDelegate.setBottomEnableListener(new IBottomEnableListener() {
            @Override
            public void enableLeft(boolean enable) {

            }

            @Override
            public void enableRight(boolean enable) {
                resetRightBottom(enable);
            }
        });
        if (mDelegate.isTimeSlot()) {
            //时间段模式下随选择的起止时间更新标题
            mDelegate.addISelectSlotTimeCallback(new ISelectSlotTimeCallback() {
                @Override
                public void onStartCalender(Calendar calendar) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), null));
                }

                @Override
                public void onEndCalender(Calendar calendar) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));

                }
            });
        }

    }


    protected void initAnimation() {
        // Three values with the last two equal: the height grows from CONTENT_HEIGHT_DP to
        // CALENDAR_HEIGHT_DP over the first half of the animated fraction, then holds. At a
        // density of 3 that is roughly 612 px to 1032 px, reached at the midpoint of the 300 ms
        // run.
        mShowValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP));
        mShowValueAnimator.setDuration(DURATION);
        mShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                // Each frame writes the animated pixel height into the content group's layout
                // params and sets them back, which triggers a relayout.
                ViewGroup.LayoutParams layoutParams = getContentGroup().getLayoutParams();
                layoutParams.height = currentValue;

                getContentGroup().setLayoutParams(layoutParams);
            }
        });
        mShowValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The calendar becomes visible only once the content group has reached full
                // height.
                mCalendarFrame.setVisibility(View.VISIBLE);

                if (mDelegate.isTimeSlot()) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));
                }
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
            }
        });

        // The mirror of the show animation, from calendar height down to picker height. It has no
        // end listener, because hideCalendarView hides the frame before starting it.
        mHideValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP));
        mHideValueAnimator.setDuration(DURATION);
        mHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getContentGroup().getLayoutParams();
                layoutParams.height = currentValue;
                getContentGroup().setLayoutParams(layoutParams);
            }
        });

    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void onDismiss() {

    }


    private void setSelect(String time) {
        mDelegate.setOnShowType("section");
        // Only a section-type string is loaded into the delegate and the picker. Any other
        // accepted string leaves the delegate and title as they were.
        if (TimeSelectUtils.isSectionType(time)) {
            mDelegate.mSectionTypeTime = time;
            mDelegate.initSectionType();
            mSectionHolder.reset();
            if (mDelegate.isTimeSlot()) {
                mHeaderHolder.setTitle(mContext.getResources().getString(R.string.dialog_repeat_edit_title));
            } else {
                setDateTitle();
            }
        }
    }


    protected void resetView() {
        // The calendar is hidden with the shrinking animation, so every new showing opens at
        // picker height.
        hideCalendarView();
        showAllTimeSelectView(false);
    }


    protected void hideAllTimeSelectView() {
        mAllTimeSelect.setVisibility(View.GONE);
    }

    protected void showAllTimeSelectView(boolean animator) {
        mAllTimeSelect.setVisibility(View.VISIBLE);
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));

    }

    protected void hideCalendarView() {
        mCalendarFrame.setVisibility(View.GONE);
        // The frame is set to GONE before the shrink starts, so the calendar never appears in a
        // shrinking container.
        mHideValueAnimator.start();
    }

    protected void showCalendarView(boolean animator) {
        if (animator) {
            mShowValueAnimator.start();
        } else {
            mCalendarFrame.setVisibility(View.VISIBLE);
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));

        }
    }


    /**
     * 设置标题：日期加星期；时间段模式下日历展开时为起止时间
     */
    private void setDateTitle() {
        // Outside time-slot mode the title is the date plus a weekday label. In time-slot mode it
        // changes only while the calendar frame is visible, and then shows the start–end range.
        if (!mDelegate.isTimeSlot()) {
            // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index from 0
            // to 6 for getWeek. For example, a Wednesday gives 4 − 1 = 3.
            int week = mDelegate.mCurCalendar.get(Calendar.DAY_OF_WEEK) - 1;

            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
            int yearNext = mDelegate.mCurCalendar.get(Calendar.YEAR);
            mSB.setLength(0);
            DateTime dateTime = new DateTime(mDelegate.mCurCalendar.getTimeInMillis());
            // The year is added only when the selected year differs from the current one. For
            // example, a date in the current year gives "MM/dd " followed by the weekday label.
            if (yearNow != yearNext) {
                mSB.append(dateTime.toString("yyyy/MM/dd")).append(" ");
            } else {
                mSB.append(dateTime.toString("MM/dd")).append(" ");
            }
            mSB.append("周").append(mDelegate.getWeek(week));
            mHeaderHolder.setTitle(mSB.toString());
        } else {
            if (mCalendarFrame.getVisibility() == View.VISIBLE) {
                mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));
            }

        }
    }

    private void resetRightBottom(boolean enable) {
        // Acts only while the delegate's show type is "section". The enabled state picks either
        // the theme operation color or the sub-text color for the confirm text, and enables or
        // disables the button to match.
        if (!mDelegate.mOnShowType.equals("section")) {
            return;
        }

        if (enable) {
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        } else {
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_text_sub_color));
        }
        mHeaderHolder.setRightBtnEnable(enable);
    }


}
