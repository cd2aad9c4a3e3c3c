/*
 * Draws a vertical wheel picker of PickerObjectBean keys, with the selected key centered and its
 * neighbors stacked above and below at a fixed spacing, fading toward the edges. A drag changes
 * mScrollDistance, and crossing half a row spacing switches the selection: non-loop mode moves
 * mSelectedIndex, while loop mode rotates mDataList around a fixed mSelectedIndex. On release, a
 * java.util.Timer posts to ScrollHandler every 10 ms, and each message eases the offset back to
 * zero and finally reports the selection through OnSelectListener. mDataListMap keeps the items in
 * their original order, so index and value lookups still work after rotation.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.calvovo.widget.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerObjectView extends View {
    private Context mContext;

    private Paint mPaint;
    /**
     * Used for every row in pixels and read from picker_text_size; when the attribute is absent,
     * getDimension falls back to 12 raw pixels, not sp.
     */
    private float mTextSize;    //默认12

    //备份数据   改变选中后移动选中项
    private List<PickerObjectBean> mDataListMap = new ArrayList<>();
    /*选项*/
    private List<PickerObjectBean> mDataList = new ArrayList<>();
    /*文字的间距*/
    private float mTextSpacing;
    /*半径 = 半个控件高 */
    private float mHalfWidth,
            mHalfHeight,
            mQuarterHeight,
            mHalfTextSpacing
            ,mLightTextSize;

    /*滚动时手指的Y坐标*/
    private float mLastTouchY;
    /*手指拖动滚动的距离*/
    private float mScrollDistance;
    /*是否开启滚动*/
    private boolean mCanScroll = true;
    /*是否开启循环滚动*/
    private boolean mCanScrollLoop = true;
    /*设置文字的颜色*/
    private int mLightColor;
    /**
     * Color of every non-selected row; mLightColor is used only for the centered row.
     */
    private int mDarkColor;
    /*是否开启动画*/
    private boolean mCanShowAnim = true;
    /**
     * Created lazily by startAnim, reused afterwards, and cancelled in onDestroy if it is running.
     */
    private ObjectAnimator mScrollAnim;
    /*自动回弹时每次移动的距离*/
    private static final float AUTO_SCROLL_SPEED = 10f;
    /*由定时器执行*/
    private Timer mTimer = new Timer();
    /**
     * Holds the current settle task. It is non-null only between a release with a nonzero offset
     * and the moment keepScrolling snaps to zero or a new touch cancels it, and keepScrolling
     * relies on this to fire the listener only once.
     */
    private TimerTask mTimerTask;
    /**
     * Built with the constructing thread's looper, so the settle steps scheduled from the Timer's
     * thread run keepScrolling on that thread instead.
     */
    private ScrollHandler mHandler = new ScrollHandler(this);
    /*字体大小的变化范围*/
    private float mTextSizeRange;
    /*字体透明度变化范围*/
    private int TEXT_ALPHA_MIN   ;
    /**
     * Added on top of TEXT_ALPHA_MIN at a full ratio; it is kept at 255 minus the minimum, so the
     * centered row reaches full opacity.
     */
    private int TEXT_ALPHA_RANGE ;
    /*字体最小尺寸*/
    private float mMinTextSize;
    //目前选中的位置，第一个可见的为0开始
    private int mSelectedIndex;
    /**
     * ARGB fallbacks for when picker_text_light and picker_text_dark are not set.
     */
    private int DEFAULT_LIGHT = 0xff59b29c;
    private int DEFAULT_DARK = 0xff333333;
    /**
     * When false, only the centered row fades with its offset, and the other rows stay at
     * TEXT_ALPHA_MIN.
     */
    private boolean isGradient = true;


    private OnSelectListener mOnSelectListener;

    /**
     * Sets the alpha bounds to 120..255 before reading the attributes. An mLightTextSize of 0, the
     * default, turns off the enlarged center and neighbor sizes in drawText.
     */
    public PickerObjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TEXT_ALPHA_MIN = 120 ;
        TEXT_ALPHA_RANGE = 255 - TEXT_ALPHA_MIN;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
        mLightColor = typedArray.getColor(R.styleable.PickerView_picker_text_light, DEFAULT_LIGHT);
        mDarkColor = typedArray.getColor(R.styleable.PickerView_picker_text_dark, DEFAULT_DARK);
        mTextSize = typedArray.getDimension(R.styleable.PickerView_picker_text_size,12);
        mLightTextSize =  typedArray.getDimension(R.styleable.PickerView_picker_text_size_light,0);
        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // All geometry comes from the measured height. For 700 px, division is 100, mMinTextSize
        // is about 45.45, mTextSpacing is about 127.3, mHalfTextSpacing is about 63.6 and
        // mQuarterHeight is 175, so row spacing follows the view's height, not the text size.
        mHalfWidth = getMeasuredWidth() / 2.0f;
        mHalfHeight = getMeasuredHeight() / 2.0f;
        mQuarterHeight = getMeasuredHeight() / 4.0f;
        float division = getMeasuredHeight() / 7.0f;
        mMinTextSize = division / 2.2f;
        mTextSizeRange = division - mMinTextSize;
        mTextSpacing = 2.8f * mMinTextSize;
        mHalfTextSpacing = mTextSpacing / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In loop mode both lists must cover mSelectedIndex; this also stops all drawing after
        // clearDateList, which empties only mDataListMap.
        if (mCanScrollLoop) {
            if (mSelectedIndex >= mDataList.size()) {
                return;
            }
            if (mSelectedIndex >= mDataListMap.size()) {
                return;
            }
        }
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }

        // Each row sits at the drag offset plus or minus i row spacings from the center, so the
        // whole column moves with the finger. Loop mode reads the rotated mDataList, and non-loop
        // mode reads mDataListMap in its original order.
        if (mCanScrollLoop) {
            //第一个为你要显示的
            drawText(canvas,mLightColor,mScrollDistance,
                    mDataList.get(mSelectedIndex).getKey(),true,0);
            //让选择的居中 上面的全部显示
            for (int i = 1; i <= mSelectedIndex; i++) {
                drawText(canvas,mDarkColor,mScrollDistance - i * mTextSpacing,
                        mDataList.get(mSelectedIndex - i).getKey(),false,i);
            }
            //让选择得居中  下面的全部显示
            for (int i = 1,num = mDataList.size() - mSelectedIndex; i < num; i++) {
                // num counts the items from the selection to the end of the list, so i stops at
                // the last item below it.
                drawText(canvas, mDarkColor, mScrollDistance + i * mTextSpacing,
                        mDataList.get(mSelectedIndex + i).getKey(), false,i);
            }
        }else {
            if (mSelectedIndex >= mDataListMap.size()) {
                return;
            }
            drawText(canvas,mLightColor,mScrollDistance,
                    mDataListMap.get(mSelectedIndex).getKey(),true,0);
            //让选择的居中 上面的全部显示
            for (int i = 1; i <= mSelectedIndex; i++) {
                drawText(canvas,mDarkColor,mScrollDistance - i * mTextSpacing,
                        mDataListMap.get(mSelectedIndex - i).getKey(),false,i);
            }
            //让选择得居中  下面的全部显示
            for (int i = 1,num = mDataListMap.size() - mSelectedIndex; i < num; i++) {
                drawText(canvas, mDarkColor, mScrollDistance + i * mTextSpacing,
                        mDataListMap.get(mSelectedIndex + i).getKey(), false,i);
            }
        }

    }
    //绘制文字
    private void drawText(Canvas canvas, int color, float scrollDistance,
                          String text, boolean alphaChange, int position) {
        // An empty key draws nothing, but its slot stays empty, because callers space rows by
        // index.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //按偏移距离算的透明度比例，越靠近中间越大
        float ratio = (float) (1  - Math.pow((scrollDistance) / mQuarterHeight , 2));
        // The ratio falls with the square of this row's distance from the center. With
        // mQuarterHeight 175, an offset of 0 gives 1, 87.5 gives 0.75, and 175 or more is clamped
        // to 0.
        if (ratio < 0.0f) {
            ratio = 0.0f;
        }
        //字号判断
        if (alphaChange && mLightTextSize > 0){
            mPaint.setTextSize(mLightTextSize);
        } else if (position == 1 && mLightTextSize > 0){
            mPaint.setTextSize( mTextSize + (mLightTextSize -mTextSize)/2);
        } else {
            mPaint.setTextSize(mTextSize);
        }

        mPaint.setColor(color);
        if (isGradient) {
            // With the defaults and a ratio of 0.75, the alpha is 120 + 101 = 221; a row a quarter
            // height away gets 120.
            mPaint.setAlpha(TEXT_ALPHA_MIN + (int) (TEXT_ALPHA_RANGE * ratio));
        }else {
            if (alphaChange) {
                mPaint.setAlpha(TEXT_ALPHA_MIN + (int) (TEXT_ALPHA_RANGE * ratio));
            } else {
                mPaint.setAlpha(TEXT_ALPHA_MIN);
            }
        }

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Subtracting half of the font's top plus bottom turns the row's center into a baseline,
        // so the glyphs are centered on mHalfHeight plus the offset. mHalfWidth pairs with the
        // CENTER alignment set in initPaint.
        float y = mHalfHeight + scrollDistance - (fontMetrics.top + fontMetrics.bottom) / 2.0f;
        canvas.drawText(text,mHalfWidth,y,mPaint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With scrolling off, this returns false without reaching onTouchEvent, so the gesture is
        // left to other views.
        return mCanScroll && super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle in progress, and the drag continues from the
                // current offset.
                cancelTimerTask();
                mLastTouchY = event.getY();
                if (getParent() != null) {
                    // Lets the parent intercept again until the drag actually moves.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                // The offset accumulates with a sign: it is positive when the finger moves down.
                mScrollDistance += currentY - mLastTouchY;
                // Only moves larger than 1 px claim the gesture from the parent, so tiny jitters
                // can still reach a scrolling container.
                if (Math.abs(currentY - mLastTouchY) > 1) {
                    //请求父布局不拦截事件
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                /*滚动距离超过半个文字间距时切换选中项*/
                if (mScrollDistance > mHalfTextSpacing) {
                    // Dragging down past half a spacing selects the previous item. At the first
                    // item in non-loop mode, the selection stays and the offset keeps growing.
                    if (!mCanScrollLoop) {
                        if (mSelectedIndex == 0) {
                            mLastTouchY = currentY;
                            invalidate();
                            return true;
                        } else {
                            mSelectedIndex--;
                        }
                    } else {
                        moveTailToHead();
                    }
                    // Shifting by a full spacing keeps the text under the finger: with a spacing
                    // of 127.3, an offset of 70 becomes about -57.3 as the previous item takes the
                    // center.
                    mScrollDistance -= mTextSpacing;
                } else if (mScrollDistance < -mHalfTextSpacing) {
                    // The mirror case: dragging up selects the next item, and in non-loop mode it
                    // stops at the last one.
                    if (!mCanScrollLoop) {
                        if (mSelectedIndex == mDataList.size() - 1) {
                            mLastTouchY = currentY;
                            invalidate();
                            return true;
                        } else {
                            mSelectedIndex++;
                        }
                    } else {
                        moveHeadToTail();
                    }
                    mScrollDistance += mTextSpacing;
                }
                mLastTouchY = currentY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A release at an offset of zero needs no settle. Otherwise a task ticks every 10
                // ms, starting now, until keepScrolling snaps the offset to zero.
                if (Math.abs(mScrollDistance) < 0.01) {
                    mScrollDistance = 0;
                } else {
                    // Cancels any leftover task first, so two tasks never step the offset at the
                    // same time.
                    cancelTimerTask();
                    mTimerTask = new ScrollTimerTask(mHandler);
                    mTimer.schedule(mTimerTask, 0, 10);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * purge drops the cancelled tasks from the Timer's queue. The null check covers calls made
     * after onDestroy has released the Timer.
     */
    private void cancelTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.purge();
        }
    }
    //把最后一项移到头部
    private void moveTailToHead() {
        // Every item's index grows by one, so in loop mode the item just above the fixed
        // mSelectedIndex becomes selected; for example, [A,B,C] becomes [C,A,B].
        if (mDataList.isEmpty()) {
            return;
        }
        //取最后一个
        PickerObjectBean first = mDataList.get(mDataList.size() - 1);
        //去除最后一个
        mDataList.remove(mDataList.size() - 1);
        //放到第一个
        mDataList.add(0,first);
    }
    //把第一项移到尾部
    private void moveHeadToTail() {
        // The inverse rotation: [A,B,C] becomes [B,C,A], so the item just below the selection
        // moves into it.
        if (mDataList.isEmpty()) {
            return;
        }
        //取出第一个
        PickerObjectBean head = mDataList.get(0);
        //去除第一个
        mDataList.remove(0);
        //添加到最后一个
        mDataList.add(head);
    }

    //滚动方法
    private void keepScrolling() {
        // Steps the offset 10 px toward zero on each tick: from 45 it passes 35, 25, 15 and 5, and
        // the fifth tick snaps it to 0. The listener fires only while mTimerTask is set, so ticks
        // already queued before the cancel don't report again.
        if (Math.abs(mScrollDistance) < AUTO_SCROLL_SPEED) {
            mScrollDistance = 0;
            if (mTimerTask != null) {
                cancelTimerTask();
                if (mOnSelectListener != null &&
                        mSelectedIndex < mDataList.size()) {
                    // Reports the item in mDataList at mSelectedIndex, which is the centered item
                    // in loop mode.
                    mOnSelectListener.onSelect(this, mDataList.get(mSelectedIndex));
                }
            }
        } else if (mScrollDistance > 0) {
            mScrollDistance -= AUTO_SCROLL_SPEED;
        } else {
            mScrollDistance += AUTO_SCROLL_SPEED;
        }
        invalidate();
    }

    // 设置可选项
    public void setDataList(List<PickerObjectBean> dataList) {
        // A null list is ignored and the current items are kept.
        if (null == dataList)
            return;
        // The list is kept by reference, so loop-mode rotations reorder the caller's own list.
        // mDataListMap gets a copy in the original order, and the selection resets to the first
        // item.
        mDataList = dataList;
        mSelectedIndex = 0;
        mDataListMap.clear();
        mDataListMap.addAll(mDataList);
        invalidate();
    }

    /**
     * Empties only mDataListMap. mDataList keeps its items, but onDraw draws nothing and getSelect
     * returns null until setDataList is called again.
     */
    public void clearDateList() {
        if (mDataListMap != null) {
            mDataListMap.clear();
        }
    }

    // 设置选中项
    public void setSelected(int selected) {
        // Indexes at or past the list size are ignored.
        if (selected >= mDataList.size()) {
            return;
        }
        mSelectedIndex = selected;
        if (mCanScrollLoop) {
            // In loop mode the list is rotated until the chosen item sits at size/2, so items show
            // on both sides. For 7 items and a selection of 5, distance is -2, and two
            // head-to-tail moves bring the item to index 3; a selection of 1 takes two
            // tail-to-head moves instead.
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

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    /**
     * Switching modes moves no items: mSelectedIndex keeps its number but is then read against
     * mDataList in loop mode and against mDataListMap otherwise.
     */
    public void setCanScrollLoop(boolean canScrollLoop) {
        mCanScrollLoop = canScrollLoop;
    }

    /**
     * Plays a 200 ms pulse that fades the whole view out and back while scaling it to 1.3 and
     * back. A call while a pulse is running is ignored.
     */
    public void startAnim() {
        if (!mCanShowAnim) {
            return;
        }
        if (mScrollAnim == null) {
            mScrollAnim = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 1.0f)).setDuration(200);
        }
        if (!mScrollAnim.isRunning()) {
            mScrollAnim.start();
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * Drops the listener, any queued settle messages, the running animation and the timer. mTimer
     * is null afterwards and is not created again.
     */
    public void onDestroy() {
        mOnSelectListener = null;
        mHandler.removeCallbacksAndMessages(null);
        if (mScrollAnim != null && mScrollAnim.isRunning()) {
            mScrollAnim.cancel();
        }
        cancelTimerTask();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    //选择相同的值
    public void scrollToValue(String value) {
        // Matches getValue in the original order and stops at the first hit; if nothing matches,
        // nothing changes. Loop mode rotates through scrollToValue(PickerObjectBean), and non-loop
        // mode just moves the index.
        for (int i = 0;i < mDataListMap.size();i++) {
            PickerObjectBean bean = mDataListMap.get(i);
            if (bean.getValue().equals(value)) {
                if (mCanScrollLoop) {
                    scrollToValue(bean);
                } else {
                    mSelectedIndex = i;
                    invalidate();
                }
                break;
            }
        }

    }

    /*滑动到某个位置*/
    public void scrollToIndex(int index){
        try {
            // index refers to the original order in mDataListMap. Loop mode rotates tail-to-head,
            // at most once per item, until that item reaches mSelectedIndex. Any exception is
            // printed, and the call returns.
            if(index >=0 && (mDataListMap.size() > index)){
                PickerObjectBean dataList = mDataListMap.get(index) ;
                if(mCanScrollLoop) {
                    for (int x = 0; x < mDataListMap.size(); x++) {
                        //一个等的
                        Boolean flag = mDataList.get(mSelectedIndex).equals(dataList) ;
                        if(flag){
                            invalidate();
                            break;
                        } else  {
                        moveTailToHead();
                        }
                    }
                }else{
                    mSelectedIndex = index ;
                    invalidate();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /*滑动到某个位置*/
    public void scrollToIndex2(int index){
        try {
            if(index >=0 && (mDataListMap.size() > index)){
                PickerObjectBean dataList = mDataListMap.get(index) ;
                if(mCanScrollLoop) {
                    // cha ends up as how far ahead in mDataList the last non-null item of
                    // mDataListMap sits compared with its original index, wrapping once past the
                    // end. With a map of [A,B,C,D,E] and an mDataList of [D,E,A,B,C], E at index 4
                    // is found at x=6, so cha is 2.
                    int cha = 0;
                    for (int i=0;i<mDataListMap.size();i++){
                        if (mDataListMap.get(i) != null){
                            for (int x=i;x<mDataListMap.size() + i ;x ++){

                                int z =x;
                                if (x > mDataList.size() -1 ){
                                    z = x - mDataList.size();
                                }
                                if (mDataList.get(z).equals(mDataListMap.get(i))){
                                    cha = Math.abs(x -i);
                                }
                            }
                        }
                    }
                    int c = 0;
                    // c is where the target now sits in mDataList: for index 0 (A), c is 2.
                    c = cha + index;
                    int middleIndex = mDataList.size() / 2;
                    // Each tail-to-head rotation moves the target one place further, and c
                    // advances with it until it equals mSelectedIndex. With mSelectedIndex at 3,
                    // one rotation gives [C,D,E,A,B] and the next pass stops.
                    for (int x = 0; x < mDataListMap.size(); x++) {
                        if (c > mDataList.size() -1){
                            c = c- mDataList.size();
                        }
                        //一个等的
                        Boolean flag = c == mSelectedIndex && mDataList.get(mSelectedIndex).equals(dataList);
                        if(flag){
                            invalidate();
                            break;
                        } else  {
                            moveTailToHead();
                        }
                        c++;
                        if (c >= mDataListMap.size()) {
                            c = 0;
                        }
                    }
                }else{
                    mSelectedIndex = index ;
                    invalidate();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    //选择相同的值项 滚动
    public void scrollToValue(PickerObjectBean selected) {
        if (selected != null) {
            Boolean flag = false;
            Boolean tt = false;
            // Loop mode rotates tail-to-head until the centered item equals selected, at most size
            // times; with no match it turns a full circle back to where it started. Non-loop mode
            // picks the first equal item in the original order or leaves the selection alone.
            if (mSelectedIndex >= mDataList.size()) {
                return;
            }
            if (mCanScrollLoop) {
                for (int i = 0; i < mDataList.size(); i++) {
                    //一个等的
                    PickerObjectBean beans = mDataList.get(mSelectedIndex);
                    flag = beans.equals(selected);
                    if (flag) {
                        invalidate();
                        tt = true;
                        break;
                    } else {
                        moveTailToHead();
                    }
                }
            }else {
              for (int i =0 ;i <mDataListMap.size();i++){
                  if (mDataListMap.get(i).equals(selected)) {
                      mSelectedIndex = i;
                      //选中一个
                      tt = true;
                      break;
                  }
              }
                if (tt){
                    invalidate();
                }

            }
        }
    }
    //返回选中的项
    public PickerObjectBean getSelect(){
        // Both branches return null when mDataListMap is empty, even in loop mode, where the item
        // itself comes from mDataList.
        if (mCanScrollLoop){
            if (mDataListMap == null || mDataListMap.isEmpty()) {
                return null;
            }
            return mDataList.get(mSelectedIndex);
        }else {
            if (mDataListMap == null || mDataListMap.isEmpty()) {
                return null;
            }
            return mDataListMap.get(mSelectedIndex);
        }
    }
    //返回选中的Index
    public int getSelectPosition(){
        // Loop mode finds the centered item in the original order using equals; non-loop mode
        // returns mSelectedIndex. An empty mDataListMap, or no match, gives 0.
        int position = 0;
        for (int i = 0;i<mDataListMap.size();i++){
            if (mCanScrollLoop){
                if (getSelect().equals(mDataListMap.get(i))){
                    position = i;
                    break;
                }
            }else {
                position = mSelectedIndex ;
                break;
            }
        }
        return position;
    }

    /**
     * 模拟选中
     */
    public PickerObjectBean getPosition(int index){
        // Loop mode indexes the rotated mDataList, so the same index can name a different item
        // after scrolling; index must be within the list's size.
        if (mCanScrollLoop){
            if (mDataList == null || mDataList.isEmpty()) {
                return null;
            }
            return mDataList.get(index);
        }else {
            if (mDataListMap == null || mDataListMap.isEmpty()) {
                return null;
            }
            return mDataListMap.get(index);
        }
    }

    /**
     * Runs on the Timer's thread and only posts message 0. If the handler has been collected, the
     * tick does nothing.
     */
    private static class ScrollTimerTask extends TimerTask {
        private WeakReference<Handler> mWeakHandler;

        private ScrollTimerTask(Handler handler) {
            mWeakHandler = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            Handler handler = mWeakHandler.get();
            if (handler == null) {
                return;
            }
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Each message moves the settle forward by one keepScrolling step on the handler's thread; if
     * the view has been collected, the ticks end silently.
     */
    private static class ScrollHandler extends Handler {
        private WeakReference<PickerObjectView> mWeakView;

        private ScrollHandler(PickerObjectView view) {
            mWeakView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            PickerObjectView view = mWeakView.get();
            if (view == null) {
                return;
            }
            view.keepScrolling();
        }
    }

    /**
     * Called with this view and the centered item once a release settles; setSelected and the
     * scrollTo methods do not call it.
     */
    public interface OnSelectListener {
        void onSelect(View view, PickerObjectBean bean);
    }


    public void setmLightColor(int mLightColor) {
        this.mLightColor = mLightColor;
    }

    public void setmDarkColor(int mDarkColor) {
        this.mDarkColor = mDarkColor;
    }

    /**
     * Keeps the maximum alpha at 255: a minimum of 60 gives a range of 195.
     */
    public void setTestAlphaMin(int min) {
        this.TEXT_ALPHA_MIN  = min;
        this.TEXT_ALPHA_RANGE = 255 - min;
    }

    public void setTextGradient(boolean isGradient) {
        this.isGradient = isGradient;
    }


    public float getmLightTextSize() {
        return mLightTextSize;
    }

    /**
     * A value of 0 or less brings the center and neighbor rows back to mTextSize; the change shows
     * on the next draw.
     */
    public void setmLightTextSize(float mLightTextSize) {
        this.mLightTextSize = mLightTextSize;
    }
}
