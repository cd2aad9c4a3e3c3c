/*
 * Pager adapter that inflates one image card per SkinCardUIItem and keeps a parallel list of live
 * CardViews, so a transformer can reach them by position. mData and mViews grow together. A view
 * slot holds null until its page is instantiated, and again after it is destroyed. Base elevation
 * is captured from the first inflated card and reused to cap the max elevation of later cards.
 */
package com.calvovo.ui.cardui.skin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.dourong.ui.R;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter<SkinCardUIItem> {

    private List<SkinCardUIItem> mData;
    private List<CardView> mViews;
    private float mBaseElevation;
    private int mDefaultIndex = 0;

    public CardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void addItem(SkinCardUIItem item) {
        // Reserves a view slot so mViews stays index-aligned with mData; instantiateItem later
        // fills it with set().
        mViews.add(null);
        mData.add(item);
    }

    public void addItem(List<SkinCardUIItem> items) {
        if (items != null) {
            for (SkinCardUIItem item : items) {
                addItem(item);
            }
        }
    }

    public void addCardItem(SkinCardUIItem item) {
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
    public SkinCardUIItem getData(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.cardui_skin_item, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);
        cardView.setScaleX(1f);
        // Cards start squashed vertically to 73 percent of their height.
        cardView.setScaleY(0.73f);
        cardView.setTag(position);

        // Zero means no card has been measured yet, so elevation is read only once. Example: a
        // base elevation of 4 gives a max elevation of 32.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clears the slot only if it still holds this page's card, so a slot already refilled by a
        // newer page is kept.
        if (position < mViews.size() && mViews.get(position) == ((View) object).findViewById(R.id.cardView)) {
            mViews.set(position, null);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages whose card is no longer tracked, for example after clear(), report POSITION_NONE
        // so the pager destroys and recreates them.
        int index = mViews.indexOf(((View) object).findViewById(R.id.cardView));
        return index >= 0 ? index : POSITION_NONE;
    }

    private void bind(SkinCardUIItem item, View view) {
        ImageView img = view.findViewById(R.id.img);
        GlideImageUtil.loadImageFromIntenetByPlaceHolder(item.getImageUrl(), img, R.drawable.img_hf_no);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Empties both lists together, keeping them aligned, and asks the pager to rebuild.
     */
    public void clear() {
        mData.clear();
        mViews.clear();
        notifyDataSetChanged();
    }
}
