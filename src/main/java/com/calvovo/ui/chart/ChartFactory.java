/*
 * A FrameLayout that holds the view of one chart holder, chosen by a ChartType. When built from
 * XML, the constructor reads the ChartUIType attribute in initAttrs (BAR if absent) and builds
 * that chart at once through obtain. Callers may call obtain again later to swap in a different
 * chart. obtain clears the children, builds the holder for the type, adds its view and returns the
 * holder cast to the caller's API type. The viewHolder field links obtain and getViewHolder, so
 * getViewHolder returns the holder from the last matched obtain.
 */
package com.calvovo.ui.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.BarChartUIHolder;
import com.calvovo.ui.chart.bar.holder.BarChartClockHolder;
import com.calvovo.ui.chart.bar.holder.BarChartDayFoodHolder;
import com.calvovo.ui.chart.bar.holder.BarChartDrinkWaterHolder;
import com.calvovo.ui.chart.bar.holder.BarChartDutyrosterHolder;
import com.calvovo.ui.chart.bar.holder.BarChartFocusStatisticsHolder;
import com.calvovo.ui.chart.bar.holder.BarChartFoodHolder;
import com.calvovo.ui.chart.bar.holder.BarChartFoucesHolder;
import com.calvovo.ui.chart.bar.holder.BarChartReadHolder;
import com.calvovo.ui.chart.bar.holder.BarChartRunHolder;
import com.calvovo.ui.chart.bar.holder.BarChartWaterHolder;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.line.LineChartUIHolder;
import com.calvovo.ui.chart.line.holder.LineChartClockHolder;
import com.calvovo.ui.chart.line.holder.LineChartFoodHeightHolder;
import com.calvovo.ui.chart.line.holder.LineChartFoodHolder;
import com.calvovo.ui.chart.line.holder.LineChartFoodHotHolder;
import com.calvovo.ui.chart.line.holder.LineChartFoodWeightHolder;
import com.calvovo.ui.chart.pie.PieChartBillHolder;
import com.calvovo.ui.chart.pie.PieChartScheduleUIHolder;
import com.calvovo.ui.chart.pie.PieChartUIHolder;
import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;

public class ChartFactory extends FrameLayout implements IBaseViewFactory<ChartType> {
    /**
     * Kept so that every holder built later in obtain gets the same context the view was
     * constructed with.
     */
    private Context mContext;
    /**
     * Starts as BAR, the same default initAttrs uses, and is overwritten by each obtain call.
     */
    private ChartType mType = ChartType.BAR;
    /**
     * Set true in initAttrs just before it calls obtain, but obtain sets it false on entry, so it
     * reads false once the constructor finishes.
     */
    private boolean isAttributeCreate;
    /**
     * Holder whose view is currently added. It is replaced only when obtain matches a case, and it
     * is what obtain and getViewHolder return.
     */
    private ChartUIHolder viewHolder;

