/*
 * Drives the delete zone shown while an item is dragged: a DeleteLayout pinned to the bottom-right
 * of the content view, and an add view that swaps places with it. The constructor builds the zone
 * and initView attaches it hidden. A drag is expected to run onDragDown, onDragMove, then
 * onDragUp: down calls change2Delete, which slides the zone in, moves the add view away and
 * records the content view's size; each move tests the offsets against a circle around that size's
 * corner and stores the result in mFlag and is2Delete; up reads mFlag, may call onDelete and calls
 * change2Add.
 */
package com.calvovo.widget.deleteaddview.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.calvovo.widget.R;
import com.calvovo.widget.timetable.utilits.Utils;

public class DAImpl implements IDefaultDADrag {
    // log
    protected final String TAG = "DAImpl";

    //======================属性<Properties>======================//

    // 移除区域
    protected ViewGroup mParentLayout;
    // 上下文
    protected Context mContext;
    // 回调
    protected IDefaultDADragListener mListener;
    // 删除按钮区域
    protected DeleteLayout mDeleteView;
    // 添加按钮
    protected View mAddView;
    // decor view
    protected ViewGroup mDecorView;


    // 动画执行时间
    private final int ANIMATION_TIME = 300;
    private final int DIRECTION_TIME = 600;

    // 状态
    protected int mFlag = 0;

    //拽到删除状态
    protected int STATUS_DELETE = 1;
    protected View handleView;

    //======================方法<Methods>======================//


    public DAImpl(Context mContext) {
        this.mContext = mContext;
        inflateView();
    }

    @Override
    public void initView(View viewContainer, View parent) {
        // The second argument is the add view and is kept even when the first is null; the first
        // argument only serves to locate the content view.
        this.mAddView = parent;

        // 若为null 不初始化
        if (viewContainer == null) {
            return;
        }
        // 获取 DecorView
        mParentLayout = findParent(viewContainer);
        // 设置 LayoutParams
        if (mParentLayout instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDeleteView.getLayoutParams();
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            mDeleteView.setLayoutParams(layoutParams);
        }
        // 添加视图
        mParentLayout.addView(mDeleteView);
        // 隐藏
        hideDeleteView();
    }

    @Override
    public void destroy() {
        // 移除视图
        if (mParentLayout != null) {
            mParentLayout.removeView(mDeleteView);
        }
    }

    @Override
    public void onDragDown(Object data, int originPosition) {
        change2Delete();
    }

    protected boolean is2Delete = false;

