/*
 * Four-tab indicator strip that keeps a pager and a row of tab labels in step. Once a pager holder
 * is attached, the tab rows get click handlers and the pager, either ViewPager or ViewPager2, gets
 * a page-change callback. Clicks, page selections and setSelectedPosition all funnel into
 * onSelect, which notifies the index listener and marks the matching label with a blue circle.
 * Clicks and setSelectedPosition also move the pager themselves. Hide and show events are only
 * relayed to an optional ShowHideListener.
 */
package com.calvovo.ui.pagerandindex.index.festivalpagerindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dourong.ui.R;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerIndexHolder;

import java.util.List;

/**
 * 自定义带有指示器的空间
 */
public class ZoomablePagerIndex extends BaseViewPagerIndexHolder implements ZoomablePagerIndexApi, View.OnClickListener {

    /**
     * Receives onIndexSelect for every selection, whether it came from a click, a page swipe or
     * setSelectedPosition; may be null.
     */
    private ZoomablePagerIndexListener listener;
    private ImageView mQcImgOriginal;
    private ImageView mQcImgInternational;
    private ImageView mQcImgReligion;
    private ImageView mQcImgNew;
    /**
     * Tab labels whose selected state and blue-circle background mark the current tab; onSelect
     * changes only these four views.
     */
    private TextView mQcTvOriginal;
    private TextView mQcTvInternational;
    private TextView mQcTvReligion;
    private TextView mQcTvNew;
    /**
     * At most one of the two pager fields is set, chosen in initListener by the pager's runtime
     * type; both stay null if the holder supplies neither kind, and then clicks only update the
     * labels.
     */
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;
    private View mQcVIndexOriginal;
    private View mQcVIndexInternational;
    private View mQcVIndexReligion;
    private View mQcVIndexNew;
    /**
     * Clickable row containers; onClick compares against their ids to pick tab 0 to 3.
     */
    private View mQcLlOriginal;
    private View mQcLlInternational;
    private View mQcLlReligion;
    private View mQcLlNew;
    private View mQcLlFestival;
    /**
     * Optional receiver of the onHide and onShow relays, set through the ShowHideListener overload
     * of setListener.
     */
    ShowHideListener mShowHideListener;

    private volatile boolean isHide;

    public ZoomablePagerIndex(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        // Inflated with no parent, so no container's layout params are applied here; every view
        // looked up below is later used by initListener and onSelect without null checks.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_zoomable_pager_index, null);
        mQcLlFestival = view.findViewById(R.id.qc_ll_festival);
        mQcImgOriginal = view.findViewById(R.id.qc_img_original);
        mQcImgInternational = view.findViewById(R.id.qc_img_international);
        mQcImgReligion = view.findViewById(R.id.qc_img_religion);
        mQcImgNew = view.findViewById(R.id.qc_img_new);
        mQcTvOriginal = view.findViewById(R.id.qc_tv_original);
        mQcTvInternational = view.findViewById(R.id.qc_tv_international);
        mQcTvReligion = view.findViewById(R.id.qc_tv_religion);
        mQcTvNew = view.findViewById(R.id.qc_tv_new);
        mQcVIndexOriginal = view.findViewById(R.id.qc_v_index_original);
        mQcVIndexInternational = view.findViewById(R.id.qc_v_index_international);
        mQcVIndexReligion = view.findViewById(R.id.qc_v_index_religion);
        mQcVIndexNew = view.findViewById(R.id.qc_v_index_new);
        mQcLlOriginal = view.findViewById(R.id.qc_ll_original);
        mQcLlInternational = view.findViewById(R.id.qc_ll_international);
        mQcLlReligion = view.findViewById(R.id.qc_ll_religion);
        mQcLlNew = view.findViewById(R.id.qc_ll_new);
        return view;
    }

    @Override
    public void setViewPagerHolder(BaseViewPagerHolder viewPagerHolder) {
        // The base call runs first because initListener reads mViewPagerHolder right away to find
        // the pager.
        super.setViewPagerHolder(viewPagerHolder);
        initListener();
    }

