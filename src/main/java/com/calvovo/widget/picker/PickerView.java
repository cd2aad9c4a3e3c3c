/*
 * Implements a vertical wheel picker that draws a list of strings with the selected one on the
 * centre row and its neighbours stacked above and below at a fixed spacing. Touch drags change
 * mScrollDistance and step the selection once the offset passes half a row. On release a Timer
 * task posts a message every 10 ms to a Handler, which calls keepScrolling to ease the offset back
 * to zero and then reports the choice to the listener. In loop mode the shown list itself is
 * rotated so the selection index can stay put, while mDataListMap keeps the order given to
 * setDataList; without looping only mSelectedIndex moves.
 */
package com.calvovo.widget.picker;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.calvovo.widget.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The wheel is drawn entirely in onDraw from mSelectedIndex and mScrollDistance, so any state
 * change must be followed by invalidate to show up.
 */
public class PickerView extends View {

    /**
     * Pixels the snap-back removes from the offset per tick; with the 10 ms timer period this is
     * nominally about 1000 px per second.
     */
    private final static float AUTO_SCROLL_SPEED = 10f;
    /**
     * List in display order; in loop mode it is rotated in place as the wheel turns, so its first
     * element is not necessarily the first item given.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Copy of the list in the order passed to setDataList; it is never rotated, so index-based
     * lookups such as scrollToIndex and the non-loop getters resolve against it.
     */
    private List<String> mDataListMap = new ArrayList<>();
    private ObjectAnimator mScrollAnim;
    private Paint mPaint;
    /**
     * Index into mDataList of the centre row; being public, writes from outside bypass the bounds
     * check and loop rotation done in setSelected.
     */
    public int mSelectedIndex;
    /**
     * The offset value of mid item
     */
    private float mScrollDistance;
    /**
     * Y of the previous touch event, so each ACTION_MOVE adds only the movement since the last
     * one.
     */
    private float mLastTouchY;
    private OnSelectListener mOnSelectListener;
    /**
     * Pending snap-back task; a non-null value also marks a snap in progress, which keepScrolling
     * uses to decide whether to notify the listener.
     */
    private TimerTask mTimerTask;
    private float mHalfWidth;
    private float mHalfHeight;
    /**
     * Distance from the centre at which text reaches its minimum alpha in drawText.
     */
    private float mQuarterHeight;
    /**
     * The range of text size
     */
    private float mTextSizeRange;
    private float mMinTextSize;
    /**
     * The spacing of items
     */
    private float mTextSpacing;
    /**
     * Colour of the centre row; mDarkColor is used for every other row.
     */
    private int mLightColor;
    private int mDarkColor;
    private float mTextSize;
    /**
     * Text size of the centre row; 0, the default, means the centre uses mTextSize like the other
     * rows.
     */
    private float mLightTextSize;
    /**
     * Half of the item spacing
     */
    private float mHalfTextSpacing;

    private boolean mCanScroll = true;
    /**
     * Chooses between rotating mDataList (true) and moving mSelectedIndex with hard stops at both
     * ends (false); it is read on every event, so switching it later does not undo rotations
     * already applied to mDataList.
     */
    private boolean mCanScrollLoop = true;
    private boolean mCanShowAnim = true;
    /**
     * Single background thread that runs ScrollTimerTask; it is reused across gestures and
     * cancelled in onDestroy.
     */
    private Timer mTimer = new Timer();
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * view, and keepScrolling runs there rather than on the timer thread.
     */
    private Handler mHandler = new ScrollHandler(this);
    private Context mContext;
    private boolean isHourMode = false;
    /**
     * drawText handles only CENTER, START and END; any other value draws no text.
     */
    public int textGravity = Gravity.CENTER;
    private int DEFAULT_LIGHT = 0xff59b29c;
    private int DEFAULT_DARK = 0xff333333;
    /**
     * Alpha of text at or beyond the fade distance; TEXT_ALPHA_RANGE is kept as 255 minus this so
     * a row exactly at the centre reaches full opacity.
     */
    private int TEXT_ALPHA_MIN;
    private int TEXT_ALPHA_RANGE;
    /**
     * When false only the centre row fades with distance and all other rows stay at
     * TEXT_ALPHA_MIN.
     */
    private boolean isGradient = true;

