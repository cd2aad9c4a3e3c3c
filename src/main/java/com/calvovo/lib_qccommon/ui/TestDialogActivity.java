/*
 * Builds a manual test screen for the dialog and picker widgets: clicking a labelled TextView
 * creates one dialog or embedded picker, fills it with sample data and attaches a listener that
 * usually reports the chosen value in a toast. Dialogs come from the static
 * DialogFactory.obtainDialog, keyed by a DialogType, and are cast to the API interface that type
 * is expected to return. A handler typically sets the listener, calls onShow with a data bean,
 * then calls setTitle. Embedded pickers are created instead by a DialogFactory view taken from the
 * layout; they are kept in fields and read back by a separate result button that checks those
 * fields in a fixed order. The birthday choosers use BirthTimeDialog and BirthTimeView directly,
 * and the city picker parses a JSON asset returned by readTextFromSDcard.
 */
package com.calvovo.lib_qccommon.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.Birthday;
import com.calvovo.lib_qccommon.widget.dialog.BirthTimeDialog;
import com.calvovo.lib_qccommon.widget.dialog.BirthTimeView;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.calendarbar.utils.WeekUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDateApi;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.api.IDialogViewArrayApi;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.api.LitPgWithTextApi;
import com.calvovo.ui.dialog.bean.CityListBean;
import com.calvovo.ui.dialog.bean.ICalendarBean;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.bean.IDialogMenuBean;
import com.calvovo.ui.dialog.bean.IDialogMenuItemBean;
import com.calvovo.ui.dialog.bean.IDialogSelectdBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.bean.IListSelectBean;
import com.calvovo.ui.dialog.bean.INumListBean;
import com.calvovo.ui.dialog.bean.IProgramInfoBean;
import com.calvovo.ui.dialog.filter.bean.ValueData;
import com.calvovo.ui.dialog.listener.ICancleListener;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.listener.IDoubleDataListener;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener2;
import com.calvovo.ui.dialog.littleprogram.birthday.LitPgSelectBirthdayTypePopupWindow;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener2;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.timetable.utilits.LogUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Screen state is shared between two groups of click handlers. The creation handlers in setUpViews
 * assign the picker fields below, and the result handlers for dialog99 and dialog100 read them
 * later. No shown code resets a field to null, so once a field is set it stays set until the
 * activity is destroyed.
 */
public class TestDialogActivity extends BaseTitleActivity {

    /**
     * Assigned by the dialog52 click, which builds the clock time-point view. The dialog99 handler
     * checks it first, casts the first element of its current result to ParseData and shows the
     * hour and minute.
     */
    IDialogViewApi<IDateTimeBean, List<ScrollValueData>> apiSimple;

    /**
     * Assigned by the dialog21 click, which builds the minute-filter view. The dialog99 handler
     * checks it second and shows ParseData.getNum followed by "分钟".
     */
    IDialogViewArrayApi apiSimple2;

    /**
     * Assigned by the dialog53 click, which builds the numeric single picker. The dialog99 handler
     * checks it last and shows the key and data of the current result bean.
     */
    IDialogViewApi<INumListBean, IDialogBaseBean<String>> apiSingleNum;

    /**
     * Assigned by the dialog51 click, which builds the two-level semester view. The dialog99
     * handler checks it third and reads the outer key plus the inner bean's key and data.
     */
    IDialogViewApi<IListBean<IDialogDoubleBean>, IDialogBaseBean<IDialogBaseBean<String>>> viewApi;

    /**
     * Replaced by each dialog54 click with a new BirthTimeView. The dialog100 handler calls
     * getResult on whichever instance was created last.
     */
    BirthTimeView birthTimeView;

    /**
     * Kept as a field, not a local, because the item-click listener is built inside the popup's
     * own constructor call. A local could not be referenced from its own initializer, while the
     * field is read only when an item is clicked, after it has been assigned.
     */
    LitPgSelectBirthdayTypePopupWindow popupWindow;

    /**
     * Title bar of the layout; the dialog15 handler uses it as the anchor view when it shows the
     * popup.
     */
    RelativeLayout relativeLayout;

    /**
     * Left empty because setUpViews wires every click listener itself.
     */
    @Override
    protected void setListenner() {

    }

    /**
     * Left empty because each click handler builds its own sample beans, so every click starts
     * from fresh data.
     */
    @Override
    protected void setUpDatas() {

    }

    /**
     * All findViewById lookups in setUpViews resolve against this layout. An id missing from it
     * returns null, and the setText or setOnClickListener call that follows would then throw a
     * NullPointerException.
     */
    @Override
    protected int generateLayout() {
        return R.layout.activity_test_dialog;
    }