    private void initListener() {
        mQcLlOriginal.setOnClickListener(this);
        mQcLlInternational.setOnClickListener(this);
        mQcLlReligion.setOnClickListener(this);
        mQcLlNew.setOnClickListener(this);
        // The pager arrives from the holder as an untyped object and is cast to View; only
        // ViewPager and ViewPager2 are recognised below.
        View pagerView = (View) mViewPagerHolder.getPagerView();
        if (pagerView instanceof ViewPager) {
            mViewPager = ((ViewPager)pagerView);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (!isHide) {
                    }
                    // Wraps the page index into the four tabs, e.g. page 5 gives 5 % 4 = 1, the
                    // second tab.
                    onSelect(position % 4);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else if (pagerView instanceof ViewPager2) {
            mViewPager2 = ((ViewPager2)pagerView);
            mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (!isHide) {
                    }
                    // Same wrapping as the ViewPager branch, so both pager types highlight the
                    // same tab for the same page index.
                    onSelect(position % 4);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        }
    }

    @Override
    public void setListener(ZoomablePagerIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelectedPosition(int position) {
        // Negative values and values above 4 return with no change to the labels or the pager.
        if (position < 0) {
            return;
        }
        if (position > 4) {
            return;
        }
        // Labels are updated before the pager moves; when the page actually changes, the pager's
        // selection callback then runs onSelect again with the same index, so the listener may
        // receive onIndexSelect twice.
        onSelect(position);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        } else if (mViewPager2 != null) {
            mViewPager2.setCurrentItem(position);
        }
    }

    private void onSelect(int position) {
        // The listener is told before any label changes, so during the callback the previous
        // highlight is still on screen.
        if (listener != null) {
            listener.onIndexSelect(position);
        }
        // Each label is selected and given the blue circle only when its index matches, and the
        // rest have their background cleared, so at most one label is highlighted; an index
        // outside 0 to 3 clears every label.
        mQcTvOriginal.setSelected(position == 0);
        if (position == 0) {
            mQcTvOriginal.setBackgroundResource(R.drawable.shape_blue_circle);
        } else {
            mQcTvOriginal.setBackground(null);
        }
        mQcTvInternational.setSelected(position == 1);
        if (position == 1) {
            mQcTvInternational.setBackgroundResource(R.drawable.shape_blue_circle);
        } else {
            mQcTvInternational.setBackground(null);
        }
        mQcTvReligion.setSelected(position == 2);
        if (position == 2) {
            mQcTvReligion.setBackgroundResource(R.drawable.shape_blue_circle);
        } else {
            mQcTvReligion.setBackground(null);
        }
        if (position == 3) {
            mQcTvNew.setBackgroundResource(R.drawable.shape_blue_circle);
        } else {
            mQcTvNew.setBackground(null);
        }
        mQcTvNew.setSelected(position == 3);
    }

    @Override
    public void setData(List data) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onClick(View v) {
        // Each row id maps to a fixed tab index, then follows the same steps as
        // setSelectedPosition: highlight first, then move whichever pager is attached.
        if (v.getId() == R.id.qc_ll_original) {
            onSelect(0);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(0);
            } else if (mViewPager2 != null){
                mViewPager2.setCurrentItem(0);
            }
        } else if (v.getId() == R.id.qc_ll_international) {
            onSelect(1);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(1);
            } else if (mViewPager2 != null) {
                mViewPager2.setCurrentItem(1);
            }
        } else if (v.getId() == R.id.qc_ll_religion) {
            onSelect(2);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(2);
            } else if (mViewPager2 != null) {
                mViewPager2.setCurrentItem(2);
            }
        } else if (v.getId() == R.id.qc_ll_new) {
            onSelect(3);
            if (mViewPager != null) {
                mViewPager.setCurrentItem(3);
            } else if (mViewPager2 != null) {
                mViewPager2.setCurrentItem(3);
            }
        }
    }

    @Override
    public void startZoomHide() {

    }

    @Override
    public void startZoomShow() {

    }

    @Override
    public void onHide() {
        // Only forwards the event; nothing here changes visibility, and without a listener the
        // call does nothing.
        if (mShowHideListener != null) {
            mShowHideListener.onHide();
        }
    }

    @Override
    public void onShow() {
        if (mShowHideListener != null) {
            mShowHideListener.onShow();
        }
    }

    @Override
    public void setListener(ShowHideListener listener) {
        // Differs from setListener(ZoomablePagerIndexListener) only by parameter type; the two
        // overloads store separate receivers.
        this.mShowHideListener = listener;
    }

}
