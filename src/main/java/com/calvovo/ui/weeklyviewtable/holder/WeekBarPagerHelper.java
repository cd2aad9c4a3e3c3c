/*
 * Keeps a week bar index and a ViewPager on the same position without each change bouncing back to
 * the other side. mStatus records which side started the current move. A move begun from one side
 * sets that side's status and moves the other side. When the other side then reports its change,
 * that status makes it return to FREE instead of moving again. Calls from either side are ignored
 * until setCurrentPosition has taken the helper out of INIT.
 */
package com.calvovo.ui.weeklyviewtable.holder;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.calendarbar.holder.weekly.IWeekly;

public class WeekBarPagerHelper {

    private static final String TAG = "WeekBarPagerHelper";

    private int position = 0;

    private static final int HANDLE_FREE = 2;

    private static final int HANDLE_INDEX = 3;

    private static final int HANDLE_VIEW_PAGER = 4;

    private static final int HANDLE_SET_CURRENT = 5;

    private static final int HANDLE_INIT = 1;
    private final IWeekly index;
    private final ViewPager viewPager;
    private int mStatus = HANDLE_INIT;

    public WeekBarPagerHelper(IWeekly index, ViewPager viewPager) {
        this.index = index;
        this.viewPager = viewPager;
    }

    protected boolean isFree() {
        return mStatus == HANDLE_FREE;
    }

    protected boolean isIndex() {
        return mStatus == HANDLE_INDEX;
    }

    protected boolean isViewPager() {
        return mStatus == HANDLE_VIEW_PAGER;
    }


    protected void setStatus(int status) {
        this.mStatus = status;
    }

    protected boolean isSetCurrent() {
        return mStatus == HANDLE_SET_CURRENT;
    }

    protected boolean isInit() {
        return mStatus == HANDLE_INIT;
    }

    /**
     * Example: from FREE, an index move to 3 sets INDEX and moves the pager. When the pager then
     * reports 3 through smooth2PositionByViewPager, INDEX makes it set FREE without moving the
     * index again. A second index call while in INDEX does nothing.
     */
    public void smooth2PositionByIndex(int position) {
        if (isSetCurrent() || isFree()) {
            setStatus(HANDLE_INDEX);
            viewPager.setCurrentItem(position, true);
        } else if (isViewPager()) {
            setStatus(HANDLE_FREE);
        }
    }

    /**
     * Mirror of smooth2PositionByIndex for moves begun from the pager. It does nothing in INIT,
     * and while in VIEW_PAGER a further pager call does nothing until the index call returns the
     * helper to FREE.
     */
    public void smooth2PositionByViewPager(int position) {
        if (!isSetCurrent() && !isInit()) {
            LogUtil.d(TAG, "smooth2PositionByViewPager: " + position);
            if (isFree()) {
                setStatus(HANDLE_VIEW_PAGER);
                index.setCurrentItem(position, true);
            } else if (isIndex()) {
                setStatus(HANDLE_FREE);
            }
        }
    }

    public void setCurrentPosition( int position) {
        LogUtil.d(TAG, "setCurrentPosition: " + position);
        // Ignored while a move started from either side is under way. From INIT or FREE it moves
        // both sides and leaves the helper FREE, which enables the two smooth methods.
        if (isFree() || isInit()) {
            index.setCurrentItem(position, true);
            viewPager.setCurrentItem(position, true);
            setStatus(HANDLE_FREE);
        }
    }


}
