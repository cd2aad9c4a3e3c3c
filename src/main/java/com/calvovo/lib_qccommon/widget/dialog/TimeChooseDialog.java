/*
 * Shows a bottom-anchored time picker with start hour and minute wheels and, optionally, end
 * wheels set apart by a one-item separator wheel. Views and the hour and minute lists from
 * DatePickHelper are created only in onCreate, so setters that touch views need show() to have run
 * first. The position setters take list indices directly and ignore them while the lists are still
 * null or when the index is at or past the list size. Confirm reads all four selections as
 * strings, asks the listener whether the start time is allowed, and reports them without
 * dismissing. Clear dismisses and then notifies the listener.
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

public class TimeChooseDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView tvCancel, tvConfirm,tvTips,tvClear;
    private LinearLayout dateLinear;
    private WheelView wvChooseHour,wvChooseMinute,tvZhi,wvEndChooseHour,wvEndChooseMinute;
    private ArrayList<String> hour,minute;
    private DatePickHelper helper = new DatePickHelper();
    //返回结果
    private OnDatePickerSelectListner onDatePickerSelectListner;

    /**
     * Stores the context only. The layout is inflated later, in onCreate.
     */
    public TimeChooseDialog(Context context) {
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
     * The window settings follow setContentView in onCreate. The start and end wheels are backed
     * by the same two lists, so an index means the same value on either side.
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
        minute = helper.genMinuteAsList();
        wvChooseHour.setAdapter(new ArrayWheelAdapter(hour));
        wvChooseMinute.setAdapter(new ArrayWheelAdapter(minute));
        wvChooseHour.setCurrentItem(helper.getDefaultHourIndex(hour));
        wvChooseMinute.setCurrentItem(helper.getDefaultMinute());

        // A single-item, non-cyclic wheel that serves as the fixed separator label between start
        // and end.
        ArrayList<String> zhi = new ArrayList<>();
        zhi.add("至");
        tvZhi.setAdapter(new ArrayWheelAdapter(zhi));
        wvEndChooseHour.setAdapter(new ArrayWheelAdapter(hour));
        wvEndChooseMinute.setAdapter(new ArrayWheelAdapter(minute));
        wvEndChooseHour.setCurrentItem(helper.getDefaultHourIndex(hour));
        wvEndChooseMinute.setCurrentItem(helper.getDefaultMinute());
        // Every wheel, the separator included, is set to nine visible rows through reflection.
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
                // Indices come from the wheels and are looked up in the shared lists. If no
                // listener is set, nothing happens and the dialog stays open.
                String hourString = hour.get(wvChooseHour.getCurrentItem());
                String minuteString = minute.get(wvChooseMinute.getCurrentItem());
                String endHourString = hour.get(wvEndChooseHour.getCurrentItem());
                String endMinuteString = minute.get(wvEndChooseMinute.getCurrentItem());
                // The veto sees only the start hour and minute. A false result leaves the dialog
                // open and reports nothing.
                if(onDatePickerSelectListner!=null&&!onDatePickerSelectListner.isCanSelect(hourString,minuteString)){
                    return;
                }
                if(onDatePickerSelectListner!=null){
                    onDatePickerSelectListner.onDataPickerSelect(hourString,minuteString,endHourString,endMinuteString);
                }
            }
        });
        // Closes first and then calls onTimeClear. A listener passed to setClearTimeClickListener
        // replaces this handler entirely.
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
     * Uses the wheel fields directly, so they are null until show() has run onCreate.
     */
    public void setEndHourAndMiniteShow(boolean isShow){
       tvZhi.setVisibility(isShow?View.VISIBLE:View.GONE);
       wvEndChooseHour.setVisibility(isShow?View.VISIBLE:View.GONE);
       wvEndChooseMinute.setVisibility(isShow?View.VISIBLE:View.GONE);
   }
   /**
    * Takes a list index, not a minute value. The null check makes the call a no-op before
    * onCreate, and an index at or past the list size is ignored.
    */
   public void setMinutePosition(int currentItem){
        if(minute!=null&&currentItem<minute.size()){
            wvChooseMinute.setCurrentItem(currentItem);
        }
   }
   /**
    * Index into the hour list, ignored while the list is null or when the index is at or past its
    * size.
    */
   public void setHourSelectPostion(int currentItem){
       if(hour!=null&&currentItem<hour.size()){
           wvChooseHour.setCurrentItem(currentItem);
       }

   }
    /**
     * Same index rules as setMinutePosition, applied to the end minute wheel.
     */
    public void setMinuteEndPosition(int currentItem){
        if(minute!=null&&currentItem<minute.size()){
            wvEndChooseMinute.setCurrentItem(currentItem);
        }
    }
    /**
     * Same index rules as setHourSelectPostion, applied to the end hour wheel.
     */
    public void setHourEndSelectPostion(int currentItem){
        if(hour!=null&&currentItem<hour.size()){
            wvEndChooseHour.setCurrentItem(currentItem);
        }
    }

    /**
     * Passing VISIBLE shows the tips and hides clear. INVISIBLE or GONE is applied to the tips and
     * shows clear.
     */
    public void setTileTipsAndClearTimeVisibility(int visibility) {
        tvTips.setVisibility(visibility);
        tvClear.setVisibility(visibility==View.VISIBLE?View.GONE:View.VISIBLE);
    }

    /**
     * Replaces the default clear handler, so the dialog no longer dismisses itself and onTimeClear
     * is not called.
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
     * Callbacks receive the selected item strings from the lists, never wheel indices.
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
     * Sets the private itemsVisible field through reflection and redraws. Any exception is printed
     * and ignored, so the wheel then keeps its own row count.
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
