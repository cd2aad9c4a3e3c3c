/*
 * Pager adapter for up to three pages: the point holder at position 0, the section holder at 1 and
 * the all-day holder at 2. Each holder is built on the first instantiateItem for its position and
 * then cached. Later instantiations re-add the same view, and destroyItem only detaches it.
 * setDelegate must run before the pager asks for items, because every holder is built with the
 * delegate and the section holder's class is chosen from it. The all-day text flag is kept in a
 * field so a holder created later still receives it.
 */
package com.calvovo.ui.dialog.base.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultAllDayHolder;
import com.calvovo.ui.dialog.base.holder.DefaultPointViewHolder;
import com.calvovo.ui.dialog.base.holder.DefaultSectionViewHolder;
import com.calvovo.ui.dialog.base.holder.DefaultSectionViewHolderV2;
import com.calvovo.ui.dialog.base.holder.DefaultSectionViewHolderV3;
import com.calvovo.ui.dialog.listener.IDelegateInitListener;

public final class DefaultAllTypePagerAdapter extends PagerAdapter implements IDelegateInitListener<DialogDelegate> {

    private final String TAG = "DefaultAllTypePagerAdapter";

    /**
     * Starts at three pages. setDelegate lowers it to two when isHideItem is 2, which drops
     * position 2.
     */
    private int COUNT = 3;

    // view初始化
    private DefaultPointViewHolder mDefaultPointViewHolder;
    private DefaultSectionViewHolder mDefaultSectionViewHolder;
    private DefaultAllDayHolder mDefaultAllDayHolder;


    protected DialogDelegate mDelegate;


    /**
     * Last value passed to change2Text, applied to the all-day holder whenever position 2 is
     * instantiated.
     */
    private boolean change2Text;

    /**
     * Call this before the pager reads getCount or items. COUNT is never raised back to three, so
     * a later delegate with another isHideItem still leaves two pages.
     */
    @Override
    public void setDelegate(DialogDelegate delegate) {
        mDelegate = delegate;
        // 删除全天模式
        if (mDelegate.isHideItem == 2) {
            COUNT = 2;
        }
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this when it sets the current page. It refreshes that page's holder so
        // changes made while the page was off screen show; holders not yet built are skipped.
        switch (position) {
            case 0:
                //设置页面内容
                if (mDefaultPointViewHolder != null) {
                    mDefaultPointViewHolder.updateView();
                }
                break;
            case 1:
                if (mDefaultSectionViewHolder != null) {
                    mDefaultSectionViewHolder.updateView();
                }
                break;
            case 2:
                if (mDefaultAllDayHolder != null) {
                    mDefaultAllDayHolder.updateView();
                }
                break;
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        if (position == 0) {
            // Built once and reused, so when the pager recreates this page after destroyItem, the
            // cached view is added back with its state.
            if (mDefaultPointViewHolder == null) {
                mDefaultPointViewHolder = new DefaultPointViewHolder(container.getContext(), mDelegate);
                view = mDefaultPointViewHolder.getView();
                mDefaultPointViewHolder.setDelegate(mDelegate);
            } else {
                view = mDefaultPointViewHolder.getView();
            }
        }
        if (position == 1) {
            if (mDefaultSectionViewHolder == null) {

                // Assigns mDefaultSectionViewHolder as a side effect; the next line reads that
                // field.
                getSelectionViewHolderByType(container);

                view = mDefaultSectionViewHolder.getView();
                mDefaultSectionViewHolder.setDelegate(mDelegate);
            } else {
                view = mDefaultSectionViewHolder.getView();
            }
        }
        if (position == 2) {
            if (mDefaultAllDayHolder == null) {
                mDefaultAllDayHolder = new DefaultAllDayHolder(container.getContext(), mDelegate);
                view = mDefaultAllDayHolder.getView();
                mDefaultAllDayHolder.setDelegate(mDelegate);
            } else {
                view = mDefaultAllDayHolder.getView();
            }
            // Reapplied on every instantiation so the holder matches the stored flag whether it
            // was just built or reused.
            mDefaultAllDayHolder.change2Text(change2Text);
        }
        Log.d(TAG, "instantiateItem: position:" + position);
        container.addView(view);
        return view;
    }

    /**
     * 按弹框类型来初始化 区间选择的 view holder
     *
     * @param container 页面容器
     */
    private void getSelectionViewHolderByType(ViewGroup container) {

        // A time-slot delegate takes precedence over the type switch and always gets the V3
        // holder. Otherwise the listed types get V2, and all other types get the base section
        // holder.
        if (mDelegate.isTimeSlot()) {
            mDefaultSectionViewHolder = new DefaultSectionViewHolderV3(container.getContext(), mDelegate);
        } else {
            switch (mDelegate.type) {
                case SCHEDULE_EDITOR_ALL_TYPE:
                case SCHEDULE_EDITOR_ALL_TYPE_NO_CLEAR:
                case TEXT_ADD:
                case FILTER_TIME_POINT_ALL_CLEAR:
                case SCHEDULE_EDITOR_ALL_TYPE_NO_DATE_REPEAT:
                case FILTER_TIME_POINT_ALL:               //筛选日程
                case WEEKLY_VIEW:
                    mDefaultSectionViewHolder = new DefaultSectionViewHolderV2(container.getContext(), mDelegate);
                    break;
                default:
                    mDefaultSectionViewHolder = new DefaultSectionViewHolder(container.getContext(), mDelegate);
                    break;
            }
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the cached view. The holder stays in its field so instantiateItem can add
        // the same view back.
        if (position == 0) {
            container.removeView(mDefaultPointViewHolder.getView());
        }
        if (position == 1) {
            container.removeView(mDefaultSectionViewHolder.getView());
        }
        if (position == 2) {
            container.removeView(mDefaultAllDayHolder.getView());
        }
    }

    // 获取view holder

    public DefaultPointViewHolder getPointViewHolder() {
        return mDefaultPointViewHolder;
    }

    public DefaultSectionViewHolder getSectionViewHolder() {
        return mDefaultSectionViewHolder;
    }

    public DefaultAllDayHolder getAllDayHolder() {
        return mDefaultAllDayHolder;
    }

    /**
     * Stored for a holder created later and pushed at once to an all-day holder that already
     * exists.
     */
    public void change2Text(boolean change2Text) {
        this.change2Text = change2Text;
        if (mDefaultAllDayHolder != null) {
            mDefaultAllDayHolder.change2Text(change2Text);
        }
    }

    /***刷新所有已创建的页面*/
    public void updateAllView() {
        // Refreshes every holder built so far, including pages that are not current; unbuilt ones
        // are skipped.
        if (mDefaultAllDayHolder != null) {
            mDefaultAllDayHolder.updateView();
        }
        if (mDefaultSectionViewHolder != null) {
            mDefaultSectionViewHolder.updateView();
        }
        if (mDefaultPointViewHolder != null) {
            mDefaultPointViewHolder.updateView();
        }
    }
}
