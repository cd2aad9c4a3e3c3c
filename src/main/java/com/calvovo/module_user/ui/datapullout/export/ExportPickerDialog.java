/*
 * Lets the user choose the date range for a data export, either from a list of ready-made periods
 * or as a custom range started from a date picker, and hands the choice to a listener on confirm.
 * The Builder gathers the export data, an optional default item, flags, a preview URL and the
 * listener. createDialog passes the Builder itself to the dialog, and onCreate builds every view
 * from it when the dialog is first shown. Two fields carry the shared state: selectData is what
 * confirm delivers, and customData keeps the last custom range. List clicks, the custom marker and
 * the date picker each move the selection between the list and the custom range before confirm
 * sends it.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.ExportDateBean;
import com.calvovo.module_user.bean.ExportPickerBean;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.widget.toast.ToastUtils;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class ExportPickerDialog extends Dialog {

    private LinearLayout llIntellect;
    private FrameLayout flCustom;
    private ImageView imvClose;
    private TextView tvTitle;
    private TextView tvTotalInterval;
    private TextView tvCustomDate;
    private ImageView ivCustomMarker;
    private RecyclerView rvList;
    private Button btnConfirm;
    private ExportPickerAdapter adapter;
    private TextView tvPreview;

    /**
     * Read directly in onCreate and in the click handlers, so its values are taken at the time
     * each of these runs.
     */
    private Builder builder;
    /**
     * The range the confirm button passes to the listener; null means nothing has been chosen yet.
     */
    private ExportPickerBean selectData;
    /**
     * Last custom range, taken from a custom default item or from the date picker; while it is
     * null, tapping the custom marker opens the picker instead of selecting anything.
     */
    private ExportPickerBean customData;

    private ExportPickerDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export_picker);

        llIntellect = (LinearLayout) findViewById(R.id.ll_intellect);
        flCustom = (FrameLayout) findViewById(R.id.fl_custom);
        imvClose = (ImageView) findViewById(R.id.imv_close);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTotalInterval = (TextView) findViewById(R.id.tv_total_interval);
        tvCustomDate = (TextView) findViewById(R.id.tv_custom_date);
        ivCustomMarker = (ImageView) findViewById(R.id.imv_item_marker);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        tvPreview = (TextView) findViewById(R.id.tv_preview);


        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Tapping the custom marker selects the stored custom range: every list row is unselected
        // and unconfirmed and redrawn, the marker shows its selected icon, and confirm is enabled.
        ivCustomMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customData != null) {
                    selectData = customData;
                    if (adapter != null && adapter.getData() != null) {
                        for (ExportPickerBean pickerBean : adapter.getData()) {
                            pickerBean.setSelected(false);
                            pickerBean.setConfirm(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    ivCustomMarker.setSelected(true);
                    if (ivCustomMarker.isSelected()) {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_icon_ring_select));
                    } else {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_icon_ring_nor));
                    }
                    btnConfirm.setEnabled(true);
                } else {
                    // With no custom range yet, the tap is forwarded to the custom-date area so
                    // that the date picker opens.
                    flCustom.performClick();
                }
            }
        });
        //自定义日期
        flCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when AppUtils.isFastClick reports a fast click for this view id;
                // otherwise the picker opens bounded by the usable begin and end times.
                if (AppUtils.isFastClick(R.id.fl_custom)) return;
                showCustomStartdateDialog(builder.data.getUseableTimes().getBeginTime(),
                        builder.data.getUseableTimes().getEndTime());


            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing() && builder.isAutoDismiss) {
                    dismiss();
                }
                // Without a listener, confirm does nothing beyond the optional dismiss; with one,
                // a null selection shows a centered toast and stops before the callback.
                if (builder.listener != null) {
                    if (selectData == null) {
                        ToastUtils.showCenter("导出日期不能为空哦~");
                        return;
                    }
                    builder.listener.callback(selectData);
                }
            }
        });

        // An empty or null title keeps the layout's own title text.
        if (!TextUtils.isEmpty(builder.title)) {
            tvTitle.setText(builder.title);
        }


        // The default item becomes the first selection; a custom default is also kept as
        // customData, so the marker can reselect it later.
        if (builder.defaultItem != null) {
            if (builder.defaultItem.isCustom()) {
                customData = builder.defaultItem;
            }
            selectData = builder.defaultItem;
        }

        // The summary row appears only when usable times exist and isShowIntellect is on. It shows
        // the whole usable range followed by a label chosen by type code: d, b and book each have
        // their own label, and any other code gets the fallback label.
        if (builder.data.getUseableTimes() != null && builder.isShowIntellect) {
            ExportPickerBean pickerBean = builder.data.getUseableTimes();
            Date startDate = DateUtils.paresDate("" + pickerBean.getBeginTime(), "yyyyMMdd");
            Date endDate = DateUtils.paresDate("" + pickerBean.getEndTime(), "yyyyMMdd");
            StringBuffer sb = new StringBuffer();
            sb.append("已生成");
            sb.append(new DateTime(startDate).toString("yyyy/MM/dd") + "-" + new DateTime(endDate).toString("yyyy/MM/dd"));
            if (pickerBean.getType().equals("d")) {
                sb.append("的日记");
            } else if (pickerBean.getType().equals("b")) {
                sb.append("的记账");
            }else if(pickerBean.getType().equals("book")){
                sb.append("的读书");
            }else{
                sb.append("的事项");
            }
            tvTotalInterval.setText(sb.toString());
            llIntellect.setVisibility(View.VISIBLE);
        } else {
            llIntellect.setVisibility(View.GONE);
        }
        // The period list is built only when rows exist and isShowIntellect is on; otherwise only
        // the custom-range display of a default item is set up.
        if (builder.data.getRows() != null && builder.data.getRows().size() > 0 && builder.isShowIntellect) {
            if (builder.defaultItem != null) {
                // A custom default is shown as its range followed by an HTML link label in the
                // theme operation color, and the custom marker is marked selected.
                if (builder.defaultItem.isCustom()) {
                    Date startDate = DateUtils.paresDate("" + builder.defaultItem.getBeginTime(), "yyyyMMdd");
                    Date endDate = DateUtils.paresDate("" + builder.defaultItem.getEndTime(), "yyyyMMdd");
                    StringBuffer buf = new StringBuffer();
                    buf.append(new DateTime(startDate).toString("yyyy/MM/dd"));
                    buf.append(" - ");
                    buf.append(new DateTime(endDate).toString("yyyy/MM/dd"));
                    buf.append(" <font color='" + SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color) + "'<u>修改</u></font>");
                    tvCustomDate.setText(Html.fromHtml(buf.toString()));
                    ivCustomMarker.setSelected(true);
                    if (ivCustomMarker.isSelected()) {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.dialog_icon_item_click));
                    } else {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.uc_icon_unclick));
                    }
                } else {
                    // A listed default selects each row whose begin and end times both equal its
                    // own and unselects every other row. With no match no row looks selected, yet
                    // selectData still holds the default and confirm is enabled.
                    for (ExportPickerBean pickerBean : builder.data.getRows()) {
                        if (builder.defaultItem.getBeginTime() == pickerBean.getBeginTime() && builder.defaultItem.getEndTime() == pickerBean.getEndTime()) {
                            pickerBean.setSelected(true);
                        } else {
                            pickerBean.setSelected(false);
                        }
                    }
                }
                btnConfirm.setEnabled(true);
            }

            // With more than three rows the list gets a fixed height from R.dimen.h_157, so it
            // scrolls inside the dialog; three or fewer rows wrap their content.
            if (builder.data.getRows().size() > 3) {
                ViewGroup.LayoutParams issues = rvList.getLayoutParams();
                issues.width = ViewGroup.LayoutParams.MATCH_PARENT;
                issues.height = getContext().getResources().getDimensionPixelSize(R.dimen.h_157);
            } else {
                ViewGroup.LayoutParams params = rvList.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // The adapter is given the rows list itself, so setSelected calls on those rows, here
            // and in the click handler, change what it draws.
            adapter = new ExportPickerAdapter(builder.data.getRows());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The outer adapter field is named in full because the callback parameter
                    // shadows it. Clicking an already selected row leaves the selection and
                    // selectData unchanged; any other row becomes the only selected one and is
                    // stored in selectData. Either way the custom marker is unselected and the
                    // list is redrawn.
                    List<ExportPickerBean> data = ExportPickerDialog.this.adapter.getData();
                    if (!data.get(position).isSelected()) {
                        for (int i = 0, size = data.size(); i < size; i++) {
                            data.get(i).setSelected(i == position);
                        }
                        selectData = data.get(position);
                        btnConfirm.setEnabled(true);
                    }
                    ivCustomMarker.setSelected(false);
                    if (ivCustomMarker.isSelected()) {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.dialog_icon_item_click));
                    } else {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.uc_icon_unclick));
                    }
                    ExportPickerDialog.this.adapter.notifyDataSetChanged();
                }
            });
            rvList.setAdapter(adapter);
        } else {//无列表结构
            // Without a list, only a custom default changes the display; a non-custom default is
            // still the selection and still enables confirm.
            if (builder.defaultItem != null) {
                if (builder.defaultItem.isCustom()) {
                    Date startDate = DateUtils.paresDate("" + builder.defaultItem.getBeginTime(), "yyyyMMdd");
                    Date endDate = DateUtils.paresDate("" + builder.defaultItem.getEndTime(), "yyyyMMdd");
                    StringBuffer buf = new StringBuffer();
                    buf.append(new DateTime(startDate).toString("yyyy/MM/dd"));
                    buf.append(" - ");
                    buf.append(new DateTime(endDate).toString("yyyy/MM/dd"));
                    buf.append(" <font color='" + SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color) + "'<u>修改</u></font>");
                    tvCustomDate.setText(Html.fromHtml(buf.toString()));
                    ivCustomMarker.setSelected(true);
                    if (ivCustomMarker.isSelected()) {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.dialog_icon_item_click));
                    } else {
                        ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.uc_icon_unclick));
                    }
                }
                btnConfirm.setEnabled(true);
            }
        }

        // The preview opens the routed page with the preview URL, or an empty string when none was
        // set, under a fixed title.
        tvPreview.setOnClickListener(view ->
                ARouter.getInstance().build("/util/load_url")
                        .withString("url", builder.previewUrl == null ? "" : builder.previewUrl)
                        .withString("title", "预览")
                        .navigation());
    }


    /**
     * Opens a start-date picker bounded by two yyyyMMdd numbers and builds a custom range from the
     * picked day. The endtime parameter only bounds the picker; the clipping below reads the
     * usable end time from the Builder again.
     */
    private void showCustomStartdateDialog(long starttime, final long endtime) {
        IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(getContext(), DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
        dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(List<ParseData> valueDataList) {
                // The picker is dismissed before the result is checked, so an empty result closes
                // it and changes nothing.
                dialog.onDismiss();
                if (valueDataList == null || valueDataList.size() <= 0) return;
                ParseData parseData = valueDataList.get(0);
                // The picked year, month and day replace today's, and the time is reset to
                // midnight so the range compares by whole days.
                DateTime startTime = DateTime.now().withYear(parseData.getYear()).withMonthOfYear(parseData.getMonth())
                        .withDayOfMonth(parseData.getDay()).withTimeAtStartOfDay();
                // A custom range runs six months from its start: a start on day D of month M ends
                // on day D of month M+6, unless the usable end day comes earlier, in which case
                // the check below ends the range there.
                DateTime endTme = startTime.plusMonths(6);

                Date data = DateUtils.paresDate("" + builder.data.getUseableTimes().getEndTime(), "yyyyMMdd");

                // the end date never goes past the last available day
                if (new DateTime(data).withTimeAtStartOfDay().getMillis() < endTme.getMillis()) {
                    endTme = endTme.withMillis(new DateTime(data).withTimeAtStartOfDay().getMillis());
                }
                // A new bean is made for every pick, flagged custom and confirmed. Its type copies
                // the first row's type, or is c when there are no rows.
                customData = new ExportPickerBean();
                customData.setBeginTime(com.calvovo.lib_qccommon.utils.DateUtils.transformDate2YYYYMMdd(startTime));
                customData.setEndTime(com.calvovo.lib_qccommon.utils.DateUtils.transformDate2YYYYMMdd(endTme));
                customData.setCustom(true);
                customData.setType(builder.data.getRows().size() == 0 ? "c" : builder.data.getRows().get(0).getType());
                customData.setConfirm(true);

                // The shown range is the one that will be exported, already clipped to the usable
                // end.
                StringBuffer buf = new StringBuffer();
                buf.append(startTime.toString("yyyy/MM/dd"));
                buf.append(" - ");
                buf.append(endTme.toString("yyyy/MM/dd"));
                buf.append(" <font color='" + SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color) + "'<u>修改</u></font>");
                tvCustomDate.setText(Html.fromHtml(buf.toString()));

                // Same switch as a custom-marker tap: the custom range becomes selectData, every
                // row is unselected and unconfirmed and redrawn, the marker is selected, and
                // confirm is enabled.
                selectData = customData;
                if (adapter != null && adapter.getData() != null) {
                    for (ExportPickerBean pickerBean : adapter.getData()) {
                        pickerBean.setSelected(false);
                        pickerBean.setConfirm(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                ivCustomMarker.setSelected(true);
                if (ivCustomMarker.isSelected()) {
                    ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.dialog_icon_item_click));
                } else {
                    ivCustomMarker.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.uc_icon_unclick));
                }
                btnConfirm.setEnabled(true);
            }


        });

        // The picker receives the current time plus the usable begin and end, converted from their
        // yyyyMMdd numbers.
        DateTime startDate = com.calvovo.lib_qccommon.utils.DateUtils.transformYYYYMMdd2Date(starttime);
        DateTime endDate = com.calvovo.lib_qccommon.utils.DateUtils.transformYYYYMMdd2Date(endtime);
        dialog.onShow(new IDateTimeBean(DateTime.now(), startDate, endDate));
        dialog.setTitle("请选择开始日期");


    }

    /**
     * Collects settings for the dialog. By default confirm does not dismiss, and the summary row
     * and period list are shown.
     */
    public static class Builder {
        private Context context;
        private String title;
        private ExportDateBean data;
        private boolean isAutoDismiss = false;
        private boolean isShowIntellect = true;
        private ExportPickerBean defaultItem;
        private OnExportPickListener listener;
        private String previewUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setData(ExportDateBean data) {
            this.data = data;
            return this;
        }

        public Builder setPreviewUrl(String url) {
            previewUrl = url;
            return this;
        }

        public Builder setDefaultItem(ExportPickerBean defaultItem) {
            this.defaultItem = defaultItem;
            return this;
        }

        public Builder setIsAutoDismiss(boolean isAuto) {
            this.isAutoDismiss = isAuto;
            return this;
        }

        public Builder setIsShowIntellect(boolean isShowIntellect) {
            this.isShowIntellect = isShowIntellect;
            return this;
        }

        public Builder setOnExportPickListener(OnExportPickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only builds the dialog and attaches this Builder. Data has to be set before show(),
         * because onCreate reads it without a null check.
         */
        public ExportPickerDialog createDialog() {
            ExportPickerDialog dialog = new ExportPickerDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

    }

    /**
     * Receives the chosen range on confirm; the bean passed is the same object held in selectData.
     */
    public interface OnExportPickListener {
        void callback(ExportPickerBean bean);
    }
}
