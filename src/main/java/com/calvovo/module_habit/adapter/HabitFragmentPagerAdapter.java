/*
 * Serves a replaceable list of fragments to a ViewPager by position.
 */
package com.calvovo.module_habit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HabitFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> list = new ArrayList<>();

    public HabitFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the end of the list returns null instead of throwing.
        if (list != null && position < list.size()) {
            return list.get(position);
        }
        return null;
    }
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a list
        // swapped in by setFragments actually appears.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public List<Fragment> getFragments() {
        return list;
    }

    public void setFragments(List<Fragment> fragments) {
        if (list != null) {
            list = fragments;
        }
    }
}
