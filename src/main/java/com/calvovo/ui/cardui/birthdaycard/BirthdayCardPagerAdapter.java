/*
 * Feeds a ViewPager with birthday card pages built from BirthDayUiBean items. mData and mViews are
 * parallel lists: adding an item appends a null view slot, instantiateItem fills that slot with
 * the inflated page, and destroyItem empties it again. bind loads each page's picture at once, but
 * applies its texts and positions 50 ms later from the page's measured width. release stops and
 * recycles the GIF drawables of pages still held.
 */
package com.calvovo.ui.cardui.birthdaycard;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dourong.ui.R;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.ui.cardui.skin.CardAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class BirthdayCardPagerAdapter<T extends BirthDayUiBean> extends PagerAdapter implements CardAdapter<T> {

    private int mDefaultIndex = 0;
    private float mBaseElevation;
    private List<T> mData;
    /**
     * Same length as mData; an entry is null until its page is instantiated and again after it is
     * destroyed, so getCardViewAt can return null.
     */
    private List<View> mViews;
    private View.OnClickListener onClickListener;

    public BirthdayCardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void addItem(T item) {
        mViews.add(null);
        mData.add(item);
    }

    public void addItem(List<T> list) {
        if (list != null) {
            for (T bean : list) {
                addItem(bean);
            }
        }
    }

    public void addCardItem(T item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public View getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public void setDefaultIndex(int index) {
        mDefaultIndex = index;
    }

    @Override
    public T getData(int position) {
        return mData.get(position);
    }

    /**
     * Inflates without attaching, adds the page itself and returns the page view, which is also
     * the key isViewFromObject compares. Pages start squashed to 73% height at full width. The
     * click wrapper goes only on tv_content, and only when a listener was set before this page was
     * built.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_birthday_card_item, container, false);

        container.addView(view);
        final T item = mData.get(position);
        bind(item, view, position);

        view.setScaleX(1f);
        view.setScaleY(0.73f);

        mViews.set(position, view);

        if (onClickListener != null) {
            view.findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                }
            });
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Causes adapter to reload all views when
        // notifyDataSetChanged is called
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // After clear() shrinks mViews, the pager can still destroy pages at old positions; this
        // check avoids an IndexOutOfBoundsException.
        if (position < mViews.size()) {
            mViews.set(position, null);
        }
    }

    /**
     * An existing file whose name contains ".gif" becomes a playing GifDrawable, any other
     * existing file goes through Glide, and a missing file shows the placeholder and skips all
     * text layout. Exceptions are printed, not thrown, so a null path (new File throws) leaves the
     * page unbound.
     */
    private void bind(final T item, final View view, final int position) {
        try {

            final ImageView imageView = (ImageView) view.findViewById(R.id.qc_img_gif);
            final File file = new File(item.getFileUrl());
            if (file.exists()) {
                if (file.getName().contains(".gif")) {
                    GifDrawable gifFromFile = new GifDrawable(item.getFileUrl());
                    imageView.setImageDrawable(gifFromFile);
                    gifFromFile.start();
                } else {
                    GlideImageUtil.loadImageFromFile(view.getContext(), file, imageView);
                }
                // Delayed so the page has been laid out; before layout getMeasuredWidth returns 0
                // and every scaled size would collapse to 0.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {


                        final int MeasuredWidth = view.getMeasuredWidth();
                        View rl_layout = view.findViewById(R.id.rl_layout);
                        View iv_image_webgif = view.findViewById(R.id.qc_content_iv);
                        View frameLayout = view.findViewById(R.id.rl_image_container);
                        view.findViewById(R.id.iv_tab_vip).setVisibility(item.memberExclusive() ? View.VISIBLE : View.GONE);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_layout.getLayoutParams();
                        params.width = MeasuredWidth;
                        // Height is the width divided by 0.66287016, truncated: a width of 1080
                        // gives 1629. Both views get this same params object, so they share one
                        // size.
                        params.height = (int) (MeasuredWidth / 0.66287016);
                        rl_layout.setLayoutParams(params);
                        frameLayout.setLayoutParams(params);

                        View sv_content = view.findViewById(R.id.qc_sv_content);
                        TextView tv_to = view.findViewById(R.id.tv_to);
                        TextView tv_content = view.findViewById(R.id.tv_content);

                        tv_to.setText(item.getToContent());
                        // Color.parseColor throws on a malformed string; the catch below then
                        // skips the rest of this block, including positions and text sizes.
                        tv_to.setTextColor(Color.parseColor(item.getToColor()));

                        tv_content.setText(item.getContent());
                        tv_content.setTextColor(Color.parseColor(item.getContentColor()));

                        float srcViewWidth = 582f;
                        // Design values refer to a 582-wide layout: at a measured width of 1080
                        // the ratio is about 1.856, so a design Y of 100 becomes a top margin of
                        // 185.
                        double ratio = MeasuredWidth / srcViewWidth;

                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tv_to.getLayoutParams();
                        if (item.getToCenterHorizontal()) {
                            layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams1.topMargin = getActuallyValue(item.getToY(), ratio);
                        } else {
                            layoutParams1.leftMargin = getActuallyValue(item.getToX(), ratio);
                            layoutParams1.topMargin = getActuallyValue(item.getToY(), ratio);
                        }
                        tv_to.setLayoutParams(layoutParams1);

                        // A fresh params object replaces what the layout XML gave the content
                        // container, sized from the scaled design width and height.
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(getActuallyValue(item.getContentWidth(), ratio), getActuallyValue(item.getContentHeight(), ratio));
                        if (item.getContentCenterHorizontal()) {
                            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            layoutParams2.topMargin = getActuallyValue(item.getContentY(), ratio);
                        } else {
                            layoutParams2.leftMargin = getActuallyValue(item.getContentX(), ratio);
                            layoutParams2.topMargin = getActuallyValue(item.getContentY(), ratio);
                        }
                        sv_content.setLayoutParams(layoutParams2);

                        // Text sizes are not scaled by ratio; the one-argument setTextSize reads
                        // them as sp.
                        tv_to.setTextSize(item.getToTextSize());
                        tv_content.setTextSize(item.getContentTextSize());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 50);
            } else {
                imageView.setImageResource(item.getHolderId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops items and view slots together; notifyDataSetChanged must follow, as refreshData does.
     */
    public void clear() {
        mViews.clear();
        mData.clear();

    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only pages currently held in mViews are touched; a recycled GifDrawable stays set on its
     * ImageView, so this belongs at teardown.
     */
    public void release() {
        if (mViews == null || mViews.size() <= 0) {
            return;
        }
        for (View view : mViews) {
            if (view == null) {
                continue;
            }
            ImageView imageView = view.findViewById(R.id.qc_img_gif);
            if (imageView != null && imageView.getDrawable() instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) imageView.getDrawable();
                if (gifDrawable.isPlaying()) {
                    gifDrawable.stop();
                }
                gifDrawable.recycle();

            }
        }

    }

    /**
     * Truncates toward zero: 55 at a ratio of about 1.856 is about 102.1, giving 102.
     */
    private int getActuallyValue(int designValue, double ratio) {
        return (int) (designValue * ratio);
    }
}
