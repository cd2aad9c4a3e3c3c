/*
 * RecyclerView adapter that shows festival items as timeline rows, each with a year, a title, an
 * indicator image and two connector lines. The image and line color come from the season of the
 * adapter's single dateTime, not from each item, so all rows share one season look. setDateTime
 * changes that season and redraws every row. The first row hides its upper line and the last row
 * hides its lower line.
 */
package com.calvovo.module_calender;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.FestivalDetailBean;

import java.util.List;

import org.joda.time.DateTime;

public class ParticularDetailNewAdapter extends BaseQuickAdapter<FestivalDetailBean, BaseViewHolder> {

    public ParticularDetailNewAdapter(List<FestivalDetailBean> data) {
        super(R.layout.item_particular_detail, data);
    }

    /**
     * Index order is spring, summer, autumn, winter, matching the month ranges in
     * getSelectlineColor.
     */
    private String[] lineColor = {"#FDE0E3","#D7DFF8","#FFE9D6","#E1F3F9"};//春 夏 秋 冬

    /**
     * Defaults to the current time until setDateTime is called.
     */
    private DateTime dateTime = DateTime.now();

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
        // A full refresh is needed because every row's image and colors depend on this value.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FestivalDetailBean item) {
        TextView tvDate = helper.getView(R.id.tv_particular_date);
        TextView tvContent = helper.getView(R.id.tv_particular_content);
        ImageView immIndictor = helper.getView(R.id.im_indictor);
        View viewLine1 = helper.getView(R.id.line1);
        View viewLine2 = helper.getView(R.id.line2);
        tvDate.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "MS-Bold.ttf"));
        // The last-row case is checked first, so a single item (position 0 and also last) shows
        // line1 and hides line2.
        if(helper.getBindingAdapterPosition() == getData().size() - 1){
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.INVISIBLE);
        } else{
            if(helper.getBindingAdapterPosition() == 0){
                viewLine1.setVisibility(View.INVISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
            } else{
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
            }
        }
        tvDate.setText(item.getYear());
        tvContent.setText(item.getTitle());
        immIndictor.setImageResource(getTopImageBgRes(dateTime));
        viewLine1.setBackgroundColor(Color.parseColor(getSelectlineColor(dateTime)));
        viewLine2.setBackgroundColor(Color.parseColor(getSelectlineColor(dateTime)));
    }

    /**
     * Months 3–5 map to index 0, 6–8 to 1, and 9–11 to 2; months 12, 1 and 2 fall through to
     * winter at index 3.
     */
    private String getSelectlineColor(DateTime dateTime) {
        int tempMonth = dateTime.getMonthOfYear();
        if(tempMonth >= 3 && tempMonth <= 5){
            return lineColor[0];
        } else if(tempMonth >= 6 && tempMonth <= 8){
            return lineColor[1];
        } else if(tempMonth >= 9 && tempMonth <= 11){
            return lineColor[2];
        } else{
            return lineColor[3];
        }
    }

    /**
     * Uses the same month ranges as getSelectlineColor, so the image and the line color always
     * name the same season.
     */
    private int getTopImageBgRes(DateTime dateTime){
        int tempMonth = dateTime.getMonthOfYear();
        if(tempMonth >= 3 && tempMonth <= 5){
            return R.drawable.img_calendar_spring_sel;
        } else if(tempMonth >= 6 && tempMonth <= 8){
            return R.drawable.img_calendar_summer_sel;
        } else if(tempMonth >= 9 && tempMonth <= 11){
            return R.drawable.img_calendar_autumn_sel;
        } else{
            return R.drawable.img_calendar_winter_sel;
        }
    }

}
