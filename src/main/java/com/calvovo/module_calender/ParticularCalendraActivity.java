/*
 * Shows a month calendar with almanac, "today in history" and zodiac details for one selected
 * date, filling each part from a separate network request. setUpViews binds the views and an empty
 * history adapter. setUpDatas reads the start date from the intent, writes locally computed header
 * text, and starts the holiday, almanac, history and zodiac loads. setListenner wires the
 * callbacks, chiefly the calendar change listener, which re-runs the day-level loads. Most
 * handlers share the fields chooseDate (selected date), mCurrentDateTime (date sent to the web
 * pages), select (chosen zodiac entry) and startBeanMap. initMapData must run before loadStar's
 * response is handled, because that response looks codes up in startBeanMap.
 */
package com.calvovo.module_calender;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.utils.ChinaDate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.FestivalDetailBean;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.DateDifferenceCalculationUtil;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.necer.ncalendar.utils.LunarCalendarUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.MyRatingBar;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_calender.model.DailyBeanWarpper;
import com.calvovo.module_calender.model.PerpeTualCalenderBean;
import com.calvovo.module_calender.model.StartBean;
import com.calvovo.module_calender.net.CalenderService;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.filter.bean.ValueData;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener;
import com.calvovo.ui.pickerdialog.weekly.DatePickerBean;
import com.calvovo.ui.view.QcCalenderHeaderView;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.custom.CustomMonthCalendar;
import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.model.festival.FestivalBean;
import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Screen controller: the overridden hooks build the layout, load data and attach listeners; the
 * View.OnClickListener interface is used only by onClick below.
 */
public class ParticularCalendraActivity extends BaseTitleActivity implements View.OnClickListener {


    private QcCalenderHeaderView qcCalenderHeaderView;
    private RecyclerView rv_particular;
    private RelativeLayout ll_title;
    private CustomMonthCalendar calendar;
    private TextView tv_month;
    private TextView tv_year;
    private ImageView im_back_today;
    private TextView tv_luar;
    private TextView tv_solarday;
    private TextView tv_lunarday;
    private LinearLayout ll_center_bg;
    private TextView tv_good_text;
    private TextView tv_bad_text;
    private TextView tv_bad;
    private TextView tv_good;
    private RelativeLayout rl_bottom;
    private ParticularDetailNewAdapter adapter;
    /**
     * Seasonal text colours, indexed by getSelectlineColor: 0 for March–May, 1 for June–August, 2
     * for September–November, 3 for December–February; each must be a string Color.parseColor
     * accepts.
     */
    private String[] lineColor = {"#FC9099", "#5F7EE5", "#FEA834", "#71B9D3"};
    /**
     * Month of year (1–12) of the date last reported by the calendar change listener.
     */
    private int lastRecordMonth;
    private NestedScrollView ec_scrollview;
    private RelativeLayout rl_date;
    private RelativeLayout ll_header;
    private ImageView backButton;
    /**
     * Currently selected date. It is written by setUpDatas, the calendar listener and the month
     * picker, and read by the history response and as the picker's initial value.
     */
    private DateTime chooseDate = new DateTime();
    private String trackerFrom;
    private TrackerProvider trackerProvider;
    private LinearLayout base_titleBar;
    private ImageView back_button;
    private ImageView close_button;
    private LinearLayout rl_title;
    private TextView title_text_hide;
    private LinearLayout ll_date;
    /**
     * Offset between the header's on-screen y and its getTop(); captured once by the global layout
     * listener and subtracted in the scroll listener.
     */
    private int calenderOffHeight = 0;//计算定位在上方的日历头距离顶部的距离
    /**
     * Header's getTop() at first layout; the divisor that turns scroll distance into an alpha
     * fraction.
     */
    private int calnederTop = 0;//计算日历头距离顶部的距离
    /**
     * Date sent as dateStr to the web pages. It starts as now even when the intent supplies
     * calendar_date, and changes only through the calendar listener or the back-to-today button.
     */
    private DateTime mCurrentDateTime = DateTime.now();
    /**
     * Month picker, created on first use in showPickDateDialog and then reused, so its listener is
     * attached only once.
     */
    private IDialogObjectApi dialog;
    private ImageView mQcImgXingzuo;
    private TextView mQcTvXingzuoName;
    private TextView mQcTvXingzuoDate;
    private MyRatingBar workStar;
    private MyRatingBar loveStar;
    private MyRatingBar moneyStar;
    private TextView mQcTvLuckyColor;
    private TextView mQcTvLuckyNum;
    private View mQcLlStar;
    /**
     * Zodiac code to display entry, filled by initMapData; loadStar turns the server's code into
     * an entry through this map.
     */
    private Map<String, StartBean> startBeanMap = new HashMap<>();
    /**
     * Zodiac picker options, in the same order and with the same labels and codes as startBeanMap.
     */
    private List<IDialogBaseBean<String>> iDialogBaseBeans;
    /**
     * Reused for each zodiac picker; its current value and list are reset before every show.
     */
    private IListBean<IDialogBaseBean<String>> iListBean = new IListBean<>();
    /**
     * Chosen zodiac entry (label as key, code as data). It stays null until loadStar succeeds, and
     * the zodiac panel refuses to open the picker while it is null.
     */
    private IDialogBaseBean<String> select;

