/*
 * Supplies the two pages of a ViewPager. Page 0 is a single-choice list picker driven by the
 * DialogListDelegate, and page 1 is a month-with-year picker driven by the DialogDelegate. Each
 * page's holder is created on that page's first instantiateItem and kept afterwards, so later
 * calls return the same view. Until then, the holder getters return null. The page view itself is
 * the key object, which is why isViewFromObject compares the view with it.
 */
package com.calvovo.ui.dialog.littleprogram.bill.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgSinglePickerHolder;
import com.calvovo.ui.dialog.time.holder.MonthWithYearHolder;

public final class LitPgTabPagerAdapter extends PagerAdapter {
    private final String TAG = "LitPgTabPagerAdapter";

    protected DialogDelegate mDelegate;
    private final DialogListDelegate<IDialogBaseBean<String>> mListDelegate;

    /**
     * 页面个数
     */
    private int COUNT = 2;

    private MonthWithYearHolder monthWithYearHolder;
    private LitPgSinglePickerHolder mLitPgSinglePickerHolder;

    public LitPgTabPagerAdapter(DialogDelegate delegate, DialogListDelegate<IDialogBaseBean<String>> listDelegate) {
        mDelegate = delegate;
        mListDelegate = listDelegate;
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
    public Object instantiateItem(ViewGroup container, int position) {

        View v = null;
        if (position == 0) {
            //处理合并显示时,单一选择界面情况
            if (null == mLitPgSinglePickerHolder){
                // The holder is built with the container's context the first time page 0 is
                // needed.
                mLitPgSinglePickerHolder = new LitPgSinglePickerHolder(container.getContext(), mListDelegate);
                v = mLitPgSinglePickerHolder.getView();
            }else{
                v = mLitPgSinglePickerHolder.getView();
            }
        }

        if (position == 1) {
            if (null == monthWithYearHolder){
                monthWithYearHolder = new MonthWithYearHolder(container.getContext(),mDelegate);
                v = monthWithYearHolder.getView();
            }else{
                v = monthWithYearHolder.getView();
            }
        }

        Log.d(TAG, "instantiateItem: position:"+position);

        // A view that still has a parent cannot be added again, so reusing the cached view here
        // works only because destroyItem removed it first.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.d(TAG, "destroyItem: "+position);
        // Only the view is detached; the holder and its state stay cached for the next
        // instantiateItem of the same position.
        if (position == 0){
            container.removeView(mLitPgSinglePickerHolder.getView());
        }
        if (position == 1){
            container.removeView(monthWithYearHolder.getView());
        }
    }

    /**
     * 月与年holder.
     */
    public MonthWithYearHolder getMonthWithYearHolder() {
        return monthWithYearHolder;
    }


    public LitPgSinglePickerHolder getmLitPgSinglePickerHolder() {
        return mLitPgSinglePickerHolder;
    }


    /**
     * Resets only the holders that have been created; a page never instantiated is skipped.
     */
    public void updateAllView() {
        if (null != monthWithYearHolder) {
            monthWithYearHolder.reset();
        }

        if (null != mLitPgSinglePickerHolder) {
            mLitPgSinglePickerHolder.reset();
        }

    }
}
