/*
 * Implements a bottom-anchored time-picker dialog whose selection state lives in a shared
 * DialogDelegate. The view pager, the calendar holder and the repeat holder all read and write
 * that delegate, while this class wires the header buttons and reports results to an
 * IDataSelectListener through onSelect or onCancel. The pager has three tabs (point, section,
 * all-day), and a text tab bar keeps the delegate's show type in step with the settled page.
 * Tapping the title, or a repeat request from the delegate, swaps the pager area for a calendar
 * frame; outside repeat mode the content height is animated between 248 and 344 dp. onShow is the
 * entry point: it picks a default time when none is given, resets the views, shows the dialog,
 * then posts setSelect so the delegate and the selected tab follow the time string.
 */
package com.calvovo.ui.dialog.base.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.adapter.DefaultAllTypePagerAdapter;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultCalendarHolder;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.ui.dialog.base.holder.DefaultRepeatTimeViewHolder;
import com.calvovo.ui.dialog.listener.IBottomEnableListener;
import com.calvovo.ui.dialog.listener.IDataSelectListener;
import com.calvovo.ui.dialog.listener.IDelegateListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.listener.IShowRepeatListener;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.viewpager.ViewPager;
import com.calvovo.widget.viewpagerbar.ITextPagerScrollListener;
import com.calvovo.widget.viewpagerbar.TextPagerIndexBar;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Serves both as the data API (onShow, onSetListener, onDismiss, clear) and as the delegate's
 * listener, which calls back into onOpenCalender and onHideCalender.
 */
public class DefaultAllTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<IDataSelectListener>, IDelegateListener<DialogDelegate> {

    /**
     * Header bar holding the left button, title and right button; initViewListener dereferences
     * it, so it must exist before initView reaches that call.
     */
    protected DefaultHeaderHolder mHeaderHolder;
    /**
     * Receives the final result string or a cancel notice; it may stay null, and every use checks
     * for that first.
     */
    protected IDataSelectListener mCallBack;
    protected View mContent;
    /**
     * Container of the tab bar and pager; it is hidden while the calendar frame is shown, and the
     * reverse.
     */
    protected View mAllTimeSelect;
    /**
     * Its visibility is the only test isCalendarShow uses; it hosts the calendar holder and, in
     * repeat mode, the repeat holder too.
     */
    protected ViewGroup mCalendarFrame;
    private DefaultCalendarHolder mCalendarHolder;
    protected DefaultAllTypePagerAdapter mAdapter;
    /**
     * Tab bar bound to mPager; its scroll listener is what switches the delegate between point,
     * section and allDay.
     */
    private TextPagerIndexBar mpagerIndex;
    private ViewPager mPager;
    private TextView mItemDay;
    private static final String TAG = "DefaultAllTypeDialog";
    /**
     * Copied into the delegate by onShow, so setRepeat only matters if it is called before onShow;
     * it also decides whether the repeat view is added and whether setSelect shows a date title.
     */
    protected boolean isRepeat;
    // 时段模式下右上角按钮是否可用
    private boolean mSectionTypeRightBottomEnable = true;
    /**
     * Updates the title as the start and end of a slot are picked; all constructors null it, so
     * initViewListener builds it once and registers it only for time-slot delegates.
     */
    private ISelectSlotTimeCallback callback;
    /**
     * Never set back to true, so the calendar jumps to selectTime's date only on the first
     * calendar open of this dialog instance.
     */
    private boolean isFirstShow = true;
    /**
     * Raw time given to onShow; unlike onShow's local copy it is not replaced by a default, so an
     * empty caller time skips the calendar jump.
     */
    private String selectTime;

    /**
     * Reused title buffer; setDateTitle empties it with setLength(0) before each build.
     */
    public StringBuffer mSB = new StringBuffer();
    private boolean isShowTitle = true;
    /**
     * Bound to the looper of the constructing thread; setSelect posts its delayed work here.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Keeps the time string that onShow last passed to setSelect.
     */
    private String mShow;

