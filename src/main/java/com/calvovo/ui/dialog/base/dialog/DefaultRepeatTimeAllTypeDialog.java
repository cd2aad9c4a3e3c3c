/*
 * A full-screen, bottom-anchored dialog for picking a time or a repeat rule. It switches between a
 * selection panel, which holds a paged adapter, and a calendar frame, which shows either a month
 * calendar or a repeat-time view. All selection state lives in the DialogDelegate; the header,
 * calendar holder, adapter and repeat view each read from it, and the dialog sets itself as the
 * delegate's listener. onShow loads a time string into the delegate, switches to repeat mode,
 * rebuilds the adapter, returns to the selection panel and shows the dialog. Results go to the
 * IDataSelectListener: confirm sends the delegate's display string, clear sends a clear-type
 * value, and cancel calls onCancel.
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
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.adapter.DefaultRepeatAllTypePagerAdapter;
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
import com.calvovo.widget.viewpager.ViewPager;
import com.calvovo.widget.viewpagerbar.TextPagerIndexBar;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * 实现的重复时间选择控件。
 */
public class DefaultRepeatTimeAllTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<IDataSelectListener>, IDelegateListener<DialogDelegate> {
    /**
     * Header with title and left/right buttons; the left button's listener is replaced every time
     * the panel changes, so its behaviour depends on the last initLeftListener or title click.
     */
    protected DefaultHeaderHolder mHeaderHolder;
    /**
     * Receives onSelect or onCancel; null until onSetListener runs, so every use is null-checked.
     */
    protected IDataSelectListener mCallBack;
    protected View mContent;
    protected View mAllTimeSelect;
    /**
     * Hosts the calendar holder's view and, once onShow has run, the repeat-time view; its
     * visibility is what isCalendarShow tests.
     */
    protected ViewGroup mCalendarFrame;
    private DefaultCalendarHolder mCalendarHolder;
    /**
     * Replaced with a new instance in onShow, so code must read this field at use time rather than
     * keep an old reference.
     */
    protected DefaultRepeatAllTypePagerAdapter mAdapter;
    protected boolean isRepeat;
    /**
     * Built once in initAnimation: the show animator grows the content group to calendar height
     * and the hide animator shrinks it back.
     */
    private ValueAnimator mShowValueAnimator, mHideValueAnimator;
    private static final int DURATION = 300;

    /**
     * Records the last value passed to enableRight by the default bottom-enable listener.
     */
    private boolean mSectionTypeRightBottomEnable = true;
    /**
     * Makes the calendar jump to selectTime's date only on the first opening that follows a
     * non-null selectTime; after that it stays where the user left it.
     */
    private boolean isFirstShow = true;
    /**
     * Reused buffer for the date title; setDateTitle clears it with setLength(0) before building.
     */
    public StringBuffer mSB = new StringBuffer();
    private String mShow;
    /**
     * Panel heights in dp, converted to pixels through DpPxConvertUtil when the animators are
     * built.
     */
    private static final int CALENDAR_HEIGHT_DP = 344;
    private static final int CONTENT_HEIGHT_DP = 248;

    private ViewPager mPager;
    private TextPagerIndexBar mpagerIndex;

    // 标题中的月日部分是否显示
    private boolean isShowTitle = true;
    /**
     * Created lazily by addRepeatTimeView and added to the calendar frame once, then reused.
     */
    private DefaultRepeatTimeViewHolder repeatTimeViewHolder;

    public DefaultRepeatTimeAllTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The delegate supplies the options read throughout, such as isHideClear, isHideDate,
     * isTimeSlot and isRepeat.
     */
    public DefaultRepeatTimeAllTypeDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    protected DefaultRepeatTimeAllTypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    /**
     * The listener and animation setup use mHeaderHolder and the content group, so they run only
     * after super.initView.
     */
    @Override
    protected void initView() {
        super.initView();
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        initViewListener();
        initAnimation();
    }

