/*
 * Backs a ViewPager with a fragment list that can be swapped whole; a null list becomes empty.
 */
package com.calvovo.lib_qccommon.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager over a list of fragments set by {@link #setFragments}.
 */
public class BasicFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public BasicFragmentPagerAdapter(FragmentManager fm) {
        // Off-screen pages stop at STARTED, so only the page being shown is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Returns the live list; changing it without notifyDataSetChanged leaves the pager out of
     * step.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        // FragmentPagerAdapter keeps fragments it has created by position, and getItemPosition is
        // not overridden. So after this call, pages already created keep their old fragments, and
        // only the page count changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
