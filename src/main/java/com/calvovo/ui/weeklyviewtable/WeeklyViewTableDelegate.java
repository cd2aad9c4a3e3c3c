/*
 * Reads the table's year range and type from XML attributes and builds the view holder that the
 * type selects. initAttrs fills mMaxYear, mMinYear and mType from the WeeklyViewTable styleable.
 * obtain must run after initAttrs because it switches on mType, and it passes this delegate to the
 * holder it creates. applySkin forwards to the holder only when one exists.
 */
package com.calvovo.ui.weeklyviewtable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dourong.ui.R;
import com.calvovo.ui.calendarbar.holder.weekly.IWeekly;
import com.calvovo.ui.common.BaseViewDelegate;
import com.calvovo.ui.common.BaseViewHolder;
import com.calvovo.ui.weeklyviewtable.holder.IWeeklyViewTable;
import com.calvovo.ui.weeklyviewtable.holder.IWeeklyViewTableListener;
import com.calvovo.ui.weeklyviewtable.holder.WeeklyTablePagerHolder;

public class WeeklyViewTableDelegate extends BaseViewDelegate {

    protected WeeklyViewTableType mType;

    public int mMaxYear;

    public int mMinYear;

    public IWeekly iWeekly;


    public BaseViewHolder mHolder;

    public IWeeklyViewTable mApi;

    public IWeeklyViewTableListener mListener;

    public WeeklyViewTableDelegate(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    @Override
    protected void initAttrs(@Nullable AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.WeeklyViewTable);
        // When the attributes are absent, the range defaults to 1900 through 2050.
        mMaxYear = typedArray.getInt(R.styleable.WeeklyViewTable_endYear, 2050);
        mMinYear = typedArray.getInt(R.styleable.WeeklyViewTable_startYear, 1900);
        // The attribute is read as an enum ordinal and mapped back through values(). The default
        // is DEFAULT's ordinal, 0, which gives DEFAULT; an ordinal outside the enum throws
        // ArrayIndexOutOfBoundsException.
        mType = WeeklyViewTableType.values()[typedArray.getInt(R.styleable.WeeklyViewTable_WeeklyViewTableType, WeeklyViewTableType.DEFAULT.ordinal())];
        // recycle hands the TypedArray back to the framework, so every value must be read before
        // this call.
        typedArray.recycle();
    }

    @Override
    protected void obtain() {
        // A null mType, as when initAttrs has not run, makes this switch throw
        // NullPointerException. Any type other than DEFAULT leaves mHolder unchanged.
        switch (mType) {
            case DEFAULT:
                mHolder = new WeeklyTablePagerHolder(mContext, this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void applySkin() {
        if (mHolder != null) {
            mHolder.applySkin();
        }
    }
}
