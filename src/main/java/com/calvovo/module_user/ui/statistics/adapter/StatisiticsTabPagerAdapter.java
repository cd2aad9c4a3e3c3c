/*
 * Serves two chart pages to a ViewPager, the first built from leftDatas and the second from
 * rightDatas, each page being a StatisticsBillHolder view. Each holder is created on first
 * instantiation and then kept, so destroyItem only detaches it and a later instantiateItem re-adds
 * the same view. The getters expose the kept holders, and updateAllView refreshes whichever ones
 * exist. Both return or skip null until the pager has created that page.
 */
package com.calvovo.module_user.ui.statistics.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calvovo.module_user.ui.statistics.StatisticsBillHolder;
import com.qcchart.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public final class StatisiticsTabPagerAdapter extends PagerAdapter {
    private final String TAG = "StatisiticsTabPagerAdapter";
    /**
     * Fixed at two pages, matching the two position branches in instantiateItem and destroyItem.
     */
    private int COUNT = 2;
    private ArrayList<PieEntry> leftDatas;
    private ArrayList<PieEntry> rightDatas;
    private StatisticsBillHolder leftHolder;
    private StatisticsBillHolder rightHolder;


    public StatisiticsTabPagerAdapter(ArrayList<PieEntry> leftDatas, ArrayList<PieEntry> rightDatas) {
        this.leftDatas = leftDatas;
        this.rightDatas = rightDatas;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are returned as the views themselves, so equality with the key object decides the
        // match.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Position 0 maps to the left holder and 1 to the right, and reusing the cached holder
        // keeps its chart across swipes.
        StatisticsBillHolder temp = null;
        if (position == 0) {
            if (leftHolder == null) {
                leftHolder = new StatisticsBillHolder(container.getContext(), leftDatas);
            }
            temp = leftHolder;
        }
        if (position == 1) {
            if (rightHolder == null) {
                rightHolder = new StatisticsBillHolder(container.getContext(), rightDatas);
            }
            temp = rightHolder;
        }
        Log.d(TAG, "instantiateItem: " + "position:" + position);
        container.addView(temp);
        return temp;
    }

    public StatisticsBillHolder getLeftHolder() {
        return leftHolder;
    }

    public StatisticsBillHolder getRightHolder() {
        return rightHolder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Log.d(TAG, "destroyItem: " + position);
        if (position == 0) {
            // Only detaches the view; the holder field is kept for reuse.
            container.removeView(leftHolder);
        }
        if (position == 1) {
            container.removeView(rightHolder);
        }
    }

    public void updateAllView() {
        if (leftHolder != null) {
            leftHolder.updateView();
        }
        if (rightHolder != null) {
            rightHolder.updateView();
        }
    }
}
