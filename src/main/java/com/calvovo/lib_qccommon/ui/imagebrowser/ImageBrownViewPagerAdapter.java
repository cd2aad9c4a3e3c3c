/*
 * Shows a list of PicUpload images in a ViewPager, with one zoomable PhotoView per entry built in
 * the constructor and reused by position. instantiateItem attaches the prebuilt view and loads the
 * picture from its uri, or from picName when the uri is null. destroyItem only detaches the view.
 * A tap on a photo is forwarded to the listener given to setItemClickListener.
 * notifyDataSetChanged and getItemPosition work as a pair so that the pager rebuilds its pages
 * after the list changes.
 */
package com.calvovo.lib_qccommon.ui.imagebrowser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImageBrownViewPagerAdapter extends PagerAdapter {
    /**
     * Counts how many more getItemPosition calls must answer POSITION_NONE. notifyDataSetChanged
     * sets it.
     */
    private int mChildCount = 0;
    private Context mContext;
    private View.OnClickListener clickListener;
    private List<PicUpload> imgs;
    private List<PhotoView> views;

    public ImageBrownViewPagerAdapter(Context context, List<PicUpload> list) {
        mContext=context;
        imgs = list;
        views=new ArrayList<>();
        // views is filled in the same order as imgs, so an index into one list names the same
        // picture in the other.
        for (PicUpload url : imgs) {
            PhotoView photoView = new PhotoView(mContext);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The listener is read at tap time, so setItemClickListener may be called after
            // construction.
            photoView.setOnPhotoTapListener((view, x, y)-> {
                    if(clickListener != null){
                        clickListener.onClick(view);
                    }
            });
            views.add(photoView);
        }

    }

    @Override
    public void notifyDataSetChanged() {
        // For example, with 3 images the next 3 getItemPosition calls return POSITION_NONE, which
        // makes the pager drop and re-instantiate those pages instead of keeping stale ones.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if ( mChildCount > 0) {
            mChildCount --;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position));
        PicUpload picUpload = imgs.get(position);
        if (picUpload.getUri() != null) {
            GlideImageUtil.loadImageFromIntenet(picUpload.getUri(), views.get(position));
        }else {
            GlideImageUtil.loadImageFromIntenet(picUpload.getPicName(), views.get(position));
        }
        return views.get(position);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