    /**
     * Layout resource the base activity inflates for this screen.
     */
    @Override
    protected int generateLayout() {
        return R.layout.activity_particular_calendar_new;
    }

    /**
     * Looks up every view by id and prepares the calendar header and the history list; it sends no
     * requests.
     */
    @Override
    protected void setUpViews() {
        QCStatusBarHelper.setStatusBarLightMode(this);

        ll_title = (RelativeLayout) findViewById(R.id.ll_title);
        calendar = (CustomMonthCalendar) findViewById(R.id.calendar);
        ll_center_bg = (LinearLayout) findViewById(R.id.ll_top_bg);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        qcCalenderHeaderView = (QcCalenderHeaderView) findViewById(R.id.ll_calender);
        base_titleBar = (LinearLayout) findViewById(R.id.base_titleBar);
        ll_header = (RelativeLayout) findViewById(R.id.ll_header);
        ec_scrollview = (NestedScrollView) findViewById(R.id.ec_scrollview);
        rl_date = (RelativeLayout) findViewById(R.id.rl_date);
        backButton = (ImageView) findViewById(R.id.back_button_v2);
        im_back_today = (ImageView) findViewById(R.id.im_back_today);
        tv_year = (TextView) findViewById(R.id.tv_year);
        tv_month = (TextView) findViewById(R.id.tv_month);
        tv_luar = (TextView) findViewById(R.id.tv_luar);
        tv_solarday = (TextView) findViewById(R.id.tv_solarday);
        tv_lunarday = (TextView) findViewById(R.id.tv_lunarday);
        tv_good_text = (TextView) findViewById(R.id.tv_good_text);
        tv_bad_text = (TextView) findViewById(R.id.tv_bad_text);
        tv_bad = (TextView) findViewById(R.id.tv_bad);
        tv_good = (TextView) findViewById(R.id.tv_good);
        back_button = (ImageView) findViewById(R.id.back_button);
        close_button = (ImageView) findViewById(R.id.close_button);
        rl_title = (LinearLayout) findViewById(R.id.rl_title);
        title_text_hide = (TextView) findViewById(R.id.title_text_hide);
        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        mQcImgXingzuo = (ImageView) findViewById(R.id.qc_img_xingzuo);
        mQcTvXingzuoName = (TextView) findViewById(R.id.qc_tv_xingzuo_name);
        mQcTvXingzuoDate = (TextView) findViewById(R.id.qc_tv_xingzuo_date);
        workStar = (MyRatingBar) findViewById(R.id.work_star);
        loveStar = (MyRatingBar) findViewById(R.id.love_star);
        moneyStar = (MyRatingBar) findViewById(R.id.money_star);
        mQcTvLuckyColor = (TextView) findViewById(R.id.qc_tv_lucky_color);
        mQcTvLuckyNum = (TextView) findViewById(R.id.qc_tv_lucky_num);
        mQcLlStar = findViewById(R.id.qc_ll_star);


        // Copies the stored week-start preference into the calendar library's static Attrs before
        // the header below is configured.
        Attrs.firstDayOfWeek = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        qcCalenderHeaderView.setUpHeaderTextText();
        qcCalenderHeaderView.setUpHeaderTextColor(R.color.qc_littleprogram_title_color);
        qcCalenderHeaderView.setUpHeaderTextSize(11);
        rv_particular = (RecyclerView) findViewById(R.id.rv_particular);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rv_particular.setLayoutManager(mLayoutManager);
        // Disabled so the list scrolls with the outer NestedScrollView instead of on its own.
        rv_particular.setNestedScrollingEnabled(false);
        // Starts with no data; loadTodayInHistory later replaces the contents with setNewData.
        adapter = new ParticularDetailNewAdapter(null);
        rv_particular.setAdapter(adapter);
    }

