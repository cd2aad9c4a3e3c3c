/*
 * Renders a calendar header that switches between a day, week, month or year date block and a
 * plain title, with four tab labels whose size, color and wording mark the current range. mType
 * drives which block is visible, which tab is highlighted, which settings menu the switch button
 * opens and which per-view "show complete" preference is read or written. Callers set the range
 * and date through setDateTime or setDateTimeByCalendar, and setWhite flips between dark and light
 * text. Menu choices are handled in onConfirmClickCallBack, which updates preferences, refreshes
 * app widgets, navigates through ARouter or reports to the registered listeners.
 */
package com.calvovo.lib_qccommon.widget.commonheader;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HealthStatus;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDialogMenuBean;
import com.calvovo.ui.dialog.bean.IDialogMenuItemBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Frame layout that inflates the header layout into itself; all view fields are looked up once in
 * initView and are never null afterwards, provided the layout contains every id.
 */
public class CommonHeader extends FrameLayout {
    private View mQcLlNormalHeader;
    private View mQcLlSimpleHeader;
    private View mQcFlDate;
    private View mQcLlDayDate;
    private TextView mQcTvDayMonth;
    private TextView mQcTvSeparator;
    private TextView mQcTvDayDay;
    private TextView mQcTvExtra;
    private TextView qcDayYear;
    private TextView qcMonthYear;
    private TextView qcWeekYear;
    private TextView mQcTvSimpleTitle;
    private View mQcVRedPoint;

    private View          mQcVSl1;
    private View          mQcVSl2;
    private View          mQcVSl3;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private AnimatorSet    mRedPointAnimatorSet;
    private TextView       mQcTvMyDay;
    private TextView       mQcTvMyWeek;
    private TextView       mQcTvMyMonth;
    private TextView       mQcTvMyYear;

    /**
     * Guards animate so the tab pop plays once; a tab click that passes its guards clears it so
     * the next render can pop the new tab again.
     */
    private boolean isAnimated = false;


    private View mQcLlMonth;
    private TextView mQcTvMonth;
    private TextView mQcTvMonthUnit;

    private View mQcLlWeek;
    private TextView mQcTvWeek;
    private TextView mQcTvWeekMonth;
    private TextView mQcTvWeekMonthUnit;

    private View mQcLlYearDate;
    private TextView mQcTvYearYear;
    private TextView mQcTvYearYearUnit;

    private int     mWeekType = 1;
    /**
     * Header range constants are consecutive values; SIMPLE shows only the title, the other four
     * select which date block and tab are active.
     */
    public static final int TYPE_HEADER_SIMPLE = 0x6f;

    public static final int TYPE_HEADER_DAY = 0x70;
    public static final int TYPE_HEADER_WEEK = 0x71;
    public static final int TYPE_HEADER_MONTH = 0x72;
    public static final int TYPE_HEADER_YEAR = 0x73;
    /**
     * True selects the dark-text palette (black date digits, "#29282B"-based tab colors) and false
     * the light one; setWhite and the tab styling code read it.
     */
    private boolean isWhite;
    /**
     * Starts as the day range; setType, setShowCompleteType and setDateTimeByCalendar change it,
     * and it decides the menu, the visible block and which preference key is used.
     */
    private int mType = TYPE_HEADER_DAY;
    /**
     * Mirrors the negation of the stored per-view preference (see getShowComplete) and is the
     * checked state of the hide switch in the year/simple menu; stays true until a range is set.
     */
    private boolean showComplete = true;
    /**
     * Last known state of the health switch; a menu confirm with the same selected value opens the
     * health page instead of sending an update.
     */
    private boolean display;

    /**
     * Stores the listener that receives one of the KEY_HEADER_CLICK_* keys when share, sort or
     * week-start items are confirmed; null simply disables those callbacks.
     */
    public void setOnButtonClickListener(CommonHeaderPopupWindow.OnButtonClickListener mOnButtonClickListener) {
        this.mOnButtonClickListener = mOnButtonClickListener;
    }

    private CommonHeaderPopupWindow.OnButtonClickListener mOnButtonClickListener;

    /**
     * Keys passed to OnButtonClickListener so the host can tell which menu item was chosen.
     */
    public static final String KEY_HEADER_CLICK_WEEK_START_CHANGE = "week_start_change";
    public static final String KEY_HEADER_CLICK_SHARE = "share";
    public static final String KEY_HEADER_CLICK_SORT = "sort";

    /**
     * Every constructor ends in initView, so the header is fully built and wired no matter how it
     * is inflated.
     */
    public CommonHeader(Context context) {
        super(context);
        initView(context);
    }

    public CommonHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CommonHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private ImageView mQcImgSwitch;


