/*
 * Binds each menu entry's name and optional icon, then plays an entry or exit animation on the
 * item layout, alternating on every bind of the same item through its close flag. The theme given
 * by setPopupAnimTheme supplies the durations, distances and the animated property. Without a
 * theme, the animation attempt throws, and the exception is caught and printed.
 */
package com.calvovo.ui.bottompopupmenu.view;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.ui.bottompopupmenu.animation.PopupAnimCommon;
import com.calvovo.ui.bottompopupmenu.animation.PopupAnimCommonTheme;
import com.calvovo.ui.bottompopupmenu.bean.BottomPopupMenuData;

import java.util.List;

public class BottomPopupMenuAdapter extends BaseQuickAdapter<BottomPopupMenuData, BaseViewHolder> {
    private PopupAnimCommonTheme popupAnimTheme;
    public BottomPopupMenuAdapter(List data) {
        super(R.layout.recyclerview_item_popup_menu, data);
    }
    private String textColor;
    /**
     * Rebinds every item, which also flips each item's close flag in convert.
     */
    public void setTextColor(String textColor){
        this.textColor=textColor;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, BottomPopupMenuData item) {
        helper.setText(R.id.menu_tv, item.name);
        if(item.imgRes!=0){
            helper.setImageDrawable(R.id.menu_iv, ResourcesCompat.getDrawable(mContext.getResources(), item.imgRes, null));
        }
        // The first bind of an item plays the entry animation and marks it closable; the next bind
        // plays the exit animation and resets it, so a show followed by a dismiss gives entry then
        // exit.
        if (!item.isClose()) {
            startAnimation(helper.getView(R.id.item_layout), helper.getLayoutPosition());
            item.setClose(true);
        } else {
            closeAnimation(helper.getView(R.id.item_layout), helper.getLayoutPosition());
            item.setClose(false);
        }
        if(!TextUtils.isEmpty(textColor)){
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one missing the leading #.
            helper.setTextColor(R.id.menu_tv, Color.parseColor(textColor));
        }
        // Returning false leaves the event to the item's normal click handling.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    public void setPopupAnimTheme(PopupAnimCommonTheme showTheme) {
        popupAnimTheme = showTheme;
    }

    private void closeAnimation(View view, int poi) {
        if (null == view) {
            return;
        }
        try {
            long duration = popupAnimTheme.getCloseDuration();
            int distance = popupAnimTheme.getCloseDistance();
            //透明度变化
            AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
            // The fade runs for 80% of the move: a 300 ms duration gives a 240 ms fade while the
            // property animates from 0 to the theme's distance.
            alphaAnim.setDuration(Double.valueOf(duration * 0.8).longValue());
            view.startAnimation(alphaAnim);
            //ofFloat()方法的字符串参数是将要变化的目标属性值，这里必须要有该属性值的get/set方法
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, popupAnimTheme.getCloseProperty(), 0, distance);
            animator.setDuration(duration);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAnimation(View view, int poi) {
        if (null == view) {
            return;
        }
        try {
            long duration = popupAnimTheme.getStartDuration();
            float[] floats = popupAnimTheme.getStartDistance();
            if (popupAnimTheme instanceof PopupAnimCommon) {
                // Staggers items for the PopupAnimCommon theme: with a 300 ms base, position 0
                // moves for 300 ms and position 3 for 450 ms, fading over 360 ms.
                duration += poi * 50;
            }
            //透明度变化
            AlphaAnimation alphaAnim = new AlphaAnimation(0f, 1f);
            alphaAnim.setDuration(Double.valueOf(duration * 0.8).longValue());
            view.startAnimation(alphaAnim);
            //ofFloat()方法的字符串参数是将要变化的目标属性值，这里必须要有该属性值的get/set方法
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, popupAnimTheme.getStartProperty(), floats);
            animator.setDuration(duration);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
