/*
 * While an item is dragged, decides from the touch position whether the pointer sits in a top or
 * bottom strip of the window and, if so, keeps scrolling a ScrollView a few pixels at a time.
 * moveScroll classifies the point, picks a direction unless the view is already at that end, and
 * starts a Handler loop that re-posts itself every 16 ms until the pointer leaves the strips or
 * moveScrollEnd is called. Small int codes track the area, the direction, the loop state and
 * whether a step ran. setContext, setScrollView, setWindowRect and setScrollCanvasHeight must be
 * called before moveScroll.
 */
package com.calvovo.widget.timetable.utilits;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

public class TimeTableAutoScrollHelper {

    protected static String TAG = "TimeTableAutoScrollHelper";

    /** 顶部上下滚动高度 */
    protected static int AREA_SCROLL_H = 60;

    /** 自动滚动的每次的滚动高度 */
    protected static int EACH_SCROLL_Y = 8;

    protected boolean isInScrolling = false;
    protected boolean isListenerStop = false;
    protected boolean isInHandler = false;

    /**
     * Held weakly; every get() is checked for null, and a missing view means no scrolling.
     */
    protected WeakReference<ScrollView> mScrollView;

    protected Context context;

    protected Runnable handlerRun;

    /**
     * Total content height, compared with scrollY plus window height to detect the end and to cap
     * steps toward it.
     */
    protected float scrollCanvasHeight;

    private int positionArea = 1;//需要初始化，不能在static{}中
    private int POSITION_AREAR_TOP = 1;
    private int POSITION_AREAR_CENTER = 2;
    private int POSITION_AREAR_BOTTOM = 4;

    private int scrollPosition = 0;//需要初始化，不能在static{}中
    private int SCROLL_POSITION_CENTER = 0;
    private int SCROLL_POSITION_TOP = 1;
    private int SCROLL_POSITION_BOTTOM = 2;

    /**
     * Loop state: free means no loop, working means a tick is queued, worked means the loop tears
     * down on its next listener() call.
     */
    private int handlerListenerPosition = 0;
    private int HANDLE_LISTENER_WORKING = 1;
    private int HANDLE_LISTENER_FREE = 0;
    private int HANDLE_LISTENER_WORKED = 2;

    private boolean isTopArea = true;//开始好像是从顶部开始

    /**
     * Set to working on each tick that issues a step and back to free when the loop stops;
     * moveScroll returns whether it is working.
     */
    private int scrollWorkType = 0;
    private int SCROLL_WORKING = 1;
    private int SCROLL_FREE = 0;

    public void setPositionArea(int positionArea) {
        this.positionArea = 1;
        this.positionArea = positionArea;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = 0;
        this.scrollPosition = scrollPosition;
    }

    public void setHandlerListenerPosition(int handlerListenerPosition) {
        this.handlerListenerPosition = HANDLE_LISTENER_FREE;
        this.handlerListenerPosition = handlerListenerPosition;
    }

    public void setScrollWorkType(int scrollWorkType) {
        this.scrollWorkType = SCROLL_FREE;
        this.scrollWorkType = scrollWorkType;
    }

    public boolean isTopArea(){return positionArea == POSITION_AREAR_TOP;}

    public boolean isCenterArea(){return positionArea == POSITION_AREAR_CENTER;}

    public boolean isBottomArea(){return positionArea == POSITION_AREAR_BOTTOM;}

    protected boolean isScrollPositionTop(){return scrollPosition == SCROLL_POSITION_TOP;}

    protected boolean isScrollPositionBottom(){return scrollPosition == SCROLL_POSITION_BOTTOM;}

    protected boolean isHandlerListenerWorking(){return handlerListenerPosition == HANDLE_LISTENER_WORKING;}

    protected boolean isHandlerListenerWorked(){return handlerListenerPosition == HANDLE_LISTENER_WORKED;}

    protected boolean isHandlerListenerFree(){return handlerListenerPosition == HANDLE_LISTENER_FREE;}

    protected boolean isSrollWorkTypeWorking(){return scrollWorkType == SCROLL_WORKING;}

    protected boolean isSrollWorkTypeFree(){return scrollWorkType == SCROLL_FREE;}

    /** 画布total区域 */
    protected RectF mWindowRect = new RectF();

