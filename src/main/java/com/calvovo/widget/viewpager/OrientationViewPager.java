/*
 * A ViewPager that swaps touch coordinates so the base pager reads a vertical drag as its normal
 * horizontal swipe. A page transformer then cancels the horizontal slide and moves pages
 * vertically instead. The constructors do not install that transformer. It and the disabled
 * overscroll effect take effect only once setOrientation or resetOrientation is called.
 */
package com.calvovo.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class OrientationViewPager extends ViewPager {
    private int mOrientation = 0;

    public OrientationViewPager(Context context) {
        super(context);
    }

    public OrientationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setOrientation(int orientation) {
        this.mOrientation = orientation;
        resetOrientation();
    }

    protected void resetOrientation() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Maps y across the height onto x across the width and x across the width onto y across the
     * height, changing the event in place. With a 400x800 view, (100, 400) becomes (200, 200), and
     * a second call turns it back into (100, 400).
     */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        float newX = event.getY() / height * width;
        float newY = event.getX() / width * height;
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent intercepted) {
        boolean intercept = super.onInterceptTouchEvent(swapXY(intercepted));
        // Swaps the same event back, so that if it then goes on to a child view, the child sees
        // the original coordinates.
        swapXY(intercepted);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The swapped event is not restored here.
        return super.onTouchEvent(swapXY(ev));
    }

    private class VerticalPageTransformer implements PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            // Pages more than one page width away from the current one are hidden.
            if (position < -1) {
                page.setAlpha(0);

            } else if (position <= 1) {
                // For a position of 0.5, translationX is -0.5 times the width, which cancels the
                // slide, and translationY is 0.5 times the height, so the page sits half a page
                // below.
                page.setAlpha(1);
                // Counteract the default slide transition
                page.setTranslationX(page.getWidth() * -position);
                //set Y position to swipe in from top
                float yPosition = position * page.getHeight();
                page.setTranslationY(yPosition);
            } else {
                page.setAlpha(0);
            }
        }
    }
}
