/*
 * Shows a bottom popup menu as a fixed two-column grid, with a close icon whose visibility callers
 * set through setUpCloceViewVisible. show() lazily builds the rotations and the adapter, makes the
 * root visible and marks the menu shown without starting any rotation. onDismiss() reports
 * straight to the listener and refreshes the adapter; it leaves the root's visibility and the item
 * list untouched. Clicks on the background view, near-still taps on the grid, and presses, drags
 * or taps outside the view's screen bounds all lead to onDismiss(). setListData needs initView to
 * have already set mRecyclerView.
 */
package com.calvovo.ui.bottompopupmenu.view;

import android.content.Context;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.ui.bottompopupmenu.BottomMenuType;
import com.calvovo.ui.bottompopupmenu.animation.PopupAnimCommonTheme;
import com.calvovo.ui.bottompopupmenu.animation.PopupAnimManage;
import com.calvovo.ui.bottompopupmenu.base.BaseMenuHolder;
import com.calvovo.ui.bottompopupmenu.base.BaseMenuListener;
import com.calvovo.ui.bottompopupmenu.base.BottomMenuApi;
import com.calvovo.ui.bottompopupmenu.bean.BottomPopupMenuData;
import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   :底部弹窗
 * </pre>
 */
public class BottomMenuCommonFoucesNoCloseView extends BaseMenuHolder implements BottomMenuApi<BottomPopupMenuData> {
    protected RecyclerView mRecyclerView;
    private ImageView closeIv;
    private BaseMenuListener mListener;
    private RotateAnimation startAnimation;
    private RotateAnimation closeAnimation;
    /**
     * Handed to the adapter when the adapter is built, and afterwards only cleared and refilled in
     * place.
     */
    private List<BottomPopupMenuData> bottomPopupMenuData = new ArrayList<>();
    private BottomPopupMenuV3Adapter mAdapter;
    /**
     * Set true by show() and cleared by onDismiss().
     */
    private boolean isShow = false;
    private View rootLayout,viewBg;
    private BottomMenuType style;
    /**
     * Chosen from the style in the constructor; it gives the rotation durations and is passed to
     * the adapter on each refresh.
     */
    private PopupAnimCommonTheme popupAnimTheme;

    public BottomMenuCommonFoucesNoCloseView(Context context, BottomMenuType style) {
        super(context);
        this.style = style;
        this.popupAnimTheme = PopupAnimManage.getTheme(style);
    }

