/*
 * Shows a list of PicUpload pictures as swipeable pages, with one ImageView per picture.
 * setImageUrl stores the list, builds every ImageView up front and installs a PagerAdapter that
 * binds views by position. Glide loads each picture when its page is instantiated, and the view is
 * then resized from the bitmap's aspect ratio. removeImage and addData change the shared list
 * mUrls and rely on the adapter returning POSITION_NONE so that all pages are rebuilt. Image taps
 * and page selection go to the listeners from setOnClick and setOnPositionChangeListener; these
 * are read when an event fires, so they may be set before or after setImageUrl.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 大图查看多页支持
 */

public class ImageScrollViewPager extends ViewPager{

    /**
     * Held by reference and shared with the adapter built in setImageUrl; null until setImageUrl
     * has run.
     */
    private List<PicUpload> mUrls;
    /**
     * Replaced on each setImageUrl call; removeImage calls it whenever a name matches.
     */
    private PagerAdapter adapter;
    /**
     * Read only when a tap or page selection happens, so setting it late still takes effect.
     */
    private AutoScrollViewPager.ImageOnCllick onClick;
    private AutoScrollViewPager.OnPositionChangeListener mOnPositionChangeListener;

    public ImageScrollViewPager(Context context) {
        super(context);
    }

    public ImageScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes the first picture whose name equals imageUrl, then notifies the adapter so the pages
     * are recreated. The break right after remove is required: continuing a for-each loop over a
     * java.util list it has just modified would throw ConcurrentModificationException. A null or
     * empty list, or no matching name, leaves everything unchanged.
     */
    public void removeImage(String imageUrl){
        if (mUrls!=null&&mUrls.size()>0){
            for (PicUpload url : mUrls){
                if (url.getPicName().equals(imageUrl)){
                    mUrls.remove(url);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        return;
    }

    /**
     * Keeps url by reference, so later changes made through removeImage or addData are seen by
     * getCount. needFitCenter chooses the loader: true loads a plain bitmap with Glide's memory
     * cache skipped, and false goes through GlideImageUtil's rounded loader.
     */
    public void setImageUrl(final List<PicUpload> url, final boolean needFitCenter) {
        this.mUrls = url;

        // The adapter hands out these same views by position instead of inflating new ones.
        final List<ImageView> mImageViews = new ArrayList<>();

        for (int i = 0; i < url.size(); i++) {
            ImageView simpleDraweeView = new ImageView(getContext());
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mImageViews.add(simpleDraweeView);
        }

        adapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return url.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view by position rather than by the object argument; this works
                // because instantiateItem returns that same view.
                container.removeView(mImageViews.get(position));
            }

            @Override
            public Object instantiateItem(View container, final int position) {
                ((ViewPager) container).addView(mImageViews.get(position));
                // The picture name serves as the address Glide loads.
                PicUpload upload = url.get(position);
                final String strurl = upload.getPicName();
                if (needFitCenter){
                    Glide.with(BaseApplication.getInstance().getApplicationContext())
                            .asBitmap()
                            .load(strurl)
                            .skipMemoryCache(true)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    int bitmapWidth = resource.getWidth();
                                    int bitmapheight = resource.getHeight();
                                    // The view was added to the container above before loading
                                    // began, so addView has already given it layout params.
                                    ViewGroup.LayoutParams layoutParams = mImageViews.get(position).getLayoutParams();
                                    layoutParams.height = AppUtil.getScreenWidth(getContext());
                                    // The height is set to the screen width, and the width is
                                    // scaled by the bitmap's aspect ratio. For example, a 1000x500
                                    // bitmap on a 1080-wide screen gives height 1080 and width
                                    // 1080*1000/500 = 2160. Multiplying before dividing keeps
                                    // integer precision.
                                    layoutParams.width = layoutParams.height * bitmapWidth / bitmapheight;
                                    mImageViews.get(position).setLayoutParams(layoutParams);
                                    mImageViews.get(position).setImageBitmap(resource);
                                }
                            });
                }else {
                    GlideImageUtil.loadImageFromIntenetRound(strurl, mImageViews.get(position), 5, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide continue with its usual failure handling
                            // on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The cast assumes the rounded loader delivers a BitmapDrawable.
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapheight = bitmap.getHeight();
                            ViewGroup.LayoutParams layoutParams = mImageViews.get(position).getLayoutParams();
                            layoutParams.height = AppUtil.getScreenWidth(getContext());
                            layoutParams.width = layoutParams.height * bitmapWidth / bitmapheight;
                            mImageViews.get(position).setLayoutParams(layoutParams);
                            mImageViews.get(position).setImageBitmap(bitmap);
                            // Returning true tells Glide the result was handled, so Glide does not
                            // set the drawable on its target; the bitmap set above is what
                            // appears.
                            return true;
                        }
                    });
                }
                mImageViews.get(position).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClick != null) {
                            // No picture is passed, so listeners receive only the view and the
                            // position.
                            onClick.imageClick((ImageView) mImageViews.get(position), null, position);
                        }
                    }
                });
                return mImageViews.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                //数据变化时让所有页面重新创建
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Pages are identified by their view, because instantiateItem returns the view
                // itself.
                return view == o;
            }
        };
        setAdapter(adapter);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The size check skips the callback when the position lies past the end of the
                // list, for example after items were removed.
                if (onClick != null && url != null && url.size() > position) {
                    onClick.onPageSelected(position, url.get(position));
                }
                if (mOnPositionChangeListener!=null){
                    mOnPositionChangeListener.onPositionChange(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setOnClick(AutoScrollViewPager.ImageOnCllick onClick) {
        this.onClick = onClick;
    }

    public void setOnPositionChangeListener(AutoScrollViewPager.OnPositionChangeListener listener){
        mOnPositionChangeListener = listener;
    }

    public interface ImageOnCllick {
        void imageClick(ImageView imageView, PicUpload picture, int position);

        void onPageSelected(int position, PicUpload picture);
    }

    public interface OnPositionChangeListener {
        public void onPositionChange(int position);
    }

    /**
     * Appends each URI as a new PicUpload and then rebuilds every view and the adapter through
     * setImageUrl with needFitCenter true, whatever mode was used before. mUrls must already have
     * been set by setImageUrl.
     */
    public void addData(ArrayList<String> mResults) {
        for (String uri : mResults) {
            PicUpload upload = new PicUpload();
            upload.setPicName(uri);
            mUrls.add(upload);
        }
        setImageUrl(mUrls, true);

    }
}