    @Override
    protected void setUpDatas() {
        trackerFrom = getIntent().getStringExtra("Tracker");
        // The provider is resolved through ARouter by path and may be null; the event is sent only
        // when it exists and the Tracker extra is non-empty.
        if (trackerProvider == null) {
            trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        }
        if (trackerProvider != null && !TextUtils.isEmpty(trackerFrom)) {
            Map<String, Object> data = new HashMap<>();
            data.put("sourceName", trackerFrom);
            data.put("fromPath", trackerFrom);
            data.put("toPath", "calendar/view_permanent_calendar");
            trackerProvider.updateTracherViewPageEvent("view_permanent_calendar", data, "calendar/view_permanent_calendar");
        }

        // Loads the bold font from assets; only the year text uses it.
        Typeface mTypeFace = Typeface.createFromAsset(context.getAssets(), "MS-Bold.ttf");
        tv_year.setTypeface(mTypeFace);

        QCStatusBarHelper.setStatusBarLightMode(this);
        Bundle bundle = getIntent().getExtras();
        DateTime dateTime;
        // calendar_date holds epoch milliseconds; without it the screen opens on the current
        // moment.
        if (bundle != null && bundle.containsKey("calendar_date")) {
            long times = bundle.getLong("calendar_date");
            dateTime = new DateTime(times);
        } else {
            dateTime = new DateTime();
        }
        // The calendar is positioned first, then the holidays for that date's month are requested
        // (the request carries the full yyyyMMdd date with type FESTIVAL_BY_MONTH).
        calendar.setDate(dateTime);
        loadCalendarDataByMonth("" + DateUtils.transformDate2YYYYMMdd(dateTime));


        // The initial marker is on today's date, not the opened date; the change listener later
        // moves it to the selected day.
        List<String> listPoint = new ArrayList<>();
        listPoint.add(com.calvovo.library.utils.DateUtils.formatDate(new Date()));
        calendar.setPointList(listPoint);
        // When the status bar is translucent, both top bars are padded by its height so their
        // content starts below it.
        if (QCStatusBarHelper.supportTranslucent() && enableTranslucent) {
            rl_title.setPadding(0, QCStatusBarHelper.getStatusbarHeight(this), 0, 0);
            ll_header.setPadding(0, QCStatusBarHelper.getStatusbarHeight(this), 0, 0);
        }

        tv_year.setText(dateTime.getYear() + "");
        // These solar and lunar texts are provisional: a successful getPerpetualCalender response
        // overwrites tv_solarday, tv_luar and tv_lunarday with the server's text.
        tv_month.setText(com.calvovo.library.utils.DateUtils.formatDate(dateTime.withHourOfDay(12).toDate(), "MM/dd"));
        tv_solarday.setText(com.calvovo.library.utils.DateUtils.formatDate(dateTime.withHourOfDay(12).toDate(), "yyyy/MM/dd EE"));
        title_text_hide.setText(dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月"
                + dateTime.getDayOfMonth() + "日");
        chooseDate = dateTime;
        Solar solar = LunarCalendarUtils.parseSolarModel(chooseDate);
        Lunar lunar = LunarCalendarUtils.solarToLunar(solar);
        Lunar lunarday = LunarCalendarUtils.getLunarDayString(solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay(), lunar);
        tv_luar.setText(lunarday.getLunarMonthShow() + lunarday.getLunarDayShow());
        tv_lunarday.setText(ChinaDate.getGanZhi(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth()));
        getPerpetualCalender(dateTime);
        // Must precede loadStar, whose response reads startBeanMap.
        initMapData();
        loadTodayInHistory(dateTime);
        loadStar();
    }