    /**
     * Reads colours and sizes from XML attributes; getDimension returns pixels, defaulting to 12
     * px for ordinary rows and 0 (disabled) for the centre row.
     */
    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The alpha floor must be set before the range is derived from it.
        TEXT_ALPHA_MIN = 120;
        TEXT_ALPHA_RANGE = 255 - TEXT_ALPHA_MIN;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
        mLightColor = typedArray.getColor(R.styleable.PickerView_picker_text_light, DEFAULT_LIGHT);
        mDarkColor = typedArray.getColor(R.styleable.PickerView_picker_text_dark, DEFAULT_DARK);
        mTextSize = typedArray.getDimension(R.styleable.PickerView_picker_text_size,12f);
        mLightTextSize = typedArray.getDimension(R.styleable.PickerView_picker_text_size_light,0f);
        typedArray.recycle();
        initPaint();
    }

    /**
     * Centre alignment makes the x passed to canvas.drawText the horizontal middle of the string,
     * which the CENTER branch relies on by passing half the width.
     */
    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mHalfWidth = getMeasuredWidth() / 2f;
        mHalfHeight = getMeasuredHeight() / 2f;
        // A quarter of the height is the fade distance: for a 700 px view it is 175 px, and rows
        // farther away stay at minimum alpha.
        mQuarterHeight = getMeasuredHeight() / 4f;
        /** Assume 7 visible items */
        mTextSpacing = getMeasuredHeight() / 7f;
        // Example for a 700 px tall view: a seventh is 100, so mMinTextSize is about 45.45 and
        // mTextSizeRange about 54.55; the spacing below then becomes 45.45 × 2.8 ≈ 127.27 with a
        // half of about 63.64.
        mMinTextSize = mTextSpacing / 2.2f;
        mTextSizeRange = mTextSpacing - mMinTextSize;

        /** Set spacing of items */
        mTextSpacing = mMinTextSize * 2.8f;
        // Half a row is the drag threshold onTouchEvent uses before stepping to the next item.
        mHalfTextSpacing = mTextSpacing / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /** Current index is illegal */
        if (mSelectedIndex < 0 || mSelectedIndex >= mDataList.size()) {
            return;
        }
        // Loop mode also needs the index inside mDataListMap, so after clearDateList empties that
        // list nothing is drawn.
        if (mCanScrollLoop){
            if (mSelectedIndex >= mDataList.size()) {
                return;
            }
            if (mSelectedIndex >= mDataListMap.size()) {
                return;
            }
        }
        /** Has no data to show */
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }

        // Each row sits at mScrollDistance plus or minus whole spacings from the centre, so a drag
        // moves every row together; rows outside the view are still drawn and simply clipped.
        if (mCanScrollLoop) {
            /** Draw in middle */
            drawText(canvas, mLightColor, mScrollDistance, isHourMode ? getTimeFormatString(str2Int(mDataList.get(mSelectedIndex)) % 24) : mDataList.get(mSelectedIndex), true, 0);

            /** The items above mid item */
            for (int index = 1; index <= mSelectedIndex; index++) {
                // In hour mode the string is parsed, reduced modulo 24 and zero-padded, so "25"
                // shows as "01" and a non-numeric entry as "00"; the position passed lets only the
                // immediate neighbours get the intermediate size.
                drawText(canvas, mDarkColor, mScrollDistance - (index) * mTextSpacing,isHourMode ? getTimeFormatString(str2Int(mDataList.get(mSelectedIndex - index)) % 24): mDataList.get(mSelectedIndex - index), false, index);

            }
            /** The items below mid item */
            for (int index = 1, count = mDataList.size() - mSelectedIndex; index < count; index++) {
                // Rows below run up to the last element of mDataList and nothing wraps past either
                // end, so in loop mode it is the rotation of the list that supplies rows on both
                // sides.
                drawText(canvas, mDarkColor, mScrollDistance + (index) * mTextSpacing, isHourMode ? getTimeFormatString(str2Int(mDataList.get(mSelectedIndex + index)) % 24) : mDataList.get(mSelectedIndex + index), false, index);

            }
        } else {
            /** Draw in middle */
            drawText(canvas, mLightColor, mScrollDistance, isHourMode ? getTimeFormatString(str2Int(mDataList.get(mSelectedIndex)) % 24) : mDataList.get(mSelectedIndex), true, 0);
            /** The items above mid item */
            for (int index = 1; index <= mSelectedIndex; index++) {
                drawText(canvas, mDarkColor, mScrollDistance - (index) * mTextSpacing, isHourMode ? getTimeFormatString(str2Int(mDataList.get(mSelectedIndex - index)) % 24) : mDataList.get(mSelectedIndex - index), false, index);
            }

            /** The items below mid item */
            for (int index = 1, count = mDataListMap.size() - mSelectedIndex; index < count; index++) {
                // Here the row count below comes from mDataListMap while the strings come from
                // mDataList; setDataList gives both the same size.
                drawText(canvas, mDarkColor, mScrollDistance + (index) * mTextSpacing, isHourMode ? getTimeFormatString(str2Int(mDataList.get(mSelectedIndex + index)) % 24) : mDataList.get(mSelectedIndex + index), false, index);

            }
        }

    }

    /**
     * handle the item offset
     * the offset start at: mHalfHeight + scrollDistance
     * @param canvas
     * @param color
     * @param offsetY
     */
    private void drawText(Canvas canvas, int color, float offsetY, String content, boolean isSelect, int position) {

        // A null or empty string leaves its row blank, but the row still takes up its spacing
        // because offsets are computed by the caller.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        /**  alpha factor from the offset to the mid item */
        // y = 1 - (x / q)^2
        float dist = 1.0f - (float) Math.pow(offsetY / mQuarterHeight, 2);
        // The parabola gives 1 at the centre and 0 at a quarter of the height; with a 175 px
        // quarter, a row 127.27 px away gets 1 − 0.727² ≈ 0.47, so alpha 120 + (int)(135 × 0.47) =
        // 183.
        if (dist < 0) {
            dist = 0;
        }

        if (isSelect && mLightTextSize > 0){
            mPaint.setTextSize(mLightTextSize);
        }else {
            // Rows next to the centre get a size halfway between the two, e.g. 12 and 20 px give
            // 16 px; this applies only when mLightTextSize is set.
            if (position == 1 && mLightTextSize > 0){
                mPaint.setTextSize(mTextSize + (mLightTextSize - mTextSize)/2);
            }else {
                mPaint.setTextSize(mTextSize);
            }
        }
        mPaint.setColor(color);
        if (isGradient){
            // setAlpha after setColor overrides the alpha channel carried by the colour itself.
            mPaint.setAlpha(TEXT_ALPHA_MIN + (int)(TEXT_ALPHA_RANGE * dist));
        }else {
            if (isSelect){
                mPaint.setAlpha(TEXT_ALPHA_MIN + (int)(TEXT_ALPHA_RANGE * dist));
            }else {
                mPaint.setAlpha(TEXT_ALPHA_MIN);
            }
        }

        /** vertically center the text on its row */
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Font metrics top is negative and bottom positive, so subtracting their mean moves the
        // baseline until the glyph box is centred on the row's y.
        float baseline = mHalfHeight + offsetY - ((fontMetrics.top + fontMetrics.bottom) / 2f);

        if (textGravity == Gravity.CENTER){
            canvas.drawText(content, mHalfWidth, baseline, mPaint);
        }else if (textGravity == Gravity.START){
            // The cast requires the layout params to be MarginLayoutParams; the left margin and a
            // 2 px inset are added to the left padding.
            canvas.drawText(content, getPaddingLeft() + 2 + ((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin, baseline, mPaint);
        }else if (textGravity == Gravity.END){
            // The width is measured after the text size for this row has been set on mPaint, then
            // right padding and 2 px are subtracted.
            canvas.drawText(content,getMeasuredWidth() - mPaint.measureText(content)- getPaddingRight() -2, baseline, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With scrolling disabled this returns false without dispatching, so the view receives no
        // touch events and the gesture is left to its parent.
        return mCanScroll && super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any running snap-back, so the drag continues from the
                // current offset.
                cancelTimerTask();
                mLastTouchY = event.getY();
                if (getParent() !=null) {
                    // Keeps a scrolling parent from taking over the gesture while the finger is
                    // down.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float moveY = event.getY();
                // Downward drags make the offset positive, meaning rows sit below their rest
                // position.
                mScrollDistance += moveY - mLastTouchY;
                if (Math.abs(moveY - mLastTouchY)>1f){
                    ViewParent parent = getParent();
                    if (null != parent) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                // Example with a 127.27 px spacing: an offset of 70 passes the 63.64 half, the
                // item above becomes the centre and the offset drops to 70 − 127.27 = −57.27, so
                // the text stays under the finger.
                if (mScrollDistance > mHalfTextSpacing) {
                    if (!mCanScrollLoop){
                        /** To avoid scroll overflow at the first item */
                        if (mSelectedIndex == 0) {
                            // At the first item the offset is not reduced and keeps growing with
                            // the drag, so the wheel can be pulled past the end and snaps back on
                            // release.
                            mLastTouchY = moveY;
                            invalidate();
                            break;
                        }
                        mSelectedIndex--;

                    }else {
                        // In loop mode the last element moves to the front, so the item above the
                        // centre slides into mSelectedIndex without the index changing.
                        moveTailToHead();
                    }

                    mScrollDistance -= mTextSpacing;
                } else if (mScrollDistance < -mHalfTextSpacing) {

                    if (!mCanScrollLoop){
                        /** To avoid scroll overflow at the last item */
                        if (mSelectedIndex == mDataList.size() - 1) {
                            // Same hard stop at the last item, mirroring the first-item case.
                            mLastTouchY = moveY;
                            invalidate();
                            break;
                        }
                        mSelectedIndex++;

                    }else {
                        // Mirror of the upward case: the first element moves to the back.
                        moveHeadToTail();
                    }
                    mScrollDistance += mTextSpacing;
                }

                mLastTouchY = moveY;

                invalidate();

                break;

            case MotionEvent.ACTION_UP:
                // A release with the wheel essentially at rest skips the snap and therefore fires
                // no onSelect.
                if (Math.abs(mScrollDistance) < 0.01) {
                    mScrollDistance = 0;
                    break;
                }
                // Any earlier task is dropped first so only one ticker feeds the handler; the new
                // one fires at once and then every 10 ms.
                cancelTimerTask();
                /**  Initialize the time-task */
                mTimerTask = new ScrollTimerTask(mHandler);

                /** Trigger scroll timer */
                mTimer.schedule(mTimerTask, 0, 10);
                ViewParent parent = getParent();
                if (null != parent) {
                    // Lets the parent intercept again once the gesture has ended.
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                break;
        }

        // Returning true for every action, including ones not handled above, keeps this view
        // receiving the rest of the gesture.
        return true;
    }
    /**
     * Cancelling stops future runs of the task and purge removes cancelled tasks from the timer's
     * queue; messages already posted to the handler can still arrive.
     */
    private void cancelTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer !=null){
            mTimer.purge();
        }
    }


    private void moveTailToHead() {

        // With no data, rotation does nothing. This also applies to setSelected and
        // the scrollTo methods in loop mode.
        if (mDataList.isEmpty()) {
            return;
        }

        // Rotates right by one: [a, b, c] becomes [c, a, b], so the centre now shows the item that
        // was above it.
        String tail = mDataList.get(mDataList.size() - 1);
        mDataList.remove(mDataList.size() - 1);
        mDataList.add(0, tail);
    }

    private void moveHeadToTail() {
        if (mDataList.isEmpty()) {
            return;
        }

        // Rotates left by one: [a, b, c] becomes [b, c, a].
        String head = mDataList.get(0);
        mDataList.remove(0);
        mDataList.add(head);
    }

    /**
     * scroll out of the data
     * reset by the mid item
     */
    private void keepScrolling() {

        // Example from an offset of 35: ticks take it to 25, 15 and 5, and the next tick zeroes it
        // and reports the centre item.
        if (Math.abs(mScrollDistance) < AUTO_SCROLL_SPEED) {
            mScrollDistance = 0;
            // The listener fires only while a snap task exists, so jumps made by setSelected or
            // the scroll methods, which never start one, stay silent.
            if (mTimerTask != null) {
                cancelTimerTask();
                if (mOnSelectListener != null && mSelectedIndex < mDataList.size()){
                    mOnSelectListener.onSelect(this, mDataList.get(mSelectedIndex));
                }
            }
        } else {
            // need to move towards 0 by AUTO_SCROLL_SPEED at a time
            if (mScrollDistance > 0) {
                mScrollDistance -= AUTO_SCROLL_SPEED;
            } else {
                mScrollDistance += AUTO_SCROLL_SPEED;
            }
        }
        invalidate();
    }

    /**
     * set data list
     * @param list
     */
    public void setDataList(List<String> list) {
        // Null leaves the current data untouched; an empty list empties both lists.
        if (list == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(list);

        // The selection resets to the first item; in loop mode this leaves no rows above the
        // centre until a drag or setSelected rotates the list.
        mSelectedIndex = 0;
        mDataListMap.clear();
        mDataListMap.addAll(mDataList);
        /** Redraw view */
        invalidate();
    }

    /**
     * clear data list
     */
    public void clearDateList(){
        // Only the original-order copy is emptied; mDataList keeps its items, but loop-mode onDraw
        // and getSelect both treat an empty copy as no data.
        if (mDataListMap != null){
            mDataListMap.clear();
        }
    }

    /**
     * Sets current selected value. No callback would be invoked in case if these are the corresponding calls
     * @param selected value
     */
    public void setSelected(int selected) {
        // Indices at or past the size are ignored and leave the wheel unchanged.
        if (selected >= mDataList.size()) {
            return;
        }

        mSelectedIndex = selected;
        if (mCanScrollLoop) {
            // Loop mode rotates until the chosen item sits at index size/2 so there are rows on
            // both sides; with five items and selected 4, distance is −2, two head-to-tail moves
            // turn [a,b,c,d,e] into [c,d,e,a,b] and the index becomes 2, still pointing at e.
            int distance = mDataList.size() / 2 - mSelectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveHeadToTail();
                    mSelectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveTailToHead();
                    mSelectedIndex++;
                }
            }
        }


        invalidate();

    }

    /**
     * set call back
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * set can scroll
     * @param canScroll
     */
    public void setCanScroll(boolean canScroll) {
        // Read in dispatchTouchEvent, so it takes effect from the next touch event.
        mCanScroll = canScroll;
    }

    public void setIsHourMode(boolean is24){
        // Only changes how onDraw formats rows; stored strings and the values the getters return
        // stay unformatted.
        isHourMode = is24;
    }
    /**
     * set can loop
     * @param canLoop
     */
    public void setCanScrollLoop(boolean canLoop) {
        mCanScrollLoop = canLoop;
    }

    /**
     * start anim
     */
    public void startAnim(){
        if (!mCanShowAnim){
           return;
        }
        // Builds the animator once and reuses it, and a call while it runs is ignored rather than
        // restarting; over 200 ms the view fades out and back while scaling to 130% and back.
        if (mScrollAnim == null){
            mScrollAnim = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("alpha",1f,0f,1f),
                    PropertyValuesHolder.ofFloat("scaleX",1f,1.3f,1f),
                    PropertyValuesHolder.ofFloat("scaleY",1f,1.3f,1f)).setDuration(200);
        }
        if (!mScrollAnim.isRunning()){
            mScrollAnim.start();
        }

    }

    /**
     * set can show anim
     * @param canShowAnim
     */
    public void setCanShowAnim(boolean canShowAnim){
        mCanShowAnim = canShowAnim;
    }

    /**
     * at onDestroy
     * handle view to null
     */
    public void onDestroy(){
        // Pending ticks are removed and the timer thread is stopped; mTimer is null afterwards,
        // which cancelTimerTask checks for.
        mOnSelectListener = null;
        mHandler.removeCallbacksAndMessages(null);
        if ( mScrollAnim !=null && mScrollAnim.isRunning()){
            mScrollAnim.cancel();
        }
       cancelTimerTask();
        if (mTimer !=null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * The index refers to the original order in mDataListMap; in loop mode the list is rotated one
     * step at a time until the centre shows that value, with one try per item, stopping at the
     * first copy of a duplicated value; exceptions are printed and swallowed.
     */
    public void scrollToIndex(int index){
        try {
            if (index<0){
                return;
            }
            if (mDataListMap.size() > index){
                String value = mDataListMap.get(index);
                if (mCanScrollLoop){
                    for (int i = 0; i < mDataListMap.size(); i++) {
                        String selectedValue = mDataList.get(mSelectedIndex);
                        if (selectedValue.equals(value)){
                            invalidate();
                            break;
                        }else {
                            moveTailToHead();
                        }
                    }
                }else {
                    mSelectedIndex = index;
                    invalidate();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void scrollToIndex2(int index){
        try {
            if (index<0){
                return;
            }
            if (mDataListMap.size() > index){
                String value = mDataListMap.get(index);
                if (mCanScrollLoop){
                    // selfCount becomes how far mDataList is rotated relative to mDataListMap:
                    // each non-empty original item records its wrapped distance and the last match
                    // wins, so [a,b,c,d,e] shown as [e,a,b,c,d] gives 1.
                    int selfCount = 0;
                    for (int j = 0; j < mDataListMap.size(); j++){
                        String mapValue = mDataListMap.get(j);
                        if (!mapValue.isEmpty()){
                            for (int i = j; i < mDataListMap.size() + j; i++) {
                                int wrapped = i > mDataList.size() - 1 ? i - mDataList.size() : i;
                                String wrappedValue = mDataList.get(wrapped);
                                if (wrappedValue.equals(mapValue)){
                                    selfCount = Math.abs((i - j));
                                }

                            }
                        }

                    }
                    // This is the target's current position; each tail-to-head rotation moves it
                    // one step right until it equals mSelectedIndex. For index 2 (c), rotation 1
                    // and centre 0: position 3, then 4, then it wraps to 0 after two rotations,
                    // with c centred.
                    index = index + selfCount;
                    int half = mDataList.size()/2;
                    for (int i = 0; i < mDataListMap.size(); i++) {
                        if (index > mDataList.size() - 1){
                            index = index - mDataList.size();
                        }

                        String selectedValue = mDataList.get(mSelectedIndex);
                        if (index == mSelectedIndex && selectedValue.equals(value)){
                            invalidate();
                            break;
                        }else {
                            moveTailToHead();
                        }
                        index = index+1;
                        if (index >= mDataListMap.size()){
                            index = 0;
                        }
                    }
                }else {
                    mSelectedIndex = index;
                    invalidate();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void scrollToValue(String value) {
        if (value == null || mSelectedIndex >= mDataList.size()) return;
        // At most size rotations are tried; if the value is absent, the full turn brings mDataList
        // back to its starting order.
        if (mCanScrollLoop){
            for (int i = 0; i < mDataList.size(); i++) {
                String selectedValue = mDataList.get(mSelectedIndex);
                if (selectedValue.equals(value)){
                    invalidate();
                    break;
                }else {
                    moveTailToHead();
                }
            }
        }else {
            // Without looping, the first matching index in the original order is selected, and an
            // absent value changes nothing.
            boolean isScroll = false;
            for (int i = 0; i < mDataListMap.size(); i++) {
                String mapValue = mDataListMap.get(i);
                if (mapValue.equals(value)){
                    mSelectedIndex = i;
                    isScroll = true;
                    break;
                }
            }
            if (isScroll){
                invalidate();
            }
        }

    }
    /**
     * Returns an empty string when the original-order list is empty; otherwise loop mode reads the
     * centre of the rotated list and non-loop mode reads the same index in the original order.
     */
    public String getSelect(){
        if (mCanScrollLoop){
            if (mDataListMap == null || mDataListMap.isEmpty()){
                return "";
            }
            return mDataList.get(mSelectedIndex);
        }else {
            if (mDataListMap == null || mDataListMap.isEmpty()){
                return "";
            }
            return mDataListMap.get(mSelectedIndex);
        }
    }

    /**
     * Without looping this is mSelectedIndex, or 0 with no data; in loop mode it is the first
     * original index whose value equals the selection, so duplicates report the earlier copy and
     * an unmatched value reports 0.
     */
    public int getSelectPosition(){
        int position = 0;
        for (int i = 0; i < mDataListMap.size(); i++) {
            if (!mCanScrollLoop){
                position = mSelectedIndex;
                break;
            }
            if (getSelect().equals(mDataListMap.get(i))){
                position = i;
                break;
            }
        }
        return position;
    }
    /**
     * Loop mode indexes the rotated list, so position 0 is whatever currently sits first, not the
     * first item given.
     */
    public String getPosition(int position){
        if (mCanScrollLoop){
            if (mDataList == null || mDataList.isEmpty()){
                return "";
            }
            return mDataList.get(position);
        }else {
            if (mDataListMap == null || mDataListMap.isEmpty()){
                return "";
            }
            return mDataListMap.get(position);
        }
    }

    /**
     * set text selectColor
     * @param mLightColor
     */
    public void setmLightColor(int mLightColor) {
        this.mLightColor = mLightColor;
    }

    /**
     * text Color
     * @param mDarkColor
     */
    public void setmDarkColor(int mDarkColor) {
        this.mDarkColor = mDarkColor;
    }

    /**
     * Keeps minimum plus range at 255: a minimum of 100 gives a range of 155.
     */
    public void setTestAlphaMin(int TEXT_ALPHA_MIN) {
        this.TEXT_ALPHA_MIN = TEXT_ALPHA_MIN;
        TEXT_ALPHA_RANGE = 255-TEXT_ALPHA_MIN;
    }
    public void setTextGradient(boolean is){
        isGradient = is;
    }
    /**
     * selectTextSize
     * @return
     */
    public float getmLightTextSize() {
        return mLightTextSize;
    }

    /**
     * A value of 0 or less sizes the centre row like the others; the change shows on the next
     * draw.
     */
    public void setmLightTextSize(float mLightTextSize) {
        this.mLightTextSize = mLightTextSize;
    }



    /**
     * Called with this view and the centre string when a snap-back reaches rest.
     */
    public interface OnSelectListener {
        void onSelect(View view, String str);
    }

    /*****
     *
     * Utilize {@link ScrollHandler} to hold the reference and avoid memory leak
     *
     */
    private static class ScrollHandler extends Handler {

        private WeakReference<PickerView> mWeakView;

        private ScrollHandler(PickerView view) {
            mWeakView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the view has been collected, remaining ticks do nothing.
            PickerView view = mWeakView.get();
            if (null == view) {
                return;
            }
            view.keepScrolling();
        }
    }

    /** Execute the task */
    private static class ScrollTimerTask extends TimerTask {

        private WeakReference<Handler> mWeakHandler;

        private ScrollTimerTask(Handler handler) {
            mWeakHandler = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            // Runs on the Timer thread and only posts an empty message; all state changes happen
            // on the handler's thread in keepScrolling.
            Handler handler = mWeakHandler.get();
            if (handler == null) {
                return;
            }
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Any parse failure, including null input, prints the trace and yields 0.
     */
    private int str2Int(String value){
        try {
            return Integer.parseInt(value);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Pads values below 10 with a leading zero: 7 becomes "07", 15 stays "15".
     */
    public static String getTimeFormatString(int i){
        if (i < 10){
            return "0"+i;
        }else {
            return new StringBuilder().append(i).append("").toString();
        }
    }
}