    /**
     * mContext must be assigned before initAttrs, because initAttrs reads the styled attributes
     * through mContext and obtain passes it to each holder; in the other order both would see
     * null.
     */
    public ChartFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(attrs);
    }

    /**
     * Passes null attributes, so initAttrs finds no XML value and normally falls back to the BAR
     * default, which means a chart is still built during construction.
     */
    public ChartFactory(Context context) {
        this(context, null);
    }

    /**
     * Builds a fresh holder on every call, even for the type already shown, so no holder is
     * reused. The cast to T is unchecked: asking for the wrong API type fails with
     * ClassCastException where the result is assigned. If no case matches, the container is left
     * empty and the previous holder is returned, or null if there was none.
     */
    @Override
    public <T extends IBaseViewApi> T obtain(ChartType type) {
        isAttributeCreate = false;
        // Clears the old chart first; without this, each call would stack another chart view
        // inside the FrameLayout.
        removeAllViews();
        mType = type;

        switch (mType){
            case BAR:
                //å¤šæ ·å›¾å½¢
                viewHolder = new BarChartUIHolder(mContext);
                addView(viewHolder.getView());
                break;
            case LINE:
                //æŠ˜çº¿å›¾
                viewHolder = new LineChartUIHolder(mContext);
                addView(viewHolder.getView());
                break;
            case PIE:
                viewHolder = new PieChartUIHolder(mContext);
                addView(viewHolder.getView());
                break;
            // The focus week and month charts share one holder class and differ only in the period
            // constant passed to it.
            case BAR_LIT_PG_FOCUS_W:
                //ä¸“æ³¨åŠ›-å‘¨å›¾
                viewHolder = new BarChartFoucesHolder(mContext, BarChartFoucesHolder.TYPE_WEEK);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_FOCUS_M:
                //ä¸“æ³¨åŠ›-æœˆå›¾
                viewHolder = new BarChartFoucesHolder(mContext, BarChartFoucesHolder.TYPE_MONTH);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_CLOCK:
                //ç²¾è¿›æ‰“å¡æŸ±çŠ¶å›¾
                viewHolder = new BarChartClockHolder(mContext);
                addView(viewHolder.getView());
                break;
            case LINE_LIT_PG_CLOCK:
                //ç²¾è¿›æ‰“å¡æŠ˜çº¿å›¾
                viewHolder = new LineChartClockHolder(mContext);
                addView(viewHolder.getView());
                break;
            // The four DRINK_WATER types share BarChartDrinkWaterHolder and differ only by period.
            // They are separate from the BAR_LIT_PG_WATER types below, which use
            // BarChartWaterHolder.
            case BAR_LIT_PG_DRINK_WATER_D:
                viewHolder = new BarChartDrinkWaterHolder(mContext, BarChartDrinkWaterHolder.TYPE_DAY);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_DRINK_WATER_W:
                //å–æ°´-å‘¨å›¾
                viewHolder = new BarChartDrinkWaterHolder(mContext, BarChartDrinkWaterHolder.TYPE_WEEK);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_DRINK_WATER_M:
                //å–æ°´-æœˆå›¾
                viewHolder = new BarChartDrinkWaterHolder(mContext, BarChartDrinkWaterHolder.TYPE_MONTH);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_DRINK_WATER_Y:
                viewHolder = new BarChartDrinkWaterHolder(mContext, BarChartDrinkWaterHolder.TYPE_YEAR);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_WATER_W:
                //å–æ°´-å‘¨å›¾
                viewHolder = new BarChartWaterHolder(mContext, BarChartWaterHolder.TYPE_WEEK);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_WATER_M:
                //å–æ°´-æœˆå›¾
                viewHolder = new BarChartWaterHolder(mContext, BarChartWaterHolder.TYPE_MONTH);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_DUTYROSTER:
                //å€¼ç­è¡¨ç»Ÿè®¡
                viewHolder = new BarChartDutyrosterHolder(mContext);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_RUN_W:
                //è·‘æ­¥å‘¨å›¾
                viewHolder = new BarChartRunHolder(mContext, BarChartRunHolder.TYPE_WEEK);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_RUN_M:
                viewHolder = new BarChartRunHolder(mContext, BarChartRunHolder.TYPE_MONTH);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_RUN_Y:
                //è·‘æ­¥å¹´å›¾
                viewHolder = new BarChartRunHolder(mContext, BarChartRunHolder.TYPE_YEAR);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_READ_W:
                //é˜…è¯»å‘¨å›¾
                viewHolder = new BarChartReadHolder(mContext, BarChartReadHolder.TYPE_WEEK);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_READ_M:
                //é˜…è¯»æœˆå›¾
                viewHolder = new BarChartReadHolder(mContext, BarChartReadHolder.TYPE_MONTH);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_READ_Y:
                //é˜…è¯»å¹´å›¾
                viewHolder = new BarChartReadHolder(mContext, BarChartReadHolder.TYPE_YEAR);
                addView(viewHolder.getView());
                break;
            // The three schedule types fall through to one PieChartScheduleUIHolder with no period
            // argument, so the holder is not told which of the three was requested, and a BAR_
            // type gets a pie holder.
            case BAR_LIT_PG_SCHEDULE_D:
                //æ—¥ç¨‹ç»Ÿè®¡å›¾--æ—¥å›¾
            case BAR_LIT_PG_SCHEDULE_W:
                //æ—¥ç¨‹ç»Ÿè®¡å›¾--å‘¨å›¾
            case BAR_LIT_PG_SCHEDULE_M:
                //æ—¥ç¨‹ç»Ÿè®¡å›¾--æœˆå›¾
                viewHolder = new PieChartScheduleUIHolder(mContext);
                addView(viewHolder.getView());
                break;
            // This food type and the three after it build line-chart holders despite the BAR_
            // prefix.
            case BAR_LIT_PG_FOOD_WEIGHT:
                viewHolder = new LineChartFoodHolder(mContext);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_FOOD_WEIGHT2:
                viewHolder = new LineChartFoodWeightHolder(mContext);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_FOOD_HEIGHT:
                viewHolder = new LineChartFoodHeightHolder(mContext);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_FOOD_HOT:
                viewHolder = new LineChartFoodHotHolder(mContext);
                addView(viewHolder.getView());
                break;
            // The day food chart uses its own holder class but is given the period constant from
            // BarChartFoodHolder; week, month and year use BarChartFoodHolder itself.
            case BAR_LIT_PG_FOOD_D:
                viewHolder = new BarChartDayFoodHolder(mContext, BarChartFoodHolder.TYPE_DAY);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_FOOD_W:
                viewHolder = new BarChartFoodHolder(mContext, BarChartFoodHolder.TYPE_WEEK);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_FOOD_M:
                viewHolder = new BarChartFoodHolder(mContext, BarChartFoodHolder.TYPE_MONTH);
                addView(viewHolder.getView());
                break;
            case BAR_LIT_PG_FOOD_Y:
                viewHolder = new BarChartFoodHolder(mContext, BarChartFoodHolder.TYPE_YEAR);
                addView(viewHolder.getView());
                break;
            // All five bill classify types fall through to one PieChartBillHolder, which is not
            // given the period.
            case BAR_LIT_PG_BILL_CLASSIFY_D:
            case BAR_LIT_PG_BILL_CLASSIFY_W:
            case BAR_LIT_PG_BILL_CLASSIFY_M:
            case BAR_LIT_PG_BILL_CLASSIFY_Y:
            case BAR_LIT_PG_BILL_CLASSIFY_CUSTOM:
                viewHolder = new PieChartBillHolder(mContext);
                addView(viewHolder.getView());
                break;
            // The focus statistics types pass the bare numbers 1 to 5 for day, week, month, year
            // and custom, so that mapping must be kept if cases are edited.
            case FOCUS_STATISTICS_DAY:
                //æŠ¥å‘Šä¸“æ³¨åŠ›æ—¥ç»Ÿè®¡
                viewHolder=new BarChartFocusStatisticsHolder(mContext,1);
                addView(viewHolder.getView());
                break;
            case FOCUS_STATISTICS_WEEK:
                //æŠ¥å‘Šä¸“æ³¨åŠ›å‘¨ç»Ÿè®¡
                viewHolder=new BarChartFocusStatisticsHolder(mContext,2);
                addView(viewHolder.getView());
                break;
            case FOCUS_STATISTICS_MONTH:
                //æŠ¥å‘Šä¸“æ³¨åŠ›æœˆç»Ÿè®¡
                viewHolder=new BarChartFocusStatisticsHolder(mContext,3);
                addView(viewHolder.getView());
                break;
            case FOCUS_STATISTICS_YEAR:
                //æŠ¥å‘Šä¸“æ³¨åŠ›å¹´ç»Ÿè®¡
                viewHolder=new BarChartFocusStatisticsHolder(mContext,4);
                addView(viewHolder.getView());
                break;
            case FOCUS_STATISTICS_CUSTOMER:
                //æŠ¥å‘Šä¸“æ³¨åŠ›è‡ªå®šä¹‰ç»Ÿè®¡
                viewHolder=new BarChartFocusStatisticsHolder(mContext,5);
                addView(viewHolder.getView());
                break;
            // Reached by BAR_LIT_PG_BILL_W, _M, _Y, _ALL and _CUSTOM and by both
            // BILL_BUDGET_MANAGER types. removeAllViews has already run, so nothing is shown, and
            // viewHolder keeps its old value.
            default:
                break;
        }
        return (T) viewHolder;
    }

    /**
     * The attribute is stored as an ordinal into ChartType.values(), so XML value 0 gives LINE, 1
     * gives BAR and 2 gives PIE, and the default is BAR.ordinal(), which is 1. Reordering or
     * inserting enum constants changes what existing layouts show, and a value outside 0 to
     * values().length - 1 throws ArrayIndexOutOfBoundsException.
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ChartUI);
        mType = ChartType.values()[typedArray.getInt(R.styleable.ChartUI_ChartUIType, ChartType.BAR.ordinal())];
        // The TypedArray is recycled as soon as the value is read, before the chart is built,
        // since nothing later needs it.
        typedArray.recycle();

        isAttributeCreate = true;

        // Called from the constructor, so the chart view exists as soon as the view is inflated.
        obtain(mType);
    }

    /**
     * Typed as the base ChartUIHolder, unlike obtain's generic result; callers needing the
     * specific API must cast it themselves.
     */
    public ChartUIHolder getViewHolder(){
        return viewHolder;
    }
}
