/*
 * Binds each ClockStaticsBean to one row of a RecyclerView list through BaseQuickAdapter's convert
 * callback. convert fills in the date, total time, time ranges and remark, and picks the row's
 * decoration from its adapter position. getSleepTime and transformMin turn hour and minute counts
 * into 小时/分钟 text, and getSleepString turns the bean's sleepList into one line per period. The
 * adapter keeps no state beyond the data list and context held by the base class.
 */
package com.calvovo.ui.itemview.clock;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.itemview.RecycleViewItemUIFactory;

import java.util.List;

import org.joda.time.DateTime;

/**
 * des 打卡
 */
public class ClockStaticsAdapter extends BaseQuickAdapter<ClockStaticsBean,BaseViewHolder> {


    /**
     * ClockStaticsHolder builds the adapter with null here and supplies rows later through
     * setNewData.
     */
    public ClockStaticsAdapter(List<ClockStaticsBean> data) {
        super(R.layout.itemview_item_clock, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockStaticsBean item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvMinute = helper.getView(R.id.tv_minute);
        TextView tvTime =helper.getView(R.id.tv_time);
        TextView tvRemark =helper.getView(R.id.tv_remark);
        View line=helper.getView(R.id.line);
        View lineTop=helper.getView(R.id.line_top);
        View lineBottom=helper.getView(R.id.line_bottom);
        LinearLayout llBg =helper.getView(R.id.ll_bg);
        // Adapter positions count header views, so with one header added, position 1 is the first
        // data row and its upper connector line is hidden. The else branch has to restore
        // visibility because holders are recycled.
        if(helper.getAdapterPosition()==1){
            lineTop.setVisibility(View.INVISIBLE);
        }else{
            lineTop.setVisibility(View.VISIBLE);
        }
        // With one header, getData().size() is the position of the last data row. That row gets
        // the bottom-rounded background and 20dp bottom padding, and other rows reset padding to 0
        // because a recycled holder keeps the padding of the row it last showed.
        if(helper.getAdapterPosition()==getData().size()){
            lineBottom.setVisibility(View.INVISIBLE);
            llBg.setBackgroundResource(R.drawable.bg_gray_bottom_10);
            llBg.setPadding(0,0,0, DpPxConvertUtil.dip2px(mContext,20));
        }else{
            lineBottom.setVisibility(View.VISIBLE);
            llBg.setPadding(0,0,0,0);
            llBg.setBackgroundResource(R.drawable.bg_gray_center);
        }
        // A date that fails to parse is printed and skipped, so the rest of the row still binds.
        try {
            DateTime dateTime=  RecycleViewItemUIFactory.transformYYYYMMddHHmm2Date(item.getDate());
            String date = DateUtils.formatDate(dateTime.toDate(), "EE yyyy/MM/dd");
            tvDate.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The item's hour and minute form the total, so 7 and 30 give 7小时30分钟.
        tvMinute.setText(getSleepTime(item.getHour(),item.getMinute()));
        tvTime.setText(getSleepString(item.sleepList));
        // An empty or null remark hides both the remark text and its divider line.
        if(TextUtils.isEmpty(item.getRemark())){
            tvRemark.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else{
            tvRemark.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvRemark.setText(item.getRemark());
        }
        // The dot colour classes the total. Anything over 9 hours is pink (9h0m stays blue, 9h1m
        // turns pink), anything under 6 hours such as 5h59m is yellow, and 6h0m through 9h0m is
        // blue.
        if (item.getHour()>9||(item.getHour()==9&&item.getMinute()>0)){
            tvMinute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_clock_pink_circle, 0, 0, 0);
        }else {
            if(item.getHour()<6){
                tvMinute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_clock_yellow_circle, 0, 0, 0);
            }else{
                tvMinute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_clock_blue_circle, 0, 0, 0);
            }
        }
    }
    /**
     * Builds the total from hours (duration) and minutes (lange) and leaves out a zero part: 0,0
     * gives 0分钟, 0,45 gives 45分钟 and 8,0 gives 8小时. Every other pair, negatives included, takes
     * the full hours-plus-minutes form.
     */
    private  String getSleepTime(int duration, int lange) {
        String sleepTime = "";
        if (duration == 0 && lange == 0) {
            sleepTime = "0分钟";
        } else if (duration == 0 && lange > 0) {
            sleepTime = lange + "分钟";
        } else if (duration > 0 && lange == 0) {
            sleepTime = duration + "小时";
        } else {
            sleepTime = duration + "小时" + lange + "分钟";
        }
        return sleepTime;
    }
    /**
     * Returns an empty string for a null or empty list. Otherwise each usable entry becomes
     * HH:mm-HH:mm followed by transformMin's total, and the entries are joined by newlines.
     */
    private String getSleepString(List<SleepDetail> sleepList) {
        if (sleepList == null || sleepList.size() == 0) {
            return "";
        }
        StringBuilder timeSb = new StringBuilder();
        StringBuilder singleSb;
        for (SleepDetail sleepDetail : sleepList) {
            singleSb = new StringBuilder();
            // Entries whose start time is not all digits, or whose end time is empty or not all
            // digits, are skipped.
            if (!TextUtils.isDigitsOnly(sleepDetail.getStartTime())
                    || TextUtils.isEmpty(sleepDetail.getEndTime())
                    || !TextUtils.isDigitsOnly(sleepDetail.getEndTime())) {
                continue;
            }
            // The digit strings are parsed as longs and passed to
            // DateUtils.transformYYYYMMddHHmm2Date to get Joda DateTimes.
            long startLong = Long.parseLong(sleepDetail.getStartTime());
            DateTime startDateTime = DateUtils.transformYYYYMMddHHmm2Date(startLong);

            long endLong = Long.parseLong(sleepDetail.getEndTime());
            DateTime endDateTime = DateUtils.transformYYYYMMddHHmm2Date(endLong);

            StringBuilder startHourMinute = new StringBuilder();
            startHourMinute.append(TimeUtils.getTimeFormatString(startDateTime.getHourOfDay())).append(":").append(TimeUtils.getTimeFormatString(startDateTime.getMinuteOfHour()));

            StringBuilder endHourMinute = new StringBuilder();
            endHourMinute.append(TimeUtils.getTimeFormatString(endDateTime.getHourOfDay())).append(":").append(TimeUtils.getTimeFormatString(endDateTime.getMinuteOfHour()));
            // Both instants are floored to whole minutes before subtracting. A period from 23:00
            // to 06:30 the next day gives 450 minutes, shown as 23:00-06:30(共7小时30分钟).
            long min = endDateTime.getMillis() / (60 * 1000) - startDateTime.getMillis() / (60 * 1000);
            singleSb.append(startHourMinute.toString()).append("-").append(endHourMinute.toString()).append(transformMin(min));
            timeSb.append(singleSb).append("\n");
        }
        // Drops the newline left after the last entry. If every entry was skipped the builder is
        // empty and nothing is removed.
        if (timeSb.toString().length() > 0) {
            timeSb.deleteCharAt(timeSb.length() - 1);
        }
        return timeSb.toString();
    }

    /**
     * Splits minutes into hours and leftover minutes and wraps them as (共…): 125 gives (共2小时5分钟),
     * 120 gives (共2小时) and 45 gives (共45分钟). 0 gives an empty string, so no suffix is shown.
     */
    private  String transformMin(long min) {
        int hour = 0;
        int minute = 0;
        if (min >= 60) {
            hour = (int) (min / 60);
            long minMod60 = min % 60;
            if (minMod60 != 0) {
                minute = (int) minMod60;
            }
        } else {
            minute = (int) min;
        }
        if (hour == 0 && minute == 0) {
            return "";
        }
        String hourStr = "共";
        if (hour > 0) {
            hourStr = "共" + hour + "小时";
        }
        String minuteStr = "";
        if (minute > 0) {
            minuteStr = hourStr + minute + "分钟";
        }
        // When there are no leftover minutes, the hours-only text is used instead.
        minuteStr =  minuteStr.length() > 0 ? minuteStr : hourStr;
        return new StringBuilder().append("(").append(minuteStr).append(")").toString();
    }

}
