/*
 * Pages a fixed list of views. Each view acts as its own page key, and initView runs every time
 * the view is instantiated again, so it must fully reset the view's contents. A null list shows no
 * pages.
 */
package com.calvovo.lib_qccommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of views; {@link #initView} fills a page each time it is attached.
 */
public abstract class ViewPagerAdapter<T extends View> extends PagerAdapter {

    private final List<T> views;

    public ViewPagerAdapter(List<T> views) {
        this.views = views;
    }

    public abstract void initView(T view, int position);

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the view itself, so identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T view = views.get(position);
        // A view still attached to an earlier parent is detached first, because addView throws
        // IllegalStateException for a view that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Refills the view before it is added, so it appears with its page's contents.
        initView(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the view itself, so it can be cast and removed directly.
        container.removeView((View) object);
    }
}
