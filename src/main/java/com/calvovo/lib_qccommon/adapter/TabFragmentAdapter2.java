/*
 * Backs the home tabs with a fragment list. FragmentStatePagerAdapter saves page state and
 * destroys pages that move out of range. getItemPosition tells the pager which fragments survive a
 * refresh, so replacing a list entry and then notifying rebuilds just that page through getItem. A
 * null list becomes empty.
 */
package com.calvovo.lib_qccommon.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab pager. A fragment swapped into {@link #getFragments()} is shown after
 * {@link #notifyItemChanged(int)}.
 */
public class TabFragmentAdapter2 extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter2(FragmentManager fm) {
        // Off-screen tabs stop at STARTED; only the shown tab is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        notifyDataSetChanged();
    }

    public void notifyItemChanged(int index) {
        // Refreshes every page, and getItemPosition decides which of them get rebuilt.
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment no longer in the list is dropped so its replacement gets created.
        int index = fragments.indexOf(object);
        // A fragment still in the list reports its current index, so one that moved follows its
        // new position.
        return index < 0 ? POSITION_NONE : index;
    }
}
