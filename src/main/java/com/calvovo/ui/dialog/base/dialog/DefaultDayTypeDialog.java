/*
 * Shows a bottom-anchored dialog for picking an all-day time value, made of a header (title plus
 * left and right buttons), a quick-select panel and a calendar panel that opens by animating the
 * content height. onShow normalizes the incoming type string, resets the panels, shows the dialog
 * and then loads the value through setSelect. The header, all-day and calendar holders all share
 * one DialogDelegate, so a date picked in one is read by the others and by makeOnShowStr when the
 * user confirms. Confirm and clear set mSelected before dismissing, so the dismiss listener
 * reports onCancel only when nothing was selected.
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
import com.calvovo.ui.dialog.listener.IDataSelectListener;
import com.calvovo.ui.dialog.listener.IDelegateListener;
import com.calvovo.ui.dialog.listener.ISelectSlotTimeCallback;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * @desction: 选择全天类型时间弹框
 */
public class DefaultDayTypeDialog extends BaseDialog<DialogDelegate> implements IDialogDataApi<IDataSelectListener>, IDelegateListener<DialogDelegate> {

    //动画
    private ValueAnimator mShowValueAnimator;
    /**
     * Both animators are built once in initAnimation and reused; hideCalendarView starts the hide
     * animator, so initView must have run before resetView or onShow.
     */
    private ValueAnimator mHideValueAnimator;

    /**
     * Milliseconds, as ValueAnimator.setDuration expects, shared by the show and hide animations.
     */
    private static final int DURATION = 300;
    /**
     * These match the collapsed and expanded heights that initAnimation animates between.
     */
    private static final int CONTENT_HEIGHT_DP = 198;//无日历时底部dialog基本高度
    private static final int CALENDAR_HEIGHT_DP = 344;//开启日历时最大高度

    private IDataSelectListener mCallBack;//数据回调

    protected View mContent;

    protected ViewGroup mAllTimeSelect;
    protected ViewGroup mCalendarFrame;

    protected DefaultAllDayHolder mAllDayHolder;
    private DefaultCalendarHolder mCalendarHolder;
    private DefaultHeaderHolder mHeaderHolder;

    /**
     * Created once in initLeftListener and reused on later calls; it is registered with the
     * delegate only in time-slot mode.
     */
    ISelectSlotTimeCallback callback;

    /**
     * Set to true just before onSelect and dismiss so the dismiss listener skips onCancel; onShow
     * sets it back to false for each showing.
     */
    private boolean mSelected;

    public DefaultDayTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DefaultDayTypeDialog(Context context, DialogDelegate attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    protected void addHeadView(ViewGroup container) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        mHeaderHolder.setTitleColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        container.addView(mHeaderHolder.getView());
    }

    /**
     * Reused by setDateTitle, which empties it with setLength(0) before building each title.
     */
    public StringBuffer mSB = new StringBuffer();

    @Override
    protected void addContentView(ViewGroup container) {
        // Inflated with no parent and then added to the container by hand.
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_select_point_type, null);
        container.addView(mContent);

        mAllTimeSelect = mContent.findViewById(R.id.allTimeSelect);
        mCalendarFrame = mContent.findViewById(R.id.calendarFrame);

