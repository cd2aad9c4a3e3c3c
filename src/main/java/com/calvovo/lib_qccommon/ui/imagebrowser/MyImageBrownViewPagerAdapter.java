/*
 * Pager adapter that builds one zoomable PhotoView per picture up front, attaches the matching
 * view when a page is instantiated and loads its image through GlideImageUtil. Taps on any photo
 * are forwarded to one shared click listener. notifyDataSetChanged arms a countdown so that
 * getItemPosition reports POSITION_NONE for the next getCount() queries, making the pager drop and
 * rebuild those pages.
 */
package com.calvovo.lib_qccommon.ui.imagebrowser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyImageBrownViewPagerAdapter extends PagerAdapter {
    private List<PicUpload> imgs;
    private Context mContext;
    /**
     * Built once in the constructor, one view per picture, at the same index as imgs.
     */
    private List<PhotoView> views;
    /**
     * Number of upcoming getItemPosition calls that answer POSITION_NONE; for 4 pictures the next
     * 4 calls do, then the default answer returns.
     */
    private int mChildCount = 0;
    private View.OnClickListener clickListener;

    public MyImageBrownViewPagerAdapter(Context context, List<PicUpload> imgs) {
        mContext = context;
        this.imgs = imgs;
        views = new ArrayList<>();
        Iterator iterator = imgs.iterator();
        while (iterator.hasNext()) {
            PicUpload picture = (PicUpload) iterator.next();
            final PhotoView item = new PhotoView(mContext);
            item.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The listener field is read at tap time, so one set after construction still receives
            // taps.
            item.setOnPhotoTapListener((view, x, y) -> {
                if (null != clickListener) {
                    clickListener.onClick(view);
                }
            });
            views.add(item);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The countdown is set before super runs, because the pager queries item positions during
        // that call.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    public PhotoView getItemImage(int position) {
        // Answers null for a position past the end instead of throwing.
        return views.size()>position?views.get(position):null;
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its view, so identity decides the match.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));// 删除页卡
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));// 添加页卡
        PicUpload picture = imgs.get(position);
        // The image is loaded again each time the page is instantiated.
        GlideImageUtil.loadImageFromIntenet(picture.getPicName(),views.get(position));
        return views.get(position);
    }

    public void setOnItemClickListener(View.OnClickListener onClickListen) {
        this.clickListener = onClickListen;
    }
}
