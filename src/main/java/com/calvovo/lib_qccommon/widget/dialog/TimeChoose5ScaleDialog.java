/*
 * Shows a bottom-anchored time picker with start hour and minute wheels and, optionally, end hour
 * and minute wheels set apart by a one-item separator wheel. All views and the hour and minute
 * lists are built in onCreate, so setters that touch views must be called after show(). Before
 * that, the position setters do nothing because they find the lists null. The minute wheels use
 * DatePickHelper's five-step list, and the minute position setters turn a minute value into an
 * index. Confirm reads the four selections as strings, lets the listener veto using the start
 * time, and reports them without dismissing. Clear dismisses and then reports the clear.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.DatePickHelper;
import com.calvovo.lib_qccommon.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class TimeChoose5ScaleDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView tvCancel, tvConfirm,tvTips,tvClear;
    private LinearLayout dateLinear;
    private WheelView wvChooseHour,wvChooseMinute,tvZhi,wvEndChooseHour,wvEndChooseMinute;
    private ArrayList<String> hour,minute;
    private DatePickHelper helper = new DatePickHelper();
    //返回结果
    private OnDatePickerSelectListner onDatePickerSelectListner;

    /**
     * Only stores the context. No view exists until onCreate runs.
     */
    public TimeChoose5ScaleDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_choose);
        initRes();
        initListenner();
    }

    /**
     * Runs after setContentView in onCreate, so the window and the views exist. The start and end
     * wheels share the same hour and minute lists, so an index means the same value on either
     * side.
     */
    private void initRes() {
        Window window = getWindow();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        //设置全屏宽，高为wrap_content
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);    //添加动画

        tvCancel =  (TextView) findViewById(R.id.tv_cancel);
        tvTips =  (TextView) findViewById(R.id.tv_tips);
        tvClear =  (TextView) findViewById(R.id.tv_clear);
        tvConfirm =  (TextView) findViewById(R.id.tv_confirm);
        dateLinear = (LinearLayout) findViewById(R.id.date_linear);
        wvChooseHour = (WheelView)findViewById(R.id.wv_choose_hour);
        wvChooseMinute = (WheelView) findViewById(R.id.wv_choose_minute);
        tvZhi = (WheelView) findViewById(R.id.tv_zhi);
        wvEndChooseHour = (WheelView)findViewById(R.id.wv_end_choose_hour);
        wvEndChooseMinute = (WheelView) findViewById(R.id.wv_end_choose_minute);

        hour = helper.genHourAsList();
        minute = helper.genMinute5ScaleAsList();
        wvChooseHour.setAdapter(new ArrayWheelAdapter(hour));
        wvChooseMinute.setAdapter(new ArrayWheelAdapter(minute));
        wvChooseHour.setCurrentItem(helper.getDefaultHourIndex(hour));
        wvChooseMinute.setCurrentItem(helper.getDefaultMinute());

        // A single-item, non-cyclic wheel that shows the separator text between the start and end
        // times.
        ArrayList<String> zhi = new ArrayList<>();
        zhi.add("至");
        tvZhi.setAdapter(new ArrayWheelAdapter(zhi));
        wvEndChooseHour.setAdapter(new ArrayWheelAdapter(hour));
        wvEndChooseMinute.setAdapter(new ArrayWheelAdapter(minute));
        wvEndChooseHour.setCurrentItem(helper.getDefaultHourIndex(hour));
        wvEndChooseMinute.setCurrentItem(helper.getDefaultMinute());
        // Each wheel, the separator included, is given nine visible rows through reflection.
        reflectWheelField(wvChooseHour);
        reflectWheelField(wvChooseMinute);
        reflectWheelField(wvEndChooseHour);
        reflectWheelField(wvEndChooseMinute);
        reflectWheelField(tvZhi);
        wvChooseHour.setCyclic(true);
        wvChooseMinute.setCyclic(true);
        wvEndChooseHour.setCyclic(true);
        wvEndChooseMinute.setCyclic(true);
        tvZhi.setCyclic(false);
    }

    private void initListenner() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wheel indices map straight into the shared lists. With no listener set, a click
                // does nothing and the dialog stays open.
                String hourString = hour.get(wvChooseHour.getCurrentItem());
                String minuteString = minute.get(wvChooseMinute.getCurrentItem());
                String endHourString = hour.get(wvEndChooseHour.getCurrentItem());
                String endMinuteString = minute.get(wvEndChooseMinute.getCurrentItem());
                // Only the start hour and minute reach isCanSelect. A false result drops the click
                // without reporting or dismissing.
                if(onDatePickerSelectListner!=null&&!onDatePickerSelectListner.isCanSelect(hourString,minuteString)){
                    return;
                }
                if(onDatePickerSelectListner!=null){
                    onDatePickerSelectListner.onDataPickerSelect(hourString,minuteString,endHourString,endMinuteString);
                }
            }
        });
        // Dismisses before calling onTimeClear. setClearTimeClickListener replaces this whole
        // handler, and then onTimeClear is no longer called.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(onDatePickerSelectListner!=null){
                    onDatePickerSelectListner.onTimeClear();
                }
            }
        });
    }

    /**
     * Reaches the wheels directly, so it must run after show(), when the fields are set.
     */
    public void setEndHourAndMiniteShow(boolean isShow){
       tvZhi.setVisibility(isShow?View.VISIBLE:View.GONE);
       wvEndChooseHour.setVisibility(isShow?View.VISIBLE:View.GONE);
       wvEndChooseMinute.setVisibility(isShow?View.VISIBLE:View.GONE);
   }
    /**
     * 设置对应的分钟
     */
   public void setMinutePosition(int position){

        // A null list means onCreate has not run yet, so the call is a no-op before show().
        if(minute!=null){
            // Maps a minute value to an index in steps of five, rounding up. For example, 7 gives
            // 7/5 = 1 with remainder 2, so index 2. Given a 12-item list, 58 gives 11, rounds up
            // to 12 and is clamped to 11, but 60 gives a plain quotient of 12 and is skipped.
            int minutePosition=position/5;
            if(minutePosition<minute.size()){
                if(position%5>0){
                    minutePosition=minutePosition+1;
                }
                if(minutePosition>=minute.size()){
                    minutePosition=minute.size()-1;
                }
                wvChooseMinute.setCurrentItem(minutePosition);
            }
        }
   }
   /**
    * Takes a list index, not an hour value, and ignores indices at or past the list size.
    */
   public void setHourSelectPostion(int currentItem){
       if(hour!=null&&currentItem<hour.size()){
           wvChooseHour.setCurrentItem(currentItem);
       }

   }
    /**
     * Same rounding, clamping and skipping as setMinutePosition, applied to the end minute wheel.
     */
    public void setMinuteEndPosition(int position){
        if(minute!=null){
            int minutePosition=position/5;
            if(minutePosition<minute.size()){
                if(position%5>0){
                    minutePosition=minutePosition+1;
                }
                if(minutePosition>=minute.size()){
                    minutePosition=minute.size()-1;
                }
                wvEndChooseMinute.setCurrentItem(minutePosition);
            }
        }
    }
    /**
     * Takes an index into the shared hour list, applied to the end hour wheel.
     */
    public void setHourEndSelectPostion(int currentItem){
        if(hour!=null&&currentItem<hour.size()){
            wvEndChooseHour.setCurrentItem(currentItem);
        }
    }

    /**
     * VISIBLE shows the tips and hides clear. INVISIBLE or GONE is applied to the tips and makes
     * clear visible.
     */
    public void setTileTipsAndClearTimeVisibility(int visibility) {
        tvTips.setVisibility(visibility);
        tvClear.setVisibility(visibility==View.VISIBLE?View.GONE:View.VISIBLE);
    }

    /**
     * Replaces the default handler, which dismissed and then called onTimeClear.
     */
    public void setClearTimeClickListener(View.OnClickListener listener){
        tvClear.setOnClickListener(listener);
    }
    public void setTitleTips(String title){
        tvTips.setText(title);
    }
    public void setOnDatePickerSelectListner(OnDatePickerSelectListner onDatePickerSelectListner) {
        this.onDatePickerSelectListner = onDatePickerSelectListner;
    }

    /**
     * Callbacks receive item strings from the hour and minute lists, not wheel indices.
     */
    public interface OnDatePickerSelectListner{
        void  onDataPickerSelect(String hour, String minute,String endHour, String endMinute);
        boolean isCanSelect(String hour, String minute);
        void onTimeClear();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Writes the wheel's private itemsVisible field through reflection and redraws. If the lookup
     * or the write throws, the exception is only printed and the wheel keeps its own row count.
     */
    public void reflectWheelField(WheelView wheelView){
        try {
            Field field = wheelView.getClass().getDeclaredField("itemsVisible");
            field.setAccessible(true);
            int value = 9;
            field.setInt(wheelView,value);
            wheelView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
