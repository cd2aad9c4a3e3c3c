/*
 * Shows menu items in a grid of up to five columns, padded 57 dp on each side, with a close icon
 * that rotates in on show and out on dismiss. setListData refills one item list, sizes the grid to
 * the item count and builds the adapter once. show makes the root visible, starts the icon's entry
 * rotation and rebinds the items with the style's animation theme. The close icon, the root
 * layout, a tap on the grid and touches outside the view all call onDismiss, which rebinds the
 * items and plays the exit rotation. Only the end of that rotation hides the root, empties the
 * list and tells the listener, so these wait for the theme's close duration.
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

public class BottomMenuCommonView extends BaseMenuHolder implements BottomMenuApi<BottomPopupMenuData> {

    protected RecyclerView mRecyclerView;
    private ImageView closeIv;
    private View rootLayout;
    private RotateAnimation startAnimation;
    private RotateAnimation closeAnimation;
    private BaseMenuListener mListener;
    /**
     * Kept as the same instance the adapter was built with; refilled in setListData and emptied
     * when the exit rotation ends.
     */
    private List<BottomPopupMenuData> bottomPopupMenuData = new ArrayList<>();
    private boolean isShow = false;
    private float scrollX;
    private float scrollY;
    private BottomPopupMenuAdapter mAdapter;

    private PopupAnimCommonTheme popupAnimTheme;

    private BottomMenuType style;
    public BottomMenuCommonView(Context context, BottomMenuType style) {
        super(context);
        this.style = style;
        popupAnimTheme = PopupAnimManage.getTheme(style);
    }

    /**
     * An empty list, as judged by isListEmpty, leaves the items alone and just rebinds an existing
     * adapter with the theme.
     */
    @Override
    public void setListData(List<BottomPopupMenuData> list) {
        if (!BottomPopupMenuUtil.isListEmpty(list)) {
            if (!bottomPopupMenuData.isEmpty()) {
                bottomPopupMenuData.clear();
            }
            bottomPopupMenuData.addAll(list);
            // One column per item up to five: 3 items give 3 columns, and 8 items give 5 columns
            // over two rows.
            int spanCount = bottomPopupMenuData.size() <= 5 ? bottomPopupMenuData.size() : 5;
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
            initAdapter();
        }
        if (mAdapter != null) {
            mAdapter.setPopupAnimTheme(popupAnimTheme);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the adapter and its click handler only once; clicks are forwarded only for a position
     * inside the current list and only when a listener is set.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new BottomPopupMenuAdapter(bottomPopupMenuData);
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
     * The root is made visible before the entry rotation starts, and that rotation's start
     * listener is what raises isShow; the rebind then lets the adapter play its per-item
     * animation.
     */
    @Override
    public void show() {
        initAnimation();
        mRoot.setVisibility(View.VISIBLE);
        startAnimation();
        initAdapter();
        if (mAdapter != null) {
            mAdapter.setPopupAnimTheme(popupAnimTheme);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates the layout without a parent and returns it hidden; the 4-column grid set here is
     * replaced by setListData's count-based one.
     */
    @Override
    protected View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_menu, null, false);
        mRecyclerView = view.findViewById(R.id.popup_menu_rv);
        mRecyclerView.setPadding((int) BottomPopupMenuUtil.dp2px(57), 0, (int) BottomPopupMenuUtil.dp2px(57), 0);
        closeIv = view.findViewById(R.id.popup_menu_close_iv);
        rootLayout = view.findViewById(R.id.bottom_popup_menu_layout);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
            }
        });
        // An up event within 5 px of the down event on both axes counts as a tap: down (40, 60)
        // with up (44, 58) dismisses, while up (40, 70) does not. Returning false leaves the
        // RecyclerView's own handling in place.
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
     * Rebinds the items so the adapter can toggle them to their exit animation, then starts the
     * icon's exit rotation. Without a close icon, or before show has built the rotations, the root
     * stays visible and the listener hears nothing.
     */
    @Override
    public void onDismiss(){
        isShow = false;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        closeAnimation();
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
     * Fed only with touches outside the view; the flag lets a held press or a drag dismiss without
     * the later handlers of that same gesture dismissing again.
     */
    GestureDetector detector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            gestureDismissed = false;
            return false;
        }
        // A quick tap lifts before this fires and is left to the ACTION_UP check in
        // dispatchTouchEvent; a press held still reaches here and dismisses immediately.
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

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!gestureDismissed) {
                gestureDismissed = true;
                onDismiss();
            }
            return false;
        }
        // Dismisses only when neither the press nor a drag has already done so in this gesture.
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
     * Example: with the view at (0, 1600) and 1080 by 320 px, raw (500, 1700) lies inside and
     * returns true without reaching the detector; raw (500, 900) lies outside, is fed to the
     * detector and returns false.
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
            // Runs first so that onSingleTapUp can set isUP for this very up event before it is
            // checked.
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

    /**
     * Does nothing until show has created the rotation through initAnimation.
     */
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
     * Each rotation is built once from the theme and pivots on the icon's center, keeping its
     * final angle. Entry goes from -90 to 0 degrees; exit goes from 0 to -90, and its end does the
     * real teardown: it empties the list, hides the root, notifies the listener and clears isShow.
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
