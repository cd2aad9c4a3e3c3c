/*
 * Builds the birthday card pager view and exposes it through BirthdayCardUIAPI. initView wires a
 * BirthdayCardPagerAdapter and a ShadowTransformer to the ViewPager and forwards page selections
 * and content taps to the listener given to setListener. The other methods replace the adapter's
 * data or read the pager's current item, so they rely on initView having created mPager and
 * mAdapter.
 */
package com.calvovo.ui.cardui.birthdaycard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.ui.cardui.base.CardUIHolder;
import com.calvovo.ui.cardui.skin.ShadowTransformer;

import java.util.List;

public class BirthdayHolder extends CardUIHolder implements BirthdayCardUIAPI<BirthDayUiBean> {

    private ViewPager mPager;
    private BirthdayCardPagerAdapter mAdapter;
    private BirthdayCardUIListener mListener;

    public BirthdayHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {

        // Inflated without a parent, so the root element's layout_ attributes are not applied.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.cardui_birthday, null);
        mAdapter = new BirthdayCardPagerAdapter();

        mPager = rootView.findViewById(R.id.viewPager);
        mPager.setAdapter(mAdapter);

        mPager.setPageMargin(100);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Checked at event time, so selections before setListener are dropped.
                if (mListener != null) {
                    mListener.onSelectListener(i);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ShadowTransformer transformer = new ShadowTransformer(mPager, mAdapter);
        transformer.enableScaling(true);

        mPager.setPageTransformer(true, transformer);

        mAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v);
                }
            }
        });

        return rootView;
    }

    @Override
    public void refreshData(List<BirthDayUiBean> list) {
        mAdapter.clear();
        for (BirthDayUiBean bean : list) {
            mAdapter.addCardItem(bean);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurPosition(int position) {
        if (mPager != null) {
            mPager.setCurrentItem(position);
        }
    }

    @Override
    public View getCurrentView() {
        int position = getCurrentPosition();
        // Guards against a pager index beyond the data after a refresh shrank it; the result is
        // still null when that page isn't instantiated.
        return position < mAdapter.getCount() ? mAdapter.getCardViewAt(position) : null;
    }

    @Override
    public int getCurrentPosition() {
        return mPager.getCurrentItem();
    }

    @Override
    public BirthDayUiBean getCurrentSelectedData() {
        // The adapter is used as a raw type, so getData returns Object and needs this cast; with
        // no data this throws IndexOutOfBoundsException.
        return (BirthDayUiBean) mAdapter.getData(getCurrentPosition());
    }

    @Override
    public void setListener(BirthdayCardUIListener uiListener) {
        mListener = uiListener;
    }

    @Override
    public void release() {
        mAdapter.release();
    }
}
