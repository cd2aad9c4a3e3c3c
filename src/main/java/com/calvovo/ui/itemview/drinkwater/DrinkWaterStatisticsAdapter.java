/*
 * Renders a mixed list of drink water statistics rows, choosing the layout and binding from each
 * DrinkWaterStatisticsModel's item type. Month rows show a date, total millilitres and percentage
 * of the daily target. Week rows show the date with its weekday, completion text and a nested list
 * of single drinks inflated into a LinearLayout. Header and empty rows get only padding or a
 * background. Decoration depends on the holder's layout position, which counts header views, so
 * the first and last data rows are styled apart.
 */
package com.calvovo.ui.itemview.drinkwater;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DrinkWaterStatisticsAdapter extends BaseMultiItemQuickAdapter<DrinkWaterStatisticsModel, BaseViewHolder> {
    /**
     * Each addItemType call maps a DrinkWaterItemType key to a layout. Both empty types share one
     * layout and differ only by the background that convert sets.
     */
    public DrinkWaterStatisticsAdapter(List<DrinkWaterStatisticsModel> beans) {
        super(beans);
        addItemType(DrinkWaterItemType.TYPE_MONTH_HEADER, R.layout.itemview_drink_water_month_header_item);
        addItemType(DrinkWaterItemType.TYPE_MONTH_ITEM, R.layout.itemview_drink_water_month_item);
        addItemType(DrinkWaterItemType.TYPE_WEEK_ITEM, R.layout.itemview_drink_water_week_item);
        addItemType(DrinkWaterItemType.TYPE_WEEK_EMPTY, R.layout.itemview_drink_water_week_month_empty);
        addItemType(DrinkWaterItemType.TYPE_MONTH_EMPTY, R.layout.itemview_drink_water_week_month_empty);
    }

    @Override
    protected void convert(BaseViewHolder holder, DrinkWaterStatisticsModel drinkWaterStatisticsModel) {
        // Layout positions include header rows, so with one header the first data row is position
        // 1 and the last is getData().size().
        int position = holder.getLayoutPosition();
        switch (drinkWaterStatisticsModel.getItemType()) {
            case DrinkWaterItemType.TYPE_MONTH_HEADER:
                holder.itemView.setPadding(0, DpPxConvertUtil.dip2px(mContext, 10), 0, 0);
                break;
            case DrinkWaterItemType.TYPE_MONTH_ITEM:
                DrinkWaterStatisticsDetailBean monthBean = drinkWaterStatisticsModel.getData();

                TextView qc_tv_date = holder.getView(R.id.qc_tv_date);
                TextView qc_tv_capacity = holder.getView(R.id.qc_tv_water_ml);
                TextView qc_tv_present = holder.getView(R.id.qc_tv_present);
                String todoDate = monthBean.todoDate;
                if (!TextUtils.isEmpty(todoDate)) {
                    DateTime dateTime = DateTime.parse(todoDate, DateTimeFormat.forPattern("yyyyMMdd"));
                    qc_tv_date.setText(dateTime.toString("yyyy/MM/dd"));
                }

                qc_tv_capacity.setText(String.format("%sml", monthBean.totalCapacity));


                // A zero target shows 0% and avoids dividing by zero, and reaching or passing the
                // target is capped at 100%. Otherwise float division is rounded, so 1500ml of
                // 2000ml gives 75%.
                if(monthBean.dailyTarget !=0) {
                    if (monthBean.totalCapacity >= monthBean.dailyTarget) {
                        qc_tv_present.setText("100%");
                    } else {
                        int present = Math.round((monthBean.totalCapacity / (float) monthBean.dailyTarget) * 100);
                        qc_tv_present.setText(present + "%");
                    }
                } else {
                    qc_tv_present.setText("0%");
                }


                // Horizontal padding is set on every bind. The last row takes its own background,
                // and other rows are reset to white because holders are recycled.
                holder.itemView.setPadding(DpPxConvertUtil.dip2px(mContext, 27), 0, DpPxConvertUtil.dip2px(mContext, 24), 0);
                if (position == getData().size()) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_drink_water_month_last_item_bg);
                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE);
                }
                break;
            case DrinkWaterItemType.TYPE_WEEK_EMPTY:
                holder.itemView.setBackgroundResource(R.drawable.shape_drink_water_week_empty_bg);
                break;
            case DrinkWaterItemType.TYPE_MONTH_EMPTY:
                holder.itemView.setBackgroundResource(R.drawable.shape_drink_water_month_empty_bg);
                break;

            case DrinkWaterItemType.TYPE_WEEK_ITEM:
                DrinkWaterStatisticsDetailBean detailBean = drinkWaterStatisticsModel.getData();

                TextView qc_tv_date1 = holder.getView(R.id.qc_tv_date);
                TextView qc_tv_present1 = holder.getView(R.id.qc_tv_present);
                TextView qc_tv_total_drink1 = holder.getView(R.id.qc_tv_total_drink);
                LinearLayout qc_ll_week_item = holder.getView(R.id.qc_ll_week_item);
                View qc_v_s = holder.getView(R.id.qc_v_s);
                String todoDate1 = detailBean.todoDate;
                if (!TextUtils.isEmpty(todoDate1)) {
                    DateTime parse = DateTime.parse(todoDate1, DateTimeFormat.forPattern("yyyyMMdd"));
                    String dateOfWeek = DateUtils.getWeekOfDate2(new Date(parse.getMillis()));
                    qc_tv_date1.setText(String.format("%s %s", parse.toString("MM/dd"), dateOfWeek));
                }

                // Same percentage rule as month rows, prefixed with 完成: a 500ml total against a
                // 1500ml target gives 33.3, rounded to 完成33%.
                if(detailBean.dailyTarget != 0) {
                    if (detailBean.totalCapacity >= detailBean.dailyTarget) {
                        qc_tv_present1.setText("完成100%");
                    } else {
                        int present = Math.round((detailBean.totalCapacity / (float) detailBean.dailyTarget) * 100);
                        qc_tv_present1.setText("完成" + present + "%");
                    }
                } else {
                    qc_tv_present1.setText("完成0%");
                }


                qc_tv_total_drink1.setText(String.format("%sml", detailBean.totalCapacity));

                // Old child rows are removed before new ones are added, because a recycled holder
                // keeps the previous day's entries. A null or empty details list hides the divider
                // and the container.
                if (detailBean.details != null) {

                    qc_ll_week_item.removeAllViews();
                    if (detailBean.details.size() > 0) {
                        qc_v_s.setVisibility(View.VISIBLE);
                        qc_ll_week_item.setVisibility(View.VISIBLE);
                        for (DrinkWaterStatisticsDetailBean.DrinkWaterStatisticsDetails details : detailBean.details) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_week_detail, null);
                            TextView time1 = view.findViewById(R.id.qc_tv_time);
                            TextView qc_tv_water_ml1 = view.findViewById(R.id.qc_tv_water_ml);
                            // Each detail time is appended to the day's yyyyMMdd string and parsed
                            // as yyyyMMddHHmmss, so it must be a six-digit HHmmss value. Only
                            // hours and minutes are displayed.
                            DateTime datetime = DateTime.parse(todoDate1 + details.time, DateTimeFormat.forPattern("yyyyMMddHHmmss"));
                            time1.setText(datetime.toString("HH:mm"));

                            qc_tv_water_ml1.setText(String.format("%sml", details.capacity));
                            // Each detail row is added at full width with a fixed height of 38dp.
                            qc_ll_week_item.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpPxConvertUtil.dip2px(mContext, 38)));
                        }
                    } else {
                        qc_v_s.setVisibility(View.GONE);
                        qc_ll_week_item.setVisibility(View.GONE);
                    }
                } else {
                    qc_ll_week_item.removeAllViews();
                    qc_v_s.setVisibility(View.GONE);
                    qc_ll_week_item.setVisibility(View.GONE);
                }

                View qc_v_line1 = holder.getView(R.id.qc_v_line1);
                View qc_v_line2 = holder.getView(R.id.qc_v_line2);
                // Both connector lines are made visible first, so a recycled holder does not keep
                // a line hidden from an earlier first or last row.
                qc_v_line1.setVisibility(View.VISIBLE);
                qc_v_line2.setVisibility(View.VISIBLE);
                holder.itemView.setPadding(DpPxConvertUtil.dip2px(mContext, 16), 0, DpPxConvertUtil.dip2px(mContext, 16), 0);
                // The first row hides its upper line and takes the first-row background and 20dp
                // top padding. Because this check comes first, a list with a single week row gets
                // only the first-row styling.
                if (position == 1) {
                    qc_v_line1.setVisibility(View.INVISIBLE);
                    holder.itemView.setBackgroundResource(R.drawable.shape_week_first_item_bg);
                    holder.itemView.setPadding(DpPxConvertUtil.dip2px(mContext, 16), DpPxConvertUtil.dip2px(mContext, 20), DpPxConvertUtil.dip2px(mContext, 16), 0);

                } else if (position == getData().size()) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_week_last_item_bg);
                    qc_v_line2.setVisibility(View.INVISIBLE);
                } else {
                    // Middle rows get a flat colour fill instead of a shaped drawable.
                    holder.itemView.setBackgroundColor(Color.parseColor("#fff5f9ff"));
                }
                break;
        }
    }

}
