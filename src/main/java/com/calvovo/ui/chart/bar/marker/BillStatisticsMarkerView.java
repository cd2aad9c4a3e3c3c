/*
 * Fills a chart marker from one entry's bill data. refreshContent takes an IBillStatisticsItemBean
 * out of the entry's ChartDateTimeBean, formats its yyyyMMdd day according to the chart type, then
 * fills three amount lines. Budget types use budget labels for the three lines and leave their
 * visibility alone; other types show or hide each line by the bean's switches. getOffset places
 * the marker centered above the touched point.
 */
package com.calvovo.ui.chart.bar.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.ChartType;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.calvovo.ui.chart.bean.IBillStatisticsItemBean;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

import java.text.NumberFormat;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

@SuppressLint("ViewConstructor")
public class BillStatisticsMarkerView extends MarkerView {


    private TextView mQcTvDate;
    private TextView mQcTvIncome;
    private TextView mQcTvOutcome;
    private TextView mQcTvSurplus;
    private NumberFormat nf;
    private ChartType mType;
    /**
     * Only read by refreshContent, so a new type takes effect on the next refresh.
     */
    public void setmType(ChartType mType) {
        this.mType = mType;
    }




    @SuppressLint("SetTextI18n")
    public BillStatisticsMarkerView(final Context context, final ValueFormatter valueFormatter, final ChartType type) {
        super(context, R.layout.chart_bar_marker_bill_statistics);
        this.mType = type;
        mQcTvDate = (TextView) findViewById(R.id.qc_tv_date);
        mQcTvIncome = (TextView) findViewById(R.id.qc_tv_income);
        mQcTvOutcome = (TextView) findViewById(R.id.qc_tv_outcome);
        mQcTvSurplus = (TextView) findViewById(R.id.qc_tv_surplus);
        // Default-locale format with no grouping and exactly two fraction digits, so 1234.5
        // becomes "1234.50".
        nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Assumes the entry data is a ChartDateTimeBean holding an IBillStatisticsItemBean; other
        // data throws ClassCastException. The day string must match yyyyMMdd, or the parse throws.
        final IBillStatisticsItemBean itemBean = (IBillStatisticsItemBean) ((ChartDateTimeBean) e.getData()).getValue();
        final DateTime dataTime = DateTime.parse(itemBean.getDay(), DateTimeFormat.forPattern("yyyyMMdd"));
        // Month-level types show the month followed by 月, daily and custom ranges show yyyy/MM/dd,
        // and BAR_LIT_PG_BILL_ALL shows the year followed by 年. Any other type leaves the previous
        // date text.
        switch (mType) {
            case BILL_BUDGET_MANAGER_MONTH:
            case BAR_LIT_PG_BILL_Y:
                mQcTvDate.setText(dataTime.toString("MM月"));
                break;
            case BILL_BUDGET_MANAGER_DATE:
            case BAR_LIT_PG_BILL_W:
            case BAR_LIT_PG_BILL_M:
            case BAR_LIT_PG_BILL_CUSTOM:
                mQcTvDate.setText(dataTime.toString("yyyy/MM/dd"));
                break;
            case BAR_LIT_PG_BILL_ALL:
                mQcTvDate.setText(dataTime.toString("yyyy年"));
                break;
            default:
                break;
        }
        final boolean incomeSwitch = itemBean.isIncomeSwitch();
        final boolean outcomeSwitch = itemBean.isOutcomeSwitch();
        final boolean surplusSwitch = itemBean.isSurplusSwitch();
        // The budget branch sets the three texts without touching visibility, so on a reused
        // instance a line hidden under a non-budget type stays hidden.
        if (ChartType.BILL_BUDGET_MANAGER_DATE==mType||ChartType.BILL_BUDGET_MANAGER_MONTH == mType){
            if (ChartType.BILL_BUDGET_MANAGER_DATE==mType){
                mQcTvIncome.setText(String.format("当日支出：%s",nf.format(itemBean.getExpend())));
            }else {
                mQcTvIncome.setText(String.format("当月支出：%s",nf.format(itemBean.getExpend())));
            }
            mQcTvOutcome.setText(String.format("累计支出：%s",nf.format(itemBean.getIncome())));
            mQcTvSurplus.setText(String.format("剩余预算：%s",nf.format(itemBean.getSurplus())));
        }else {
            // Each line is shown only when its switch is on; a hidden line keeps its old text.
            if (incomeSwitch) {
                mQcTvIncome.setVisibility(VISIBLE);
                mQcTvIncome.setText(String.format("收入：%s", nf.format(itemBean.getIncome())));
            }else {
                mQcTvIncome.setVisibility(GONE);
            }
            if (outcomeSwitch) {
                mQcTvOutcome.setVisibility(VISIBLE);
                mQcTvOutcome.setText(String.format("支出：%s", nf.format(itemBean.getExpend())));
            }else {
                mQcTvOutcome.setVisibility(GONE);
            }
            if (surplusSwitch) {
                mQcTvSurplus.setVisibility(VISIBLE);
                mQcTvSurplus.setText(String.format("结余：%s", nf.format(itemBean.getSurplus())));
            }else {
                mQcTvSurplus.setVisibility(GONE);
            }
        }
        // Called last so the base MarkerView measures and lays out with the new texts.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so its bottom center
        // sits on the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * 5 gives "05", 0 gives "0" and 12 gives "12".
     */
    public String getFormatNumber(long i) {
        if (i > 9) {
            return String.valueOf(i);
        } else if (i == 0) {
            return "0";
        }
        return "0" + i;
    }

    /**
     * 7 gives "07" and 10 gives "10".
     */
    private String getZeroInt(int digit) {
        return digit < 10 ? "0" + digit : "" + digit;
    }

}