    /**
     * The title color is taken from the skin resources, so it follows the active theme.
     */
    @Override
    protected void addHeadView(ViewGroup rootGroup) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        mHeaderHolder.setTitleColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        rootGroup.addView(mHeaderHolder.getView());
    }

    @Override
    protected void addContentView(ViewGroup rootGroup) {
        // The dialog is registered as the delegate's listener before any holder is built on that
        // delegate.
        mDelegate.setDelegateListener(this);
        // Inflated with a null parent, so the layout root's own layout params are not applied;
        // addView gives it default params.
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_all_type, null);
        rootGroup.addView(mContent);
        mAllTimeSelect = mContent.findViewById(R.id.allTimeSelect);
        mCalendarFrame = (ViewGroup) mContent.findViewById(R.id.calendarFrame);
        mCalendarHolder = new DefaultCalendarHolder(getContext(), mDelegate);
        mCalendarFrame.addView(mCalendarHolder.getView());
        // The delegate is also set through setDelegate here, and showCalendarView sets it again
        // each time the calendar opens.
        mCalendarHolder.setDelegate(mDelegate);

        mPager = (ViewPager) mContent.findViewById(R.id.pager);
        mpagerIndex = (TextPagerIndexBar) mContent.findViewById(R.id.pageIndex);
        mItemDay = (TextView) mContent.findViewById(R.id.item_Day);
        mpagerIndex.setItemTextColor(Color.WHITE, Color.parseColor("#232323"));
        mpagerIndex.setmItemBackgroundResource(R.drawable.shape_time_select_tab_item_bg);
        mpagerIndex.setIndicatorColor(Color.TRANSPARENT);

        mAdapter = new DefaultRepeatAllTypePagerAdapter();
        mAdapter.setDelegate(mDelegate);
        mPager.setAdapter(mAdapter);
        mpagerIndex.setViewPager(mPager);
        // The index bar stays hidden, but it remains bound to the pager, which is why
        // setCurrentItem still moves pages through it.
        mpagerIndex.setVisibility(View.GONE);
    }

    /**
     * The window fills the screen in both directions, so the root group covers it and its bottom
     * gravity pins the content to the bottom; a tap that reaches the root group closes the dialog
     * and reports onCancel.
     */
    @Override
    protected void onLayoutDialog(Window window) {
        super.onLayoutDialog(window);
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

    /**
     * Restores the left button to its text mode: "Cancel" when the delegate hides clearing,
     * otherwise "Clear time" in blue. In either mode, a click while the calendar is visible goes
     * back to the selection panel and calls this method again, instead of closing the dialog.
     */
    protected void initLeftListener() {
        mHeaderHolder.showLiftIcon(false);
        if (mDelegate.isHideClear) {
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going back must also rewire the button, because the title click had replaced
                    // this listener with a back-arrow one.
                    if (isCalendarShow()) {
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                        return;
                    }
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
                    if (isCalendarShow()) {
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                        return;
                    }
                    dismiss();
                    if (null != mCallBack) {
                        // Clearing is reported as a normal selection carrying the clear-type
                        // value, not as a cancel.
                        mCallBack.onSelect(TimeSelectUtils.makeClearType());
                    }
                }
            });
        }
        // Covers cancels made through Dialog.cancel, such as the back key; each call replaces the
        // previous OnCancelListener.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (null != mCallBack) {
                    mCallBack.onCancel();
                }
            }
        });
    }

    private boolean isCalendarShow() {
        return mCalendarFrame.getVisibility() == View.VISIBLE;
    }

    /**
     * In time-slot mode with the calendar open, the right button only closes the calendar, blanks
     * the title and returns to the panel. In every other case it confirms the selection.
     */
    protected void initRightListener() {
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegate.isTimeSlot()) {
                    if (isCalendarShow()) {
                        mHeaderHolder.setTitle("");
                        hideCalendarView();
                        showAllTimeSelectView(false);
                        initLeftListener();
                    } else {
                        callbackAndDismiss();
                    }
                } else {
                    callbackAndDismiss();
                }
            }
        });
    }

    /**
     * The result is sent before dismissing, and the header's isNeedDismiss can keep the dialog
     * open after confirming.
     */
    private void callbackAndDismiss() {
        if (null != mCallBack) {
            mCallBack.onSelect(mDelegate.makeOnShowStr());
        }
        if (mHeaderHolder.isNeedDismiss()) {
            dismiss();
        }
    }

    /**
     * Wires the header buttons and title, then gives the delegate its listeners: bottom-button
     * enabling, slot start/end updates (time-slot mode only), and requests to show the repeat
     * view.
     */
    protected void initViewListener() {
        initLeftListener();
        initRightListener();
        mHeaderHolder.setTitleOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title clicks do nothing unless enabled through setNeedClickTitleOnCLick.
                if (!mHeaderHolder.isNeedClickTitleOnCLick()) {
                    return;
                }
                onOpenCalender(mDelegate);
                mHeaderHolder.setLeftImgResource(R.drawable.selector_calendar_arrow_left);
                mHeaderHolder.showLiftIcon(true);
                // While the calendar is open the left button becomes a plain back arrow, with no
                // cancel or clear behaviour.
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
        // A subclass can supply its own listener through getBottomEnableListner; the default one
        // ignores left enabling and only applies right enabling to the header.
        IBottomEnableListener enableListener = getBottomEnableListner();
        if (null == enableListener) {
            enableListener = new IBottomEnableListener() {
                @Override
                public void enableLeft(boolean enable) {
                }

                @Override
                public void enableRight(boolean enable) {
                    mSectionTypeRightBottomEnable = enable;
                    resetRightBottom(enable);
                }
            };
        }
        mDelegate.setBottomEnableListener(enableListener);

        // Created only while the field is null, so repeated calls reuse one instance. After a
        // start is picked the title shows only the start; after an end is picked it shows start
        // and end.
        if (callback == null) {
            callback = new ISelectSlotTimeCallback() {
                @Override
                public void onStartCalender(Calendar calendar) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), null));
                }

                @Override
                public void onEndCalender(Calendar calendar) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarNotNull()));
                }
            };
        }
        if (mDelegate.isTimeSlot()) {
            mDelegate.addISelectSlotTimeCallback(callback);
        }
        mDelegate.setShowRepeatListener(new IShowRepeatListener() {
            @Override
            public void showRepeatChooiceView() {
                // The argument is ignored by onOpenCalender, so passing null is enough.
                onOpenCalender(null);
            }
        });
    }

    private ISelectSlotTimeCallback callback = null;

    /**
     * Acts only when the delegate's show type is "section"; otherwise the right button keeps its
     * current color and state. Disabled means sub-text color and a non-clickable button.
     */
    private void resetRightBottom(boolean enable) {
        if (mDelegate.mOnShowType != "section") {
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
     * Each animator is given three values: from, to, to. A ValueAnimator spaces these evenly, so
     * the height reaches its target at half the interpolated fraction and holds it for the rest of
     * the 300 ms.
     */
    protected void initAnimation() {
        // 由全天时段到日历面板，过度动画；
        mShowValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP));
        mShowValueAnimator.setDuration(DURATION);
        mShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int height = (int) valueAnimator.getAnimatedValue();

                // Setting the layout params each frame makes the content group re-layout at the
                // new height.
                ViewGroup.LayoutParams contentParams = getContentGroup().getLayoutParams();
                contentParams.height = height;
                getContentGroup().setLayoutParams(contentParams);
            }
        });
        // The calendar frame is shown only after the growth ends, so the calendar never appears in
        // a panel that is still short. The hide animator needs no end action because the frame is
        // hidden before it starts.
        mShowValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showCalendarFrame();
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
            }
        });
        // 日历面板，过度到全天时段选择；
        mHideValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), CALENDAR_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP), DpPxConvertUtil.dip2px(getContext(), CONTENT_HEIGHT_DP));
        mHideValueAnimator.setDuration(DURATION);
        mHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int height = (int) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams contentParams = getContentGroup().getLayoutParams();
                contentParams.height = height;
                getContentGroup().setLayoutParams(contentParams);
            }
        });
    }

    protected void resetView() {
        hideCalendarView();
        showAllTimeSelectView(false);
    }

    protected void hideAllTimeSelectView() {
        mAllTimeSelect.setVisibility(View.GONE);
    }

    /**
     * Shows the selection panel and resets the content background to the no-corner shape.
     */
    protected void showAllTimeSelectView(boolean withAnim) {
        mAllTimeSelect.setVisibility(View.VISIBLE);
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    /**
     * The frame hides at once. Only outside repeat mode does the height then shrink, matching
     * showCalendarView, which skips the growth animation in repeat mode.
     */
    protected void hideCalendarView() {
        mCalendarFrame.setVisibility(View.GONE);
        if (!mDelegate.isRepeat()) {
            mHideValueAnimator.start();
        }
        if (null != mDelegate) {
            if (mDelegate.isTimeSlot()) {  // 如果是时间段类型，则隐藏掉标题。
                mHeaderHolder.setTitle("");
            }
        }
    }

    /**
     * The frame shows exactly one of the two views: the repeat-time view in repeat mode, the
     * calendar otherwise. The repeat view is null until onShow creates it, and gets the current
     * delegate each time it is shown.
     */
    private void showCalendarFrame() {
        mCalendarFrame.setVisibility(View.VISIBLE);
        mCalendarHolder.getView().setVisibility(mDelegate.isRepeat() ? View.GONE : View.VISIBLE);
        if (repeatTimeViewHolder != null) {
            repeatTimeViewHolder.setDelegate(mDelegate);
            repeatTimeViewHolder.getView().setVisibility(mDelegate.isRepeat() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Switches the header into calendar mode, with the right button enabled and a back icon, then
     * reveals the frame. It animates only when withAnim is true and repeat mode is off; otherwise
     * it reveals the frame immediately.
     */
    protected void showCalendarView(boolean withAnim) {
        resetRightBottom(true);
        mHeaderHolder.setLeftImgResource(R.drawable.nav_icon_back_blue_nor_black);
        mHeaderHolder.showLiftIcon(true);

        mCalendarHolder.setDelegate(mDelegate);

        // 面板切换动画
        if (withAnim && !mDelegate.isRepeat()) {
            mShowValueAnimator.start();
        } else {
            showCalendarFrame();
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        }

        if (null != selectTime) {
            if (isFirstShow) {
                String strYear = TimeSelectUtils.getYear(selectTime);
                String strMonth = TimeSelectUtils.getMonth(selectTime);
                // A two-character month with a leading zero is cut to one digit, for example "07"
                // becomes "7"; "10" is kept because it does not start with 0.
                if (strMonth.startsWith("0") && strMonth.length() == 2) {
                    strMonth = strMonth.substring(1);
                }
                String strDay = TimeSelectUtils.getDay(selectTime);
                // The calendar is moved only when year, month and day are all non-empty, but
                // isFirstShow is cleared either way.
                if (!TextUtils.isEmpty(strYear)
                        && !TextUtils.isEmpty(strMonth)
                        && !TextUtils.isEmpty(strDay)) {
                    mCalendarHolder.setCalenderCurentCalender(Integer.parseInt(strYear), Integer.parseInt(strMonth), Integer.parseInt(strDay));
                }
                isFirstShow = false;
            }
        }
        // In time-slot mode the title shows the repeat-dialog string in repeat mode, otherwise the
        // start plus either the end or the interval.
        if (null != mDelegate) {
            if (mDelegate.isTimeSlot()) {
                if (mDelegate.isRepeat()) {
                    mHeaderHolder.setTitle(BaseApplication.getStr(R.string.ui_repeat_dialog_title));
                } else {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate, mDelegate.getStartCalendar(), mDelegate.getEndCalendarOrIntervalDay()));
                }
            }
        }
    }

    /**
     * The last time string given to onShow, possibly empty; showCalendarView reads it to position
     * the calendar.
     */
    private String selectTime;

    /**
     * Null or empty time returns early without showing the dialog. Otherwise repeat mode is set
     * before the repeat view and adapter are built, so they see it. Because of that, resetView's
     * hideCalendarView skips the shrink animation.
     */
    @Override
    public void onShow(String time) {
        selectTime = time;
        if (TextUtils.isEmpty(time)) {
            return;
        }
        mDelegate.setRepeat(true);
        addRepeatTimeView();

        // 让delegate初始化一下时间。
        mDelegate.setTime(time);
        // The delegate's time must be set and initialised before the new adapter is attached, so
        // the adapter reads the loaded state.
        mDelegate.initTime();
        mAdapter = new DefaultRepeatAllTypePagerAdapter();
        mAdapter.setDelegate(mDelegate);
        mPager.setAdapter(mAdapter);
        isShowTitle = true;
        initLeftListener();
        resetView();
        show();
        mShow = time;
    }

    /**
     * Added hidden; showCalendarFrame decides later whether it or the calendar is visible.
     */
    private void addRepeatTimeView() {
        if (repeatTimeViewHolder == null) {
            repeatTimeViewHolder = new DefaultRepeatTimeViewHolder(getContext(), mDelegate);
            repeatTimeViewHolder.getView().setVisibility(View.GONE);
            mCalendarFrame.addView(repeatTimeViewHolder.getView());
        }
    }

    /**
     * Goes through the index bar with smooth scrolling, so the bar and pager stay in sync.
     */
    public void setCurrentItem(int position) {
        mpagerIndex.setCurrentItem(position, true);
    }

    /**
     * Posted with a 16 ms delay on mHandler. Point times also derive the section state, section
     * times derive the point state, and all-day times become a point time on that date.
     * Unrecognised strings return without refreshing the adapter or title.
     */
    private void setSelect(final String time) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TimeSelectUtils.isPointType(time)) {
                    mDelegate.mPointTypeTime = time;
                    mDelegate.initPointType();
                    mDelegate.intSectionTypeByPointType(time);
                } else if (TimeSelectUtils.isSectionType(time)) {
                    mDelegate.mSectionTypeTime = time;
                    mDelegate.intPointTypeBySectionType(time);
                    mDelegate.initSectionType();
                } else if (TimeSelectUtils.isAllDayType(time)) {
                    mDelegate.mAllDayTypeTime = time;
                    try {
                        // Example: an all-day value for some date, loaded while the clock reads
                        // 14:35, becomes a point time on that date at 14:35, with the date part
                        // parsed as yyyy-MM-dd.
                        Calendar defaultC = Calendar.getInstance();
                        // 应该是没有时分秒的字符串。
                        String dateStr = TimeSelectUtils.getTimeByAllDayType(time);
                        Date d = TimeSelectUtils.stringToDate(dateStr, "yyyy-MM-dd");
                        Calendar c = Calendar.getInstance();
                        c.setTime(d);
                        // 小时和分钟采用当前时间的。
                        c.set(Calendar.HOUR_OF_DAY, defaultC.get(Calendar.HOUR_OF_DAY));
                        c.set(Calendar.MINUTE, defaultC.get(Calendar.MINUTE));
                        String newTime = TimeSelectUtils.createPointType(TimeSelectUtils.dateToString(TimeSelectUtils.getCalendarFaultTolerant(c).getTime(), TimeSelectUtils.TIME_FORMAT));
                        mDelegate.initAllDayType();
                        mDelegate.mPointTypeTime = newTime;
                        mDelegate.initPointType();
                        mDelegate.intSectionTypeByPointType(newTime);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    return;
                }

                isShowTitle = !isRepeat;
                mAdapter.change2Text(isRepeat);
                mAdapter.updateAllView();
                setDateTitle();
            }
        }, 16);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onSetListener(IDataSelectListener listener) {
        mCallBack = listener;
    }

    /**
     * The argument is ignored: the selection panel hides and the calendar always opens with the
     * height animation, unless repeat mode is on.
     */
    @Override
    public void onOpenCalender(DialogDelegate dialogDelegate) {
        hideAllTimeSelectView();
        showCalendarView(true);
    }

    /**
     * Called with the picked date. For point type, Joda's withDate takes a 1–12 month and keeps
     * the current time of day. The dialog then returns to the panel, refreshes every page and
     * resets the title: blank for point type, the date title otherwise.
     */
    @Override
    public void onHideCalender(int year, int month, int day) {
        mDelegate.initCalendar(year, month, day);
        if (mDelegate.isTypePoint()) {
            mDelegate.setPointDay(DateTime.now().withDate(year, month, day));
        }
        mHeaderHolder.showLiftIcon(false);
        hideCalendarView();
        showAllTimeSelectView(false);
        mAdapter.updateAllView();
        if (mDelegate.isTypePoint()) {
            mHeaderHolder.setTitle("");
        } else {
            setDateTitle();
        }
        initLeftListener();
    }

    /**
     * Same result as the clear button, but it dismisses after reporting instead of before.
     */
    @Override
    public void clear() {
        if (null != mCallBack) {
            mCallBack.onSelect(TimeSelectUtils.makeClearType());
        }
        dismiss();
    }

    public DefaultHeaderHolder getHeaderHolder() {
        return mHeaderHolder;
    }

    private TextView mItemDay;

    /**
     * DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting one gives a 0–6 index into
     * getWeek. The year is shown only when it differs from the current year: in the current year,
     * March 5 gives "03/05 周" followed by the weekday.
     */
    private void setDateTitle() {
        if (isShowTitle) {
            int position = mDelegate.mCurCalendar.get(Calendar.DAY_OF_WEEK) - 1;
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int selectedYear = mDelegate.mCurCalendar.get(Calendar.YEAR);

            mSB.setLength(0);
            DateTime dateTime = new DateTime(mDelegate.mCurCalendar.getTimeInMillis());
            if (currentYear != selectedYear) {
                mSB.append(dateTime.toString("yyyy/MM/dd")).append(" ");
            } else {
                mSB.append(dateTime.toString("MM/dd")).append(" ");
            }
            mSB.append("周").append(mDelegate.getWeek(position));
            if (!mDelegate.isTimeSlot()) {
                mHeaderHolder.setTitle(mSB.toString());
            }
        } else {
            mHeaderHolder.setTitle("");
        }

        // Outside time-slot mode this last step decides the title: blank when the delegate hides
        // the date, otherwise the buffer's contents.
        if (!mDelegate.isTimeSlot()) {
            mHeaderHolder.setTitle(mDelegate.isHideDate ? "" : mSB.toString());
        }
    }

    /**
     * Controls whether a title click opens the calendar.
     */
    public void setNeedClickTitleOnCLick(boolean need) {
        mHeaderHolder.setNeedClickTitleOnCLick(need);
    }

    /**
     * Hook for subclasses; returning null keeps the default listener built in initViewListener.
     */
    protected IBottomEnableListener getBottomEnableListner() {
        return null;
    }

    /**
     * Bound to the looper of the thread that creates the dialog, so setSelect's delayed work runs
     * on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());
}
