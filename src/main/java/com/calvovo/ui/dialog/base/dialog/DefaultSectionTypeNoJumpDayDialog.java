/*
 * Implements a bottom-anchored time picker dialog for choosing a class-section time, with a
 * calendar panel for changing the day. onShow normalises the incoming time string, filling in a
 * default when it is empty. It then resets the view to the section picker, shows the dialog and
 * loads the string into the shared DialogDelegate. Tapping the header title swaps to the calendar,
 * and onHideCalender writes the picked date back into the delegate and restores the section
 * picker. Results leave only through the IScheduleEditor callback, and mSelected tells the dismiss
 * listener whether onSelect already went out.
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
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultCalendarHolder;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.ui.dialog.base.holder.DefaultSectionViewHolder;
import com.calvovo.ui.dialog.listener.IBottomEnableListener;
import com.calvovo.ui.dialog.listener.IDelegateListener;
import com.calvovo.ui.dialog.scheduleeditor.IScheduleEditor;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

public class DefaultSectionTypeNoJumpDayDialog extends BaseDialog<DialogDelegate>
       implements IDialogDataApi<IScheduleEditor>,IDelegateListener<DialogDelegate> {
    /**
     * Duration in milliseconds for both height animators.
     */
    private static final int DURATION = 300;
    /**
     * Picker and calendar heights in dp, converted to pixels in initAnimation; the content group
     * animates between these two heights.
     */
    private static final int CONTENT_HEIGHT_DP = 204;
    private static final int CALENDAR_HEIGHT_DP = 344;
    protected ViewGroup mAllTimeSelect;
    protected View mContent;
    protected ViewGroup mCalendarFrame;
    private ValueAnimator mShowValueAnimator;
    private ValueAnimator mHideValueAnimator;
    protected DefaultSectionViewHolder mSectionHolder;
    private DefaultCalendarHolder mCalendarHolder;
    private DefaultHeaderHolder mHeaderHolder;
    private IScheduleEditor mCallBack;
    /**
     * Set to true just before dismiss() on every path that calls onSelect, and reset to false in
     * onShow. The dismiss listener reads it to decide whether to report onCancel.
     */
    private boolean mSelected;
    /**
     * Reusable buffer for the header date text, cleared with setLength(0) before each build.
     */
    public StringBuffer mSB = new StringBuffer();

    public DefaultSectionTypeNoJumpDayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DefaultSectionTypeNoJumpDayDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void addHeadView(ViewGroup headView) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        mHeaderHolder.setTitleColor(SkinCompatResources.getColor(getContext(),R.color.qc_theme_operation_color) );
        headView.addView(mHeaderHolder.getView());
    }


    @Override
    protected void addContentView(ViewGroup contentView) {
        // The layout is inflated without a parent and then added, so it takes its layout params
        // from contentView.
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_point_type, null);
        contentView.addView(mContent);
        mAllTimeSelect = (ViewGroup) mContent.findViewById(R.id.allTimeSelect);
        mCalendarFrame = (ViewGroup) mContent.findViewById(R.id.calendarFrame);
        // Registers this dialog as the delegate's IDelegateListener before the holders are built
        // on the same delegate. The section and calendar holders share mDelegate, so whatever
        // either of them sets is what makeOnShowStr later reports.
        mDelegate.setDelegateListener(this);
        mSectionHolder = new DefaultSectionViewHolder(contentView.getContext(), mDelegate);
        mSectionHolder.setDelegate(mDelegate);
        mAllTimeSelect.addView(mSectionHolder.getView());
        mCalendarHolder = new DefaultCalendarHolder(getContext(), mDelegate);
        mCalendarFrame.addView(mCalendarHolder.getView());
        mCalendarHolder.setDelegate(mDelegate);
    }

    @Override
    protected void onLayoutDialog(Window window) {
        // The window is stretched to the full screen, and rootGroup's bottom gravity places the
        // panel at the bottom. A tap on the root group dismisses the dialog and reports onCancel.
        super.onLayoutDialog(window);
        if (window != null){
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim_style);
            WindowManager.LayoutParams  lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height =ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        LinearLayout rootGroup = (LinearLayout) getRootGroup();
        rootGroup.setGravity(Gravity.BOTTOM);
        rootGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) mCallBack.onCancel();
            }
        });
    }

    /**
     * Needs addHeadView to have run first; before that, mHeaderHolder is still null.
     */
    public void setUpTile(String tile){
        mHeaderHolder.setTitle(tile);
    }

    public void setTitleColor(int color){
        mHeaderHolder.setTitleColor(color);
    }

    @Override
    public void onShow(String timeStr) {
        // An empty string marks a fresh pick, so isHideClear turns the left header button into a
        // cancel button rather than a clear button.
        if (TextUtils.isEmpty(timeStr)){
            mDelegate.isHideClear = true;
            if (getType() == DialogType.LIT_PG_FILTER_TIME_POINT_ALL_CLASS) {
                // The filter type gets a fixed default of today from 08:00 to 08:40, with start
                // and end joined by '#' after the "section*" prefix. The date pattern ends in a
                // space, so the date and time come out separated.
                timeStr = "section*"+ DateTime.now().toString("yyyy-MM-dd ") + "08:00" + "#" +
                        DateTime.now().toString("yyyy-MM-dd ") + "08:40";
            }else {
                timeStr = TimeSelectUtils.createDefaultSectionTypeTime();
            }
        }else {
            mDelegate.isHideClear = false;
        }
        initLeftListener();
        // This branch is reached only if the default generator returned an empty string. A
        // non-empty string that fails isFormat returns before show(), so the dialog never appears.
        if (TextUtils.isEmpty(timeStr)){
            mDelegate.setDefaultTime();
        }else {
            if (!TimeSelectUtils.isFormat(timeStr)) return;
        }
        // The view is reset and mSelected cleared before show(), so a selection from an earlier
        // showing cannot suppress this showing's onCancel. The time is then loaded into the
        // delegate after the dialog is visible.
        resetView();
        mSelected = false;
        show();
        setSelect(timeStr);
    }

    @Override
    public void onSetListener(final IScheduleEditor callBack) {
        // The callback may be null; every use in this class checks for null first.
        mCallBack = callBack;
    }

    @Override
    public void onDestroy() {
        
    }

    @Override
    public void onDismiss() {
        
    }

    @Override
    public void onOpenCalender(DialogDelegate delegate) {
        // The section picker is hidden at once, and the calendar frame becomes visible only when
        // the grow animation ends.
        hideAllTimeSelectView();
        showCalendarView(true);
    }

    @Override
    public void onHideCalender(int year,int month,int day) {
        // The picked date goes into the delegate first, so that updateView redraws the section
        // picker from it. initViewListener then restores the header buttons that the title click
        // had replaced.
        mDelegate.initCalendar(year,month,day);
        hideCalendarView();
        showAllTimeSelectView(false);
        mSectionHolder.updateView();
        initViewListener();
    }

    @Override
    public void clear() {
        // Behaves like the clear-time header button. mSelected is set before dismiss() so the
        // dismiss listener does not also report onCancel.
        mSelected = true;
        if (mCallBack != null)mCallBack.onSelect(TimeSelectUtils.makeClearType());
        dismiss();
    }

    @Override
    protected void initView() {
        // The listeners and animators are set up here; hideCalendarView starts mHideValueAnimator,
        // so this must run before onShow calls resetView.
        super.initView();
        initViewListener();
        initAnimation();
    }

    protected void initLeftListener(){
        // The left icon is hidden, and the left button's label and action follow isHideClear: a
        // cancel button for a fresh pick, or a clear-time button that sends makeClearType() when a
        // time was given.
        mHeaderHolder.showLiftIcon(false);
        if (mDelegate.isHideClear){
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mCallBack != null)mCallBack.onCancel();
                }
            });
        }else {
            mHeaderHolder.setLeftText("清除时间");
            mHeaderHolder.setLeftTextColor(Color.parseColor("#2899FB"));
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelected = true;
                    if (mCallBack != null)mCallBack.onSelect(TimeSelectUtils.makeClearType());
                    dismiss();
                }
            });
        }
    }

    protected void initRightListener(){
        // Confirm sends the delegate's current selection string from makeOnShowStr, marking
        // mSelected before dismiss().
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = true;
                if (mCallBack != null)mCallBack.onSelect(mDelegate.makeOnShowStr());
                dismiss();
            }
        });
    }

    protected void initViewListener() {
        initLeftListener();
        initRightListener();
        mHeaderHolder.setTitleOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the calendar is open, the left button becomes a back arrow. It returns to
                // the section picker without applying a date and then restores the normal left
                // button through initLeftListener.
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

        // Runs on every dismissal; onCancel is reported unless onSelect or clear went out first.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mCallBack != null && !mSelected)mCallBack.onCancel();
            }
        });
        // Only the right (confirm) button reacts to the delegate's enable events; left enable
        // events are ignored.
        mDelegate.setBottomEnableListener(new IBottomEnableListener() {
            @Override
            public void enableLeft(boolean enable) {

            }

            @Override
            public void enableRight(boolean enable) {
                resetRightBottom(enable);
            }
        });
    }

    protected void initAnimation() {
        // Three values with the last two equal form evenly spaced keyframes. The height goes from
        // 204 dp to 344 dp over the first half of the animated fraction (about 150 of 300 ms with
        // a linear pace) and then holds at 344 dp.
        mShowValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP));
        mShowValueAnimator.setDuration(DURATION);
        mShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                // Each frame writes the animated pixel height straight into the content group's
                // layout params.
                ViewGroup.LayoutParams lp = getContentGroup().getLayoutParams();
                lp.height = currentValue;
                getContentGroup().setLayoutParams(lp);
            }
        });
        mShowValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The calendar is revealed only once the container has reached full height, so it
                // is never drawn in a shorter box.
                mCalendarFrame.setVisibility(View.VISIBLE);
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
            }
        });

        // The mirror animator shrinks 344 dp to 204 dp with the same keyframe shape. It has no end
        // listener, because hideCalendarView hides the frame before starting it.
        mHideValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP),
                DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP));
        mHideValueAnimator.setDuration(DURATION);
        mHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = getContentGroup().getLayoutParams();
                lp.height = currentValue;
                getContentGroup().setLayoutParams(lp);
            }
        });
    }

    private void setSelect(String timeStr) {
        // The on-show type is always "section", which resetRightBottom requires. Only strings that
        // pass isSectionType are loaded into the delegate; any other string leaves the delegate's
        // earlier state in place.
        mDelegate.setOnShowType("section");
        if (TimeSelectUtils.isSectionType(timeStr)) {
            mDelegate.mSectionTypeTime = timeStr;
            mDelegate.initSectionType();
            mSectionHolder.reset();
        }
    }

    protected void resetView() {
        hideCalendarView();
        showAllTimeSelectView(false);
    }

    protected void hideAllTimeSelectView() {
        mAllTimeSelect.setVisibility(View.GONE);
    }

    protected void showAllTimeSelectView(boolean isAnim) {

            mAllTimeSelect.setVisibility(View.VISIBLE);
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));

    }

    protected void hideCalendarView() {
        // The frame is hidden immediately, and then the content group shrinks back to the picker
        // height.
        mCalendarFrame.setVisibility(View.GONE);
        mHideValueAnimator.start();
    }

    protected void showCalendarView(boolean isAnim) {

        // With animation, visibility waits for the show animator's end callback; without it, the
        // frame and background are applied at once.
        if (isAnim) {
            mShowValueAnimator.start();
        } else {
            mCalendarFrame.setVisibility(View.VISIBLE);
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));

        }
    }

    private void setDateTitle() {
        int dayInt = ((DialogDelegate)mDelegate).mCurCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int year = ((DialogDelegate)mDelegate).mCurCalendar.get(Calendar.YEAR);
        mSB.setLength(0);
        DateTime dateTime2 = new DateTime(((DialogDelegate)mDelegate).mCurCalendar.getTimeInMillis());
        if (currentYear != year) {
            mSB.append(dateTime2.toString("yyyy/MM/dd")).append(" ");
        }else {
            mSB.append(dateTime2.toString("MM/dd")).append(" ");
        }
        mSB.append("周").append(mDelegate.getWeek(dayInt));
        mHeaderHolder.setTitle(mSB.toString());
    }

    private void resetRightBottom(boolean enabled) {
        // Only acts while the delegate is in "section" mode. The confirm button gets the theme
        // operation color when enabled or the sub-text color when disabled, and its clickable
        // state is set to match.
        if (!((DialogDelegate) mDelegate).mOnShowType.equals("section")) return;
        if (enabled) {
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        } else {
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_text_sub_color));
        }
        mHeaderHolder.setRightBtnEnable(enabled);
    }
}
