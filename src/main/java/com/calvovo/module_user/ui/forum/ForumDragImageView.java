/*
 * A floating button that can be tapped or dragged inside its parent and slides to the nearer side
 * edge when released. The constructor adds one ImageView child whose drawable comes from the skin
 * resources, and applySkin reloads it. onTouchEvent routes input three ways: to processMotionEvent
 * while a long press is flagged, to its own drag code once the gesture detector has seen a scroll
 * or fling, and otherwise to the detector, whose single-tap callback fires the stored listeners.
 */
package com.calvovo.module_user.ui.forum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvovo.lib_qccommon.utils.TouchUtils;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_user.R;

import io.codetail.widget.RevealFrameLayout;

public class ForumDragImageView extends RevealFrameLayout implements SkinCompatSupportable {

    public DragEventListener dragEventListener;
    private GestureDetector gestureDetector;

    /**
     * Set by the detector's scroll or fling callbacks and cleared on ACTION_UP; while true,
     * onTouchEvent positions the view itself instead of feeding the detector.
     */
    private boolean isMove;

    private ViewGroup parent;
    private View.OnClickListener onClickListener;

    private float lastTransX = 0;
    private float lastTransY = 0;

    private boolean isLongPress = false;
    private boolean isPressing = false;
    private Rect rect = new Rect();

    /**
     * Cached when a drag starts and subtracted from the raw touch X so the finger sits at the
     * view's horizontal center.
     */
    private int halfWidth;
    private String extra_content;
    private String important;
    private String content;
    private ImageView imvBtn;

    public ForumDragImageView(Context context) {
        this(context,null);
    }

    public ForumDragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumDragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, simpleOnGestureListener);
        imvBtn = new ImageView(context);
        imvBtn.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.w_72), (int) getResources().getDimension(R.dimen.w_72)));

        imvBtn.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.gj_btn_today_blue));
        addView(imvBtn);
    }


    /**
     * Resizes the button to a w_60 square; padding, image and background are applied only when
     * their argument is above zero, so passing 0 keeps the current value.
     */
    public void setImage(int src, int background, int padding) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.w_60), (int) getResources().getDimension(R.dimen.w_60));
        imvBtn.setLayoutParams(params);
        imvBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (padding > 0) {
            imvBtn.setPadding(padding, padding, padding, padding);
        }
        if (src > 0) {
            imvBtn.setImageResource(src);
        }

        if (background > 0) {
            imvBtn.setBackgroundResource(background);
        }
    }

    /**
     * 设置传入的内容
     */
    public void setExtra_content(String extra_content) {
        this.extra_content = extra_content;
    }

    public void processLongPress(MotionEvent e) {

    }

    public void startOpenAnimation() {

    }

    int revealCx = 0;
    int revealCy = 0;
    float finalRadius = 0;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Drag bounds read this parent's size and top, so the view must sit in a ViewGroup before
        // it is dragged.
        parent = (ViewGroup) getParent();
    }

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (onClickListener != null) {
                onClickListener.onClick(ForumDragImageView.this);
            }
            if (dragEventListener != null) {
                dragEventListener.onClick();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            isMove = true;
            halfWidth = getWidth() / 2;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            isMove = true;
            halfWidth = getWidth() / 2;
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };


    /**
     * Stored rather than passed to View, because onTouchEvent never calls super and the normal
     * click path never runs; taps reach it through onSingleTapUp.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != getParent()) {
            // Keeps ancestors from intercepting the touch stream this view is handling.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // While a long press is flagged every event goes to processMotionEvent, and ACTION_UP
        // clears both press flags so the next touch takes the normal path.
        if (isLongPress) {

            if (MotionEvent.ACTION_UP == event.getAction()) {
                isLongPress = false;
                isPressing = false;
            }
            processMotionEvent(event);
            return true;
        }

        if (isMove) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float touchX = 0;
                    // Example: parent 1080 wide, view 120 wide, halfWidth 60; raw X 30 gives -30
                    // and clamps to 0, raw X 1100 gives 1040 and clamps to 960, the last X that
                    // keeps the view inside.
                    float moveX = event.getRawX() - halfWidth;
                    if (moveX < 0) {
                        touchX = 0;
                    } else if (moveX > parent.getWidth() - getWidth()) {
                        touchX = parent.getWidth() - getWidth();
                    } else {
                        touchX = moveX;
                    }
                    setX(touchX);

                    float touchY;
                    // The view sits one height above the finger, clamped between parent top plus
                    // half the height and parent height minus the view height.
                    float moveY = event.getRawY() - getHeight();
                    if (moveY < parent.getTop() + getHeight() / 2) {
                        touchY = parent.getTop() + getHeight() / 2;
                    } else if (moveY > parent.getHeight() - getHeight()) {
                        touchY = parent.getHeight() - getHeight();
                    } else {
                        touchY = moveY;
                    }

                    setY(touchY);
                    break;
                case MotionEvent.ACTION_UP:
                    isMove = false;
                    // 松手后吸附到最近的一侧
                    if (event.getRawX() - halfWidth < parent.getWidth() / 2) {
                        animate().x(0).setDuration(600).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    } else {
                        animate().x(parent.getWidth() - getWidth()).setDuration(600).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    }
                    break;
            }
        } else {
            // Before a drag begins the detector tells taps from scrolls; its onScroll sets isMove
            // so later move events take the branch above.
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    boolean isOutside = false;

    /**
     * Tracks whether the finger leaves the button during a long press: DOWN resets the flag, each
     * MOVE rechecks the raw point against imvBtn, UP clears content only if the last check was
     * outside, CANCEL always clears it.
     */
    public void processMotionEvent(MotionEvent ev) {
        if (ev == null) {
            return;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.Log.i("Touch", "开始识别音频");
                isOutside = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (TouchUtils.isTouchInView(imvBtn, ev.getRawX(), ev.getRawY())) {
                    isOutside = false;
                } else {
                    isOutside = true;
                }

                break;
            case MotionEvent.ACTION_UP:
                LogUtil.Log.i("Touch", "touch outside : " + (isOutside ? "yes" : "no"));
                if (isOutside) {
                    content = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                content = null;
                break;
        }
    }


    public void setDragEventListener(DragEventListener dragEventListener) {
        this.dragEventListener = dragEventListener;
    }

    /**
     * 皮肤背景作用到菜单按钮
     */
    @Override
    public void applySkin() {
        // imvBtn is assigned only after the superclass constructor returns, so this check covers a
        // skin call before then.
        if (imvBtn != null) {
            imvBtn.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.gj_btn_today_blue));
        }
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public interface DragEventListener {
        void onClick();

        void onLongClick();

        void onClose();

        void onPermissionDined();

    }


}
