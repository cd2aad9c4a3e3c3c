/*
 * Day-view marker for the food chart. The entry data is cast to IFoodChartItemBean, the date line
 * comes from FoodValueDayFormatter's label for the entry's x, and the x position chooses between
 * the bean's intake and consumption values.
 */
package com.calvovo.ui.chart.bar.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.formatter.FoodValueDayFormatter;
import com.calvovo.ui.chart.bean.IFoodChartItemBean;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

public class FoodDayMarkerView extends MarkerView {

    private TextView tv_h;
    private TextView tv_danwei;
    private TextView tv_date ;
    private FoodValueDayFormatter valueFormatter;
    private View tv_no_data ,ly_content;

    @SuppressLint("SetTextI18n")
    public FoodDayMarkerView(final Context context, final FoodValueDayFormatter valueFormatter) {
        super(context, R.layout.chart_bar_day_mark_food);

        tv_h = (TextView) findViewById(R.id.tv_h);
        tv_danwei = (TextView) findViewById(R.id.tv_danwei);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_no_data =  findViewById(R.id.tv_no_data);
        ly_content =  findViewById(R.id.ly_content);
        this.valueFormatter = valueFormatter;

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        IFoodChartItemBean chartDateTimeBean = (IFoodChartItemBean) e.getData();
        // The formatter's getAxisLabel needs an axis argument, so a fresh XAxis is passed each
        // time.
        tv_date.setText(valueFormatter.getAxisLabel(e.getX(),new XAxis()));
        // x values below 4 show intake with the 摄入 label, and the rest show consumption: x=3.5
        // shows intake, x=4 shows consumption.
        if(e.getX()<4){
            tv_danwei.setText("摄入");
            tv_h.setText(chartDateTimeBean.getIn() );
        }else{
            tv_danwei.setText("消耗");
            tv_h.setText(chartDateTimeBean.getOut() );
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


}