    /** 顶部区域信息 */
    protected RectF mTopRect = new RectF();

    /** 底部区域信息 */
    protected RectF mBottomRect = new RectF();

    protected Handler mHandler;

    public TimeTableAutoScrollHelper() {
        // Binds to the calling thread's Looper, so build the helper on a thread that has one;
        // every scroll step runs there.
        mHandler = new Handler(Looper.myLooper());
    }

    /**
     * 设置窗口区域，并据此初始化顶部和底部的自动滚动区域
     * @param l
     * @param t
     * @param r
     * @param b
     */
    public void setWindowRect(float l, float t, float r, float b) {
        // Needs the context already set, since strip heights are converted with it. The top strip
        // starts at y 0 whatever t is, and the bottom strip ends at b.
        mWindowRect.left = l;
        mWindowRect.top = t;
        mWindowRect.right = r;
        mWindowRect.bottom = b;

        {//TODO 初始化上区域信息
            mTopRect.left = 0;
            mTopRect.top = 0;

            mTopRect.left = r;
            mTopRect.bottom = mTopRect.top + Utils.dip2px(context, AREA_SCROLL_H);
        }

        {//TODO 初始化下区域信息
            mBottomRect.left = 0;
            mBottomRect.right = r;
            mBottomRect.bottom = b;

            mBottomRect.top = mBottomRect.bottom - Utils.dip2px(context, AREA_SCROLL_H);
        }
    }

    /**
     * * 设置底部区域信息（全局坐标）
     * @param l
     * @param t
     * @param r
     * @param b
     */
    public void setBottomAreaRect(float l, float t, float r, float b) {
        // Replaces the bottom strip from setWindowRect, so call it afterwards or the next
        // setWindowRect overwrites it.
        mBottomRect.left = l; ;
        mBottomRect.right = r;
        mBottomRect.bottom = b;

        mBottomRect.top = t;
    }

    /**
     * 判断移动（拖动）的区域
     */
    public boolean moveScroll(float x, float y) {
        // The top strip is tested first, so it wins where the strips overlap.
        if (y >= mTopRect.top && y <= mTopRect.bottom) {
            setPositionArea(POSITION_AREAR_TOP);
        } else if (y >= mBottomRect.top && y <= mBottomRect.bottom && !(x >= mBottomRect.right - Utils.dip2px(getContext(), 120) && x <= mBottomRect.right)) {//底部右侧 120dp 内不算底部区域
            setPositionArea(POSITION_AREAR_BOTTOM);
        } else {
            setPositionArea(POSITION_AREAR_CENTER);
        }

        // No direction is chosen when the view is already at that end, so a running loop stops
        // itself on its next tick.
        if (isTopArea() && !isStartScroll()) {
            setScrollPosition(SCROLL_POSITION_TOP);
        } else if (isBottomArea() && !isEndScroll()) {
            setScrollPosition(SCROLL_POSITION_BOTTOM);
        } else {
            setScrollPosition(SCROLL_POSITION_CENTER);
        }

        // Only a free loop is started; a working loop already reads the updated scrollPosition on
        // its next tick.
        if(this.isScrollPositionTop() || this.isScrollPositionBottom()){
            if(this.isHandlerListenerFree()){
                listener();
            }
        }

        // Reflects the loop's last tick, so on the call that starts the loop it still reports the
        // previous state.
        return isSrollWorkTypeWorking();
    }


    /**
     * 拖动事件结束
     */
    public void moveScrollEnd() {
        stopAutoScroll();
    }

