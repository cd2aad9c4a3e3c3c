/*
 * Builds a home-screen card that shows today's date, the lunar day and the suitable/avoid text for
 * the day. initContentView sets the title and the empty-state text and then calls loadData.
 * loadData asks WidgetDetailUtil for the widget details of applet "46", passing the inherited
 * mCache flag. The first row's applet data becomes a list of CalendarWidgetBean, and its first
 * element is drawn by setData; a failed result or an empty one shows the no-data view. Tapping the
 * card opens the same applet.
 */
package com.calvovo.module_calender.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.widget.UpMarqueeTextView;
import com.calvovo.lib_qccommon.widget.config.base.BaseHomeWidgetViewHolder;
import com.calvovo.lib_qccommon.widget.config.base.IHomeWidget;
import com.calvovo.lib_qccommon.widget.config.bean.HomeWidgetRequestBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailListBean;
import com.calvovo.lib_qccommon.widget.config.net.CacheSubscriber;
import com.calvovo.lib_qccommon.widget.config.utils.WidgetDetailUtil;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_calender.R;
import com.calvovo.module_calender.bean.CalendarWidgetBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class CalendarHomeWidget extends BaseHomeWidgetViewHolder implements IHomeWidget {

    @Override
    protected void initContentView() {
        // The title and its color are set before loadData runs, so they show even when loading
        // fails.
        setWidgetTitle("万年历");
        setWidgetTitleColor(Color.parseColor("#FFF68B4F"));
        setNoDataText("暂无数据");
        loadData();
    }

    private void loadData() {
        // Uses the same id as getAppletId and the click target; change all three together.
        HomeWidgetRequestBean homeWidgetRequestBean = new HomeWidgetRequestBean("46", "v1", "");

        // mCache is passed as it is at call time; onNext sets it to false, so any later loadData
        // call made by this holder passes false.
        WidgetDetailUtil.getWidgetDetailById(mContext, homeWidgetRequestBean, mCache, new CacheSubscriber<BaseResult<WidgetDetailListBean>>(getAppletId()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                showNoDataView();
            }

            @Override
            public void onNext(BaseResult<WidgetDetailListBean> widgetDetailListBeanBaseResult) {
                super.onNext(widgetDetailListBeanBaseResult);
                mCache = false;
                // Views are cleared before the result is checked, so a failed or empty response
                // never leaves an older card on screen, and a repeated success never stacks two
                // cards.
                actualContentView.removeAllViews();
                if (widgetDetailListBeanBaseResult.isSuccessful()) {
                    // Data, rows and a non-empty row list must all be present; any gap falls
                    // through to the no-data view.
                    if (widgetDetailListBeanBaseResult.getData() != null && widgetDetailListBeanBaseResult.getData().getRows() != null && widgetDetailListBeanBaseResult.getData().getRows().size() > 0) {
                        // Only the first row's applet data is read; TypeToken keeps the generic
                        // List element type so each item is converted to CalendarWidgetBean.
                        List<CalendarWidgetBean> list =
                                WidgetDetailUtil.getActualTypeList(widgetDetailListBeanBaseResult.getData().getRows().get(0).getAppletDatas(), new TypeToken<List<CalendarWidgetBean>>() {
                                }.getType());
                        if (list.size() > 0) {
                            // Only the first element is shown, even when several are returned.
                            setData(list.get(0));
                        } else {
                            showNoDataView();
                        }
                    } else {
                        showNoDataView();
                    }
                } else {
                    showNoDataView();
                }
            }
        });
    }

    private void setData(CalendarWidgetBean calendarWidgetBean) {
        // The content view is made visible before the layout is inflated into actualContentView.
        showContentView();
        // attachToRoot is false so the parent's layout params apply, and the view is added exactly
        // once by the next line.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_calendar_home_widget, actualContentView, false);
        actualContentView.addView(rootView);
        TextView tvLunar = rootView.findViewById(R.id.tv_luar);
        TextView tvDay = rootView.findViewById(R.id.tv_day);
        TextView tvLunarDay = rootView.findViewById(R.id.tv_lunarday);
        TextView tvSolarDay = rootView.findViewById(R.id.tv_solarday);
        TextView tvGoodText = rootView.findViewById(R.id.tv_good_text);
        TextView tvBadText = rootView.findViewById(R.id.tv_bad_text);
        UpMarqueeTextView upMarqueeTextView = rootView.findViewById(R.id.qc_tv_message);

        upMarqueeTextView.setTextAlpha(0.64f);

        // The font asset is loaded from assets on each setData call and applies only to the day
        // number.
        tvDay.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "MS-Bold.ttf"));
        // The year/month line and the day number come from the device clock through Joda's
        // DateTime.now; the server entry supplies only the lunar day, the date description and the
        // suitable/avoid text. When perpetualCalendarOutput is null these views keep their layout
        // defaults.
        if (calendarWidgetBean.perpetualCalendarOutput != null) {
            tvLunar.setText(DateTime.now().toString("yyyy/MM EE"));
            tvDay.setText(DateTime.now().getDayOfMonth() + "");
            tvLunarDay.setText("农历" + calendarWidgetBean.perpetualCalendarOutput.lunarMonthDay);
            tvSolarDay.setText(calendarWidgetBean.perpetualCalendarOutput.dateDesc);
            tvGoodText.setText(getGoodOrBadTextString(calendarWidgetBean.perpetualCalendarOutput.suitable));
            tvBadText.setText(getGoodOrBadTextString(calendarWidgetBean.perpetualCalendarOutput.avoid));
        }
        // Each history entry is turned into "<year>年 <title>".
        if (calendarWidgetBean.historyTodayOutputs != null) {
            List<String> backTitleList = new ArrayList<>();
            for (int i = 0; i < calendarWidgetBean.historyTodayOutputs.size(); i++) {
                CalendarWidgetBean.HistoryToday historyToday = calendarWidgetBean.historyTodayOutputs.get(i);
                backTitleList.add(historyToday.year + "年 " + historyToday.title);
            }
        }
        // The whole card is clickable and opens applet "46" on the tab named "my_apps_tab".
        rootView.setOnClickListener(v -> {
            JumpUtils.jumpAppById("46", "my_apps_tab");
        });


    }

    /**
     * Removes every newline and keeps the other text; for example "祭祀\n出行" becomes "祭祀出行". A null
     * or empty input returns the placeholder "暂无".
     */
    private String getGoodOrBadTextString(String string) {
        if (!TextUtils.isEmpty(string)) {
            return string.replace("\n", "");
        }
        return "暂无";
    }

    @Override
    protected String getAppletId() {
        return "46";
    }

    @Override
    public void init(Context mContext) {

    }
}
