/*
 * Shows a row of seven weekday labels inside a skin-aware frame layout, and starts every label at
 * 36 sp when it is built. The constructor inflates the layout and collects the seven labels into
 * an array. Callers then style the row through the setters: margins and background act on the
 * inner container, while colour and size go to each label in the array. In code, the weekday text
 * is written only by setUpHeaderTextText, which reads the stored week-start choice and rotates the
 * labels to begin on Sunday, Saturday or Monday.
 */
package com.calvovo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.lib_skinsupport.widget.SkinCompatFrameLayout;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

public class QcCalenderHeaderTextSizeView extends SkinCompatFrameLayout {

    private LinearLayout ll_contailer;
    private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7;


    /**
     * Holds the same seven labels as tv1 to tv7, in left-to-right order. Every colour and size
     * loop walks this array, so it must be filled before any setter runs; the constructor does
     * this.
     */
    private TextView[] textViews;




    public QcCalenderHeaderTextSizeView(Context context) {
        this(context,null);
    }

    public QcCalenderHeaderTextSizeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once per instance, whichever
     * constructor is used.
     */
    public QcCalenderHeaderTextSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
       super(context, attrs, defStyleAttr);
       initView(context);
    }

    private void initView(Context context){
        // Inflating with this as root attaches the layout's children directly to this frame, which
        // is why the findViewById calls below can reach them.
        inflate(getContext(), R.layout.layout_common_calender_header_text_size,this);
        ll_contailer=findViewById(R.id.ll_contailer);
        tv1=findViewById(R.id.tv_1);
        tv2=findViewById(R.id.tv_2);
        tv3=findViewById(R.id.tv_3);
        tv4=findViewById(R.id.tv_4);
        tv5=findViewById(R.id.tv_5);
        tv6=findViewById(R.id.tv_6);
        tv7=findViewById(R.id.tv_7);

        textViews=new TextView[7];
        textViews[0]=tv1;
        textViews[1]=tv2;
        textViews[2]=tv3;
        textViews[3]=tv4;
        textViews[4]=tv5;
        textViews[5]=tv6;
        textViews[6]=tv7;
        SkinPreference.getInstance().getDynamicTextRatio("");
        for (TextView textView:textViews){
            // The one-argument setTextSize takes sp, so each label starts at 36 sp until
            // setUpHeaderTextSize replaces it.
            textView.setTextSize(36);
        }

    }
    /**
     * 设置 Header 的 margin 间距
     */
    public void setUpViewMargin(int left,int top,int right,int bottom){
        // The cast needs the container's params to be FrameLayout.LayoutParams, otherwise a
        // ClassCastException is thrown. Setting the params back is what applies the new margins.
        FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams) ll_contailer.getLayoutParams();
        layoutParams.setMargins(left,top,right,bottom);
        ll_contailer.setLayoutParams(layoutParams);
    }


    /**
     * 设置Header 的背景
     */
    public void setUpViewBackGround(int backgroundRsid){
        ll_contailer.setBackgroundResource(backgroundRsid);
    }




    /**
     * 设置 头部Text 颜色
     */
    public void setUpHeaderTextColor(String color){
        for (TextView textView:textViews){
          // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". It throws
          // IllegalArgumentException on unparseable input, so a bad string fails at the first
          // label.
          textView.setTextColor(Color.parseColor(color));
        }
    }


    /**
     * 设置 头部Text 颜色
     */
    public void setUpHeaderTextColor(int textColor){
        for (TextView textView:textViews){
            // textColor is a colour resource id, not a colour value; it is resolved through
            // SkinCompatResources once for each label.
            textView.setTextColor(SkinCompatResources.getColor(getContext(),textColor));
        }
    }







    public void setUpSunDayAndSatlightGay(int sundayColor,int satlightdayColor){
        int type=WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();


    }


    /**
     * 设置文字大小
     * @param textSize
     */
    public void setUpHeaderTextSize(int textSize){
        for (TextView textView:textViews){
            // Sizes are in sp here; for example 14 sets 14 sp on all seven labels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);

        }
    }


    /**
     * 设置 星期X显示顺序 默认是 日，一,二 三 四 五 六
     */
    public void setUpHeaderTextText(){
       // A stored value of 0 puts 日 first and 2 puts 六 first. Any other value, including
       // unexpected ones, falls through to Monday first with 日 last. Each branch is the
       // Sunday-first order rotated so the chosen start day lands in tv1.
       int type=WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
       //如果是0 (周日)  默认
        if(type==0){
            tv1.setText("日");
            tv2.setText("一");
            tv3.setText("二");
            tv4.setText("三");
            tv5.setText("四");
            tv6.setText("五");
            tv7.setText("六");
          //如果是2(周六)
        }else if(type==2){
            tv1.setText("六");
            tv2.setText("日");
            tv3.setText("一");
            tv4.setText("二");
            tv5.setText("三");
            tv6.setText("四");
            tv7.setText("五");
            //其他 (周一)
        }else {
            tv1.setText("一");
            tv2.setText("二");
            tv3.setText("三");
            tv4.setText("四");
            tv5.setText("五");
            tv6.setText("六");
            tv7.setText("日");
        }




    }








}
