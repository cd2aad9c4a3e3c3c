/*
 * A FrameLayout that reads a RecycleViewUIType from its XML attributes during construction, builds
 * the matching ListItemUIHolder and adds that holder's view as its child. Callers then fetch the
 * holder through obtain or getBaseViewHolder and drive it through its API, such as BilllistUIAPI
 * for the bill list. A static helper turns a packed decimal timestamp into a Joda DateTime for the
 * adapters.
 */
package com.calvovo.ui.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dourong.ui.R;
import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;
import com.calvovo.ui.itemview.base.ListItemUIHolder;
import com.calvovo.ui.itemview.billlist.BilllistHolder;
import com.calvovo.ui.itemview.clock.ClockStaticsHolder;
import com.calvovo.ui.itemview.drinkwater.DrinkWaterStatisticsHolder;
import com.calvovo.ui.itemview.fouces.finish.FoucesFinishHolder;
import com.calvovo.ui.itemview.fouces.pause.FoucesPauseHolder;
import com.calvovo.ui.itemview.fouces.statics.FoucesStaticsHolder;
import com.calvovo.ui.itemview.schooltimespace.SchoolTimeSpaceHolder;

import org.joda.time.DateTime;

public class RecycleViewItemUIFactory extends FrameLayout implements IBaseViewFactory<RecycleViewUIType> {

    protected Context mContext;
    /**
     * Used when the attribute is absent.
     */
    protected RecycleViewUIType mType = RecycleViewUIType.FOUCES_PAUSE;
    /**
     * Set only in initAttrs; it stays null when the switch has no case for the chosen type, as
     * with FOUCES_GUIDE.
     */
    protected ListItemUIHolder baseViewHolder;
    protected boolean isAttributeCreate = false;

    public RecycleViewItemUIFactory(Context context) {
        // With no attributes the default index applies, so this view builds a FOUCES_PAUSE holder.
        this(context, null);
    }

    public RecycleViewItemUIFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(attrs);
    }

    @Override
    public <T extends IBaseViewApi> T obtain(RecycleViewUIType type) {
        return (T) baseViewHolder;
    }

    public ListItemUIHolder getBaseViewHolder() {
        return baseViewHolder;
    }

    /**
     * 读取属性
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.RecycleViewItemUI);
        // The stored integer is used as an index into values(), so the attribute's values must
        // follow the enum's declaration order.
        mType = RecycleViewUIType.values()[a.getInt(R.styleable.RecycleViewItemUI_RecycleViewUIType, RecycleViewUIType.FOUCES_PAUSE.ordinal())];
        a.recycle();
        isAttributeCreate = true;
        switch (mType) {
            case FOUCES_PAUSE:
                baseViewHolder = new FoucesPauseHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case FOUCES_FINISH:
                baseViewHolder = new FoucesFinishHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case FOUCES_STATISTICS:
                baseViewHolder = new FoucesStaticsHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case CLOCK:
                baseViewHolder = new ClockStaticsHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case SCHOOL_TIMESPACE:
                baseViewHolder = new SchoolTimeSpaceHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case BILL_LIST:
                baseViewHolder = new BilllistHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case DRINK_WATER:
                baseViewHolder = new DrinkWaterStatisticsHolder(mContext);
                addView(baseViewHolder.getView());
                break;

        }
    }

    /**
     * Reads a 14-digit yyyyMMddHHmmss number: each division by a power of ten keeps the leading
     * fields, and subtracting the fields already found, scaled up, leaves the next two digits.
     */
    public static DateTime transformYYYYMMddHHmm2Date(long distanceDate) {
        int year  = (int) (distanceDate/10000000000l);
        int month = (int) (distanceDate/100000000) - (year * 100);
        int day   = (int) (distanceDate/1000000) - ((year * 10000) + (month * 100));

        int hour  = (int) (distanceDate/10000) - ((year * 1000000) + (month * 10000) + (day*100));
        int minute = (int) (distanceDate/100) - ((year * 100000000) + (month * 1000000) + (day *10000) + (hour*100));
        // The last two digits are seconds, so the input must carry all fourteen digits; DateTime
        // throws when a field is out of range.
        int second = (int) (distanceDate - ((year * 10000000000l) + (month * 100000000) + (day *1000000) + (hour * 10000) + (minute*100)));
        DateTime date = new DateTime(year, month, day, hour, minute, second);
        return date;
    }
}