    /**
     * Builds the view tree, applies the bold font, prepares the red-point animator set and wires
     * the four tab clicks plus the settings button; must finish before any setter is called
     * because they all dereference the fields found here.
     */
    private void initView(Context context) {
        // Inflating with this as parent attaches the layout directly, so rootView is this header
        // and findViewById searches its children.
        View rootView = inflate(context, R.layout.layout_header, this);
        mQcLlNormalHeader = rootView.findViewById(R.id.qc_ll_normal_header);
        mQcLlSimpleHeader = rootView.findViewById(R.id.qc_ll_simple_header);
        mQcFlDate = rootView.findViewById(R.id.qc_fl_date);
        mQcLlDayDate = rootView.findViewById(R.id.qc_ll_day_date);
        mQcTvDayMonth = (TextView) rootView.findViewById(R.id.qc_tv_day_month);
        mQcTvSeparator = (TextView) rootView.findViewById(R.id.qc_tv_separator);
        mQcTvDayDay = (TextView) rootView.findViewById(R.id.qc_tv_day_day);
        mQcTvExtra = (TextView) rootView.findViewById(R.id.qc_tv_extra);
        mQcTvSimpleTitle = (TextView) rootView.findViewById(R.id.qc_tv_simple_title);
        mQcVRedPoint = rootView.findViewById(R.id.qc_v_red_point);
        mQcTvMyDay = (TextView) rootView.findViewById(R.id.qc_tv_my_day);
        mQcTvMyWeek = (TextView) rootView.findViewById(R.id.qc_tv_my_week);
        mQcTvMyMonth = (TextView) rootView.findViewById(R.id.qc_tv_my_month);
        mQcTvMyYear = (TextView) rootView.findViewById(R.id.qc_tv_my_year);

        mQcLlMonth = rootView.findViewById(R.id.qc_ll_month);
        mQcTvMonth = (TextView) rootView.findViewById(R.id.qc_tv_month);
        mQcTvMonthUnit = (TextView) rootView.findViewById(R.id.qc_tv_month_unit);
        mQcLlWeek = rootView.findViewById(R.id.qc_ll_week);
        mQcTvWeek = (TextView) rootView.findViewById(R.id.qc_tv_week);
        mQcTvWeekMonth = (TextView) rootView.findViewById(R.id.qc_tv_week_month);
        mQcTvWeekMonthUnit = (TextView) rootView.findViewById(R.id.qc_tv_week_month_unit);
        mQcLlYearDate = rootView.findViewById(R.id.qc_ll_year_date);
        mQcTvYearYear = (TextView) rootView.findViewById(R.id.qc_tv_year_year);
        mQcTvYearYearUnit = (TextView) rootView.findViewById(R.id.qc_tv_year_year_unit);

        qcDayYear = (TextView) rootView.findViewById(R.id.qc_tv_day_year);
        qcMonthYear = (TextView) rootView.findViewById(R.id.qc_tv_month_year);
        qcWeekYear = (TextView) rootView.findViewById(R.id.qc_tv_week_year);
        mQcVSl1 = rootView.findViewById(R.id.qc_v_sl1);
        mQcVSl2 = rootView.findViewById(R.id.qc_v_sl2);
        mQcVSl3 = rootView.findViewById(R.id.qc_v_sl3);

        mQcImgSwitch = (ImageView) rootView.findViewById(R.id.qc_img_switch);


        // Loads the font from the app assets on each construction; if the asset file is absent
        // Typeface.createFromAsset throws and the header cannot be created.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "MS-Bold.ttf");
        mQcTvDayMonth.setTypeface(tf);
        mQcTvMonth.setTypeface(tf);
        mQcTvWeekMonth.setTypeface(tf);
        mQcTvYearYear.setTypeface(tf);
        mQcTvDayDay.setTypeface(tf);

        // Uses mQcVRedPoint, so it has to run after that view is found above.
        initAnimation();

        // Each tab click first drops rapid repeat taps, then ignores a tap on the tab of the
        // current range; otherwise it notifies the switch listener, refreshes the unread count,
        // and re-arms the pop animation.
        mQcTvMyDay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the click is too fast the method returns before touching isAnimated, so the
                // animation guard stays set.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // With no switch listener the tab just clears isAnimated and nothing else changes,
                // since the header does not switch ranges by itself.
                if (mOnChangeSwitchClick != null) {
                    if (mType == TYPE_HEADER_DAY) {
                        return;
                    }
                    mOnChangeSwitchClick.onChangeSwitchClick(TYPE_HEADER_SIMPLE);

                    RedPointManager.getInstance().refreshUnreadCount(context);
                }
                // Cleared only after a real switch (or with no listener) so the next setDateTime
                // call animates the newly selected tab.
                isAnimated = false;
            }
        });
        mQcTvMyWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (mOnChangeSwitchClick != null) {
                    if (mType == TYPE_HEADER_WEEK) {
                        return;
                    }
                    mOnChangeSwitchClick.onChangeSwitchClick(TYPE_HEADER_DAY);

                    RedPointManager.getInstance().refreshUnreadCount(context);
                }
                isAnimated = false;
            }
        });
        mQcTvMyMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (mOnChangeSwitchClick != null) {
                    if (mType == TYPE_HEADER_MONTH) {
                        return;
                    }
                    mOnChangeSwitchClick.onChangeSwitchClick(TYPE_HEADER_WEEK);
                    RedPointManager.getInstance().refreshUnreadCount(context);
                }
                isAnimated = false;
            }
        });
        mQcTvMyYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (mOnChangeSwitchClick != null) {
                    if (mType == TYPE_HEADER_YEAR) {
                        return;
                    }
                    mOnChangeSwitchClick.onChangeSwitchClick(TYPE_HEADER_MONTH);
                    RedPointManager.getInstance().refreshUnreadCount(context);
                }
                isAnimated = false;
            }
        });
        // Opens the settings menu; logged-out users get no response at all.
        mQcImgSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtils.isLogin(getContext())) {
                    return;
                }
                //弹窗
                if (dialog == null) {
                    // The dialog is created and its listener attached once, then reused on later
                    // taps with fresh menu data, so confirm and cancel always dismiss this same
                    // instance.
                    dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_MENU_LIST);
                    // Confirm dismisses first and then dispatches by the chosen item's id, so any
                    // navigation triggered by the item happens with the dialog closed.
                    dialog.onSetListener(new IDefaultListener<IDialogMenuBean>() {
                        @Override
                        public void onConfirmClick(IDialogMenuBean valueData) {
                            dialog.onDismiss();
                            onConfirmClickCallBack(valueData);
                        }

                        @Override
                        public void onCancelClick() {
                            dialog.onDismiss();
                        }
                    });
                }

                // Menu contents depend on the range: day gets display, sort and share; week and
                // month get display and share; year and simple get the hide switch, app display
                // and share. The item id string is what onConfirmClickCallBack switches on.
                if (mType == TYPE_HEADER_DAY) {
                    IListBean iMenuListBean = new IListBean();
                    List<IDialogMenuItemBean> listBeen = new ArrayList<>();
                    listBeen.add(new IDialogMenuItemBean("2", "显示", R.drawable.common_icon_divide));
                    listBeen.add(new IDialogMenuItemBean("4", "排序", R.drawable.record_bottom_sort_icon));
                    listBeen.add(new IDialogMenuItemBean("3", "分享", R.drawable.common_icon_share));
                    iMenuListBean.setListData(listBeen);
                    iMenuListBean.setObjectData("取消");
                    dialog.onShow(iMenuListBean);
                } else if ((mType == TYPE_HEADER_MONTH) || (mType == TYPE_HEADER_WEEK)) {
                    IListBean iMenuListBean = new IListBean();
                    List<IDialogMenuItemBean> listBeen = new ArrayList<>();
                    listBeen.add(new IDialogMenuItemBean("2", "显示", R.drawable.common_icon_divide));
                    listBeen.add(new IDialogMenuItemBean("3", "分享", R.drawable.common_icon_share));
                    iMenuListBean.setListData(listBeen);
                    iMenuListBean.setObjectData("取消");
                    dialog.onShow(iMenuListBean);
                } else {
                    // Covers TYPE_HEADER_YEAR and TYPE_HEADER_SIMPLE, the only cases not matched
                    // above.
                    IListBean iMenuListBean = new IListBean();
                    List<IDialogMenuItemBean> listBeen = new ArrayList<>();
                    // The switch item is drawn checked when showComplete is true, so its state
                    // follows the preference last loaded by getShowComplete.
                    listBeen.add(new IDialogMenuItemBean("0", "隐藏已过去", R.drawable.common_icon_hide, "STYLE_SWITCH", showComplete));
                    listBeen.add(new IDialogMenuItemBean("2", "应用展示", R.drawable.common_icon_bulkedit));
                    listBeen.add(new IDialogMenuItemBean("3", "分享", R.drawable.common_icon_share));
                    iMenuListBean.setListData(listBeen);
                    iMenuListBean.setObjectData("取消");
                    dialog.onShow(iMenuListBean);
                }

            }
        });
        // A missing login token forces the red point off right after construction.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            setRedPointState(false);
        }
    }

    /**
     * Lazily created on the first settings tap and kept for the life of the header.
     */
    private IDialogObjectApi dialog;

    /**
     * Routes a confirmed menu item by its id string; ids with no case are ignored. Example for
     * "2": with mType YEAR the value falls to the else branch and "/today/show" opens with type
     * "month".
     */
    private void onConfirmClickCallBack(IDialogMenuBean valueData) {
        switch (valueData.getId()) {
            //隐藏已完成开关
            case "0":
                // Flips the switch state, stores its negation under the current range's view key,
                // then tells the listener the new hidden flag. Example: stored flag false gives
                // showComplete true; a tap makes showComplete false, writes true, and passes true
                // to the listener.
                showComplete = !showComplete;
                setShowComplete(showComplete);
                if (mOnShowOrHideCompleteClickListener != null) {
                    mOnShowOrHideCompleteClickListener.onShowOrHideCompleteClick(!showComplete);
                }
                // Day and year additionally store the flag for their widget and refresh it; week
                // and month only update the view preference written by setShowComplete.
                if (mType == TYPE_HEADER_DAY) {
                    // The ARouter path must resolve to an AppwidgetRefreshImpl, otherwise the cast
                    // here throws ClassCastException.
                    UserInfoPref.getInstance().putDayScheduleShowFinish(!showComplete);
                    ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
                } else if (mType == TYPE_HEADER_YEAR) {
                    UserInfoPref.getInstance().putYearScheduleShowFinish(!showComplete);
                    AppWidgetUtils.refreshAppWidgetCountDown();

                }
                break;
            //起始日期修改
            case "5":
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClick(KEY_HEADER_CLICK_WEEK_START_CHANGE);
                }
                break;
            //跳转显示页面
            case "2":
                // Day maps to "today", week to "week", and every other range, including year and
                // simple, to "month".
                String value = "today";
                if (mType == TYPE_HEADER_DAY) {
                    value = "today";
                } else if (mType == TYPE_HEADER_WEEK) {
                    value = "week";
                } else {
                    value = "month";
                }
                ARouter.getInstance().build("/today/show").withString("type", value).navigation();
                break;
            //分享
            case "3":
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClick(KEY_HEADER_CLICK_SHARE);
                }
                break;
            //显示健康作息
            case "1":
                // A confirm that reports the same selection as the stored state opens the health
                // home page and returns without any network call.
                if (display == valueData.isSelected()) {
                    ARouter.getInstance().build("/health/home").navigation();
                    return;
                }
                // The new state is stored before the request in updateDisplayStatus is sent.
                display = valueData.isSelected();
                updateDisplayStatus(display);
                break;
            //排序
            case "4":
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClick(KEY_HEADER_CLICK_SORT);
                }
                break;
        }
    }

    private void initAnimation() {
        // Nine keyframes spread over one second give two 1.5x pulses followed by a rest; a repeat
        // count of -1 loops forever.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mQcVRedPoint, "scaleX", 1, 1.5f, 1, 1, 1.5f, 1, 1, 1, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mQcVRedPoint, "scaleY", 1, 1.5f, 1, 1, 1.5f, 1, 1, 1, 1);
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);

        // Playing X and Y together keeps the dot scaling uniformly, and the set's duration of 1000
        // ms overrides both animators' own durations.
        mRedPointAnimatorSet = new AnimatorSet();
        mRedPointAnimatorSet.play(scaleX).with(scaleY);
        mRedPointAnimatorSet.setDuration(1000);

    }

    /**
     * 是否切换至简单标题
     */
    public void change2SimpleTitle(boolean change) {
        // The two containers are always set to opposite visibility, so exactly one of the normal
        // and simple headers is shown.
        mQcLlNormalHeader.setVisibility(change ? View.GONE : View.VISIBLE);
        mQcLlSimpleHeader.setVisibility(change ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text is ignored and the previous title stays on screen.
     */
    public void setSimpleTitle(String simpleTitle) {
        if (!TextUtils.isEmpty(simpleTitle)) {
            mQcTvSimpleTitle.setText(simpleTitle);
        }
    }

    public void setSimpleTitle(int resId) {
        mQcTvSimpleTitle.setText(resId);
    }

    public void setSimpleTitleCompoundDrawablesRelativeWithIntrinsicBounds(int left, int top, int right, int bottom) {
        mQcTvSimpleTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setSimpleTitleCompoundDrawablesRelativeWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        mQcTvSimpleTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * 显示不显示日期
     */
    public void showDateView(boolean show) {
        mQcFlDate.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes into the month field of the day block; null or empty input leaves the existing text.
     */
    public void setDateTimeNum(String dataTimeNum) {
        if (!TextUtils.isEmpty(dataTimeNum)) {
            mQcTvDayMonth.setText(dataTimeNum);
        }
    }

    /**
     * Null or empty input leaves the existing weekday text unchanged.
     */
    public void setDateExtraText(String dateExtraText) {
        if (!TextUtils.isEmpty(dateExtraText)) {
            mQcTvExtra.setText(dateExtraText);
        }
    }

    /**
     * Changes only the stored range; showComplete is not reloaded and nothing is redrawn until
     * setDateTime or setShowCompleteType runs.
     */
    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    /**
     * @param type     {@link #TYPE_HEADER_DAY} 天 {@link #TYPE_HEADER_WEEK} 周 {@link #TYPE_HEADER_MONTH} 月 {@link #TYPE_HEADER_YEAR} 年
     */
    public void setDateTime(int type, DateTime dateTime) {
        // Sets mType and reloads showComplete first, because the one-argument setDateTime picks
        // its layout from mType.
        setShowCompleteType(type);
        setDateTime(dateTime);
        // Reads the stored red-point flag for the given range; the simple type and any other value
        // keep false.
        boolean isShow = false;
        switch (type) {
            case TYPE_HEADER_DAY:
                isShow = UserInfoPref.getInstance().getDayRedPointState();
                break;
            case TYPE_HEADER_WEEK:
                isShow = UserInfoPref.getInstance().getWeekRedPointState();
                break;
            case TYPE_HEADER_MONTH:
                isShow = UserInfoPref.getInstance().getMonthRedPointState();
                break;
            case TYPE_HEADER_YEAR:
                isShow = UserInfoPref.getInstance().getCountdownPointState();
                break;
            default:
        }
        // Only a true flag is passed on, so this call never turns the red point off.
        if (isShow) {
            setRedPointState(isShow);
        }
    }

    /**
     * Forces the week range and fills the week block from a Calendar, whose month field is
     * zero-based.
     */
    public void setDateTimeByCalendar(Calendar calendar) {
        mType = TYPE_HEADER_WEEK;
        setShowCompleteType(mType);
        mQcLlDayDate.setVisibility(View.GONE);
        mQcLlMonth.setVisibility(View.GONE);
        mQcLlWeek.setVisibility(View.VISIBLE);
        mQcLlYearDate.setVisibility(View.GONE);
        change2SimpleTitle(false);
        // Week of month goes through DateUtils.getChineseWeekdayStr and is wrapped in the ordinal
        // prefix and week suffix.
        mQcTvWeek.setText("第" + DateUtils.getChineseWeekdayStr(calendar.get(Calendar.WEEK_OF_MONTH)) + "周");
        // Example: a Calendar in March has MONTH 2, so the header shows "3".
        mQcTvWeekMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        // The year label is hidden when the calendar is in the current year, but its text is set
        // either way so it is ready if later shown.
        if (DateTime.now().getYear() == calendar.get(Calendar.YEAR)) {
            qcWeekYear.setVisibility(View.GONE);
        } else {
            qcWeekYear.setVisibility(View.VISIBLE);
        }
        qcWeekYear.setText((calendar.get(Calendar.YEAR)) + "年");

        // The tab restyle runs 100 ms later on the UI thread and reads isWhite at that moment, so
        // a setWhite call made within that delay is reflected in the tab colors.
        mQcTvMyWeek.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The selected tab uses 18 scaled by the skin ratio and full opacity; the others
                // use 15 with alpha CC. Example: ratio 1.2 gives 21.6 sp for the week tab and 18
                // sp for the rest.
                float ratio = SkinPreference.getInstance().getDynamicTextRatio("");
                mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
                mQcTvMyDay.setTextSize(15 * ratio);
                mQcTvMyWeek.setTextColor(Color.parseColor(isWhite ? "#FF29282B" : "#FFFFFFFF"));
                mQcTvMyWeek.setTextSize(18 * ratio);
                mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
                mQcTvMyMonth.setTextSize(15 * ratio);
                mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
                mQcTvMyYear.setTextSize(15 * ratio);
                changeText(1);
                animate(mQcTvMyWeek);
            }
        },100);


    }


    /**
     * Renders the block for the current mType; a null date returns at once and leaves the header
     * unchanged.
     */
    public void setDateTime(DateTime dateTime) {
        if (dateTime == null) {
            return;
        }
        // Simple mode only swaps to the plain title; the date blocks and tabs keep their previous
        // state.
        if (mType == TYPE_HEADER_SIMPLE) {
            change2SimpleTitle(true);
        } else if (mType == TYPE_HEADER_DAY) {
            change2SimpleTitle(false);
            mQcLlDayDate.setVisibility(View.VISIBLE);
            mQcLlMonth.setVisibility(View.GONE);

            mQcLlWeek.setVisibility(View.GONE);
            mQcLlYearDate.setVisibility(View.GONE);

            // Joda patterns "MM" and "dd" are zero-padded, so month 3 day 5 shows "03" and "05".
            mQcTvDayMonth.setText(dateTime.toString("MM"));
            mQcTvDayDay.setText(dateTime.toString("dd"));
            // Both branches show the short weekday name ("EE", default locale); only the year
            // label visibility differs by whether the date is in the current year.
            if (DateTime.now().getYear() == dateTime.getYear()) {
                mQcTvExtra.setText(dateTime.toString("EE"));
                qcDayYear.setVisibility(View.GONE);
            } else {
                mQcTvExtra.setText(dateTime.toString("EE"));
                qcDayYear.setVisibility(View.VISIBLE);
            }
            qcDayYear.setText(dateTime.getYear() + "年");

            // The day tab is emphasized (18 times ratio, opaque) and the others dimmed (15 times
            // ratio, alpha CC) before the labels are switched to the day wording.
            float ratio = SkinPreference.getInstance().getDynamicTextRatio("");
            mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#FF29282B") : Color.parseColor("#FFFFFFFF"));
            mQcTvMyDay.setTextSize(18 * ratio);
            mQcTvMyWeek.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyWeek.setTextSize(15 * ratio);
            mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyMonth.setTextSize(15 * ratio);
            mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyYear.setTextSize(15 * ratio);
            changeText(0);

            animate(mQcTvMyDay);

        } else if (mType == TYPE_HEADER_WEEK) {
            // The week branch only switches containers; the week texts and tab styling are filled
            // by setDateTimeByCalendar.
            change2SimpleTitle(false);
            mQcLlDayDate.setVisibility(View.GONE);
            mQcLlWeek.setVisibility(View.VISIBLE);
            mQcLlMonth.setVisibility(View.GONE);
            mQcLlYearDate.setVisibility(View.GONE);
        } else if (mType == TYPE_HEADER_MONTH) {
            change2SimpleTitle(false);
            mQcLlDayDate.setVisibility(View.GONE);
            mQcLlMonth.setVisibility(View.VISIBLE);
            mQcLlWeek.setVisibility(View.GONE);
            mQcLlYearDate.setVisibility(View.GONE);
            // Like the day block, the year label is shown only for dates outside the current year.
            if (DateTime.now().getYear() == dateTime.getYear()) {
                qcMonthYear.setVisibility(View.GONE);
            } else {
                qcMonthYear.setVisibility(View.VISIBLE);
            }
            qcMonthYear.setText(dateTime.getYear() + "年");
            // Month of year from Joda is 1-based, so it is shown without adjustment.
            mQcTvMonth.setText(String.valueOf(dateTime.getMonthOfYear()));

            float ratio = SkinPreference.getInstance().getDynamicTextRatio("");
            mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyDay.setTextSize(15 * ratio);
            mQcTvMyWeek.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyWeek.setTextSize(15 * ratio);
            mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#FF29282B") : Color.parseColor("#FFFFFFFF"));
            mQcTvMyMonth.setTextSize(18 * ratio);
            mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyYear.setTextSize(15 * ratio);
            changeText(2);

            animate(mQcTvMyMonth);
        } else if (mType == TYPE_HEADER_YEAR) {
            change2SimpleTitle(false);
            mQcLlDayDate.setVisibility(View.GONE);
            mQcLlMonth.setVisibility(View.GONE);
            mQcLlWeek.setVisibility(View.GONE);
            mQcLlYearDate.setVisibility(View.VISIBLE);
            // The year block shows the full year number with no year-relative hiding.
            mQcTvYearYear.setText(String.valueOf(dateTime.getYear()));

            float ratio = SkinPreference.getInstance().getDynamicTextRatio("");
            mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyDay.setTextSize(15 * ratio);
            mQcTvMyWeek.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyWeek.setTextSize(15 * ratio);
            mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyMonth.setTextSize(15 * ratio);
            mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#FF29282B") : Color.parseColor("#FFFFFFFF"));
            mQcTvMyYear.setTextSize(18 * ratio);
            changeText(3);

            animate(mQcTvMyYear);
        }


    }

    /**
     * Range 0 to 3 picks day, week, month or year; the chosen tab gets the long "my ..." label and
     * the others a single character. Any other value leaves all labels unchanged.
     */
    private void changeText(int range) {
        switch (range) {
            case 0:
                mQcTvMyDay.setText("我的一天");
                mQcTvMyWeek.setText("周");
                mQcTvMyMonth.setText("月");
                mQcTvMyYear.setText("年");
                break;
            case 1:
                mQcTvMyDay.setText("日");
                mQcTvMyWeek.setText("我的一周");
                mQcTvMyMonth.setText("月");
                mQcTvMyYear.setText("年");
                break;
            case 2:
                mQcTvMyDay.setText("日");
                mQcTvMyWeek.setText("周");
                mQcTvMyMonth.setText("我的一月");
                mQcTvMyYear.setText("年");
                break;
            case 3:
                mQcTvMyDay.setText("日");
                mQcTvMyWeek.setText("周");
                mQcTvMyMonth.setText("月");
                mQcTvMyYear.setText("我的一年");
                break;
        }

    }

    private String getBasicText(int basic) {
        if (basic == 0) {
            return "周日";
        } else if (basic == 1) {
            return "周一";
        } else {
            return "周六";
        }
    }

    /**
     * A null listener is ignored and leaves any earlier date click handler in place; otherwise the
     * handler runs only when the user is logged in.
     */
    public void setOnDateZoneClickListener(final OnClickListener onDateZoneClickListener) {
        if (onDateZoneClickListener != null) {
            mQcFlDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginUtils.isLogin(v.getContext())) {
                        return;
                    }
                    onDateZoneClickListener.onClick(v);
                }
            });
        }
    }

    public void setWeekType(int weekType) {
        this.mWeekType = weekType;
    }

    /**
     * Exposes the date frame so callers can anchor popups or measure it.
     */
    public View getDateView() {
        return mQcFlDate;
    }

    public void setRedPointState(boolean isShow) {
    }

    /**
     * Receives a range constant when a tab other than the current one is tapped.
     */
    public void setOnChangeSwitchClick(OnChangeSwitchClick onChangeSwitchClick) {
        mOnChangeSwitchClick = onChangeSwitchClick;
    }

    public void setOnShowOrHideCompleteClickListener(OnShowOrHideCompleteClickListener onShowOrHideCompleteClickListener) {
        mOnShowOrHideCompleteClickListener = onShowOrHideCompleteClickListener;
    }

    public interface OnChangeSwitchClick {
        void onChangeSwitchClick(int switchType);
    }

    private OnChangeSwitchClick mOnChangeSwitchClick;
    private OnShowOrHideCompleteClickListener mOnShowOrHideCompleteClickListener;


    /**
     * Pops the given tab to 0.95, 1.1 and back to 1.0 over 300 ms.
     */
    private void animate(View animatorView) {
        // Once isAnimated is set, later renders skip the pop until a tab click clears it.
        if (isAnimated) {
            return;
        }
        isAnimated = true;
        // Both animators are created once and reused, so each call only retargets them.
        if (scaleXAnimator == null) {
            scaleXAnimator = new ObjectAnimator();
            scaleXAnimator.setPropertyName("scaleX");
            scaleXAnimator.setDuration(300);
            scaleXAnimator.setFloatValues(0.95f, 1.1f, 1.0f);
        }

        if (scaleYAnimator == null) {
            scaleYAnimator = new ObjectAnimator();
            scaleYAnimator.setPropertyName("scaleY");
            scaleYAnimator.setDuration(300);
            scaleYAnimator.setFloatValues(0.95f, 1.1f, 1.0f);
        }

        // Retargeting shared animators means a new call moves the pop to the newly selected tab.
        scaleXAnimator.setTarget(animatorView);
        scaleYAnimator.setTarget(animatorView);
        scaleXAnimator.start();
        scaleYAnimator.start();
    }

    /**
     * Sets the range and pulls showComplete from that range's stored preference; setDateTime calls
     * it before rendering.
     */
    public void setShowCompleteType(int type) {
        mType = type;
        getShowComplete();
    }

    /**
     * Stores the negation of the given value under the key for the current range; simple mode
     * writes nothing.
     */
    private void setShowComplete(boolean showComplete) {
        switch (mType) {
            case TYPE_HEADER_DAY:
                UserInfoPref.getInstance().putShowCompleteInDayView(!showComplete);
                break;
            case TYPE_HEADER_WEEK:
                UserInfoPref.getInstance().putShowCompleteInWeekView(!showComplete);

                break;
            case TYPE_HEADER_MONTH:
                UserInfoPref.getInstance().putShowCompleteInMonthView(!showComplete);

                break;

            case TYPE_HEADER_YEAR:
                UserInfoPref.getInstance().putShowCompleteInYearView(!showComplete);

                break;
        }
    }

    /**
     * Inverse of setShowComplete: the stored flag is negated into showComplete, so a write
     * followed by a read returns the same field value. Simple mode leaves the field as it was.
     */
    private void getShowComplete() {
        switch (mType) {
            case TYPE_HEADER_DAY:
                showComplete = !UserInfoPref.getInstance().getShowCompleteInDayView();
                break;
            case TYPE_HEADER_WEEK:
                showComplete = !UserInfoPref.getInstance().getShowCompleteInWeekView();

                break;
            case TYPE_HEADER_MONTH:
                showComplete = !UserInfoPref.getInstance().getShowCompleteInMonthView();

                break;

            case TYPE_HEADER_YEAR:
                showComplete = !UserInfoPref.getInstance().getShowCompleteInYearView();

                break;
        }
    }

    private void displayHealthStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(getContext(), "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(),
                        BaseHttpService.API.class)
                .displayHealthStatus(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<HealthStatus>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<HealthStatus> result) {
                        if (result.isSuccessful()) {
                            HealthStatus status = result.getData();
                            if (status != null) {
                                display = "1".equals(status.isDisplay());
                                IListBean iMenuListBean = new IListBean();
                                List<IDialogMenuItemBean> listBeen = new ArrayList<>();
                                listBeen.add(new IDialogMenuItemBean("0", "隐藏已完成", R.drawable.common_icon_hide, "STYLE_SWITCH", showComplete));
                                listBeen.add(new IDialogMenuItemBean("1", "展示健康作息", R.drawable.common_icon_day_health, "STYLE_SWITCH", display));
                                listBeen.add(new IDialogMenuItemBean("2", "应用展示", R.drawable.common_icon_divide));
                                listBeen.add(new IDialogMenuItemBean("4", "排序方式", R.drawable.record_bottom_sort_icon));
                                listBeen.add(new IDialogMenuItemBean("3", "分享", R.drawable.common_icon_share));
                                iMenuListBean.setListData(listBeen);
                                iMenuListBean.setObjectData("取消");
                                dialog.onShow(iMenuListBean);
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                });
    }

    /**
     * Sends one applet entry with id 14 and the new state for the DAY view to the local HTTP
     * service whose port comes from CXXOperateHelper.getHttpPort().
     */
    private void updateDisplayStatus(boolean newStatus) {
        List<AppLetList> appletList = new ArrayList<>();
        AppLetList appLetList = new AppLetList();
        appLetList.setAppletId(14);
        appLetList.setState(newStatus);
        appletList.add(appLetList);
        Map<String, Object> params = new HashMap<>();
        params.put("appletList", appletList);
        params.put("viewType", "DAY");
        HttpUtils.createRetrofit(getContext(), "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(),
                        BaseHttpService.API.class)
                .modifySwitch(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // The health listener is told only after the service reports success; a
                        // failed or rejected request only shows a toast.
                        if (result.isSuccessful()) {
                            if (onHealthShowClickListener != null) {
                                onHealthShowClickListener.onHealthShowClick(newStatus);
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 转换主题颜色
     */
    public void setWhite(boolean white) {
        // Sets the palette for the date digits, units, year labels, separators and switch icon,
        // then recolors the tabs for the current range.
        isWhite = white;
        if (isWhite) {
            mQcTvDayMonth.setTextColor(Color.BLACK);
            mQcTvSeparator.setTextColor(Color.BLACK);
            mQcTvDayDay.setTextColor(Color.BLACK);
            mQcTvExtra.setTextColor(Color.BLACK);
            qcDayYear.setTextColor(Color.BLACK);
            mQcTvMonth.setTextColor(Color.BLACK);
            mQcTvMonthUnit.setTextColor(Color.BLACK);
            qcMonthYear.setTextColor(Color.BLACK);
            mQcTvWeekMonth.setTextColor(Color.BLACK);
            mQcTvWeekMonthUnit.setTextColor(Color.BLACK);
            mQcTvWeek.setTextColor(Color.BLACK);
            qcWeekYear.setTextColor(Color.BLACK);
            mQcTvYearYear.setTextColor(Color.BLACK);
            mQcTvYearYearUnit.setTextColor(Color.BLACK);
            mQcImgSwitch.setImageResource(R.drawable.icon_bir_list_nor_black);
            mQcVSl1.setBackgroundColor(Color.parseColor("#A3000000"));
            mQcVSl2.setBackgroundColor(Color.parseColor("#A3000000"));
            mQcVSl3.setBackgroundColor(Color.parseColor("#A3000000"));
        } else {
            mQcTvDayMonth.setTextColor(Color.WHITE);
            mQcTvSeparator.setTextColor(Color.WHITE);
            mQcTvDayDay.setTextColor(Color.WHITE);
            mQcTvExtra.setTextColor(Color.WHITE);
            qcDayYear.setTextColor(Color.WHITE);
            mQcTvMonth.setTextColor(Color.WHITE);
            mQcTvMonthUnit.setTextColor(Color.WHITE);
            qcMonthYear.setTextColor(Color.WHITE);
            mQcTvWeekMonth.setTextColor(Color.WHITE);
            mQcTvWeekMonthUnit.setTextColor(Color.WHITE);
            mQcTvWeek.setTextColor(Color.WHITE);
            qcWeekYear.setTextColor(Color.WHITE);
            mQcTvYearYear.setTextColor(Color.WHITE);
            mQcTvYearYearUnit.setTextColor(Color.WHITE);
            mQcImgSwitch.setImageResource(R.drawable.icon_bir_list_nor_white);
            mQcVSl1.setBackgroundColor(Color.parseColor("#A3FFFFFF"));
            mQcVSl2.setBackgroundColor(Color.parseColor("#A3FFFFFF"));
            mQcVSl3.setBackgroundColor(Color.parseColor("#A3FFFFFF"));
        }

        // Only colors are reapplied here, not sizes, so the emphasis size set by setDateTime
        // stays; simple mode leaves the tab colors as they were.
        if (mType == TYPE_HEADER_DAY) {
            mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#FF29282B") : Color.parseColor("#FFFFFFFF"));
            mQcTvMyWeek.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
        } else if (mType == TYPE_HEADER_WEEK) {
            mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyWeek.setTextColor(isWhite ? Color.parseColor("#FF29282B") : Color.parseColor("#FFFFFFFF"));
            mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
        } else if (mType == TYPE_HEADER_MONTH) {
            mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyWeek.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#FF29282B") : Color.parseColor("#FFFFFFFF"));
            mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
        } else if (mType == TYPE_HEADER_YEAR) {
            mQcTvMyDay.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyWeek.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyMonth.setTextColor(isWhite ? Color.parseColor("#CC29282B") : Color.parseColor("#CCFFFFFF"));
            mQcTvMyYear.setTextColor(isWhite ? Color.parseColor("#FF29282B") : Color.parseColor("#FFFFFFFF"));
        }
    }

    /**
     * Called with the new health state after updateDisplayStatus succeeds.
     */
    public void setOnHealthShowClickListener(OnHealthShowClickListener onHealthShowClickListener) {
        this.onHealthShowClickListener = onHealthShowClickListener;
    }

    private OnHealthShowClickListener onHealthShowClickListener;

    public interface OnHealthShowClickListener {
        void onHealthShowClick(boolean newStatus);
    }

    /**
     * Receives the negated switch state after the hide switch is toggled, which is the same value
     * written to the view preference.
     */
    public interface OnShowOrHideCompleteClickListener {
        void onShowOrHideCompleteClick(boolean isOnly);
    }


}
