/*
 * The constructor registers this object as the pager's page-change listener. On every scroll
 * frame, one unit of lift is split between the card at position and the card to its right, so
 * their two amounts always sum to 1. transformPage does nothing; all the work happens in
 * onPageScrolled, with CardAdapter supplying the views, the count and the base elevation.
 */
package com.calvovo.ui.cardui.skin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Lifts the card under the pager's centre while it scrolls: its elevation grows towards
 * MAX_ELEVATION_FACTOR times the base, and, with scaling on, it grows by up to a tenth.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * Full lift adds this fraction to the scale: amount 1 gives 1.1 and amount 0 gives 1.0.
     */
    private static final float SCALE_STEP = 0.1f;

    private final ViewPager mViewPager;
    private final CardAdapter mAdapter;
    /**
     * False until enableScaling(true); while it is false, lift changes only elevation and leaves
     * scale as it is.
     */
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        // Only the current card is animated; the other cards keep their scale until a later scroll
        // sets it.
        View current = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
        if (current != null) {
            float scale = enable ? 1 + SCALE_STEP : 1f;
            current.animate().scaleX(scale).scaleY(scale);
        }
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With positionOffset 0.25, the left card gets amount 0.75 and the right card 0.25; with
        // scaling on, they scale to 1.075 and 1.025.
        lift(mAdapter.getCardViewAt(position), 1 - positionOffset);
        // Skips the right neighbour on the last page, where position + 1 would reach the adapter's
        // count.
        if (position + 1 < mAdapter.getCount()) {
            lift(mAdapter.getCardViewAt(position + 1), positionOffset);
        }
    }

    private void lift(View card, float amount) {
        // getCardViewAt may return null, as enableScaling also allows for, and such a card is left
        // alone.
        if (card == null) {
            return;
        }
        if (mScalingEnabled) {
            card.setScaleX(1 + SCALE_STEP * amount);
            card.setScaleY(1 + SCALE_STEP * amount);
        }
        // Only CardView cards get elevation; any other view is only scaled.
        if (card instanceof CardView) {
            // Elevation runs from base at amount 0 to base times MAX_ELEVATION_FACTOR at amount 1;
            // with base 4 and a factor of 8, amount 0.5 gives 4 + 4 * 7 * 0.5 = 18.
            float base = mAdapter.getBaseElevation();
            ((CardView) card).setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * amount);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
