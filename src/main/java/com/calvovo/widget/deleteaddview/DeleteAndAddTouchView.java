/*
 * A touch view, built from the same layout that DeleteLayout inflates, that moves itself into the
 * activity's content view and can then be dragged inside it. A posted call to moveTop runs init,
 * which finds the content view and records its margins and size, and then reparents this view
 * there. onInterceptTouchEvent claims every gesture, so onTouchEvent gets it and feeds deltas to
 * move, which shifts the view's margins within the recorded bounds. isMove, mLastX and mLastY
 * carry the drag state between events.
 */
package com.calvovo.widget.deleteaddview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvovo.widget.R;

public class DeleteAndAddTouchView extends RelativeLayout  {
    public DeleteAndAddTouchView(Context context) {
        super(context);
        initView(context,null,0);
    }

    public DeleteAndAddTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs,0);
    }

    public DeleteAndAddTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);
    }

    // 是否在decorView中
    protected boolean isInDecorView = false;
    // 是否初始化过
    protected boolean isInit = false;
    // 是否在移动
    protected boolean isMove = false;
    // 移除到DecorView
    protected ViewGroup mDecorView;
    // 上一次的坐标系
    protected float mLastX;
    protected float mLastY;

    // 移动区域的边界
    protected float mDecorWidth;
    protected float mDecorHeight;
    protected float mDecorMarginLeft;
    protected float mDecorMarginTop;

    public void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_widget_delete_view_drag_touch_delete,this);
        // The call is posted with a 32 ms delay because during construction the view has no parent
        // yet, so init could not find the content view.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // 初始化移除到顶级View
                moveTop();
            }
        },16*2);
    }

    /**
     * 初始化信息
     */
    protected void init(){
        // 判断是否已经初始化过
        if(isInit) {
            return;
        }
        // Walks up the parent chain to the first ancestor whose findViewById(android.R.id.content)
        // finds a view; if the top is reached first, init returns with isInit still false, so
        // moveTop does nothing and a later call can try again.
        View parent = this;
        // 获取顶级rootView
        for(;;){
            ViewParent tParent = parent.getParent();
            if(tParent == null){
                return;
            }
            if(tParent instanceof ViewGroup){
                parent = (ViewGroup) tParent;
                View decorView = parent.findViewById(android.R.id.content);
                if(decorView != null){
                    mDecorView = (ViewGroup) decorView;
                    break;
                }
            }
        }
        // The margins and size are captured only once, here, and move clamps against them, so
        // later size changes of the content view are not seen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDecorView.getLayoutParams();
        // 获取顶级View的区域信息
        mDecorMarginLeft = layoutParams.leftMargin;
        mDecorMarginTop = layoutParams.topMargin;

        mDecorWidth = mDecorView.getWidth();
        mDecorHeight = mDecorView.getHeight();

        isInit = true;
    }


    /**
     * 移动到顶级View
     */
    public void moveTop(){
        // 初始化
        init();
        // 判断是否已经在顶级视图
        if(isInDecorView) {
            return;
        }
        // 移除自身并添加到decorView上
        if(mDecorView != null){
            ViewParent parent = this.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(this);
                mDecorView.addView(this);
                isInDecorView = true;
            }
        }
    }


    /**
     * 从顶级View移除
     */
    public void removeFromTop(){
        // The view is not put back into its former parent, and with no parent left, a later
        // moveTop will not add it again.
        if(mDecorView != null){
            mDecorView.removeView(this);
            isInDecorView = false;
        }
    }

    public void setVisible(float positionOffset) {


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses raw screen coordinates because this view's own position changes while dragging. The
        // last point is updated only once dragging, so before that dx and dy add up from the down
        // point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            // Example: down at rawX 100; a move to 105 gives dx 5, below the threshold, so mLastX
            // stays 100; a move to 110 gives dx 10, which starts the drag and shifts the view by
            // the full 10 before mLastX becomes 110.
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mLastX;
                float dy = event.getRawY() - mLastY;
                move(dx,dy);
                if(isMove){
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                isMove = false;
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    /**
     * 拖动控件
     */
    protected void move(float dx, float dy) {
        // A drag starts once the finger has moved more than 8 px on either axis. After that
        // every delta is applied until ACTION_UP.
        if(!isMove && (Math.abs(dx) > 8
                || Math.abs(dy) > 8)){
            isMove = true;
        }
        if(isMove){
            // The cast expects FrameLayout params, which the view has once moveTop has added it to
            // the content view.
            FrameLayout.LayoutParams parameter = (FrameLayout.LayoutParams) this.getLayoutParams();
            int targetLeft = (int) (parameter.leftMargin + dx);
            int targetTop = (int) (parameter.topMargin + dy);
            int targetRight = getWidth() + targetLeft;
            int targetBottom = getHeight() + targetTop;

            // Example: area width 1080, margin 0, view width 200, leftMargin 900 and dx 50 give
            // targetLeft 950 and right edge 1150, which is at least 1080, so targetLeft becomes
            // 880.
            if(targetLeft < mDecorMarginLeft){
                targetLeft = (int) mDecorMarginLeft;
            }
            if(targetRight >= mDecorWidth + mDecorMarginLeft){
                targetLeft = (int) (mDecorWidth + mDecorMarginLeft) - getWidth();
            }
            if(targetTop < mDecorMarginTop){
                targetTop = (int) mDecorMarginTop;
            }
            if(targetBottom >= mDecorHeight + mDecorMarginTop){
                targetTop = (int) (mDecorHeight + mDecorMarginTop) - getHeight();
            }

            parameter.leftMargin = targetLeft;
            parameter.topMargin = targetTop;

            setLayoutParams(parameter);
        }
    }




    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps child views from receiving touches, so each gesture drags
        // this view.
        return true;
    }


}