    @Override
    public void onDragMove(float offsetX, float offsetY, Object data, View handle, int position) {
        if (mDeleteView != null) {
            // A String item picks the text, icon and fill color: "0" picks the delete prompt and
            // delete icon, any other string another prompt and a hide icon; other item types only
            // set the delete text.
            if (data instanceof String) {
                if("0".equals((String) data)){
                    mDeleteView.setUpDeleteText("拖至此处删除");
                    mDeleteView.setUpDeleteImage(R.drawable.tab_icon_delete_nor);
                    mDeleteView.setUpDeleteColor("#FC5B5B");
                }else {
                    mDeleteView.setUpDeleteText("拖至此处关闭显示");
                    mDeleteView.setUpDeleteImage(R.drawable.common_icon_hide_white);
                    mDeleteView.setUpDeleteColor("#636369");
                }
            } else {
                mDeleteView.setUpDeleteText("拖至此处删除");
            }
        }

        handleView = handle;
        // The vibration and the shrink to 0.8 horizontal scale happen only on entering the zone,
        // and the scale back to 1 only on leaving it, because is2Delete keeps the state of the
        // previous move.
        if (isInDeleteStatus(offsetX, offsetY)) {
            if (!is2Delete) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(mContext.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
                handle.animate().scaleX(0.8f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
            }
            setStatus(STATUS_DELETE);
            is2Delete = true;
        } else {
            if (is2Delete) {
                handle.animate().scaleX(1f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
            }
            setStatus(0);
            is2Delete = false;
        }
    }


    @Override
    public boolean onDragUp(Object data, int originPosition, DragUpType status) {
        // The result comes from mFlag as left by the last onDragMove; onDelete is called only for
        // DragUpType.DELETE and receives the handle view from that move, not the data argument.
        boolean targetPosition = isStatus(STATUS_DELETE);
        if (targetPosition) {
            if (status == DragUpType.DELETE) {
                // 进行删除某项
                mListener.onDelete(handleView, originPosition);
            }
        }
        change2Add();
        is2Delete = false;
        return targetPosition;
    }

    /**
     * 删除动画
     */
    @Override
    public void change2Add() {
        isInDelete = false;
        // 两个按钮都在该避开的地方
        isInDelete = true;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // 显示删除按钮
        showDeleteView();
        // The zone stays visible but is translated by the 160 dip2px value on both axes, down and
        // right from its bottom-right place, while the add view returns to translation zero.
        if (mDeleteView != null) {
            mDeleteView.animate()
                    .translationX(Utils.dip2px(mContext, 160f))
                    .translationY(Utils.dip2px(mContext, 160f))
                    .setDuration(ANIMATION_TIME)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }

        if (mAddView != null) {
            mAddView.animate()
                    .translationY(Utils.dip2px(mContext, 0))
                    .translationX(Utils.dip2px(mContext, 0))
                    .setDuration(ANIMATION_TIME)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        }
    }

    protected boolean isInDelete = false;
    protected float mWindowHeight;
    protected float mWindowWidth;

    @Override
    public void change2Delete() {
        isInDelete = true;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int[] locInWindow = new int[2];
        mParentLayout.getLocationInWindow(locInWindow);
        // These sizes feed isInDeleteStatus, so moves are measured against the content view's
        // corner only after onDragDown has run; before that both values are 0.
        mWindowHeight = mDecorView.getMeasuredHeight();
        mWindowWidth = mDecorView.getMeasuredWidth();
        // setX and setY put the zone's origin at the screen size, and the animation to translation
        // zero then slides it back to its laid-out spot at the bottom-right.
        this.mDeleteView.setX(dm.widthPixels);
        this.mDeleteView.setY(dm.heightPixels);
        showDeleteView();
        if (mDeleteView != null) {
            mDeleteView.animate()
                    .translationX(-Utils.dip2px(mContext, 0))
                    .translationY(-Utils.dip2px(mContext, 0))
                    .setDuration(ANIMATION_TIME)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
        if (mAddView != null) {
            // Translating by screen size minus left and bottom puts the add view's left edge at
            // the screen width and its bottom at the screen height, in its parent's coordinates.
            float x = mAddView.getLeft();
            float y = mAddView.getBottom();
            mAddView.animate()
                    .translationX(dm.widthPixels - x)
                    .translationY(dm.heightPixels - y)
                    .setDuration(ANIMATION_TIME)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        }
    }

    /**
     * 显示删除
     */
    protected void showDeleteView() {
        if (mDeleteView != null) {
            mDeleteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏删除按钮
     */
    protected void hideDeleteView() {
        if (mDeleteView != null) {
            mDeleteView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 获取默认顶级视图
     */
    protected ViewGroup findParent(View parent) {
        // 获取根视图
        if (mDecorView == null) {
            View tmp = parent;
            for (; ; ) {
                ViewParent tParent = tmp.getParent();
                if (tParent == null) {
                    break;
                }
                if (tParent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) tParent;
                    tmp = group;
                    View decorView = group.findViewById(android.R.id.content);
                    if (decorView == null) {
                        continue;
                    }
                    mDecorView = (ViewGroup) decorView;
                    break;
                }
            }
        }
        return mDecorView;
    }

    /**
     * 填充布局
     */
    protected void inflateView() {
        mDeleteView = new DeleteLayout(mContext);
        // Giving the zone a background also lets this FrameLayout run onDraw, where DeleteLayout
        // paints its shape.
        mDeleteView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        initListener();
    }

    protected void initListener() {

    }

    /**
     * 设置状态
     */
    protected void setStatus(int status) {
        // Clearing first keeps only the latest status bit, so isStatus(STATUS_DELETE) reflects the
        // most recent onDragMove alone.
        mFlag = 0;
        mFlag = mFlag | status;
    }

    /**
     * 是否满足状状态
     */
    protected boolean isStatus(int status) {
        return (status & mFlag) == 1;
    }

    /**
     * 在删除状态
     */
    protected boolean isInDeleteStatus(float offsetX, float offsetY) {
        // The offset is in the zone when within R = Utils.dip2px(mContext, 160f) of (mWindowWidth,
        // mWindowHeight). Example with size 1080 by 1920 and R 480: offsets 1000 and 1800 give 80
        // and 120, squared sum 20800, not above 230400, so true.
        float disX = mWindowWidth - offsetX;
        float disY = mWindowHeight - offsetY;

        if (Math.pow(disX, 2) + Math.pow(disY, 2) > Math.pow(Utils.dip2px(mContext, 160f), 2)) {
            return false;
        }
        return true;
    }

    //======================继承类<Inherits>======================//


    @Override
    public void setListener(IDefaultDADragListener listener) {
        this.mListener = listener;
    }

    @Override
    public View getView() {
        return null;
    }


}
