/*
 * A floating button that passes touches to a GestureDetector until a scroll or fling is
 * recognised, and from then on drags itself vertically inside its parent. It is a FrameLayout
 * holding an image plus a hidden count badge. A single tap that passes the fast-click and login
 * checks routes to "/mine/home" through ARouter, then notifies the stored click listener and the
 * DragEventListener. The isMove flag links the two paths: the gesture listener sets it,
 * onTouchEvent then positions the view by hand, and ACTION_UP clears it. processLongPress
 * stretches the view to the display size and works out a reveal centre and radius, then resets the
 * outside-tracking state through processMotionEvent.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.TouchUtils;
import com.calvovo.library.utils.SystemTools;

public class DragMainIPView extends FrameLayout {
    private ViewGroup parent;
    /**
     * Translation saved by processLongPress just before it zeroes the translation, so the offset
     * from before the expansion is still available.
     */
    private float lastTransX=0;
    private  float lastTransY=0;
    private GestureDetector gestureDetector;
    private boolean isLongPress=false;
    private boolean isPressing=false;
    private Rect rect=new Rect();
    private float downX=0;
    private float downY=0;
    /**
     * Recomputed from the current width on each scroll or fling callback.
     */
    private int halfWidth;
    /**
     * Set by the gesture listener once a scroll or fling starts and cleared on ACTION_UP; while
     * true, onTouchEvent stops feeding the detector and moves the view directly.
     */
    private boolean isMove;
    private TextView infoText;
    private ImageView imvBtn;

    public  DragMainIPView(Context context) {
        this(context,null);
    }

    public  DragMainIPView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener=new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap inside the fast-click window, or while logged out, is consumed without
            // navigation and without any callback.
            if (!PreventFastClickUtil.isNotFastClick()){
                return true;
            }
            if (!LoginUtils.isLogin(getContext())){
                return true;
            }
            // Navigation happens before either listener is notified, so both listeners run after
            // the route request has been issued.
            ARouter.getInstance().build("/mine/home").navigation();
            if(onClickListener!=null){
                onClickListener.onClick(DragMainIPView.this);
            }
            if(dragEventListener!=null){
                dragEventListener.onClick();
            }
            return  true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }


        // Flings and scrolls only switch the view into drag mode; the moves that follow in the
        // same gesture are handled by onTouchEvent.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //是否移动动作
            isMove=true;
            halfWidth=getWidth()/2;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //是否移动动作
            isMove=true;
            halfWidth=getWidth()/2;
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };
    /**
     * Builds the children in code: the image first, then the badge, which is vertically centred
     * and drawn above the image because FrameLayout stacks later children on top. The badge stays
     * GONE until showText is called.
     */
    public DragMainIPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context,simpleOnGestureListener);
        imvBtn=new ImageView(context);
        imvBtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        imvBtn.setImageResource(R.drawable.gj_img_ip);
        addView(imvBtn);
        infoText=new TextView(context);
        infoText.setTextColor(Color.WHITE);
        infoText.setBackgroundResource(R.drawable.shape_red_fill_360_28dp);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.CENTER_VERTICAL;
        infoText.setLayoutParams(params);
        infoText.setTextSize(TypedValue.COMPLEX_UNIT_SP,17f);
        infoText.setGravity(Gravity.CENTER);
        addView(infoText);
        infoText.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cached for the vertical clamp in onTouchEvent, so a drag relies on the view having been
        // attached first.
        parent= (ViewGroup) getParent();
    }

    private OnClickListener onClickListener;

    /**
     * Stores the listener rather than handing it to View, so it fires only from onSingleTapUp
     * after the fast-click and login checks.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener=l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Asked on every event so that ancestors, such as scrolling containers, do not intercept
        // the gesture while the button is being dragged.
        if(getParent()!=null)getParent().requestDisallowInterceptTouchEvent(true);
        //手势监测移动动作
        if(isMove){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    downX=event.getRawX();
                    downY=event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveY=event.getRawY();
                    // Centres the view on the finger, then clamps it. With a height of 100, a
                    // parent top of 0 and a parent height of 1000: rawY 20 gives -30, which is
                    // raised to 50; rawY 990 gives 940, which is lowered to 900.
                    moveY=moveY-getHeight()/2;
                    if(moveY<parent.getTop()+getHeight()/2){
                        moveY=parent.getTop()+getHeight()/2;
                    }else if(moveY>parent.getHeight()-getHeight()){
                        moveY=parent.getHeight()-getHeight();
                    }
                    setY(moveY);
                    break;
                case MotionEvent.ACTION_UP:
                    isMove=false;
                    downX=0;
                    downY=0;
                    break;
            }
        }else {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
    //触摸点是否已移出按钮区域
    boolean isOutside=false;
    public void processMotionEvent(MotionEvent ev) {
        if (ev == null)return;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isOutside=false;
                break;
            case MotionEvent.ACTION_MOVE:
                if(TouchUtils.isTouchInView(imvBtn, ev.getRawX(),ev.getRawY())){
                    isOutside=false;
                }else{
                    isOutside=true;
                }
                break;
        }
    }
    /**
     * Expands the view to the full display and keeps the image where it was on screen. The view's
     * window location is copied onto the image, with the status bar height subtracted, once the
     * translation has been zeroed.
     */
    public void processLongPress(MotionEvent e) {
        isLongPress=true;
        isPressing=true;
        WindowManager wm= (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int[]viewLocArr = TouchUtils.getViewLocationInWindow(this);
        revealCx = viewLocArr[0] + getWidth()/ 2;
        revealCy = viewLocArr[1] + getHeight()/ 2 - SystemTools.getStatusBarHeight(getContext());
        // The radius reaches the farthest screen corner from the centre. On a 1080x1920 display
        // with the centre at (100, 500): hypot(980, 1420) is about 1725.
        finalRadius = (float) Math.hypot(
                Math.max(revealCx, point.x - revealCx),
                Math.max(revealCy, point.y - revealCy)
        );
        // Writes straight into the existing layout params, so getLayoutParams() must be non-null,
        // which means the view has to be in a layout.
        getLayoutParams().width=point.x;
        getLayoutParams().height=point.y;
        requestLayout();
        lastTransX=getTranslationX();
        lastTransY=getTranslationY();
        setTranslationX(0);
        setTranslationY(0);
        imvBtn.setX(viewLocArr[0]);
        imvBtn.setY(viewLocArr[1] - SystemTools.getStatusBarHeight(getContext()));
        // Rewrites the caller's event to ACTION_DOWN so that processMotionEvent resets isOutside
        // to false.
        e.setAction(MotionEvent.ACTION_DOWN);
        processMotionEvent(e);
    }
    int revealCx=0;
    int revealCy=0;
    float finalRadius=0;


    public DragEventListener dragEventListener;

    public void setDragEventListener(DragEventListener dragEventListener) {
        this.dragEventListener = dragEventListener;
    }

    public interface DragEventListener {
        void onLongClick();
        void onClick();
        void onClose();
        void onPermissionDined();
    }

    /**
     * Shows the badge by growing it from scale 0 to 1 over 300 ms; hideText hides it at once with
     * no animation.
     */
    public void showText(String infoCount) {
        infoText.setVisibility(View.VISIBLE);
        infoText.setScaleX(0);
        infoText.setScaleY(0);
        infoText.animate().scaleX(1).scaleY(1).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        infoText.setText(infoCount);
    }
    public void hideText(){
        infoText.setVisibility(View.GONE);
    }
}
