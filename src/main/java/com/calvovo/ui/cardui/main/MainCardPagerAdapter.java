/*
 * Serves a caller-supplied list of fragments as ViewPager pages and also exposes each fragment's
 * root view, so scroll callbacks can restyle neighbouring pages. The list is set after
 * construction, and until then the adapter reports zero pages.
 */
package com.calvovo.ui.cardui.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MainCardPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;

    public void setFragments(ArrayList<Fragment> mFragments) {
        this.mFragments = mFragments;
    }

    public ArrayList<Fragment> getFragments() {
        return mFragments;
    }

    public MainCardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // An empty or unset list yields null instead of indexing into it, and getCount reports
        // zero in that case.
        if (mFragments != null && mFragments.size() > 0) {
            return mFragments.get(position);
        }
        return null;
    }

    public View getViewAt(int position) {
        // Null while the fragment has not yet created its view, or for a position past the end.
        return mFragments != null && position < mFragments.size() ? mFragments.get(position).getView() : null;
    }

    @Override
    public long getItemId(int position) {
        // Each fragment gets its own tag, so a new list's fragments are not swapped for old ones.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }
}
