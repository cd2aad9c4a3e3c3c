/*
 * Shows skin beans as image cards in a ViewPager and reports selections to a listener. refreshData
 * copies each bean's URL into a SkinCardUIItem and rebuilds the contents of the adapter created in
 * initView. A ShadowTransformer built on that same pager and adapter is installed as the page
 * transformer.
 */
package com.calvovo.ui.cardui.skin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.ui.cardui.base.CardUIHolder;

import java.util.ArrayList;
import java.util.List;

public class SkinHolder extends CardUIHolder implements SkinCardUIAPI<ISkinBean> {

    protected ViewPager mPager;
    protected CardPagerAdapter mAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private SkinCardUIListener mListener;

    public SkinHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cardui_skin, null, false);
        mAdapter = new CardPagerAdapter();
        mPager = view.findViewById(R.id.viewPager);
        mPager.setAdapter(mAdapter);
        // Leaves a gap of 100 pixels between neighbouring cards.
        mPager.setPageMargin(100);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Selections made before setListener is called are dropped.
                if (null != mListener) {
                    mListener.onSelectListener(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mCardShadowTransformer = new ShadowTransformer(mPager, mAdapter);


        mPager.setPageTransformer(true, mCardShadowTransformer);

        return view;
    }

    @Override
    public void setListener(SkinCardUIListener listener) {
        this.mListener = listener;
    }

    @Override
    public void refreshData(List<ISkinBean> beans) {
        // Clearing first means new beans replace the previous cards rather than being appended to
        // them.
        mAdapter.clear();
        List<SkinCardUIItem> items = new ArrayList<>();

        for (ISkinBean bean : beans) {
            SkinCardUIItem item = new SkinCardUIItem();
            // Only the image URL is carried into the item.
            item.setImageUrl(bean.setImageUrl());
            items.add(item);
        }
        mAdapter.addItem(items);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setCurPosition(int position) {
        // Does nothing before the view has been inflated.
        if (null != mPager) {
            mPager.setCurrentItem(position);
        }
    }
}
