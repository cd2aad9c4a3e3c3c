/*
 * Shows a dot-style FlowIndicator that follows the current page of a ViewPager or ViewPager2.
 * initView inflates the layout and starts the indicator at four items with the first one selected,
 * and setData or setCount later resets the count and the selection. When setViewPagerHolder
 * receives a holder, a page-change listener is attached to its pager view so that each page
 * selection moves the indicator. flowIndicator is assigned only in initView, so every other method
 * relies on initView having run first.
 */
package com.calvovo.ui.pagerandindex.index.simplepagerindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dourong.ui.R;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerIndexHolder;

import java.util.List;

public class SimpleSimplePagerIndex extends BaseViewPagerIndexHolder implements SimplePagerIndexApi {

    private FlowIndicator flowIndicator;

    public SimpleSimplePagerIndex(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        // Inflating with a null parent returns the layout's root view unattached, and the layout
        // params from its XML are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pager_index_1, null);

        flowIndicator = (FlowIndicator) view.findViewById(R.id.fi);
        // Four dots is a default that stays until setData or setCount supplies the real page
        // count.
        flowIndicator.setCount(4);
        flowIndicator.setSeletion(0);
        return view;
    }

    @Override
    public void setViewPagerHolder(BaseViewPagerHolder viewPagerHolder) {
        super.setViewPagerHolder(viewPagerHolder);

        // initListener reads mViewPagerHolder, so it runs only after the super call has handled
        // the new holder.
        initListener();
    }

    private void initListener() {
        View pagerView = mViewPagerHolder.getPagerView();
        // Only ViewPager and ViewPager2 get a listener; any other pager view leaves the indicator
        // on whatever selection it was last reset to.
        if (pagerView instanceof ViewPager) {
            ((ViewPager) pagerView).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The pager position is used directly as the dot index, so selecting the third
                    // page selects dot 2.
                    flowIndicator.setSeletion(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else if (pagerView instanceof ViewPager2) {
            ((ViewPager2) pagerView).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // Same mapping as the ViewPager branch: the page position becomes the selected
                    // dot.
                    flowIndicator.setSeletion(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        }
    }

    public void setColors(int selectedColor, int unSelectedColor) {
        flowIndicator.setColors(selectedColor, unSelectedColor);
    }

    @Override
    public void setData(List data) {
        // A null or empty list leaves the current count and selection unchanged; a five-item list
        // gives five dots with the first one selected.
        if (data != null && data.size() > 0) {
            flowIndicator.setCount(data.size());
            flowIndicator.setSeletion(0);
        }
    }

    /**
     * Unlike setData, this applies any count without checking it and always moves the selection
     * back to the first item.
     */
    public void setCount(int count) {
        flowIndicator.setCount(count);
        flowIndicator.setSeletion(0);
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void setListener(SimplePagerIndexListener mOnViewPagerIndexListener) {

    }
}
