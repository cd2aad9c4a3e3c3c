/*
 * Binds each BottomPopupMenuData into a popup menu row, showing its name and an optional icon, and
 * plays an animation on every bind. The item's close flag selects the animation and is flipped
 * afterwards. An item whose flag is clear gets the opening pop and title fade-in, and its flag is
 * then set. An item whose flag is set gets the shrink and fade-out, and its flag is then cleared.
 * Each later rebind therefore swaps the animation, including the rebind caused by setTextColor.
 */
package com.calvovo.ui.bottompopupmenu.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.ui.bottompopupmenu.animation.PopupAnimCommonTheme;
import com.calvovo.ui.bottompopupmenu.bean.BottomPopupMenuData;

import java.util.List;

public class BottomPopupMenuV2Adapter extends BaseQuickAdapter<BottomPopupMenuData, BaseViewHolder> {
    /**
     * Color string read with Color.parseColor on every bind; null or empty keeps the layout's
     * color, and a string parseColor rejects throws during binding.
     */
    private String textColor;
    private PopupAnimCommonTheme popupAnimTheme;


    public BottomPopupMenuV2Adapter(List<BottomPopupMenuData> data) {
        super(R.layout.recyclerview_item_popup_menu_v2, data);
    }

    /**
     * Rebinds every row so the color reaches rows already on screen, which also runs each row's
     * open/close toggle again.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomPopupMenuData item) {
        helper.setText(R.id.menu_tv, item.name);
        // An imgRes of 0 means no icon, and the ImageView is then left as it is.
        if (item.imgRes != 0) {
            helper.setImageDrawable(R.id.menu_iv, ResourcesCompat.getDrawable(mContext.getResources(), item.imgRes, null));
        }
        // Flag clear means the row is being shown, so it pops open and the flag is set; the next
        // bind of the same item takes the close branch.
        if (!item.isClose()) {
            //打开
            startAnimation(helper.getView(R.id.item_layout), helper.getView(R.id.menu_tv), helper.getLayoutPosition());
            item.setClose(true);

        } else {
            closeAnimation(helper.getView(R.id.item_layout), helper.getView(R.id.menu_tv), helper.getLayoutPosition());
            item.setClose(false);
        }
        if (!TextUtils.isEmpty(textColor)) {
            helper.setTextColor(R.id.menu_tv, Color.parseColor(textColor));
        }


        // Returning false leaves every touch event unconsumed, so click handling on the row still
        // receives it.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });



    }

    public void setPopupAnimTheme(PopupAnimCommonTheme theme) {
        this.popupAnimTheme = theme;
    }


    /**
     * Shrinks the row to zero size on both axes while the title lifts 10 px and fades out, all in
     * one 150 ms set; a null row skips everything and any exception is printed and swallowed.
     */
    private void closeAnimation(View view, View mTitle, int mLayoutPosition) {
        if (view == null) {
            return;
        }
        try {
            AnimatorSet animatorSet1 = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.0f);
            final ObjectAnimator tvY = ObjectAnimator.ofFloat(mTitle, "translationY", 0, -1 * 10);
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(mTitle, "alpha", 1f, 0.0f);
            animatorSet1.setDuration(150);
            animatorSet1.playTogether(scaleX, scaleY, tvY, alpha);
            animatorSet1.start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs two sets at once: the row scales 0.8 → 1.05 → 1.0 over 300 ms, an overshoot then
     * settle, while the title drops from -10 px to 0 and fades in over 150 ms, finishing halfway
     * through the pop.
     */
    private void startAnimation(View view, View mTitle, int mLayoutPosition) {
        if (view == null) {
            return;
        }
        try {
            AnimatorSet animatorSet = new AnimatorSet();
            AnimatorSet animatorSet1 = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.05f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.05f, 1.0f);
            final ObjectAnimator tvY = ObjectAnimator.ofFloat(mTitle, "translationY", -1f * 10, 0);
            final ObjectAnimator alpha = ObjectAnimator.ofFloat(mTitle, "alpha", 0.0f, 1f);
            animatorSet.setDuration(300);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.start();
            animatorSet1.setDuration(150);
            animatorSet1.playTogether(tvY, alpha);
            animatorSet1.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