    /**
     * A non-empty list replaces the items; an empty one keeps the current items and only refreshes
     * an existing adapter.
     */
    @Override
    public void setListData(List<BottomPopupMenuData> list) {
        if (!BottomPopupMenuUtil.isListEmpty(list)){
            if (!bottomPopupMenuData.isEmpty()){
                bottomPopupMenuData.clear();
            }
            bottomPopupMenuData.addAll(list);
            // The grid stays at two columns whatever the item count, so 5 items fill three rows of
            // 2, 2 and 1.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
            initAdapter();
        }
        if (mAdapter != null){
            mAdapter.setPopupAnimTheme(popupAnimTheme);
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * The adapter and its click handler are created once and stay attached for later calls.
     */
    private void initAdapter(){
        if (mAdapter == null){
            mAdapter = new BottomPopupMenuV3Adapter(bottomPopupMenuData);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions past the end of the current list are ignored rather than read.
                    if (bottomPopupMenuData != null && bottomPopupMenuData.size() > position && mListener != null){
                        mListener.onItemClick(view,position,bottomPopupMenuData.get(position));
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void show() {
        initAnimation();
        // The view is shown at once and isShow is set here, because no opening rotation is
        // started.
        mRoot.setVisibility(View.VISIBLE);
        isShow = true;
        // If setListData never got a non-empty list, the adapter is built here over the current,
        // possibly empty, items.
        initAdapter();
        if (mAdapter != null){
            mAdapter.setPopupAnimTheme(popupAnimTheme);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected View initView() {
        // Inflated without a parent; the returned view starts GONE until show() makes the root
        // visible.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_menu_no_close, null, false);
        mRecyclerView = inflate.findViewById(R.id.popup_menu_rv);
        closeIv = inflate.findViewById(R.id.popup_menu_close_iv);
        viewBg = inflate.findViewById(R.id.view_bg);
        rootLayout = inflate.findViewById(R.id.bottom_popup_menu_layout);
        // Of the views looked up here, only the background view dismisses on click.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenuCommonFoucesNoCloseView.this.onDismiss();
            }
        });
        // This is only the starting layout; setListData switches it to two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        // A grid touch whose ACTION_UP lands within 5 pixels of its ACTION_DOWN on both axes
        // dismisses. For example, down at (40, 60) and up at (44, 57) dismisses, but up at (40,
        // 80) does not. Returning false leaves the events to the RecyclerView.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollX = event.getX();
                    scrollY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP){
                    if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5){
                        BottomMenuCommonFoucesNoCloseView.this.onDismiss();
                    }
                }
                return false;
            }
        });
        inflate.setVisibility(View.GONE);
        return inflate;
    }

    @Override
    public void setListener(BaseMenuListener listener) {
        this.mListener = listener;
    }

    /**
     * Tells the listener at once, passing the close icon, then clears isShow and refreshes the
     * adapter; it hides nothing and keeps the items.
     */
    @Override
    public void onDismiss() {
        if (mListener != null){
            mListener.onDismiss(closeIv);
        }
        isShow = false;
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }


    }



    @Override
    public boolean isShow() {
        return isShow;
    }

    /**
     * Down position on the grid in RecyclerView coordinates, compared with the following
     * ACTION_UP.
     */
    private float scrollX;
    private float scrollY;
    /**
     * Touches inside the view's on-screen rectangle return true. A 720 by 400 view at (0, 880)
     * covers 0 to 720 across and 880 to 1280 down, so a touch at (300, 1000) returns true and one
     * at (300, 500) goes to the detector.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getView().getLocationOnScreen(loction);
        int height = getView().getHeight();
        int width = getView().getWidth();
        float x = event.getRawX();
        float y = event.getRawY();
        rectF.left = loction[0];
        rectF.right = rectF.left + width;
        rectF.top = loction[1];
        rectF.bottom = rectF.top + height;
        if (rectF.contains(x, y)) {
            return true;
        } else {
            detector.onTouchEvent(event);
            // The detector has already handled this ACTION_UP, so isUP tells whether it was a
            // single tap; the tap dismisses only if no earlier press or drag in the gesture
            // already has.
            if (event.getAction() == MotionEvent.ACTION_UP && isUP){
                isUP = false;
                if (!gestureDismissed) {
                    onDismiss();
                }
            }
            return false;
        }

    }

    /**
     * Has no effect before initView has found the icon.
     */
    @Override
    public void setUpCloceViewVisible(int visibility) {
        if (closeIv != null){
            closeIv.setVisibility(visibility);
        }
    }

    /**
     * 关闭动画
     */
    private void closeAnimation(){
        if (closeIv != null && closeAnimation != null) {
            closeIv.startAnimation(closeAnimation);
        }
    }

    /**
     * 打开动画
     */
    private void startAnimation(){
        if (closeIv != null) {
            closeIv.startAnimation(startAnimation);
        }
    }

    /**
     * Builds, once, an opening rotation from -90 to 0 degrees and a closing one from 0 to -90,
     * both about the icon's centre, with durations from the theme and fill-after holding the final
     * angle.
     */
    private void initAnimation() {
        if (startAnimation == null) {
            startAnimation = new RotateAnimation(-90, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            startAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isShow = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            startAnimation.setDuration(popupAnimTheme.getStartDuration());
            startAnimation.setRepeatCount(0);
            startAnimation.setFillAfter(true);
        }
        if (closeAnimation == null){
            closeAnimation = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When this rotation ends, the items are cleared, the root is hidden, the
                    // listener is told and isShow is reset.
                    bottomPopupMenuData.clear();
                    mRoot.setVisibility(View.GONE);
                    if (mListener != null){
                        mListener.onDismiss(closeIv);
                    }
                    isShow = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            closeAnimation.setDuration(popupAnimTheme.getCloseDuration());
            closeAnimation.setRepeatCount(0);
            closeAnimation.setFillAfter(true);
        }
    }

    /**
     * Raised by onSingleTapUp and consumed by dispatchTouchEvent on the same ACTION_UP.
     */
    boolean isUP = false;
    /**
     * Set once a held press or a drag outside the popup has dismissed; onDown clears it for the
     * next gesture.
     */
    boolean gestureDismissed = false;
    /**
     * Reused for every dispatched event.
     */
    int[] loction = new int[2];
    RectF rectF = new RectF();
    /**
     * Sees only touches outside the view's on-screen rectangle.
     */
    GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            gestureDismissed = false;
            return false;
        }

        // Fires when a press is held briefly without moving, dismissing before any tap-up.
        @Override
        public void onShowPress(MotionEvent e) {
            gestureDismissed = true;
            onDismiss();
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            isUP = true;
            return false;
        }

        // Only the first scroll of a gesture dismisses.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!gestureDismissed) {
                gestureDismissed = true;
                onDismiss();
            }
            return false;
        }

        // onShowPress comes earlier in the same held press and sets the flag, so this dismisses
        // only if the flag is still clear.
        @Override
        public void onLongPress(MotionEvent e) {
            if (!gestureDismissed) {
                onDismiss();
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });
}