    /**
     * 向下滚动
     */
    protected void scrollDown() {
        // Top-strip case: a negative dy moves the content back toward its start; the step is
        // computed inside the posted runnable, so it uses the scroll position at that moment.
        if (!isInScrolling) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ScrollView scrollView = mScrollView.get();
                    if(scrollView != null){
                        int height = calScrollDownEachHeight();
                        if(height <= 0){
                            return;
                        }
                        scrollView.smoothScrollBy(0,-height);
                    }
                }
            });
        }
    }

    protected void stopAutoScroll() {
        // Only marks a running loop as worked; the queued tick still runs once, may issue one more
        // step, and its trailing listener() call removes callbacks and resets to free.
        if(this.isHandlerListenerWorking()){
            setHandlerListenerPosition(HANDLE_LISTENER_WORKED);
        }
    }

    /**
     * 向上滚动
     */
    protected void scrollUp() {
        if(!isInScrolling){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ScrollView scrollView = mScrollView.get();
                    if(scrollView != null){
                        int height = calScrollUpEachHeight();
                        if(height <= 0){
                            return;
                        }
                        scrollView.smoothScrollBy(0,height);
                    }
                }
            });
        }
    }

    protected void listener() {
        // Each tick ends by calling listener() again, which re-posts while working; this forms the
        // 16 ms loop.
        if(this.isHandlerListenerFree() || this.isHandlerListenerWorking()){//继续轮询
            if(this.isHandlerListenerFree()){
                setHandlerListenerPosition(HANDLE_LISTENER_WORKING);
            }
            this.handlerRun = new Runnable() {
                @Override
                public void run() {
                    if (TimeTableAutoScrollHelper.this.isScrollPositionTop()) {
                        setScrollWorkType(SCROLL_WORKING);
                        scrollDown();
                    }else if (TimeTableAutoScrollHelper.this.isScrollPositionBottom()) {
                        setScrollWorkType(SCROLL_WORKING);
                        scrollUp();
                    } else {//不在滚动区域，结束轮询
                        // Leaving both strips ends the loop: the listener() call just below sees
                        // worked and tears down.
                        setHandlerListenerPosition(HANDLE_LISTENER_WORKED);
                        setScrollWorkType(SCROLL_FREE);
                    }
                    listener();
                }
            };
            mHandler.postDelayed(this.handlerRun, 16);
        }
        // Checked after the posting block, so a stop request is handled on the listener() call
        // made at the end of a tick.
        if(this.isHandlerListenerWorked() && this.handlerRun != null){
            mHandler.removeCallbacks(this.handlerRun);
            setHandlerListenerPosition(HANDLE_LISTENER_FREE);
            setScrollWorkType(SCROLL_FREE);
        }
    }

    /***
     * 如果当前的 scroll 处于 top(0) 返回 true
     * 否则 返回 false
     */
    private boolean isStartScroll() {
        ScrollView scrollView = mScrollView.get();
        if(scrollView == null){
            return true;//TODO 不让滚了 待定
        }

        return scrollView.getScrollY() == 0;
    }

    private boolean isEndScroll() {
        ScrollView scrollView = mScrollView.get();
        if(scrollView == null ){
            return true;//TODO 不让滚了 待定
        }

        // Example: content 2000, window height 800 and scrollY 1200 sum exactly to 2000, so the
        // end counts as reached.
        return scrollView.getScrollY() + mWindowRect.height() == scrollCanvasHeight;
    }


    protected int calScrollDownEachHeight(){
        ScrollView scrollView = mScrollView.get();
        if(scrollView == null ){
            return 0;//TODO 不让滚了 待定
        }

        int scroll = scrollView.getScrollY();
        // Example: if 8 dp converts to 24 px, scrollY 10 gives a step of 10 and scrollY 100 gives
        // 24, so a step never passes the top.
        if(scroll >= Utils.dip2px(context, EACH_SCROLL_Y)){
            scroll = Utils.dip2px(context, EACH_SCROLL_Y);
        }
        return scroll;
    }

    protected int calScrollUpEachHeight(){

        ScrollView scrollView = mScrollView.get();
        if(scrollView == null ){
            return 0;//TODO 不让滚了 待定
        }

        int scroll = scrollView.getScrollY();
        // Distance left to the content end; example: content 2000, scrollY 900 and window 800
        // leave 300, then capped to the 8 dp step.
        int willScroll =  ((int) (scrollCanvasHeight - (scroll + mWindowRect.height())));
        if(willScroll >= Utils.dip2px(context, EACH_SCROLL_Y)){
            willScroll = Utils.dip2px(context, EACH_SCROLL_Y);
        }
        return willScroll;
    }

    public void setScrollView(ScrollView scrollView){
        // Must be called before moveScroll, because the reference itself is used without a null
        // check.
        mScrollView = new WeakReference<ScrollView>(scrollView);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setScrollCanvasHeight(float height){
        scrollCanvasHeight = height;
    }
}
