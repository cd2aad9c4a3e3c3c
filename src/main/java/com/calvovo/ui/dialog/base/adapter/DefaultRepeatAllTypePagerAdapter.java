/*
 * Single-page variant of the all-type pager. The delegate's mOnShowType string, "point", "section"
 * or "allDay", decides which holder fills the page, and position is only logged. Each
 * instantiateItem builds a fresh holder of that kind and stores it in its field. destroyItem and
 * setPrimaryItem pick the holder again by the current mOnShowType, so setDelegate must come first,
 * and the show type must not change while the page is attached.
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

public final class DefaultRepeatAllTypePagerAdapter extends PagerAdapter implements IDelegateInitListener<DialogDelegate> {

    private final String TAG = "DefaultRepeatAllTypePagerAdapter";

    /**
     * Always one page; its content depends on mOnShowType, not on position.
     */
    private int COUNT = 1;

    // view初始化
    private DefaultPointViewHolder mDefaultPointViewHolder;
    private DefaultSectionViewHolder mDefaultSectionViewHolder;
    private DefaultAllDayHolder mDefaultAllDayHolder;


    protected DialogDelegate mDelegate;


    /**
     * Last value passed to change2Text, applied to each new all-day holder.
     */
    private boolean change2Text;

    /**
     * Call this before the pager touches items; every other method reads mOnShowType from this
     * delegate.
     */
    @Override
    public void setDelegate(DialogDelegate delegate) {
        mDelegate = delegate;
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

        if(mDelegate.mOnShowType.equals("point"))
        {
        }


        // Refreshes only the holder matching the current show type. mOnShowType must be non-null,
        // because a switch on a null String throws.
        switch (mDelegate.mOnShowType) {
            case "point":
                //设置页面内容
                if (mDefaultPointViewHolder != null) {
                    mDefaultPointViewHolder.updateView();
                }
                break;
            case "section":
                if (mDefaultSectionViewHolder != null) {
                    mDefaultSectionViewHolder.updateView();
                }
                break;
            case "allDay":
                if (mDefaultAllDayHolder != null) {
                    mDefaultAllDayHolder.updateView();
                }
                break;
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // Unlike the three-page adapter, a new holder is built on every instantiation and replaces
        // whatever the field held, so the getters return the latest one.
        if (mDelegate.mOnShowType.equals("point")) {
            mDefaultPointViewHolder = new DefaultPointViewHolder(container.getContext(), mDelegate);
            view = mDefaultPointViewHolder.getView();
            mDefaultPointViewHolder.setDelegate(mDelegate);
        }
        if (mDelegate.mOnShowType.equals("section")) {
            // Sets mDefaultSectionViewHolder as a side effect; the next line reads it.
            getSelectionViewHolderByType(container);
            view = mDefaultSectionViewHolder.getView();
            mDefaultSectionViewHolder.setDelegate(mDelegate);
        }
        if (mDelegate.mOnShowType.equals("allDay")) {
            mDefaultAllDayHolder = new DefaultAllDayHolder(container.getContext(), mDelegate);
            view = mDefaultAllDayHolder.getView();
            mDefaultAllDayHolder.setDelegate(mDelegate);
            // The stored flag is applied here because the holder is always new at this point.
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

        // A time-slot delegate always gets the V3 holder. Otherwise the listed types get V2, and
        // all other types get the base section holder.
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
        // The view to remove is chosen by the current mOnShowType. If the type changed since
        // instantiation, a different holder's view is targeted and the attached one stays.
        if (mDelegate.mOnShowType.equals("point")) {
            container.removeView(mDefaultPointViewHolder.getView());
        }
        if (mDelegate.mOnShowType.equals("section")) {
            container.removeView(mDefaultSectionViewHolder.getView());
        }
        if (mDelegate.mOnShowType.equals("allDay")) {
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
     * An all-day holder already present receives the flag now; instantiateItem reapplies it to a
     * new one.
     */
    public void change2Text(boolean change2Text) {
        this.change2Text = change2Text;
        if (mDefaultAllDayHolder != null) {
            mDefaultAllDayHolder.change2Text(change2Text);
        }
    }

    /**
     * 刷新所有已创建的页面
     */
    public void updateAllView() {
        // Fields are never cleared, so holders from earlier show types are refreshed here too,
        // along with the current one.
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