    /**
     * Takes effect on the next onShow, which pushes the value into the delegate.
     */
    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    /**
     * Each constructor clears callback so that initViewListener creates and registers a fresh
     * slot-time callback.
     */
    protected DefaultAllTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        callback = null;
    }

    public DefaultAllTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        callback = null;
    }

    public DefaultAllTypeDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
        callback = null;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void initView() {
        // Listeners are wired before the animators are built; nothing in initViewListener starts
        // an animation, but any later calendar toggle needs initAnimation to have run.
        super.initView();
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        initViewListener();
        initAnimation();
    }

    @Override
    protected void addHeadView(ViewGroup parent) {
        // The header gets the same delegate as the pager and calendar, so all three see one
        // selection state.
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        mHeaderHolder.setTitleColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        parent.addView(mHeaderHolder.getView());
    }

    @Override
    protected void addContentView(ViewGroup parent) {
        // Registers this dialog as the delegate's listener, which lets the delegate call
        // onOpenCalender and onHideCalender.
        mDelegate.setDelegateListener(this);
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_all_type, null);
        parent.addView(mContent);
        mAllTimeSelect = mContent.findViewById(R.id.allTimeSelect);
        //日历框的父布局，用来控制日历显示和隐藏
        mCalendarFrame = (ViewGroup) mContent.findViewById(R.id.calendarFrame);
        // 日历holer
        mCalendarHolder = new DefaultCalendarHolder(getContext(), mDelegate);
        mCalendarFrame.addView(mCalendarHolder.getView());
        // The holder gets the delegate both in its constructor and through setDelegate;
        // showCalendarView sets it again before each open.
        mCalendarHolder.setDelegate(mDelegate);
        mPager = (ViewPager) mContent.findViewById(R.id.pager);
        mpagerIndex = (TextPagerIndexBar) mContent.findViewById(R.id.pageIndex);
        mItemDay = (TextView) mContent.findViewById(R.id.item_Day);
        mpagerIndex.setItemTextColor(Color.WHITE, Color.parseColor("#232323"));
        mpagerIndex.setmItemBackgroundResource(R.drawable.shape_time_select_tab_item_bg);
        mpagerIndex.setIndicatorColor(Color.TRANSPARENT);
        mAdapter = new DefaultAllTypePagerAdapter();
        // The adapter shares the delegate, so its pages edit the same state that
        // callbackAndDismiss later turns into a result.
        mAdapter.setDelegate(mDelegate);
        mPager.setAdapter(mAdapter);
        mpagerIndex.setViewPager(mPager);
        // When isHideItem equals 2, the item_Day tab view is hidden, removed from the tab bar, and
        // the bar is told of the change through notifiy().
        if (mDelegate.isHideItem == 2) {
            mItemDay.setVisibility(View.GONE);
            mpagerIndex.removeView(mItemDay);
            mpagerIndex.notifiy();
        }
    }

    @Override
    protected void onLayoutDialog(Window window) {
        super.onLayoutDialog(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setDimAmount(mDelegate.getDimAmount());
            window.setWindowAnimations(R.style.dialog_anim_style);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        LinearLayout group = (LinearLayout) getRootGroup();
        group.setGravity(Gravity.BOTTOM);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on that empty area dismisses first and then reports onCancel, just like
                // the cancel button.
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    /**
     * 初始化左边的点击事件
     */
    protected void initLeftListener() {
        // Resets the left button to a text-only button; it is called again every time the calendar
        // closes, because opening the calendar swaps in a back icon and a different handler.
        mHeaderHolder.showLiftIcon(false);
        // isHideClear chooses between a cancel button (dismiss plus onCancel) and a clear-time
        // button (delegate.clear, dismiss, then onSelect with the clear-type string).
        if (mDelegate.isHideClear) {
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.setLeftTextColor(Color.parseColor("#d93c3c43"));
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the calendar is open, both variants act as "back": they restore the
                    // section page's saved right-button state, bring back the pager and re-run
                    // this method.
                    if (isCalendarShow()) { // 日历正在显示，隐藏日历,显示时段选择布局
                        resetRightBottom(mSectionTypeRightBottomEnable);
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                    } else {    // 否则关闭Dialog
                        dismiss();
                        if (mCallBack != null) {
                            mCallBack.onCancel();
                        }
                    }
                }
            });
        } else {
            mHeaderHolder.setLeftText("清除时间");
            mHeaderHolder.setLeftTextColor(Color.parseColor("#2899FB"));
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCalendarShow()) {
                        resetRightBottom(mSectionTypeRightBottomEnable);
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                    } else {
                        mDelegate.clear();
                        dismiss();
                        if (mCallBack != null) {
                            mCallBack.onSelect(TimeSelectUtils.makeClearType());
                        }
                    }
                }
            });
        }
        // Handles system cancels such as the back key; each call of this method replaces the
        // listener registered by the previous call.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    private boolean isCalendarShow() {
        return mCalendarFrame.getVisibility() == View.VISIBLE;
    }

    protected void initRightListener() {
        // The right button either confirms the calendar step or finishes the dialog.
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDelegate.isTimeSlot()){
                    // In a time-slot dialog, with the calendar open and a tab other than the first
                    // selected, the right button closes the calendar instead of finishing.
                    if(mPager.getCurrentItem() != 0 && isCalendarShow()){
                        // When the repeat view is the one showing, its chosen end day is stored in
                        // the delegate and handed to the repeat listener before the calendar
                        // closes.
                        if(repeatTimeViewHolder != null && repeatTimeViewHolder.getView().getVisibility() == View.VISIBLE &&
                                mDelegate != null){
                            mDelegate.setRepeatEndDay(repeatTimeViewHolder.getSelectedDay());
                            if(mDelegate.getChooiceRepeatListener() != null) mDelegate.getChooiceRepeatListener().chooice(repeatTimeViewHolder.getSelectedDay());
                        }
                        mHeaderHolder.setTitle("");
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                    }
                    else{
                        callbackAndDismiss();
                    }
                }
                else{
                    callbackAndDismiss();
                }
            }
        });
    }

    /**
     * Reports the delegate's current selection from makeOnShowStr; the dialog closes only when the
     * header's isNeedDismiss allows it, so the header can keep it open after a result.
     */
    private void callbackAndDismiss(){
        if (mCallBack != null) {
            mCallBack.onSelect(mDelegate.makeOnShowStr());
        }
        if (mHeaderHolder.isNeedDismiss()) {
            dismiss();
        }
    }

    protected void initViewListener() {
        initLeftListener();
        initRightListener();
        mHeaderHolder.setTitleOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header can turn off calendar opening from the title through
                // setNeedClickTitleOnCLick.
                if (!mHeaderHolder.isNeedClickTitleOnCLick()) {
                    return;
                }
                onOpenCalender(mDelegate);
                // Runs after onOpenCalender, so this icon replaces the back icon that
                // showCalendarView sets.
                mHeaderHolder.setLeftImgResource(R.drawable.selector_calendar_arrow_left);
                mHeaderHolder.showLiftIcon(true);
                mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击了返回
                        // 隐藏日历显示时段
                        resetRightBottom(mSectionTypeRightBottomEnable);
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                    }
                });
            }
        });
        // Subclasses can supply their own listener through getBottomEnableListner; the default one
        // saves the section page's right-button state so it can be restored when the user returns
        // to that page or leaves the calendar.
        IBottomEnableListener listener = getBottomEnableListner();
        if (listener == null) {
            listener = new IBottomEnableListener() {

                @Override
                public void enableRight(boolean enabled) {
                    mSectionTypeRightBottomEnable = enabled;
                    resetRightBottom(enabled);
                }

                @Override
                public void enableLeft(boolean enabled) {

                }
            };
        }
        mDelegate.setBottomEnableListener(listener);
        mpagerIndex.setScrollListener(new ITextPagerScrollListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only settled positions (offset 0) count: 0 is point, 1 is section, 2 is allDay.
                if (positionOffset == 0 && position == 1) {
                    // The type is set before resetRightBottom, because that method acts only while
                    // the type is section, so the saved enable state gets applied here.
                    mDelegate.setOnShowType("section");
                    resetRightBottom(mSectionTypeRightBottomEnable);
                    if (mDelegate.isTimeSlot()) {
                        mHeaderHolder.setTitle("");
                    }
                } else if (positionOffset == 0 && position == 0) {
                    // Called while the type still holds the old value, so leaving the section page
                    // for point, with a disabled button, re-enables it before the type changes.
                    resetRightBottom(true);
                    mDelegate.setOnShowType("point");
                } else if (positionOffset == 0 && position == 2) {
                    resetRightBottom(true);
                    mDelegate.setOnShowType("allDay");
                    if (mDelegate.isTimeSlot()) {
                        mHeaderHolder.setTitle("");
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the tab index, which onShow reads to choose a default time when it is
                // given none.
                WidgetUserInfoPref.getInstance(getContext()).putTimeTypeLastSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if(callback == null) {
            callback = new ISelectSlotTimeCallback() {
                @Override
                public void onStartCalender(Calendar startCale) {
                    // Both callbacks ignore their argument and rebuild the title from the
                    // delegate's start calendar, plus its end calendar once that is chosen.
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), null));
                }

                @Override
                public void onEndCalender(Calendar endCale) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));
                }
            };
        }
        if(mDelegate.isTimeSlot()) {
            mDelegate.addISelectSlotTimeCallback(callback);
        }

        // The delegate asks for the repeat chooser through this hook; onOpenCalender ignores its
        // argument, so passing null is fine.
        mDelegate.setShowRepeatListener(new IShowRepeatListener() {
            @Override
            public void showRepeatChooiceView() {
                onOpenCalender(null);
            }
        });
    }

    private void resetRightBottom(boolean enable) {
        // Only the section page can have a disabled right button; on the other pages this returns
        // without changing colors or enablement.
        if(mDelegate.mOnShowType != "section") {
            return;
        }
        if (enable) {
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        } else {
            mHeaderHolder.setRightTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_text_sub_color));
        }
        mHeaderHolder.setRightBtnEnable(enable);
    }

    /**
     * The content is 248 dp tall with the pager and 344 dp with the calendar, and each resize runs
     * for 300 ms.
     */
    private static final int CONTENT_HEIGHT_DP = 248;
    private static final int CALENDAR_HEIGHT_DP = 344;
    private static final int DURATION = 300;

    private ValueAnimator mShowValueAnimator;
    private ValueAnimator mHideValueAnimator;

    protected void initAnimation() {
        // Three values with the last two equal give keyframes at 0, 150 and 300 ms, so the height
        // reaches its target halfway through and then holds.
        mShowValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP)
                , DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP));
        mShowValueAnimator.setDuration(DURATION);
        mShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = getContentGroup().getLayoutParams();
                params.height = val;
                getContentGroup().setLayoutParams(params);
            }
        });
        // The calendar frame becomes visible only when the grow animation ends, so it never shows
        // inside the still-short content.
        mShowValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showCalendarFrame();
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
            }
        });
        // The hide animator has no end listener; hideCalendarView hides the frame right away and
        // the height shrinks after that.
        mHideValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP)
                , DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP));
        mHideValueAnimator.setDuration(DURATION);
        mHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated pixel height straight into the content group's
                // layout params, just as the show animator does.
                int val = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = getContentGroup().getLayoutParams();
                params.height = val;
                getContentGroup().setLayoutParams(params);
            }
        });
    }

    /**
     * Puts the dialog back in pager mode; onShow calls it before show() so each showing starts
     * without the calendar.
     */
    protected void resetView() {
        hideCalendarView();
        showAllTimeSelectView(false);
    }

    protected void hideAllTimeSelectView() {
        mAllTimeSelect.setVisibility(View.GONE);
    }

    protected void showAllTimeSelectView(boolean animation) {
        mAllTimeSelect.setVisibility(View.VISIBLE);
        // The background is reapplied each time the pager comes back, as it is when the grow
        // animation ends.
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    protected void hideCalendarView() {
        mCalendarFrame.setVisibility(View.GONE);
        // Repeat mode never runs the grow animation, so it skips the shrink as well.
        if(!mDelegate.isRepeat()) mHideValueAnimator.start();
        if(mDelegate != null && mDelegate.isTimeSlot()) mHeaderHolder.setTitle("");
    }

    private void showCalendarFrame() {
        mCalendarFrame.setVisibility(View.VISIBLE);
        // The frame shows exactly one of the two holders: the repeat view in repeat mode,
        // otherwise the calendar.
        mCalendarHolder.getView().setVisibility(mDelegate.isRepeat() ? View.GONE : View.VISIBLE);
        if(repeatTimeViewHolder != null) {
            repeatTimeViewHolder.setDelegate(mDelegate);
            repeatTimeViewHolder.getView().setVisibility(mDelegate.isRepeat() ? View.VISIBLE : View.GONE);
        }
    }

    protected void showCalendarView() {
        // 显示了日历，改变右上角文字失效 重置
        resetRightBottom(true);
        mCalendarHolder.setDelegate(mDelegate);
        // Outside repeat mode the frame appears when the height animation finishes; in repeat mode
        // it appears at once, with a cancel label in place of the back icon.
        if(!mDelegate.isRepeat()) {
            mHeaderHolder.setLeftImgResource(R.drawable.nav_icon_back_blue_nor_black);
            mHeaderHolder.showLiftIcon(true);
            mShowValueAnimator.start();
        }
        else {
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.showLiftIcon(false);
            showCalendarFrame();
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        }
        // On the first open only, the calendar jumps to the date in selectTime; isFirstShow is
        // cleared even when a date part is empty and no jump happens.
        if (selectTime != null && isFirstShow) {
            String year = TimeSelectUtils.getYear(selectTime);
            String month = TimeSelectUtils.getMonth(selectTime);
            // A two-character month with a leading zero loses it, so "03" becomes "3" before
            // parsing.
            if (month.startsWith("0") && month.length() == 2) month = month.substring(1);
            String day = TimeSelectUtils.getDay(selectTime);
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                mCalendarHolder.setCalenderCurentCalender(Integer.parseInt(year), Integer.parseInt(month),
                        Integer.parseInt(day));
            }
            isFirstShow = false;
        }
        // Time-slot dialogs use a repeat title in repeat mode, otherwise a range title built from
        // the start calendar and the end calendar or interval.
        if(mDelegate != null && mDelegate.isTimeSlot()) {
            if(mDelegate.isRepeat()) mHeaderHolder.setTitle(BaseApplication.getStr(R.string.ui_repeat_dialog_title));
            else
                mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarOrIntervalDay()));
        }
    }

    @Override
    public void onShow(String time) {
        this.selectTime = time;
        // With no time given, the default follows the last stored tab index: 1 gives a section
        // time, 2 an all-day time, and 0 or any other value a point time.
        if (TextUtils.isEmpty(time)) {
            int lastSelectType = WidgetUserInfoPref.getInstance(getContext()).getTimeTypeLastSelect();
            switch (lastSelectType) {
                case 0:
                    time = TimeSelectUtils.createDefaultPointTypeTime();
                    break;
                case 1:
                    time = TimeSelectUtils.createDefaultSectionTypeTime(false);
                    break;
                case 2:
                    time = TimeSelectUtils.createDefaultAllDayTypeTime2();
                    break;
                default:
                    time = TimeSelectUtils.createDefaultPointTypeTime();
                    break;
            }
        }
        mpagerIndex.setVisibility(mDelegate.isHideTypeChange() ? View.GONE : View.VISIBLE);
        // The repeat flag reaches the delegate before the format check, so it is set even when an
        // invalid time stops the dialog from showing.
        mDelegate.setRepeat(isRepeat);
        LogUtil.d(TAG, "onShow time:" + time);
        // This second empty check covers a default creator returning an empty string: the delegate
        // then sets its own default time and the first tab is selected without animation.
        if (TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
            mPager.setCurrentItem(0, false);
        }
        else if(!TimeSelectUtils.isFormat(time)) return;
        if(mDelegate.isTimeSlot()) {
            mHeaderHolder.setTitleColor(Color.parseColor("#ff000000"));
        }
        if (isRepeat) {
            addRepeatTimeView();
        }
        isShowTitle = true;
        initLeftListener();
        resetView();
        // show() comes before setSelect, whose work is delayed, so the delegate and tabs are
        // updated after the dialog is shown.
        show();
        setSelect(time);
        mShow = time;
    }

    /**
     * Created only for repeat dialogs and otherwise null, which is why every use checks for null.
     */
    private DefaultRepeatTimeViewHolder repeatTimeViewHolder;

    private void addRepeatTimeView() {
        // Built once and added hidden to the calendar frame; showCalendarFrame decides later
        // whether it is visible.
        if(repeatTimeViewHolder == null) {
            repeatTimeViewHolder = new DefaultRepeatTimeViewHolder(getContext(), mDelegate);
            repeatTimeViewHolder.getView().setVisibility(View.GONE);
            mCalendarFrame.addView(repeatTimeViewHolder.getView());
        }
    }

    public void setCurrentItem(int index) {
        // Moves the tab bar with animation, which also fires the scroll listener that sets the
        // show type.
        mpagerIndex.setCurrentItem(index, true);
    }


    private void setSelect(final String time) {
        // Runs 16 ms later on mHandler's looper, after onShow has called show().
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each type fills its own delegate field and derives the other page's state from
                // it: a point time seeds the section, and a section time seeds the point.
                if (TimeSelectUtils.isPointType(time)) {
                    mDelegate.mPointTypeTime = time;
                    mDelegate.initPointType();
                    mDelegate.intSectionTypeByPointType(time);
                    mpagerIndex.setCurrentItem(0, true);
                } else if (TimeSelectUtils.isSectionType(time)) {
                    mDelegate.mSectionTypeTime = time;
                    mpagerIndex.setCurrentItem(1, true);
                    mDelegate.intPointTypeBySectionType(time);
                    mDelegate.initSectionType();
                } else if (TimeSelectUtils.isAllDayType(time)) {
                    mpagerIndex.setCurrentItem(2, true);
                    mDelegate.mAllDayTypeTime = time;
                    // An all-day time gets a point time on the same date at the current hour and
                    // minute; for example, at 14:35 the point page starts at 14:35 on that day.
                    try {
                        Calendar now = Calendar.getInstance();
                        String str = TimeSelectUtils.getTimeByAllDayType(time);

                        Date date = TimeSelectUtils.stringToDate(str, "yyyy-MM-dd");

                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);

                        cal.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
                        cal.set(Calendar.MINUTE, now.get(Calendar.MINUTE));

                        String pointStr = TimeSelectUtils.dateToString(TimeSelectUtils.getCalendarFaultTolerant(cal).getTime(), TimeSelectUtils.TIME_FORMAT);
                        String newTimestamp = TimeSelectUtils.createPointType(pointStr);
                        mDelegate.initAllDayType();
                        mDelegate.mPointTypeTime = newTimestamp;
                        mDelegate.initPointType();
                        mDelegate.intSectionTypeByPointType(newTimestamp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An unrecognized type returns before the adapter refresh and the title
                    // update.
                    return;
                }
                // Repeat mode shows no date title, and the adapter switches to its repeat text
                // through change2Text.
                isShowTitle = !isRepeat;
                mAdapter.change2Text(isRepeat);
                mAdapter.updateAllView();
                setDateTitle();
            }
        }, 16);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onSetListener(IDataSelectListener listener) {
        mCallBack = listener;
    }

    @Override
    public void onOpenCalender(DialogDelegate dialogDelegate) {
        hideAllTimeSelectView();
        showCalendarView();
    }

    @Override
    public void onHideCalender(int year, int month, int day) {
        // The picked date goes into the delegate; for point type, withDate replaces only the date
        // of now, keeping the current time of day, with Joda's 1-based month.
        mDelegate.initCalendar(year, month, day);
        if (mDelegate.isTypePoint()) {
            mDelegate.setPointDay(DateTime.now().withDate(year, month, day));
        }
        mHeaderHolder.showLiftIcon(false);
        hideCalendarView();
        showAllTimeSelectView(false);
        mAdapter.updateAllView();
        // Point type leaves the title empty, and other types show the picked date.
        if (mDelegate.isTypePoint()) {
            mHeaderHolder.setTitle("");
        } else {
            setDateTitle();
        }
        // Restores the text left button that opening the calendar replaced.
        initLeftListener();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void clear() {
        if (mCallBack != null) {
            mCallBack.onSelect(TimeSelectUtils.makeClearType());
        }
        dismiss();
    }

    public DefaultHeaderHolder getHeaderHolder() {
        return mHeaderHolder;
    }

    /**
     * A hook that returns null by default, which makes initViewListener install its own listener.
     */
    protected IBottomEnableListener getBottomEnableListner() {
        return null;
    }

    private void setDateTitle() {
        if (isShowTitle) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 - 1 = 3
            // as the index passed to getWeek.
            int weekIndex = mDelegate.mCurCalendar.get(Calendar.DAY_OF_WEEK) - 1;
            int curYear = Calendar.getInstance().get(Calendar.YEAR);
            int y = mDelegate.mCurCalendar.get(Calendar.YEAR);
            mSB.setLength(0);
            DateTime dateTime = new DateTime(mDelegate.mCurCalendar.getTimeInMillis());
            // Dates outside the current year show the year as well, "yyyy/MM/dd" instead of
            // "MM/dd", followed by a space and the weekday text.
            if (curYear != y) {
                mSB.append(dateTime.toString("yyyy/MM/dd")).append(" ");
            } else {
                mSB.append(dateTime.toString("MM/dd")).append(" ");
            }
            mSB.append("周").append(mDelegate.getWeek(weekIndex));
                    if(!mDelegate.isTimeSlot()) {
                        mHeaderHolder.setTitle(mSB.toString());
                    }
        } else {
            mHeaderHolder.setTitle("");
        }
        // For non-time-slot dialogs this last step decides the title: empty when isHideDate is
        // set, otherwise the buffer's contents.
        if(!mDelegate.isTimeSlot()) {
            mHeaderHolder.setTitle(mDelegate.isHideDate ? "" : mSB.toString());
        }
    }

    /**
     * Controls whether a tap on the title opens the calendar.
     */
    public void setNeedClickTitleOnCLick(boolean needClickTitleOnCLick) {
        mHeaderHolder.setNeedClickTitleOnCLick(needClickTitleOnCLick);
    }
}