        // Registers this dialog as the delegate's listener before the holders are built on the
        // same delegate.
        mDelegate.setDelegateListener(this);
        // The all-day and calendar holders receive the same mDelegate, so a date chosen in the
        // calendar shows up in the all-day panel after updateView.
        mAllDayHolder = new DefaultAllDayHolder(container.getContext(), mDelegate);
        mAllDayHolder.setDelegate(mDelegate);
        mAllDayHolder.setDateTextColor(Color.parseColor("#232323"));
        mAllTimeSelect.addView(mAllDayHolder.getView());
        mCalendarHolder = new DefaultCalendarHolder(getContext(), mDelegate);
        mCalendarFrame.addView(mCalendarHolder.getView());
        mCalendarHolder.setDelegate(mDelegate);
    }

    @Override
    protected void onLayoutDialog(Window dialogWindow) {
        super.onLayoutDialog(dialogWindow);
        if (dialogWindow != null) {
            // The window fills the screen; the sheet sits at the bottom because the root
            // LinearLayout gets BOTTOM gravity below, and a tap on the root outside the content
            // dismisses.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
            //设置最大宽高
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.gravity = Gravity.CENTER;
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
            dialogWindow.setAttributes(p);
        }
        LinearLayout contentParent = (LinearLayout) getRootGroup();
        contentParent.setGravity(Gravity.BOTTOM);
        //设置根布局点击事件，点击后消失
        contentParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(mCallBack != null)
                    mCallBack.onCancel();
            }
        });
    }

    @Override
    public void onShow(String type) {
        // Empty input falls back to a generated all-day default; if that is still empty the
        // delegate sets its own default time, while a non-empty string that fails isFormat returns
        // without showing.
        if (TextUtils.isEmpty(type)) {
            type = TimeSelectUtils.createDefaultAllDayTypeTime();
        }
        if (TextUtils.isEmpty(type)) {//空则设置默认值
            mDelegate.setDefaultTime();
        } else if (!TimeSelectUtils.isFormat(type))
        {
            return;
        }
        // In time-slot mode the title is shown in dark text.
        if(mDelegate.isTimeSlot())
        {
            mHeaderHolder.setTitleColor(Color.parseColor("#232323"));
        }
        mDelegate.setRepeat(false);
        // Panels are collapsed and mSelected cleared before show(); setSelect runs after show, so
        // the title it sets replaces whatever resetView left.
        resetView();
        mSelected = false;
        show();
        setSelect(type);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onSetListener(IDataSelectListener callBack) {
        mCallBack = callBack;
    }


    /**
     * Hides quick-select and starts the expand animation; the calendar frame only becomes visible
     * when that animation ends.
     */
    @Override
    public void onOpenCalender(DialogDelegate delegate) {
        hideAllTimeSelectView();
        showCalendarView(true);
        setDateTitle();
    }

    /**
     * Stores the picked date in the delegate, collapses the calendar and refreshes the all-day
     * panel; initViewListener runs again to restore the left button that the title click replaced
     * with a back arrow.
     */
    @Override
    public void onHideCalender(int year, int monthOfYear, int dayOfMonth) {
        mDelegate.initCalendar(year, monthOfYear, dayOfMonth);
        hideCalendarView();
        showAllTimeSelectView(false);
        mAllDayHolder.updateView();
        mHeaderHolder.setTitle(mContext.getResources().getString(R.string.dialog_repeat_edit_title));
        initViewListener();
    }

    @Override
    public void clear() {
        // Same effect as the "清除时间" button: mark as selected, send the clear type, dismiss.
        mSelected = true;
        if (mCallBack != null)
            mCallBack.onSelect(TimeSelectUtils.makeClearType());
        dismiss();
    }

    @Override
    protected void initView() {
        super.initView();
        initViewListener();
        initAnimation();
        // The title click opens the calendar, so this flag turns that entry point off.
        if(mDelegate.isHideCalendarTitle)
        {
            mHeaderHolder.setTitleEnable(false);
        }
    }

    /**
     * Hides the left icon and makes the left button either cancel (when isHideClear) or clear the
     * time, sending makeClearType through onSelect.
     */
    protected void initLeftListener()
    {
        mHeaderHolder.showLiftIcon(false);
        if(mDelegate.isHideClear)
        {
            mHeaderHolder.setLeftText("取消");
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mCallBack != null)
                        mCallBack.onCancel();
                }
            });
        }else
        {
            mHeaderHolder.setLeftText("清除时间");
            mHeaderHolder.setLeftTextColor(Color.parseColor("#2899FB"));
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelected = true;
                    if (mCallBack != null)
                        mCallBack.onSelect(TimeSelectUtils.makeClearType());
                    dismiss();
                }
            });
        }
        // The slot callback keeps the title in step with the delegate: after a start is chosen the
        // title shows only the start, after an end it shows start and end.
        if(callback == null)
        {
            callback = new ISelectSlotTimeCallback() {
                @Override
                public void onStartCalender(Calendar startCalendar) {
                    // Reads the start from the delegate, not from the argument.
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate,mDelegate.getStartCalendar(),null));
                }

                @Override
                public void onEndCalender(Calendar startCalendar) {
                    mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate,mDelegate.getStartCalendar(),mDelegate.getEndCalendarNotNull()));
                }
            };
        }
        if(mDelegate.isTimeSlot())
        {
            mDelegate.addISelectSlotTimeCallback(callback);
        }
    }

    protected void initRightListener()
    {
        // Confirm sends the delegate's current value as built by makeOnShowStr.
        mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = true;
                if (mCallBack != null)
                    mCallBack.onSelect(mDelegate.makeOnShowStr());
                dismiss();
            }
        });
    }

    protected void initViewListener() {
        initLeftListener();
        initRightListener();
        // Opening the calendar turns the left button into a back arrow that collapses the calendar
        // and calls initLeftListener to restore the normal left action.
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
        // A dismiss reaches onCancel through this listener, except one that follows
        // onSelect.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mCallBack != null && !mSelected)
                    mCallBack.onCancel();
            }
        });
    }




    protected void initAnimation() {
        // Keyframes at 0, half and full duration: the height climbs from 198 dp to 344 dp in the
        // first 150 ms, then holds at 344 dp until 300 ms.
        mShowValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), 198),
                DpPxConvertUtil.dip2px(getContext(), 344), DpPxConvertUtil.dip2px(getContext(), 344));
        mShowValueAnimator.setDuration(DURATION);
        mShowValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated pixel height into the content group's layout
                // params so the sheet grows.
                int nowConfig = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getContentGroup().getLayoutParams();
                layoutParams.height = nowConfig;
                getContentGroup().setLayoutParams(layoutParams);
            }
        });
        // The calendar frame is revealed only after the expansion finishes, so it never draws
        // inside a partly grown sheet.
        mShowValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCalendarFrame.setVisibility(View.VISIBLE);
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
            }
        });

        // Reverse of the show animation: 344 dp down to 198 dp within 150 ms, then held;
        // hideCalendarView hides the frame before starting it, so no end listener is needed.
        mHideValueAnimator = ValueAnimator.ofInt(DpPxConvertUtil.dip2px(getContext(), 344),
                DpPxConvertUtil.dip2px(getContext(), 198), DpPxConvertUtil.dip2px(getContext(), 198));
        mHideValueAnimator.setDuration(DURATION);
        mHideValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int nowConfig = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = getContentGroup().getLayoutParams();
                layoutParams.height = nowConfig;
                getContentGroup().setLayoutParams(layoutParams);
            }
        });
    }

    private void setSelect(String type) {
        // The show type is always set to allDay; only strings passing isAllDayType are loaded into
        // the delegate, otherwise it keeps its previous state.
        mDelegate.setOnShowType("allDay");
        if (TimeSelectUtils.isAllDayType(type)) {
            mDelegate.mAllDayTypeTime = type;
            mDelegate.initAllDayType();
            // The all-day holder is reset and the calendar holder given the delegate again so both
            // reflect the newly loaded value.
            mAllDayHolder.reset();
            mCalendarHolder.setDelegate(mDelegate);
            if(mDelegate.isTimeSlot())
            {
                mHeaderHolder.setTitle(mContext.getResources().getString(R.string.dialog_repeat_edit_title));
            }else
            {
                setDateTitle();
            }
        }
    }


    protected void resetView() {
        // Collapses to the quick-select state that every showing starts from.
        hideCalendarView();
        showAllTimeSelectView(false);
    }

    /**
     * 隐藏快捷选择
     */
    protected void hideAllTimeSelectView() {
        mAllTimeSelect.setVisibility(View.GONE);
    }

    /**
     * 显示快捷选择
     */
    protected void showAllTimeSelectView(boolean isAnimation) {
        mAllTimeSelect.setVisibility(View.VISIBLE);
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    /**
     * 隐藏日历
     */
    protected void hideCalendarView() {
        mCalendarFrame.setVisibility(View.GONE);
        // Runs on every call, so even when the calendar is already closed the height animates back
        // down to 198 dp.
        mHideValueAnimator.start();
    }

    /**
     * 显示日历
     */
    protected void showCalendarView(boolean isAnimation) {
        // With animation the frame appears at the end of mShowValueAnimator; without it the frame
        // and background change at once.
        if (isAnimation) {
            mShowValueAnimator.start();
        } else {
            mCalendarFrame.setVisibility(View.VISIBLE);
            getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        }
    }


    private void setDateTitle() {
        // In time-slot mode the title shows the start and end range instead of one date.
        if(mDelegate.isTimeSlot())
        {
            mHeaderHolder.setTitle(TimeSelectUtils.getTimeTitle(mDelegate,mDelegate.getStartCalendar(),mDelegate.getEndCalendarNotNull()));
            return;
        }
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 gives a 0–6 index for getWeek; for
        // example Wednesday, 4, becomes 3.
        int curDay = mDelegate.mCurCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
        int curYear = mDelegate.mCurCalendar.get(Calendar.YEAR);
        mSB.setLength(0);
        DateTime dateTime = new DateTime(mDelegate.mCurCalendar.getTimeInMillis());
        // A date in the current year is shown as MM/dd, any other year as yyyy/MM/dd, each
        // followed by a space, 周 and the weekday name.
        if (yearNow != curYear) {
            mSB.append(dateTime.toString("yyyy/MM/dd")).append(" ");
        } else {
            mSB.append(dateTime.toString("MM/dd")).append(" ");
        }
        mSB.append("周").append(mDelegate.getWeek(curDay));
        mHeaderHolder.setTitle(mSB.toString());
    }

}
