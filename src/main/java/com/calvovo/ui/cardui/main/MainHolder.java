/*
 * Builds a ViewPager of fragment pages from beans and fades cards while the user swipes.
 * refreshData must run before setChooseIndex or the scroll callbacks, since both read the adapter
 * it creates. The wrapped page listener first forwards each event to the caller. On scroll it then
 * works out which card is leaving and which is arriving, and sets their alpha.
 */
package com.calvovo.ui.cardui.main;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.ui.common.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainHolder extends BaseViewHolder implements MainCardUIAPI<IMainBean> {

    private ViewPager mPager;
    private MainCardPagerAdapter mAdapter;

    public MainHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cardui_main, null, false);
        mPager = view.findViewById(R.id.viewPager);
        return view;
    }

    @Override
    public void setListener(MainCardUIListener listener) {

    }

    @Override
    public void refreshData(FragmentManager manager, List<IMainBean> beans) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (IMainBean bean : beans) {
            fragments.add(bean.getFragment());
        }
        // A new adapter on every refresh replaces the previous fragment list outright. Page
        // listeners survive because they sit on mPager and read the mAdapter field at call time.
        mAdapter = new MainCardPagerAdapter(manager);
        mAdapter.setFragments(fragments);
        mPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // A refresh always returns to the first page.
        mPager.setCurrentItem(0);

    }

    @Override
    public void setChooseIndex(int index) {
        // Indices outside 0 to count-1 are ignored without effect.
        if (mPager != null && index >= 0 && index < mAdapter.getCount()) {
            mPager.setCurrentItem(index);
        }
    }

    /**
     * The positionOffset from the previous scroll callback, compared with the new one to tell the
     * swipe direction.
     */
    private float mLastOffset;
    private boolean mScalingEnabled = true;

    @Override
    public void addOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        if (mPager == null || listener == null) {
            return;
        }
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // A falling offset means the swipe moves toward the lower index. Example: at
                // position 2, an offset of 0.7 followed by 0.6 gives current card 3, next card 2
                // and realOffset 0.4.
                boolean goingLeft = mLastOffset > positionOffset;

                int realCurrentPosition;
                int nextPosition;
                float realOffset;

                if (goingLeft) {
                    realCurrentPosition = position + 1;
                    nextPosition = position;
                    realOffset = 1 - positionOffset;
                } else {
                    nextPosition = position + 1;
                    realCurrentPosition = position;
                    realOffset = positionOffset;
                }

                // On the last page, position + 1 has no card, so no fading happens.
                if (nextPosition > mAdapter.getCount() - 1
                        || realCurrentPosition > mAdapter.getCount() - 1) {
                    return;
                }

                View currentCard = mAdapter.getViewAt(realCurrentPosition);
                View nextCard = mAdapter.getViewAt(nextPosition);

                Log.d("ShadowTransformer", "onPageScrolled: "+realOffset);
                if (currentCard != null && mScalingEnabled) {
                    // The leaving card fades from 1 to 0.5 as realOffset goes from 0 to 1. At 0.4
                    // its alpha is 0.8.
                    currentCard.setAlpha(1-realOffset * 0.5f);
                }
                if (nextCard != null && mScalingEnabled) {
                    // The arriving card holds at 0.5 until halfway, then follows realOffset up to
                    // 1. At 0.4 it stays at 0.5.
                    nextCard.setAlpha(realOffset < 0.5f ? 0.5f : realOffset);
                }

                // Stored last so the next callback compares against this one. The early return
                // above skips this update.
                mLastOffset = positionOffset;
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }
}