    /**
     * Only registers listeners and looks up views; no dialog is created until the user clicks.
     * Each handler declares its dialog as a final local so that the anonymous listener can call
     * onDismiss on that same object.
     */
    @Override
    protected void setUpViews() {
        setTitle("弹窗测试");
        // The cast requires R.id.title_bar to be a RelativeLayout; any other view type throws
        // ClassCastException when the screen is set up.
        relativeLayout = (RelativeLayout) findViewById(R.id.title_bar);
        //设置ICalendarBean打开时间
        final TextView dialog1 = (TextView) findViewById(R.id.dialog1);
        dialog1.setText("LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY");
        dialog1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes obtainDialog returns an IDialogObjectApi for this DialogType; a
                // different return type would throw ClassCastException at click time, not at
                // compile time.
                IDialogObjectApi iDialogObjectApi = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY);
                // All three callbacks are empty, so this entry only checks how the dialog looks;
                // the confirmed ParseData list is discarded.
                iDialogObjectApi.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {

                    }
                });
                // The bounds are passed as year strings here, while dialog23 uses the
                // ICalendarBean overload that takes three Calendar objects.
                iDialogObjectApi.onShow(new ICalendarBean(Calendar.getInstance(), "1900", "2070"));
                iDialogObjectApi.setTitle("FILTER_TIME_DATE_WEEK_WITH_DAY");

            }
        });
        //年月
        final TextView dialog2 = (TextView) findViewById(R.id.dialog2);
        dialog2.setText("LIT_PG_FOCUS_TIME_YEAR_MONTH");
        dialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final IDialogObjectApi iDialogObjectApi = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FOCUS_TIME_YEAR_MONTH);
                iDialogObjectApi.onSetListener(new OnOperationBtnClickListener() {

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(List<ValueData> valueDataList) {

                    }
                });

                // Joda DateTime takes year, month (1 to 12), day, hour and minute in the default
                // time zone, so this lower bound is 09:09 on the first day of 1900.
                DateTime start = new DateTime(1900, 1, 1, 9, 9);

                // DateTime.now() is called twice, so the initial value and the upper bound are
                // separate instants that can differ by a few milliseconds; dialog24 passes one
                // shared instance for both.
                iDialogObjectApi.onShow(new IDateTimeBean(DateTime.now(), start, DateTime.now()));
                iDialogObjectApi.setTitle("LIT_PG_FOCUS_TIME_YEAR_MONTH");

            }
        });

        //提醒
        final TextView dialog3 = (TextView) findViewById(R.id.dialog3);
        dialog3.setText("LIT_PG_ANNIVERSARY_FILTER_REMIND");
        dialog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IDialogObjectApi iDialogObjectApi = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_ANNIVERSARY_FILTER_REMIND);
                iDialogObjectApi.onSetListener(new OnOperationBtnClickListener() {
                    @Override
                    public void onConfirmClick(List<ValueData> valueDataList) {
                        // Returning on null keeps size() from throwing when the dialog confirms
                        // without a list; the size is read but not used further.
                        if (valueDataList == null) {
                            return;
                        }
                        int size = valueDataList.size();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // The three numeric strings are handed over unchanged as the option list; how they
                // are interpreted is up to the dialog for this type.
                List<String> data = new ArrayList<>();
                data.add("0");
                data.add("172800");
                data.add("604800");
                iDialogObjectApi.onShow(data);
                iDialogObjectApi.setTitle("LIT_PG_ANNIVERSARY_FILTER_REMIND");
            }
        });

        //设置提醒的时分
        final TextView dialog4 = (TextView) findViewById(R.id.dialog4);
        dialog4.setText("LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE");
        dialog4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi iDialogObjectApi = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE);
                // Title is set before the listener and before onShow here, while most other
                // handlers call setTitle after onShow.
                iDialogObjectApi.setTitle("请选择提醒时间");
                iDialogObjectApi.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        // get(0) assumes the dialog never confirms with an empty list; an empty
                        // list would throw IndexOutOfBoundsException before the hour is read.
                        ParseData parseData = parseDates.get(0);
                        int hour = parseData.getHour();
                        int minute = parseData.getMinute();
                        String hourStr = String.valueOf(hour);
                        String minuteStr = String.valueOf(minute);
                        // Detects single-digit values through their string length: hour 7 gives
                        // "7" with length 1, while hour 12 gives "12" with length 2.
                        if (hourStr.length() == 1) {

                        }
                        if (minuteStr.length() == 1) {

                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                DateTime start = new DateTime(1900, 1, 1, 9, 9);
                DateTime end = new DateTime(2070, 1, 1, 23, 50);
                // Range runs from 1900-01-01 09:09 to 2070-01-01 23:50, with the current time as
                // the starting selection.
                iDialogObjectApi.onShow(new IDateTimeBean(DateTime.now(), start, end));

            }
        });

        final TextView dialog5 = (TextView) findViewById(R.id.dialog5);
        dialog5.setText("LIT_PG_NOTICE");
        dialog5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This type is cast to LitPgNoticeApi, not IDialogObjectApi, because the handler
                // needs its text, button-label and button-colour setters.
                final LitPgNoticeApi dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
                // Both side buttons show a toast and dismiss the dialog themselves; onCancelClick
                // and onConfirmClick are empty.
                dialog.onSetListener(new LitPgNoticeListener() {
                    @Override
                    public void onLeftClick() {
                        ToastUtils.show("left");
                        dialog.onDismiss();
                    }

                    @Override
                    public void onRightClick() {
                        ToastUtils.show("right");
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick(Object valueData) {

                    }
                });
                dialog.setTitleText("确认删除中国银行信用卡3456");
                dialog.setContentText("本次睡眠时长共7小时36分钟\n若数据有误，请修改");
                dialog.setLeftBtnText("去修改");
                dialog.setRightBtnText("保存");
                // Color.parseColor converts the hex string into a colour int and throws
                // IllegalArgumentException if the string is malformed.
                dialog.setLeftBtnTextColor(Color.parseColor("#465B88"));
                dialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
                dialog.setSingleBtn();

                dialog.onShow("");
            }
        });


        //月经
        final TextView dialog6 = (TextView) findViewById(R.id.dialog6);
        dialog6.setText("LIT_PG_MENSES_FILTER_TIME_DATE_DAY");
        dialog6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_MENSES_FILTER_TIME_DATE_DAY);
                dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        // The guard skips the toast when the list is null or empty, but onDismiss
                        // still runs in every case, so confirming always closes the dialog.
                        if (parseDates != null && parseDates.size() > 0) {
                            ToastUtils.show(parseDates.get(0).getNum() + "天");
                        }
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                DateTime start = new DateTime(1900, 1, 1, 9, 9);
                DateTime end = new DateTime(2070, 1, 30, 23, 50);
                // The labels set with setStart and setEnd travel inside the bean that is passed to
                // onShow, so they must be set before that call.
                IDateTimeBean dateTime = new IDateTimeBean(DateTime.now(), start, end);
                dateTime.setStart("每月");
                dateTime.setEnd("日");
                dialog.onShow(dateTime);
                dialog.setTitle("LIT_PG_MENSES_FILTER_TIME_DATE_DAY");
            }
        });
        //生日
        final TextView dialog7 = (TextView) findViewById(R.id.dialog7);
        dialog7.setText("BirthTimeDialog.class");
        dialog7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built directly with a null second argument, not through
                // DialogFactory. Its listener closes it on any selection, and the selected values
                // are ignored.
                final BirthTimeDialog birthTimeDialog = new BirthTimeDialog(context, null);
                birthTimeDialog.setEndToday(true);
                birthTimeDialog.setOnTimeSelectListener(new BirthTimeDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String yinyang, String year, String month, String day, boolean isLeaveYear, String showYear,
                                             String oldYear, String oldMonth, String oldDay) {
                        // Dismissal happens only while the dialog is still showing.
                        if (birthTimeDialog.isShowing()) {
                            birthTimeDialog.dismiss();
                        }
                    }
                });
                // show() is called before the setters below, so the default item, full-date mode,
                // skin and view setting are applied to a dialog that is already on screen.
                birthTimeDialog.show();

                DateTime start = DateTime.now();
                // The default item is 23:50 on January 30 of the current year; only the year is
                // taken from now.
                birthTimeDialog.setDefaultShowItem(new DateTime(start.getYear(), 1, 30, 23, 50));
                birthTimeDialog.setIsFullDate(true);
                birthTimeDialog.setLitPgSkin(true);
                birthTimeDialog.setLitPgView(101);

            }
        });


        final TextView dialog8 = (TextView) findViewById(R.id.dialog8);
        dialog8.setText("LIT_PG_SINGLE_PICKER");
        dialog8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_SINGLE_PICKER);
                // Confirming shows the chosen bean's key, for example "测试item3".
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {

                        ToastUtils.show(valueData.getKey());
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });

                // Six beans are built with keys "测试item0" through "测试item5" and no data. The start
                // label is "每月" and the end label is empty.
                IListBean<IDialogBaseBean<String>> iListBean = new IListBean<>();
                iListBean.setStart("每月");
                iListBean.setEnd("");
                List<IDialogBaseBean<String>> values = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    IDialogBaseBean<String> stringIDialogBaseBean = new IDialogBaseBean<>();
                    stringIDialogBaseBean.setKey("测试item" + i);
                    values.add(stringIDialogBaseBean);
                }
                iListBean.setListData(values);
                iListBean.setCurIndex(2);
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_SINGLE_PICKER");
            }
        });

        //弹出联动条
        final TextView dialog9 = (TextView) findViewById(R.id.dialog9);
        dialog9.setText("LIT_PG_DOUBLE_PICKER");
        dialog9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a two-level province and city picker from the JSON asset; the confirm
                // toast shows the outer key and the inner bean's key.
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_DOUBLE_PICKER);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<IDialogBaseBean<String>> valueData) {

                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData().getKey());

                    }

                    @Override
                    public void onCancelClick() {

                    }

                });

                IListBean<IDialogDoubleBean> iListBean = new IListBean<>();
                List<IDialogDoubleBean> parentValues = new ArrayList<>();

                // readTextFromSDcard returns null when the asset cannot be read, and
                // TextUtils.isEmpty treats null and "" alike. Either way the handler returns, and
                // the dialog it already obtained is never shown.
                String cityJson = readTextFromSDcard();
                if (TextUtils.isEmpty(cityJson)) {
                    return;
                }
                // The anonymous TypeToken subclass captures the target type at runtime so Gson
                // knows which class to build.
                Type type = new TypeToken<CityListBean>() {
                }.getType();
                CityListBean cityListBean = GsonUtils.getInstance().getGson().fromJson(cityJson, type);

                // Each row becomes a parent bean whose key is getShengji and whose data is its
                // getQuHuaDaiMa value as text. The row's children become its list of child beans
                // in the same order. The getRows or getChildren calls would throw
                // NullPointerException if the JSON lacked those arrays and the bean left them
                // null.
                for (int i = 0; i < cityListBean.getRows().size(); i++) {
                    IDialogDoubleBean<IDialogBaseBean<String>> pIDialogBaseBean = new IDialogDoubleBean<>();
                    pIDialogBaseBean.setKey(cityListBean.getRows().get(i).getShengji());
                    pIDialogBaseBean.setData(String.valueOf(cityListBean.getRows().get(i).getQuHuaDaiMa()));
                    List<IDialogBaseBean<String>> childs = new ArrayList<>();
                    for (int index = 0; index < cityListBean.getRows().get(i).getChildren().size(); index++) {

                        IDialogBaseBean<String> iDialogBaseBean1 = new IDialogBaseBean<>();
                        CityListBean.RowsBean.ChildrenBean childrenBean = cityListBean.getRows().get(i).getChildren().get(index);

                        iDialogBaseBean1.setKey(childrenBean.getDiji());
                        // Concatenating with "" turns the code value into a String, the same as
                        // String.valueOf in the parent loop.
                        iDialogBaseBean1.setData(childrenBean.getQuHuaDaiMa() + "");
                        childs.add(iDialogBaseBean1);
                    }
                    pIDialogBaseBean.setList(childs);
                    parentValues.add(pIDialogBaseBean);
                }
                // No current index or value is set here, so the initial selection is left to the
                // dialog.
                iListBean.setListData(parentValues);

                dialog.onShow(iListBean);
                dialog.setTitle("选择城市");
            }
        });


        final TextView dialog10 = (TextView) findViewById(R.id.dialog10);
        dialog10.setText("LIT_PG_REPAYMENT_FILTER_REMIND");
        dialog10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the anniversary reminder. The data is again three numeric strings,
                // and the confirm handler again only guards against null and reads the size.
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_REPAYMENT_FILTER_REMIND);
                dialog.onSetListener(new OnOperationBtnClickListener() {
                    @Override
                    public void onConfirmClick(List<ValueData> valueDataList) {
                        if (valueDataList == null) {
                            return;
                        }
                        int size = valueDataList.size();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                List<String> data = new ArrayList<>();
                data.add("0");
                data.add("172800");
                data.add("432000");
                dialog.onShow(data);
                dialog.setTitle("LIT_PG_REPAYMENT_FILTER_REMIND");
            }
        });
        final TextView dialog11 = (TextView) findViewById(R.id.dialog11);
        dialog11.setText("LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE");
        dialog11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE);
                // getResources().getColor resolves the colour resource to an int, and the title
                // colour and text are applied before the listener and onShow.
                dialog.setTitleColor(context.getResources().getColor(R.color.lit_pg_theme_operation_color));
                dialog.setTitle("提醒时间");
                dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        // Like the dialog4 handler, this reads get(0) without checking the size,
                        // so it relies on the dialog always confirming with at least one entry.
                        ParseData parseData = parseDates.get(0);
                        int hour = parseData.getHour();
                        int minute = parseData.getMinute();
                        String hourStr = String.valueOf(hour);
                        String minuteStr = String.valueOf(minute);
                        if (hourStr.length() == 1) {

                        }
                        if (minuteStr.length() == 1) {

                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });


                DateTime start = new DateTime(1900, 1, 1, 9, 9);
                DateTime end = new DateTime(2070, 1, 1, 23, 50);
                // Range runs from 1900-01-01 09:09 to 2070-01-01 23:50, starting at the current
                // time.
                dialog.onShow(new IDateTimeBean(DateTime.now(), start, end));
            }
        });


        final TextView dialog12 = (TextView) findViewById(R.id.dialog12);
        dialog12.setText("LIT_PG_SINGLE_PICKER_AND_TEXT_TOP");
        dialog12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This type is cast to LitPgWithTextApi because the handler calls setText, which
                // IDialogObjectApi is not used for here.
                final LitPgWithTextApi dialog = (LitPgWithTextApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_SINGLE_PICKER_AND_TEXT_TOP);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {

                        ToastUtils.show(valueData.getKey());
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });

                IListBean<IDialogBaseBean<String>> iListBean = new IListBean<>();
                List<IDialogBaseBean<String>> values = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    IDialogBaseBean<String> stringIDialogBaseBean = new IDialogBaseBean<>();
                    // String concatenation runs left to right, so i + 1 is added as integers
                    // before "天" is appended: i = 0 gives "1天" and i = 5 gives "6天".
                    stringIDialogBaseBean.setKey(i + 1 + "天");
                    values.add(stringIDialogBaseBean);
                }
                iListBean.setListData(values);

                iListBean.setCurIndex(2);
                dialog.onShow(iListBean);
                // The extra text is set after onShow, as is the title.
                dialog.setText("将在各规划展示所选天数范围");
                dialog.setTitle("LIT_PG_SINGLE_PICKER_AND_TEXT_TOP");
            }
        });


        final TextView dialog13 = (TextView) findViewById(R.id.dialog13);
        dialog13.setText("LIT_PG_ALARM_CLOCK_FILTER_TIME_REMIND");
        dialog13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_ALARM_CLOCK_FILTER_TIME_REMIND);
                dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        // A null list returns at once, and an empty list is skipped by the isEmpty
                        // check.
                        if (null == parseDates) {
                            return;
                        }
                        try {
                            if (!parseDates.isEmpty()) {
                                // getName must hold digits for parseInt. Otherwise
                                // NumberFormatException is caught by the generic catch below, the
                                // stack trace is printed and no toast is shown.
                                int time = Integer.parseInt(parseDates.get(0).getName());
                                ToastUtils.show(time + "");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                // All three values share the date 2070-01-01 and differ only in time: the range is
                // 00:10 to 23:55, and the initial value is 00:09.
                DateTime start = new DateTime(2070, 1, 1, 0, 10);
                DateTime end = new DateTime(2070, 1, 1, 23, 55);
                DateTime now = new DateTime(2070, 1, 1, 0, 9);
                IDateTimeBean dateTimeBean = new IDateTimeBean(now, start, end);
                // An empty start label and the labels "小时" and "分钟" are passed through setStart,
                // setCenter and setEnd before onShow.
                dateTimeBean.setStart("");
                dateTimeBean.setCenter("小时");
                dateTimeBean.setEnd("分钟");
                dialog.onShow(dateTimeBean);
                dialog.setTitle("LIT_PG_ALARM_CLOCK_FILTER_TIME_REMIND");
            }
        });
        //生日
        final TextView dialog14 = (TextView) findViewById(R.id.dialog14);
        dialog14.setText("BirthTimeDialog.class");
        dialog14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second birthday-dialog variant. Unlike the dialog7 handler it calls setEndToday
                // after attaching the listener, turns full-date mode off, passes 100 to
                // setLitPgView and never calls setLitPgSkin.
                final BirthTimeDialog birthTimeDialog = new BirthTimeDialog(context, null);
                birthTimeDialog.setOnTimeSelectListener(new BirthTimeDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String yinyang, String year, String month, String day, boolean isLeaveYear, String showYear,
                                             String oldYear, String oldMonth, String oldDay) {
                        if (birthTimeDialog.isShowing()) {
                            birthTimeDialog.dismiss();
                        }


                    }
                });
                birthTimeDialog.setEndToday(true);
                // As in the dialog7 handler, show() runs before the default item and view options
                // are set.
                birthTimeDialog.show();

                DateTime start = DateTime.now();
                birthTimeDialog.setDefaultShowItem(new DateTime(start.getYear(), 1, 30, 23, 50));
                birthTimeDialog.setIsFullDate(false);
                birthTimeDialog.setLitPgView(100);

            }
        });
        //生日选择悬浮窗
        final TextView dialog15 = (TextView) findViewById(R.id.dialog15);
        dialog15.setText("LitPgSelectBirthdayTypePopupWindow.class");
        dialog15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seven labels, starting with "全部", are passed to the popup in this order. The
                // position reported on click refers to this list.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("全部");
                arrayList.add("爱情");
                arrayList.add("亲情");
                arrayList.add("友情");
                arrayList.add("学业");
                arrayList.add("事业");
                arrayList.add("最重要的人");
                // The item listener shows the position and then dismisses the popup through the
                // popupWindow field, which is already assigned when a click arrives.
                popupWindow = new LitPgSelectBirthdayTypePopupWindow(context, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // AdapterView positions start at 0, so tapping "全部" shows "点击0".
                        ToastUtils.show("点击" + position);
                        popupWindow.onDismiss();

                    }
                }, arrayList);
                // The popup is anchored to the title bar found in setUpViews; the second argument
                // 2 is passed through unchanged.
                popupWindow.show(relativeLayout, 2);
            }
        });


        final TextView dialog16 = (TextView) findViewById(R.id.dialog16);
        dialog16.setText("LIT_PG_WEEK_GRID");
        dialog16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_WEEK_GRID);
                // IDialogObjectApi is used raw, so the compiler does not check the listener's
                // IListBean<String> against the IListBean<Integer> passed to onShow. The toast
                // reads only the list size, which never casts an element.
                dialog.onSetListener(new IDefaultListener<IListBean<String>>() {
                    @Override
                    public void onConfirmClick(IListBean<String> listBean) {
                        ToastUtils.show(listBean.getListData().size() + "");
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                IListBean<Integer> iListBean = new IListBean<>();
                List<Integer> integerList = new ArrayList<>();
                // The loop runs from 1 while i < 6, so the list holds the five values 1 to 5.
                for (int i = 1; i < 6; i++) {
                    integerList.add(i);
                }
                iListBean.setListData(integerList);
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_WEEK_GRID");
            }
        });

        final TextView dialog17 = (TextView) findViewById(R.id.dialog17);
        dialog17.setText("LIT_PG_FILTER_TIME_POINT_ALL");
        dialog17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_POINT_ALL);
                // Title text and colour are applied before the listener and before onShow.
                dialog.setTitle("第一节上课时间");
                dialog.setTitleColor(context.getResources().getColor(R.color.lit_pg_theme_operation_color));
                dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {
                        // onCancel is a separate callback from onCancelClick; only onCancel shows
                        // "清除时间" here.
                        ToastUtils.show("清除时间");
                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        // Reads the first entry without checking the size; it then dismisses the
                        // dialog, which happens only if get(0) succeeds.
                        ParseData parseData = parseDates.get(0);
                        int hour = parseData.getHour();
                        int minute = parseData.getMinute();
                        String hourStr = String.valueOf(hour);
                        String minuteStr = String.valueOf(minute);
                        if (hourStr.length() == 1) {

                        }
                        if (minuteStr.length() == 1) {

                        }
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                // Range runs from 09:09 to 23:50 on 2070-01-01, while the initial value is the
                // current time.
                DateTime start = new DateTime(2070, 1, 1, 9, 9);
                DateTime end = new DateTime(2070, 1, 1, 23, 50);
                dialog.onShow(new IDateTimeBean(DateTime.now(), start, end));
                // The left title text is set after onShow. isShow is queried afterwards, and its
                // result is not used.
                dialog.setTitleLeftText("哈哈哈");
                boolean show = dialog.isShow();

            }
        });

        //课程 lit_pg_course_semester_picker
        final TextView dialog18 = (TextView) findViewById(R.id.dialog18);
        dialog18.setText("LIT_PG_COURSE_SEMESTER_PICKER");
        dialog18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_COURSE_SEMESTER_PICKER);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {

                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData());
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });

                IListBean<IDialogDoubleBean> iListBean = new IListBean<>();
                List<IDialogDoubleBean> parentValues = new ArrayList<>();

                // the counters are advanced inside the loop bodies
                for (int i = 0; i < 10; ) {
                    IDialogDoubleBean<IDialogBaseBean<String>> pIDialogBaseBean = new IDialogDoubleBean<>();
                    pIDialogBaseBean.setKey("201" + i + "-201" + (++i) + "(大" + (i) + ")");
                    pIDialogBaseBean.setData(i + "");
                    List<IDialogBaseBean<String>> childs = new ArrayList<>();
                    // The inner loop makes exactly three children per parent: index 0 yields key
                    // "第1学期" with data "1", and the loop ends once ++index reaches 3.
                    for (int index = 0; index < 3; ) {

                        IDialogBaseBean<String> iDialogBaseBean1 = new IDialogBaseBean<>();
                        iDialogBaseBean1.setKey("第" + (++index) + "学期");
                        iDialogBaseBean1.setData("" + index);
                        childs.add(iDialogBaseBean1);
                    }
                    pIDialogBaseBean.setList(childs);
                    parentValues.add(pIDialogBaseBean);
                }
                iListBean.setListData(parentValues);
                // Index 2 and an empty IDialogDoubleBean are passed as the initial selection
                // together with the list.
                iListBean.setCurIndex(2);
                IDialogDoubleBean<IDialogBaseBean<String>> value = new IDialogDoubleBean<>();
                iListBean.setCurValue(value);
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_COURSE_SEMESTER_PICKER");
            }
        });

        //课程
        final TextView dialog19 = (TextView) findViewById(R.id.dialog19);
        dialog19.setText("LIT_PG_COURSE_TIME_AND_REMIND");
        dialog19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_COURSE_TIME_AND_REMIND);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<IDialogBaseBean<String>> valueData) {

                        // The result nests two beans: the outer key, then the inner bean's key and
                        // data, joined with ";".
                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData().getKey() + ";" + valueData.getData().getData());
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });

                // No list data is given; the initial state comes only from the current index and
                // the value bean below.
                IListBean<IDialogDoubleBean> iListBean = new IListBean<>();


                iListBean.setCurIndex(0);

                IDialogDoubleBean<IDialogBaseBean<String>> value = new IDialogDoubleBean<>();
                // The strings "05" and "10" are passed as key and data of the initial value.
                value.setKey("05");
                value.setData("10");
                iListBean.setCurValue(value);
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_COURSE_TIME_AND_REMIND");
            }
        });


        final TextView dialog20 = (TextView) findViewById(R.id.dialog20);
        dialog20.setText("LIT_PG_COURSE_FILTER_REMIND");
        dialog20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_COURSE_FILTER_REMIND);
                dialog.onSetListener(new OnOperationBtnClickListener() {
                    @Override
                    public void onConfirmClick(List<ValueData> valueDataList) {
                        if (valueDataList == null) {
                            return;
                        }
                        int size = valueDataList.size();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // Three numeric strings are passed as the option list, the same pattern as the two
                // other reminder filters.
                List<String> data = new ArrayList<>();
                data.add("300");
                data.add("1800");
                data.add("3600");
                dialog.onShow(data);
                dialog.setTitle("LIT_PG_COURSE_FILTER_REMIND");
            }
        });
        final TextView dialog22 = (TextView) findViewById(R.id.dialog22);
        dialog22.setText("LIT_PG_BOTTOM_MENU_LIST");
        dialog22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LitPgWithTextApi dialog = (LitPgWithTextApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_BOTTOM_MENU_LIST);
                // ICancleListener has three callbacks: onCancel shows "清除全部", onConfirmClick shows
                // key;data and onCancelClick shows "取消". None of them dismisses the dialog.
                dialog.onSetListener(new ICancleListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onCancel() {
                        ToastUtils.show("清除全部");
                    }

                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {

                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData());
                    }

                    @Override
                    public void onCancelClick() {
                        ToastUtils.show("取消");
                    }

                });

                IListBean<IDialogBaseBean<String>> iListBean = new IListBean<>();
                List<IDialogBaseBean<String>> values = new ArrayList<>();
                // Thirteen beans are built, with key "测试item" plus i and data "value" plus i, so i
                // = 12 gives "测试item12" and "value12".
                for (int i = 0; i < 13; i++) {

                    IDialogBaseBean<String> stringIDialogBaseBean = new IDialogBaseBean<>();
                    stringIDialogBaseBean.setKey("测试item" + i);
                    stringIDialogBaseBean.setData("value" + i);
                    values.add(stringIDialogBaseBean);
                }
                iListBean.setListData(values);
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_BOTTOM_MENU_LIST");
                // View.GONE is applied after onShow; which part of the dialog it hides is decided
                // by LitPgWithTextApi.
                dialog.setVisibility(View.GONE);
            }
        });

        final TextView dialog23 = (TextView) findViewById(R.id.dialog23);
        dialog23.setText("LIT_PG_COURSE_FILTER_TIME_DATE_WEEK");
        dialog23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This type is cast to IDialogDateApi, so a factory result of any other type fails
                // at this cast.
                final IDialogDateApi dialog = (IDialogDateApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_COURSE_FILTER_TIME_DATE_WEEK);
                dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        if (parseDates != null && parseDates.size() > 0) {
                            // Shows getNum followed by "周" only for a non-empty list; onDismiss
                            // runs in every case.
                            ToastUtils.show(parseDates.get(0).getNum() + "周");
                        }
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                // Each Calendar starts at the current instant, and only WEEK_OF_YEAR is replaced,
                // so the three values share the current year. The default is week 2, and the
                // bounds are weeks 1 and 25.
                Calendar mDefaultDate = Calendar.getInstance();
                mDefaultDate.set(Calendar.WEEK_OF_YEAR, 2);
                Calendar start = Calendar.getInstance();
                start.set(Calendar.WEEK_OF_YEAR, 1);
                Calendar end = Calendar.getInstance();
                end.set(Calendar.WEEK_OF_YEAR, 25);

                ICalendarBean iCalendarBean = new ICalendarBean(mDefaultDate, start, end);
                // The labels "每" and "周" are set on the bean before it is shown.
                iCalendarBean.setStart("每");
                iCalendarBean.setEnd("周");
                dialog.onShow(iCalendarBean);
                dialog.setTitle("LIT_PG_COURSE_FILTER_TIME_DATE_WEEK");
            }
        });


        //年月
        final TextView dialog24 = (TextView) findViewById(R.id.dialog24);
        dialog24.setText("LIT_PG_TAB_MONTH_AND_YEAR");
        dialog24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final IDialogObjectApi iDialogObjectApi = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_TAB_MONTH_AND_YEAR);

                iDialogObjectApi.onSetListener(new IDefaultListener<IDateTimeBean>() {

                    @Override
                    public void onConfirmClick(IDateTimeBean valueData) {
                        // Joda's getMonthOfYear counts from 1, so January appears as 1 in the
                        // toast.
                        ToastUtils.show(valueData.getKey() + ";" + valueData.getDateTime().getYear() + ";" + valueData.getDateTime().getMonthOfYear());
                    }

                    @Override
                    public void onCancelClick() {

                    }


                });


                DateTime start = new DateTime(1900, 1, 1, 9, 9);

                DateTime currentDate = DateTime.now();
                // The same currentDate instance serves as initial value and upper bound, so both
                // are exactly equal.
                IDateTimeBean dateTimeBean = new IDateTimeBean(currentDate, start, currentDate);
                iDialogObjectApi.onShow(dateTimeBean);
                iDialogObjectApi.setTitle("");

            }
        });


        //lit_pg_filter_time_date_normal
        final TextView dialog25 = (TextView) findViewById(R.id.dialog25);
        dialog25.setText("LIT_PG_FILTER_TIME_DATE_NORMAL");
        dialog25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
                dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        ParseData parseData = parseDates.get(0);
                        // The pattern zero-pads month and day, so month 3 and day 1 print as "03"
                        // and "01". Joda throws IllegalFieldValueException if the three parts do
                        // not form a real date.
                        ToastUtils.show(new DateTime(parseData.getYear(), parseData.getMonth(), parseData.getDay(), 0, 0).toString("yyyy-MM-dd"));
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                DateTime start = new DateTime(2014, 3, 23, 9, 9);
                DateTime end = new DateTime(2020, 9, 1, 9, 9);
                DateTime current = new DateTime(2020, 12, 31, 9, 9);
                // The first constructor argument is the 2020-09-01 value and the third is
                // 2020-12-31; elsewhere in this activity the first argument is the current time
                // and the third the upper bound.
                IDateTimeBean iDateTimeBean = new IDateTimeBean(end, start, current);

                dialog.onShow(iDateTimeBean);
                dialog.setTitle("LIT_PG_FILTER_TIME_DATE_NORMAL");
            }
        });

        final TextView dialog26 = (TextView) findViewById(R.id.dialog26);
        dialog26.setText("LIT_PG_CLOCK_WEEK");
        dialog26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_CLOCK_WEEK);
                dialog.onSetListener(new IDefaultListener<IListBean<IDialogSelectdBean<String>>>() {
                    @Override
                    public void onConfirmClick(IListBean<IDialogSelectdBean<String>> valueData) {
                        // Walks the returned beans and reads each key, but the keys are not used
                        // afterwards.
                        for (int i = 0; i < valueData.getListData().size(); i++) {
                            String key = valueData.getListData().get(i).getKey();
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                IListBean<IDialogSelectdBean<String>> iListBean = new IListBean<>();
                List<IDialogSelectdBean<String>> listData = new ArrayList<>();
                // getWeek() is called on every pass and indexed up to 6, so it must return at
                // least seven entries; a shorter array throws ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 7; i++) {
                    IDialogSelectdBean<String> defaultSelectedBean = new IDialogSelectdBean<>();
                    defaultSelectedBean.setKey(WeekUtils.getWeek()[i]);
                    listData.add(defaultSelectedBean);
                }
                iListBean.setListData(listData);
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_CLOCK_WEEK");
            }
        });

        final TextView dialog27 = (TextView) findViewById(R.id.dialog27);
        dialog27.setText("LIT_PG_COURSE_WEEK_AND_CLASS");
        dialog27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_COURSE_WEEK_AND_CLASS);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<IDialogBaseBean<String>>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<IDialogBaseBean<String>> valueData) {

                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData().getKey() + ";" + valueData.getData().getData());
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                IListBean<IDialogDoubleBean> iListBean = new IListBean<>();
                // Index 4 and a value bean with key "第1节" and data "第5节" are the only initial
                // state; no list data is set.
                iListBean.setCurIndex(4);
                IDialogDoubleBean<IDialogBaseBean<String>> value = new IDialogDoubleBean<>();
                value.setKey("第1节");
                value.setData("第5节");
                iListBean.setCurValue(value);
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_COURSE_WEEK_AND_CLASS");
            }
        });


        final TextView dialog28 = (TextView) findViewById(R.id.dialog28);
        dialog28.setText("LIT_PG_SINGLE_PICKER_NUM");
        dialog28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_SINGLE_PICKER_NUM);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {

                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData());
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });
                List<String> vlues = new ArrayList<>();
                vlues.add("1");
                vlues.add("5");
                vlues.add("10");
                vlues.add("15");
                vlues.add("20");
                vlues.add("29");
                // The bean takes four float values and the unit text "ml". The vlues list above it
                // is never passed to the dialog.
                INumListBean iListBean = new INumListBean(3.5f, 1f, 12f, 0.5f, "ml");
                dialog.onShow(iListBean);
                dialog.setTitle("LIT_PG_SINGLE_PICKER_NUM");
            }
        });

        //lit_pg_medicine_dosage
        final TextView dialog29 = (TextView) findViewById(R.id.dialog29);
        dialog29.setText("LIT_PG_MEDICINE_DOSAGE");
        dialog29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_MEDICINE_DOSAGE);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {

                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData());
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });


                // The two-argument constructor receives "5" and "克"; the confirm toast prints key
                // and data joined with ";".
                IDialogBaseBean<String> baseBean = new IDialogBaseBean<>("5", "克");

                dialog.onShow(baseBean);
                dialog.setTitle("LIT_PG_MEDICINE_DOSAGE");
            }
        });
        //lit_pg_read_end
        final TextView dialog30 = (TextView) findViewById(R.id.dialog30);
        dialog30.setText("LIT_PG_READ_END");
        dialog30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_READ_END);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {
                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData());
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });

                DateTime dateTime = DateTime.now();
                // Joda fields are plain ints with no padding, so 09:05:03 becomes "9:5:3".
                String s = dateTime.getHourOfDay() + ":" + dateTime.getMinuteOfHour() + ":" + dateTime.getSecondOfMinute();
                // The time string and "1" are passed to the two-argument constructor, and the
                // result is handed to onShow.
                IDialogBaseBean<String> baseBean = new IDialogBaseBean<>(s, "1");

                dialog.onShow(baseBean);
                dialog.setTitle("LIT_PG_READ_END");
            }
        });


        final TextView dialog31 = (TextView) findViewById(R.id.dialog31);
        dialog31.setText("LIT_PG_READ_EDIT");
        dialog31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_READ_EDIT);
                dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                    @Override
                    public void onConfirmClick(IDialogBaseBean<String> valueData) {
                        ToastUtils.show(valueData.getKey() + ";" + valueData.getData());
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }

                });

                IDialogBaseBean<String> dataBean = new IDialogBaseBean<>();
                dataBean.setKey("100");
                dataBean.setData("呵呵呵呵呵呵呵");
                // The outer bean carries the placeholder string "imageUrl" and wraps the inner
                // bean with key "100" and a text as data. The result is shown as key;data by the
                // confirm handler.
                IDialogBaseBean<IDialogBaseBean<String>> baseBean = new IDialogBaseBean<>("imageUrl", dataBean);
                dialog.onShow(baseBean);
                dialog.setTitle("LIT_PG_READ_EDIT");
            }
        });

        //LIT_PG_INFO
        final TextView dialog32 = (TextView) findViewById(R.id.dialog32);
        dialog32.setText("LIT_PG_INFO");
        dialog32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_INFO);
                // IDoubleDataListener declares two onConfirmClick overloads. Only the one that
                // also receives a TextView shows the name and explanation and dismisses, so the
                // dialog has to call that overload for anything to happen.
                dialog.onSetListener(new IDoubleDataListener<IProgramInfoBean, TextView>() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(IProgramInfoBean valueData) {

                    }

                    @Override
                    public void onConfirmClick(IProgramInfoBean valueData, TextView object) {
                        ToastUtils.show(valueData.getName() + ";" + valueData.getExplain());
                        dialog.onDismiss();

                    }
                });

                // Two identical image link strings serve as the picture list.
                ArrayList<String> pics = new ArrayList<>();

                pics.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1689628994,1733212576&fm=26&gp=0.jpg");
                pics.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1689628994,1733212576&fm=26&gp=0.jpg");
                // The constructor gets an image link, the name "测试小程序", a three-line description
                // split by \n characters, the picture list and 0.
                IProgramInfoBean baseBean = new IProgramInfoBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1575541179569&di=38bb7421dd7187a4b5a188715eedfb42&imgtype=0&src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F02%2F98%2F22%2F5ad7196826f50_610.jpg", "测试小程序", "日程、清单视图\n日程、清单视图\n日程、清单视图", pics, 0);

                dialog.onShow(baseBean);
                dialog.setTitle("LIT_PG_INFO");
            }
        });

        //LIT_PG_TIME_YEAR_MONTH
        final TextView dialog33 = (TextView) findViewById(R.id.dialog33);
        dialog33.setText("LIT_PG_TIME_YEAR_MONTH");
        dialog33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final IDialogObjectApi iDialogObjectApi = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_TIME_YEAR_MONTH);
                // OnOperationBtnClickListener2 adds onManageClick to the plain operation listener,
                // and that callback shows "点击展开管理".
                iDialogObjectApi.onSetListener(new OnOperationBtnClickListener2() {
                    @Override
                    public void onManageClick() {
                        ToastUtils.show("点击展开管理");
                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick(List<ValueData> valueDataList) {

                    }
                });

                DateTime start = new DateTime(1900, 1, 1, 9, 9);

                iDialogObjectApi.onShow(new IDateTimeBean(DateTime.now(), start, DateTime.now()));
                iDialogObjectApi.setTitle("LIT_PG_TIME_YEAR_MONTH");


            }
        });

        final TextView dialog34 = (TextView) findViewById(R.id.dialog34);
        dialog34.setText("LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_MANAGE");
        dialog34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi iDialogObjectApi = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_MANAGE);
                // The time-listener variant with a manage callback; onManageClick shows a toast,
                // while confirming reads the first entry and dismisses.
                iDialogObjectApi.onSetListener(new OnDialogTimeBtnClickListener2<ParseData>() {
                    @Override
                    public void onManageClick() {
                        ToastUtils.show("点击展开管理");
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        ParseData parseData = parseDates.get(0);

                        // Dismissal runs only after get(0) succeeds, so an empty list would throw
                        // and leave the dialog open.
                        iDialogObjectApi.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                iDialogObjectApi.onShow(new ICalendarBean(Calendar.getInstance(), "1900", "2070"));
                iDialogObjectApi.setTitle("WEEK_WITH_DAY_MANAGE");
            }
        });

        //LIT_PG_TARGET_LIST_SELECT
        final TextView dialog35 = (TextView) findViewById(R.id.dialog35);
        dialog35.setText("LIT_PG_TARGET_LIST_SELECT");
        dialog35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_TARGET_LIST_SELECT);
                dialog.onSetListener(new IDefaultListener<List<IDialogBaseBean<String>>>() {
                    @Override
                    public void onConfirmClick(List<IDialogBaseBean<String>> valueData) {
                        // Keys are appended with no separator, so two results give
                        // "测试item0测试item1".
                        String s = "";
                        for (int i = 0; i < valueData.size(); i++) {
                            s += valueData.get(i).getKey();
                        }
                        ToastUtils.show(s);
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                IListSelectBean<IDialogSelectdBean<String>> iListSelectBean = new IListSelectBean<>();
                List<IDialogSelectdBean<String>> selectdBeans = new ArrayList<>();
                // All five beans start selected, each with key "测试item" plus i and subtitle data
                // "测试subtitle" plus i.
                for (int i = 0; i < 5; i++) {
                    IDialogSelectdBean<String> selectdBean = new IDialogSelectdBean<>();
                    selectdBean.setKey("测试item" + i);
                    selectdBean.setData("测试subtitle" + i);
                    selectdBean.setSelected(true);
                    selectdBeans.add(selectdBean);
                }
                // Confirm text, list, maximum count 3, title and subtitle are all set on the bean
                // before onShow reads it.
                iListSelectBean.setOkText("确定");
                iListSelectBean.setListData(selectdBeans);
                iListSelectBean.setSelectMaxNum(3);
                iListSelectBean.setTitle("选择目标");
                iListSelectBean.setSubTitle("请选择3个最重要的目标");
                dialog.onShow(iListSelectBean);
                // The right-side view is made visible after onShow, and the title after that.
                dialog.setRightVisibility(View.VISIBLE);
                dialog.setTitle("LIT_PG_TARGET_LIST_SELECT");
            }
        });
        //LIT_PG_TIME_DATE_CALENDAR
        final TextView dialog36 = (TextView) findViewById(R.id.dialog36);
        dialog36.setText("LIT_PG_TIME_DATE_CALENDAR");
        dialog36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_TIME_DATE_CALENDAR);
                dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirmClick(List<ParseData> parseDates) {
                        ParseData parseData = parseDates.get(0);
                        int year = parseData.getYear();
                        int month = parseData.getMonth();
                        int day = parseData.getDay();
                        // Builds midnight on the chosen day and formats it as yyyy-MM-dd,
                        // zero-padding month and day.
                        ToastUtils.show(new DateTime(year, month, day, 0, 0).toString("yyyy-MM-dd"));
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                DateTime startDate = new DateTime(1900, 1, 1, 9, 9);
                DateTime endDate = new DateTime(2070, 12, 1, 9, 9);
                // No setTitle call is made for this type. The range runs from 1900-01-01 09:09 to
                // 2070-12-01 09:09, starting at the current time.
                dialog.onShow(new IDateTimeBean(DateTime.now(), startDate, endDate));


            }
        });

        //LIT_PG_MENU_LIST
        final TextView dialog37 = (TextView) findViewById(R.id.dialog37);
        dialog37.setText("LIT_PG_MENU_LIST");
        dialog37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_MENU_LIST);

                dialog.onSetListener(new IDefaultListener<IDialogMenuBean>() {
                    @Override
                    public void onConfirmClick(IDialogMenuBean valueData) {
                        // The callback receives an IDialogMenuBean and shows its id, name and
                        // selected state before dismissing.
                        ToastUtils.show("id:" + valueData.getId() + ",name:" + valueData.getName() + ",selected:" + valueData.isSelected());
                        dialog.onDismiss();
                    }

                    @Override
                    public void onCancelClick() {
                        ToastUtils.show("点击取消按钮");
                        dialog.onDismiss();
                    }
                });

                IListBean<IDialogMenuItemBean> listBean = new IListBean<>();
                List<IDialogMenuItemBean> items=new ArrayList<>();
                // Each item takes an id string, a label and a drawable resource; the ids run "0"
                // to "3" in list order.
                items.add(new IDialogMenuItemBean("0","编辑", R.drawable.common_icon_edit));
                items.add(new IDialogMenuItemBean("1","暂停", R.drawable.common_icon_pause));
                items.add(new IDialogMenuItemBean("2","删除", R.drawable.common_icon_delete));
                // The fifth-argument form adds the style string "STYLE_SWITCH" and false; this
                // entry reuses the delete icon.
                items.add(new IDialogMenuItemBean("3","选择器", R.drawable.common_icon_delete, "STYLE_SWITCH", false));
                listBean.setListData(items);
                // The string "取消" is passed as the bean's object data alongside the item list.
                listBean.setObjectData("取消");
                dialog.onShow(listBean);
            }
        });

        // The layout's view_test element is a DialogFactory view, used here through its instance
        // method obtainView, not the static obtainDialog. As a local it is captured by the
        // listeners below and must stay effectively final.
        DialogFactory holderViewFactory = (DialogFactory) findViewById(R.id.view_test);
        // Container for the embedded birthday view; only the dialog54 handler adds to it.
        FrameLayout birthViewHolder = (FrameLayout) findViewById(R.id.view_test2);

        // The two result buttons get no label here and only receive listeners at the end of
        // setUpViews.
        TextView viewTest99 = (TextView) findViewById(R.id.dialog99);
        TextView viewTest100 = (TextView) findViewById(R.id.dialog100);
        final TextView viewTest1 = (TextView) findViewById(R.id.dialog21);
        viewTest1.setText("VIEW_LIT_PG_FILTER_TIME_MIN");
        viewTest1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the container first means views from earlier clicks are removed before
                // the next one is obtained.
                holderViewFactory.removeAllViews();
                apiSimple2 = (IDialogViewArrayApi) holderViewFactory.obtainView(context, DialogType.VIEW_LIT_PG_FILTER_TIME_MIN);
                // Twenty-two strings from "05" to "150" are collected and passed with the number 5
                // to setViewDate.
                List<String> values = new ArrayList<>();
                values.add("05");
                values.add("08");
                values.add("10");
                values.add("15");
                values.add("20");
                values.add("25");
                values.add("30");

                values.add("35");
                values.add("40");
                values.add("45");
                values.add("50");
                values.add("55");
                values.add("60");

                values.add("70");
                values.add("80");
                values.add("90");
                values.add("100");
                values.add("110");
                values.add("120");

                values.add("130");
                values.add("140");
                values.add("150");
                apiSimple2.setViewDate(values, 5);
            }
        });
        //lit_pg_course_semester_picker
        final TextView viewTest2 = (TextView) findViewById(R.id.dialog51);
        viewTest2.setText("VIEW_LIT_PG_COURSE_SEMESTER_PICKER");
        viewTest2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderViewFactory.removeAllViews();
                viewApi = holderViewFactory.obtainView(context, DialogType.VIEW_LIT_PG_COURSE_SEMESTER_PICKER);
                IListBean<IDialogDoubleBean> iListBean = new IListBean<>();
                List<IDialogDoubleBean> parentValues = new ArrayList<>();

                // the counters are advanced inside the loop bodies
                for (int i = 0; i < 10; ) {
                    IDialogDoubleBean<IDialogBaseBean<String>> pIDialogBaseBean = new IDialogDoubleBean<>();
                    pIDialogBaseBean.setKey("201" + i + "-201" + (++i) + "(大" + (i) + ")");
                    pIDialogBaseBean.setData(i + "");
                    List<IDialogBaseBean<String>> childs = new ArrayList<>();
                    for (int index = 0; index < 3; ) {

                        IDialogBaseBean<String> iDialogBaseBean1 = new IDialogBaseBean<>();
                        iDialogBaseBean1.setKey("第" + (++index) + "学期");
                        iDialogBaseBean1.setData("" + index);
                        childs.add(iDialogBaseBean1);
                    }
                    pIDialogBaseBean.setList(childs);
                    parentValues.add(pIDialogBaseBean);
                }
                iListBean.setListData(parentValues);
                iListBean.setCurIndex(2);
                IDialogDoubleBean<IDialogBaseBean<String>> value = new IDialogDoubleBean<>();
                iListBean.setCurValue(value);
                // The list bean, index 2 and an empty current value go to setViewDate; the
                // selection is read later through viewApi by the dialog99 handler.
                viewApi.setViewDate(iListBean);

            }
        });


        //lit_pg_clock_filter_time_point_single
        final TextView viewTest3 = (TextView) findViewById(R.id.dialog52);
        viewTest3.setText("VIEW_LIT_PG_CLOCK_FILTER_TIME_POINT_SINGLE");
        viewTest3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderViewFactory.removeAllViews();
                apiSimple = holderViewFactory.obtainView(context, DialogType.VIEW_LIT_PG_CLOCK_FILTER_TIME_POINT_SINGLE);
                DateTime start = new DateTime(1900, 1, 1, 9, 9);
                DateTime end = new DateTime(2070, 1, 1, 23, 50);
                // Range runs from 1900-01-01 09:09 to 2070-01-01 23:50, starting at the current
                // time, the same values as the dialog4 handler.
                IDateTimeBean dateTimeBean = new IDateTimeBean(DateTime.now(), start, end);

                apiSimple.setViewDate(dateTimeBean);
            }
        });

        final TextView viewTest4 = (TextView) findViewById(R.id.dialog53);
        viewTest4.setText("VIEW_LIT_SINGLE_PICKER_NUM");
        viewTest4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderViewFactory.removeAllViews();

                // The raw IDialogViewApi cast lets the result be assigned to the typed
                // apiSingleNum field without a generic check.
                apiSingleNum = (IDialogViewApi) holderViewFactory.obtainView(context, DialogType.VIEW_LIT_SINGLE_PICKER_NUM);
                // The numeric bean gets four float values and the unit text "kg", read back
                // through apiSingleNum by the dialog99 handler.
                INumListBean<String> iListBean = new INumListBean<>(55f, 30f, 130f, 1f, "kg");
                apiSingleNum.setViewDate(iListBean);
            }
        });

        //birth
        TextView viewTest5 = (TextView) findViewById(R.id.dialog54);
        viewTest5.setText("BirthTimeDialog");
        viewTest5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the holder first keeps a single BirthTimeView in it across repeated
                // clicks.
                birthViewHolder.removeAllViews();
                Birthday birthday = new Birthday();

                // 设置默认选中当前时间
                DateTime dateTime = DateTime.now();

                // The lunar flag is given as the string "1", with today's year, month and day and
                // leap month off.
                birthday.setIsLunar("1");
                birthday.setYear(dateTime.getYear());
                birthday.setMonth(dateTime.getMonthOfYear());
                birthday.setDay(dateTime.getDayOfMonth());
                birthday.setLeapMonth(false);
                // A new view replaces the field each time, so the dialog100 handler always reads
                // the one most recently added.
                birthTimeView = new BirthTimeView(context, birthday);
                birthTimeView.setOnTimeSelectListener(new BirthTimeView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String yinyang, String year, String month, String day, boolean isLeaveYear, String showYear, String oldYear, String oldMonth, String oldDay) {
                        // Shows all nine callback values joined by ";", including the boolean
                        // isLeaveYear as "true" or "false".
                        ToastUtils.show(yinyang + ";" + year + ";" + month + ";" + day + ";" + isLeaveYear + ";" + showYear + ";" + oldYear + ";" + oldMonth + ";" + oldDay);
                    }
                });
                birthViewHolder.addView(birthTimeView);
            }
        });
        final TextView viewTest6 = (TextView) findViewById(R.id.dialog55);
        viewTest6.setText("VIEW_LIT_SINGLE_PICKER");
        viewTest6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderViewFactory.removeAllViews();
                // Kept in a local only, so the dialog99 result handler never reads this picker.
                IDialogViewApi apiSimple1 = holderViewFactory.obtainView(context, DialogType.VIEW_LIT_SINGLE_PICKER);
                IListBean<IDialogBaseBean<String>> iListBean = new IListBean<>();
                List<IDialogBaseBean<String>> values = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    IDialogBaseBean<String> stringIDialogBaseBean = new IDialogBaseBean<>();
                    stringIDialogBaseBean.setKey("测试item" + i);
                    values.add(stringIDialogBaseBean);
                }
                iListBean.setListData(values);
                iListBean.setCurIndex(2);

                apiSimple1.setViewDate(iListBean);
            }
        });
        viewTest99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in a fixed order: apiSimple, then apiSimple2, then viewApi,
                // then apiSingleNum. Because none is reset, the first non-null field wins even
                // after a different view was opened later. For example, after opening the dialog52
                // view and then the dialog21 view, this button still reads the time-point view.
                if (apiSimple != null) {
                    // get(0) requires a non-empty current result, and the element must be a
                    // ParseData or the cast throws ClassCastException.
                    ParseData dateTime = (ParseData) apiSimple.getCurResult().get(0);
                    ToastUtils.show(dateTime.getHour() + ";" + dateTime.getMinute());
                } else if (apiSimple2 != null) {
                    ParseData dateTime = (ParseData) apiSimple2.getCurResult().get(0);
                    ToastUtils.show(dateTime.getNum() + "分钟");
                } else if (viewApi != null) {
                    // The outer bean's key, the inner bean's key and the inner bean's data are
                    // joined with ";".
                    IDialogBaseBean<IDialogBaseBean<String>> iDialogBaseBeanIDialogBaseBean = viewApi.getCurResult();
                    ToastUtils.show(iDialogBaseBeanIDialogBaseBean.getKey() + ";" + iDialogBaseBeanIDialogBaseBean.getData().getKey() + ";" + iDialogBaseBeanIDialogBaseBean.getData().getData());
                } else if (apiSingleNum != null) {
                    IDialogBaseBean<String> iDialogBaseBean = apiSingleNum.getCurResult();
                    ToastUtils.show(iDialogBaseBean.getKey() + ";" + iDialogBaseBean.getData());
                }
            }
        });

        viewTest100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (birthTimeView != null) {
                    // getResult is called, but its return value is not used, so this button has no
                    // visible effect in the shown code.
                    birthTimeView.getResult();

                }
            }
        });

    }

    /**
     * Reads the asset new_city_json.json as UTF-8 and returns its lines joined together with every
     * space removed, or null if opening or reading fails. Its only caller is the dialog9 handler,
     * which treats null or "" as "do not show the picker".
     */
    private String readTextFromSDcard() {
        try {
            InputStreamReader isr = new InputStreamReader(context.getAssets().open("new_city_json.json"), "UTF-8");

            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine drops line terminators, and lines are appended with no separator, so a
            // two-line file "a" and "b" becomes "ab".
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            isr.close();
            br.close();
            // Every space character is removed from the joined text, including any inside JSON
            // string values, before Gson parses it.
            String content = builder.toString().replace(" ","");
            // The logged text is the builder's content before spaces are removed.
            LogUtils.i("TAG", builder.toString());
            return content;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
