/*
 * Settings screen for a home-screen widget that adds a quick-operations row for choosing which
 * title-bar items (logo, title, refresh) the widget shows. setupAdditionData reads the saved
 * choice for appwidgetClassName from UserInfoPref and renders it as a joined label. Tapping the
 * row opens a multi-select dialog whose checked state comes from AppWidgetShowUtils. Confirming
 * saves the chosen type keys, rewrites the label and calls refresh(), which maps the widget class
 * name to the matching AppWidgetUtils refresh call. The dialog is built once and reused, while its
 * option list is rebuilt on every opening.
 */
package com.calvovo.lib_qccommon;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.appwidget.AppWidgetSettingActivity;
import com.calvovo.lib_qccommon.appwidget.util.AppWidgetShowUtils;
import com.calvovo.lib_qccommon.model.SingleOrMultiSelectTypeBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.widget.singleselect.SingleOrMultiSelectTypeDialog;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommonAppWidgetSettingActivity extends AppWidgetSettingActivity {
    /**
     * Label listing the shown title-bar items, joined with "、".
     */
    private TextView mQcTvFastOp;
    /**
     * Created on the first tap and kept for later openings, so its confirm listener is attached
     * only once.
     */
    private SingleOrMultiSelectTypeDialog mAllDataFilterDialog;

    @Override
    protected int getAdditionLayoutId() {
        return R.layout.layout_daily_summary_addition;
    }

    @Override
    protected void setupAdditionView() {
        mQcTvFastOp = findViewById(R.id.qc_tv_fast_op);
    }

    @Override
    protected void setupAdditionData() {
        StringBuilder sb = new StringBuilder();
        String json = UserInfoPref.getInstance().getAppwidgetTitleBarJson(appwidgetClassName);
        // No saved JSON means no choice was ever stored, so all three default items are listed.
        if (TextUtils.isEmpty(json)) {
            sb.append("logo、标题、刷新");
            mQcTvFastOp.setText(sb.toString());
            return;
        } else if("[]".equalsIgnoreCase(json)){
            mQcTvFastOp.setText("");
            return;
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // The JSON holds type keys such as "Logo", each turned into its display name below.
        List<String> titleList = GsonUtils.getInstance().fromJson(json, type);
        if (titleList != null && titleList.size() > 0) {
            for (String str : titleList) {
                sb.append(AppWidgetShowUtils.getWigetNameByType(str));
                sb.append("、");
            }
            // "、" is a single char, so this strips only the trailing separator: for keys
            // ["Logo","title"] the text "A、B、" becomes "A、B", where A and B are their display
            // names.
            sb.delete(sb.length() - 1, sb.length());
            mQcTvFastOp.setText(sb.toString());
        } else {
            sb.append("logo、标题、刷新");
            mQcTvFastOp.setText(sb.toString());
        }
    }

    @Override
    protected void setupAdditionListener() {
        findViewById(R.id.qc_ll_fast_op).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFastOpFilterDialog();
            }
        });
    }

    private void showFastOpFilterDialog() {
        if (null == mAllDataFilterDialog) {
            mAllDataFilterDialog = new SingleOrMultiSelectTypeDialog(context);
            mAllDataFilterDialog.setMultiSelect(true);
            mAllDataFilterDialog.setRightBtnTextColor(getResources().getColor(R.color.tint_common_highlight_text_color));
            mAllDataFilterDialog.setRightText("确定");
            mAllDataFilterDialog.setDialogTitle("选择展示内容");
            mAllDataFilterDialog.setOnConfirmClickListener(new SingleOrMultiSelectTypeDialog.OnConfirmClickListener() {
                @Override
                public void onSingleSelect(Dialog dialog, SingleOrMultiSelectTypeBean bean, int position) {

                }

                @Override
                public void onMultiSelect(Dialog dialog, List<SingleOrMultiSelectTypeBean> beans) {
                    // Each bean's id is what gets saved as the type key; titles feed only the
                    // label.
                    List<String> showtitleList = new ArrayList<>();
                    if (beans != null && beans.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (SingleOrMultiSelectTypeBean bean : beans) {
                            showtitleList.add(bean.id);
                            sb.append(bean.title);
                            sb.append("、");
                        }
                        sb.delete(sb.length() - 1, sb.length());
                        mQcTvFastOp.setText(sb.toString());
                    } else {
                        mQcTvFastOp.setText("");
                    }
                    // The list is saved even when empty, so deselecting every item is persisted.
                    AppWidgetShowUtils.putAppwidgetTitleBarType(appwidgetClassName, showtitleList);
                    // refresh() redraws only the widget kind named by appwidgetClassName.
                    refresh();
                    dialog.dismiss();
                }
            });
        }
        // Options are rebuilt on each opening so their checked state follows what
        // isAppwidgetTitleBarTypeShow reports at that moment.
        List<SingleOrMultiSelectTypeBean> singleSelects = new ArrayList<>();
        singleSelects.add(new SingleOrMultiSelectTypeBean("Logo", AppWidgetShowUtils.getWigetNameByType("Logo"), 0,
                AppWidgetShowUtils.isAppwidgetTitleBarTypeShow(appwidgetClassName, "Logo")));
        singleSelects.add(new SingleOrMultiSelectTypeBean("title", AppWidgetShowUtils.getWigetNameByType("title"), 0,
                AppWidgetShowUtils.isAppwidgetTitleBarTypeShow(appwidgetClassName, "title")));
        singleSelects.add(new SingleOrMultiSelectTypeBean("refresh", AppWidgetShowUtils.getWigetNameByType("refresh"), 0,
                AppWidgetShowUtils.isAppwidgetTitleBarTypeShow(appwidgetClassName, "refresh")));
        mAllDataFilterDialog.onShow(singleSelects);
        mAllDataFilterDialog.setCancelAll(true);
    }

    /**
     * Dispatch is a case-insensitive match on the widget class name; a name not listed here
     * refreshes nothing.
     */
    private void refresh() {
        if ("HabitAppWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetHabit();
        } else if ("DrinkWaterWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetDrinkWater();
        } else if ("KeepAccountWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetKeepAccount();
        } else if ("KeepAccountSimpleWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetKeepAccountSimple();
        } else if ("HealthAppWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetHealth();
        } else if ("ImportantDayAppWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetImportantDay();
        } else if ("WeatherAppWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetWeather();
        } else if ("FoucesListWidget".equalsIgnoreCase(appwidgetClassName)) {
            AppWidgetUtils.refreshAppWidgetFouces();
        }
    }
}
