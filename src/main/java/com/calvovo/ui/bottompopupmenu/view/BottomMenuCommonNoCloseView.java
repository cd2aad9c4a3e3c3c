/*
 * Shows menu items in a four-column grid and turns clicks on the view_bg view, taps on the grid,
 * and touches outside the view into dismissals. setListData refills one item list and builds the
 * adapter on first use. show makes the root visible and rebinds the items with the style's
 * animation theme. Every dismissal path ends in onDismiss, which reports to the listener and
 * rebinds the items. isShow is raised only when the start rotation begins, and is cleared on
 * dismiss or when the close rotation ends.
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
 * 隐藏关闭按钮的弹窗
 * */
public class BottomMenuCommonNoCloseView  extends BaseMenuHolder implements BottomMenuApi<BottomPopupMenuData> {

    protected RecyclerView mRecyclerView;
    private ImageView closeIv;
    private View viewBg;
    private View rootLayout;
    private RotateAnimation startAnimation;
    private RotateAnimation closeAnimation;
    private BaseMenuListener mListener;
    /**
     * The one list passed to the adapter's constructor; it is refilled in place, never reassigned,
     * and emptied when the close rotation ends.
     */
    private List<BottomPopupMenuData> bottomPopupMenuData = new ArrayList<>();
    private boolean isShow = false;
    /**
     * Grid-local position of the last ACTION_DOWN, compared with the ACTION_UP position to tell a
     * tap from a scroll.
     */
    private float scrollX;
    private float scrollY;
    private BottomPopupMenuV2Adapter mAdapter;

    private PopupAnimCommonTheme popupAnimTheme;

    private BottomMenuType style;
    public BottomMenuCommonNoCloseView(Context context, BottomMenuType style) {
        super(context);
        this.style = style;
        popupAnimTheme = PopupAnimManage.getTheme(style);
    }

    /**
     * A list that isListEmpty rejects keeps the old items and only re-applies the theme to an
     * adapter that already exists. Otherwise the items are replaced, so 6 old items and 3 new ones
     * leave 3, the grid is reset to 4 columns and the adapter is built if missing.
     */
    @Override
    public void setListData(List<BottomPopupMenuData> list) {
        if (!BottomPopupMenuUtil.isListEmpty(list)) {
            if (!bottomPopupMenuData.isEmpty()) {
                bottomPopupMenuData.clear();
            }
            bottomPopupMenuData.addAll(list);
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            initAdapter();
        }
        if (mAdapter != null) {
            mAdapter.setPopupAnimTheme(popupAnimTheme);
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Needs the adapter that setListData or show has already built.
     */
    public void setMenuTextVolor(String color) {
        mAdapter.setTextColor(color);
    }
    public void setUpBackgroungRes(int resId){
        viewBg.setBackgroundResource(resId);
    }

    /**
     * Creates the adapter once; later calls keep it. The click handler forwards an item only if
     * its position is below the current list size and a listener is set.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new BottomPopupMenuV2Adapter(bottomPopupMenuData);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(bottomPopupMenuData!=null && bottomPopupMenuData.size()>position && mListener!=null) {
                        mListener.onItemClick(view, position, bottomPopupMenuData.get(position));
                    }
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Builds the rotations if needed, shows the root and rebinds every item with the theme; the
     * start rotation is not played here, so isShow is left unchanged.
     */
    @Override
    public void show() {
        initAnimation();
        mRoot.setVisibility(View.VISIBLE);
        initAdapter();
        if (mAdapter != null) {
            mAdapter.setPopupAnimTheme(popupAnimTheme);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The view is inflated without a parent and returned hidden, so nothing shows until show.
     */
    @Override
    protected View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_menu_no_close, null, false);
        mRecyclerView = view.findViewById(R.id.popup_menu_rv);
        closeIv = view.findViewById(R.id.popup_menu_close_iv);
        viewBg = view.findViewById(R.id.view_bg);
        rootLayout = view.findViewById(R.id.bottom_popup_menu_layout);
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Returning false lets the RecyclerView handle each event itself as well. Example: down at
        // (100, 200) and up at (103, 204) differ by 3 and 4, so the menu dismisses; up at (110,
        // 200) differs by 10 and does not.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下的坐标
                    scrollX = event.getX();
                    scrollY = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬起的坐标
                    if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {//按下和抬起的坐标（X和Y）相差都不超过5px视为点击，关闭弹窗
                        onDismiss();
                    }
                }
                return false;
            }
        });
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void setListener(BaseMenuListener listener){
        mListener = listener;
    }
    /**
     * Passes the close icon to the listener, clears isShow and rebinds the items; in this class
     * only the close rotation's end hides the root.
     */
    @Override
    public void onDismiss(){
        if(mListener!=null){
            mListener.onDismiss(closeIv);
        }
        isShow = false;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isShow() {
        return isShow;
    }


    /**
     * isUP is set by a single tap outside the popup and cleared on that tap's ACTION_UP, which
     * dismisses unless a held press already did.
     */
    boolean isUP = false;
    /**
     * Set once a held press or a drag outside the popup has dismissed; onDown clears it for the
     * next gesture.
     */
    boolean gestureDismissed = false;
    int loction[] = new int[2];
    RectF rectF = new RectF();
    /**
     * Receives only touches that fall outside the view; none of its handlers reports an event as
     * consumed.
     */
    GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            gestureDismissed = false;
            return false;
        }
        // Fires once a press stays down briefly without moving, ahead of any long press, so a held
        // finger dismisses at once and marks the gesture as handled.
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

        // The first scroll event of a drag dismisses; the flag stops the drag's later scroll
        // events from dismissing again.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!gestureDismissed) {
                gestureDismissed = true;
                onDismiss();
            }
            return false;
        }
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
    /**
     * Recomputes the view's screen box on every event. Example: a view at (0, 1500) sized 1080 by
     * 420 gives x 0 to 1080 and y 1500 to 1920; a touch at raw (540, 1600) returns true at once,
     * while one at (540, 800) goes to the detector and returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getView().getLocationOnScreen(loction);
        int height = getView().getHeight();
        int width = getView().getWidth();
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        rectF.left = loction[0];
        rectF.right = rectF.left + width;
        rectF.top = loction[1];
        rectF.bottom = rectF.top + height;
        if (rectF.contains(rawX,rawY)) {
            return true;
        }else {
            // Must come before the ACTION_UP check, since onSingleTapUp sets isUP inside this call
            // for the same up event.
            detector.onTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP && isUP){
                isUP = false;
                if (!gestureDismissed) {
                    onDismiss();
                }
            }
            return false;
        }
    }

    @Override
    public void setUpCloceViewVisible(int visible) {
        if (closeIv != null) {
            closeIv.setVisibility(visible);
        }
    }

    private void closeAnimation() {
        if (closeIv == null || closeAnimation == null) {
            return;
        }
        closeIv.startAnimation(closeAnimation);
    }

    private void startAnimation() {
        if (closeIv == null) {
            return;
        }
        closeIv.startAnimation(startAnimation);
    }

    /**
     * Builds each rotation once, pivoting on the icon's center and keeping its end angle. The
     * start one turns from -90 to 0 degrees and raises isShow as it begins; the close one turns
     * back to -90 and, when it ends, empties the list, hides the root, tells the listener and
     * clears isShow.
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
        if (closeAnimation == null) {
            closeAnimation = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomPopupMenuData.clear();
                    mRoot.setVisibility(View.GONE);
                    if(mListener!=null){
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
}
