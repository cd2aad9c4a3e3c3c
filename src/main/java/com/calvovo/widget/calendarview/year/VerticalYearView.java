/*
 * Inflates a layout with two year labels and four rows of month cells, and resolves each cell
 * click into a year and month. Each cell's tag holds a month number in which values above 12 mean
 * months of the second year. A click passes the result to mListener and then tells the delegate's
 * year view change listener. init fills the labels and hides the second year's block when the
 * delegate's limit leaves only one year.
 */
package com.calvovo.widget.calendarview.year;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.widget.R;

public class VerticalYearView extends BaseVerticalYearView implements View.OnClickListener{

    protected TextView mFisrtYearText;

    protected TextView mLastYearText;

    protected LinearLayout mOneLayout;

    protected LinearLayout mTowLayout;

    protected LinearLayout mThirdLayout;

    protected LinearLayout mFourLayout;

    protected LinearLayout mStartLayout;

    protected LinearLayout mEndLayout;


    public VerticalYearView(Context context) {
        super(context);
        // findView must follow the inflate so the ids resolve, and initListener needs the four row
        // layouts that findView fills.
        LayoutInflater.from(context).inflate(R.layout.cv_year_vertical_view,this);
        findView();
        initListener();
    }


    public VerticalYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Reads the years set by the base init, so it is only valid after super.init has run.
     */
    protected void initViewText(){
        mFisrtYearText.setText(String.valueOf(mStartYear));
        mLastYearText.setText(String.valueOf(mEndYear));
    }

    public void init(int year, int month) {
        super.init(year, month);
        initViewText();
        // INVISIBLE rather than GONE keeps the second year's space, so a single-year page keeps
        // the same layout as a two-year page.
        if(mStartYear==mEndYear){
            mEndLayout.setVisibility(View.INVISIBLE);
        }else{
            mEndLayout.setVisibility(View.VISIBLE);
        }
    }


    protected void findView(){
        mFisrtYearText = findViewById(R.id.fistYearText);
        mLastYearText = findViewById(R.id.lastYearText);
        mOneLayout = findViewById(R.id.oneLayout);
        mTowLayout = findViewById(R.id.towLayout);
        mThirdLayout = findViewById(R.id.thirdLayout);
        mFourLayout = findViewById(R.id.fourLayout);
        mStartLayout = findViewById(R.id.startLayout);
        mEndLayout = findViewById(R.id.endLayout);
    }

    protected void initListener(){
        // Every direct child of each of the four rows gets this view as its click handler, so each
        // child needs a numeric tag for onClick to read.
        int count = mOneLayout.getChildCount();
        for (int i=0;i<count;i++){
            mOneLayout.getChildAt(i).setOnClickListener(this);
        }
        count = mTowLayout.getChildCount();
        for (int i=0;i<count;i++){
            mTowLayout.getChildAt(i).setOnClickListener(this);
        }
        count = mThirdLayout.getChildCount();
        for (int i=0;i<count;i++){
            mThirdLayout.getChildAt(i).setOnClickListener(this);
        }
        count = mFourLayout.getChildCount();
        for (int i=0;i<count;i++){
            mFourLayout.getChildAt(i).setOnClickListener(this);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onClick(View v) {
        // The tag must be a String holding an integer, and any other tag makes this click fail
        // here. For example, "15" gives month 3 of mEndYear, while "7" gives month 7 of
        // mStartYear.
        String mouthText = (String) v.getTag();
        int month = Integer.valueOf(mouthText);
        int year;
        if (month>12){
            year = mEndYear;
            month=month-12;
        }else{
            year = mStartYear;
        }
        Log.d("test",String.valueOf(month));
        Log.d("test",String.valueOf(mListener));
        if (mListener!=null)mListener.onMonthSelected(year,month);
        // mDelegate must already be set through setup, since a click dereferences it without a
        // check.
        if (mDelegate.mYearViewChangeListener!=null)mDelegate.mYearViewChangeListener.onYearViewChange(true);
    }

    @Override
    public void onDestroy() {

    }
}