    @Override
    protected void setListenner() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        // Day-level state (year text, colours, titles, almanac, history, marker) is refreshed on
        // every callback. Month-level work (holiday reload, seasonal backgrounds, adapter date)
        // runs only when isClick is false.
        calendar.setOnMonthCalendarChangedListener(new OnMonthCalendarChangedListener() {
            @Override
            public void onMonthCalendarChanged(DateTime dateTime, boolean isClick) {
                mCurrentDateTime = dateTime;
                tv_year.setText(dateTime.getYear() + "");
                lastRecordMonth = dateTime.getMonthOfYear();
                // Both almanac labels take the seasonal colour; for example, a month of 7 selects
                // lineColor[1].
                tv_bad.setTextColor(Color.parseColor(getSelectlineColor(dateTime)));
                tv_good.setTextColor(Color.parseColor(getSelectlineColor(dateTime)));
                tv_month.setText(com.calvovo.library.utils.DateUtils.formatDate(dateTime.withHourOfDay(12).toDate(), "MM/dd"));
                title_text_hide.setText(dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月"
                        + dateTime.getDayOfMonth() + "日");
                chooseDate = dateTime;
                // The back-to-today icon is hidden only while the calendar shows the current year
                // and month, whichever day is selected.
                if (dateTime.getYear() == DateTime.now().getYear() && dateTime.getMonthOfYear() == DateTime.now().getMonthOfYear()) {
                    im_back_today.setVisibility(View.GONE);
                } else {
                    im_back_today.setVisibility(View.VISIBLE);
                }
                getPerpetualCalender(dateTime);
                tv_solarday.setText(com.calvovo.library.utils.DateUtils.formatDate(dateTime.withHourOfDay(12).toDate(), "yyyy/MM/dd EE"));
                Solar solar = LunarCalendarUtils.parseSolarModel(chooseDate);
                Lunar lunar = LunarCalendarUtils.solarToLunar(solar);
                Lunar lunarday = LunarCalendarUtils.getLunarDayString(solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay(), lunar);
                title_text_hide.setText(dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月"
                        + dateTime.getDayOfMonth() + "日");

                // Replaces the marker list, so only the newly selected date is marked.
                List<String> listPoint = new ArrayList<>();
                listPoint.add(dateTime.toString("yyyy-MM-dd"));
                calendar.setPointList(listPoint);
                loadTodayInHistory(dateTime);
                if (Utils.isDatetimeToday(dateTime)) {
                    mQcLlStar.setVisibility(View.GONE);
                } else {
                    mQcLlStar.setVisibility(View.GONE);
                }

                if (!isClick) {
                    loadCalendarDataByMonth("" + DateUtils.transformDate2YYYYMMdd(dateTime));
                    // title is a view supplied by BaseTitleActivity; its background follows the
                    // season of the new date.
                    title.setBackgroundResource(getTopImageBgRes(dateTime));
                    ll_center_bg.setBackgroundResource(getCenterImageBgRes(dateTime));
                    adapter.setDateTime(dateTime);
                }
            }
        });
        //跳转今天
        im_back_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before toToday so the web links use today's date straight away.
                mCurrentDateTime = DateTime.now();
                calendar.toToday();
            }
        });
        // Cross-fades the two header bars as the page scrolls: rl_date fades out while rl_title
        // fades in. Example: top 600 and offset 80; when the header sits at screen y 380,
        // (380-80)/600 = 0.5, so both have alpha 0.5.
        ec_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                qcCalenderHeaderView.getLocationOnScreen(location);
                rl_date.setAlpha((location[1] - calenderOffHeight) * 1.00f / calnederTop);
                rl_title.setAlpha(1 - (location[1] - calenderOffHeight) * 1.00f / calnederTop);
            }
        });
        // Runs only after the header has been laid out, so getTop and screen position are real; it
        // removes itself, so the values are captured once from the unscrolled position.
        qcCalenderHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                qcCalenderHeaderView.getLocationOnScreen(location);
                calnederTop = qcCalenderHeaderView.getTop();
                calenderOffHeight = location[1] - calnederTop;
                qcCalenderHeaderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mQcLlStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // select is set only by a successful loadStar, so a failed or pending load shows a
                // toast instead of the picker.
                if (select == null) {
                    ToastUtils.showCenter("星座信息加载失败");
                    return;
                }

                // A new single picker is built on each click; this local variable hides the
                // month-picker field of the same name.
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_SINGLE_PICKER);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> data) {
                        dialog.onDismiss();
                        // The selection is changed locally before the server confirms; updateStar
                        // then saves the code and reloads the horoscope.
                        select = data;
                        updateStar(select.getData());
                    }

                    @Override
                    public void onCancelClick() {
                        dialog.onDismiss();
                    }
                });
                // Pre-selects the current entry and sets the shared option list before showing.
                iListBean.setCurValue(select);
                iListBean.setListData(iDialogBaseBeans);
                dialog.onShow(iListBean);
                dialog.setTitle("选择星座");
            }
        });
        title_text_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hidden title is tappable only once the scroll listener has made rl_title at
                // least 80% opaque.
                if (rl_title.getAlpha() < 0.8) {
                    return;
                }
                showPickDateDialog();
            }
        });
        ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickDateDialog();
            }
        });
        ll_center_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web almanac page. The URL is the configured perpetual-calendar address
                // plus the user token and dateStr as yyyyMMdd taken from mCurrentDateTime, with
                // flags for the white style and the page's dialog.
                ARouter.getInstance().build("/util/load_url")
                        .withString("url", Constant.systemConfig.getAppletCalendar().getPerpetualCalendar() + "?token=" + UserInfoPref.getInstance().getToken() + "&dateStr=" + mCurrentDateTime.toString("yyyyMMdd"))
                        .withBoolean("WHITE_STYPE", true)
                        .withBoolean("KEY_H5_SHOW_DIALOG", true)
                        .navigation();
            }
        });
        rl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same destination and parameters as the centre panel.
                ARouter.getInstance().build("/util/load_url")
                        .withString("url", Constant.systemConfig.getAppletCalendar().getPerpetualCalendar() + "?token=" + UserInfoPref.getInstance().getToken() + "&dateStr=" + mCurrentDateTime.toString("yyyyMMdd"))
                        .withBoolean("WHITE_STYPE", true)
                        .withBoolean("KEY_H5_SHOW_DIALOG", true)
                        .navigation();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the history page for the tapped item, identified by its jhid appended
                // after the common URL parameters.
                FestivalDetailBean detailBean = (FestivalDetailBean) adapter.getItem(position);
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getAppletCalendar().getHistoryToday() + StringUtils.getUrlKeyAndValue(context) + "&jhid=" + detailBean.getJhid());
                intent.putExtra("title", "历史上的今天");
                intent.putExtra("WHITE_STYPE", true);
                intent.putExtra("NO_TITLE", true);
                context.startActivity(intent);

            }
        });

    }

    /**
     * Only handles fl_back; tv_title has an empty branch and other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.tv_title) {
        }
    }


    /**
     * 根据月份加载节假日
     */
    private void loadCalendarDataByMonth(String calendarDate) {
        Map map = new HashMap();
        map.put("type", "FESTIVAL_BY_MONTH");
        map.put("calendarDate", calendarDate);

        HttpUtils.createRetrofit(context, CalenderService.API.class)
                .getCalendar(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<FestivalBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ToastUtils.show(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<FestivalBean> holidayBeanBaseResult) {
                        if (holidayBeanBaseResult != null && holidayBeanBaseResult.isSuccessful()) {
                            FestivalBean bean = holidayBeanBaseResult.getData();
                            HashMap<String, HolidayBean> holidayMap = new HashMap<>();
                            HashMap<String, RestdayBean> restdayMap = new HashMap<>();
                            List<HolidayBean> holidayList = bean.getFestivalList();
                            List<RestdayBean> restdayList = bean.getRestDayList();

                            if (holidayList != null && holidayList.size() > 0) {
                                for (HolidayBean holidayBean : holidayList) {
                                    holidayMap.put(holidayBean.getDateStr(), holidayBean);
                                }
                            }
                            if (restdayList != null && restdayList.size() > 0) {
                                for (RestdayBean restdayBean : restdayList) {
                                    String dateStr = restdayBean.getDateStr();
                                    // Rest days without dateStr are keyed by festivalDate, parsed
                                    // as yyyyMMdd and reformatted with the library's default date
                                    // format, so they use the same key style as entries that come
                                    // with a date string.
                                    if (TextUtils.isEmpty(dateStr)) {
                                        dateStr = com.calvovo.library.utils.DateUtils.formatDate(DateUtils.transformYYYYMMdd2Date(restdayBean.getFestivalDate()).toDate());
                                    }
                                    restdayMap.put(dateStr, restdayBean);
                                }
                            }

                            // Both maps are passed even when empty.
                            calendar.setHolidayAndRestdayList(holidayMap, restdayMap);
                        }
                    }
                });

    }

    /**
     * 历史上的今天
     */
    private void loadTodayInHistory(final DateTime dateTime) {
        String monthValue = DateDifferenceCalculationUtil.parseDayStr(dateTime.getMonthOfYear());
        String dataValue = DateDifferenceCalculationUtil.parseDayStr(dateTime.getDayOfMonth());
        Map map = new HashMap();
        map.put("historyDate", DateUtils.transformDate2YYYYMMdd(dateTime));

        HttpUtils.createRetrofit(context, CalenderService.API.class)
                .historytodays(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<FestivalDetailBean.FestivalList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ToastUtils.show(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<FestivalDetailBean.FestivalList> holidayBeanBaseResult) {
                        if (holidayBeanBaseResult != null && holidayBeanBaseResult.isSuccessful()) {
                            if (holidayBeanBaseResult.getData() != null) {
                                FestivalDetailBean.FestivalList bean = holidayBeanBaseResult.getData();
                                if (bean != null) {
                                    List<FestivalDetailBean> detailBeanList = bean.getHistoryTodayList();
                                    if (detailBeanList != null && !detailBeanList.isEmpty()) {
                                        // Only the first item carries the selected date, read from
                                        // the chooseDate field at the moment the response arrives.
                                        detailBeanList.get(0).setChooseDate(chooseDate);
                                    }

                                    adapter.setNewData(detailBeanList);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * 获取日历老黄历
     *
     * @param dateTime
     */
    private void getPerpetualCalender(final DateTime dateTime) {
        String monthValue = DateDifferenceCalculationUtil.parseDayStr(dateTime.getMonthOfYear());
        String dataValue = DateDifferenceCalculationUtil.parseDayStr(dateTime.getDayOfMonth());
        Map map = new HashMap();
        map.put("startDate", DateUtils.transformDate2YYYYMMdd(dateTime));
        map.put("endDate", DateUtils.transformDate2YYYYMMdd(dateTime));

        HttpUtils.createRetrofit(context, CalenderService.API.class)
                .getPerpetualCalender(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<PerpeTualCalenderBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ToastUtils.show(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<PerpeTualCalenderBean> holidayBeanBaseResult) {
                        if (holidayBeanBaseResult != null && holidayBeanBaseResult.isSuccessful()) {
                            if (holidayBeanBaseResult.getData() != null) {
                                PerpeTualCalenderBean bean = holidayBeanBaseResult.getData();
                                if (bean.getList() != null && bean.getList().size() > 0) {
                                    PerpeTualCalenderBean.CalenderBean calenderBean = bean.getList().get(0);
                                    tv_solarday.setText(calenderBean.getDateDesc());
                                    tv_luar.setText(calenderBean.getLunarMonthDay());
                                    tv_lunarday.setText(calenderBean.getLunarDateDesc());
                                    // Suitable and avoid lists are reformatted to at most three
                                    // lines of two items; an empty value shows the placeholder.
                                    tv_good_text.setText(getGoodOrBadTextString(calenderBean.getSuitable()));
                                    tv_bad_text.setText(getGoodOrBadTextString(calenderBean.getAvoid()));
                                }
                            }


                        }
                    }
                });

    }

    /**
     * Month picker limited to years 1900 through 2070 and opened on chooseDate. Confirming jumps
     * the calendar to day 1 of the chosen month; cancelling does nothing.
     */
    public void showPickDateDialog() {
        if (dialog == null) {
            dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FOCUS_TIME_YEAR_MONTH);
            dialog.onSetListener(new OnOperationBtnClickListener() {
                @Override
                public void onConfirmClick(List<ValueData> valueDatas) {
                    if (valueDatas != null && valueDatas.size() > 0) {

                        // Only the first ValueData is read; its value must be a DatePickerBean
                        // carrying year and month.
                        int year = ((DatePickerBean) valueDatas.get(0).value).getYear();
                        int month = ((DatePickerBean) valueDatas.get(0).value).getMonth();
                        // For example, year Y and month 7 give 1 July of Y at 00:00, which becomes
                        // the new selected date.
                        chooseDate = new DateTime(year, month, 1, 0, 0).withTimeAtStartOfDay();
                        List<String> listPoint = new ArrayList<>();
                        listPoint.add(chooseDate.toString("yyyy-MM-dd"));
                        calendar.setPointList(listPoint);
                        calendar.setDateTime(chooseDate);
                        loadCalendarDataByMonth("" + DateUtils.transformDate2YYYYMMdd(chooseDate));
                        // Repeats the month-level refresh done by the change listener's isClick ==
                        // false branch for the new month.
                        title.setBackgroundResource(getTopImageBgRes(chooseDate));
                        ll_center_bg.setBackgroundResource(getCenterImageBgRes(chooseDate));
                        adapter.setDateTime(chooseDate);

                    }
                }

                @Override
                public void onCancelClick() {
                }
            });
        }

        DateTime minDate = new DateTime(1900, 1, 1, 9, 9);
        DateTime maxDate = new DateTime(2070, 12, 31, 9, 9);
        dialog.onShow(new IDateTimeBean(chooseDate, minDate, maxDate));
        dialog.setTitle("请选择月份");
    }

    // 加载星座类型
    private void loadStar() {
        HttpUtils.createRetrofit(context, CalenderService.API.class)
                .getStarType()
                .subscribe(new BaseSubscriber<BaseResult<Map<String, String>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ToastUtils.show(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, String>> mapBaseResult) {
                        if (mapBaseResult != null && mapBaseResult.isSuccessful()) {
                            StartBean startBean = null;
                            if (mapBaseResult.getData() != null) {
                                String code = mapBaseResult.getData().get("STAR");
                                if (!TextUtils.isEmpty(code)) {
                                    startBean = startBeanMap.get(code);
                                } else {
                                    startBean = startBeanMap.get("Aquarius");
                                }
                            } else {
                                startBean = startBeanMap.get("Aquarius");
                            }
                            select = createDialogBean(startBean.getName(), startBean.getCode());
                            loadStarMessage(startBean.getCode());
                        }
                    }
                });
    }

    /**
     * Saves the chosen code as the user's STAR setting and, only if the save succeeds, reloads the
     * horoscope for that code; on failure the error is shown in a toast.
     */
    private void updateStar(final String value) {
        Map map = new HashMap();
        map.put("customType", "STAR");
        map.put("customValue", value);

        HttpUtils.createRetrofit(context, CalenderService.API.class)
                .update(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ToastUtils.show(ex.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult != null && baseResult.isSuccessful()) {
                            loadStarMessage(value);
                        }
                    }
                });
    }

    // 加载星座信息
    private void loadStarMessage(String startType) {
        Map map = new HashMap();
        map.put("star", startType);

        HttpUtils.createRetrofit(context, CalenderService.API.class)
                .star(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<DailyBeanWarpper.ConstellationBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                    }

                    @Override
                    public void onNext(BaseResult<DailyBeanWarpper.ConstellationBean> holidayBeanBaseResult) {
                        // The result is not null-checked here; a null data object is skipped
                        // inside initConstellation.
                        if (holidayBeanBaseResult.isSuccessful()) {
                            DailyBeanWarpper.ConstellationBean bean = holidayBeanBaseResult.getData();
                            initConstellation(bean);
                        }

                    }
                });

    }


    // 初始化星座
    private void initConstellation(DailyBeanWarpper.ConstellationBean bean) {
        if (bean == null) {
            return;
        }


        mQcTvXingzuoName.setText(bean.getStarName());
        workStar.setUpRatingSelected(Integer.valueOf(bean.getWorkStar()));
        loveStar.setUpRatingSelected(Integer.valueOf(bean.getLoveStar()));
        moneyStar.setUpRatingSelected(Integer.valueOf(bean.getMoneyStar()));
        mQcTvLuckyColor.setText("幸运颜色  " + bean.getLuckyColor());
        mQcTvLuckyNum.setText("幸运数字  " + bean.getLuckyNum());
        // Start and end days are four-digit MMdd strings; inserting "/" at index 2 turns "0121"
        // and "0219" into "01/21-02/19".
        mQcTvXingzuoDate.setText(new StringBuffer(bean.getStartDay()).insert(2, "/").toString()
                + "-" + new StringBuffer(bean.getEndDay()).insert(2, "/").toString());
        GlideImageUtil.loadImageFromIntenet(bean.getImg(), mQcImgXingzuo);
    }

    /**
     * Builds the twelve zodiac entries twice: as the code lookup map and as the picker list. Each
     * label joins the sign name with its MM/dd range, and the two sets must stay in the same order
     * with the same values.
     */
    private void initMapData() {
        startBeanMap.put("Aquarius", new StartBean("水瓶座01/21-02/19", "Aquarius"));
        startBeanMap.put("Pisces", new StartBean("双鱼座02/20-03/20", "Pisces"));
        startBeanMap.put("Aries", new StartBean("白羊座03/21-04/20", "Aries"));
        startBeanMap.put("Taurus", new StartBean("金牛座04/21-05/21", "Taurus"));
        startBeanMap.put("Gemini", new StartBean("双子座05/22-06/21", "Gemini"));
        startBeanMap.put("Cancer", new StartBean("巨蟹座06/22-07/22", "Cancer"));
        startBeanMap.put("Leo", new StartBean("狮子座07/23-08/22", "Leo"));
        startBeanMap.put("Virgo", new StartBean("处女座08/23-09/22", "Virgo"));
        startBeanMap.put("Libra", new StartBean("天秤座09/23-10/23", "Libra"));
        startBeanMap.put("Scorpio", new StartBean("天蝎座10/24-11/22", "Scorpio"));
        startBeanMap.put("Sagittarius", new StartBean("射手座11/23-12/21", "Sagittarius"));
        startBeanMap.put("Capricorn", new StartBean("摩羯座12/22-01/20", "Capricorn"));
        iDialogBaseBeans = new ArrayList<IDialogBaseBean<String>>() {{
            add(createDialogBean("水瓶座01/21-02/19", "Aquarius"));
            add(createDialogBean("双鱼座02/20-03/20", "Pisces"));
            add(createDialogBean("白羊座03/21-04/20", "Aries"));
            add(createDialogBean("金牛座04/21-05/21", "Taurus"));
            add(createDialogBean("双子座05/22-06/21", "Gemini"));
            add(createDialogBean("巨蟹座06/22-07/22", "Cancer"));
            add(createDialogBean("狮子座07/23-08/22", "Leo"));
            add(createDialogBean("处女座08/23-09/22", "Virgo"));
            add(createDialogBean("天秤座09/23-10/23", "Libra"));
            add(createDialogBean("天蝎座10/24-11/22", "Scorpio"));
            add(createDialogBean("射手座11/23-12/21", "Sagittarius"));
            add(createDialogBean("摩羯座12/22-01/20", "Capricorn"));
        }};
    }

    /**
     * Any exception from the framework's state restore is printed and swallowed, so the screen
     * continues with the state set up in setUpDatas.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seasonal top background: months 3–5 spring, 6–8 summer, 9–11 autumn, and 12, 1 and 2 winter.
     */
    private int getTopImageBgRes(DateTime dateTime) {
        int month = dateTime.getMonthOfYear();
        if (month >= 3 && month <= 5) {
            return R.drawable.img_bg_spring;
        } else if (month >= 6 && month <= 8) {
            return R.drawable.img_bg_summer;
        } else if (month >= 9 && month <= 11) {
            return R.drawable.img_bg_autumn;
        } else {
            return R.drawable.img_bg_winter;
        }
    }

    /**
     * Same month-to-season split as the backgrounds, returning the matching lineColor entry.
     */
    private String getSelectlineColor(DateTime dateTime) {
        int month = dateTime.getMonthOfYear();
        String color;
        if (month >= 3 && month <= 5) {
            return color = lineColor[0];
        } else if (month >= 6 && month <= 8) {
            return color = lineColor[1];
        } else if (month >= 9 && month <= 11) {
            return color = lineColor[2];
        } else {
            return color = lineColor[3];
        }

    }

    /**
     * Centre-panel background using the same seasonal split as getTopImageBgRes.
     */
    private int getCenterImageBgRes(DateTime dateTime) {
        int month = dateTime.getMonthOfYear();
        if (month >= 3 && month <= 5) {
            return R.drawable.img_bg2_spring_up;
        } else if (month >= 6 && month <= 8) {
            return R.drawable.img_bg2_summer_up;
        } else if (month >= 9 && month <= 11) {
            return R.drawable.img_bg2_autumn_up;
        } else {
            return R.drawable.img_bg2_winter_up;
        }
    }

    /**
     * Spaces are treated as commas and items are joined as "a、b" pairs, with a newline after every
     * second item and at most three lines. Example: "A B C D E F G" builds "A、B\nC、D\nE、F\n",
     * stops after the third line, and the trailing newline is removed, giving "A、B\nC、D\nE、F". "A
     * B C" becomes "A、B\nC" once the trailing separator is removed.
     */
    private String getGoodOrBadTextString(String text) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            String replace = text.replace(" ", ",");
            String[] split = replace.split(",");
            // split never returns null; the array is empty only when the text is made up of
            // separators, and then the text with spaces replaced is returned.
            if (split != null && split.length > 0) {
                // 每行两项，最多三行
                for (int i = 0, count = 0; i < split.length; i++) {
                    builder.append(split[i]);
                    if ((i + 1) % 2 == 0) {
                        count++;
                        builder.append("\n");
                        if (count == 3) {
                            break;
                        }
                    } else {
                        builder.append("、");
                    }
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            } else {
                return replace;
            }
        } else {
            // Placeholder shown when the server sends no text.
            return "暂无";
        }
    }

    /**
     * The key is the display label shown in the picker; the data is the code that updateStar sends
     * to the server.
     */
    private IDialogBaseBean<String> createDialogBean(String value, String id) {
        IDialogBaseBean<String> bean = new IDialogBaseBean<>();
        bean.setKey(value);
        bean.setData(id);
        return bean;
    }

}
