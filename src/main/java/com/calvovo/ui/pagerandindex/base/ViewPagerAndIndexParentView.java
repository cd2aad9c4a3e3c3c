/*
 * Vertical LinearLayout that hosts one pager holder and one index holder and stacks their root
 * views in the requested order. setViewPagerAndPagerIndex must succeed first. After that, the
 * other methods pass listeners, data, refreshes and typed API lookups on to the two stored
 * holders.
 */
package com.calvovo.ui.pagerandindex.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewListener;
import com.calvovo.ui.common.IViewPagerAndIndexApi;
import com.calvovo.ui.pagerandindex.bean.FestivalDatas;
import com.calvovo.ui.pagerandindex.viewpager.festivalitemviewpager.FestivalItemViewPager;

import java.util.List;

public class ViewPagerAndIndexParentView extends LinearLayout implements IViewPagerAndIndexApi {

    public ViewPagerAndIndexParentView(Context context) {
        this(context, null);
    }

    public ViewPagerAndIndexParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerAndIndexParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The vertical orientation is what makes the add order below mean top versus bottom.
        setOrientation(LinearLayout.VERTICAL);

    }


    private BaseViewPagerHolder mBaseViewPagerHolder;
    private BaseViewPagerIndexHolder mBaseViewPagerIndexHolder;

    /**
     * @param viewPagerHolder          ViewPager Holder
     * @param viewPagerIndexHolder     ViewPager Indexholder
     */
    protected void setViewPagerAndPagerIndex(BaseViewPagerHolder viewPagerHolder, BaseViewPagerIndexHolder viewPagerIndexHolder) {
        // Defaults to placing the index above the pager.
        setViewPagerAndPagerIndex(viewPagerHolder, viewPagerIndexHolder, true);
    }

    /**
     * @param viewPagerHolder          ViewPager Holder
     * @param viewPagerIndexHolder     ViewPager Indexholder
     * @param indexViewIsUp            index是否在上面
     */
    public void setViewPagerAndPagerIndex(BaseViewPagerHolder viewPagerHolder, BaseViewPagerIndexHolder viewPagerIndexHolder, boolean indexViewIsUp) {

        // If either holder or its root view is null, nothing is stored or added, and any earlier
        // holders stay in place.
        if (viewPagerHolder != null && viewPagerHolder.getView() != null
                && (viewPagerIndexHolder != null) && viewPagerIndexHolder.getView() != null) {

            mBaseViewPagerHolder = viewPagerHolder;

            mBaseViewPagerIndexHolder = viewPagerIndexHolder;

            // Children are added in order, so true makes the index the first child on top, and
            // false puts the pager first and the index below it.
            if (indexViewIsUp) {

                addView(viewPagerIndexHolder.getView());

                addView(viewPagerHolder.getView());

            } else {

                addView(viewPagerHolder.getView());

                addView(viewPagerIndexHolder.getView());
            }
        }


    }

    public void setViewPagerListener(IBaseViewListener listener) {

        // A null listener is ignored, and so is a pager holder that does not implement
        // IBaseViewApi; before any holder is set, instanceof is false and nothing happens.
        if (null != listener) {
            if (mBaseViewPagerHolder instanceof IBaseViewApi) {
                ((IBaseViewApi) mBaseViewPagerHolder).setListener(listener);
            }
        }

    }

    public void setViewPagerIndexListener(IBaseViewListener listener) {

        // Same rules as for the pager: a null listener or an index holder without IBaseViewApi
        // means no call.
        if (null != listener) {
            if (mBaseViewPagerIndexHolder instanceof IBaseViewApi) {
                ((IBaseViewApi) mBaseViewPagerIndexHolder).setListener(listener);
            }
        }

    }

    public void setViewPagerData(Object data) {
        // Throws NullPointerException if no holders have been stored yet; a List argument picks
        // the List overload below instead.
        mBaseViewPagerHolder.setData(data);
    }

    @Override
    public void refreshPagerData(Object data) {
        // Only a FestivalItemViewPager holder is refreshed, and then data must be a FestivalDatas
        // or the cast throws; any other holder ignores the call.
        if(mBaseViewPagerHolder instanceof FestivalItemViewPager){
            ((FestivalItemViewPager)mBaseViewPagerHolder).refreshData((FestivalDatas) data);
        }
    }

    public void setViewPagerIndexData(Object data) {
        mBaseViewPagerIndexHolder.setData(data);
    }

    public void setViewPagerData(List data) {
        mBaseViewPagerHolder.setData(data);
    }

    public void setViewPagerIndexData(List data) {
        mBaseViewPagerIndexHolder.setData(data);
    }

    /**
     * 得到viewpager的对外操作类
     *
     * @param <T> 可操作的方法
     */
    public <T extends IBaseViewApi> T getViewPagerApi() {
        T t = null;
        try {
            // Under erasure this cast is not checked here, so the holder's real type is only
            // checked where the caller uses it as T; before holders are set this returns null.
            t = (T) mBaseViewPagerHolder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 得到viewpagerindex的对外操作类
     *
     * @param <T> 可操作的方法
     */
    public <T extends IBaseViewApi> T getPagerIndexApi() {
        T t = null;
        try {
            t = (T) mBaseViewPagerIndexHolder;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public void clear() {
        // Only the child views are removed; both holder fields keep their references.
        removeAllViews();
    }
}
